package thirdparty;

import android.content.Context;

/**
 * AnalyticsUtil 是 {@link ThirdPartyHelper} 的另一个名字（LendFragment 以此名调用），
 * 下面是该调用处用的方法名。
 */
public final class AnalyticsUtil extends ThirdPartyHelper {
    private AnalyticsUtil() {
    }

    public static String getAdId(Context context) {
        return getAdvertisingId(context);
    }

    public static void logEvent(Context context, String event) {
        logFirebaseEvent(context, event);
    }
}
