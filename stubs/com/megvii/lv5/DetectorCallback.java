// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's pre-detect success callback (com.megvii.lv5.DetectorCallback), which no registry serves.
package com.megvii.lv5;

public interface DetectorCallback {
    void onResult(String bizToken, TipResult tipResult);
}
