// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's private-deployment detection settings (com.megvii.lv5.sdk.manager.MegLiveDetectPrivateConfig), which no registry serves: the settings of MegLiveDetectConfig plus its own.
package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.LivenessType;

public class MegLiveDetectPrivateConfig extends MegLiveDetectConfig {
    private String biztoken;
    private String url;
    private String mediaResourcePath;
    private LivenessType livenessType;
    private int livenessTimeout;
    private int livenessActionCount;
    private int flashLivenessTimeout;
    private int flashColorCount;
    private boolean flashLight;
    private int livenessMegliveType;
    private Integer initiativeLivenessActionCount;
    private int[] livenessMegliveTypes;
    private int initiativeLivenessTimeout;
    private int initiativeLivenessFlashTimeout;
    private int initiativeFlashColorCount;
    private int distanceStepTimeout;
    private int distanceFlashColorCount;
    private int distanceFlashStepTimeout;

    public String getBiztoken() {
        return biztoken;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMediaResourcePath() {
        return mediaResourcePath;
    }

    public LivenessType getLivenessType() {
        return livenessType;
    }

    public void setLivenessType(LivenessType livenessType) {
        this.livenessType = livenessType;
    }

    public int getLivenessTimeout() {
        return livenessTimeout;
    }

    public void setLivenessTimeout(int livenessTimeout) {
        this.livenessTimeout = livenessTimeout;
    }

    public int getLivenessActionCount() {
        return livenessActionCount;
    }

    public void setLivenessActionCount(int livenessActionCount) {
        this.livenessActionCount = livenessActionCount;
    }

    public int getFlashLivenessTimeout() {
        return flashLivenessTimeout;
    }

    public void setFlashLivenessTimeout(int flashLivenessTimeout) {
        this.flashLivenessTimeout = flashLivenessTimeout;
    }

    public int getFlashColorCount() {
        return flashColorCount;
    }

    public void setFlashColorCount(int flashColorCount) {
        this.flashColorCount = flashColorCount;
    }

    public boolean isFlashLight() {
        return flashLight;
    }

    public void setFlashLight(boolean flashLight) {
        this.flashLight = flashLight;
    }

    public int getLivenessMegliveType() {
        return livenessMegliveType;
    }

    public void setLivenessMegliveType(int livenessMegliveType) {
        this.livenessMegliveType = livenessMegliveType;
    }

    public Integer getInitiativeLivenessActionCount() {
        return initiativeLivenessActionCount;
    }

    public void setInitiativeLivenessActionCount(Integer initiativeLivenessActionCount) {
        this.initiativeLivenessActionCount = initiativeLivenessActionCount;
    }

    public int[] getLivenessMegliveTypes() {
        return livenessMegliveTypes;
    }

    public int getInitiativeLivenessTimeout() {
        return initiativeLivenessTimeout;
    }

    public int getInitiativeLivenessFlashTimeout() {
        return initiativeLivenessFlashTimeout;
    }

    public int getInitiativeFlashColorCount() {
        return initiativeFlashColorCount;
    }

    public int getDistanceStepTimeout() {
        return distanceStepTimeout;
    }

    public int getDistanceFlashColorCount() {
        return distanceFlashColorCount;
    }

    public int getDistanceFlashStepTimeout() {
        return distanceFlashStepTimeout;
    }
}
