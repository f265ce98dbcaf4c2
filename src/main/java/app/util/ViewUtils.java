package app.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * 引导动画：按钮呼吸缩放、提示跳动、手势左右移动、高亮闪烁
 */
public class ViewUtils {

    protected ViewUtils() {
    }

    /**
     * 按钮循环缩放（吸引点击）
     */
    public static void animateButton(View view) {
        if (view == null) return;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.06f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.06f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(1200);
        set.start();
    }

    /**
     * 提示气泡上下跳动
     */
    public static void animateTip(View view) {
        if (view == null) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -ClickUtils.dp2px(4f), 0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * 手势图左右移动
     */
    public static void animateHand(View view) {
        if (view == null) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, ClickUtils.dp2px(12f), 0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * 闪烁高亮
     */
    public static void highlight(View view) {
        if (view == null) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1200);
        animator.start();
    }
}
