/*
 * Draws a row of strings separated by spacing, without calling the TextView draw. While scrolling
 * is true, it shifts them left half a pixel per frame and resets the offset to zero once it
 * reaches scrollWidth. Each frame calls invalidate to request the next.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollTextView extends androidx.appcompat.widget.AppCompatTextView {
    private float scrollWidth = 0;

    private float spacing = 0;

    private float offsetX = 0;
    private float baseY = 0;

    public boolean scrolling = false;
    private Paint paint = null;
    private List<String> texts = new ArrayList<>();
    private Context context;


    public AutoScrollTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //初始位置
        float moveX = spacing;
        // The x cursor starts at spacing and advances by each width plus spacing. For example,
        // widths 100 and 80 with spacing 10 draw at 10 and 120.
        for (String text : texts) {
            float textWidth = paint.measureText(text);

            canvas.drawText(text, moveX + offsetX, baseY, paint);

            moveX += textWidth + spacing;
        }

        if (!scrolling) {
            return;
        }

        // With scrollWidth 300, one cycle takes 600 frames before the offset returns to 0.
        offsetX -= 0.5;
        if (offsetX <= -scrollWidth) {
            offsetX = 0;
        }
        // Requests the next frame, which keeps the scroll loop running.
        invalidate();
    }
}
