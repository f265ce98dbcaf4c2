/*
 * Detector callback that, on a result, first reports the finish status through the dispatcher and
 * then starts liveness with the tip type index of the result. It passes the private config and no
 * public config, and ignores the uuid argument.
 */
package com.megvii.lv5;

import android.content.Context;

import com.megvii.lv5.sdk.manager.MegLiveDetectPrivateConfig;

public class ResultCallback2 implements DetectorCallback {

    public final DetectCallbackDispatcher host;
    public final Context               context;
    public final MegLiveDetectPrivateConfig   config;

    public ResultCallback2(DetectCallbackDispatcher host, Context context, final MegLiveDetectPrivateConfig            config) {
        this.host = host;
        this.context = context;
        this.config = config;
    }

    @Override
    public void onResult(String uuid, TipResult result) {
        host.dispatchStatus(InnerErrorCode.LIVENESS_FINISH);
        LivenessSdk.startLiveness(context, result.tipType.getIndex(), null, config);
    }

}
