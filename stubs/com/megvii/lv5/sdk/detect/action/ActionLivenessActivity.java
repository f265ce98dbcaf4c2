// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's action liveness screen. The camera detection needs the native detector, so the screen ends at once and reports "device not supported" (InnerErrorCode.DEVICE_NOT_SUPPORT) through the SDK's callback (com.megvii.lv5.sdk.detect.action.ActionLivenessActivity), which no registry serves.
package com.megvii.lv5.sdk.detect.action;

import android.app.Activity;
import android.os.Bundle;

import com.megvii.lv5.InnerErrorCode;
import com.megvii.lv5.LivenessDetector;

public class ActionLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InnerErrorCode code = InnerErrorCode.DEVICE_NOT_SUPPORT;
        LivenessDetector.Holder.INSTANCE.onDataReady(code, "", null, null, null);
        finish();
    }
}
