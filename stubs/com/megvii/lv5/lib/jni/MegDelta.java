// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's native delta codec (libmegface_v5). Without the native library nothing is encoded or decoded: every call answers an empty result (com.megvii.lv5.lib.jni.MegDelta), which no registry serves.
package com.megvii.lv5.lib.jni;

public final class MegDelta {
    private MegDelta() {
    }

    public static byte[] encodeDelta(byte[] data) {
        return new byte[0];
    }

    public static byte[] decodeParameter(boolean privateMode, String key, byte[] data) {
        return new byte[0];
    }

    public static byte[] encodeParameter(boolean debugMode, String key, byte[] data) {
        return new byte[0];
    }

    public static byte[] getDeltaWithoutVideo(String events, String result, String extra) {
        return new byte[0];
    }
}
