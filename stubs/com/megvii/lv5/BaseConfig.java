// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's common detection config (com.megvii.lv5.BaseConfig), which no registry serves.
package com.megvii.lv5;

public class BaseConfig {
    public String bizToken;
    public String modelPath;
    public String language;
    public boolean showLogo;
    public boolean isLandscape;
    public int verticalShooting = 3;
    public boolean changeVoice;
    public int voiceLowest = 50;
}
