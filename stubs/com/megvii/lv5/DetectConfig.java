// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's liveness settings (the server's liveness_config, as LivenessUtils.loadLivenessConfig reads it) (com.megvii.lv5.DetectConfig), which no registry serves.
package com.megvii.lv5;

public class DetectConfig {
    public int actionCount;
    public int actionQueueSize;
    public int actionRandomMode;
    public int actionTimeLimit;
    public boolean actionTooFast;
    public int actionVideoFrames;
    public int actionVideoModel;
    public float allFrameVideoCompressionRatio;
    public float blurLimit;
    public float brightnessMax;
    public String brightnessMin;
    public int cameraMode;
    public float centerOffsetLimit;
    public int checkMode;
    public String collectFailEvents;
    public int collectFailPhase;
    public boolean collectionEv;
    public String creditAgreement;
    public int dataReUpload;
    public int detectTimeLimit;
    public int distanceDataUpload;
    public int distanceLivenessTimeout;
    public int distanceMode;
    public int distanceVideoFrame;
    public float evThresholdHigh;
    public float evThresholdLow;
    public boolean eyeCheck;
    public boolean eyeOccOldOpen;
    public float faceChooseMinSize;
    public int faceCountLimit;
    public int faceDetectMinSize;
    public boolean faceLost;
    public float faceMicrodermabrasion;
    public boolean faceOcclusion;
    public float faceSizeLimit;
    public int faceTimeout;
    public float faceWhitening;
    public float farMirrorDisEyeRatio;
    public float farMirrorEnvMaxBrightness;
    public float farMirrorEnvMinBrightness;
    public float farMirrorFaceCenterRectX;
    public float farMirrorFaceCenterRectY;
    public float farMirrorFaceEyeOcclusion;
    public float farMirrorFaceGaussianBlur;
    public float farMirrorFaceMaxBrightness;
    public float farMirrorFaceMaxOffsetScale;
    public float farMirrorFaceMaxSizeRatio;
    public float farMirrorFaceMinBrightness;
    public float farMirrorFaceMinSizeRatio;
    public float farMirrorFaceMotionBlur;
    public float farMirrorFaceMouthOcclusion;
    public float farMirrorFacePitch;
    public float farMirrorFaceRatio;
    public float farMirrorFaceRow;
    public float farMirrorFaceYaw;
    public boolean farMirrorOffsetOpen;
    public float farMirrorOffsetX;
    public float farMirrorOffsetY;
    public int farNeedHolding;
    public int flashColorCount;
    public int flashCount;
    public int flashFrameCount;
    public int flashImageFrame;
    public int flashLackFrameCount;
    public boolean flashLight;
    public int flashLivenessTimeout;
    public int flashMode;
    public String[][] flashSequence;
    public int getLivenessVideo;
    public int getScrnVideo;
    public boolean grantEnabled;
    public String grantInfo;
    public float hdImageCompressionRatio;
    public int[] hdImageResolution;
    public boolean hdPicture;
    public boolean incontinuousImage;
    public int integrityLimit;
    public int interfacePromptShow;
    public String interfacePromptText;
    public int isAutoExposure;
    public int isCheckEv;
    public boolean isCheckFace;
    public int isCheckFaceFrame;
    public boolean isLandscape;
    public String lightDetectionColors;
    public float lightDetectionThreshold;
    public int liveType;
    public int livenessActionCount;
    public int[] livenessActionQueue;
    public int[] livenessActionQueueCopy;
    public float livenessBufferEnvMaxBrightness;
    public float livenessBufferEnvMinBrightness;
    public float livenessBufferFaceCenterRectX;
    public float livenessBufferFaceCenterRectY;
    public float livenessBufferFaceEyeOcclusion;
    public float livenessBufferFaceGaussianBlur;
    public float livenessBufferFaceMaxBrightness;
    public float livenessBufferFaceMaxOffsetScale;
    public float livenessBufferFaceMaxSizeRatio;
    public float livenessBufferFaceMinBrightness;
    public float livenessBufferFaceMinSizeRatio;
    public float livenessBufferFaceMotionBlur;
    public float livenessBufferFaceMouthOcclusion;
    public float livenessBufferFacePitch;
    public float livenessBufferFaceRow;
    public float livenessBufferFaceYaw;
    public float livenessDisEyeRatio;
    public float livenessEnvMaxBrightness;
    public float livenessEnvMaxBrightnessMode7;
    public float livenessEnvMinBrightness;
    public float livenessEnvMinBrightnessMode7;
    public float livenessFaceCenterRectX;
    public float livenessFaceCenterRectXMode7;
    public float livenessFaceCenterRectY;
    public float livenessFaceCenterRectYMode7;
    public float livenessFaceEyeOcclusion;
    public float livenessFaceEyeOcclusionMode7;
    public float livenessFaceGaussianBlur;
    public float livenessFaceGaussianBlurMode7;
    public float livenessFaceMaxBrightness;
    public float livenessFaceMaxBrightnessMode7;
    public float livenessFaceMaxOffsetScale;
    public float livenessFaceMaxOffsetScaleMode7;
    public float livenessFaceMaxSizeRatio;
    public float livenessFaceMaxSizeRatioMode7;
    public float livenessFaceMinBrightness;
    public float livenessFaceMinBrightnessMode7;
    public float livenessFaceMinSizeRatio;
    public float livenessFaceMinSizeRatioMode7;
    public float livenessFaceMotionBlur;
    public float livenessFaceMotionBlurMode7;
    public float livenessFaceMouthOcclusion;
    public float livenessFaceMouthOcclusionMode7;
    public float livenessFacePitch;
    public float livenessFacePitchMode7;
    public float livenessFaceRatio;
    public float livenessFaceRow;
    public float livenessFaceRowMode7;
    public float livenessFaceYaw;
    public float livenessFaceYawMode7;
    public String livenessHintMessageFlash;
    public String livenessHintMessageMeglive;
    public int livenessKeepTime;
    public String livenessMegliveGuideText;
    public int livenessMegliveType;
    public boolean livenessOffsetOpen;
    public float livenessOffsetX;
    public float livenessOffsetY;
    public int livenessTimeout;
    public int livenessType;
    public int logMode;
    public boolean mask;
    public int maximumBrightness;
    public int maximumBrightnessValue;
    public int megliveFlashActionErrorMode;
    public boolean mirrorCheck;
    public float mirrorDisEyeRatio;
    public float mirrorEnvMaxBrightness;
    public float mirrorEnvMinBrightness;
    public float mirrorFaceCenterRectX;
    public float mirrorFaceCenterRectY;
    public float mirrorFaceEyeOcclusion;
    public float mirrorFaceGaussianBlur;
    public float mirrorFaceMaxBrightness;
    public float mirrorFaceMaxOffsetScale;
    public float mirrorFaceMaxSizeRatio;
    public float mirrorFaceMinBrightness;
    public float mirrorFaceMinSizeRatio;
    public float mirrorFaceMotionBlur;
    public float mirrorFaceMouthOcclusion;
    public float mirrorFacePitch;
    public float mirrorFaceRatio;
    public float mirrorFaceRow;
    public float mirrorFaceYaw;
    public boolean mirrorOffsetOpen;
    public float mirrorOffsetX;
    public float mirrorOffsetY;
    public boolean mouthCheck;
    public boolean mouthOccOldOpen;
    public boolean multipleFacesDetection;
    public float nearMirrorEnvMaxBrightness;
    public float nearMirrorEnvMinBrightness;
    public float nearMirrorFaceCenterRectX;
    public float nearMirrorFaceCenterRectY;
    public float nearMirrorFaceEyeOcclusion;
    public float nearMirrorFaceGaussianBlur;
    public float nearMirrorFaceMaxBrightness;
    public float nearMirrorFaceMaxOffsetScale;
    public float nearMirrorFaceMaxSizeRatio;
    public float nearMirrorFaceMinBrightness;
    public float nearMirrorFaceMinSizeRatio;
    public float nearMirrorFaceMotionBlur;
    public float nearMirrorFaceMouthOcclusion;
    public float nearMirrorFacePitch;
    public float nearMirrorFaceRow;
    public float nearMirrorFaceYaw;
    public int nearNeedHolding;
    public int needHolding;
    public boolean noFaceFound;
    public boolean noFaceSometimes;
    public boolean noVoice;
    public boolean occlusionLimit;
    public boolean otherAction;
    public long pitchLimit;
    public int qualityCheckMode;
    public int qualityLevel;
    public float qualityThreshold;
    public boolean reMirrorActionTooFast;
    public boolean reMirrorFaceLost;
    public boolean reMirrorFaceOcclusion;
    public boolean reMirrorIncontinuousImage;
    public int reMirrorLimitation;
    public boolean reMirrorMask;
    public boolean reMirrorNoFaceFound;
    public boolean reMirrorNoFaceSometimes;
    public boolean reMirrorOtherAction;
    public int[] resultInfo;
    public int retryLimit;
    public int scrnVideoHigh;
    public boolean showAgreement;
    public boolean showCloseIcon;
    public boolean silentMode;
    public int stabilityLimit;
    public int stillOptions;
    public int storageVideoMode;
    public boolean swapPreviewSize;
    public int uploadLog;
    public int uploadMode;
    public int videoFrameSave;
    public int videoRecordDuration;
    public int videoRecordMode;
    public int[] videoResolution;
    public float volume;
    public long yawLimit;

