// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's device description sent with tracking events and requests (com.megvii.lv5.DeviceInfo), which no registry serves.
package com.megvii.lv5;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public Map<String, Object> buildParams(String bizToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("biz_token", bizToken);
        params.put("model", Build.MODEL);
        params.put("brand", Build.BRAND);
        params.put("system_version", Build.VERSION.RELEASE);
        params.put("bundle_id", context == null ? "" : context.getPackageName());
        return params;
    }

    public String getUserAgent() {
        return "MegLiveStill/5.7.9A (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
