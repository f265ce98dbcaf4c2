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

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public boolean isAutoAdjustVolume() {
        return autoAdjustVolume;
    }

    public void setAutoAdjustVolume(boolean autoAdjustVolume) {
        this.autoAdjustVolume = autoAdjustVolume;
    }

    public int getSuggestVolume() {
        return suggestVolume;
    }

    public void setSuggestVolume(int suggestVolume) {
        this.suggestVolume = suggestVolume;
    }

    public int getVerticalDetection() {
        return verticalDetection;
    }

    public void setVerticalDetection(int verticalDetection) {
        this.verticalDetection = verticalDetection;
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

    public void setTipsMode(TipsShowMode tipsMode) {
        this.tipsMode = tipsMode;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    public boolean isEnterLoadingPage() {
        return enterLoadingPage;
    }

    public void setEnterLoadingPage(boolean enterLoadingPage) {
        this.enterLoadingPage = enterLoadingPage;
    }

    public List<String> getHostList() {
        return hostList;
    }

    public void setHostList(List<String> hostList) {
        this.hostList = hostList;
    }

    public String getConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    public String getPath1() {
        return path1;
    }

    public void setPath1(String path1) {
        this.path1 = path1;
    }

    public String getPath2() {
        return path2;
    }

    public void setPath2(String path2) {
        this.path2 = path2;
    }

    public int getConfig_re_request() {
        return config_re_request;
    }

    public void setconfig_re_request(int config_re_request) {
        this.config_re_request = config_re_request;
    }

    public int getConfig_max_time() {
        return config_max_time;
    }

    public void setconfig_max_time(int config_max_time) {
        this.config_max_time = config_max_time;
    }
}
