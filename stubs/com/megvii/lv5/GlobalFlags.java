// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's global switches (com.megvii.lv5.GlobalFlags), which no registry serves.
package com.megvii.lv5;

public final class GlobalFlags {
    public static boolean enabled;
    public static boolean privateMode;
    public static boolean isNewCallback;
    public static boolean debugMode;
    public static boolean longTips;

    private GlobalFlags() {
    }
}
