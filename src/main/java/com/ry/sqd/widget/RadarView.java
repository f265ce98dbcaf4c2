/*
 * A radar-style animation: a filled circle grows from the centre while three bitmaps, each centred
 * in the view, spin at their own speeds. The view is its own Runnable. startScan posts it on a
 * handler bound to the constructing thread's looper. Each run updates the angles and radius,
 * invalidates, and reposts itself after 30 ms until stopScan removes it. init starts the loop, so
 * it runs from construction onward.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.stanfordtek.pinjamduit.R;

import app.util.DensityUtil;

public class RadarView extends View implements Runnable {
    private Context context;
    private Bitmap innerRing, outerRing, oval;
    private Paint paint;
    private int innerAngle = 0;
    private int outerAngle = 0;
    private int ovalAngle = 0;
    private int radius = 0;
    private Matrix innerMatrix, outerMatrix, ovalMatrix;
    private Handler handler = new Handler(Looper.myLooper());

    public RadarView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.BUTT);
        innerMatrix = new Matrix();
        outerMatrix = new Matrix();
        ovalMatrix = new Matrix();
        innerRing = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_inner_ring);
        // Each bitmap is decoded and replaced by a square copy scaled to 65, 101 and 180 dp in
        // turn. onDraw centres them using these scaled sizes.
        innerRing = Bitmap.createScaledBitmap(innerRing, DensityUtil.dp2px(context, 65.0F), DensityUtil.dp2px(context, 65.0F), true);
        outerRing = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_outer_ring);
        outerRing = Bitmap.createScaledBitmap(outerRing, DensityUtil.dp2px(context, 101.0F), DensityUtil.dp2px(context, 101.0F), true);
        oval = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_oval);
        oval = Bitmap.createScaledBitmap(oval, DensityUtil.dp2px(context, 180.0F), DensityUtil.dp2px(context, 180.0F), true);
        startScan();
    }

    public void startScan() {
        // Removing first keeps a repeated startScan from queuing a second callback chain, which
        // would double the animation speed.
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stopScan() {
        handler.removeCallbacks(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //draw background circle
        paint.setColor(Color.parseColor("#2b81D7FF"));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);

        paint.setColor(Color.parseColor("#81D7FF"));

        //draw inner ring
        innerMatrix.setTranslate((getWidth() - innerRing.getWidth()) / 2, (getHeight() - innerRing.getHeight()) / 2);
        innerMatrix.preRotate(innerAngle, innerRing.getWidth() / 2, innerRing.getHeight() / 2);
        canvas.drawBitmap(innerRing, innerMatrix, paint);

        //draw outer ring
        outerMatrix.setTranslate((getWidth() - outerRing.getWidth()) / 2, (getHeight() - outerRing.getHeight()) / 2);
        outerMatrix.preRotate(outerAngle, outerRing.getWidth() / 2, outerRing.getHeight() / 2);
        canvas.drawBitmap(outerRing, outerMatrix, paint);

        //draw oval
        ovalMatrix.setTranslate((getWidth() - oval.getWidth()) / 2, (getHeight() - oval.getHeight()) / 2);
        ovalMatrix.preRotate(ovalAngle, oval.getWidth() / 2, oval.getHeight() / 2);
        canvas.drawBitmap(oval, ovalMatrix, paint);
    }

    @Override
    public void run() {
        invalidate();
        // Wrap checks run before each step. innerAngle goes 0, -3, then 357, 354, so it stays
        // within -3..357, while the outer and oval angles may pass 360 by a few degrees before
        // wrapping. The inner ring turns counter-clockwise and the other two clockwise.
        if (innerAngle < 0) innerAngle += 360;
        innerAngle -= 3;
        if (outerAngle > 360) outerAngle -= 360;
        outerAngle += 2;
        if (ovalAngle > 360) ovalAngle -= 360;
        ovalAngle += 5;

        // If 90 dp is 180 px, radius climbs 3, 6 … 183, then resets and restarts at 3: a cycle of
        // 61 ticks, or about 1.8 s.
        if (radius > DensityUtil.dp2px(context, 90.0F)) radius = 0;
        radius += 3;
        handler.postDelayed(this, 30);
    }
}
