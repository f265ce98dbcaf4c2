/*
 * A RadioButton that reads four compound drawables and a maximum size from the MyRadioButton
 * styleable. It scales each drawable so its longer side equals that size, keeping its aspect
 * ratio. The constructor collects the attributes and passes them to the overridden
 * setCompoundDrawablesWithIntrinsicBounds, which sizes each non-null drawable through
 * measureDrawable before installing it.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.ry.sqd.R;

public class MyRadioButton extends RadioButton {
    /**
     * Scratch output of measureDrawable. It is overwritten for each drawable and read straight
     * after by setBounds.
     */
    int drawHeight = 0;
    int drawWidth = 0;
    private double maxSize;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        int n = a.getIndexCount();

        Drawable drawableLeft = null, drawableRight = null,
                drawableTop = null, drawableBottom = null;

        // Attribute indices within R.styleable.MyRadioButton
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 1:
                    drawableLeft = a.getDrawable(attr);
                    break;
                case 0:
                    drawableRight = a.getDrawable(attr);
                    break;
                case 4:
                    drawableTop = a.getDrawable(attr);
                    break;
                case 2:
                    drawableBottom = a.getDrawable(attr);
                    break;
                case 3:
                    int size = a.getDimensionPixelSize(attr, 0);
                    maxSize = size;
                    break;
            }
        }
        a.recycle();
        //设置图片
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop,
                drawableRight, drawableBottom);

    }

    /**
     * With maxSize 0 the intrinsic size is kept. Otherwise, for intrinsic height 48 and width 32
     * with maxSize 24, height is the longer side, so drawHeight is 24 and drawWidth is 32 / (48 /
     * 24) = 16. A drawable reporting -1 for both sizes comes out as a maxSize square.
     */
    private void measureDrawable(Drawable drawable) {
        double height = drawable.getIntrinsicHeight();
        double width = drawable.getIntrinsicWidth();
        if (maxSize == 0) {
            drawHeight = (int) height;
            drawWidth = (int) width;
        } else if (height >= width) {
            drawHeight = (int) maxSize;
            drawWidth = (int) (width / (height / maxSize));
        } else {
            drawWidth = (int) maxSize;
            drawHeight = (int) (height / (width / maxSize));
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            measureDrawable(left);
            left.setBounds(0, 0, drawWidth, drawHeight);
        }
        if (right != null) {
            measureDrawable(right);
            right.setBounds(0, 0, drawWidth, drawHeight);
        }
        if (top != null) {
            measureDrawable(top);
            top.setBounds(0, 0, drawWidth, drawHeight);
        }
        if (bottom != null) {
            measureDrawable(bottom);
            bottom.setBounds(0, 0, drawWidth, drawHeight);
        }
        // setCompoundDrawables uses the bounds set above, not the intrinsic ones, which is what
        // applies the scaling.
        setCompoundDrawables(left, top, right, bottom);
    }
}