    public void setActionTooFast(boolean value) {
        this.actionTooFast = value;
    }

    public void setActionVideoFrames(int value) {
        this.actionVideoFrames = value;
    }

    public void setActionVideoModel(int value) {
        this.actionVideoModel = value;
    }

    public void setAllFrameVideoCompressionRatio(float value) {
        this.allFrameVideoCompressionRatio = value;
    }

    public void setCollectFailEvents(String value) {
        this.collectFailEvents = value;
    }

    public void setCollectFailPhase(int value) {
        this.collectFailPhase = value;
    }

    public void setCollectionEv(boolean value) {
        this.collectionEv = value;
    }

    public void setCreditUrl(String value) {
        this.creditAgreement = value;
    }

    public void setDataReUpload(int value) {
        this.dataReUpload = value;
    }

    public void setDistanceDataUpload(int value) {
        this.distanceDataUpload = value;
    }

    public void setDistanceLivenessTimeout(int value) {
        this.distanceLivenessTimeout = value;
    }

    public void setDistanceVideoFrame(int value) {
        this.distanceVideoFrame = value;
    }

    public void setEvThresholdHigh(float value) {
        this.evThresholdHigh = value;
    }

    public void setEvThresholdLow(float value) {
        this.evThresholdLow = value;
    }

    public void setEyeOccOldOpen(boolean value) {
        this.eyeOccOldOpen = value;
    }

