/*
 * Static facade over the members inherited from j2d2024051499291178741: each method first checks
 * j2d2024051499291178741.g() and only then forwards to the matching member. Otherwise it returns a
 * fixed fallback (0, false, 2, "error", an empty string, an empty JSONObject,
 * DetectionLevel.NORMAL or null) or does nothing. Callers such as DetectionLog therefore see frame
 * sampling and uploads switched off and empty debug info whenever g() returns false. A few methods
 * do Java-side work before forwarding: reading or writing a preference, building JSON arrays or
 * choosing the region flag.
 */
package face.liveness;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.AppContext;
import core.AppInfo;
import model.DetectionLevel;
import region.Region;
import app.util.DeviceUtils;
import util.PrefUtils;

 /**
 * a bridge class files , mainly configuration and infomation for make visiable, especiall for java-c++ interface to get/set values
 */
 class NativeConfig extends j2d2024051499291178741 {

	/**
	 * With the 0 fallbacks for intervals and windows, together with shouldCollectFrames returning
	 * false, DetectionLog takes no eye or mouth samples.
	 */
	static int mouthFrameInterval() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.d();
		}
		return 0;
	}

	/**
	 * Thread count and both queue limits fall back to 2.
	 */
	static int preProcessThreadCount() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.t();
		}
		return 2;
	}

	static JSONObject getDebugInfo() {
		if (j2d2024051499291178741.g()) {
			try {
				// A string that is not valid JSON is swallowed and yields an empty object, so
				// finishLogging never receives null from here.
				return new JSONObject(j2d2024051499291178741.O0o00());
			} catch (Exception ignore) { }
		}
		return new JSONObject();
	}

	static int mouthWindowMillis() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.c();
		}
		return 0;
	}

	static DetectionLevel getDetectionLevel() {
		if (j2d2024051499291178741.g()) {
			// The returned name must match a DetectionLevel constant exactly, since Enum.valueOf
			// throws otherwise.
			return DetectionLevel.valueOf(j2d2024051499291178741.OoOOOo());
		}
		return DetectionLevel.NORMAL;
	}

	static void restoreTrackingToken() {
		if (j2d2024051499291178741.g()) {
			// Reads the value saveTrackingToken stored under tra.tk; an empty or missing value is
			// not forwarded.
			String tag = PrefUtils.getString(AppContext.get(), "tra.tk");
			if (!TextUtils.isEmpty(tag)) {
				j2d2024051499291178741.o0OoO(tag);
			}
		}
	}

	static boolean isFaceTrackingEnabled() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.OOOooOo();
		}
		return false;
	}

	static boolean isFlashEnabled() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.OOOooO();
		}
		return false;
	}

	static boolean isDebugOverlayEnabled() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.O0o0o0();
		}
		return false;
	}

	static void saveTrackingToken() {
		if (j2d2024051499291178741.g()) {
			String tag = j2d2024051499291178741.oo0OoO();
			// Only a non-empty value is stored, so an earlier saved value is kept rather than
			// cleared.
			if (!TextUtils.isEmpty(tag)) {
				PrefUtils.putString(AppContext.get(), "tra.tk", tag);
			}
		}
	}

	static int blinkFrameInterval() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.b();
		}
		return 0;
	}

	static int getYuvQueueMaxSize() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.q2();
		}
		return 2;
	}

	static int getActionFrameCount() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.OOooooO();
		}
		return 0;
	}

	static String getLastError() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.O0oO();
		}
		// DetectionLog reports this text through getErrorMessage.
		return "error";
	}

	static String getSdkVersion() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.OOooO();
		}
		return "";
	}

	static int getPreProcessQueueMaxSize() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.q1();
		}
		return 2;
	}

	static String getConfigValue(String key) {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.O0OO0oOo0(key);
		}
		// Both lookups return null when unavailable; resolveValue then returns null, not
		// defaultVal.
		return null;
	}

	static boolean isUploadEnabled() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.OOOOOOooO();
		}
		return false;
	}

	static boolean isRecordingEnabled() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.OOOooO1();
		}
		return false;
	}

	static boolean isSubmitEnabled() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.OOoooOO();
		}
		return false;
	}

	static int getMinFrameSamples() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.e();
		}
		return 0;
	}

	static int getBlinkWindowMillis() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.a();
		}
		return 0;
	}

	static long loadModelHandle(AssetManager assetManager ) {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.Oo0Oo(assetManager);
		}
		// A 0 handle is returned when unavailable.
		return 0;
	}

	static String recognizeFrame (long handle, byte[] data, int w, int h , int angle ) {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.oO0ooO(
					handle,
					data,
					w,
					h,
					angle
			);
		}
		return null;
	}

	static String buildLivenessRequest(Context context,
                                       String id,
                                       String hash,
                                       String sign ) {
		if (j2d2024051499291178741.g()) {
			// The session key is sent only once DetectionState.isDone() is true, with an empty
			// string in its place before that; device data is read at call time.
			return j2d2024051499291178741.oOo0oOOOO(
					id,
					hash,
					sign,
					DetectionState.isDone(),
					AppInfo.getInfo(context),
					DetectionState.isDone() ? DetectionState.getSessionKey() : "",
					DeviceUtils.getDeviceId()
			);
		}
		return null;
	}

	static String parseResponse( String message ) {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.O0OO0oOo(message);
		}
		return null;
	}

	static String buildUploadParams(
			String uid,
			String tag,
			String file,
			String eventId,
			long left,
			long right) {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.Oo0o0(
					uid,
					tag,
					file,
					eventId,
					left,
					right
			);
		}
		return null;
	}

	static String buildResultPayload(String id,
									 String eventId,
									 List<String> bucketNames,
									 JSONArray dataArray,
									 String sign) {
		if (j2d2024051499291178741.g()) {
			// A null bucket list is sent as an empty JSON array string, while an empty dataArray
			// is sent as an empty string; dataArray itself must not be null.
			if (bucketNames == null) {
				bucketNames = new ArrayList<>();
			}
			JSONArray names = new JSONArray();
			for (String name : bucketNames) {
				names.put(name);
			}
			return j2d2024051499291178741.O0o0Oo(
			        id, eventId, names.toString(), dataArray.length() == 0 ? "" : dataArray.toString(),
                    0, 0, sign
            );
		}
		return null;
	}

	static void setNativeTimestamp(long time ) {
		if (j2d2024051499291178741.g()) {
			j2d2024051499291178741.OoO(time);
		}
	}

	static void configure(
			String appId,
			String appSecret,
			String sdkVersion,
			String basePath,
			String userInfo,
			String codeVersion, boolean singapoprEnv ) {
		if (j2d2024051499291178741.g()) {
			// Forwards in two calls: app id, secret, SDK version and base path first, then user
			// info and code version with a flag.
			j2d2024051499291178741.OoOo0OoO(
					appId,
					appSecret,
					sdkVersion,
					basePath
			);

			j2d2024051499291178741.oOoOoOo00(
					userInfo,
					codeVersion,
					Region.Singapore.getValue().equals(userInfo) || singapoprEnv
			);
		}
	}

	static int getMaxFrameSamples() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.f();
		}
		return 0;
	}

	static String resolveValue(String key, String defaultVal) {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.oOo0oO(key, defaultVal);
		}
		return null;
	}

	static boolean shouldCollectFrames() {
		if (j2d2024051499291178741.g()) {
			return j2d2024051499291178741.OOOOOOOooO();
		}
		return false;
	}

}
