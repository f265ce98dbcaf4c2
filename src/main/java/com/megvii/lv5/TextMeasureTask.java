/*
 * Runnable that sets the flash liveness activity's text view to 15sp, measures it with unspecified
 * size specs and stores the view's height in the activity's textViewHeight field.
 */
package com.megvii.lv5;

import android.util.TypedValue;
import android.view.View;

import com.megvii.lv5.sdk.detect.color.FlashLivenessActivity;

public class TextMeasureTask implements Runnable {

    public final FlashLivenessActivity activity;

    public TextMeasureTask(FlashLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        activity.textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        activity.textViewHeight = activity.textView.getHeight();
    }
}