    public void setFaceChooseMinSize(float value) {
        this.faceChooseMinSize = value;
    }

    public void setFaceDetectMinSize(int value) {
        this.faceDetectMinSize = value;
    }

    public void setFaceLost(boolean value) {
        this.faceLost = value;
    }

    public void setFaceMicrodermabrasion(float value) {
        this.faceMicrodermabrasion = value;
    }

    public void setFaceOcclusion(boolean value) {
        this.faceOcclusion = value;
    }

    public void setFaceWhitening(float value) {
        this.faceWhitening = value;
    }

    public void setFarMirrorDisEyeRatio(float value) {
        this.farMirrorDisEyeRatio = value;
    }

    public void setFarMirrorEnvMaxBrightness(float value) {
        this.farMirrorEnvMaxBrightness = value;
    }

    public void setFarMirrorEnvMinBrightness(float value) {
        this.farMirrorEnvMinBrightness = value;
    }

    public void setFarMirrorFaceCenterRectX(float value) {
        this.farMirrorFaceCenterRectX = value;
    }

    public void setFarMirrorFaceCenterRectY(float value) {
        this.farMirrorFaceCenterRectY = value;
    }

    public void setFarMirrorFaceEyeOcclusion(float value) {
        this.farMirrorFaceEyeOcclusion = value;
    }

    public void setFarMirrorFaceGaussianBlur(float value) {
        this.farMirrorFaceGaussianBlur = value;
    }

    public void setFarMirrorFaceMaxBrightness(float value) {
        this.farMirrorFaceMaxBrightness = value;
    }

    public void setFarMirrorFaceMaxOffsetScale(float value) {
        this.farMirrorFaceMaxOffsetScale = value;
    }

    public void setFarMirrorFaceMaxSizeRatio(float value) {
        this.farMirrorFaceMaxSizeRatio = value;
    }

    public void setFarMirrorFaceMinBrightness(float value) {
        this.farMirrorFaceMinBrightness = value;
    }

    public void setFarMirrorFaceMinSizeRatio(float value) {
        this.farMirrorFaceMinSizeRatio = value;
    }

    public void setFarMirrorFaceMotionBlur(float value) {
        this.farMirrorFaceMotionBlur = value;
    }

    public void setFarMirrorFaceMouthOcclusion(float value) {
        this.farMirrorFaceMouthOcclusion = value;
    }

