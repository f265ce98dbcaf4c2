/*
 * A horizontal slider that picks an integer amount between minMoney and maxMoney. Each onDraw
 * recomputes pixelsPerUnit from the width, draws the track, gradient progress and knob at
 * positionX, and reports money and the capped position to the ChangeListener. Dragging moves
 * positionX by the finger delta and derives money from it. Release rounds to the nearest unit,
 * clamps, and snaps positionX back from money. setMoney applies clamp and snap after a one-second
 * delay.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.MathContext;

import app.util.ClickUtils;

public class DialogMoneyView extends View {

    private Paint progressPaint;
    private Paint axisPaint;
    private Paint knobPaint;
    private Paint knobDotPaint;

    //滑块x轴坐标
    private int positionX;

    /**
     * Both fields are static, and initPaints overwrites them with 10 dp and 20 dp, so every
     * instance shares the last values set.
     */
    private static int padding = 15; //两端边距
    private static int endMargin = 10;  //末端预留宽度

    //每单位金额对应的像素值
    private double pixelsPerUnit = 5;

    private boolean dragging;

    //当前金额及范围
    private int money = 6;
    private int maxMoney = 20;
    private int minMoney = 5;


    private float lastTouchX = 0;
    private int trackWidth = 0;

    private ChangeListener changeListener;

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * false while dragging and true after a release, and it is passed to the listener.
     */
    private boolean animate = true;
    private Context context;


    public DialogMoneyView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public DialogMoneyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public DialogMoneyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        axisPaint = new Paint();
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeCap(Paint.Cap.ROUND);
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);
        axisPaint.setStrokeWidth(ClickUtils.dp2px(context, 12f));
        axisPaint.setColor(Color.parseColor("#E5F3FE"));

        // The gradient runs from (0,0) to (300,300) in view pixels and is clamped beyond that
        // point, not fitted to the track.
        Shader progressShader = new LinearGradient(0, 0, 300, 300, Color.parseColor("#0F70F2"),
                Color.parseColor("#07CEFE"), Shader.TileMode.CLAMP);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(ClickUtils.dp2px(context, 12f));
        progressPaint.setShader(progressShader);

        knobPaint = new Paint();
        knobPaint.setStrokeCap(Paint.Cap.ROUND);
        knobPaint.setAntiAlias(true);
        knobPaint.setDither(true);
        knobPaint.setStrokeWidth(ClickUtils.dp2px(context, 18f));
        knobPaint.setColor(Color.parseColor("#07CEFE"));

        knobDotPaint = new Paint();
        knobDotPaint.setStrokeCap(Paint.Cap.ROUND);
        knobDotPaint.setAntiAlias(true);
        knobDotPaint.setDither(true);
        knobDotPaint.setStrokeWidth(ClickUtils.dp2px(context, 8f));
        knobDotPaint.setColor(Color.parseColor("#ffffff"));

        padding = ClickUtils.dp2px(context, 10f);
        endMargin = ClickUtils.dp2px(context, 20f);
    }

    public int getMoney() {
        return money;
    }

    /**
     * If minMoney exceeds maxMoney, the second check runs last and the result is minMoney. For
     * example, min 5, max 3 and money 4 give 3 and then 5.
     */
    private synchronized void clampMoney() {
        if (money > maxMoney) {
            money = maxMoney;
        }

        if (money < minMoney) {
            money = minMoney;
        }
    }

    /**
     * x = getReplenish() + (money − min) × pixelsPerUnit, truncated. For example, padding 30,
     * money 10, min 5 and pixelsPerUnit 30.5 give 30 + 152 = 182.
     */
    private synchronized void updatePosition() {
        positionX = getReplenish() +
                BigDecimal.valueOf(money - minMoney).multiply(BigDecimal.valueOf(pixelsPerUnit)).intValue();
    }

    private int getReplenish() {
        if (maxMoney > minMoney) {
            // The floored ratio is 0 below maxMoney and 1 at maxMoney, so this returns padding or
            // 2 × padding once money is clamped.
            return padding + BigDecimal.valueOf(money - minMoney).divide(BigDecimal.valueOf(maxMoney - minMoney), 0, BigDecimal.ROUND_FLOOR).intValue() * padding;
        } else {
            return padding;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, width 1000 and endMargin 60 give trackWidth 940. With a range of 5 to 20,
        // pixelsPerUnit is 940 / 15 ≈ 62.67.
        trackWidth = getWidth() - endMargin;
        if (maxMoney > minMoney) {
            // With an empty range, the previous pixelsPerUnit is kept.
            pixelsPerUnit = BigDecimal.valueOf(trackWidth)
                    .divide(BigDecimal.valueOf(maxMoney - minMoney), MathContext.DECIMAL64).doubleValue();
        }

        if (positionX < padding) positionX = padding;
        //轨道
        canvas.drawLine(padding, getHeight() / 2, getWidth() - padding, getHeight() / 2, axisPaint);
        //进度条
        canvas.drawLine(padding, getHeight() / 2, Math.min(positionX, getWidth() - padding), getHeight() / 2, progressPaint);
        //圆球
        canvas.drawPoint(Math.min(positionX, Math.min(getWidth() - padding, getWidth() - 20)), getHeight() / 2, knobPaint);
        //小圆
        canvas.drawPoint(Math.min(positionX, Math.min(getWidth() - padding, getWidth() - 20)), getHeight() / 2, knobDotPaint);

        // Called on every frame, including each drag step, so the listener must be cheap.
        if (changeListener != null) changeListener.onMoneyChanged(money, Math.min(positionX, getWidth() - padding), animate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed but ignored when the range is a single value.
        if (minMoney == maxMoney) return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // A drag only starts when the press lands within 140 px on either side of the
                // knob.
                dragging = lastTouchX <= (positionX + 140) && lastTouchX >= (positionX - 140);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The delta is measured from the previous event, so lastTouchX is updated
                    // after each move.
                    int deltaX = (int) (event.getX() - lastTouchX);
                    positionX += deltaX;
                    //减去padding，除以每单位像素值，得到对应金额
                    money = BigDecimal.valueOf(positionX-padding).divide(BigDecimal.valueOf(pixelsPerUnit),0,BigDecimal.ROUND_FLOOR)
                            .intValue()+minMoney;
                    animate = false;
                    clampMoney();
                    lastTouchX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels past the current whole unit. For example, 270 − 4 × 62.67 ≈ 19.3 is not
                // more than 31.3, so money stays 9. Larger leftovers round up before clamping.
                double steps = (positionX - padding) - (money - minMoney) * pixelsPerUnit;
                if (steps > pixelsPerUnit / 2) {
                    money++;
                }
                animate = true;
                clampMoney();
                // Snaps the knob onto the pixel position of the chosen amount.
                updatePosition();
                invalidate();
                break;
        }
        return true;
    }

    /**
     * The new amount is drawn at once, unclamped and at the old position. Clamping and
     * repositioning happen 1000 ms later on a Handler bound to the calling thread's looper.
     */
    public void setMoney(int currentMoney) {
        this.money = currentMoney;
        invalidate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clampMoney();
                updatePosition();
                invalidate();
            }
        }, 1000);
    }

    /**
     * Neither setter clamps money or redraws. The new range applies on the next draw, touch or
     * setMoney.
     */
    public void setMaxMoney(int maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setMinMoney(int minMoney) {
        this.minMoney = minMoney;
    }

    public interface ChangeListener {
        /**
         * movePosition is the knob x capped at width − padding. animate is false during a drag.
         */
        void onMoneyChanged(int currentMoney, int movePosition, boolean animate);
    }
}
