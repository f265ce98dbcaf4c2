// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detection settings the app passes to MegLiveManager.startDetect (com.megvii.lv5.sdk.manager.MegLiveDetectConfig), which no registry serves.
package com.megvii.lv5.sdk.manager;

import android.media.projection.MediaProjection;

import java.util.List;

public class MegLiveDetectConfig {
    private String bizToken;
    private String host;
    private String modelPath;
    private int mode;
    private String language;
    private boolean showLogo;
    private boolean autoAdjustVolume;
    private int suggestVolume = 50;
    private int verticalDetection = 3;
    private boolean landscape;
    private TipsShowMode tipsMode;
    private MediaProjection mediaProjection;
    private boolean enterLoadingPage;
    private List<String> hostList;
    private String configData;
    private String path1;
    private String path2;
    private int config_re_request;
    private int config_max_time;

    public String getBizToken() {
        return bizToken;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getModelPath() {
        return modelPath;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public boolean isAutoAdjustVolume() {
        return autoAdjustVolume;
    }

    public int getSuggestVolume() {
        return suggestVolume;
    }

    public int getVerticalDetection() {
        return verticalDetection;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public TipsShowMode getTipsMode() {
        return tipsMode;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public boolean isEnterLoadingPage() {
        return enterLoadingPage;
    }

    public List<String> getHostList() {
        return hostList;
    }

    public String getConfigData() {
        return configData;
    }

    public String getPath1() {
        return path1;
    }

    public String getPath2() {
        return path2;
    }

    public int getConfig_re_request() {
        return config_re_request;
    }

    public int getConfig_max_time() {
        return config_max_time;
    }
}
