package app.util;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 硬件信息（请求参数 hardwareid）：android.os.Build 的硬件字段，JSON 后 Base64 编码
 */
public class DeviceInfo {

    private static String encoded;

    public static synchronized String getEncodedDeviceInfo() {
        if (encoded == null) {
            JSONObject json = new JSONObject();
            try {
                json.put("board", Build.BOARD);
                json.put("brand", Build.BRAND);
                json.put("device", Build.DEVICE);
                json.put("hardware", Build.HARDWARE);
                json.put("manufacturer", Build.MANUFACTURER);
                json.put("model", Build.MODEL);
                json.put("product", Build.PRODUCT);
                json.put("fingerprint", Build.FINGERPRINT);
                json.put("supportedAbis", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            encoded = Base64Coder.encode(json.toString().getBytes(StandardCharsets.UTF_8));
        }
        return encoded;
    }
}
