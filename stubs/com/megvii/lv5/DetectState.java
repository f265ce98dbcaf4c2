// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detection state of the entry LivenessDetector (com.megvii.lv5.DetectState), which no registry serves.
package com.megvii.lv5;

public class DetectState {
    public int mode;
}
