// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detection parameters (com.megvii.lv5.DetectParams), which no registry serves.
package com.megvii.lv5;

public class DetectParams {
    public int mode;
    public boolean liveness_change_voice;
    public int voice_lowest;
    public String encryptKey;
    public String data;
    public String host;
}
