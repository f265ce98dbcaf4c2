/*
 * Runnable that sets the activity's tip text to 15 scale-independent pixels (unit 2 is
 * COMPLEX_UNIT_SP), measures it, and then stores the view's height in the activity's tipTextHeight
 * field.
 */
package com.megvii.lv5;

import com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;

public class TipTextMeasurer implements Runnable {
    public final ActionFlashLivenessActivity activity;

    public TipTextMeasurer(ActionFlashLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActionFlashLivenessActivity activity = this.activity;
        activity.tipTextView.setTextSize(2, 15.0F);
        activity.tipTextView.measure(0, 0);
        activity.tipTextHeight = activity.tipTextView.getHeight();
    }
}
