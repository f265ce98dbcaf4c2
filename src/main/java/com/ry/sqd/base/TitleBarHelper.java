package com.ry.sqd.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stanfordtek.pinjamduit.R;

/**
 * 页面标题栏：返回键 + 标题，页面设置标题后才显示
 */
public class TitleBarHelper {

    private final LinearLayout titleBar;
    private final TextView backView;
    private final TextView titleView;
    private final View bottomLine;

    public TitleBarHelper(final Activity activity, LinearLayout parent) {
        titleBar = new LinearLayout(activity);
        titleBar.setId(R.id.title_layout);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setVisibility(View.GONE);
        int height = (int) (48 * activity.getResources().getDisplayMetrics().density);
        backView = new TextView(activity);
        backView.setId(R.id.iv_title_left);
        backView.setText("Kembali");
        backView.setGravity(Gravity.CENTER_VERTICAL);
        backView.setPadding(height / 4, 0, height / 4, 0);
        backView.setCompoundDrawablePadding(height / 8);
        backView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.fanhui, 0, 0, 0);
        backView.setOnClickListener(v -> activity.onBackPressed());
        titleBar.addView(backView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height));
        titleView = new TextView(activity);
        titleView.setId(R.id.tv_title_content);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextColor(activity.getResources().getColor(R.color.black_3));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, height, 1));
        parent.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        bottomLine = new View(activity);
        bottomLine.setBackgroundColor(activity.getResources().getColor(R.color.tkb_line));
        bottomLine.setVisibility(View.GONE);
        parent.addView(bottomLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    public void setTitle(int titleRes) {
        setTitle(titleView.getContext().getString(titleRes));
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleBar.setVisibility(View.VISIBLE);
    }

    public void setTitle(boolean showBack, View.OnClickListener backListener, int titleRes) {
        setTitle(titleView.getContext().getString(titleRes));
        setBackVisible(showBack);
        if (backListener != null) {
            backView.setOnClickListener(backListener);
        }
    }

    public void setTitle(boolean showBack, View.OnClickListener backListener, String title) {
        setTitle(title);
        setBackVisible(showBack);
        if (backListener != null) {
            backView.setOnClickListener(backListener);
        }
    }

    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitleBarVisible(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showBottomLine(boolean show) {
        bottomLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
