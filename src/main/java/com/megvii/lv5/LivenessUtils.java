/*
 * Static helpers that connect the liveness SDK's configuration, on-device storage and the JSON
 * payloads it builds. loadLivenessConfig turns the config JSON stored in preferences into a
 * DetectConfig. The request, result and failure builders combine that config with the stored biz
 * token and with getDeviceInfo, which gathers Build fields, preference values, a persisted device
 * id, battery data read through reflection and screen-recording numbers kept as static fields of
 * PrefsHelper. Several methods take their Context from LivenessManager.Holder.instance, so that
 * instance must already hold a context when they run. The remaining helpers persist model bytes,
 * pack recorded files into one encoded container, check MP4 box layout, rotate and compress
 * images, and copy public config objects into internal parameter types.
 */
package com.megvii.lv5;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectPrivateConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivenessUtils {
    /**
     * Switch read by loadLivenessConfig: while true, liveness_meglive_type is forced to 0 and the
     * meglive guide text is forced to an empty string, whatever the stored config contains.
     */
    public static boolean enabled;
    public static long lastCheckTime;

    /**
     * Builds a two-state drawable from resource ids. Order matters because StateListDrawable picks
     * the first state set that matches the view. The empty state set matches every state, so it
     * has to be added after the pressed entry; otherwise the pressed image would never show.
     */
    public static Drawable createPressedDrawable(Context context, int pressedResId, int unPressedResId) {
        StateListDrawable localStateListDrawable = new StateListDrawable();
        // Resources.getDrawable(int) loads each image once here, so both resource ids must exist
        // in the context's resources or the lookup fails before anything is returned.
        localStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, context.getResources().getDrawable(pressedResId));
        localStateListDrawable.addState(new int[0], context.getResources().getDrawable(unPressedResId));
        return localStateListDrawable;
    }

    /**
     * Same pattern as createPressedDrawable, keyed on state_checked. The unchecked drawable is
     * registered last under the empty state set so it acts only as the fallback when the checked
     * state does not match.
     */
    public static Drawable createCheckedDrawable(Context context, int checkedResId, int unCheckedResId) {
        StateListDrawable localStateListDrawable = new StateListDrawable();
        localStateListDrawable.addState(new int[]{android.R.attr.state_checked}, context.getResources().getDrawable(checkedResId));
        localStateListDrawable.addState(new int[0], context.getResources().getDrawable(unCheckedResId));
        return localStateListDrawable;
    }

    /**
     * Reads the stored exposure flag and defaults to false when the key is missing. getVideoType
     * uses it to pick video type 3, and loadLivenessConfig uses it to force is_auto_exposure to 0.
     */
    public static boolean getExposureStatus(Context context) {
        return (Boolean) PrefsHelper.get(context, "exposure_status", Boolean.FALSE);
    }


    /**
     * Reads the stored white-balance flag and defaults to false. In getVideoType this flag is
     * checked before exposure, so when both are true the video type is 2, not 3.
     */
    public static boolean getWhiteBalanceStatus(Context context) {
        return (Boolean) PrefsHelper.get(context, "white_balance_status", Boolean.FALSE);
    }

    /**
     * Maps internal codes onto public ErrorType values one by one. Any code not listed below,
     * including null, falls through to TYPE_USER_CANCEL, so adding a new internal code without a
     * branch here reports it to callers as a user cancel.
     */
    public static ErrorType convertErrorType(InnerErrorCode innerErrorCode) {
        ErrorType errorType = ErrorType.TYPE_USER_CANCEL;
        if (innerErrorCode == InnerErrorCode.DEVICE_NOT_SUPPORT) {
            errorType = ErrorType.DEVICE_NOT_SUPPORT;
        } else if (innerErrorCode == InnerErrorCode.GO_TO_BACKGROUND) {
            errorType = ErrorType.TYPE_GO_TO_BACKGROUND;
        } else if (innerErrorCode == InnerErrorCode.SCRN_AUTHORIZATION_FAIL) {
            errorType = ErrorType.TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL;
        } else if (innerErrorCode == InnerErrorCode.MOBILE_PHONE_NOT_SUPPORT_SCRN) {
            errorType = ErrorType.TYPE_NOT_SUPPORT_SCREEN_RECORD;
        } else if (innerErrorCode == InnerErrorCode.NO_AUDIO_RECORD_PERMISSION) {
            errorType = ErrorType.TYPE_NO_AUDIO_RECORD_PERMISSION;
        }
        return errorType;
    }

    /**
     * Decodes four bytes as a big-endian int, most significant byte first. Each byte is masked
     * with 255 so sign extension does not leak into the higher bits. Example: {0x00, 0x00, 0x01,
     * 0x2C} gives 256 + 44 = 300. Any length other than exactly 4 returns -1, which callers cannot
     * tell apart from the bytes {0xFF, 0xFF, 0xFF, 0xFF}.
     */
    public static int bytesToInt(byte[] bytes) {
        if (bytes.length != 4) {
            return -1;
        }
        return ((((bytes[0] & 255) << 24) | ((bytes[1] & 255) << 16)) | ((bytes[2] & 255) << 8)) | ((bytes[3] & 255) << 0);
    }

    /**
     * Writes the whole array to the given path and replaces any existing file there. A null array
     * returns before any file is opened, so no empty file is created. Open or write failures are
     * only printed, and the caller gets no signal that the write failed.
     */
    public static void writeBytesToFile(byte[] modelBytes, String modelLoacalPath) {
        if (modelBytes == null) {
            return;
        }
        OutputStream outputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(modelLoacalPath);
            outputStream = new BufferedOutputStream(fileOutputStream);
            outputStream.write(modelBytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                // Closing the buffered wrapper first flushes its pending bytes into the file
                // stream. The file stream is then closed again below, which has no further effect
                // once the wrapper has closed it.
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Persists the device id as raw bytes in filesDir/.mg/iiid so getDeviceInfo can reuse the same
     * id across sessions. A null context is ignored. If the .mg directory can neither be found nor
     * created, nothing is written and no error is reported.
     */
    public static void saveDeviceId(Context context, String deviceId) {
        if (context == null) {
            return;
        }
        File filesDir = context.getFilesDir();

        File dir = new File(filesDir, ".mg");
        if (dir.exists() || dir.mkdirs()) {
            BufferedOutputStream bufferedOutputStream = null;
            try {
                // getBytes uses the platform default charset, and readDeviceId decodes with the
                // same default, so both sides must keep matching charsets for the id to
                // round-trip.
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(dir + File.separator + "iiid"));
                bufferedOutputStream.write(deviceId.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Deletes a file, or a directory tree depth first. Returns false when the path does not exist,
     * otherwise the result of deleting the top-level entry only.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                return file.delete();
            }
            // Children are removed before the directory itself because File.delete fails on a
            // non-empty directory. The children's results are ignored, so a failure deep in the
            // tree shows up only as a false from the final delete.
            for (File deleteRecursively : file.listFiles()) {
                deleteRecursively(deleteRecursively);
            }
            return file.delete();
        }
        return false;
    }

    /**
     * Copies a raw resource into memory in 1 KB chunks until read returns -1. Any Throwable, such
     * as a missing resource id, is printed and turns into a null result, so callers must check for
     * null before using the bytes.
     */
    public static byte[] readRawResource(Context context, int resId) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(resId);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            // Closing a ByteArrayOutputStream does nothing to its contents; toByteArray still
            // returns everything written.
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores model bytes under cacheDir/model with one fixed file name per ModelType, so saving
     * the same type again overwrites the previous model. readModel uses the same directory and
     * names. A null context does nothing, and write errors are only printed.
     */
    public static void saveModel(Context context, byte[] modelBytes, ModelType modelType) {
        if (context != null) {
            File cacheDir = context.getCacheDir();

            File file = new File(cacheDir, "model");
            if (file.exists() || file.mkdirs()) {
                String fileName = "";
                OutputStream outputStream = null;
                // The name chosen here must stay in step with the same mapping in readModel, or a
                // saved model will not be found again.
                if (modelType == ModelType.RECT) {
                    fileName = "model_rect";
                } else if (modelType == ModelType.LMK) {
                    fileName = "model_lmk";
                } else if (modelType == ModelType.ACTION) {
                    fileName = "model_action";
                }
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file + "/" + fileName);
                    outputStream = new BufferedOutputStream(fileOutputStream);
                    outputStream.write(modelBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads back a model written by saveModel from cacheDir/model. Returns null when opening or
     * reading fails, for example when no model of that type has been saved yet, because
     * byteArrayOutputStream then stays null.
     */
    public static byte[] readModel(Context context, ModelType modelType) {
        File cacheDir = context.getCacheDir();

        File file = new File(cacheDir, "model");
        String fileName = "";
        if (modelType == ModelType.RECT) {
            fileName = "model_rect";
        } else if (modelType == ModelType.LMK) {
            fileName = "model_lmk";
        } else if (modelType == ModelType.ACTION) {
            fileName = "model_action";
        }

        BufferedInputStream bufferedInputStream = null;
        InputStream fileInputStream;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            fileInputStream = new FileInputStream(file + "/" + fileName);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            // The buffer is sized from available() and filled by a single read call, and that
            // array is then copied into the output stream.
            int available = bufferedInputStream.available();
            byte[] bytes = new byte[available];
            bufferedInputStream.read(bytes);
            byteArrayOutputStream = new ByteArrayOutputStream(available);
            byteArrayOutputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Non-null only if the whole try block ran, so a FileNotFoundException leads straight to
        // null here.
        return byteArrayOutputStream == null ? null : byteArrayOutputStream.toByteArray();
    }

    /**
     * Rebuilds a frame-to-temperature map from the JSON kept under white_balance_info, where
     * frame_sequence and temperature_sequence are parallel arrays. Example: frames [0, 5] and
     * temperatures [4000, 5200] give {0=4000, 5=5200}. An empty or absent preference, a parse
     * error or a missing array all yield an empty map.
     */
    public static Map<Integer, Integer> loadWhiteBalanceMap(Context context) {
        HashMap<Integer, Integer> map = new HashMap<>();
        String stringValue = (String) PrefsHelper.get(context, "white_balance_info", "");
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                JSONObject jsonObject = new JSONObject(stringValue);
                JSONArray frameArray = jsonObject.getJSONArray("frame_sequence");
                JSONArray temperatureArray = jsonObject.getJSONArray("temperature_sequence");
                // Pairs are used only when both arrays are non-empty and of equal length.
                // Otherwise nothing is added, because the index-based pairing would be ambiguous.
                // A repeated frame number keeps the temperature from its last occurrence.
                if (frameArray.length() > 0 && temperatureArray.length() > 0 && frameArray.length() == temperatureArray.length()) {
                    for (int i = 0; i < frameArray.length(); i++) {
                        map.put(frameArray.optInt(i), temperatureArray.optInt(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Changes the locale of the context's Resources in place, so later string lookups through this
     * Resources object use the new language. A null context or a null language string leaves
     * everything unchanged.
     */
    public static void setLocale(Context context, String languageString) {
        if (!(context == null || languageString == null)) {
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // The string is passed straight to new Locale as a language code, e.g. "en", with no
            // country part.
            configuration.setLocale(new Locale(languageString));
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * Assembles the JSON for a request from the manager's context, the stored biz token, the
     * parsed liveness config and device info. Any Throwable, including a manager with no context,
     * is printed and returns an empty string, so callers must treat "" as a failure.
     */
    public static String buildRequestJson() {
        try {
            JSONObject jSONObject = new JSONObject();

            boolean running = LivenessManager.isRunning;
            Context context = LivenessManager.Holder.instance.context;
            jSONObject.put("biz_token", getBizToken(context));
            jSONObject.put("bid", context.getPackageName());
            DetectConfig loadLivenessConfig = loadLivenessConfig(context);
            // The type comes from loadLivenessConfig, which stores a configured type 1 as 3, so
            // the payload reports 3 for that case.
            jSONObject.put("liveness_type", loadLivenessConfig.livenessType);
            jSONObject.put("liveness_config", (String) PrefsHelper.get(context, "megvii_liveness_config", ""));
            jSONObject.put("liveness_level", ((Integer) PrefsHelper.get(context, "liveness_level", Integer.valueOf(0))).intValue());
            // The timestamp is in whole seconds, not milliseconds, as in the other builders here.
            jSONObject.put("datetime", System.currentTimeMillis() / 1000);
            jSONObject.put("sdk_version", "MegLiveStill 5.7.9A");
            // Passing null makes getDeviceInfo fall back to the LivenessManager context.
            jSONObject.put("user_info", getDeviceInfo(null));
            jSONObject.put("video_type", getVideoType());
            return jSONObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds a failure payload for a given biz token without reading the stored config. Type,
     * result, level, failure reason and video type are constants rather than session values. Only
     * JSONException is caught, and it leads to an empty string.
     */
    public static String buildFailureJson(Context context, String biztoken) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("biz_token", biztoken);
            jSONObject.put("bid", context.getPackageName());
            // These literal values are sent regardless of the configured liveness type; 2001
            // matches the value buildLivenessResult uses for a non-zero result.
            jSONObject.put("liveness_type", 4);
            jSONObject.put("liveness_config", "");
            jSONObject.put("liveness_result", 2001);
            jSONObject.put("liveness_level", 0);
            jSONObject.put("liveness_failure_reason", 3003);
            jSONObject.put("datetime", System.currentTimeMillis() / 1000);
            jSONObject.put("sdk_version", "MegLiveStill 5.7.9A");
            // This path uses the caller's context for device info instead of the manager's, so it
            // works without LivenessManager.Holder.instance.
            jSONObject.put("user_info", getDeviceInfo(context));
            jSONObject.put("video_type", 1);
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Derives the video type from the two stored camera flags: white balance gives 2, otherwise
     * exposure gives 3, otherwise 1. Example: both flags true gives 2, because white balance is
     * tested first. The context comes from LivenessManager, so that instance must hold one.
     */
    public static int getVideoType() {
        boolean running = LivenessManager.isRunning;
        Context context = LivenessManager.Holder.instance.context;
        boolean whiteBalanceStatus = getWhiteBalanceStatus(context);
        boolean exposureStatus = getExposureStatus(context);
        int videoType = 1;
        if (whiteBalanceStatus) {
            videoType = 2;
        } else if (exposureStatus) {
            videoType = 3;
        }
        return videoType;
    }

    /**
     * Collects OS, device, CPU architecture, exposure range, risk info, optional battery and
     * screen-recording data and two device ids into one object. A null context falls back to the
     * manager's context. Only JSONException is caught, and it returns the fields added so far.
     */
    public static JSONObject getDeviceInfo(Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (context == null) {
                boolean running = LivenessManager.isRunning;
                context = LivenessManager.Holder.instance.context;
            }
            jSONObject.put("systemName", "Android");
            jSONObject.put("systemVersion", Build.VERSION.RELEASE);
            jSONObject.put("model", Build.MODEL);
            jSONObject.put("brand", Build.BRAND);
            jSONObject.put("version", Build.VERSION.SDK_INT + "");

            String arch = "armeabi-v7a";
            try {
                // Runs getprop as a child process and reads its first output line as the primary
                // ABI.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop ro.product.cpu.abi").getInputStream()));
                String abi = bufferedReader.readLine();
                // Matching uses contains, so any ABI string with x86 in it, 64-bit included, is
                // reported as x86.
                if (abi.contains("x86")) {
                    arch = "x86";
                } else if (!abi.contains("armeabi-v7a") && !abi.contains("arm64-v8a")) {
                    // arm64-v8a devices are reported as armeabi-v7a
                    arch = "armeabi";
                }
            } catch (Exception e) {
                // Any failure, including a null first line, reports armeabi rather than leaving
                // the default.
                arch = "armeabi";
            }
            jSONObject.put("arch", arch);
            // Exposure bounds are sent as strings. When nothing is stored they default to 12 and
            // -12.
            jSONObject.put("device_exposure_high", "" + ((Integer) PrefsHelper.get(context, "exposure_high", Integer.valueOf(12))).intValue());
            jSONObject.put("device_exposure_low", "" + ((Integer) PrefsHelper.get(context, "exposure_low", Integer.valueOf(-12))).intValue());
            ((Integer) PrefsHelper.get(context, "exposure_high", Integer.valueOf(12))).intValue();
            ((Integer) PrefsHelper.get(context, "exposure_low", Integer.valueOf(-12))).intValue();
            jSONObject.put("device_risk_info", LicenseUtils.getRiskInfo(LicenseUtils.deviceRisk));
            // Battery details are added only when BatteryHelper reports a charging type other than
            // -1, so a -1 leaves out the whole battery_info object.
            if (BatteryHelper.getInstance().getChargingType(context) != -1) {
                jSONObject.put("battery_info", getBatteryInfo());
            }
            // Screen-recording figures come from static PrefsHelper fields and are included only
            // once screenTime is positive. A JSONException inside this block is printed and the
            // partly filled object is still attached.
            if (PrefsHelper.screenTime > 0.0f) {
                JSONObject screenRecording = new JSONObject();
                try {
                    screenRecording.put("screen_width", PrefsHelper.screenWidth);
                    screenRecording.put("screen_height", PrefsHelper.screenHeight);
                    screenRecording.put("screen_time", PrefsHelper.screenTime);
                    screenRecording.put("screen_frame", PrefsHelper.screenFrame);
                    screenRecording.put("screen_size", PrefsHelper.screenSize);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                jSONObject.put("screen_recording", screenRecording);
            }
            // Reuses the persisted id when one exists. Otherwise a random UUID is generated and
            // saved, so the next call returns the same did instead of a new one.
            String deviceId = readDeviceId(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                saveDeviceId(context, deviceId);
            }
            jSONObject.put("did", deviceId);
            // did_v2 comes from DeviceIdHelper and is independent of the file-based did above.
            jSONObject.put("did_v2", DeviceIdHelper.getDeviceId(context));
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Reads the id written by saveDeviceId from filesDir/.mg/iiid. A null context, a missing .mg
     * directory or any read failure returns an empty string, which getDeviceInfo treats as having
     * no id.
     */
    public static String readDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        File filesDir = context.getFilesDir();

        File dir = new File(filesDir, ".mg");
        if (!dir.exists()) {
            return "";
        }
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(dir + File.separator + "iiid"));
            // The buffer is sized from available() and filled with one read, then decoded with the
            // default charset used when saving.
            byte[] bytes = new byte[bufferedInputStream.available()];
            bufferedInputStream.read(bytes);
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the final result payload. Fields shared with buildRequestJson are followed by an
     * optional liveness_client_config section for action data and optional flash fields. All data
     * except the arguments comes from LivenessManager.Holder.instance and the stored config. Only
     * JSONException is caught, and it gives an empty string.
     */
    public static String buildLivenessResult(int result, int failureReason, int[] livenessActionQueue, List<Integer> livenessActionImagesCount, int retryMirrorCount, float ev, String[] flashSequence, int flashIndex) {
        JSONObject jSONObject = new JSONObject();
        try {
            boolean running = LivenessManager.isRunning;
            LivenessManager livenessManager = LivenessManager.Holder.instance;
            Context context = livenessManager.context;
            jSONObject.put("biz_token", getBizToken(context));

            DetectConfig detectConfig = loadLivenessConfig(context);
            jSONObject.put("bid", context.getPackageName());
            jSONObject.put("liveness_type", detectConfig.livenessType);
            jSONObject.put("liveness_config", (String) PrefsHelper.get(context, "megvii_liveness_config", ""));
            // A result of 0 maps to 2000 and every other value maps to 2001.
            jSONObject.put("liveness_result", result == 0 ? 2000 : 2001);
            jSONObject.put("liveness_level", ((Integer) PrefsHelper.get(context, "liveness_level", Integer.valueOf(0))).intValue());
            jSONObject.put("liveness_failure_reason", failureReason);
            jSONObject.put("datetime", System.currentTimeMillis() / 1000);
            jSONObject.put("sdk_version", "MegLiveStill 5.7.9A");
            jSONObject.put("user_info", getDeviceInfo(null));
            // The video type is fixed at 1 unless debug mode is on or the result helper's mode
            // equals 3; only then does getVideoType pick 1, 2 or 3 from the stored flags.
            jSONObject.put("video_type", !GlobalFlags.debugMode && livenessManager.resultHelper.mode != 3 ? 1 : getVideoType());
            // The client config is written only for a non-empty action queue, and it records the
            // queue and the retry count.
            if (livenessActionQueue != null && livenessActionQueue.length > 0) {
                JSONObject clientConfig = new JSONObject();
                JSONArray lastActionArray = new JSONArray();
                for (int i = 0; i < livenessActionQueue.length; i++) {
                    lastActionArray.put(i, livenessActionQueue[i]);
                    new JSONObject();
                }
                clientConfig.put("retry_count", retryMirrorCount);
                clientConfig.put("last_liveness_action", lastActionArray);
                // The per-action record is added only when the image-count list has entries. The
                // list is read by the same index as the queue, so it needs at least as many
                // entries as the queue.
                if (!(livenessActionImagesCount == null || livenessActionImagesCount.size() <= 0 || livenessActionImagesCount.size() == 0)) {
                    JSONArray actionRecordArray = new JSONArray();
                    int index = 0;
                    int endFrame = 0;
                    try {
                        // end_frame is a running total of image counts. Example: queue [1, 3] with
                        // counts [10, 12] gives records {action 1, end_frame 10} and {action 3,
                        // end_frame 22}.
                        while (index < livenessActionQueue.length) {
                            JSONObject actionRecord = new JSONObject();
                            actionRecord.put("action", livenessActionQueue[index]);
                            endFrame += livenessActionImagesCount.get(index).intValue();
                            actionRecord.put("end_frame", endFrame);
                            actionRecordArray.put(index, actionRecord);
                            index++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    clientConfig.put("liveness_action_record", actionRecordArray);
                }
                jSONObject.put("liveness_client_config", clientConfig);
            }
            // Flash fields are written only when a flash sequence is given; without one,
            // flash_count, ev, the index and flash_light are all left out.
            if (flashSequence != null) {
                JSONArray flashSequenceArray = new JSONArray();
                for (int i = 0; i < flashSequence.length; i++) {
                    flashSequenceArray.put(flashSequence[i]);
                }
                jSONObject.put("last_flash_sequence", flashSequenceArray);
                jSONObject.put("flash_count", detectConfig.flashCount);
                jSONObject.put("ev", ev);
                // A positive index is decreased by one before sending and zero stays zero.
                // Example: 3 is sent as 2 and 0 is sent as 0.
                if (flashIndex > 0) {
                    flashIndex--;
                }
                jSONObject.put("last_flash_sequence_index", flashIndex);
                // The config is parsed again here instead of reusing detectConfig, which gives the
                // same value as long as the stored config string has not changed.
                jSONObject.put("flash_light", loadLivenessConfig(context).flashLight ? 1 : 0);
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses the JSON under megvii_liveness_config into a new DetectConfig, applying a default for
     * each missing key. Branches on the liveness type add still, flash, distance and offset
     * settings. It is called again for every payload built, so each call reflects the current
     * preference value and the current exposure flag.
     */
    public static DetectConfig loadLivenessConfig(Context context) {
        String configString = (String) PrefsHelper.get(context, "megvii_liveness_config", "");
        DetectConfig detectConfig = new DetectConfig();
        // An empty stored string returns a DetectConfig with only its own constructor defaults.
        if (!"".equals(configString)) {
            try {
                JSONObject jSONObject = new JSONObject(configString);
                int livenessType = jSONObject.optInt("liveness_type");
                // Type 1 is stored in the config as 3, but the local livenessType keeps the raw 1,
                // and every later branch tests that local value.
                detectConfig.setLivenessType(livenessType == 1 ? 3 : livenessType);
                detectConfig.setStorageVideoMode(jSONObject.optInt("storage_video_mode", 0));
                detectConfig.setLivenessActionCount(jSONObject.optInt("liveness_action_count"));
                detectConfig.setVideoFrameSave(jSONObject.optInt("video_frame_save", 10));
                detectConfig.setLivenessTimeout(jSONObject.optInt("liveness_timeout", 10));
                JSONArray actionQueueArray = jSONObject.optJSONArray("liveness_action_queue");
                if (actionQueueArray != null && actionQueueArray.length() > 0) {
                    int[] actionQueue = new int[actionQueueArray.length()];
                    for (int i = 0; i < actionQueueArray.length(); i++) {
                        actionQueue[i] = actionQueueArray.optInt(i);
                    }
                    detectConfig.setLivenessActionQueue(actionQueue);
                }
                //静默活体时间
                if (livenessType == 1) {
                    // Still frames equal record time in seconds times 24. Example: 1000 ms gives
                    // 24 frames, so with 4 frames per color the color count is 6; 2500 ms gives 60
                    // frames and 15 colors. Type 1 does not enter the flash branch below, so these
                    // values stay.
                    int stillFrames = (int) (jSONObject.optInt("still_record_time", 1000) * 1.0f / 1000.0f * 24.0f);
                    detectConfig.setFlashFrameCount(4);
                    detectConfig.setFlashColorCount(stillFrames / 4);
                    detectConfig.setFlashLight(false);
                    jSONObject.optInt("still_record_time");
                }
                jSONObject.optInt("still_fps");
                jSONObject.optInt("need_mirror", 1);
                detectConfig.setNeedHolding(jSONObject.optInt("need_holding", 2));
                detectConfig.setMirrorFaceEyeOcclusion((float) jSONObject.optDouble("mirror_face_eye_occlusion", 0.1d));
                detectConfig.setMirrorFaceMaxSizeRatio((float) jSONObject.optDouble("mirror_face_max_size_ratio", 0.8d));
                detectConfig.setMirrorFaceMouthOcclusion((float) jSONObject.optDouble("mirror_face_mouth_occlusion", 0.5d));
                detectConfig.setMirrorFaceCenterRectY((float) jSONObject.optDouble("mirror_face_center_rect_y", 0.5d));
                detectConfig.setMirrorFaceCenterRectX((float) jSONObject.optDouble("mirror_face_center_rect_x", 0.5d));
                detectConfig.setMirrorFaceMaxOffsetScale((float) jSONObject.optDouble("mirror_face_max_offset_scale", 0.2d));
                detectConfig.setMirrorFaceMaxBrightness((float) jSONObject.optDouble("mirror_face_max_brightness", 220.0d));
                detectConfig.setMirrorFaceMinBrightness((float) jSONObject.optDouble("mirror_face_min_brightness", 30.0d));
                detectConfig.setMirrorEnvMaxBrightness((float) jSONObject.optDouble("mirror_env_max_brightness", 240.0d));
                detectConfig.setMirrorEnvMinBrightness((float) jSONObject.optDouble("mirror_env_min_brightness", 10.0d));
                detectConfig.setMirrorFaceGaussianBlur((float) jSONObject.optDouble("mirror_face_gaussian_blur", 0.37d));
                detectConfig.setMirrorFaceMotionBlur((float) jSONObject.optDouble("mirror_face_motion_blur", 0.37d));
                double mirrorFaceMinSizeRatio = jSONObject.optDouble("mirror_face_min_size_ratio", 0.35d);
                detectConfig.setLandscape(jSONObject.optInt("is_landscape", 0) == 1);
                detectConfig.setMirrorFaceMinSizeRatio((float) mirrorFaceMinSizeRatio);
                detectConfig.setMirrorFaceYaw((float) jSONObject.optDouble("mirror_face_yaw", 0.4d));
                detectConfig.setMirrorFaceRow((float) jSONObject.optDouble("mirror_face_row", 0.25d));
                detectConfig.setMirrorFacePitch((float) jSONObject.optDouble("mirror_face_pitch", 0.4d));
                detectConfig.setLivenessFaceEyeOcclusion((float) jSONObject.optDouble("liveness_face_eye_occlusion", 1.0d));
                detectConfig.setLivenessFaceMaxSizeRatio((float) jSONObject.optDouble("liveness_face_max_size_ratio", 0.8d));
                detectConfig.setLivenessFaceMouthOcclusion((float) jSONObject.optDouble("liveness_face_mouth_occlusion", 1.0d));
                detectConfig.setLivenessFaceCenterRectY((float) jSONObject.optDouble("liveness_face_center_rect_y", 0.5d));
                detectConfig.setLivenessFaceCenterRectX((float) jSONObject.optDouble("liveness_face_center_rect_x", 0.5d));
                detectConfig.setLivenessFaceMaxOffsetScale((float) jSONObject.optDouble("liveness_face_max_offset_scale", 0.25d));
                detectConfig.setLivenessFaceMaxBrightness((float) jSONObject.optDouble("liveness_face_max_brightness", 220.0d));
                detectConfig.setLivenessFaceMinBrightness((float) jSONObject.optDouble("liveness_face_min_brightness", 30.0d));
                detectConfig.setLivenessEnvMaxBrightness((float) jSONObject.optDouble("liveness_env_max_brightness", 240.0d));
                detectConfig.setLivenessEnvMinBrightness((float) jSONObject.optDouble("liveness_env_min_brightness", 10.0d));
                detectConfig.setLivenessFaceGaussianBlur((float) jSONObject.optDouble("liveness_face_gaussian_blur", 0.37d));
                detectConfig.setLivenessFaceMotionBlur((float) jSONObject.optDouble("liveness_face_motion_blur", 0.37d));
                detectConfig.setLivenessFaceMinSizeRatio((float) jSONObject.optDouble("liveness_face_min_size_ratio", 0.35d));
                detectConfig.setLivenessFaceYaw((float) jSONObject.optDouble("liveness_face_yaw", 0.4d));
                detectConfig.setLivenessFaceRow((float) jSONObject.optDouble("liveness_face_row", 0.25d));
                detectConfig.setLivenessFacePitch((float) jSONObject.optDouble("liveness_face_pitch", 0.4d));
                detectConfig.setMaximumBrightness(jSONObject.optInt("maximum_brightness", 1));
                detectConfig.setMaximumBrightnessValue(jSONObject.optInt("maximum_brightness_value", 100));
                detectConfig.setHdPicture(jSONObject.optInt("hd_picture", 0) == 1);
                detectConfig.setHdImageCompressionRatio((float) jSONObject.optDouble("hd_image_compression_ratio", 1.0d));
                detectConfig.setDataReUpload(jSONObject.optInt("data_re_upload", 3));
                // Case-insensitive match: 720P gives 1280x720, 1080P gives 1920x1080, and anything
                // else, including the 480P default or an empty string, gives 640x480.
                String resolutionName = jSONObject.optString("video_resolution", "480P");
                int[] resolution;
                if (!TextUtils.isEmpty(resolutionName)) {
                    if ("720P".equalsIgnoreCase(resolutionName)) {
                        resolution = new int[]{1280, 720};
                        detectConfig.setVideoResolution(resolution);
                    } else if ("1080P".equalsIgnoreCase(resolutionName)) {
                        resolution = new int[]{1920, 1080};
                        detectConfig.setVideoResolution(resolution);
                    } else {
                        resolution = new int[]{640, 480};
                        detectConfig.setVideoResolution(resolution);
                    }
                } else {
                    resolution = new int[]{640, 480};
                    detectConfig.setVideoResolution(resolution);
                }
                // The HD image resolution has a different mapping: 480P gives 640x480, 1080P (also
                // the default when the key is absent) gives 1920x1080, and any other non-matching
                // value gives 1280x720.
                resolutionName = jSONObject.optString("hd_image_resolution", "1080P");
                if (!TextUtils.isEmpty(resolutionName)) {
                    if ("480P".equalsIgnoreCase(resolutionName)) {
                        resolution = new int[]{640, 480};
                        detectConfig.setHdImageResolution(resolution);
                    } else if ("1080P".equalsIgnoreCase(resolutionName)) {
                        resolution = new int[]{1920, 1080};
                        detectConfig.setHdImageResolution(resolution);
                    } else {
                        resolution = new int[]{1280, 720};
                        detectConfig.setHdImageResolution(resolution);
                    }
                } else {
                    resolution = new int[]{1280, 720};
                    detectConfig.setHdImageResolution(resolution);
                }
                // Flash settings are read only for raw types 3, 5 and 7, so a configured type 1,
                // although stored as 3, keeps the still settings chosen above.
                if (livenessType == 3 || livenessType == 5 || livenessType == 7) {
                    JSONArray flashSequenceArray = jSONObject.optJSONArray("flash_sequence");
                    if (flashSequenceArray != null && flashSequenceArray.length() > 0) {
                        // Each inner array is one row of color strings, with missing entries read
                        // as "". A non-array element yields a null row from optJSONArray.
                        String[][] flashSequence = new String[flashSequenceArray.length()][];
                        for (int i2 = 0; i2 < flashSequenceArray.length(); i2++) {
                            JSONArray colorArray = flashSequenceArray.optJSONArray(i2);
                            String[] colors = new String[colorArray.length()];
                            for (int i3 = 0; i3 < colorArray.length(); i3++) {
                                colors[i3] = colorArray.optString(i3, "");
                            }
                            flashSequence[i2] = colors;
                        }
                        detectConfig.setFlashSequence(flashSequence);
                        // The row length set here is replaced a few lines below by
                        // setFlashColorCount with flash_color_count (default 4), so that later
                        // call decides the final value.
                        detectConfig.setFlashColorCount(flashSequence[0].length);
                    }
                    detectConfig.setFlashFrameCount(jSONObject.optInt("flash_frame_count", 6));
                    detectConfig.setFlashLackFrameCount(jSONObject.optInt("flash_lack_frame_count", 2));
                    detectConfig.setFlashLight(jSONObject.optInt("flash_light", 1) == 1);
                    String lightDetectionColors = jSONObject.optString("light_detection_colors");
                    // Without a default, optDouble returns NaN when the key is absent, and that
                    // NaN is stored as the light-detection threshold.
                    double lightDetectionThreshold = jSONObject.optDouble("light_detection_threshold");
                    double evThresholdHigh = jSONObject.optDouble("ev_threshold_high", 11.0d);
                    double evThresholdLow = jSONObject.optDouble("ev_threshold_low", 5.5d);
                    int flashLivenessTimeout = jSONObject.optInt("flash_liveness_timeout", 120);
                    int isCheckEv = jSONObject.optInt("is_check_ev", 0);
                    detectConfig.setEvThresholdHigh((float) evThresholdHigh);
                    detectConfig.setEvThresholdLow((float) evThresholdLow);
                    detectConfig.setLightDetectionThreshold((float) lightDetectionThreshold);
                    detectConfig.setLightDetectionColors(lightDetectionColors);
                    detectConfig.setFlashLivenessTimeout(flashLivenessTimeout);
                    detectConfig.setIsCheckEv(isCheckEv);
                    detectConfig.setFlashColorCount(jSONObject.optInt("flash_color_count", 4));
                    detectConfig.setFlashImageFrame(jSONObject.optInt("flash_image_frame", 8));
                    detectConfig.setLivenessBufferFaceEyeOcclusion((float) jSONObject.optDouble("liveness_buffer_face_eye_occlusion", 1.0d));
                    detectConfig.setLivenessBufferFaceMaxSizeRatio((float) jSONObject.optDouble("liveness_buffer_face_max_size_ratio", 0.8d));
                    detectConfig.setLivenessBufferFaceMouthOcclusion((float) jSONObject.optDouble("liveness_buffer_face_mouth_occlusion", 1.0d));
                    detectConfig.setLivenessBufferFaceCenterRectY((float) jSONObject.optDouble("liveness_buffer_face_center_rect_y", 0.5d));
                    detectConfig.setLivenessBufferFaceCenterRectX((float) jSONObject.optDouble("liveness_buffer_face_center_rect_x", 0.5d));
                    detectConfig.setLivenessBufferFaceMaxOffsetScale((float) jSONObject.optDouble("liveness_buffer_face_max_offset_scale", 0.25d));
                    detectConfig.setLivenessBufferFaceMaxBrightness((float) jSONObject.optDouble("liveness_buffer_face_max_brightness", 220.0d));
                    detectConfig.setLivenessBufferFaceMinBrightness((float) jSONObject.optDouble("liveness_buffer_face_min_brightness", 30.0d));
                    detectConfig.setLivenessBufferEnvMaxBrightness((float) jSONObject.optDouble("liveness_buffer_env_max_brightness", 240.0d));
                    detectConfig.setLivenessBufferEnvMinBrightness((float) jSONObject.optDouble("liveness_buffer_env_min_brightness", 10.0d));
                    detectConfig.setLivenessBufferFaceGaussianBlur((float) jSONObject.optDouble("liveness_buffer_face_gaussian_blur", 0.37d));
                    detectConfig.setLivenessBufferFaceMotionBlur((float) jSONObject.optDouble("liveness_buffer_face_motion_blur", 0.37d));
                    detectConfig.setLivenessBufferFaceMinSizeRatio((float) jSONObject.optDouble("liveness_buffer_face_min_size_ratio", 0.35d));
                    detectConfig.setLivenessBufferFaceYaw((float) jSONObject.optDouble("liveness_buffer_face_yaw", 0.4d));
                    detectConfig.setLivenessBufferFaceRow((float) jSONObject.optDouble("liveness_buffer_face_row", 0.4d));
                    detectConfig.setLivenessBufferFacePitch((float) jSONObject.optDouble("liveness_buffer_face_pitch", 0.25d));
                }
                //远中近
                if (livenessType == 7) {
                    //远距离
                    detectConfig.setFarMirrorFaceEyeOcclusion((float) jSONObject.optDouble("far_mirror_face_eye_occlusion", 0.9d));
                    // The far-distance values below apply only to type 7 and use their own far_
                    // keys. Their defaults are stricter on size than the general mirror ones, e.g.
                    // a 0.5 max and 0.4 min size ratio.
                    detectConfig.setFarMirrorFaceMaxSizeRatio((float) jSONObject.optDouble("far_mirror_face_max_size_ratio", 0.5d));
                    detectConfig.setFarMirrorFaceMouthOcclusion((float) jSONObject.optDouble("far_mirror_face_mouth_occlusion", 0.8d));
                    detectConfig.setFarMirrorFaceCenterRectY((float) jSONObject.optDouble("far_mirror_face_center_rect_y", 0.5d));
                    detectConfig.setFarMirrorFaceCenterRectX((float) jSONObject.optDouble("far_mirror_face_center_rect_x", 0.5d));
                    detectConfig.setFarMirrorFaceMaxOffsetScale((float) jSONObject.optDouble("far_mirror_face_max_offset_scale", 0.2d));
                    detectConfig.setFarMirrorFaceMaxBrightness((float) jSONObject.optDouble("far_mirror_face_max_brightness", 220.0d));
                    detectConfig.setFarMirrorFaceMinBrightness((float) jSONObject.optDouble("far_mirror_face_min_brightness", 30.0d));
                    detectConfig.setFarMirrorEnvMaxBrightness((float) jSONObject.optDouble("far_mirror_env_max_brightness", 240.0d));
                    detectConfig.setFarMirrorEnvMinBrightness((float) jSONObject.optDouble("far_mirror_env_min_brightness", 10.0d));
                    detectConfig.setFarMirrorFaceGaussianBlur((float) jSONObject.optDouble("far_mirror_face_gaussian_blur", 0.37d));
                    detectConfig.setFarMirrorFaceMotionBlur((float) jSONObject.optDouble("far_mirror_face_motion_blur", 0.37d));
                    detectConfig.setFarMirrorFaceMinSizeRatio((float) jSONObject.optDouble("far_mirror_face_min_size_ratio", 0.4d));
                    detectConfig.setFarMirrorFaceYaw((float) jSONObject.optDouble("far_mirror_face_yaw", 0.4d));
                    detectConfig.setFarMirrorFaceRow((float) jSONObject.optDouble("far_mirror_face_row", 0.25d));
                    detectConfig.setFarMirrorFacePitch((float) jSONObject.optDouble("far_mirror_face_pitch", 0.4d));
                    detectConfig.setFarNeedHolding(jSONObject.optInt("far_need_holding", 2));
                    //近距离
                    detectConfig.setNearMirrorFaceEyeOcclusion((float) jSONObject.optDouble("near_mirror_face_eye_occlusion", 0.9d));
                    detectConfig.setNearMirrorFaceMaxSizeRatio((float) jSONObject.optDouble("near_mirror_face_max_size_ratio", 0.8d));
                    detectConfig.setNearMirrorFaceMouthOcclusion((float) jSONObject.optDouble("near_mirror_face_mouth_occlusion", 0.8d));
                    detectConfig.setNearMirrorFaceCenterRectY((float) jSONObject.optDouble("near_mirror_face_center_rect_y", 0.5d));
                    detectConfig.setNearMirrorFaceCenterRectX((float) jSONObject.optDouble("near_mirror_face_center_rect_x", 0.5d));
                    detectConfig.setNearMirrorFaceMaxOffsetScale((float) jSONObject.optDouble("near_mirror_face_max_offset_scale", 0.2d));
                    detectConfig.setNearMirrorFaceMaxBrightness((float) jSONObject.optDouble("near_mirror_face_max_brightness", 220.0d));
                    detectConfig.setNearMirrorFaceMinBrightness((float) jSONObject.optDouble("near_mirror_face_min_brightness", 30.0d));
                    detectConfig.setNearMirrorEnvMaxBrightness((float) jSONObject.optDouble("near_mirror_env_max_brightness", 240.0d));
                    detectConfig.setNearMirrorEnvMinBrightness((float) jSONObject.optDouble("near_mirror_env_min_brightness", 10.0d));
                    detectConfig.setNearMirrorFaceGaussianBlur((float) jSONObject.optDouble("near_mirror_face_gaussian_blur", 0.37d));
                    detectConfig.setNearMirrorFaceMotionBlur((float) jSONObject.optDouble("near_mirror_face_motion_blur", 0.37d));
                    detectConfig.setNearMirrorFaceMinSizeRatio((float) jSONObject.optDouble("near_mirror_face_min_size_ratio", 0.7d));
                    detectConfig.setNearMirrorFaceYaw((float) jSONObject.optDouble("near_mirror_face_yaw", 0.4d));
                    detectConfig.setNearMirrorFaceRow((float) jSONObject.optDouble("near_mirror_face_row", 0.25d));
                    detectConfig.setNearMirrorFacePitch((float) jSONObject.optDouble("near_mirror_face_pitch", 0.4d));
                    detectConfig.setNearNeedHolding(jSONObject.optInt("near_need_holding", 2));
                    //中距离
                    detectConfig.setLivenessFaceEyeOcclusionMode7((float) jSONObject.optDouble("liveness_face_eye_occlusion", 1.0d));
                    // The middle distance reads the same liveness_face_* keys as the general
                    // setters above but stores them in separate Mode7 fields. Some defaults
                    // differ, e.g. a 0.85 max size ratio here against 0.8 there.
                    detectConfig.setLivenessFaceMaxSizeRatioMode7((float) jSONObject.optDouble("liveness_face_max_size_ratio", 0.85d));
                    detectConfig.setLivenessFaceMouthOcclusionMode7((float) jSONObject.optDouble("liveness_face_mouth_occlusion", 1.0d));
                    detectConfig.setLivenessFaceCenterRectYMode7((float) jSONObject.optDouble("liveness_face_center_rect_y", 0.5d));
                    detectConfig.setLivenessFaceCenterRectXMode7((float) jSONObject.optDouble("liveness_face_center_rect_x", 0.5d));
                    detectConfig.setLivenessFaceMaxOffsetScaleMode7((float) jSONObject.optDouble("liveness_face_max_offset_scale", 0.25d));
                    detectConfig.setLivenessFaceMaxBrightnessMode7((float) jSONObject.optDouble("liveness_face_max_brightness", 220.0d));
                    detectConfig.setLivenessFaceMinBrightnessMode7((float) jSONObject.optDouble("liveness_face_min_brightness", 30.0d));
                    detectConfig.setLivenessEnvMaxBrightnessMode7((float) jSONObject.optDouble("liveness_env_max_brightness", 240.0d));
                    detectConfig.setLivenessEnvMinBrightnessMode7((float) jSONObject.optDouble("liveness_env_min_brightness", 10.0d));
                    detectConfig.setLivenessFaceGaussianBlurMode7((float) jSONObject.optDouble("liveness_face_gaussian_blur", 0.37d));
                    detectConfig.setLivenessFaceMotionBlurMode7((float) jSONObject.optDouble("liveness_face_motion_blur", 0.37d));
                    detectConfig.setLivenessFaceMinSizeRatioMode7((float) jSONObject.optDouble("liveness_face_min_size_ratio", 0.35d));
                    detectConfig.setLivenessFaceYawMode7((float) jSONObject.optDouble("liveness_face_yaw", 0.4d));
                    detectConfig.setLivenessFaceRowMode7((float) jSONObject.optDouble("liveness_face_row", 0.25d));
                    detectConfig.setLivenessFacePitchMode7((float) jSONObject.optDouble("liveness_face_pitch", 0.4d));
                    detectConfig.setIsCheckFace(jSONObject.optInt("is_check_face", 1) == 1);
                    detectConfig.setIsCheckFaceFrame(jSONObject.optInt("is_check_face_frame", 3));
                    detectConfig.setDistanceLivenessTimeout(jSONObject.optInt("distance_liveness_timeout", 60));
                    detectConfig.setDistanceDataUpload(jSONObject.optInt("distance_data_upload", 0));
                    detectConfig.setDistanceVideoFrame(jSONObject.optInt("distance_video_frame", 10));
                }
                // When present, the array is stored as its JSON text. When absent, an empty string
                // is stored so the value is never left unset.
                if (jSONObject.has("collect_fail_events")) {
                    detectConfig.setCollectFailEvents(jSONObject.optJSONArray("collect_fail_events").toString());
                } else {
                    detectConfig.setCollectFailEvents("");
                }
                detectConfig.setCollectFailPhase(jSONObject.optInt("collect_fail_phase"));
                // The detection and choice minimum sizes are applied only when
                // multiple_faces_detection is 1; otherwise the DetectConfig keeps its own defaults
                // for them.
                int faceDetectMinSize = jSONObject.optInt("face_detect_min_size", 40);
                double faceChooseMinSize = jSONObject.optDouble("face_choose_min_size", 90.0d);
                int multipleFacesDetection = jSONObject.optInt("multiple_faces_detection", 0);
                if (multipleFacesDetection == 1) {
                    detectConfig.setFaceDetectMinSize(faceDetectMinSize);
                    detectConfig.setFaceChooseMinSize((float) faceChooseMinSize);
                }
                detectConfig.setMultipleFacesDetection(multipleFacesDetection == 1);
                // Auto exposure defaults to 1 but is forced to 0 whenever the stored exposure flag
                // is set, so the stored flag overrides the config.
                int autoExposure = jSONObject.optInt("is_auto_exposure", 1);
                boolean exposureStatus = getExposureStatus(context);
                if (exposureStatus) {
                    autoExposure = 0;
                }
                detectConfig.setIsAutoExposure(autoExposure);
                jSONObject.optInt("liveness_level");
                // The eight failure-type switches default to enabled (1), while their re_mirror_
                // counterparts below default to disabled (0). Each is stored as a boolean by
                // comparing with 1.
                int otherAction = jSONObject.optInt("other_action", 1);
                int incontinuousImage = jSONObject.optInt("incontinuous_image", 1);
                int noFaceSometimes = jSONObject.optInt("no_face_sometimes", 1);
                int actionTooFast = jSONObject.optInt("action_too_fast", 1);
                int mask = jSONObject.optInt("mask", 1);
                int faceLost = jSONObject.optInt("face_lost", 1);
                int noFaceFound = jSONObject.optInt("no_face_found", 1);
                int faceOcclusion = jSONObject.optInt("face_occlusion", 1);
                int reMirrorOtherAction = jSONObject.optInt("re_mirror_other_action", 0);
                int reMirrorIncontinuousImage = jSONObject.optInt("re_mirror_incontinuous_image", 0);
                int reMirrorNoFaceSometimes = jSONObject.optInt("re_mirror_no_face_sometimes", 0);
                int reMirrorActionTooFast = jSONObject.optInt("re_mirror_action_too_fast", 0);
                int reMirrorMask = jSONObject.optInt("re_mirror_mask", 0);
                int reMirrorFaceLost = jSONObject.optInt("re_mirror_face_lost", 0);
                int reMirrorNoFaceFound = jSONObject.optInt("re_mirror_no_face_found", 0);
                int reMirrorFaceOcclusion = jSONObject.optInt("re_mirror_face_occlusion", 0);
                // The re-mirror limitation, default 3, is kept only for raw type 2; every other
                // type stores 0.
                int reMirrorLimitation = jSONObject.optInt("re_mirror_limitation", 3);
                if (livenessType != 2) {
                    reMirrorLimitation = 0;
                }
                detectConfig.setReMirrorLimitation(reMirrorLimitation);
                detectConfig.setOtherAction(otherAction == 1);
                detectConfig.setIncontinuousImage(incontinuousImage == 1);
                detectConfig.setNoFaceSometimes(noFaceSometimes == 1);
                detectConfig.setActionTooFast(actionTooFast == 1);
                detectConfig.setMask(mask == 1);
                detectConfig.setFaceLost(faceLost == 1);
                detectConfig.setNoFaceFound(noFaceFound == 1);
                detectConfig.setFaceOcclusion(faceOcclusion == 1);
                detectConfig.setReMirrorOtherAction(reMirrorOtherAction == 1);
                detectConfig.setReMirrorIncontinuousImage(reMirrorIncontinuousImage == 1);
                detectConfig.setReMirrorNoFaceSometimes(reMirrorNoFaceSometimes == 1);
                detectConfig.setReMirrorActionTooFast(reMirrorActionTooFast == 1);
                detectConfig.setReMirrorMask(reMirrorMask == 1);
                detectConfig.setReMirrorFaceLost(reMirrorFaceLost == 1);
                detectConfig.setReMirrorNoFaceFound(reMirrorNoFaceFound == 1);
                detectConfig.setReMirrorFaceOcclusion(reMirrorFaceOcclusion == 1);
                jSONObject.optBoolean("is_return_image", false);
                jSONObject.optBoolean("is_return_mirror_image", false);
                detectConfig.setGetLivenessVideo(jSONObject.optInt("get_liveness_video", 0));

                detectConfig.setShowCloseIcon(jSONObject.optInt("show_close_icon", 1) == 1);
                detectConfig.setProtocolUrl(jSONObject.optString("protocol_url", ""));
                detectConfig.setShowProtocolPage(jSONObject.optInt("show_protocol_page", 0) == 1);
                detectConfig.setCreditUrl(jSONObject.optString("credit_url", ""));
                detectConfig.setFaceMicrodermabrasion((float) jSONObject.optDouble("face_microdermabrasion", 0.0d));
                detectConfig.setFaceWhitening((float) jSONObject.optDouble("face_whitening", 0.30000001192092896d));
                detectConfig.setInterfacePromptText(jSONObject.optString("interface_prompt_text", ""));
                detectConfig.setInterfacePromptShow(jSONObject.optInt("interface_prompt_show", 0));
                detectConfig.setCollectionEv(jSONObject.optInt("is_collection_ev", 0) == 1);
                // With the static enabled flag set, the meglive type is stored as 0 regardless of
                // the config.
                detectConfig.setLivenessMegliveType(!enabled ? jSONObject.optInt("liveness_meglive_type", 4) : 0);
                // Unlike the earlier queue read, this copy is stored for any present array,
                // including an empty one, which gives a zero-length array.
                JSONArray actionQueueCopyArray = jSONObject.optJSONArray("liveness_action_queue");
                if (actionQueueCopyArray != null) {
                    int length = actionQueueCopyArray.length();
                    int[] actionQueueCopy = new int[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        actionQueueCopy[i5] = actionQueueCopyArray.optInt(i5);
                    }
                    detectConfig.setLivenessActionQueueCopy(actionQueueCopy);
                }
                detectConfig.setMegliveFlashActionErrorMode(jSONObject.optInt("meglive_flash_action_error_mode", 0));
                detectConfig.setLivenessMegliveGuideText(!enabled ? jSONObject.optString("liveness_meglive_guide_text", "") : "");
                detectConfig.setLivenessHintMessageMeglive(jSONObject.optString("liveness_hint_message_meglive", ""));
                detectConfig.setLivenessHintMessageFlash(jSONObject.optString("liveness_hint_message_flash", ""));
                detectConfig.setLivenessKeepTime(jSONObject.optInt("liveness_keep_time", 2));
                detectConfig.setActionVideoModel(jSONObject.optInt("action_video_model", 1));
                detectConfig.setActionVideoFrames(jSONObject.optInt("action_video_frames", 1));
                detectConfig.setAllFrameVideoCompressionRatio((float) jSONObject.optDouble("all_frame_video_compression_ratio", 1.0d));
                detectConfig.setNoVoice(jSONObject.optInt("no_voice", 0) == 1);
                detectConfig.setGetScrnVideo(jSONObject.optInt("get_scrn_video", 0));
                detectConfig.setScrnVideoHigh(jSONObject.optInt("scrn_video_high", 0));
                // Offsets apply to raw types 1 and 3 only. Every configured offset is halved
                // before storing. Example: mirror_offset_x 0.4 is stored as 0.2, and with the
                // default 0.0 it stays 0.
                if (livenessType == 1 || livenessType == 3) {
                    int mirrorOffsetOpen = jSONObject.optInt("mirror_offset_open", 0);
                    //画框偏移
                    detectConfig.setMirrorOffsetOpen(mirrorOffsetOpen == 1);
                    if (mirrorOffsetOpen == 1) {
                        detectConfig.setMirrorOffsetX((((float) jSONObject.optDouble("mirror_offset_x", 0.0d)) * 1.0f) / 2.0f);
                        detectConfig.setMirrorOffsetY((((float) jSONObject.optDouble("mirror_offset_y", 0.0d)) * 1.0f) / 2.0f);
                        detectConfig.setMirrorFaceRatio((float) jSONObject.optDouble("mirror_face_ratio", 0.57d));
                        detectConfig.setMirrorDisEyeRatio((float) jSONObject.optDouble("mirror_dis_eye_ratio", 0.3d));
                    }
                    int livenessOffsetOpen = jSONObject.optInt("liveness_offset_open", 0);
                    //二次活体偏移
                    detectConfig.setLivenessOffsetOpen(livenessOffsetOpen == 1);
                    // Liveness offsets and their face and eye ratios are read only when
                    // liveness_offset_open is 1; otherwise these fields keep their DetectConfig
                    // defaults.
                    if (livenessOffsetOpen == 1) {
                        detectConfig.setLivenessOffsetX((((float) jSONObject.optDouble("liveness_offset_x", 0.0d)) * 1.0f) / 2.0f);
                        detectConfig.setLivenessOffsetY((((float) jSONObject.optDouble("liveness_offset_y", 0.0d)) * 1.0f) / 2.0f);
                        detectConfig.setLivenessFaceRatio((float) jSONObject.optDouble("liveness_face_ratio", 0.57d));
                        detectConfig.setLivenessDisEyeRatio((float) jSONObject.optDouble("liveness_dis_eye_ratio", 0.3d));
                    }
                } else if (livenessType == 7) {
                    //远近偏移
                    int farMirrorOffsetOpen = jSONObject.optInt("far_mirror_offset_open", 0);
                    // Type 7 uses the far-mirror offset set, halved the same way, and always turns
                    // the liveness offset off.
                    detectConfig.setFarMirrorOffsetOpen(farMirrorOffsetOpen == 1);
                    if (farMirrorOffsetOpen == 1) {
                        detectConfig.setFarMirrorOffsetX((((float) jSONObject.optDouble("far_mirror_offset_x", 0.0d)) * 1.0f) / 2.0f);
                        detectConfig.setFarMirrorOffsetY((((float) jSONObject.optDouble("far_mirror_offset_y", 0.0d)) * 1.0f) / 2.0f);
                        detectConfig.setFarMirrorFaceRatio((float) jSONObject.optDouble("far_mirror_face_ratio", 0.57d));
                        detectConfig.setFarMirrorDisEyeRatio((float) jSONObject.optDouble("far_mirror_dis_eye_ratio", 0.3d));
                    }
                    detectConfig.setLivenessOffsetOpen(false);
                } else {
                    // Every other type turns off all three offset switches, whatever the config
                    // says.
                    detectConfig.setMirrorOffsetOpen(false);
                    detectConfig.setLivenessOffsetOpen(false);
                    detectConfig.setFarMirrorOffsetOpen(false);
                }
                detectConfig.setEyeOccOldOpen(jSONObject.optInt("eye_occ_old_open", 0) == 1);
                detectConfig.setMouthOccOldOpen(jSONObject.optInt("mouth_occ_old_open", 0) == 1);
                detectConfig.setUploadLog(jSONObject.optInt("upload_log", 1));
            }
            catch (JSONException e) {
                // Within the try block only the JSONObject constructor can throw JSONException, so
                // a malformed string yields a config with just its constructor defaults.
                e.printStackTrace();
            }
        }
        return detectConfig;
    }

    //判断mp4文件是否有效
    public static boolean isValidMp4(String filePath) throws IOException {
        // Walks the file as MP4 boxes, each a 4-byte big-endian size followed by a 4-byte type. It
        // returns true once ftyp, moov and a trak have all been seen. A null or empty path, or a
        // missing file, returns false before the file is opened. Read errors after that are thrown
        // as IOException.
        if (filePath == null || "".equals(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(filePath, "r");
        byte[] sizeBytes = new byte[4];
        byte[] typeBytes = new byte[4];
        long length = randomAccessFile.length();
        // Start time for a one-second scan budget checked after each box.
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasFtyp = false;
        boolean hasMoov = false;
        boolean hasTrak = false;
        long offset = 0;
        while (offset < length) {
            randomAccessFile.seek(offset);
            randomAccessFile.read(sizeBytes);
            randomAccessFile.read(typeBytes);
            // The box size covers its own 8-byte header, so adding it to offset moves to the next
            // sibling box.
            long boxSize = (long) (LivenessUtils.bytesToInt(sizeBytes) & -1);
            // The size must be positive and must fit in the bytes left. Example: at offset 100 in
            // a 1000-byte file, a size of 901 fails and returns false at once.
            if (boxSize > 0 && boxSize <= length - offset) {
                // A size of 1 means the real size follows as an 8-byte big-endian value, read here
                // through a ByteBuffer.
                if (boxSize == 1) {
                    byte[] largeSizeBytes = new byte[8];
                    randomAccessFile.read(largeSizeBytes);
                    ByteBuffer allocate = ByteBuffer.allocate(8);
                    allocate.put(largeSizeBytes, 0, largeSizeBytes.length);
                    ((Buffer) allocate).flip();
                    boxSize = allocate.getLong();
                }
                String str = new String(typeBytes);
                if (str.equals("")) {
                    offset += boxSize;
                } else if (str.equals("ftyp")) {
                    // A second ftyp makes the file invalid and ends the scan with false.
                    if (hasFtyp) {
                        randomAccessFile.close();
                        return false;
                    } else {
                        offset += boxSize;
                        hasFtyp = true;
                    }
                } else if (str.equals("moov")) {
                    if (hasMoov) {
                        randomAccessFile.close();
                        return false;
                    } else {
                        // For moov only the 8-byte header is skipped, so the next pass reads the
                        // boxes inside it. This is how trak, a child of moov, gets found. A second
                        // moov returns false.
                        offset += 8;
                        hasMoov = true;
                    }
                } else if (str.equals("trak")) {
                    // trak is skipped whole, so its own children are not inspected.
                    offset += boxSize;
                    hasTrak = true;
                } else {
                    offset += boxSize;
                }
                // Example: ftyp of size 24 at 0, then moov at 24 moves offset to 32, then an mvhd
                // child of size 108 moves it to 140, and a trak there completes the set and
                // returns true.
                if (hasFtyp && hasMoov && hasTrak) {
                    randomAccessFile.close();
                    return true;
                } else if (System.currentTimeMillis() - currentTimeMillis > 1000) {
                    break;
                }
            } else {
                randomAccessFile.close();
                return false;
            }
        }
        // Reaching the end of the file without all three boxes means the file is not valid.
        randomAccessFile.close();
        return false;
    }

    /**
     * Reads a whole file into memory in 4 KB chunks. A null file or any IOException returns null.
     * The input stream is closed only on the normal path.
     */
    public static byte[] readFileBytes(File file) {
        if (file == null) {
            return null;
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            fileInputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reports battery level, charging state and charging type for the manager's context. Level and
     * charging state come from static methods on BatteryHelper's batteryClass, called by name
     * through reflection.
     */
    public static JSONObject getBatteryInfo() {
        JSONObject jSONObject = new JSONObject();
        try {
            boolean running = LivenessManager.isRunning;
            Context context = LivenessManager.Holder.instance.context;
            int batteryPower = -1;

            //获取电量
            Class batteryClass = BatteryHelper.getInstance().batteryClass;
            if (batteryClass != null) {
                try {
                    // invoke with a null target calls a static method that takes a Context. A
                    // reflection failure is printed and leaves the level at -1.
                    batteryPower = ((Integer) batteryClass.getMethod("checkCharggingLevel", new Class[]{Context.class}).invoke(null, new Object[]{context})).intValue();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e2) {
                    e2.printStackTrace();
                } catch (InvocationTargetException e3) {
                    e3.printStackTrace();
                }
            } else {
                // Without the battery class, the level is reported as -1.
                batteryPower = -1;
            }
            jSONObject.put("battery_power", batteryPower);
            //是否充电
            int charging = 0;
            Class chargingClass = BatteryHelper.getInstance().batteryClass;
            if (chargingClass != null) {
                try {
                    // A true result is sent as 1 and false as 0. A reflection failure leaves
                    // charging at 0.
                    charging = ((Boolean) chargingClass.getMethod("checkIsChargging", new Class[]{Context.class}).invoke(null, new Object[]{context})).booleanValue() ? 1 : 0;
                } catch (NoSuchMethodException e4) {
                    e4.printStackTrace();
                } catch (IllegalAccessException e22) {
                    e22.printStackTrace();
                } catch (InvocationTargetException e32) {
                    e32.printStackTrace();
                }
            } else {
                // When the class is absent, charging is reported as 1, unlike the level, which
                // falls back to -1.
                charging = 1;
            }
            jSONObject.put("is_charging", charging);

            //充电类型
            jSONObject.put("charging_type", BatteryHelper.getInstance().getChargingType(context));
        } catch (JSONException e5) {
            e5.printStackTrace();
        }
        return jSONObject;
    }


    /**
     * Packs recorded files into one encoded file. The container is a 4-byte big-endian length of a
     * JSON index, then the JSON bytes, then each file's bytes back to back in list order. The
     * whole container is encoded with the key and written to outputDirPath/outputFileName. The
     * index gives each file's length, which lets a reader split the concatenated data.
     */
    public static File packRecordFiles(String livenessType, List<RecordFile> recordFiles, String outputDirPath, String outputFileName, String key) {
        File outputFile = null;
        try {
            List<File> filesToConvert = new ArrayList<>();
            JSONObject jsonObjectMain = new JSONObject();
            jsonObjectMain.put("livenessType", livenessType);
            JSONArray jsonArray = new JSONArray();
            for (RecordFile recordFile : recordFiles) {
                File file = new File(recordFile.path);
                // Missing files are left out of both the index and the data, so the two stay
                // aligned entry for entry.
                if (file.exists()) {
                    filesToConvert.add(file);
                    JSONObject fileJsonObject = new JSONObject();
                    fileJsonObject.put("length", file.length());
                    fileJsonObject.put("fileType", recordFile.fileType);
                    fileJsonObject.put("actionType", recordFile.actionType);
                    fileJsonObject.put("isScreenRecord", recordFile.isScreenRecord);
                    jsonArray.put(fileJsonObject);
                }
            }
            jsonObjectMain.put("file", jsonArray);
            String jSONObjectString = jsonObjectMain.toString();
            // The JSON index is logged in full before packing.
            Logger.log("RecordFinish", "jsonRecord=" + jSONObjectString);
            File outputDirectory = new File(outputDirPath);
            if (!outputDirectory.exists()) {
                outputDirectory.mkdirs();
            }
            outputFile = new File(outputDirectory, outputFileName);
            byte[] jsonBufferArray = jSONObjectString.getBytes();

            // Write json
            int read;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The JSON byte length is written most significant byte first. Example: a 300-byte
            // index gives the header 00 00 01 2C.
            byteArrayOutputStream.write(new byte[]{(byte) (jsonBufferArray.length >>> 24), (byte) (jsonBufferArray.length >>> 16), (byte) (jsonBufferArray.length >>> 8), (byte) jsonBufferArray.length});
            byteArrayOutputStream.write(jsonBufferArray);

            // Write files
            byte[] fileBufferArray = new byte[102400];
            // Files are appended in the same order as their index entries. The whole container is
            // built in memory, so its size is bounded by available heap.
            for (File file : filesToConvert) {
                FileInputStream fis = new FileInputStream(file);
                while (true) {
                    read = fis.read(fileBufferArray);
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(fileBufferArray, 0, read);
                }
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }

            byteArrayOutputStream.flush();
            // Closing has no effect on the buffer. Its full contents are then encoded by
            // MegDelta.encodeParameter with the debug flag and key, and only the encoded bytes
            // reach disk.
            byteArrayOutputStream.close();

            // Encode
            byte[] encryptedBytes = MegDelta.encodeParameter(GlobalFlags.debugMode, key, byteArrayOutputStream.toByteArray());

            // Write to file
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 102400);
            // The encoded bytes are copied to the file in 100 KB chunks, reusing the read buffer,
            // until read returns -1.
            InputStream inputStream = new ByteArrayInputStream(encryptedBytes);
            while (true) {
                int encodedRead = inputStream.read(fileBufferArray);
                if (encodedRead <= 0) {
                    break;
                }
                bufferedOutputStream.write(fileBufferArray, 0, encodedRead);
            }
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            fileOutputStream.close();
            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, from a file read to the encoding or the final write, gives null
            // instead of a File.
            return null;
        }
    }

    /**
     * The biz token is read from preferences and is an empty string when none is stored; all
     * payload builders here use it.
     */
    public static String getBizToken(Context context) {
        return (String) PrefsHelper.get(context, "megvii_liveness_bizToken", "");
    }

    public static String describeThrowable(Throwable throwable) {
        return throwable.getClass().getSimpleName() + "_" + throwable.getStackTrace()[0].getClassName() + "_" + throwable.getStackTrace()[0].getLineNumber();
    }

    /**
     * Copies the main and screen file paths into the public info type, and returns null for a null
     * holder.
     */
    public static MegliveLocalFileInfo toLocalFileInfo(LocalFileHolder localFileHolder) {
        if (localFileHolder == null) {
            return null;
        }
        MegliveLocalFileInfo info = new MegliveLocalFileInfo();
        info.setFilePath(localFileHolder.getFilePath());
        info.setScreenFilePath(localFileHolder.getScreenFilePath());
        return info;
    }

    /**
     * Decodes an image, rotates it from its EXIF orientation minus 90 degrees, and re-encodes it
     * as JPEG. A null context, null bytes or an empty array return null, as does data that
     * BitmapFactory cannot decode.
     */
    public static byte[] rotateAndCompressImage(Context context, byte[] bytes, float quality) {
        Bitmap image = null;
        if (!(context == null || bytes == null || bytes.length == 0)) {
            int rotation = -1;
            if (bytes.length > 0) {
                File filesDir = context.getFilesDir();

                // The bytes go to a temporary file under filesDir/.tempfiles because ExifInterface
                // is read from a file path here.
                File tempDir = new File(filesDir, ".tempfiles");
                if (tempDir.exists()) {
                    tempDir.delete();
                }
                tempDir.mkdirs();
                File tempFile = null;
                if (tempDir.canWrite()) {
                    String biztoken = getBizToken(context);
                    // Without a biz token, the current time in milliseconds is used as the file
                    // name prefix.
                    if (PrefsHelper.isEmpty((CharSequence) biztoken)) {
                        biztoken = "" + System.currentTimeMillis();
                    }
                    tempFile = new File(tempDir, biztoken + "hd");
                }
                rotation = 0;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    fileOutputStream.write(bytes);
                    fileOutputStream.close();
                    // EXIF orientation 3 maps to 180, 6 to 90 and 8 to 270 degrees, and anything
                    // else to 0. If the temp file cannot be written or read, the exception is
                    // printed and rotation stays 0.
                    int orientation = new ExifInterface(tempFile.getPath()).getAttributeInt("Orientation", 1);
                    if (orientation == 3) {
                        rotation = 180;
                    } else if (orientation == 6) {
                        rotation = 90;
                    } else if (orientation == 8) {
                        rotation = 270;
                    } else {
                        rotation = 0;
                    }
                    tempFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 90 degrees is always subtracted. Example: orientation 6 (90) ends at 0 and the
            // bitmap is left as is; orientation 1 (0) ends at -90, a quarter turn
            // counterclockwise.
            rotation -= 90;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (((float) rotation) != 0.0f && bitmap != null) {
                Matrix matrix = new Matrix();
                // The rotation is around the bitmap centre, and createBitmap with filtering on
                // produces the turned bitmap sized to its new bounds.
                matrix.setRotate((float) rotation, ((float) bitmap.getWidth()) / 2.0f, ((float) bitmap.getHeight()) / 2.0f);
                image = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // createBitmap can return the source itself; the original is recycled only when a
                // new bitmap was made, so the returned image is never recycled.
                if (bitmap != image) {
                    bitmap.recycle();
                } else {
                    image = bitmap;
                }
            } else {
                image = bitmap;
            }
            if (image != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality is a fraction. Example: 0.8 becomes JPEG quality 80.
                image.compress(Bitmap.CompressFormat.JPEG, (int) (quality * 100.0f), byteArrayOutputStream);
                return byteArrayOutputStream.toByteArray();
            }
        }
        return null;
    }

    /**
     * Copies the private config into PrivateConfig and LivenessParams. Each numeric limit is
     * copied only when it falls in its allowed range; otherwise the LivenessParams default stays.
     * Example: a liveness timeout of 30 is kept and 90 is ignored.
     */
    public static PrivateConfig convertPrivateConfig(MegLiveDetectPrivateConfig config) {
        PrivateConfig info = new PrivateConfig();
        info.biztoken = config.getBiztoken();
        info.modelPath = config.getModelPath();
        info.language = config.getLanguage();
        info.showLogo = config.isShowLogo();
        info.autoAdjustVolume = config.isAutoAdjustVolume();
        info.suggestVolume = config.getSuggestVolume();
        info.verticalDetection = config.getVerticalDetection();
        config.getMediaProjection();
        info.landscape = config.isLandscape();
        if (config.getTipsMode() != null) {
            TipsMode tipsMode = TipsMode.values()[config.getTipsMode().ordinal()];
        }
        info.url = config.getUrl();
        info.mode = config.getMode();
        info.mediaResourcePath = config.getMediaResourcePath();
        if (config.getLivenessType() != null) {
            // Enum values are matched by ordinal, so both LivenessType enums must declare their
            // constants in the same order.
            info.livenessType = LivenessType.values()[config.getLivenessType().ordinal()];
        }
        LivenessParams params = new LivenessParams();
        int livenessTimeout = config.getLivenessTimeout();
        // Allowed ranges: action and initiative timeouts 1 to 60, action count 1 to 3, flash and
        // distance step timeouts 1 to 180, and flash color counts 4 to 8.
        if (livenessTimeout > 0 && livenessTimeout <= 60) {
            params.livenessTimeout = livenessTimeout;
        }
        livenessTimeout = config.getLivenessActionCount();
        if (livenessTimeout > 0 && livenessTimeout <= 3) {
            params.livenessActionCount = livenessTimeout;
        }
        livenessTimeout = config.getFlashLivenessTimeout();
        if (livenessTimeout > 0 && livenessTimeout <= 180) {
            params.flashLivenessTimeout = livenessTimeout;
        }
        livenessTimeout = config.getFlashColorCount();
        if (livenessTimeout >= 4 && livenessTimeout <= 8) {
            params.flashColorCount = livenessTimeout;
        }
        params.flashLight = config.isFlashLight();
        config.getLivenessMegliveType();
        // A null initiative action count leaves the LivenessParams default instead of passing null
        // on.
        if (config.getInitiativeLivenessActionCount() != null) {
            params.setInitiativeLivenessActionCount(config.getInitiativeLivenessActionCount());
        }
        params.livenessMegliveTypes = config.getLivenessMegliveTypes();
        livenessTimeout = config.getInitiativeLivenessTimeout();
        if (livenessTimeout > 0 && livenessTimeout <= 60) {
            params.initiativeLivenessTimeout = livenessTimeout;
        }
        livenessTimeout = config.getInitiativeLivenessFlashTimeout();
        if (livenessTimeout > 0 && livenessTimeout <= 180) {
            params.initiativeLivenessFlashTimeout = livenessTimeout;
        }
        livenessTimeout = config.getInitiativeFlashColorCount();
        if (livenessTimeout >= 4 && livenessTimeout <= 8) {
            params.initiativeFlashColorCount = livenessTimeout;
        }
        livenessTimeout = config.getDistanceStepTimeout();
        if (livenessTimeout > 0 && livenessTimeout <= 180) {
            params.distanceStepTimeout = livenessTimeout;
        }
        livenessTimeout = config.getDistanceFlashColorCount();
        if (livenessTimeout >= 4 && livenessTimeout <= 8) {
            params.distanceFlashColorCount = livenessTimeout;
        }
        livenessTimeout = config.getDistanceFlashStepTimeout();
        if (livenessTimeout > 0 && livenessTimeout <= 180) {
            params.distanceFlashStepTimeout = livenessTimeout;
        }
        info.livenessParams = params;
        return info;
    }

    /**
     * Copies the public config field by field into PublicParams. No ranges are checked here,
     * unlike convertPrivateConfig, so values pass through unchanged.
     */
    public static PublicParams convertConfig(MegLiveDetectConfig config) {
        PublicParams publicParams = new PublicParams();
        publicParams.bizToken = config.getBizToken();
        publicParams.modelPath = config.getModelPath();
        publicParams.host = config.getHost();
        publicParams.mode = config.getMode();
        publicParams.hostList = config.getHostList();
        publicParams.configData = config.getConfigData();
        publicParams.language = config.getLanguage();
        publicParams.showLogo = config.isShowLogo();
        publicParams.autoAdjustVolume = config.isAutoAdjustVolume();
        publicParams.suggestVolume = config.getSuggestVolume();
        publicParams.verticalDetection = config.getVerticalDetection();
        config.getMediaProjection();
        publicParams.path1 = config.getPath1();
        publicParams.path2 = config.getPath2();
        publicParams.configReRequest = config.getConfig_re_request();
        publicParams.configMaxTime = config.getConfig_max_time();
        publicParams.landscape = config.isLandscape();
        if (config.getTipsMode() != null) {
            TipsMode tipsMode = TipsMode.values()[config.getTipsMode().ordinal()];
        }
        return publicParams;
    }
}