    public void setFarMirrorFacePitch(float value) {
        this.farMirrorFacePitch = value;
    }

    public void setFarMirrorFaceRatio(float value) {
        this.farMirrorFaceRatio = value;
    }

    public void setFarMirrorFaceRow(float value) {
        this.farMirrorFaceRow = value;
    }

    public void setFarMirrorFaceYaw(float value) {
        this.farMirrorFaceYaw = value;
    }

    public void setFarMirrorOffsetOpen(boolean value) {
        this.farMirrorOffsetOpen = value;
    }

    public void setFarMirrorOffsetX(float value) {
        this.farMirrorOffsetX = value;
    }

    public void setFarMirrorOffsetY(float value) {
        this.farMirrorOffsetY = value;
    }

    public void setFarNeedHolding(int value) {
        this.farNeedHolding = value;
    }

    public void setFlashColorCount(int value) {
        this.flashColorCount = value;
    }

    public void setFlashFrameCount(int value) {
        this.flashFrameCount = value;
    }

    public void setFlashImageFrame(int value) {
        this.flashImageFrame = value;
    }

    public void setFlashLackFrameCount(int value) {
        this.flashLackFrameCount = value;
    }

    public void setFlashLight(boolean value) {
        this.flashLight = value;
    }

    public void setFlashLivenessTimeout(int value) {
        this.flashLivenessTimeout = value;
    }

    public void setFlashSequence(String[][] value) {
        this.flashSequence = value;
    }

    public void setGetLivenessVideo(int value) {
        this.getLivenessVideo = value;
    }

    public void setGetScrnVideo(int value) {
        this.getScrnVideo = value;
    }

    public void setHdImageCompressionRatio(float value) {
        this.hdImageCompressionRatio = value;
    }

    public void setHdImageResolution(int[] value) {
        this.hdImageResolution = value;
    }

    public void setHdPicture(boolean value) {
        this.hdPicture = value;
    }

    public void setIncontinuousImage(boolean value) {
        this.incontinuousImage = value;
    }

    public void setInterfacePromptShow(int value) {
        this.interfacePromptShow = value;
    }

    public void setInterfacePromptText(String value) {
        this.interfacePromptText = value;
    }

    public void setIsAutoExposure(int value) {
        this.isAutoExposure = value;
    }

    public void setIsCheckEv(int value) {
        this.isCheckEv = value;
    }

    public void setIsCheckFace(boolean value) {
        this.isCheckFace = value;
    }

    public void setIsCheckFaceFrame(int value) {
        this.isCheckFaceFrame = value;
    }

    public void setLandscape(boolean value) {
        this.isLandscape = value;
    }

    public void setLightDetectionColors(String value) {
        this.lightDetectionColors = value;
    }

    public void setLightDetectionThreshold(float value) {
        this.lightDetectionThreshold = value;
    }

    public void setLivenessActionCount(int value) {
        this.livenessActionCount = value;
    }

    public void setLivenessActionQueue(int[] value) {
        this.livenessActionQueue = value;
    }

    public void setLivenessActionQueueCopy(int[] value) {
        this.livenessActionQueueCopy = value;
    }

    public void setLivenessBufferEnvMaxBrightness(float value) {
        this.livenessBufferEnvMaxBrightness = value;
    }

    public void setLivenessBufferEnvMinBrightness(float value) {
        this.livenessBufferEnvMinBrightness = value;
    }

    public void setLivenessBufferFaceCenterRectX(float value) {
        this.livenessBufferFaceCenterRectX = value;
    }

    public void setLivenessBufferFaceCenterRectY(float value) {
        this.livenessBufferFaceCenterRectY = value;
    }

    public void setLivenessBufferFaceEyeOcclusion(float value) {
        this.livenessBufferFaceEyeOcclusion = value;
    }

    public void setLivenessBufferFaceGaussianBlur(float value) {
        this.livenessBufferFaceGaussianBlur = value;
    }

    public void setLivenessBufferFaceMaxBrightness(float value) {
        this.livenessBufferFaceMaxBrightness = value;
    }

    public void setLivenessBufferFaceMaxOffsetScale(float value) {
        this.livenessBufferFaceMaxOffsetScale = value;
    }

    public void setLivenessBufferFaceMaxSizeRatio(float value) {
        this.livenessBufferFaceMaxSizeRatio = value;
    }

