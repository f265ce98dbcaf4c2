/*
 * Draws a fingerprint bitmap scaled to 82 dp square and centered over two translucent circles. The
 * circles' radii grow by 2 px per frame and restart near zero after passing 65 dp, giving a
 * repeating ripple. The view posts itself as a Runnable on a Handler bound to the creating
 * thread's looper. Each run invalidates, advances the radii, and reposts after frameDelay ms.
 * Pressing shortens the delay to 15 ms and releasing restores 30 ms. Detaching removes the pending
 * post, which stops the loop.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

import app.util.ClickUtils;

/**
 * @ClassName FingerprintAnimationView
 * @Description: 指纹水波纹动画
 */
public class FingerprintAnimationView extends View implements Runnable {

    private Paint paint;
    private Bitmap fingerprintBitmap;
    /**
     * Starting radii are in pixels, not dp, and begin 25 px apart.
     */
    private int innerRadius = 25;
    private int outerRadius = 50;
    /**
     * Milliseconds between frames, read again at each repost.
     */
    private int frameDelay = 30;
    private Handler handler = new Handler(Looper.myLooper());
    private Context context;

    public FingerprintAnimationView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public FingerprintAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public FingerprintAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStyle(Paint.Style.FILL);//画笔样式-实心
        paint.setStrokeJoin(Paint.Join.ROUND);//线条连接处圆滑
        paint.setDither(true);//防抖动
        paint.setStrokeCap(Paint.Cap.BUTT);//画笔的转笔Cap的样式

        fingerprintBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_fingerprint);
        //设置图片的宽高尺寸
        fingerprintBitmap = Bitmap.createScaledBitmap(fingerprintBitmap, ClickUtils.dp2px(context, 82f), ClickUtils.dp2px(context, 82f), true);
        // Starts at construction and again on attach. startAnimation removes any pending post
        // first, so only one loop runs.
        startAnimation();
    }


    public void startAnimation() {
        frameDelay = 30;
        // 每次动画开始前，先取消之前的runnable，防止多个runnable同时在执行
        handler.removeCallbacks(this);
        handler.post(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.parseColor("#33438be8"));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius, paint);

        paint.setColor(Color.parseColor("#3379C0F5"));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius, paint);
        paint.setColor(Color.parseColor("#79C0F5"));
        // Centered using the same 82 dp size the bitmap was scaled to.
        canvas.drawBitmap(fingerprintBitmap, (getWidth() - ClickUtils.dp2px(context, 82f)) / 2, (getHeight() - ClickUtils.dp2px(context, 82f)) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时，每帧的间隔变小
                frameDelay = 15;
                break;
            case MotionEvent.ACTION_UP:
                // 抬起时，恢复默认的帧间隔
                frameDelay = 30;
                // The release is consumed here and performClick is called directly, so super never
                // sees it.
                performClick();
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
        }
        // A press reaches super. Whether later events, including the release, are delivered
        // depends on super returning true, which needs the view to be clickable.
        return super.onTouchEvent(event);
    }

    @Override
    public void run() {
        invalidate();
        // At density 3 the limit is 195 px. A radius past it restarts at 0 and then becomes 2.
        if (innerRadius > ClickUtils.dp2px(context, 65f)) {
            innerRadius = 0;
        }
        innerRadius += 2;

        if (outerRadius > ClickUtils.dp2px(context, 65f)) {
            outerRadius = 0;
        }
        outerRadius += 2;
        // 间隔时间到了，就触发一次重绘，动画就看起来连贯了
        handler.postDelayed(this, frameDelay);

    }
}
