// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's live info (com.megvii.lv5.LiveInfo), which no registry serves.
package com.megvii.lv5;

public class LiveInfo {
    public LivenessType livenessType;
}
