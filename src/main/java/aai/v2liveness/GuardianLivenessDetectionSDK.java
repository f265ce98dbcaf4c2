/*
 * Keeps the liveness SDK's settings in static fields and starts the SDK through a chain of init
 * overloads. Every init path ends in initWithMarket. It registers the Application with SdkCore,
 * passes the trimmed key, secret, version, package name and market alias to AuthManager, then runs
 * InitHelper. Setters overwrite the shared static settings directly. getDefaultMode and getTimeout
 * fall back from runtime values to stored defaults.
 */
package aai.v2liveness;

import aai.v2liveness.enums.VideoQuality;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.LogUtil;
import common.ModeConfig;
import market.Market;
import sdkcore.SdkCore;

/**
 * 初始化操作类，方便调用
 */
public class GuardianLivenessDetectionSDK extends SdkCore {
    /**
     * Set only by markInitialized; none of the init methods in this class change it.
     */
    private static boolean initialized = false;
    /**
     * 动作顺序是否是乱序
     */
    static boolean randomOrder;
    /**
     * 动作个数
     **/
    static int actionCount;
    /**
     * 动作列表
     **/
    static List<Detector.DetectionType> detectionTypes = new ArrayList<>();
    /**
     * 单个动作超时时间
     */
    static long detectionTimeoutMillis = 10000L;
    /**
     * 是否显示详细Log
     **/
    static boolean verbose = false;
    static int actionTimeout;

    /**
     * Captured once when the class loads; getDefaultMode returns it until the ready flag is set.
     */
    static int defaultMode = ModeConfig.getDefaultMode();

    static boolean forceOffline = false;

    static int videoFps = 30;

    static boolean recordingEnabled = false;

    static RecordVideoStage recordVideoStage = RecordVideoStage.FULL_PROCESS;

    static int maxVideoSeconds = 60;

    static VideoQuality videoQuality = VideoQuality.MIDDLE;

    public enum DetectionLevel {
        EASY, NORMAL, HARD
    }

    GuardianLivenessDetectionSDK() {
        /**Do not call's directly**/
    }

    /**
     * 初始化sdk
     */
    public static void init(Application context, Market listener) {
        init(context, listener, false);
    }

    /**
     * 初始化sdk
     */
    public static void init(Application context, Market listener, boolean verbose) {
        // Goes through the key path with an empty key and secret, so the deprecation warning is
        // logged even on this path.
        initWithKey(context, "", "", listener, verbose);
    }

    /**
     * @deprecated We recommend use license , it will be more safer.
     * 初始化sdk ,Key授权方式
     *
     * @param key        key
     * @param secret     secret
     */
    @Deprecated
    public static void initWithKey(Application context, String key, String secret, Market listener, boolean verbose) {

        LogUtil.warn("Static key authentication method is not secure, we will no longer support this authentication method in the future, " +
                "please use license authentication method as soon as possible.");

        // The listener must be non-null, because its alias is read here and becomes the market
        // name.
        initWithMarket(context, key, secret, listener.getAlias(), verbose);
    }

    /**
     * @deprecated We recommend use license , it will be more safer.
     */
    @Deprecated
    public static void initWithMarket(Application context, String key, String secret, String market, boolean verbose) {

        // A null or empty alias stops initialization before anything is registered.
        if (TextUtils.isEmpty(market)) {
            throw new RuntimeException("Market alias can not be empty!");
        }

        SdkCore.setApplication(context);

        // Key and secret are trimmed, so null values would throw here; the build type is fixed to
        // release.
        AuthManager.init(key.trim(), secret.trim(), getVersion(), context.getPackageName(), market, "release", verbose);

        InitHelper.run(null);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void markInitialized() {
        initialized = true;
    }

    /**
     * 获取默认检测方式。
     */
    public static int getDefaultMode() {
        return isReady() ? LivenessConfig.getDefaultMode() : defaultMode;
    }

    static boolean isReady() {
        return ready;
    }

    /**
     * 设置的动作列表。
     */
    public static void setDetectionTypes(boolean randomOrder, Detector.DetectionType... detectionTypes) {
        GuardianLivenessDetectionSDK.randomOrder = randomOrder;
        // Arrays.asList wraps the varargs array in a fixed-size list, so adding to or removing
        // from detectionTypes later throws; calling with no types gives an empty list.
        GuardianLivenessDetectionSDK.detectionTypes = Arrays.asList(detectionTypes);
    }

    /**
     * 设置单个动作超时时间。
     */
    public static void setDetectionTimeout(long detectionTimeoutMillis) {
        GuardianLivenessDetectionSDK.detectionTimeoutMillis = detectionTimeoutMillis;
    }

    public static String getAuthToken() {
        return AuthManager.getToken();
    }

    public static String getSdkVersion() {
        return "2.2.1";
    }

    /**
     * Falls back in order: actionTimeout, then the value from AuthManager, then 600. For example,
     * if both are zero the result is 600.
     */
    public static int getTimeout() {
        int timeout = actionTimeout;
        if (timeout == 0) {
            timeout = AuthManager.getTimeout();
        }
        if (timeout == 0) {
            timeout = 10 * 60;
        }
        return timeout;
    }

    public static String encodeKey(String key) {
        return AuthManager.encode(key);
    }

    public static String getVersion() {
        // Returns the same literal as getSdkVersion; this value is what initWithMarket passes to
        // AuthManager.
        return "2.2.1";
    }

}
