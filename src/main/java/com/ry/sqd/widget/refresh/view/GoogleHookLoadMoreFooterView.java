package com.ry.sqd.widget.refresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ry.sqd.widget.refresh.base.SwipeToLoadLayout;

/**
 * 上拉加载更多的底部：加载时转动其中的 GoogleCircleProgressView
 */
public class GoogleHookLoadMoreFooterView extends FrameLayout implements SwipeToLoadLayout.SwipeTrigger {

    public GoogleHookLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public GoogleHookLoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).gravity = Gravity.CENTER;
        }
    }

    @Override
    public void onLoading(boolean loading) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof GoogleCircleProgressView) {
                if (loading) {
                    ((GoogleCircleProgressView) child).start();
                } else {
                    ((GoogleCircleProgressView) child).stop();
                }
            }
        }
    }
}
