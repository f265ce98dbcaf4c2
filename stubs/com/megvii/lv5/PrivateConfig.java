// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's private-deployment config (from MegLiveDetectPrivateConfig) (com.megvii.lv5.PrivateConfig), which no registry serves.
package com.megvii.lv5;

public class PrivateConfig extends BaseConfig {
    public String biztoken;
    public String url;
    public String hostUrl;
    public int mode;
    public boolean autoAdjustVolume;
    public int suggestVolume;
    public int verticalDetection;
    public boolean landscape;
    public String mediaResourcePath;
    public LivenessType livenessType;
    public LivenessParams livenessParams;

    public LivenessParams getLivenessParams() {
        return livenessParams;
    }
}
