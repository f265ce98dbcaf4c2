/*
 * A text view drawn with the paint's fake-bold flag, which bolds the regular typeface
 * synthetically. Every constructor sets the flag right after the superclass constructor, so text
 * set in XML or later is drawn bold.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumTextView extends AppCompatTextView {
    public MediumTextView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        TextPaint paint = getPaint();
        paint.setFakeBoldText(true);
    }

    public MediumTextView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediumTextView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
