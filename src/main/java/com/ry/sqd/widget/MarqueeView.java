/*
 * A ViewFlipper that cycles its child views every 4 s with the marquee in and out animations. It
 * flips while attached to a window and stops on detach. setViews swaps the children for the given
 * list and restarts flipping; a null or empty list leaves the current children as they are.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.stanfordtek.pinjamduit.R;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private Context context;
    /**
     * Read only in init and left false here, so the animations keep the durations defined in their
     * resources and animDuration is not applied.
     */
    private boolean customDuration = false;
    private int flipInterval = 4000;
    private int animDuration = 600;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        setFlipInterval(flipInterval);
        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        if (customDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (customDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlipping();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopFlipping();
    }

    public void setViews(List<View> views) {
        if (views == null || views.size() == 0) return;
        // The old children are removed first, so the flipper shows only the new list, in list
        // order.
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        startFlipping();
    }

    public void setOnItemClickListener(final ItemClickListener listener) {

    }

    public interface ItemClickListener {
    }
}
