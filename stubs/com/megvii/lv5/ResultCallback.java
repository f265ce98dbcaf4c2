// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's pre-detect result callback (com.megvii.lv5.ResultCallback), which no registry serves.
package com.megvii.lv5;

public interface ResultCallback {
    void onResult(String bizToken, int code, String message);
}
