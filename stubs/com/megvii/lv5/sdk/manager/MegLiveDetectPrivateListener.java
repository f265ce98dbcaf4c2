// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's private-deployment listener (com.megvii.lv5.sdk.manager.MegLiveDetectPrivateListener), which no registry serves.
package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;

public interface MegLiveDetectPrivateListener {
    void onPreDetectFinish(int code, String message);

    void onDetectFinish(int code, String message, String bizToken, byte[] verifyToken);

    void onLivenessFileCallback(String filePath);

    void onLivenessLocalFileCallBack(MegliveLocalFileInfo info);
}
