// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's device id helper (com.megvii.lv5.DeviceIdHelper), which no registry serves.
package com.megvii.lv5;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceIdV2(Context context) {
        return getDeviceId(context);
    }
}
