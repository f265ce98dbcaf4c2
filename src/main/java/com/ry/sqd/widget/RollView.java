/*
 * Shows one line of a string list at a time, scrolls it upward while the next line rises from
 * below, and loops through the list. A background thread owns the timing. It waits scrollDelay,
 * then raises scrollOffset one pixel every 5 ms and requests redraws until the offset passes
 * scrollLimit; it then resets the offset, advances position and waits again. onDraw places both
 * lines from scrollOffset and recomputes scrollLimit, using the width and height that onLayout
 * supplies. Detaching stops the loop once the line in progress has finished.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.stanfordtek.pinjamduit.R;

import java.util.List;

import app.util.DensityUtil;

/**
 * 自定义垂直滚动的View
 */
public class RollView extends View {
    private Context context;
    private List<String> contents;
    private int lineNumber = 1;
    private Paint paint;
    private int position = 0;
    private float textOffsetX;
    private int viewWidth, viewHeight;
    /**
     * Offset at which the next line has reached the baseline. It is set only in onDraw, so it
     * stays 0 until the first draw.
     */
    private float scrollLimit;
    private float scrollOffset = 0;
    private boolean centerText;
    private long scrollDelay = 5000;
    private Thread scrollThread;
    private boolean detached = false;

    public RollView(Context context) {
        this(context, null);
    }

    public RollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DensityUtil.sp2px(context, 12.0F));
        paint.setColor(ContextCompat.getColor(context, R.color.global_grey_black_color));
    }


    /**
     * Baseline that centres the text vertically: for height 40, ascent -11 and descent 3 it gives
     * 20 + 7 - 3 = 24.
     */
    public int calcBaseline(Paint paint) {
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        int cen = getHeight() / 2;
        return cen + (fmi.descent - fmi.ascent) / 2 - fmi.descent;
    }


    public void setContent(List<String> contents) {
        if (null == contents || contents.size() <= 0) return;
        position = 0;
        this.contents = contents;
        startScroll();
    }

    public List<String> getContent() {
        return contents;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * A new thread starts only when none is alive, so calling this again while lines are scrolling
     * clears detached and keeps the running loop.
     */
    public void startScroll() {
        if (contents == null || contents.size() == 0) return;
        if (detached) detached = false;
        if (scrollThread == null || !scrollThread.isAlive()) {
            scrollThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    postInvalidate();
                    try {
                        Thread.sleep(scrollDelay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The loop ends only when the view is detached and the offset is back at 0, so
                    // a line caught mid-scroll finishes before the thread exits.
                    while (!detached || !(scrollOffset == 0)) {
                        try {
                            // With scrollLimit 32, the offset reaches 33 before it resets, which
                            // is about 33 steps of 5 ms.
                            if (scrollOffset <= scrollLimit) {
                                scrollOffset++;
                                Thread.sleep(5);
                                postInvalidate();
                            } else {
                                scrollOffset = 0;
                                if (position < contents.size() - 1) {
                                    position++;
                                } else {
                                    position = 0;
                                }
                                Thread.sleep(scrollDelay);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            scrollThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    /**
     * Draws the current line moving up and the next line following below it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contents != null && contents.size() > 0) {

            if (centerText) {
                float textWidth = paint.measureText(contents.get(position));
                textOffsetX = (viewWidth - textWidth) / 2;
            } else {
                textOffsetX = 0;
            }

            int baseline = calcBaseline(paint);

            // TextUtils.isEmpty turns a null entry into an empty string, so such a line draws
            // nothing.
            canvas.drawText(TextUtils.isEmpty(contents.get(position)) ? "" : contents.get(position), textOffsetX, baseline - scrollOffset, paint);
            float fontSpace = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
            // When scrollOffset equals this limit, the next line's y, fontSpace + viewHeight -
            // scrollOffset, equals the baseline. Resetting the offset and advancing position
            // therefore leaves the text where it was. For viewHeight 40, fontSpace 16 and baseline
            // 24, the limit is 32.
            scrollLimit = fontSpace + viewHeight - baseline;
            int nextIndex = position < contents.size() - 1 ? position + 1 : 0;


            if (centerText) {
                float textWidth = paint.measureText(contents.get(nextIndex));
                textOffsetX = (viewWidth - textWidth) / 2;
            } else {
                textOffsetX = 0;
            }

            float canvasHeight = fontSpace + viewHeight - scrollOffset;
            int drawIndex = nextIndex < contents.size() ? nextIndex : 0;
            canvas.drawText(TextUtils.isEmpty(contents.get(drawIndex)) ? "" : contents.get(drawIndex), textOffsetX, canvasHeight, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw's centring and next-line position. Both stay 0 until the first layout.
        viewHeight = getHeight();
        viewWidth = getWidth();
    }

    public int getPosition() {
        return position;
    }

    /**
     * onDraw reads contents.get(position), so the value must lie between 0 and the list size minus
     * one.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setTextCenter(boolean centerText) {
        this.centerText = centerText;
    }
}
