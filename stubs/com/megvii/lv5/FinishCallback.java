// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detection finish callback (com.megvii.lv5.FinishCallback), which no registry serves.
package com.megvii.lv5;

public interface FinishCallback {
    void onFinish(int code, String message, LocalFileHolder localFileHolder, byte[] images, byte[] lastImages);
}
