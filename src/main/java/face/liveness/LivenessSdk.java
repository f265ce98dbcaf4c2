/*
 * Holds the liveness SDK's process-wide settings in static fields and exposes initialization,
 * listener, timeout and version accessors. Every public init path funnels into
 * initWithMarketAlias, which checks the market alias, attaches the Application to BaseSdk,
 * configures NativeConfig and calls ReportSender. Other classes in the package read the fields
 * directly, and getMode decides whether FrameEncoder compresses the whole frame or a centred
 * square.
 */
package face.liveness;

import android.app.Application;
import android.text.TextUtils;

import base.BaseSdk;
import listener.LivenessListener;
import provider.MarketProvider;
import quality.QualityLevel;
import util.Defaults;
import util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 活体检测SDK
 */
public class LivenessSdk extends BaseSdk {

    /**
     * 用户自己定义的debug。
     */
    static boolean debug;

    /**
     * 超时时间（毫秒）
     */
    static long timeoutMillis = 10 * 1000;
    /**
     * 是否已经初始化
     */
    static boolean initialized = false;
    /**
     * Stays 0 unless set elsewhere, which makes getTimeout fall back to NativeConfig.
     */
    static int serverTimeout;
    static int defaultLevel = Defaults.getDefaultMode();

    static boolean sdkReady = false;
    static int retryCount;
    static int intervalSeconds = 30;
    static boolean enabled = false;
    /**
     * 数据收集质量，默认为MIDDLE
     */
    static QualityLevel qualityLevel = QualityLevel.MIDDLE;
    /**
     * 活体检测的回调列表
     */
    static List<LivenessListener> listeners = new ArrayList<>();
    /**
     * 用户自己定义的检测流程。默认为完整流程
     */
    static ProcessMode detectionMode = ProcessMode.FULL_PROCESS;
    /**
     * 检测时长，默认为60
     */
    static int maxDuration = 60;
    private static boolean authenticated;
    static boolean isAvailable() {
        return BaseSdk.available;
    }

    /**
     * While BaseSdk.available is true this returns the full-frame value, so FrameEncoder does not
     * crop; otherwise it returns defaultLevel.
     */
    public static int getMode() {
        if (BaseSdk.available) {
            return ImageUtils.fullFrameMode();
        } else {
            return defaultLevel;
        }
    }

    public static String getToken() {
        return NativeConfig.getSdkVersion();
    }

    /**
     * 获取版本名字
     */
    public  static String getVersionName() {
        return "2.3.0.9929117874.1";
    }

    /**
     * 获取sdk版本号
     */
    public static String getVersion() {
        return "2.3.0.9929117874.1";
    }

    /**
     * 客户端自动检测超时时间，未设置时取配置值，仍为0时默认600
     */
    public static int getTimeout() {
        // Each 0 falls through to the next source: with serverTimeout 0 and NativeConfig also
        // returning 0 the result is 600, but a configured 450 is returned unchanged.
        int timeout = serverTimeout;
        if (timeout == 0) {
            timeout = NativeConfig.getActionFrameCount();
        }
        if (timeout == 0) {
            timeout = 600;
        }
        return timeout;
    }

    /**
     * SDK APP初始化接口，debug为false。
     */
    public static void initWithListener(Application a, MarketProvider listener) {
       init(a, listener, false);
    }


    /**
     * SDK APP初始化接口。
     * @param a                  Application
     * @param accessKey          key
     * @param accessSecret       secret
     * @param marketAlias        市场别名，不能为空
     * @param debug              debug模式
     */
    @Deprecated
    public static void initWithMarketAlias(Application a, String accessKey, String accessSecret,
                                           String marketAlias, boolean debug) {
        // The alias is checked before BaseSdk.attach, so an empty alias throws before any state
        // changes; accessKey and accessSecret must be non-null because they are trimmed.
        if (TextUtils.isEmpty(marketAlias)) {
            throw new RuntimeException("Market alias can not be empty!");
        }
        BaseSdk.attach(a);
        NativeConfig.configure(accessKey.trim(), accessSecret.trim(), LivenessSdk.getVersion(),
                a.getPackageName(),
                marketAlias,
                "release",
                debug);
        ReportSender.report(null);
    }

    /**
     * SDK APP初始化接口（静态key方式，已不推荐使用）。
     * @param a                  Application
     * @param staticKey          key
     * @param staticSecret       secret
     * @param listener           提供市场别名
     * @param debug              debug模式
     */
    @Deprecated
    public static void initWithStaticKey(Application a, String staticKey,
                                         String staticSecret,
                                         MarketProvider listener,
                                         boolean debug) {
        Logger.warn("Static key authentication method is not secure, we will no longer support this authentication method in the future, please use license authentication method as soon as possible.");
        // The listener is asked for its alias here, so a null listener throws before the alias
        // check runs.
        LivenessSdk.initWithMarketAlias(a, staticKey, staticSecret, listener.getMarketAlias(), debug);
    }


    /**
     * SDK APP初始化接口，使用空的key和secret。
     * @param a                  Application
     * @param listener           提供市场别名
     * @param debug              debug模式
     */
    public static void init(Application a,
                            MarketProvider listener,
                            boolean debug) {
        // Passing an empty key and secret routes through the static-key path, so this call also
        // logs that path's warning.
        LivenessSdk.initWithStaticKey(a, "", "",listener, debug);
    }

    public static boolean isAuthenticated() {
        return authenticated;
    }

    public static void markAuthenticated() {
        // Nothing shown resets this flag, so once set it stays true for the process.
        authenticated = true;
    }

    /**
     * 设置debug模式和活体检测回调
     * @param debug        debug模式
     * @param listeners     活体检测回调
     */
    public static void setListeners(boolean debug, LivenessListener... listeners) {
        LivenessSdk.debug = debug;
        // Arrays.asList wraps the varargs array in a fixed-size list, so later add or remove calls
        // on listeners throw UnsupportedOperationException; calling with no arguments leaves an
        // empty list.
        LivenessSdk.listeners = Arrays.asList(listeners);
    }

    public static void setTimeout(long timeout) {
            // The value is stored without any check, so zero or negative values are accepted.
            timeoutMillis = timeout;
    }

    public static String encode(String encoded) {
        return NativeConfig.getConfigValue(encoded);
    }

}
