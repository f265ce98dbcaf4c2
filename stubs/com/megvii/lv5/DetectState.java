// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detection mode holder (com.megvii.lv5.DetectState), which no registry serves: the mode of the entry LivenessDetector and of LivenessManager's result.
package com.megvii.lv5;

public class DetectState {
    public int mode;
}
