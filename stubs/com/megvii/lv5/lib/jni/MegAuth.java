// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's native licence bridge (libmegface_v5/libfaceidlivenessv5). The native library can't be loaded here: licences are never accepted (non-zero result) and never expire-dated (0); the licence path and cloud key it is given go unused (com.megvii.lv5.lib.jni.MegAuth), which no registry serves.
package com.megvii.lv5.lib.jni;

public final class MegAuth {
    /** Result the native side gives for a licence it can't check ("license_error"). */
    public static final int LICENSE_ERROR = 103;

    private MegAuth() {
    }

    public static void nativeSetLicencePath(String path) {
    }

    public static void nativeSetCloudPubkey(int usePubkey) {
    }

    public static String nativeGetContext(String uuid, String version) {
        return "";
    }

    public static int nativeSetLicence(String licence) {
        return LICENSE_ERROR;
    }

    public static long nativeGetExpireTime(String version) {
        return 0L;
    }
}
