/*
 * Builds a liveness-detection report from the app context, SDK version name and caller data, then
 * hands its JSON text to ReportSender.
 */
package face.liveness;

import request.BaseRequest;
import request.Scene;
import app.AppContext;

/**
 * 报告结果
 */
class LivenessRequest extends BaseRequest {
    private LivenessRequest(String data) {
        super(AppContext.getContext(), Scene.Kind.LIVENESS_DETECTION, LivenessSdk.getVersionName(), data);
    }

    static void submit(String data) {
        // Every exception from building or sending is dropped, so callers never see a failure.
        try {
            LivenessRequest request = new LivenessRequest(data);
            String params = request.build().toString();
            ReportSender.report(params);
        } catch (Exception ignored) {
        }
    }
}
