// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's public-cloud config (from MegLiveDetectConfig) (com.megvii.lv5.PublicParams), which no registry serves.
package com.megvii.lv5;

import java.util.List;

public class PublicParams extends BaseConfig {
    public String host;
    public List<String> hostList;
    public List<String> backupHosts;
    public int mode;
    public String configData;
    public boolean autoAdjustVolume;
    public int suggestVolume;
    public int verticalDetection;
    public String path1;
    public String path2;
    public String megfaceLibPath;
    public String faceidLibPath;
    public int configReRequest;
    public int configMaxTime;
    public boolean landscape;
    public int timeout;
    public int maxRetry;
}