    public void setLivenessBufferFaceMinBrightness(float value) {
        this.livenessBufferFaceMinBrightness = value;
    }

    public void setLivenessBufferFaceMinSizeRatio(float value) {
        this.livenessBufferFaceMinSizeRatio = value;
    }

    public void setLivenessBufferFaceMotionBlur(float value) {
        this.livenessBufferFaceMotionBlur = value;
    }

    public void setLivenessBufferFaceMouthOcclusion(float value) {
        this.livenessBufferFaceMouthOcclusion = value;
    }

    public void setLivenessBufferFacePitch(float value) {
        this.livenessBufferFacePitch = value;
    }

    public void setLivenessBufferFaceRow(float value) {
        this.livenessBufferFaceRow = value;
    }

    public void setLivenessBufferFaceYaw(float value) {
        this.livenessBufferFaceYaw = value;
    }

    public void setLivenessDisEyeRatio(float value) {
        this.livenessDisEyeRatio = value;
    }

    public void setLivenessEnvMaxBrightness(float value) {
        this.livenessEnvMaxBrightness = value;
    }

    public void setLivenessEnvMaxBrightnessMode7(float value) {
        this.livenessEnvMaxBrightnessMode7 = value;
    }

    public void setLivenessEnvMinBrightness(float value) {
        this.livenessEnvMinBrightness = value;
    }

    public void setLivenessEnvMinBrightnessMode7(float value) {
        this.livenessEnvMinBrightnessMode7 = value;
    }

    public void setLivenessFaceCenterRectX(float value) {
        this.livenessFaceCenterRectX = value;
    }

    public void setLivenessFaceCenterRectXMode7(float value) {
        this.livenessFaceCenterRectXMode7 = value;
    }

    public void setLivenessFaceCenterRectY(float value) {
        this.livenessFaceCenterRectY = value;
    }

    public void setLivenessFaceCenterRectYMode7(float value) {
        this.livenessFaceCenterRectYMode7 = value;
    }

    public void setLivenessFaceEyeOcclusion(float value) {
        this.livenessFaceEyeOcclusion = value;
    }

    public void setLivenessFaceEyeOcclusionMode7(float value) {
        this.livenessFaceEyeOcclusionMode7 = value;
    }

    public void setLivenessFaceGaussianBlur(float value) {
        this.livenessFaceGaussianBlur = value;
    }

    public void setLivenessFaceGaussianBlurMode7(float value) {
        this.livenessFaceGaussianBlurMode7 = value;
    }

    public void setLivenessFaceMaxBrightness(float value) {
        this.livenessFaceMaxBrightness = value;
    }

    public void setLivenessFaceMaxBrightnessMode7(float value) {
        this.livenessFaceMaxBrightnessMode7 = value;
    }

    public void setLivenessFaceMaxOffsetScale(float value) {
        this.livenessFaceMaxOffsetScale = value;
    }

    public void setLivenessFaceMaxOffsetScaleMode7(float value) {
        this.livenessFaceMaxOffsetScaleMode7 = value;
    }

    public void setLivenessFaceMaxSizeRatio(float value) {
        this.livenessFaceMaxSizeRatio = value;
    }

    public void setLivenessFaceMaxSizeRatioMode7(float value) {
        this.livenessFaceMaxSizeRatioMode7 = value;
    }

    public void setLivenessFaceMinBrightness(float value) {
        this.livenessFaceMinBrightness = value;
    }

    public void setLivenessFaceMinBrightnessMode7(float value) {
        this.livenessFaceMinBrightnessMode7 = value;
    }

    public void setLivenessFaceMinSizeRatio(float value) {
        this.livenessFaceMinSizeRatio = value;
    }

    public void setLivenessFaceMinSizeRatioMode7(float value) {
        this.livenessFaceMinSizeRatioMode7 = value;
    }

    public void setLivenessFaceMotionBlur(float value) {
        this.livenessFaceMotionBlur = value;
    }

    public void setLivenessFaceMotionBlurMode7(float value) {
        this.livenessFaceMotionBlurMode7 = value;
    }

    public void setLivenessFaceMouthOcclusion(float value) {
        this.livenessFaceMouthOcclusion = value;
    }

    public void setLivenessFaceMouthOcclusionMode7(float value) {
        this.livenessFaceMouthOcclusionMode7 = value;
    }

    public void setLivenessFacePitch(float value) {
        this.livenessFacePitch = value;
    }

