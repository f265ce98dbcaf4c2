package com.ry.sqd.widget.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

/**
 * 金额刻度尺：横向拖动/惯性滑动选择刻度，中间竖线所指的刻度为当前值，
 * 可选范围为 [min, limit]，刻度画到 max
 */
public class RulerView extends View {

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final float density;

    private int space;
    private int min;
    private int max;
    private int limit;
    private int current;
    /** pixels from the min tick to the centre line */
    private float offset;
    private float lastX;
    private RuleListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        space = (int) (10 * density);
        scroller = new OverScroller(context);
        tickPaint.setColor(Color.parseColor("#FFBBBBBB"));
        tickPaint.setStrokeWidth(density);
        indicatorPaint.setColor(Color.parseColor("#FF1070F2"));
        indicatorPaint.setStrokeWidth(2 * density);
    }

    public void setRuleListener(RuleListener listener) {
        this.listener = listener;
    }

    public void setSpace(int space) {
        this.space = Math.max(1, space);
        offset = (current - min) * this.space;
        invalidate();
    }

    /**
     * @param min     first tick
     * @param max     last tick drawn
     * @param limit   largest tick that can be chosen
     * @param current tick chosen now
     */
    public void setRange(int min, int max, int limit, int current) {
        this.min = min;
        this.max = Math.max(min, max);
        this.limit = Math.max(min, Math.min(limit, this.max));
        scroller.forceFinished(true);
        offset = (clampStep(current) - min) * space;
        updateCurrent();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) (60 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(lastX - event.getX());
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                scroller.fling((int) offset, 0, -velocity, 0, 0, (limit - min) * space, 0, 0);
                if (scroller.isFinished()) {
                    snap();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            updateCurrent();
            if (scroller.isFinished()) {
                snap();
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        float bottom = getHeight();
        for (int step = min; step <= max; step++) {
            float x = centre + (step - min) * space - offset;
            if (x < -space || x > getWidth() + space) {
                continue;
            }
            float length = (step % 5 == 0 ? 0.5f : 0.25f) * bottom;
            tickPaint.setAlpha(step > limit ? 90 : 255);
            canvas.drawLine(x, bottom - length, x, bottom, tickPaint);
        }
        canvas.drawLine(centre, 0, centre, bottom, indicatorPaint);
    }

    private void moveBy(float dx) {
        offset = Math.max(0, Math.min(offset + dx, (limit - min) * space));
        updateCurrent();
    }

    private void snap() {
        offset = (current - min) * space;
        invalidate();
    }

    private int clampStep(int step) {
        return Math.max(min, Math.min(step, limit));
    }

    private void updateCurrent() {
        int step = clampStep(min + Math.round(offset / space));
        if (step != current) {
            int old = current;
            current = step;
            if (listener != null) {
                listener.onValueChanged(old, current);
            }
        }
    }

    public interface RuleListener {
        void onValueChanged(int oldValue, int newValue);
    }
}
