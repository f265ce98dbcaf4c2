// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's loading page (opened when MegLiveDetectConfig asks for it) (com.megvii.lv5.sdk.loading.LoadingActivity), which no registry serves. The SDK's detection needs its native detector, so the page reports "device not supported" (InnerErrorCode.DEVICE_NOT_SUPPORT) through the SDK's pre-detect callback and closes; detectConfig (set by LivenessDetector) is not started.
package com.megvii.lv5.sdk.loading;

import android.app.Activity;
import android.os.Bundle;

import com.megvii.lv5.InnerErrorCode;
import com.megvii.lv5.LivenessDetector;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;

public class LoadingActivity extends Activity {
    public static MegLiveDetectConfig detectConfig;
    public static boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finished = true;
        LivenessDetector.Holder.INSTANCE.notifyPreDetectFinish(InnerErrorCode.DEVICE_NOT_SUPPORT.getOutsideCode(), InnerErrorCode.DEVICE_NOT_SUPPORT.getMessage());
        finish();
    }
}