    public void setLivenessFacePitchMode7(float value) {
        this.livenessFacePitchMode7 = value;
    }

    public void setLivenessFaceRatio(float value) {
        this.livenessFaceRatio = value;
    }

    public void setLivenessFaceRow(float value) {
        this.livenessFaceRow = value;
    }

    public void setLivenessFaceRowMode7(float value) {
        this.livenessFaceRowMode7 = value;
    }

    public void setLivenessFaceYaw(float value) {
        this.livenessFaceYaw = value;
    }

    public void setLivenessFaceYawMode7(float value) {
        this.livenessFaceYawMode7 = value;
    }

    public void setLivenessHintMessageFlash(String value) {
        this.livenessHintMessageFlash = value;
    }

    public void setLivenessHintMessageMeglive(String value) {
        this.livenessHintMessageMeglive = value;
    }

    public void setLivenessKeepTime(int value) {
        this.livenessKeepTime = value;
    }

    public void setLivenessMegliveGuideText(String value) {
        this.livenessMegliveGuideText = value;
    }

    public void setLivenessMegliveType(int value) {
        this.livenessMegliveType = value;
    }

    public void setLivenessOffsetOpen(boolean value) {
        this.livenessOffsetOpen = value;
    }

    public void setLivenessOffsetX(float value) {
        this.livenessOffsetX = value;
    }

    public void setLivenessOffsetY(float value) {
        this.livenessOffsetY = value;
    }

    public void setLivenessTimeout(int value) {
        this.livenessTimeout = value;
    }

    public void setLivenessType(int value) {
        this.livenessType = value;
    }

    public void setMask(boolean value) {
        this.mask = value;
    }

    public void setMaximumBrightness(int value) {
        this.maximumBrightness = value;
    }

    public void setMaximumBrightnessValue(int value) {
        this.maximumBrightnessValue = value;
    }

    public void setMegliveFlashActionErrorMode(int value) {
        this.megliveFlashActionErrorMode = value;
    }

    public void setMirrorDisEyeRatio(float value) {
        this.mirrorDisEyeRatio = value;
    }

    public void setMirrorEnvMaxBrightness(float value) {
        this.mirrorEnvMaxBrightness = value;
    }

    public void setMirrorEnvMinBrightness(float value) {
        this.mirrorEnvMinBrightness = value;
    }

    public void setMirrorFaceCenterRectX(float value) {
        this.mirrorFaceCenterRectX = value;
    }

    public void setMirrorFaceCenterRectY(float value) {
        this.mirrorFaceCenterRectY = value;
    }

    public void setMirrorFaceEyeOcclusion(float value) {
        this.mirrorFaceEyeOcclusion = value;
    }

    public void setMirrorFaceGaussianBlur(float value) {
        this.mirrorFaceGaussianBlur = value;
    }

    public void setMirrorFaceMaxBrightness(float value) {
        this.mirrorFaceMaxBrightness = value;
    }

    public void setMirrorFaceMaxOffsetScale(float value) {
        this.mirrorFaceMaxOffsetScale = value;
    }

    public void setMirrorFaceMaxSizeRatio(float value) {
        this.mirrorFaceMaxSizeRatio = value;
    }

    public void setMirrorFaceMinBrightness(float value) {
        this.mirrorFaceMinBrightness = value;
    }

    public void setMirrorFaceMinSizeRatio(float value) {
        this.mirrorFaceMinSizeRatio = value;
    }

    public void setMirrorFaceMotionBlur(float value) {
        this.mirrorFaceMotionBlur = value;
    }

    public void setMirrorFaceMouthOcclusion(float value) {
        this.mirrorFaceMouthOcclusion = value;
    }

    public void setMirrorFacePitch(float value) {
        this.mirrorFacePitch = value;
    }

    public void setMirrorFaceRatio(float value) {
        this.mirrorFaceRatio = value;
    }

    public void setMirrorFaceRow(float value) {
        this.mirrorFaceRow = value;
    }

    public void setMirrorFaceYaw(float value) {
        this.mirrorFaceYaw = value;
    }

    public void setMirrorOffsetOpen(boolean value) {
        this.mirrorOffsetOpen = value;
    }

    public void setMirrorOffsetX(float value) {
        this.mirrorOffsetX = value;
    }

    public void setMirrorOffsetY(float value) {
        this.mirrorOffsetY = value;
    }

