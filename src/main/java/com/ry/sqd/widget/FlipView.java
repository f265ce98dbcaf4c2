/*
 * A RelativeLayout holding two stacked containers, each inflating a layout reference from the
 * FlipView styleable: index 1 goes into the front and index 0 into the back. The back container
 * starts fully transparent, its first child is invisible, and an ObjectAnimator turns it 180
 * degrees around Y, so only the front shows. Camera distance is enlarged to reduce perspective
 * distortion while rotating. getFrontView and getBackView return the first child of each
 * container.
 */
package com.ry.sqd.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ry.sqd.R;

public class FlipView extends RelativeLayout {

    private RelativeLayout frontContainer, backContainer;
    private View frontView = null;
    private View backView = null;

    int startRotation = 0;
    int endRotation = -180;
    int currentRotation = 0;
    int rotationStep = 1;

    private boolean isFront = true;

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet att) {
        this(context, att, 0);
    }

    public FlipView(Context context, AttributeSet att, int defStyle) {
        super(context, att, defStyle);
        initLayout(context, att);
    }

    private void initLayout(Context context, AttributeSet att) {
        frontContainer = new RelativeLayout(context);
        LayoutParams params = new LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        frontContainer.setLayoutParams(params);
        backContainer = new RelativeLayout(context);
        params = new LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        backContainer.setLayoutParams(params);
        // Both containers are added with the second, centered params, which replace the params set
        // earlier on the front container.
        addView(frontContainer, params);
        addView(backContainer, params);
        applyCameraDistance();
        TypedArray attrArray = context.obtainStyledAttributes(att, R.styleable.FlipView);
        // Both layout attributes are required, because inflating resource id 0 fails.
        LayoutInflater.from(context).inflate(attrArray.getResourceId(1, 0), frontContainer);
        LayoutInflater.from(context).inflate(attrArray.getResourceId(0, 0), backContainer);
        backContainer.setAlpha(0.0f);
        frontView = frontContainer.getChildAt(0);
        backView = backContainer.getChildAt(0);
        backView.setVisibility(View.INVISIBLE);
        // The back container turns from 0 to 180 degrees with the animator's default duration,
        // right after construction.
        ObjectAnimator anim = ObjectAnimator.ofFloat(backContainer, "rotationY", 0.0f, 180.0f);
        anim.start();
    }

    private void applyCameraDistance() {
        int distance = 5;
        // Multiplies the current camera distance by 5.
        float scale = getCameraDistance() * distance;
        setCameraDistance(scale);
    }

    public View getBackView() {
        return backView;
    }

    public View getFrontView() {
        return frontView;
    }
}
