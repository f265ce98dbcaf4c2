/*
 * An EditText that shows a clear icon as its right compound drawable only while it is enabled,
 * focused and non-empty. It clears the text when a touch is released over that icon. The view
 * registers itself as both focus listener and text watcher, and the focus flag set in
 * onFocusChange gates the text callback. Setting another focus listener from outside replaces this
 * one and stops the icon updates.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.stanfordtek.pinjamduit.R;

import app.util.ClickUtils;

/**
 * 带清空按钮的输入框
 */
public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * X的DrawableRight
     */
    private Drawable clearIcon;
    /**
     * 当前输入框是否有焦点
     */
    private boolean hasFocus;

    private Context context;

    public ClearEditText(Context context) {
        this(context, null);
        this.context = context;
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        this.context = context;
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // context must be set before initClearIcon, because setClearIconVisible uses it for dp2px.
        initClearIcon();
    }

    /**
     * 初始化删除图标
     */
    private void initClearIcon() {
        // Index 2 is the right drawable. A drawable set in XML is used when present; otherwise the
        // built-in icon is used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.icon_edittext_clear);
        }
        if (clearIcon != null) {
            // setCompoundDrawables uses the drawable's existing bounds, so they must be set here
            // or the icon would not show.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the view is disabled, focus changes leave the icon and the focus flag untouched.
        if(isEnabled()){
            this.hasFocus = hasFocus;
            if (hasFocus) {
                setClearIconVisible(getText().length() > 0);
            } else setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if(isEnabled()){
            // Text changes only affect the icon while focused, so editing text in code on an
            // unfocused field keeps it hidden.
            if(hasFocus) setClearIconVisible(text.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is checked. Every event still reaches super, so cursor and focus
        // handling continue.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // 判断是否点击了清除图标
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Horizontal hit area runs from where the right padding area begins (icon plus
                // drawable padding) to the inner edge of the plain right padding. For example,
                // width 600, total right padding 80 and right padding 20 give 520 < x < 580.
                boolean touchable = x > (getWidth() - getTotalPaddingRight()) && (x < ((getWidth() - getPaddingRight())));
                // The vertical band is centered and as tall as the icon. For example, height 120
                // and an icon 48 tall give 36 < y < 84.
                float top = (getHeight() - getCompoundDrawables()[2].getBounds().height()) / 2;
                float bottom = top + getCompoundDrawables()[2].getBounds().height();
                touchable = touchable && y > top && (y < bottom);
                // Clearing fires onTextChanged with empty text, which hides the icon again.
                if (touchable) this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * 设置清除图标是否显示
     *
     * @param visible visible
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        setCompoundDrawablePadding(ClickUtils.dp2px(context, 5f));
    }
}
