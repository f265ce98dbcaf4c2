package security;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * 运行环境：设备硬件数据与是否可信（非 root 的真机）
 */
public class AppRuntime {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su"
    };

    /**
     * 设备硬件数据（android.os.Build 的固定字段）
     */
    public static String collectDeviceData() {
        return Build.BOARD + "|" + Build.BRAND + "|" + Build.DEVICE + "|" + Build.HARDWARE + "|"
                + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.PRODUCT + "|" + Build.FINGERPRINT + "|"
                + (Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
    }

    /**
     * 设备可信：没有 su、不是 test-keys 构建
     */
    public static boolean isDeviceValid(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) return false;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return false;
        }
        return true;
    }
}
