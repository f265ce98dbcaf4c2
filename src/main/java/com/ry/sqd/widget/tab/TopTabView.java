package com.ry.sqd.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;

import java.util.List;

/**
 * 首页多笔借款的顶部标签：每笔借款一个标签（“Pinjaman ke N”），点击切换；
 * 标签多于 3 个时用单行的紧凑样式
 */
public class TopTabView extends LinearLayout {

    private static final int COMPACT_FROM = 4;

    private OnItemListener listener;

    public TopTabView(Context context) {
        this(context, null);
    }

    public TopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public void setTabs(List<HomeIndexResponseBean.ItemBean.MyLoansBean> loans) {
        removeAllViews();
        int count = loans == null ? 0 : loans.size();
        boolean compact = count >= COMPACT_FROM;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, compact ? 4 : 8, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(compact ? "ke " + (i + 1) : "Pinjaman\nke " + (i + 1));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(v -> {
                selectTab(position);
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean on = i == position;
            tab.setSelected(on);
            tab.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(on ? Color.parseColor("#FF1070F2") : Color.parseColor("#FF2A2B32"));
        }
    }

    public boolean isCompact() {
        return getChildCount() >= COMPACT_FROM;
    }

    public interface OnItemListener {
        void onItemClick(int position);
    }
}
