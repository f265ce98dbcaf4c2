// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detector session LivenessManager.initDetector creates (a Java front of the native detector). Without the native library it never starts: init answers false (com.megvii.lv5.DetectorSession), which no registry serves.
package com.megvii.lv5;

public class DetectorSession {
    private boolean exposureCheck;
    private boolean started;

    public boolean init(LivenessMode type, double flashFrames, double qualityThreshold, int actionQueueSize, int faceTimeout,
                        int actionCount, int[] actionSequence, boolean mirrorCheck, byte[] rectModel, byte[] landmarkModel,
                        byte[] actionModel, String detectData, String deviceId, int cameraMode, long createTime,
                        long detectTimeLimit, float yawLimit, float pitchLimit, float blurLimit, float brightnessMin,
                        float brightnessMax, float faceSizeLimit, String configuration, int actionRandomMode,
                        boolean actionMode, boolean eyeCheck, boolean mouthCheck, float occlusionLimit,
                        float integrityLimit, float centerOffsetLimit, int faceCountLimit, float stabilityLimit,
                        boolean privateMode) {
        started = false;
        return started;
    }

    public void setExposureCheck(boolean exposureCheck) {
        this.exposureCheck = exposureCheck;
    }
}
