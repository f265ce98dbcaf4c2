/*
 * Animator update listener that copies each animated value into the egg view's animationValue and
 * invalidates the view so it redraws with that value.
 */
package com.megvii.lv5;

import android.animation.ValueAnimator;

import com.megvii.lv5.sdk.view.EggView;

public class EggUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final EggView eggView;

    public EggUpdateListener(EggView view) {
        this.eggView = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Float values.
        this.eggView.animationValue = (float)valueAnimator.getAnimatedValue();
        this.eggView.invalidate();
    }
}
