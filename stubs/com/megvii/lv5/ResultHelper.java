// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's result mode holder (com.megvii.lv5.ResultHelper), which no registry serves.
package com.megvii.lv5;

public class ResultHelper {
    public int mode;
}
