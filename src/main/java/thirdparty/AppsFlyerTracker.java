/*
 * Connects the app to AppsFlyer attribution and sends named events through the library's shared
 * instance. init2 builds a listener that only writes received conversion and attribution data, or
 * their errors, to the debug log. It then turns on debug logging, initializes the library with the
 * stored key and starts it. trackEvent tags every event with a success flag plus the device id and
 * app version read from DeviceUtils.
 */
package thirdparty;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import app.util.DeviceUtils;

public class AppsFlyerTracker {
    private static String appsFlyerKey = "YOUR_APPSFLYER_DEV_KEY";

    public static void init2(Context context) {
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String error) {
                Log.d("LOG_TAG", "error getting conversion data: " + error);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String attrName : attributionData.keySet()) {
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + attributionData.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };
        AppsFlyerLib.getInstance().setDebugLog(true);
        // init only registers the key and listener; start, called next with the same context,
        // begins sending data.
        AppsFlyerLib.getInstance().init(appsFlyerKey, conversionListener, context);
        AppsFlyerLib.getInstance().start(context);
    }

    public static void trackEvent(Context context, String eventName) {
        Map<String, Object> eventValue = new HashMap<>();
        // af_success is always true here, whatever the event name.
        eventValue.put("af_success", true);
        eventValue.put("device_id", DeviceUtils.getDeviceId(context));
        eventValue.put("app_version", DeviceUtils.getAppVersion(context));
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue);
    }
}
