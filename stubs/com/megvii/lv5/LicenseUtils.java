// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's licence and model checks. The licence is kept by the native library, so the remaining time is read from the expiry the SDK stored; a model is usable only when there is one (bytes or an existing file) (com.megvii.lv5.LicenseUtils), which no registry serves.
package com.megvii.lv5;

import android.app.Activity;
import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public final class LicenseUtils {
    public static JSONObject deviceRisk;
    public static ModelConfig loadedModel;

    private LicenseUtils() {
    }

    public static long getRemainingTime(Context context) {
        if (context == null) {
            return 0L;
        }
        long expire = (Long) PrefsHelper.get(context, "megvii_liveness_expiretime", 0L);
        return Math.max(0L, expire - System.currentTimeMillis());
    }

    public static boolean checkModel(Context context, String modelPath, byte[] modelBytes) {
        if (modelBytes != null) {
            return modelBytes.length > 0;
        }
        if (modelPath == null) {
            return false;
        }
        File model = new File(modelPath);
        return model.isFile() && model.length() > 0;
    }

    public static String getLicenseKey() {
        return "";
    }

    public static void check(Activity activity) {
    }

    public static String getRiskInfo(JSONObject riskConfig) {
        return riskConfig == null ? "" : riskConfig.toString();
    }

    public static boolean checkItems(int[] items) {
        for (int item : items) {
            if (item < 1 || item > 4) {
                return false;
            }
        }
        return true;
    }

    public static ModelConfig parseModel(JSONObject model, JSONObject riskConfig) {
        deviceRisk = riskConfig;
        return new ModelConfig(model);
    }

    public static ModelConfig loadModel(Context context, ModelConfig config) {
        return config;
    }
}
