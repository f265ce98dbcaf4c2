/*
 * Adapts BaseScanner for liveness capture: it reads its on/off switch from ConfigStore, hands
 * config lookups and upload-parameter building to NativeConfig, and draws warnings from
 * WarnBuffer. When a detail record is written, three WarnBuffer arrays are added to it. When a
 * record is read back, those arrays are uploaded and the returned file id is stamped into the
 * action's entry. Both array steps run only while NativeConfig.shouldCollectFrames() and
 * isCollectEnabled() both return true.
 */
package face.liveness;

import android.content.Context;
import android.text.TextUtils;

import app.AppContext;
import app.device.BaseScanner;
import util.ConfigStore;
import util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import entity.UploadResult;

class LivenessReporter extends BaseScanner {

    /**
     * 是否采集
     */
    @Override
    public boolean isEnabled() {
        // A missing or empty setting means collection is on. Any other value goes through
        // Boolean.parseBoolean, so only "true" in any letter case enables it; for example, "yes"
        // gives false.
        String value = ConfigStore.getString(getContext(), "l");
        if (value == null || TextUtils.isEmpty(value)) {
            return true;
        }
        return Boolean.parseBoolean(value);
    }

    @Override
    public String getFileSuffix() {
        return ".livelg";
    }

    @Override
    public String resolveValue(String key, String defaultValue) {
        return NativeConfig.resolveValue(key, defaultValue);
    }

    @Override
    public void reset() {
        WarnBuffer.reset();
    }

    @Override
    public String buildUploadParams(String action, String originData, String exceptionStepList, String checkModals, long startTime, long endTime) {
        return NativeConfig.buildUploadParams(action, originData, exceptionStepList, checkModals, startTime, endTime);
    }

    @Override
    public Context getContext() {
        return AppContext.getContext();
    }

    /**
     * 返回采集到的告警数据
     */
    @Override
    public JSONArray getCollectedWarnings() {
        // Flushing first means the returned JSON includes warnings still pending in the buffer.
        WarnBuffer.flushWarnings();
        return WarnBuffer.getWarnJson();
    }

    @Override
    protected void putExtras(JSONObject detail) {
        super.putExtras(detail);
        // Each JSON key is filled from a differently named buffer array: second goes to
        // leftEyeList, third to rightEyeList and first to mouthList.
        if (NativeConfig.shouldCollectFrames() && isCollectEnabled()) {
            JsonUtil.putArray(detail, "leftEyeList", WarnBuffer.secondArray);
            JsonUtil.putArray(detail, "rightEyeList", WarnBuffer.thirdArray);
            JsonUtil.putArray(detail, "mouthList", WarnBuffer.firstArray);
        }
    }

    @Override
    protected void parseExtras(JSONObject detail) {
        super.parseExtras(detail);
        if (NativeConfig.shouldCollectFrames() && isCollectEnabled()) {
            // A missing array is replaced by an empty one, so the length sum below never fails on
            // null.
            JSONArray warnSecond = detail.optJSONArray("leftEyeList");
            if (warnSecond == null) {
                warnSecond = new JSONArray();
            }
            JSONArray warnThird = detail.optJSONArray("rightEyeList");
            if (warnThird == null) {
                warnThird = new JSONArray();
            }
            JSONArray warnFirst = detail.optJSONArray("mouthList");
            if (warnFirst == null) {
                warnFirst = new JSONArray();
            }
            int sum = warnSecond.length() + warnThird.length() + warnFirst.length();
            // Nothing is uploaded when all three lists are empty; for example, lengths 0+0+0 skip
            // the request, while 2+0+1 sends it.
            if (sum > 0) {
                String uploadForm = NativeConfig.buildLivenessRequest(
                        getContext(),
                        warnSecond.toString(),
                        warnThird.toString(),
                        warnFirst.toString()
                );
                if (JsonUtil.isNotEmpty(uploadForm)) {
                    UploadResult result = JsonUtil.fromJson(uploadForm, UploadResult.class);
                    // The detail is changed only when the upload reports success and returns data;
                    // otherwise it is left as it was.
                    if (result.success && JsonUtil.isNotEmpty(result.data)) {
                        try {
                            JSONObject dataObj = new JSONObject(result.data);
                            String fileId = JsonUtil.getString(dataObj, "fileId");
                            // The file id is written at
                            // detail[actionKey].info.detail.action_pictures_file_id, and each
                            // level is put back on its parent. With org.json putOpt, a null fileId
                            // adds nothing.
                            JSONObject liveness = detail.optJSONObject(actionKey);
                            JSONObject infoObj = liveness.optJSONObject("info");
                            JSONObject detailObj = infoObj.optJSONObject("detail");
                            detailObj.putOpt("action_pictures_file_id", fileId);
                            infoObj.putOpt("detail", detailObj);
                            liveness.putOpt("info", infoObj);
                            detail.putOpt(actionKey, liveness);
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }
        }
    }
}
