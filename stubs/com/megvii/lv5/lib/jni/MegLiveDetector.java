// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's native liveness detector (the JNI bridge of libmegface_v5 that
// LiveDetectorSession calls) (com.megvii.lv5.lib.jni.MegLiveDetector), which no registry serves. The native library
// can't be loaded here: no detector handle is ever created (0), so LiveDetectorSession.init answers false and its
// other calls stop at the missing handle; given no handle, each call below has nothing to report.
package com.megvii.lv5.lib.jni;

public final class MegLiveDetector {
    private static final MegLiveDetector INSTANCE = new MegLiveDetector();

    private MegLiveDetector() {
    }

    public static MegLiveDetector getInstance() {
        return INSTANCE;
    }

    public long nativeCreateHandle(int liveType, double viewSizeScale, double framingScale, int detectScene, boolean debug,
                                   int imageSizeSquare, int brightThreshold, int[] liveCondition, boolean singleMode,
                                   String apiKey, String secret, int actionScore, long holdDuring, long holdAfter,
                                   long clarityDuration, long clarityContinueDuration, float clarityProgressDrop,
                                   String bizToken, float detectionThreshold, float passProgress, String configuration,
                                   int colorLiveSupport, boolean contrastMode, boolean needIRFrame, int lowBCThreshold,
                                   float lowBCRatio, int highBCThreshold, int highBCRatio, boolean disableYUV) {
        return 0L;
    }

    public boolean nativeLoadModel(long handle, byte[] trackModel, byte[] facppModel, byte[] bimoModel,
                                   boolean notSupportMirror, boolean useMegHttp) {
        return false;
    }

    public void nativeLiveDetect(long handle, byte[] data, int width, int height, int rotation, boolean needNirFrame,
                                 float exposure, boolean supportClose, boolean portrait) {
    }

    public int getCurrentStep(long handle) {
        return -1;
    }

    public boolean doActionVideoRecord(long handle) {
        return false;
    }

    public int getActionFailedType(long handle) {
        return 0;
    }

    public int getQualityErrorType(long handle) {
        return 0;
    }

    public float getMoveProgress(long handle) {
        return 0f;
    }

    public int getActionCurrentIndex(long handle) {
        return 0;
    }

    public int getActionCurrentType(long handle) {
        return 0;
    }

    public float getLiveProgress(long handle) {
        return 0f;
    }

    public int getLiveFailedType(long handle) {
        return 0;
    }

    public void nativeSetLiveConfig(long handle, float rotation, float lowBrightness, float highBrightness,
                                    float brightLight, float lightStable, float eyeOpen, float mouthOpen, float browJump,
                                    float headScore, float frontalScore, float nodHead, float blur, float mog,
                                    float noise, float occlusion, float blurScore, float noiseScore,
                                    float occlusionScore, float lightScore, int moveCount, int rotatedCount,
                                    boolean actionActiveMode, float motionSize, boolean fasEnable, float scale,
                                    float reverseThreshold, float confThreshold, float logK) {
    }

    public void enableWhiteBalance(long handle, boolean enable) {
    }

    public void nativeResetAction(long handle, int[] actions) {
    }

    public byte[] getImageBest(long handle) {
        return null;
    }

    public byte[] getDelta(long handle, String path, boolean needDeltaBase, boolean isQuality, String additionalInfo,
                           String bizToken, byte[] activeFaceImg, byte[] crop, byte[] nirData, byte[] nirCrop,
                           byte[] nirBig, int nirWidth, int nirHeight) {
        return new byte[0];
    }

    public String getPassLivenessQualityInfoJson(long handle) {
        return "";
    }

    public String getPassMirrorQualityInfoJson(long handle) {
        return "";
    }
}
