package com.ry.sqd.widget.refresh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Google 风格的圆形进度：start() 后圆弧转动，stop() 停下
 */
public class GoogleCircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float density;
    private float angle;
    private boolean running;

    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            if (running) {
                angle = (angle + 12) % 360;
                invalidate();
                postOnAnimation(this);
            }
        }
    };

    public GoogleCircleProgressView(Context context) {
        this(context, null);
    }

    public GoogleCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.parseColor("#FF1070F2"));
    }

    public void start() {
        if (!running) {
            running = true;
            postOnAnimation(spin);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(spin);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() * 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(bounds, angle, 270, false, paint);
    }
}
