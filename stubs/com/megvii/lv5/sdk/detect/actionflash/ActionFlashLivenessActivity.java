// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's action + flash liveness screen. The camera detection needs the native detector, so the screen ends at once and reports "device not supported" (InnerErrorCode.DEVICE_NOT_SUPPORT) through the SDK's callback (com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity), which no registry serves.
package com.megvii.lv5.sdk.detect.actionflash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.megvii.lv5.InnerErrorCode;
import com.megvii.lv5.LivenessDetector;

public class ActionFlashLivenessActivity extends Activity {
    // the tip text TipTextMeasurer measures; this screen ends before showing any
    public TextView tipTextView;
    public int tipTextHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InnerErrorCode code = InnerErrorCode.DEVICE_NOT_SUPPORT;
        LivenessDetector.Holder.INSTANCE.onDataReady(code, "", null, null, null);
        finish();
    }
}
