// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's private-mode liveness parameters (com.megvii.lv5.LivenessParams), which no registry serves.
package com.megvii.lv5;

public class LivenessParams {
    public int livenessTimeout = 10;
    public int livenessActionCount = 3;
    public int flashLivenessTimeout = 60;
    public int flashColorCount = 4;
    public boolean flashLight;
    public Integer actionCount;
    public int[] actionQueue;
    public int[] livenessMegliveTypes;
    public int initiativeLivenessTimeout = 10;
    public int initiativeLivenessFlashTimeout = 60;
    public int initiativeFlashColorCount = 4;
    public int distanceStepTimeout = 60;
    public int distanceFlashColorCount = 4;
    public int distanceFlashStepTimeout = 60;
    public int flashTimeout;
    public int actionLivenessTimeout;
    public int actionFlashTimeout;
    public int actionFlashColorCount;
    public int distanceTimeout;
    public int distanceFlashTimeout;

    public void setActionCount(int count) {
        actionCount = count;
    }

    public void setInitiativeLivenessActionCount(Integer count) {
        actionCount = count;
    }
}
