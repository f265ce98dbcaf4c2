/*
 * Draws a semicircular dial for choosing a whole amount between minMoney and canMoney, with a knob
 * the user drags. onDraw derives the usable angle and the degrees per unit, then paints three
 * fixed rings, plus a progress arc and knob once sweepAngle is non-negative. A drag turns the
 * finger's horizontal offset into an angle and then into money. updateKnobPosition turns money
 * back into a snapped angle and knob coordinates. Release rounds to the nearest unit and clamps;
 * setMoney applies a value after a delay.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.util.MoneyFormatter;
import app.util.ToastUtil;
import app.util.DensityUtil;

public class MoneyView extends View{
    private Context context;
    private RectF outerTrackRect;
    public Paint outerTrackPaint;
    private RectF innerTrackRect;
    private Paint innerTrackPaint;
    private Paint progressPaint;
    private RectF dashedTrackRect;
    public Paint dashedTrackPaint;

    private Paint knobPaint;
    private Paint knobCenterPaint;
    /**
     * Degrees of progress from the left end of the arc. Any negative value, such as the initial
     * -1, hides the progress arc and the knob.
     */
    private float sweepAngle = -1;

    private long lastToastTime;//上次提示时间
    /**
     * money starts at 6 but is only clamped when a touch is released or when setMoney's delayed
     * update runs.
     */
    private int money = 6;//当前额度
    private int canMoney;//可用额度
    private int maxMoney = 20;//最多额度
    private int minMoney = 5;//最小额度

    /**
     * Recomputed only in onDraw, so touch and knob math before the first draw see 0.
     */
    private float angleStep;//每单位额度对应的角度
    private float maxAngle;//最大角度
    /**
     * Set once in initPaints to 150dp minus 32dp, in pixels, which is half the inner track's
     * width, so the knob rides on the inner arc.
     */
    private int radius;//半径

    private int knobX;
    private int knobY;

    private int touchSlop;//拖动范围
    private float touchX = 0;
    private float touchDownX = 0;
    private boolean dragging;
    /**
     * Reset to -1 on every press, so a tap without a drag skips the round-up on release.
     */
    private float dragAngle = -1;//拖动时未取整的角度

    public MoneyView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public MoneyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public MoneyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    public int getCanMoney() {
        return canMoney;
    }

    //设置可用额度
    public void setCanMoney(int canMoney) {
        // Takes effect at the next draw and the next clamp; it neither redraws nor re-clamps
        // money.
        this.canMoney = canMoney;
    }

    public int getMoney() {
        return money;
    }

    private void initPaints() {
        //虚线效果
        DashPathEffect effect = new DashPathEffect(new float[]{5,5}, 1);

        outerTrackPaint = new Paint();
        outerTrackPaint.setStyle(Paint.Style.STROKE);
        outerTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        outerTrackPaint.setAntiAlias(true);
        outerTrackPaint.setDither(true);
        outerTrackPaint.setStrokeWidth(2);
        outerTrackPaint.setColor(Color.parseColor("#C5DDFF"));

        // The dashed ring uses 5px dashes with 5px gaps, at phase 1.
        dashedTrackPaint = new Paint();
        dashedTrackPaint.setStyle(Paint.Style.STROKE);
        dashedTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        dashedTrackPaint.setAntiAlias(true);
        dashedTrackPaint.setDither(true);
        dashedTrackPaint.setStrokeWidth(2);
        dashedTrackPaint.setColor(Color.parseColor("#C5DDFF"));
        dashedTrackPaint.setPathEffect(effect);

        innerTrackPaint = new Paint();
        innerTrackPaint.setStyle(Paint.Style.STROKE);
        innerTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        innerTrackPaint.setAntiAlias(true);
        innerTrackPaint.setDither(true);
        innerTrackPaint.setStrokeWidth(DensityUtil.dp2px(context, 8));
        innerTrackPaint.setColor(Color.LTGRAY);


        progressPaint = new Paint();
        Shader mShader;
        // The gradient coordinates are raw pixels, not dp, and CLAMP keeps the end colour beyond
        // (300, 300).
        mShader = new LinearGradient(0, 0, 300, 300,
                Color.parseColor("#0F70F2"), Color.parseColor("#07CEFE"), Shader.TileMode.CLAMP);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(DensityUtil.dp2px(context, 8));
        progressPaint.setShader(mShader);

        knobPaint = new Paint();
        knobPaint.setStrokeCap(Paint.Cap.ROUND);
        knobPaint.setAntiAlias(true);
        knobPaint.setDither(true);
        // With a round cap, drawPoint paints a filled dot as wide as the stroke, so the knob is an
        // 18dp dot with an 8dp white centre.
        knobPaint.setStrokeWidth(DensityUtil.dp2px(context, 18));
        knobPaint.setColor(Color.parseColor("#07CEFE"));


        knobCenterPaint = new Paint();
        knobCenterPaint.setStrokeCap(Paint.Cap.ROUND);
        knobCenterPaint.setAntiAlias(true);
        knobCenterPaint.setDither(true);
        knobCenterPaint.setStrokeWidth(DensityUtil.dp2px(context, 8));
        knobCenterPaint.setColor(Color.parseColor("#ffffff"));

        //外圈
        int outSidePadding = DensityUtil.dp2px(context, 20);
        // The rectangles assume a 300dp square centred at (150dp, 150dp), but updateKnobPosition
        // places the knob around the view's bottom centre. The two line up only when the view is
        // 300dp wide and 150dp tall.
        int canvasSize = DensityUtil.dp2px(context, 300);
        outerTrackRect = new RectF(outSidePadding, outSidePadding, canvasSize - outSidePadding, canvasSize - outSidePadding);
        //内圈
        int innerPadding = outSidePadding + DensityUtil.dp2px(context, 12);
        radius = (DensityUtil.dp2px(context, 150) - innerPadding);
        innerTrackRect = new RectF(innerPadding, innerPadding, canvasSize - innerPadding, canvasSize - innerPadding);

        //虚线圈
        int dashPadding = outSidePadding + DensityUtil.dp2px(context, 24);
        dashedTrackRect = new RectF(dashPadding, dashPadding, canvasSize - dashPadding, canvasSize - dashPadding);
        touchSlop = DensityUtil.dp2px(context, 35);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
//可用额度达到最大额度时 可旋转角度为180度 否则为170度
        if (canMoney < maxMoney) {
            maxAngle = 170;
        } else {
            maxAngle = 180;
        }
        // Example: canMoney 15, minMoney 5 and maxMoney 20 give maxAngle 170 and angleStep 170/10
        // = 17.00, floored to two decimals. canMoney 20 gives 180/15 = 12.00. When canMoney is at
        // or below minMoney, the whole range is one step and there is no division by zero.
        if (canMoney > minMoney) {
            angleStep = BigDecimal.valueOf(maxAngle).divide(BigDecimal.valueOf(canMoney - minMoney), 2, BigDecimal.ROUND_FLOOR).floatValue();
        } else {
            angleStep = maxAngle;
        }
        // Angles start at 3 o'clock and run clockwise, so -180 with a sweep of 180 is the upper
        // half from left to right. The outer and dashed rings overhang it by 3 degrees at each
        // end.
        canvas.drawArc(outerTrackRect, -183, 186, false, outerTrackPaint);

        canvas.drawArc(innerTrackRect, -180, 180, false, innerTrackPaint);

        canvas.drawArc(dashedTrackRect, -183, 186, false, dashedTrackPaint);
        if (sweepAngle >= 0) {
            // The sweep is clamped to 0..maxAngle, so the progress arc stays in range even if
            // sweepAngle does not.
            canvas.drawArc(innerTrackRect, -180, Math.max(0, Math.min(maxAngle, sweepAngle)), false, progressPaint);
            canvas.drawPoint(knobX, knobY, knobPaint);
            canvas.drawPoint(knobX, knobY, knobCenterPaint);
        }
    }

    /**
     * 保持金额在有效额度内
     */
    private synchronized void clampMoney() {
        // canMoney is applied before minMoney, so when canMoney is below minMoney the result is
        // minMoney.
        if (money > canMoney) {
            money = canMoney;
        }
        if (money < minMoney) {
            money = minMoney;
        }
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        //悬停事件与触摸事件处理方式相同
        return onTouchEvent(event);
    }

    private synchronized void updateKnobPosition() {
        // Snaps the angle to whole units: money 10, minMoney 5 and angleStep 17 give 85 degrees,
        // truncated to an int.
        BigDecimal sweepAngleBigDecimal = BigDecimal.valueOf(money - minMoney).multiply(BigDecimal.valueOf(angleStep));
        sweepAngle = sweepAngleBigDecimal.intValue();
        //利用角度和半径更新当前的坐标值
        BigDecimal cos = BigDecimal.valueOf(Math.PI).multiply(BigDecimal.valueOf(2))
                .multiply(BigDecimal.valueOf(180 - sweepAngle)
                        .divide(BigDecimal.valueOf(360), 5, BigDecimal.ROUND_FLOOR));
        // The angle in radians is pi minus the sweep. Sweep 0 puts the knob radius pixels left of
        // centre, 90 puts it radius pixels above, and 180 puts it radius pixels right. intValue
        // truncates toward zero.
        int x = BigDecimal.valueOf(Math.cos(cos.doubleValue())).multiply(BigDecimal.valueOf(radius)).intValue();
        int y = BigDecimal.valueOf(Math.sin(cos.doubleValue())).multiply(BigDecimal.valueOf(radius)).intValue();
        knobX = x + getWidth() / 2;
        knobY = getHeight() - y;
    }


    private void showLimitToast() {
        // Shows the message at most once every 2000 ms while the finger keeps pushing past the
        // limit.
        if (System.currentTimeMillis() - lastToastTime > 2000) {
            lastToastTime = System.currentTimeMillis();
            // For display, canMoney is multiplied by 100 * 1000, so canMoney 20 is passed to the
            // formatter as 2000000.
            ToastUtil.showToast("Limit maksimum pinjaman Rp" + MoneyFormatter.format(canMoney * 100 * 1000));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When minMoney equals maxMoney, every event is consumed and the dial never moves.
        if (minMoney == maxMoney) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                touchX = downX;
                dragAngle = -1;
                // A drag starts only if the press lands within touchSlop (35dp) of knobX
                // horizontally; the press height is ignored.
                dragging = downX <= (knobX + touchSlop) && downX >= (knobX - touchSlop);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Rounds to the nearest unit on release. With angleStep 17 and minMoney 5, a drag
                // ending at 100 degrees gave money 10 (100/17 floored is 5, plus 5), with
                // remainder 15 above 8.5, so money becomes 11. At 90 degrees the remainder is 5
                // and money stays 10.
                if (dragAngle >= 0 && dragAngle % angleStep > (angleStep / 2)) {
                    this.money++;
                }
                // Every release clamps and re-snaps, even without a drag, using the angleStep from
                // the last draw.
                clampMoney();
                updateKnobPosition();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    touchX = (int) event.getX();
                    // Only the horizontal offset from the view's centre is used, clamped to plus
                    // or minus radius so acos gets a value between -1 and 1.
                    int disX = (int) touchX - getWidth() / 2;
                    int disAbsX = Math.abs(disX);
                    if (disAbsX > radius) {
                        if (disX < 0) {
                            disX = 0 - radius;
                        } else {
                            disX = radius;
                        }
                    }
                    BigDecimal cos = BigDecimal.valueOf(disX).divide(BigDecimal.valueOf(radius), 5, BigDecimal.ROUND_FLOOR);
                    // Maps the offset to degrees from the left end: far left gives 0, the centre
                    // gives 90 and far right gives 180.
                    sweepAngle = (float) (180 - Math.toDegrees(Math.acos(cos.doubleValue())));
                    if (sweepAngle > maxAngle) {
                        //当前选择额度超出了最大可用额度 显示toast提示
                        showLimitToast();
                        sweepAngle = maxAngle;
                    }
                    if (sweepAngle < 0) {
                        sweepAngle = 0;
                    }
                    dragAngle = sweepAngle;
                    BigDecimal moneyBigDecimal = BigDecimal.valueOf(sweepAngle)
                            .divide(BigDecimal.valueOf(angleStep), 0, BigDecimal.ROUND_FLOOR);
                    // Floors to a whole unit while dragging, and dragAngle keeps the raw angle for
                    // rounding on release. Example: 90 degrees with angleStep 17 gives 5 plus
                    // minMoney.
                    money = moneyBigDecimal.intValue() + minMoney;
                    updateKnobPosition();
                    invalidate();
                }
                break;
            default:
                break;
        }

        return true;
    }

    public interface OnMoneyChangeListener {

    }

    public void setChangeListener(OnMoneyChangeListener listener) {
    }

    public void setMoney(int money) {
        this.money = money;
        invalidate();
        // new Handler() binds to the calling thread's Looper, so setMoney must be called on a
        // thread that has one. For 1500 ms the previous knob stays drawn. After that, the clamp
        // and knob placement use canMoney, angleStep and the view size as they stand at that
        // moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clampMoney();
                updateKnobPosition();
                invalidate();
            }
        }, 1500);
    }

    public void setMaxMoney(int maxMoney) {
        // Read only in onDraw to choose 170 or 180 degrees; no redraw is triggered here.
        this.maxMoney = maxMoney;
    }

    public void setMinMoney(int minMoney) {
        // Used for angleStep, clamping and converting an angle to money. No redraw is triggered
        // here.
        this.minMoney = minMoney;
    }
}
