// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's native delta codec (libmegface_v5; com.megvii.lv5.lib.jni.MegDelta), which no registry serves. A plain device without the vendor's cipher: it hands back the data it is given (the SDK's liveness file is read as written; the delta is the events and result as text).
package com.megvii.lv5.lib.jni;

import java.nio.charset.StandardCharsets;

public final class MegDelta {
    private MegDelta() {
    }

    public static byte[] encodeDelta(byte[] data) {
        return data;
    }

    public static byte[] decodeParameter(boolean privateMode, String key, byte[] data) {
        return data;
    }

    public static byte[] encodeParameter(boolean debugMode, String key, byte[] data) {
        return data;
    }

    public static byte[] getDeltaWithoutVideo(String events, String result, String extra) {
        return (events + "\n" + result + "\n" + extra).getBytes(StandardCharsets.UTF_8);
    }
}
