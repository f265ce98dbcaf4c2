// Stand-in for Megvii FaceID SDK's MegLiveDetectListener (com.megvii.lv5.sdk.manager), not served by any
// registry: the SDK's result callbacks (code 1000 = finished, 1011 = cancelled, 1012/1013 = camera, 1016 = failed).
package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;

public interface MegLiveDetectListener {
    void onPreDetectFinish(int code, String message);

    void onDetectFinish(int code, String errorInfo, String sdkVersion);

    void onLivenessFileCallback(String filePath);

    void onLivenessLocalFileCallBack(MegliveLocalFileInfo result);
}
