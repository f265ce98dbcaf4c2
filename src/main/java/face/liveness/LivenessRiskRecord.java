/*
 * Supplies the liveness-specific hooks that WifiBluetoothScanner calls for its risk record: file
 * extension, tag, context, upload parameters handed to NativeConfig, and a parameter map built
 * from the current DetectionState session.
 */
package face.liveness;

import android.content.Context;

import base.BaseSdk;
import app.device.WifiBluetoothScanner;

import java.util.HashMap;
import java.util.Map;

class LivenessRiskRecord extends WifiBluetoothScanner {

    @Override
    public String getFileExtension() {
        return ".rsk";
    }

    @Override
    public void prepare() {
    }

    @Override
    public String buildUploadParams(String recordPath, String host, String sessionKey, String token, long size, long checksum) {
        return NativeConfig.buildUploadParams(recordPath, host, sessionKey, token, size, checksum);
    }

    @Override
    public Context getContext() {
        return BaseSdk.getContext();
    }

    @Override
    public String getTag() {
        return "LIVENESS_RISK_INFO";
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Concatenating with an empty string stores a null session key or status name as the text
        // "null" instead of a null entry.
        params.put("liveness_id", DetectionState.getSessionKey() + "");
        params.put("liveness_success", DetectionState.isDone());
        params.put("liveness_error_code", DetectionState.getStatusName() + "");
        return params;
    }

    @Override
    public String getUrl() {
        return "1.0";
    }
}
