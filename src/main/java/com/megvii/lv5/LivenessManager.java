/*
 * Runs one face-liveness session from setup up to opening the camera. init checks the callbacks,
 * the config, the native libraries, the model, camera hardware and permission, and the network,
 * then marks the session running. It then gets a license and liveness configuration in one of
 * three ways: from a private URL or the caller's config callback for private configs, from the
 * public host's get_license_and_config endpoint in mode 0, or, in mode 3, by applying the caller's
 * configData and then calling grant_access across a list of hosts. Good responses are decoded,
 * their liveness_config is stored in preferences and fields, the native license is installed, and
 * initDetector builds a DetectEngine and opens the camera. Failures are reported through
 * notifyResult, which tracks them, may upload an event bundle, clears isRunning and delivers a
 * single result to resultCallback.
 */
package com.megvii.lv5;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.lv5.lib.jni.MegAuth;
import com.megvii.lv5.lib.jni.MegDelta;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivenessManager {

    /**
     * Lazy-holder singleton: the JVM creates the one LivenessManager when Holder is first touched,
     * through getInstance or the Holder.instance read inside initDetector.
     */
    public static final class Holder {
        public static final LivenessManager instance = new LivenessManager();
    }

    /**
     * True while a session is in progress. init sets it while holding lock. notifyResult clears it
     * for any result other than LIVENESS_FINISH and REQUEST_FREQUENTLY, and notifyDetectResult
     * clears it once the finish callback has run. It is volatile so callback threads see changes
     * without taking the lock.
     */
    public static volatile boolean isRunning;
    /**
     * Monitor for the check-and-set of isRunning in init, so two concurrent init calls cannot both
     * start a session.
     */
    public static volatile Object lock = new Object();
    public DetectEngine detector = null;
    /**
     * Shared with the engine: initDetector fills it from the config, and the engine reads
     * Holder.instance.detectParams, which is this same object on the singleton.
     */
    public DetectParams detectParams = new DetectParams();
    public Context context;
    /**
     * Set only when init receives a PublicParams. privateConfig is set only for a PrivateConfig,
     * config holds whichever one was passed, and usePrivateConfig says which of the two is filled.
     */
    public PublicParams remoteConfig;
    public PrivateConfig privateConfig;
    public BaseConfig config;
    public DetectorCallback callback;
    public FinishCallback finishCallback;
    public ResultCallback resultCallback;
    public ConfigCallback configCallback;
    /**
     * Copied from the config only after every init check has passed, so results reported earlier
     * in init carry the previous session's token. It is used in tracking events, delta uploads and
     * every result callback.
     */
    public String bizToken;
    /**
     * Filled from the "api_key" field of the decoded license response and passed into
     * detectParams.data by initDetector.
     */
    public String apiKey;
    /**
     * Used only by private mode 2 as a 30-second guard. Whichever fires first, the timer task or
     * the config response, cancels it and sets it to null.
     */
    public Timer timeoutTimer = null;
    /**
     * Taken from liveness_config's "encrypt_liveness_video_key" (empty when that key is absent)
     * and copied into detectParams by initDetector.
     */
    public String encryptKey = "";
    /**
     * Liveness type from the server's liveness_config, sent as the liveness property of the
     * start_detect tracking event.
     */
    public int livenessType = 0;

    /**
     * Reset to 0 by init. It counts failed public get_license_and_config requests against
     * remoteConfig.maxRetry.
     */
    public int retryCount = 0;
    public DetectState resultHelper = new DetectState();
    /**
     * Holds the primary and backup hosts in mode 3 only. A failed grant_access asks it for the
     * next host while it reports one is available.
     */
    public HostSelector hostSelector;
    public boolean usePrivateConfig;

    public static LivenessManager getInstance() {
        return Holder.instance;
    }

    // Builds a tracking event; while tracking is restricted only "fail_detect" events are built.
    private static JSONObject buildTrackEvent(String event, String bizToken, int liveness) {
        // Project name is reset before every use because other callers write the same static
        // TrackerConfig.project.
        TrackerConfig.project = "liveness-sdk";
        if (TrackerConfig.debug && !event.contains("fail_detect")) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("type", "track");
            object.put("project", TrackerConfig.project);
            // Each event gets a random UUID as its id and the current wall-clock time in
            // milliseconds.
            object.put("event_id", UUID.randomUUID().toString());
            object.put("time", System.currentTimeMillis());
            object.put("event", event);
            JSONObject properties = new JSONObject();
            properties.put("liveness", liveness);
            properties.put("biz_token", bizToken);
            properties.put("try_times", 0);
            // Pre-increment of the shared counter, so events continue the numbering started in
            // init. The first device-info event there takes 1, and this event takes the next
            // number.
            properties.put("index", ++TrackerConfig.eventIndex);
            object.put("properties", properties);
            TrackerConfig.lastEvent = event;
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void init(Context context, BaseConfig config, DetectorCallback detectorCallback, ResultCallback callback, ConfigCallback configCallback) {
        // Both callbacks are required. Without them init returns with no result, because there
        // would be nowhere to deliver one.
        if (detectorCallback == null) {
            return;
        } else if (callback == null) {
            return;
        } else {
            // The running session's callbacks are saved so that a rejected duplicate init can put
            // them back after it has been answered.
            DetectorCallback runningDetectorCallback = this.callback;
            ResultCallback runningResultCallback = this.resultCallback;
            // The new callbacks are installed before any check, so every error reported below
            // reaches this caller.
            this.callback = detectorCallback;
            this.resultCallback = callback;
            if (context == null) {
                notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"Context"}));
                return;
            }
            // The application context is kept because the singleton outlives any Activity that
            // calls init.
            this.context = context.getApplicationContext();
            if (config == null) {
                notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"MegLiveDetectPrivateConfig"}));
                return;
            }
            // Check-and-set under the lock: only the first caller sees isRunning false and takes
            // the session.
            synchronized (lock) {
                if (isRunning) {
                    // checkInitFrequency answers through the new resultCallback, which is still
                    // installed. For REQUEST_FREQUENTLY, notifyResult neither clears that callback
                    // nor resets isRunning, and the running session's callbacks are then restored.
                    checkInitFrequency(config);
                    this.callback = runningDetectorCallback;
                    this.resultCallback = runningResultCallback;
                    return;
                }
                isRunning = true;
            }
            // The config subtype decides every later branch between the private and public paths.
            if (config instanceof PublicParams) {
                this.usePrivateConfig = false;
                this.remoteConfig = (PublicParams) config;
            } else if (config instanceof PrivateConfig) {
                this.usePrivateConfig = true;
                this.privateConfig = (PrivateConfig) config;
            }
            this.config = config;
            try {
                // Bundled libraries are tried first, megface_v5 before faceidlivenessv5. Any
                // Throwable, including UnsatisfiedLinkError, moves to the fallback.
                System.loadLibrary("megface_v5");
                System.loadLibrary("faceidlivenessv5");
            } catch (Throwable e) {
                // Private configs have no fallback library paths, so a load failure ends init at
                // once.
                if (this.usePrivateConfig) {
                    onError(InnerErrorCode.LOAD_LIB_FAILED);
                    return;
                }
                try {
                    if (TextUtils.isEmpty(this.remoteConfig.megfaceLibPath) || TextUtils.isEmpty(this.remoteConfig.faceidLibPath)) {
                        onError(InnerErrorCode.LOAD_LIB_FAILED);
                        return;
                    }
                    // When megfaceLibPath contains "megface", that file loads before
                    // faceidLibPath; otherwise faceidLibPath loads first. A failure in either load
                    // reports LOAD_LIB_FAILED.
                    if (this.remoteConfig.megfaceLibPath.contains("megface")) {
                        System.load(this.remoteConfig.megfaceLibPath);
                        System.load(this.remoteConfig.faceidLibPath);
                    } else {
                        System.load(this.remoteConfig.faceidLibPath);
                        System.load(this.remoteConfig.megfaceLibPath);
                    }
                } catch (Throwable e2) {
                    onError(InnerErrorCode.LOAD_LIB_FAILED);
                    return;
                }
            }
            this.retryCount = 0;
            if (this.usePrivateConfig) {
                // Action queue rules for Initiative_Flash. An empty or null queue with no count
                // defaults the count to 1. A queue must pass LicenseUtils.checkItems. A count of 3
                // with a queue of 2 fails with configItem. A queue of 2 with no count sets the
                // count to 2.
                if (this.privateConfig.livenessType == LivenessType.Initiative_Flash) {
                    LivenessParams livenessParams = this.privateConfig.getLivenessParams();
                    Integer actionCount = livenessParams.actionCount;
                    int[] livenessQueue = livenessParams.actionQueue;
                    if (livenessQueue == null || livenessQueue.length <= 0) {
                        if (actionCount == null) {
                            livenessParams.setActionCount(1);
                        }
                    } else if (!LicenseUtils.checkItems(livenessQueue)) {
                        notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"configItem"}));
                        return;
                    } else if (actionCount != null) {
                        if (actionCount.intValue() != livenessQueue.length) {
                            notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"configItem"}));
                            return;
                        }
                    } else {
                        int length = livenessQueue.length;
                        livenessParams.setActionCount(length);
                    }
                }
                // Private mode 1 needs a URL to post the license request to. Mode 2 needs
                // configCallback, which is stored only here and used by requestLicense. Other
                // private modes pass this point and are rejected in requestLicense.
                if (this.privateConfig.mode == 1) {
                    if (TextUtils.isEmpty(this.privateConfig.url)) {
                        notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"MegLiveDetectPrivateConfig:url"}));
                        return;
                    }
                } else if (this.privateConfig.mode == 2) {
                    if (configCallback == null) {
                        notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"getConfigCallback"}));
                        return;
                    }
                    this.configCallback = configCallback;
                }
            } else if (TextUtils.isEmpty(this.remoteConfig.bizToken)) {
                notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"MegLiveDetectConfig:bizToken"}));
                return;
            } else if (TextUtils.isEmpty(this.remoteConfig.host) || !this.remoteConfig.host.startsWith("http")) {
                notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"MegLiveDetectConfig:host"}));
                return;
            } else if (this.remoteConfig.mode == 0 || this.remoteConfig.mode == 3) {
                if (this.remoteConfig.mode == 3 && TextUtils.isEmpty(this.remoteConfig.configData)) {
                    notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"MegLiveDetectConfig:configData"}));
                    return;
                }
            } else {
                notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"MegLiveDetectConfig:mode"}));
                return;
            }
            // A caller-supplied modelPath is checked as a file. Otherwise the raw resource
            // "faceidmodel" is read from the resource package and checked as bytes.
            if (!TextUtils.isEmpty(this.config.modelPath)) {
                if (!LicenseUtils.checkModel(this.context, this.config.modelPath, null)) {
                    notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"MegLiveDetectConfig:modelPath"}));
                    return;
                }
            } else if (!LicenseUtils.checkModel(this.context, null, LivenessUtils.readRawResource(this.context, ResourceHelper.get(context).context.getResources().getIdentifier("faceidmodel", "raw", ResourceHelper.packageName)))) {
                notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"faceidmodel"}));
                return;
            }
            PackageManager packageManager = this.context.getPackageManager();
            // Either a back or a front camera feature is enough to continue.
            boolean supportHardware = packageManager.hasSystemFeature("android.hardware.camera") || packageManager.hasSystemFeature("android.hardware.camera.front");
            if (!supportHardware) {
                onError(InnerErrorCode.DEVICE_NOT_SUPPORT);
                return;
            }
            Context baseContext = this.context;
            // From API 23 the runtime permission check is used, and earlier versions ask
            // PackageManager. 0 is PackageManager.PERMISSION_GRANTED.
            boolean hasCameraPermission = Build.VERSION.SDK_INT >= 23 ? baseContext.checkSelfPermission("android.permission.CAMERA") == 0 : baseContext.getPackageManager().checkPermission("android.permission.CAMERA", baseContext.getPackageName()) == 0;
            if (!hasCameraPermission) {
                onError(InnerErrorCode.NO_CAMERA_PERMISSION);
                return;
            }
            // The network counts as available if any interface reports CONNECTED. A null array
            // counts as offline.
            boolean isNetworkOk = false;
            NetworkInfo[] networkInfos = ((ConnectivityManager) this.context.getSystemService("connectivity")).getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo state : networkInfos) {
                    if (state.getState() == NetworkInfo.State.CONNECTED) {
                        isNetworkOk = true;
                        break;
                    }
                }
            }
            if (!isNetworkOk) {
                onError(InnerErrorCode.NETWORK_ERROR);
                return;
            }
            this.bizToken = this.config.bizToken;
            // start events (start_init, start_get_license_and_config)
            EventSender.eventsJson = "";
            synchronized (EventSender.class) {
                EventSender.events = new JSONArray();
            }
            TrackerConfig.project = "liveness-sdk";
            TrackerConfig instance3 = TrackerConfig.Holder.instance;
            Context trackContext = this.context;
            String trackBizToken = this.bizToken;
            // The index counter restarts at 0, so the first device-info event gets index 0 + 1 = 1
            // and the counter is set to 1.
            TrackerConfig.setEventIndex(0);
            Map<String, Object> params = new DeviceInfo(trackContext).buildParams(trackBizToken);
            TrackerConfig.project = "liveness-sdk";
            int index = TrackerConfig.eventIndex + 1;
            params.put("index", Integer.valueOf(index));
            TrackerConfig.project = "liveness-sdk";
            TrackerConfig.setEventIndex(index);
            EventSender.send(instance3.buildEvent(params));
            TrackerConfig.project = "liveness-sdk";
            EventSender.send(instance3.buildEvent("start_init", this.bizToken, 4));

            // A second device-info event is numbered from the counter as it stands after
            // start_init, then start_get_license_and_config follows.
            Map<String, Object> params2 = new DeviceInfo(this.context).buildParams(this.bizToken);
            TrackerConfig.project = "liveness-sdk";
            int index2 = TrackerConfig.eventIndex + 1;
            params2.put("index", Integer.valueOf(index2));
            TrackerConfig.project = "liveness-sdk";
            TrackerConfig.setEventIndex(index2);
            TrackerConfig.project = "liveness-sdk";
            EventSender.send(instance3.buildEvent(params2));
            TrackerConfig.project = "liveness-sdk";
            EventSender.send(instance3.buildEvent("start_get_license_and_config", config.bizToken, 4));

            // Native license data is kept under the app's files directory, in tmp_data.
            MegAuth.nativeSetLicencePath(this.context == null ? "" : new File(this.context.getFilesDir(), "tmp_data").getAbsolutePath());
            if (this.config instanceof PublicParams) {
                // GlobalFlags.privateMode is process-wide. requestLicense, buildRequestData,
                // applyLicenseResponse and initDetector read it instead of usePrivateConfig.
                GlobalFlags.privateMode = false;
            } else if (this.config instanceof PrivateConfig) {
                GlobalFlags.privateMode = true;
            }
            // Passes 1 for public configs and 0 for private ones.
            MegAuth.nativeSetCloudPubkey(!GlobalFlags.privateMode ? 1 : 0);
            //request license
            if (this.usePrivateConfig) {
                requestLicense();
            } else if ((this.resultHelper.mode = this.remoteConfig.mode) == 3) {
                // The host list puts the primary host first, then any backups. grant_access is
                // sent only when the selector reports a host available.
                ArrayList<String> list = new ArrayList<>();
                list.add(this.remoteConfig.host);
                List<String> backupHosts = this.remoteConfig.backupHosts;
                if (backupHosts != null && backupHosts.size() > 0) {
                    list.addAll(this.remoteConfig.backupHosts);
                }
                if ((this.hostSelector = new HostSelector(list)).isAvailable()) {
                    requestGrantAccess(this.remoteConfig, this.hostSelector.getHost());
                }
            } else {
                // Public mode 0 fetches the license and config from the host's
                // get_license_and_config endpoint.
                requestLicense();
            }
        }
    }

    public final void checkInitFrequency(BaseConfig config) {
        PublicParams publicParams;
        boolean isPrivate;
        // Sorts the rejected config into private, public, or neither. A config of another type is
        // handled as public but has no PublicParams.
        if (config instanceof PublicParams) {
            publicParams = (PublicParams) config;
            isPrivate = false;
        } else if (config instanceof PrivateConfig) {
            publicParams = null;
            isPrivate = true;
        } else {
            publicParams = null;
            isPrivate = false;
        }
        // A frequency event batch is built for any private config, or for a public one whose
        // non-empty bizToken differs from the running session's and which has a host. For example,
        // a repeat init with the same bizToken skips the batch.
        if (isPrivate || !isPrivate && !TextUtils.isEmpty(config.bizToken) && !config.bizToken.equals(this.bizToken) && !TextUtils.isEmpty(publicParams.host)) {
            // A separate frequentEvents buffer is used, so the running session's event list is
            // left as it is.
            synchronized (EventSender.class) {
                EventSender.frequentEvents = new JSONArray();
            }
            EventSender.frequentEventsJson = "";
            Map<String, Object> params = new DeviceInfo(this.context).buildParams(config.bizToken);
            // Indices here are fixed (0 for device info, then 1 and 2 passed explicitly) and do
            // not touch the running session's counter.
            params.put("index", Integer.valueOf(0));
            TrackerConfig.project = "liveness-sdk";
            TrackerConfig instance = TrackerConfig.Holder.instance;
            EventSender.add(instance.buildEvent(params));
            TrackerConfig.project = "liveness-sdk";
            EventSender.add(instance.buildEvent("start_init", config.bizToken, 4, 1));
            TrackerConfig.project = "liveness-sdk";
            EventSender.add(instance.buildEvent("fail_init:REQUEST_FREQUENTLY", config.bizToken, 4, 2));
        }
        if (!isPrivate) {
            Context baseContext = this.context;
            // An upload needs a public config with both host and bizToken, so the request can be
            // sent to the caller's own server.
            if (baseContext != null && publicParams != null && publicParams.host != null && publicParams.bizToken != null) {
                DetectConfig localConfig = LivenessUtils.loadLivenessConfig(baseContext);
                // The running session's mode wins when one exists. Otherwise the rejected config's
                // mode decides whether to upload.
                int runningMode = this.remoteConfig != null ? this.remoteConfig.mode : publicParams.mode;
                if (runningMode != 3 && localConfig.checkMode != 1) {
                    LivenessFailedType failedType = LivenessFailedType.FaceIDLivenessFailedTypeNone;
                    // The result record uses code 3003 with every other field zero or null, the
                    // same record notifyResult uploads on failure.
                    String result = LivenessUtils.buildLivenessResult(4, 3003, null, null, 0, 0.0F, null, 0);
                    String events;
                    synchronized (EventSender.class) {
                        JSONArray frequentEvents = EventSender.frequentEvents;
                        // The batch is serialized and cached in frequentEventsJson. An empty
                        // buffer is sent as "[]".
                        if (frequentEvents != null && frequentEvents.length() > 0) {
                            events = EventSender.frequentEvents.toString();
                            EventSender.frequentEventsJson = events;
                        } else {
                            events = new JSONArray().toString();
                        }
                    }
                    byte[] zipData = MegDelta.getDeltaWithoutVideo(events, result, "");
                    // The delta is posted to the caller's host under the caller's bizToken, with
                    // type 2.
                    NetworkClient.getInstance().uploadDelta(this.context, publicParams.host, publicParams.bizToken, 2, zipData, -1, null);
                }
            }
        }
        // Always ends in REQUEST_FREQUENTLY, whether or not events were built or uploaded.
        onError(InnerErrorCode.REQUEST_FREQUENTLY);
    }

    public final void requestLicense() {
        // forceUpdate becomes 1 when no license time remains, 0 otherwise. It is sent as
        // is_update_license and later chooses between starting detection and failing.
        boolean hasLicense = LicenseUtils.getRemainingTime(this.context) > 0L;
        int forceUpdate = hasLicense ? 0 : 1;
        if (this.context != null) {
            // The file cleared is the one named by the current prefsName, which is switched only
            // after the request data is built.
            SharedPreferences.Editor editor = this.context.getSharedPreferences(PrefsHelper.prefsName, 0).edit();
            editor.clear();
            editor.commit();
        }
        // auth_msg comes from the native layer, seeded with a fresh random UUID on every request.
        String authMsg = MegAuth.nativeGetContext(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A");
        // The license key is captured as final so the response callbacks can decode the server's
        // encrypted result with the same key.
        final String license_key = LicenseUtils.getLicenseKey();
        String requestData = buildRequestData(this.config, license_key, forceUpdate, authMsg);
        // buildRequestData returns null only on a JSONException. This method then returns without
        // sending any request.
        if (requestData != null) {
            boolean privateMode = GlobalFlags.privateMode;
            LivenessUtils.enabled = privateMode;
            // Private and public sessions use separate preference files from here on.
            PrefsHelper.prefsName = privateMode ? "meglive_data_pe" : "meglive_data";
            if (privateMode) {
                int mode = this.privateConfig.mode;
                if (mode == 1) {
                    NetworkClient client = NetworkClient.getInstance();
                    Context baseContext = this.context;
                    String url = this.privateConfig.url;
                    String privateBizToken = this.privateConfig.bizToken;
                    NetworkCallback networkCallback = new NetworkCallback() {
                        @Override
                        public void onSuccess(String response) {
                            LivenessManager.this.onLicenseSuccess(response, license_key);
                        }

                        @Override
                        public void onFailure(int status_code, byte[] bytes) {
                            LivenessManager.onGetLicenseFailure(LivenessManager.this, status_code, bytes);
                        }
                    };
                    JSONObject body = new JSONObject();
                    try {
                        // An empty or null private bizToken is sent as "default-token", matching
                        // buildRequestData.
                        body.put("biz_token", PrefsHelper.isEmpty((CharSequence) privateBizToken) ? "default-token" : privateBizToken);
                        body.put("data", requestData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HashMap headers = new HashMap<>();
                    headers.put("User-Agent", new DeviceInfo(baseContext).getUserAgent());
                    JsonPostRequest request = new JsonPostRequest(client, url, body, new JsonResponseListener(client, networkCallback), new JsonErrorListener(client, networkCallback), headers);
                    // The 2000 ms timeout is set on the shared queue manager before the request is
                    // queued, so it also applies to other requests on that manager.
                    RequestQueueManager.getInstance(baseContext).timeoutMs = 2000;
                    RequestQueueManager.getInstance(baseContext).add(request);
                } else if (mode == 2) {
                    // If the caller's callback has not answered within 30,000 ms, the session ends
                    // with NETWORK_TIME_OUT. A response that arrives first cancels the timer.
                    this.timeoutTimer = new Timer();
                    this.timeoutTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (LivenessManager.this.timeoutTimer != null) {
                                LivenessManager.this.timeoutTimer.cancel();
                                LivenessManager.this.timeoutTimer = null;
                            }
                            LivenessManager.this.onError(InnerErrorCode.NETWORK_TIME_OUT);
                        }
                    }, 30000L);
                    // The caller forwards the Base64 request data to its own server and passes
                    // back a JSON string through onResponse.
                    this.configCallback.requestConfig(requestData, new ConfigResponseListener() {
                        public void onResponse(String response) {
                            try {
                                if (LivenessManager.this.timeoutTimer != null) {
                                    LivenessManager.this.timeoutTimer.cancel();
                                    LivenessManager.this.timeoutTimer = null;
                                }
                                // Expects a wrapper like {"data":{"result":"..."}}. A missing,
                                // empty or literal "null" result is handled like an HTTP 400, so
                                // handleRequestError reads the "error" field of data.
                                JSONObject jsonResponse = new JSONObject(response).optJSONObject("data");
                                if (jsonResponse != null) {
                                    String result = jsonResponse.optString("result", null);
                                    if (!"null".equals(result) && !TextUtils.isEmpty(result)) {
                                        LivenessManager.this.onLicenseSuccess(jsonResponse.toString(), license_key);
                                    } else {
                                        LivenessManager.this.handleRequestError(400, jsonResponse.toString().getBytes());
                                    }
                                } else {
                                    // A response with no data object reports data_is_null. Any
                                    // exception while handling it reports the raw response text.
                                    LivenessManager.this.notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"data_is_null"}));
                                }
                            } catch (Throwable e) {
                                LivenessManager.this.notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"response_exception:" + response}));
                            }
                        }
                    });
                } else {
                    // Private modes other than 1 and 2 end here with request_data_is_null.
                    notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"request_data_is_null"}));
                }
            } else {
                NetworkClient client = NetworkClient.getInstance();
                Context baseContext = this.context;
                PublicParams publicParams = this.remoteConfig;
                String hostUrl = publicParams.host;
                String publicBizToken = publicParams.bizToken;
                // A timeout of zero or less defaults to 10 seconds and is written back into the
                // config. The post gets 10 * 1000 = 10,000 ms.
                if (publicParams.timeout <= 0) {
                    publicParams.timeout = 10;
                }
                int timeout = publicParams.timeout;
                NetworkCallback networkCallback = new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        LivenessManager.this.onLicenseSuccess(response, license_key);
                    }

                    @Override
                    public void onFailure(int status_code, byte[] bytes) {
                        LivenessManager.onGetLicenseFailure(LivenessManager.this, status_code, bytes);
                    }
                };
                // Form fields are biz_token, left out when null, and the encoded data.
                HashMap params = new HashMap<>();
                if (publicBizToken != null) {
                    params.put("biz_token", publicBizToken);
                }
                params.put("data", requestData);
                HashMap headers = new HashMap<>();
                headers.put("User-Agent", new DeviceInfo(baseContext).getUserAgent());
                client.post(baseContext, hostUrl + "/faceid/v5/sdk/internal/get_license_and_config", timeout * 1000, params, headers, networkCallback);
            }
        }
    }

    public final String buildRequestData(BaseConfig baseConfig, String key, int forceUpdate, String authMsg) {
        JSONObject data = new JSONObject();
        try {
            // An empty token is sent as "default-token", so the server always receives the field.
            String bizToken = TextUtils.isEmpty(baseConfig.bizToken) ? "default-token" : baseConfig.bizToken;
            data.put("biz_token", bizToken);
            data.put("auth_msg", authMsg);
            data.put("version", "MegLiveStill 5.7.9A");
            data.put("bundle_id", this.context.getPackageName());
            data.put("key", key);
            // is_update_license carries forceUpdate: 1 when the local license has expired or is
            // missing.
            data.put("is_update_license", forceUpdate);
            data.put("os", "android");

            JSONObject jsonModel = new JSONObject();
            jsonModel.put("model", Build.MODEL);
            jsonModel.put("version", Build.VERSION.RELEASE);
            // Public requests carry model as a JSON string, while private requests nest it as an
            // object.
            data.put("model", !GlobalFlags.privateMode ? jsonModel.toString() : jsonModel);
            String apkSign;
            JSONObject config;
            if (GlobalFlags.privateMode) {
                config = new JSONObject();
                config.put("liveness_type", this.privateConfig.livenessType.getIndex());
                // Liveness type ordinals 0 to 3 each add their own timeout and count keys. Any
                // other ordinal adds only liveness_type and is_landscape.
                int ordinal = this.privateConfig.livenessType.ordinal();
                String countKey = "liveness_action_count";
                int count;
                if (ordinal != 0) {
                    // Ordinal 1 sends the flash timeout, color count and flash_light as 1 or 0.
                    if (ordinal == 1) {
                        config.put("flash_liveness_timeout", this.privateConfig.getLivenessParams().flashTimeout);
                        config.put("flash_color_count", this.privateConfig.getLivenessParams().flashColorCount);
                        config.put("flash_light", this.privateConfig.getLivenessParams().flashLight ? 1 : 0);
                    } else if (ordinal == 2) {
                        config.put("liveness_timeout", this.privateConfig.getLivenessParams().actionLivenessTimeout);
                        config.put("liveness_action_count", this.privateConfig.getLivenessParams().actionCount.intValue());
                        config.put("flash_liveness_timeout", this.privateConfig.getLivenessParams().actionFlashTimeout);
                        config.put("flash_color_count", this.privateConfig.getLivenessParams().actionFlashColorCount);
                        int[] actionQueue = this.privateConfig.getLivenessParams().actionQueue;
                        if (actionQueue != null && actionQueue.length > 0) {
                            JSONArray jsonSeq = new JSONArray();
                            for (int i = 0; i < actionQueue.length; i++) {
                                jsonSeq.put(actionQueue[i]);
                            }
                            config.put("meglive_sequence", jsonSeq);
                        }
                    } else if (ordinal == 3) {
                        config.put("distance_liveness_timeout", this.privateConfig.getLivenessParams().distanceTimeout);
                        config.put("flash_liveness_timeout", this.privateConfig.getLivenessParams().distanceFlashTimeout);
                        count = this.privateConfig.getLivenessParams().distanceFlashColorCount;
                        countKey = "flash_color_count";
                        config.put(countKey, count);
                    }
                } else {
                    // Ordinal 0 sends livenessActionCount under the default key
                    // liveness_action_count.
                    config.put("liveness_timeout", this.privateConfig.getLivenessParams().livenessTimeout);
                    count = this.privateConfig.getLivenessParams().livenessActionCount;
                    config.put(countKey, count);
                }
                config.put("is_landscape", this.privateConfig.isLandscape ? 1 : 0);
                data.put("config", config);
            } else {
                // Public requests add the app signature, language, device risk, did_v2 and
                // orientation instead of a config object.
                apkSign = PrefsHelper.getSignature(this.context, this.context.getPackageName());
                data.put("apk_signature", apkSign);
                if (!TextUtils.isEmpty(baseConfig.language)) {
                    data.put("language", baseConfig.language);
                }
                // init_device_risk is a JSON string such as {"is_root":1} on a rooted device.
                int isRoot = PrefsHelper.isRooted(this.context) ? 1 : 0;
                config = new JSONObject();
                config.put("is_root", isRoot);
                data.put("init_device_risk", config.toString());
                if (!TextUtils.isEmpty(baseConfig.language)) {
                    data.put("language", baseConfig.language);
                }
                data.put("did_v2", DeviceIdHelper.getDeviceIdV2(this.context));
                data.put("is_landscape", baseConfig.isLandscape ? 1 : 0);
            }
            // The device id is persisted: the first request generates a UUID and saves it, and
            // later requests reuse it.
            String deviceId = LivenessUtils.readDeviceId(this.context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                LivenessUtils.saveDeviceId(this.context, deviceId);
            }
            data.put("did", deviceId);
            data.put("sdk_internal_version", "3");
            data.put("sdk_version_number", "57900");
            data.toString();
            // The JSON is encoded by MegDelta and then Base64-encoded with flag 2 (NO_WRAP),
            // giving a single line with no newlines.
            return Base64.encodeToString(MegDelta.encodeDelta(data.toString().getBytes()), 2);
        } catch (JSONException e) {
            // Any JSON error gives null, which both callers report or skip.
            return null;
        }
    }

    public final void requestGrantAccess(final BaseConfig baseConfig, String hostUrl) {
        // forceUpdate is final because the failure callback passes it to handleErrorCode.
        boolean hasLicense = LicenseUtils.getRemainingTime(this.context) > 0L;
        final int forceUpdate = hasLicense ? 0 : 1;
        String authMsg = MegAuth.nativeGetContext(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A");
        final String license_key = LicenseUtils.getLicenseKey();
        String request_data = buildRequestData(baseConfig, license_key, forceUpdate, authMsg);
        if (request_data != null) {
            if (this.context != null) {
                // Stored preferences are cleared before the public preference file name is fixed,
                // the same as in requestLicense.
                SharedPreferences.Editor sharedPreferences = this.context.getSharedPreferences(PrefsHelper.prefsName, 0).edit();
                sharedPreferences.clear();
                sharedPreferences.commit();
            }
            LivenessUtils.enabled = false;
            PrefsHelper.prefsName = "meglive_data";
            // The caller's configData is applied first with a null key. In mode 3
            // applyLicenseResponse derives the key from bizToken and does not start the detector.
            // If it returns false, it has already reported the error and no grant request is sent.
            if (!applyLicenseResponse(this.remoteConfig.configData, null)) {
                return;
            }
            NetworkClient client = NetworkClient.getInstance();
            Context baseContext = this.context;
            String grantBizToken = baseConfig.bizToken;
            NetworkCallback networkCallback = new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    String license;
                    int isUpdateLicense;
                    try {
                        // The response "result" is Base64-decoded, then decrypted with license_key
                        // into JSON carrying license and is_update_license, which defaults to 1.
                        byte[] decryptedData = Base64.decode(new JSONObject(response).optString("result"), 0);
                        String data = new String(MegDelta.decodeParameter(false, license_key, decryptedData));
                        JSONObject object = new JSONObject(data);
                        license = object.optString("license");
                        isUpdateLicense = object.optInt("is_update_license", 1);
                    } catch (JSONException e) {
                        LivenessManager.this.notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"jsonexception_200"}));
                        return;
                    }
                    // The native license is replaced only when the server asks for it. Otherwise
                    // the stored license is kept.
                    if (isUpdateLicense == 1) {
                        int nativeSetTimeResult = MegAuth.nativeSetLicence(license);
                        if (nativeSetTimeResult != 0) {
                            int outsideCode = InnerErrorCode.AUTHENTICATION_FAIL.getOutsideCode();
                            String format = String.format(InnerErrorCode.AUTHENTICATION_FAIL.getMessage(), new Object[]{LivenessManager.this.getErrorMessage(nativeSetTimeResult)});
                            LivenessManager.this.notifyResult(outsideCode, format);
                            return;
                        }
                    }
                    // The native expiry is in seconds and is stored in milliseconds: for example
                    // 5,000 s is stored as 5,000,000 ms. A license with no time left ends the
                    // session with "expire".
                    long eventLine = MegAuth.nativeGetExpireTime("MegLiveStill 3.0.0A");
                    PrefsHelper.put(LivenessManager.this.context, "megvii_liveness_expiretime", Long.valueOf(eventLine * 1000L));
                    if (LicenseUtils.getRemainingTime(LivenessManager.this.context) <= 0L) {
                        LivenessManager.this.notifyResult(InnerErrorCode.AUTHENTICATION_FAIL.getOutsideCode(), String.format(InnerErrorCode.AUTHENTICATION_FAIL.getMessage(), new Object[]{"expire"}));
                        return;
                    }
                    LivenessManager.this.initDetector(LivenessManager.this.apiKey);
                }

                @Override
                public void onFailure(int status_code, byte[] bytes) {
                    // On failure the next host is tried while the selector has one. After the last
                    // host, the error is tracked and handed to handleErrorCode.
                    String error = "";
                    try {
                        error = new String(bytes);
                        String errorTag = new JSONObject(error).optString("error");
                        new String(bytes);
                        if (LivenessManager.this.hostSelector.isAvailable()) {
                            LivenessManager.this.requestGrantAccess(LivenessManager.this.remoteConfig, LivenessManager.this.hostSelector.getHost());
                        } else {
                            String errorMsg = "fail_get_license_and_config:" + errorTag;
                            EventSender.send(buildTrackEvent(errorMsg, baseConfig.bizToken, 4));
                            // forceUpdate is passed as licenseActionCount. When it is 0, because a
                            // valid local license exists, any non-400 failure still starts the
                            // detector.
                            LivenessManager.handleErrorCode(LivenessManager.this, status_code, bytes, forceUpdate);
                        }
                    } catch (Throwable th) {
                        if (LivenessManager.this.hostSelector.isAvailable()) {
                            LivenessManager.this.requestGrantAccess(LivenessManager.this.remoteConfig, LivenessManager.this.hostSelector.getHost());
                        } else {
                            LivenessManager.this.notifyResult(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getMessage(), new Object[]{error}));
                        }
                    }
                }
            };
            Logger.debug("grantAccess", "bizToken = " + grantBizToken);
            Logger.debug("grantAccess", "data = " + request_data);
            String url = hostUrl + "/faceid/v5/sdk/internal/grant_access";
            Logger.debug("grantAccess", "URL = " + url);
            HashMap params = new HashMap<>();
            params.put("biz_token", grantBizToken);
            params.put("data", request_data);
            HashMap headers = new HashMap<>();
            headers.put("User-Agent", new DeviceInfo(baseContext).getUserAgent());
            // grant_access uses a fixed 2000 ms timeout, unlike the configurable timeout on
            // get_license_and_config.
            client.post(baseContext, hostUrl + "/faceid/v5/sdk/internal/grant_access", 2000, params, headers, networkCallback);
        } else {
            notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"request_data_is_null"}));
        }
    }

    /**
     * Maps native license status codes to the text placed in AUTHENTICATION_FAIL messages. For
     * example 101 gives "expire", and any unlisted code gives an empty string.
     */
    public final String getErrorMessage(int errorCode) {
        if (errorCode == 1) {
            return "illegal_param";
        }
        if (errorCode == 2) {
            return "illegal_handle";
        }
        if (errorCode == 3) {
            return "illegal_index";
        }
        if (errorCode == 101) {
            return "expire";
        }
        if (errorCode == 102) {
            return "bundleid_error";
        }
        if (errorCode == 103) {
            return "license_error";
        }
        if (errorCode == 104) {
            return "model_error";
        }
        if (errorCode == -1) {
            return "algo_error";
        }
        if (errorCode == 201) {
            return "opengl_context_error";
        }
        return "";
    }

    public static void onGetLicenseFailure(LivenessManager livenessManager, int statusCode, byte[] bytes) {
        try {
            String body = new String(bytes);
            new String(bytes);
            // Private mode does not retry. It tracks an untagged failure and reports through
            // handleRequestError.
            if (GlobalFlags.privateMode) {
                EventSender.send(buildTrackEvent("fail_get_license_and_config:", livenessManager.bizToken, 4));
                livenessManager.handleRequestError(statusCode, bytes);
            } else {
                String error = new JSONObject(body).optString("error");
                new String(bytes);
                // Retry trace with the default maxRetry of 2: the first failure gives retry 1 < 2
                // and sends again; the second gives 2, which is not below 2, so the error is
                // reported. A maxRetry of zero or less is rewritten to 2.
                int retry = ++livenessManager.retryCount;
                PublicParams publicParams = livenessManager.remoteConfig;
                if (publicParams.maxRetry <= 0) {
                    publicParams.maxRetry = 2;
                }
                if (retry < publicParams.maxRetry) {
                    livenessManager.requestLicense();
                } else {
                    String tag = "fail_get_license_and_config:" + error;
                    EventSender.send(buildTrackEvent(tag, livenessManager.bizToken, 4));
                    livenessManager.handleRequestError(statusCode, bytes);
                }
            }
        } catch (Throwable e) {
            if (GlobalFlags.privateMode) {
                int retry = ++livenessManager.retryCount;
                PublicParams publicParams = livenessManager.remoteConfig;
                if (publicParams.maxRetry <= 0) {
                    publicParams.maxRetry = 2;
                }
                if (retry < publicParams.maxRetry) {
                    livenessManager.requestLicense();
                    return;
                }
            }
            e.printStackTrace();
            livenessManager.notifyResult(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getMessage(), new Object[]{LivenessUtils.describeThrowable(e)}));
        }
    }

    public static void handleErrorCode(LivenessManager livenessManager, int status_code, byte[] bytes, int licenseActionCount) {
        // Only 400 responses are read for an error tag. "BAD_ARGUMENTS: biz_token" maps to
        // BIZ_TOKEN_DENIED, bundle_id or auth_msg map to INVALID_BUNDLE_ID, and any other tag maps
        // to request_data_error.
        if (status_code == 400) {
            try {
                String error = new JSONObject(new String(bytes)).optString("error", "");
                if ("BAD_ARGUMENTS: biz_token".equals(error)) {
                    livenessManager.onError(InnerErrorCode.BIZ_TOKEN_DENIED);
                } else if ("BAD_ARGUMENTS: bundle_id".equals(error) || "BAD_ARGUMENTS: auth_msg".equals(error)) {
                    livenessManager.onError(InnerErrorCode.INVALID_BUNDLE_ID);
                } else {
                    livenessManager.notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"request_data_error"}));
                }
            } catch (Throwable e) {
                e.printStackTrace();
                livenessManager.notifyResult(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getMessage(), new Object[]{e.getMessage()}));
            }
        } else {
            // Status -1001 becomes NETWORK_TIME_OUT and every other status becomes INTERNAL_ERROR.
            // handleResult may still start detection.
            livenessManager.handleResult(licenseActionCount, status_code < 0 && status_code == -1001 ? InnerErrorCode.NETWORK_TIME_OUT : InnerErrorCode.INTERNAL_ERROR);
        }
    }

    /**
     * licenseActionCount 0 means the server was not asked for a new license, so the existing one
     * is used and detection starts anyway. Any other value reports the error.
     */
    public final void handleResult(int licenseActionCount, InnerErrorCode error) {
        if (licenseActionCount == 0) {
            initDetector(this.apiKey);
        } else {
            notifyResult(error.getOutsideCode(), error.getMessage());
        }
    }

    public final void initDetector(String apiKey) {
        String language = this.config.language;
        BaseConfig baseConfig = this.config;
        // Copies session settings, including any server overrides made in parseLivenessConfig,
        // into the shared detectParams before the engine reads them.
        this.detectParams.mode = baseConfig.verticalShooting;
        this.detectParams.liveness_change_voice = baseConfig.changeVoice;
        this.detectParams.voice_lowest = baseConfig.voiceLowest;
        this.detectParams.encryptKey = this.encryptKey;
        this.detectParams.data = apiKey;
        boolean privateMode = GlobalFlags.privateMode;
        // Private sessions pass no host to the engine.
        this.detectParams.host = privateMode ? null : this.remoteConfig.host;
        if (privateMode) {
            String hostUrl = this.privateConfig.hostUrl;
        }
        DetectEngine engine = new DetectEngine();
        this.detector = engine;
        Context baseContext = this.context;
        engine.cameraController = new CameraController(baseContext);
        // Frame and result queues hold one item each, so at most one frame and one result wait at
        // a time.
        engine.frameQueue = new LinkedBlockingDeque<>(1);
        engine.resultQueue = new LinkedBlockingDeque<>(1);
        engine.localFileHolder = new LocalFileHolder();
        engine.context = baseContext;
        // .tempfiles is deleted with its contents and recreated, so each session starts with an
        // empty working directory.
        File tempDir = new File(baseContext.getFilesDir(), ".tempfiles");
        if (tempDir.exists()) {
            LivenessUtils.deleteRecursively(tempDir);
        }
        tempDir.mkdirs();
        engine.resetState();
        engine.privateMode = GlobalFlags.privateMode;
        // Holder.instance is this singleton, so the engine shares the detectParams object filled
        // above.
        engine.detectParams = Holder.instance.detectParams;
        engine.tempDir = tempDir.getAbsolutePath();
        // The engine receives the camera controller's callbacks and becomes the listener passed
        // when the camera is opened.
        engine.cameraController.listener = engine;
        engine.deviceProfile = LivenessUtils.getDeviceInfo(baseContext);
        Thread.currentThread().getId();
        DetectConfig localConfig = LivenessUtils.loadLivenessConfig(baseContext);
        engine.livenessConfig = localConfig;
        engine.qualityCheckMode = localConfig.qualityCheckMode;
        int videoRecordMode = localConfig.videoRecordMode;
        engine.videoRecordMode = videoRecordMode;
        int videoRecordDuration = engine.videoRecordDuration = localConfig.videoRecordDuration;
        // The condition reduces to videoRecordMode == 0. Only then is the video stage marked done,
        // so recording is skipped.
        if ((videoRecordMode != 1 || videoRecordDuration <= 0) && videoRecordMode == 0) {
            synchronized (engine.stateLock) {
                engine.videoDone.set(true);
            }
        }
        DetectConfig engineConfig = engine.livenessConfig;
        engine.logMode = engineConfig.logMode;
        engine.verticalShooting = engine.detectParams.mode;
        engine.stillOptions = engineConfig.stillOptions;
        engine.qualityThreshold = engineConfig.qualityThreshold;
        engine.liveType = engineConfig.liveType;
        engine.retryLimit = engineConfig.retryLimit;
        engine.cameraMode = engineConfig.cameraMode;
        engine.actionTimeLimit = engineConfig.actionTimeLimit;
        engine.detectTimeLimit = engineConfig.detectTimeLimit;
        engine.project = "liveness-sdk";
        engine.initTracker();
        engine.whiteBalanceOpen = LivenessUtils.getWhiteBalanceStatus(baseContext);
        engine.exposureOpen = LivenessUtils.getExposureStatus(baseContext);
        int frameSequence;
        // frame_sequence is read from the white-balance info when white balance is on, otherwise
        // from the exposure info, both stored by parseLivenessConfig. Element 1 is used: [5,12]
        // gives 12, [5] gives the default 10, and a missing array throws and also gives 10.
        if (engine.whiteBalanceOpen) {
            String info = (String) PrefsHelper.get(baseContext, "white_balance_info", "");
            if (!TextUtils.isEmpty(info)) {
                try {
                    frameSequence = new JSONObject(info).getJSONArray("frame_sequence").optInt(1, 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                    frameSequence = 10;
                }
            } else {
                frameSequence = 10;
            }
        } else {
            String info = (String) PrefsHelper.get(baseContext, "exposure_info", "");
            if (!TextUtils.isEmpty(info)) {
                try {
                    frameSequence = new JSONObject(info).getJSONArray("frame_sequence").optInt(1, 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                    frameSequence = 10;
                }
            } else {
                frameSequence = 10;
            }
        }
        engine.frameSequence = frameSequence;
        // Starting value for threshold. It survives only when white balance is on and its info is
        // empty.
        int threshold = 25;
        int allFrame;
        // all_frame defaults to 25 for white balance and 20 for exposure, whether the info is
        // empty or the key is missing.
        if (engine.whiteBalanceOpen) {
            String info = (String) PrefsHelper.get(baseContext, "white_balance_info", "");
            if (!TextUtils.isEmpty(info)) {
                try {
                    allFrame = new JSONObject(info).optInt("all_frame", 25);
                } catch (JSONException e) {
                    e.printStackTrace();
                    allFrame = 25;
                }
            } else {
                allFrame = 25;
            }
        } else {
            String info = (String) PrefsHelper.get(baseContext, "exposure_info", "");
            boolean empty = TextUtils.isEmpty(info);
            allFrame = 20;
            if (!empty) {
                try {
                    allFrame = new JSONObject(info).optInt("all_frame", 20);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        engine.allFrame = allFrame;
        int trend;
        if (engine.whiteBalanceOpen) {
            String info = (String) PrefsHelper.get(baseContext, "white_balance_info", "");
            if (!TextUtils.isEmpty(info)) {
                try {
                    trend = new JSONObject(info).optInt("trend", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    trend = 0;
                }
            } else {
                trend = 0;
            }
        } else {
            String info = (String) PrefsHelper.get(baseContext, "exposure_info", "");
            if (!TextUtils.isEmpty(info)) {
                try {
                    trend = new JSONObject(info).optInt("trend", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    trend = 0;
                }
            } else {
                trend = 0;
            }
        }
        engine.trend = trend;
        // Threshold trace: white balance with empty info keeps 25; white balance info without the
        // key gives 10; exposure gives 30 unless its info sets a value.
        if (engine.whiteBalanceOpen) {
            String info = (String) PrefsHelper.get(baseContext, "white_balance_info", "");
            if (!TextUtils.isEmpty(info)) {
                try {
                    threshold = new JSONObject(info).optInt("threshold", 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String info = (String) PrefsHelper.get(baseContext, "exposure_info", "");
            boolean empty = TextUtils.isEmpty(info);
            threshold = 30;
            if (!empty) {
                try {
                    threshold = new JSONObject(info).optInt("threshold", 30);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        engine.threshold = threshold;
        DetectConfig flashConfig = engine.livenessConfig;
        int flashFrameCount = flashConfig.flashFrameCount;
        int flashMode = flashConfig.flashMode;
        // Flash frames are used only when flashMode is exactly 2 and actionCount is at most 1. For
        // example, mode 2 with 3 actions gives 0.
        engine.flashFrameCount = flashMode == 0 || flashMode == 1 || flashMode != 2 || engine.livenessConfig.actionCount > 1 ? 0 : flashFrameCount;
        int[] actionSequence = engine.getActionSequence();
        int liveType = engine.liveType;
        LivenessMode noneType = LivenessMode.MegliveLivenessLiveTypeNone;
        // liveType 5 always uses a queue size of 1. Other types take actionQueueSize from the
        // local config.
        int actionQueueSize = liveType == 5 ? 1 : engine.livenessConfig.actionQueueSize;
        LiveDetectorSession livenessDetector = new LiveDetectorSession();
        engine.livenessDetector = livenessDetector;
        // liveType is used directly as a LivenessMode ordinal, so a value outside that enum's
        // range throws here.
        LivenessMode type = LivenessMode.values()[engine.liveType];
        double flashFrames = engine.flashFrameCount;
        double qualityThreshold = engine.qualityThreshold;
        DetectConfig detectConfig = engine.livenessConfig;
        int faceTimeout = detectConfig.faceTimeout;
        int actionCount = detectConfig.actionCount;
        boolean mirrorCheck = detectConfig.mirrorCheck;
        // Rect, landmark and action models are loaded as bytes and passed to the detector session
        // with all thresholds.
        byte[] rectModel = LivenessUtils.readModel(baseContext, ModelType.RECT);
        byte[] landmarkModel = LivenessUtils.readModel(baseContext, ModelType.LMK);
        byte[] actionModel = LivenessUtils.readModel(baseContext, ModelType.ACTION);
        String detectData = engine.detectParams.data;
        String deviceId = LivenessUtils.readDeviceId(baseContext);
        int cameraMode = engine.cameraMode;
        long createTime = engine.createTime;
        long detectTimeLimit = engine.detectTimeLimit;
        DetectConfig limits = engine.livenessConfig;
        // Passes every limit from the local config. silentMode is passed negated, and the engine's
        // privateMode is passed last.
        livenessDetector.init(type, flashFrames, qualityThreshold, actionQueueSize, faceTimeout, actionCount, actionSequence, mirrorCheck,
                rectModel, landmarkModel, actionModel, detectData, deviceId, cameraMode, createTime, detectTimeLimit,
                limits.yawLimit, limits.pitchLimit, limits.blurLimit, limits.brightnessMin, limits.brightnessMax, limits.faceSizeLimit, "",
                limits.actionRandomMode, !limits.silentMode, limits.eyeCheck, limits.mouthCheck, limits.occlusionLimit,
                limits.integrityLimit, limits.centerOffsetLimit, limits.faceCountLimit, limits.stabilityLimit, engine.privateMode);
        // With neither white balance nor exposure enabled, the exposure stage is marked skipped
        // and done. Otherwise the detector session turns white balance on.
        if (!engine.whiteBalanceOpen && !engine.exposureOpen) {
            engine.exposureSkipped = true;
            synchronized (engine.stateLock) {
                engine.exposureDone.set(true);
            }
        } else {
            engine.livenessDetector.setWhiteBalanceEnabled(true);
        }
        // Without mirrorCheck the mirror stage is marked done up front.
        if (!engine.livenessConfig.mirrorCheck) {
            synchronized (engine.stateLock) {
                engine.mirrorCheckDone.set(true);
            }
        }
        int distanceMode = engine.distanceMode = engine.livenessConfig.distanceMode;
        // liveType 2 with distanceMode 2 forces the quality check off. In every other case any
        // non-zero qualityCheckMode turns it on.
        if (engine.liveType == 2) {
            if (distanceMode == 2) {
                engine.qualityCheckMode = 0;
                engine.qualityCheckEnabled = false;
            } else if (engine.qualityCheckMode != 0) {
                engine.qualityCheckEnabled = true;
            }
        } else if (engine.qualityCheckMode != 0) {
            engine.qualityCheckEnabled = true;
        }
        // The distance stage is needed only for liveType 2 with a distanceMode other than 1. Every
        // other combination marks it done.
        if (engine.distanceMode == 1 || engine.liveType != 2) {
            synchronized (engine.stateLock) {
                engine.distanceDone.set(true);
            }
        }
        // Voice is set up before the mode-specific setup. liveType 7 uses the distance setup and
        // every other type uses the default one.
        engine.initVoice();
        if (engine.liveType == 7) {
            engine.initDistanceMode();
        } else {
            engine.initDefaultMode();
        }
        CameraController cameraController = engine.cameraController;
        // Frame size is read from the camera preview after mode setup. swapPreviewSize exchanges
        // width and height, so 640x480 becomes a 480x640 frame.
        int frameWidth = engine.frameWidth = cameraController.previewWidth;
        int frameHeight = engine.frameHeight = cameraController.previewHeight;
        DetectConfig sizeConfig = engine.livenessConfig;
        if (sizeConfig.swapPreviewSize) {
            engine.frameHeight = frameWidth;
            engine.frameWidth = frameHeight;
        }
        engine.setQualityLevel(sizeConfig.qualityLevel);
        // Stages each type does not use are marked done: 2 skips flash, video and color; 5 skips
        // video; 3 skips flash, video and action; 7 skips action.
        int currentType = engine.liveType;
        if (currentType == 2) {
            synchronized (engine.stateLock) {
                engine.flashDone.set(true);
                engine.videoDone.set(true);
                engine.colorDone.set(true);
            }
        } else if (currentType == 5) {
            synchronized (engine.stateLock) {
                engine.videoDone.set(true);
            }
        } else if (currentType == 3) {
            synchronized (engine.stateLock) {
                engine.flashDone.set(true);
                engine.videoDone.set(true);
                engine.actionDone.set(true);
            }
        } else if (currentType == 7) {
            synchronized (engine.stateLock) {
                engine.actionDone.set(true);
            }
        }
        DetectConfig voiceConfig = engine.livenessConfig;
        DetectParams engineParams = engine.detectParams;
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.livenessType = LivenessType.valueOf(engine.liveType);
        float volume = voiceConfig.volume;
        boolean changeVoice = engineParams.liveness_change_voice;
        VerticalDetectMode shootingMode = VerticalDetectMode.values()[engineParams.mode];
        engine.liveInfo = liveInfo;
        try {
            CameraController controller = engine.cameraController;
            // The camera opens last, once every engine field is set. The first argument is false
            // only for cameraId 1. Any exception is reported as LIVENESS_UNKNOWN_ERROR.
            controller.camera.open(controller.cameraId != 1, controller.contextRef.get().getApplicationContext(), controller.listener);
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getMessage(), new Object[]{LivenessUtils.describeThrowable(e)}));
        }
    }

    public void notifyResult(int f, String msg) {
        // REQUEST_FREQUENTLY goes straight to the callback, without tracking or clearing state, so
        // the running session and its callbacks are not disturbed.
        if (f == InnerErrorCode.REQUEST_FREQUENTLY.getOutsideCode()) {
            if (this.resultCallback != null) {
                this.resultCallback.onResult(this.bizToken, f, msg);
            }
            return;
        }
        // LIVENESS_FINISH is tracked as pass_init and leaves isRunning set, so the session
        // continues into detection.
        if (f == InnerErrorCode.LIVENESS_FINISH.getOutsideCode()) {
            EventSender.send(buildTrackEvent("pass_init", this.bizToken, 4));
        } else {
            // Any other code is a failure: the session is freed and a fail_init event with the
            // message is tracked.
            isRunning = false;
            String tag = "fail_init:" + msg;
            EventSender.send(buildTrackEvent(tag, this.bizToken, 4));
            // Public failures upload the session events with a 3003 result, except library load
            // failures, which may happen before host and token are known. Mode 3 sessions and a
            // local checkMode of 1 also skip the upload.
            if (!this.usePrivateConfig && f != InnerErrorCode.LOAD_LIB_FAILED.getOutsideCode() && this.context != null && this.remoteConfig != null && this.remoteConfig.host != null && this.bizToken != null) {
                DetectConfig localConfig = LivenessUtils.loadLivenessConfig(this.context);
                if (this.remoteConfig.mode != 3 && localConfig.checkMode != 1) {
                    LivenessFailedType failedType = LivenessFailedType.FaceIDLivenessFailedTypeNone;
                    String result = LivenessUtils.buildLivenessResult(4, 3003, null, null, 0, 0.0F, null, 0);
                    byte[] zipData = MegDelta.getDeltaWithoutVideo(EventSender.getEventsJson(), result, "");
                    NetworkClient.getInstance().uploadDelta(this.context, this.remoteConfig.host, this.bizToken, 2, zipData, -1, null);
                }
            }
        }
        // The callback is cleared after use, so a session delivers at most one result to the
        // caller even if several error paths fire.
        if (this.resultCallback != null) {
            this.resultCallback.onResult(this.bizToken, f, msg);
            this.resultCallback = null;
        }
    }

    public void onError(InnerErrorCode error) {
        notifyResult(error.getOutsideCode(), error.getMessage());
    }

    /**
     * Finish results are delivered at most once. Clearing isRunning here lets the next init start.
     */
    public void notifyDetectResult(InnerErrorCode error, LocalFileHolder localFileHolder, byte[] images, byte[] lastImages) {
        FinishCallback finishCallback = this.finishCallback;
        if (finishCallback != null) {
            finishCallback.onFinish(error.getOutsideCode(), error.getMessage(), localFileHolder, images, lastImages);
            this.finishCallback = null;
            isRunning = false;
        }
    }

    public final void onLicenseSuccess(String response, String license_key) {
        // Success is tracked before decoding. A response that is not JSON or fails to decode is
        // reported as LIVENESS_UNKNOWN_ERROR.
        EventSender.send(buildTrackEvent("success_get_license_and_config", this.bizToken, 4));
        try {
            applyLicenseResponse(new JSONObject(response).optString("result"), license_key);
        } catch (Throwable e2) {
            e2.printStackTrace();
            notifyResult(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getMessage(), new Object[]{e2.getMessage()}));
        }
    }

    public final boolean applyLicenseResponse(String license, String license_key) {
        try {
            // An empty or null result is reported as response_result_is_null, and false tells
            // requestGrantAccess not to continue.
            if (license == null || "".equals(license)) {
                notifyResult(InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode(), String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"response_result_is_null"}));
                return false;
            }
            byte[] encrypted = Base64.decode(license, 0);
            if (!GlobalFlags.privateMode && this.remoteConfig.mode == 3) {
                // In mode 3 the decode key is derived from the first 32 characters of the biz token
                String prefix = this.bizToken.substring(0, 32);
                StringBuilder builder = new StringBuilder(prefix);
                // Each character c of the prefix becomes alphabet[(c XOR 1) % 62]. For example 'a'
                // (97) gives 96 % 62 = 34, which is 'y'. A bizToken shorter than 32 characters
                // throws in substring, and the catch below reports it.
                for (int i = 0; i < 32; i++) {
                    builder.setCharAt(i,
                            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNWPQRSTUVWXYZ"
                            .charAt((builder.charAt(i) ^ 1) % 62));
                }
                license_key = builder.toString();
            }
            // Private mode passes true to the decoder. The public path uses the request's license
            // key, or the derived key in mode 3.
            String decoded = new String(MegDelta.decodeParameter(GlobalFlags.privateMode, license_key, encrypted));
            JSONObject data = new JSONObject(decoded);
            String licenseData = data.optString("license");
            // Private responses always install the license. Public ones follow is_update_license,
            // which defaults to 1.
            int licenseActionCount = GlobalFlags.privateMode ? 1 : data.optInt("is_update_license", 1);
            String tag = data.optString("bundle_id", "");

            this.apiKey = data.optString("api_key", "");

            int outsideCode;
            String format;
            // The bundle id is stored, together with the current time in milliseconds under a key
            // equal to that bundle id.
            PrefsHelper.put(this.context, "megvii_liveness_bundle_id", tag);
            PrefsHelper.put(this.context, tag, Long.valueOf(System.currentTimeMillis()));
            int optionCode = 0;
            // option_code defaults to 0 when absent and is always written, so a stale value is not
            // kept.
            if (data.has("option_code")) {
                optionCode = data.optInt("option_code", 0);
            }
            PrefsHelper.put(this.context, "megvii_liveness_option_code", Integer.valueOf(optionCode));
            // parseLivenessConfig has already reported the reason when it returns false.
            if (!parseLivenessConfig(data)) {
                return false;
            }
            PrefsHelper.put(this.context, "megvii_liveness_bizToken", this.bizToken);
            // The locale is switched to the configured language before detection starts.
            LivenessUtils.setLocale(this.context, this.config.language);
            EventSender.send(buildTrackEvent("start_detect", this.bizToken, this.livenessType));
            // Mode 3 stops here with true. Its license comes from grant_access, which calls
            // initDetector itself.
            if (GlobalFlags.privateMode || this.remoteConfig.mode == 0) {
                if (licenseActionCount == 1) {
                    int setLicenceResult = MegAuth.nativeSetLicence(licenseData);
                    if (setLicenceResult != 0) {
                        outsideCode = InnerErrorCode.AUTHENTICATION_FAIL.getOutsideCode();
                        format = String.format(InnerErrorCode.AUTHENTICATION_FAIL.getMessage(), new Object[]{getErrorMessage(setLicenceResult)});
                        notifyResult(outsideCode, format);
                        return false;
                    }
                }
                // The expiry in seconds is stored in milliseconds, and a license that has already
                // expired ends the session.
                long expireTime = MegAuth.nativeGetExpireTime("MegLiveStill 3.0.0A");
                PrefsHelper.put(this.context, "megvii_liveness_expiretime", Long.valueOf(expireTime * 1000L));
                if (LicenseUtils.getRemainingTime(this.context) <= 0L) {
                    notifyResult(InnerErrorCode.AUTHENTICATION_FAIL.getOutsideCode(), String.format(InnerErrorCode.AUTHENTICATION_FAIL.getMessage(), new Object[]{"expire"}));
                    return false;
                }
                initDetector(this.apiKey);
            }
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            notifyResult(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getMessage(), new Object[]{LivenessUtils.describeThrowable(th)}));
            return false;
        }
    }

    public final void handleRequestError(int licenseActionCount, byte[] bytes) {
        // The first argument is used as an HTTP status. Only 400 responses are read for an error
        // tag, which is tracked and then mapped the same way as in handleErrorCode.
        if (licenseActionCount == 400) {
            try {
                String error = new JSONObject(new String(bytes)).optString("error", "");
                String tag = "fail_get_license_and_config:" + error;
                EventSender.send(buildTrackEvent(tag, this.bizToken, 4));
                int outsideCode;
                String format;
                if ("BAD_ARGUMENTS: biz_token".equals(error)) {
                    onError(InnerErrorCode.BIZ_TOKEN_DENIED);
                } else if ("BAD_ARGUMENTS: bundle_id".equals(error) || "BAD_ARGUMENTS: auth_msg".equals(error)) {
                    onError(InnerErrorCode.INVALID_BUNDLE_ID);
                } else {
                    outsideCode = InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode();
                    format = String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"request_data_error"});
                    notifyResult(outsideCode, format);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                notifyResult(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getOutsideCode(), String.format(InnerErrorCode.LIVENESS_UNKNOWN_ERROR.getMessage(), new Object[]{LivenessUtils.describeThrowable(e)}));
            }
        } else if (licenseActionCount < 0) {
            String tag;
            if (licenseActionCount == -1001) {
                tag = "fail_get_license_and_config:" + InnerErrorCode.NETWORK_TIME_OUT.getMessage();
                EventSender.send(buildTrackEvent(tag, this.bizToken, 4));
                onError(InnerErrorCode.NETWORK_TIME_OUT);
                return;
            }

            tag = "fail_get_license_and_config:" + InnerErrorCode.INTERNAL_ERROR.getMessage();
            EventSender.send(buildTrackEvent(tag, this.bizToken, 4));
            notifyResult(InnerErrorCode.INTERNAL_ERROR.getOutsideCode(), InnerErrorCode.INTERNAL_ERROR.getMessage());
        } else {
            String tag = "fail_get_license_and_config:" + InnerErrorCode.INTERNAL_ERROR.getMessage();
            EventSender.send(buildTrackEvent(tag, this.bizToken, 4));
            notifyResult(InnerErrorCode.INTERNAL_ERROR.getOutsideCode(), InnerErrorCode.INTERNAL_ERROR.getMessage());
        }
    }

    public final boolean parseLivenessConfig(JSONObject data) throws JSONException {
        if (data.has("liveness_config")) {
            JSONObject livenessConfig = data.getJSONObject("liveness_config");
            livenessConfig.toString();
            // Private sessions check that the server config matches what was requested. Type 2
            // needs liveness_action_count to equal livenessActionCount. Type 5 needs the queue
            // length to equal actionCount, so a missing queue counts as 0. Other types pass.
            if (GlobalFlags.privateMode) {
                boolean correctArguments;
                PrivateConfig privateConfig = this.privateConfig;
                int livenessType = livenessConfig.optInt("liveness_type");
                if (livenessType == 2) {
                    int actionCount = livenessConfig.optInt("liveness_action_count");
                    correctArguments = privateConfig.getLivenessParams().livenessActionCount == actionCount;
                } else if (livenessType != 5) {
                    correctArguments = true;
                } else {
                    JSONArray jsonArray = livenessConfig.optJSONArray("liveness_action_queue");
                    int queueLength = jsonArray != null ? jsonArray.length() : 0;
                    correctArguments = privateConfig.getLivenessParams().actionCount.intValue() == queueLength;
                }
                if (!correctArguments) {
                    int outsideCode = InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode();
                    String format = String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"INCORRECT_ACTION_SEQUENCE"});
                    notifyResult(outsideCode, format);
                    return false;
                }
            }

            JSONObject deviceRisk = null;

            // The device risk config is stored only as a hash string under megvii_risk_config_v5.
            // The object itself goes to the model loader thread.
            if (livenessConfig.has("device_risk_config")) {
                deviceRisk = livenessConfig.optJSONObject("device_risk_config");
                PrefsHelper.put(this.context, "megvii_risk_config_v5", PrefsHelper.hashString(deviceRisk.toString()).toString());
            }
            final JSONObject riskConfig = deviceRisk;
            // Model loading runs on its own thread. Nothing here waits for it, and any failure is
            // printed and swallowed, leaving LicenseUtils.loadedModel as it was.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        byte[] decode = MegDelta.decodeParameter(false, "",
                                Base64.decode("ylUdkOBgdDjcrqhoE6R7TMmNgP91cssN36XJaP9T33C1RwDHMeofFaqQjn/xZvrUtl0XBVDQD4gb\nh4zAYTzXMhXSYkNWnLgbzqSgf4JDo2IX0osR2WjUjbV8Flhl5jFJvevWzMXJeC75QwTrChdTqhqs\nzfqCGRmx4cWVWKArALkaBnzfivi4u2fLouK1uAxuAmucopjr+iMZ9XL+d6pyCGsKWcn2w9O4B4YS\n8yHJFhtgC4NUBoV34LoP8UiQqw7LbhPTpOgbn3Iq9HI2v9yZsq5WKfkfawEP32rf7QlGiAv+5xbK\n51UwiRfUU6EBObyHl94CchudmuHF9SMfmEKFUYE4YddRcOJvKfpe2g42zhtRwx1gk23867EBsmAe\nHfM6MURsn4rBI950ItUEcYBvFh7KGnQA6qlamxjImWkKa4d8Z8EVoJXegj7ROUJDLO5Ss/fRRP6U\ncx9t/vdYH+LzCJSw9RNjl7tBn3Je7+IEtbta9z+ChJHCun4AhShe7ijW2W4BHGW3zusPjk4gpIKS\nu89yuP692amL1LusZKYKw637/F0mfW5aA9xvSBWrYnFpKST688P7axNNXzaCS+2dcfyqJ4XDH87I\nSjOINr593UMS6K9AYRfY9UFiursk/8m3w+5AQxmvxzg7elUCrbYVXhAlJFj4AhSFJREpiPupsoxH\nUmraN8AyTUCQAd+fPkb6452kpy/MrMf32mN2pMYbcBwbM48JTlbkegKxenHqbnD0d2Rw7sxpv3hb\nIoxRGVCl+vsBuCpiGIntc9eXcy+DYsYpuWExHgT+ZDPN8nZDsX8YYw15JzI4PGWIabmD+9in9Pz7\nYWQnX451p1ReBko0/AWVmiC1T4NXI+hwmEqToGKO4otS7aHeUJDLW2OFXm6S5f1yPw2LCPqiFNFF\nIgVyoYS/DvzQa7/W1CdRfjgSLO/HkGwbjUxYMwSFZhyBnKdbRyuc3IJaDJaY9VHhiQ8qIZCnzI0M\nc5qtsO3F0A2IgbQ7+hL4VN09OWmSIpgmNxkfLmnOTT8AwT1cdbI0l91GFoer3l7HKU6uJysEHPnx\ncAjMdLzyLR/iertdnSgwtqRjF6GF1GiWPJsOWQrE42Wo6CfVE19GIYwUobt2fgK8jm4T/suIwPff\nY3mOEEgmiYhibTTRkESNqL8m3ieck6WL2NHx8EDL403NxDXeIwSy424puoEPtQ9MEhSFnKU4xngI\nzCgfQ8Tf8PdF58OPhZ8jMr4s5nF4EiKE1JNKIbxjxV3R1JwENR5GL2EwWd6iSEzFBvj3ftdUlYWG\nS8ciyyeb5Y8AI+AI553P38EUiI/yDEdgovd1QhhevLO71IWyDoMgD3zoq3KMRkXLJG09ahCogMDi\ntdJuXXwxxSlfb9I+pN7QctIT89+aQ3kn/fmu+bjOeC4iQ3i6KqO87drM7VA7/j7C0XhHuDrD2VWu\nAF+76mukKvvsnVvtn3NG+GfMoj5yLWMz+HStRdoebdkKsoMW/QoFp1CIzT/D6FAJVvc10Kq1vzjV\n0AV3cDvL1WiRqMpdP5gP9cdfr3w5CwtCu1m7jh6AUUq3JhkjWLLqPLbhXyeitk8LRwG6ioqdW8Zk\nTPVVXhOGyB1fwllbLejYNaaEG7YulHIWPmq9h16gg8Del4CIHIEqJnbjJtz8ruCJlYT34G+reSRi\np/cSaeIwbn/iwXdpCuQDjPY0ursYy+sEpweTWSsYZX6gzpwcokUlrySS4EHzwTBJU0kCX8COaTm2\n92/oslNKSnguLpK9EPh8xcL+PulczMvNob8o/f2P8vXr7aTdBk/+1/F3McZpnoy8p6zq2BPsl8CV\nW5q+rZaa7BhdPmKQRoCchHKTGJPr0qPKi6QajofCVop5SLSwmU0qYHLWyZPjsyGinMBt7RwwRs+3\nsNTy9vcNDUIBb2g7GGaSEk5cVxNGSEmzhyHXpLCD83UYqocbg9ARjYAdujhgh05hvPNIsXLrTRfZ\nRkBMf8MmR+82Dj6wYRVqy6MYbxMNPTcOdQMV3TUtm5qrBTIdcsaEWYbC0Gs6LeK3gNaR4UWebwi6\nYHq9cad8dFKIAuoriSqQOykYrphl7VuDgzKLikRzBUCiF1icRKXyORPgwYUo0V7tdbyMVS36xZgw\nK7Ah6oS5AMLGlgXw1brgp70/KMu2zOBzOCjP595W5w9/hdES45codGnljAuUwjyY4S8Bs7FDXziA\ng844F7XhAred9BmjB5hcaGeO5aPtLPt5vBdRx1eFFzS735oCSNyHJ8lWshyBRWK0GTr/DPOd0tlx\nFDRCK2dMv/CQ5AV+g8qiVkr9GlxzZvaq1uagFsFAAgs79Bf7c//iNv0wV3Tw1hjZj0JuVN/38cmU\n3HvB4k7ZqS5YT/OVWBDdzRh0a1BLST6VI4eu+YtCqGYakKT6dbkwfxDuy/T2sQwqagApWuz6gh7D\nGkJfcyqnMtZiwXJMoTA5dtJbEQjqa2r8ne1RQ1WlB7CeXALHtYWRpK55HU3EDKLG0JwTcSQZo7sG\n8NAEheZqWn8hb0SKv6ohTMUmtRQrf80TYhqqCN4Z4QLNJeYVclZbccrLUs1ln1zISDjqkew5JP9E\nqcFqQTsH0B26gZkQkiKSq2kzH/gQqbQtISZJIwCeZGYk3md41ux8oEmZz2jAwNO7e8Pr+/HaAtM8\nw4nCd9J9V24hOI8jnfV4cYpJEwtaC87MRTohuBp2M4RrZEAXd2sfAiJ9wCzMArsQdWvFZRbURMr8\nNUT7lLTM46zPWs2EhkREWnWl/Q1IpXiz9pxP5g8Zwc6ZXOIwfos9qS0MRm/7jS1uRf6sTwXLMSg5\njiwBBDd4qNq796FA2OtcvQB5lryALydeeZjcQ/xn2rTiawT0yHDZTzp1KtT1k+zEqcpUHh7GqbA/\nfZ810JqTRaaqXpb0MhGukOg7saBUGViBbHaCCqVl1tdr/3wIhml8omyKQAnmNiFeGinstfp3bGfm\nKh8Q3oMQp9KLb23buoYEjaeDKAOXVIyuqgOteouS4zuM+gjMiwlFa53097C2AyET5Yt+C8HFUORW\nsARz/Plw9BI67z0pm77aq5c+TlvzGc/TQkUehjBlg4uJM4gGnBC0J0GPnN35eDXMLH9PW+jplFrr\nOUOVwVcxIe3Wy9QibUpuLq3FfnCbFV44wUlH3AJQ3Pum0nKZVmmDW2BO1rHnnw/n5VWNMwMBp2bv\niaGxgsLQZRWZdmeXGsDi+VhMv1hO4bOP3paNvVP1/IDXKind4cHnyaKooCciOVvA6IXzW8x4zZTk\n9ebgTRTvCbLWulfPZ2E8hGtnJOOMhI19ZlPxM+iG8+blSI7S8M5tMfsF3jYsbFzHwgquCujkgrBx\ntDZOx3JeNk+03ILTGjtP7QGiPMs8usYL13MX7Gl3hwWX7BUokCg1Sf1eSofQb18uQvJpXbRZ/puw\nZjF/XNz0wasO1b12wuAV2UEctjyCgqvZ2lhYTz3qBEaTfZHVh1Yy+W/Ux6uLXzlRtdTkTdmsQ4NG\n7TNbcN5rCJkMcMoR9Yjx+W/A701rspuXNXaxCS7pqy9Au4+pGPgl9g+WNcCg8B99HiGl16iSc9fg\nJyFAiJEa2d6uS16BcekYZhEEwTNdpiKaw7jQlgW9W2hDfZfufCgu53DAK2EHFY8DMOkuFDVAZHj2\n/vu8RZvkY0y1we+vDiY9ZsL9PNOA7vOwRI6LfeBlk5MpRkjBKWdsN3KjgLBmTu/iQj3ykNZsS6ta\nO5eQAYeYHZjYVeruh/zGxyZY8ed90lFroMv8pFEADf+TFbRNNpuzu4sTKht7HIUdSfpsybABLiqI\nxNHM8vD1ut1Rs+/52dxPkTMoTSNq6CPmhL4XiRTcM7bTr7/w4zWzUYa+DlfRxe91byT3qu58C1UF\nnreSpa9iMLh0TKRfQSgajDughAZpwhMcM7KttwqwAHfbOMDNiFyIc/pcL3czKUToGmiQ7pDuP46R\n3TMIV/NN7iyFLgM3q2KoXjmA0q26CQFDUmjUpTNqtg9GiWp4QAIBbdlHl/ysaSAHJBh67AYNqLPi\n1igBZZxoGNTHhRoXebqHGqGxlew9jxK2ioLULCzRytpDadSSRV2oIpkN4MCorHi7H5wk2S5fA9pC\n960poscmYRiIzZMrf6eMvbfrJoXn5DBazwReErQ8llt1/G2iPRki4idqGpU5JYcPgHuGDgnI6uWQ\npeYJN8vmj2IkTkKyRDWxLB/Y7lWaysjCOQjgoxPMh2nthEGbZ0M23pd2KUMKG6RXdHUIqGZ08a3U\n9lCvxxSrmobE7iINeNDgEWm2samcDepDGHJisKjS+baeobvDUSY/wigw8cl6VmjX941eajtrAqcy\nZdFnASdzGrlz9UybdN5DGOQrYwIMW34NXEggpMn8oPa5hsJNJSKvSpdiwXN9h9MD3Qt0AU27f0tw\nNCRE8B6oK/rn5djNhDCd4Q8umRCId4TFCPEV5x23FVRAX3Nwa3fEyAY6G72xiTUZetX2le+E2d/3\n+AV5+EyRxofaVYlCMsCW22FEaIeweBRWlqotJHtNVT1BKcqCYkISHPHgakEs+B6l7kjzvcXw1BBU\nAYv8GaBhiXcHBJdcFAOchwpzZDE8V9O7Zkeeq+EctRcMEt0tqS3JtRQ3RqretAXFawuvoxEK/avz\nVQ109qhhcVQXOo764Ez3QzNrhiqXbo6p0TGCmR/BlW8rjG3HgDG2FUzEUgutO3FE5hHrnog39Ona\ntSoCsJgxw9D7LASpc4VpSyOKg3uaj5msJY6XLV5bN5+bOcgjjfzkjhhujyf7vAFsFhjC6LaSPfiC\nXMjRf7CseIVWcVI5JXVXLjs7JCu7orLjz0xj0m6ftKznXvEdx0iUQ0MIDyhaw6aa6CCAoGT5xZVv\nbZ5l9aO/rpTFfIQT1y88lY43+qH0O7UXgfAc4mNqkzIz52joOkY3byqTThp9VaYWepJ/FdfeUk1H\nQZ5aZ7yQzibeFJ4qyt3vEYijTpLybjFNXUhmjLA5CvAhawepw2vQ+/5pTPDYp8t36aMYMeqlHbkz\nIOY4eItWBKDSxjYGrI5MzR1R8bU8DZnfcs2R5NnO2uv0ZLSCcOpiy5H5fLQLRPwIyenWfzK7K0LQ\nNJoAi44o5FrT2iIV/mhFQD59WP4lKWSlhzNpc2r2buefSh10oVNNFWiuIkVY3Jo+AktUY4r73coH\nNkX128zxckgRkXCmygcZUAD8AJPuoXua/lVv+MA0iaQVaMt1nyg+tmeDo3hbteg5k6dMijgv/hX3\niE8RBixI7aYCapAZ4E0VuAypn8QYE56jq08ieR54v7oxzttMcfiXGlZYnwUVqgpoxLE3RWIpZa9s\nrlPtDdLGmW31lduZmHp7O5AEcLEGVU+3lQJP8z0gSn13IzphsrerwTb1zj65CHH6V3XJUWKQ+lU2\nbbnnzFlKaZ8AKAunAuQtaQQkLTZ4mOP78PAmUX5JjdE5wltVeHfDJ/nnCEbNT+CoV45lW2pMlFBW\nxXi8dsVC6rowqcXlKIqQEOZRIPPe71s18ktAeIWgiX/QzEauxKFhD2tRjqEWfn0Om6vnBw5I8V6P\nRPZp3FVNqEgiy25jQFxpa/I/NiPOuDlW5ZD5aHITjWA87ioEpnwqHsT+Splcsede1VzNm0aLj3KY\nAsbj5f6yNWyaHzEkMN33oSd5+nqPbLAz3cAH47HmyGniADOzLq+aRfEBr2Dsl12hZMKhwPJjzSsW\n/AqZRUNqGwEkSgTyRLfv+m6qWo00hAtpIkr8biVLAqY5uqtUmYzCTCdPFvY17WOVo2SWb+hae0c8\n5ZRVsHc4TGgv2CPyZ5XFv3WMNBjUOx7O2CuxoLnN0YU++EbbS7elk7mAd/a7VBm24Vi6wFc+A7/t\ndoIZyrzMpOKcoMy73GcspqSWJvVYhMz3NXO8LJ/+pIqBn2KRlxNjJNO7fXcirCFxxGNm3IjrH8Je\nyymt19+a/bptBBN6IUu1WlnLOLf3Nxe7zRZDj06GbHzorX+894bZU85K3lI41UKpa3DUHqllWtTx\nNvu7xaVXsxLGKhOw5u52zBYI6JPJ/XzlPbFFVciKwgtuyiS1o8y0JMUBqZniSCAx01WStCP6FgiX\nGH2RK03J4lQPLDr/+CdKEiX/1IDCR2RNR0NlD0JutQD1VjkwD7AhVXO8olsaEf8VcG2xmXQlbjOM\nTrR5LtMui+fLF1PU9Nr4XQnHPCIfoSCH7AY43AibxcyZxvSCTbzGLpLebwlZrzFocsiFzkUlKtdg\n1KUHaxU1Rm9PoUB8JcyKkA78U+jIVlKYURqavSDL7hSeNEwYsr2N3tdqr/+yAG72eNxL1Ys1Ymez\nx7nwRbdQcTZFqd0PBwHFCYIC+M2VeMAyMUI+3gODi9H8hof9Ipe1m0xAf06fI5PJwvfZqiW2DW48\nkXv55z0JTFttYbPg2TIrNTXPNUK3t60mPnysf+KB/8T5JPZ4GqTGnfebCmKOrkv16iem/FYR9YUL\nbq94uNVFkWcU0RwRHFuOrB4jBm/M9mPgCEH6msmxTd1t4lwjhyRNTXeRPCbJFSxjHDBqMDn8YtR3\nHRWOmDlOWPrOThWWkd4jf47Z64DhUvNyo7sCOXEhhPQ3HdH6uGocPl84J9ScplZZi0flQxxfPt3y\n9lb3MvVUJLn+ZvrsUnPw74s=\n"
                                        .getBytes(), 0));
                        JSONObject jsonObject = new JSONObject(new String(decode));
                        ModelConfig modelConfig = LicenseUtils.parseModel(jsonObject, riskConfig);
                        LicenseUtils.loadedModel = LicenseUtils.loadModel(LivenessManager.this.context, modelConfig);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }).start();

            // Server values override the caller's config fields only for keys that are present.
            // The optInt defaults apply only when a key exists but is not an integer.
            if (livenessConfig.has("liveness_type")) {
                this.livenessType = livenessConfig.optInt("liveness_type");
            }
            if (livenessConfig.has("vertical_shooting")) {
                this.config.verticalShooting = livenessConfig.optInt("vertical_shooting", 3);
            }
            if (livenessConfig.has("liveness_change_voice")) {
                this.config.changeVoice = livenessConfig.optInt("liveness_change_voice", 0) == 1;
            }
            if (livenessConfig.has("voice_lowest")) {
                this.config.voiceLowest = livenessConfig.optInt("voice_lowest", 50);
            }
            if (livenessConfig.has("show_logo")) {
                this.config.showLogo = livenessConfig.optInt("show_logo", 0) == 1;
            }
            // White-balance and exposure flags are always written, false when absent. Their info
            // objects are stored as JSON text, empty when absent, for initDetector to read back.
            if (livenessConfig.has("new_whitebalance_open")) {
                int isWhite = livenessConfig.optInt("new_whitebalance_open", 0);
                PrefsHelper.put(this.context, "white_balance_status", Boolean.valueOf(isWhite == 1));
            } else {
                PrefsHelper.put(this.context, "white_balance_status", Boolean.FALSE);
            }
            PrefsHelper.put(this.context, "white_balance_info", livenessConfig.has("white_balance") ? livenessConfig.optJSONObject("white_balance").toString() : "");
            if (livenessConfig.has("new_exposure_open")) {
                int isExposure = livenessConfig.optInt("new_exposure_open", 0);
                PrefsHelper.put(this.context, "exposure_status", Boolean.valueOf(isExposure == 1));
            } else {
                PrefsHelper.put(this.context, "exposure_status", Boolean.FALSE);
            }
            PrefsHelper.put(this.context, "exposure_info", livenessConfig.has("exposure") ? livenessConfig.optJSONObject("exposure").toString() : "");
            this.encryptKey = livenessConfig.optString("encrypt_liveness_video_key", "");
            Thread.currentThread().getId();
            // The whole liveness_config is kept in preferences as received.
            PrefsHelper.put(this.context, "megvii_liveness_config", livenessConfig.toString());
            return true;
        }
        // A response without liveness_config is reported as a configData error.
        int outsideCode = InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode();
        String format = String.format(InnerErrorCode.ILLEGAL_PARAMETER.getMessage(), new Object[]{"configData"});
        notifyResult(outsideCode, format);
        return false;
    }

    public Context getContext() {
        return this.context;
    }
}