    public void setMouthOccOldOpen(boolean value) {
        this.mouthOccOldOpen = value;
    }

    public void setMultipleFacesDetection(boolean value) {
        this.multipleFacesDetection = value;
    }

    public void setNearMirrorEnvMaxBrightness(float value) {
        this.nearMirrorEnvMaxBrightness = value;
    }

    public void setNearMirrorEnvMinBrightness(float value) {
        this.nearMirrorEnvMinBrightness = value;
    }

    public void setNearMirrorFaceCenterRectX(float value) {
        this.nearMirrorFaceCenterRectX = value;
    }

    public void setNearMirrorFaceCenterRectY(float value) {
        this.nearMirrorFaceCenterRectY = value;
    }

    public void setNearMirrorFaceEyeOcclusion(float value) {
        this.nearMirrorFaceEyeOcclusion = value;
    }

    public void setNearMirrorFaceGaussianBlur(float value) {
        this.nearMirrorFaceGaussianBlur = value;
    }

    public void setNearMirrorFaceMaxBrightness(float value) {
        this.nearMirrorFaceMaxBrightness = value;
    }

    public void setNearMirrorFaceMaxOffsetScale(float value) {
        this.nearMirrorFaceMaxOffsetScale = value;
    }

    public void setNearMirrorFaceMaxSizeRatio(float value) {
        this.nearMirrorFaceMaxSizeRatio = value;
    }

    public void setNearMirrorFaceMinBrightness(float value) {
        this.nearMirrorFaceMinBrightness = value;
    }

    public void setNearMirrorFaceMinSizeRatio(float value) {
        this.nearMirrorFaceMinSizeRatio = value;
    }

    public void setNearMirrorFaceMotionBlur(float value) {
        this.nearMirrorFaceMotionBlur = value;
    }

    public void setNearMirrorFaceMouthOcclusion(float value) {
        this.nearMirrorFaceMouthOcclusion = value;
    }

    public void setNearMirrorFacePitch(float value) {
        this.nearMirrorFacePitch = value;
    }

    public void setNearMirrorFaceRow(float value) {
        this.nearMirrorFaceRow = value;
    }

    public void setNearMirrorFaceYaw(float value) {
        this.nearMirrorFaceYaw = value;
    }

    public void setNearNeedHolding(int value) {
        this.nearNeedHolding = value;
    }

    public void setNeedHolding(int value) {
        this.needHolding = value;
    }

    public void setNoFaceFound(boolean value) {
        this.noFaceFound = value;
    }

    public void setNoFaceSometimes(boolean value) {
        this.noFaceSometimes = value;
    }

    public void setNoVoice(boolean value) {
        this.noVoice = value;
    }

    public void setOtherAction(boolean value) {
        this.otherAction = value;
    }

    public void setProtocolUrl(String value) {
        this.grantInfo = value;
    }

    public void setReMirrorActionTooFast(boolean value) {
        this.reMirrorActionTooFast = value;
    }

    public void setReMirrorFaceLost(boolean value) {
        this.reMirrorFaceLost = value;
    }

    public void setReMirrorFaceOcclusion(boolean value) {
        this.reMirrorFaceOcclusion = value;
    }

    public void setReMirrorIncontinuousImage(boolean value) {
        this.reMirrorIncontinuousImage = value;
    }

    public void setReMirrorLimitation(int value) {
        this.reMirrorLimitation = value;
    }

    public void setReMirrorMask(boolean value) {
        this.reMirrorMask = value;
    }

    public void setReMirrorNoFaceFound(boolean value) {
        this.reMirrorNoFaceFound = value;
    }

    public void setReMirrorNoFaceSometimes(boolean value) {
        this.reMirrorNoFaceSometimes = value;
    }

    public void setReMirrorOtherAction(boolean value) {
        this.reMirrorOtherAction = value;
    }

    public void setScrnVideoHigh(int value) {
        this.scrnVideoHigh = value;
    }

    public void setShowCloseIcon(boolean value) {
        this.showCloseIcon = value;
    }

    public void setShowProtocolPage(boolean value) {
        this.showAgreement = value;
    }

    public void setStorageVideoMode(int value) {
        this.storageVideoMode = value;
    }

    public void setUploadLog(int value) {
        this.uploadLog = value;
    }

    public void setVideoFrameSave(int value) {
        this.videoFrameSave = value;
    }

    public void setVideoResolution(int[] value) {
        this.videoResolution = value;
    }

}
