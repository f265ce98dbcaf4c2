package com.ry.sqd.widget.refresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ry.sqd.widget.refresh.base.SwipeToLoadLayout;

/**
 * 下拉刷新的头部：刷新时转动其中的 GoogleCircleProgressView
 */
public class GoogleCircleHookRefreshHeaderView extends FrameLayout implements SwipeToLoadLayout.SwipeTrigger {

    public GoogleCircleHookRefreshHeaderView(Context context) {
        this(context, null);
    }

    public GoogleCircleHookRefreshHeaderView(Context context, AttributeSet attrs) {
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
