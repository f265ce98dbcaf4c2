/*
 * Copies each animated float value into the loading cover view's progress, marks it PROGRESSING
 * and requests a redraw; the animator must produce Float values or the cast fails.
 */
package com.megvii.lv5;

import android.animation.ValueAnimator;

import com.megvii.lv5.sdk.view.LoadingCoverView;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingCoverView view;

    public ProgressUpdateListener(LoadingCoverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.progress = (float) valueAnimator.getAnimatedValue();
        view.status = LoadingCoverView.Status.PROGRESSING;
        view.postInvalidate();
    }
}
