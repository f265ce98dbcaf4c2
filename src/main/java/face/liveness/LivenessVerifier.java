/*
 * Builds a result payload through NativeConfig with a freshly generated token, then parses it into
 * a ResultEntity.
 */
package face.liveness;

import aai.liveness.http.entity.ResultEntity;

import java.util.List;

import org.json.JSONArray;

import util.JsonUtil;
import util.Tokens;

/**
 * 校验证据
 */
final class LivenessVerifier {
    static ResultEntity verify(String session, String mode, List<String> actions, JSONArray replays) {
        ResultEntity outcome = null;
        try {
            String token = Tokens.generateId();
            String json = NativeConfig.buildResultPayload(session, mode, actions, replays, token);
            outcome = JsonUtil.fromJson(json, ResultEntity.class);
            // A parsed outcome whose flag b is false still reaches the return below.
            if (outcome.b) {
                return outcome;
            }
        } catch (Exception e) {
        }
        // The outcome is null here only if parsing failed, so the method never returns null.
        if (outcome == null) {
            outcome = new ResultEntity();
        }
        return outcome;
    }
}
