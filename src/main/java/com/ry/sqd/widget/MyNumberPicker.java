/*
 * A NumberPicker whose selection divider is recoloured to gray_cd and whose input EditText gets
 * black_3 text. Every constructor sets the divider colour by replacing NumberPicker's private
 * mSelectionDivider field through reflection. The text colour is applied whenever an EditText
 * child is added through any of the three addView overloads.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.stanfordtek.pinjamduit.R;

import java.lang.reflect.Field;

public class MyNumberPicker extends NumberPicker {
    public MyNumberPicker(Context context) {
        super(context);
        setNumberPickerDividerColor(ContextCompat.getColor(context, R.color.gray_cd));
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumberPickerDividerColor(ContextCompat.getColor(context, R.color.gray_cd));
    }

    public MyNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumberPickerDividerColor(ContextCompat.getColor(context, R.color.gray_cd));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Tinting on add also reaches children added during the superclass constructor, which runs
        // before the divider call in this class's constructors.
        tintEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        tintEditText(child);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        tintEditText(child);
    }

    private void tintEditText(View child) {
        if (child instanceof EditText) {
            final EditText et = (EditText) child;
            et.setTextColor(ContextCompat.getColor(getContext(), R.color.black_3));
        }
    }

    // Replaces the private selection divider drawable through reflection.
    public void setNumberPickerDividerColor(int color) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        // Scans NumberPicker's declared fields by name. If none is called mSelectionDivider, the
        // loop ends and the divider keeps its drawable. An IllegalAccessException is printed and
        // otherwise ignored.
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(this, new ColorDrawable(color));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
