/*
 * Marks the given loading cover view as finished by setting its status to END once an animator
 * ends, after the adapter's own end handling runs.
 */
package com.megvii.lv5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.lv5.sdk.view.LoadingCoverView;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final LoadingCoverView view;

    public AnimationEndListener(LoadingCoverView view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.status = LoadingCoverView.Status.END;
    }
}
