package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.ry.sqd.app.App;
import com.ry.sqd.util.comm.device.AppEnvManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备与应用信息：设备号、系统版本、屏幕尺寸、应用版本、渠道
 */
public class DeviceUtils {

    private static String deviceId;

    protected DeviceUtils() {
    }

    /**
     * 设备号：由 {@link AppEnvManager} 计算（设备信息 MD5 + 唯一 ID），进程内缓存
     */
    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            deviceId = new AppEnvManager(context.getApplicationContext()).getDeviceId();
        }
        return deviceId;
    }

    public static String getDeviceId() {
        return getDeviceId(App.getAppContext());
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 应用版本名（versionName）
     */
    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersionName(Context context) {
        return getAppVersion(context);
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersionCode() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 渠道：清单 meta-data "CHANNEL"，没有时为 google_play
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                Object channel = ai.metaData.get("CHANNEL");
                if (channel != null && channel.toString().length() > 0) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "google_play";
    }

    /**
     * 设备信息（JSON）：品牌、型号、系统、屏幕、应用版本
     */
    public static String getDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.BRAND);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("device", Build.DEVICE);
            json.put("osVersion", getOsVersion());
            json.put("sdkInt", Build.VERSION.SDK_INT);
            json.put("screenWidth", getScreenWidth(context));
            json.put("screenHeight", getScreenHeight(context));
            json.put("appVersion", getAppVersion(context));
            json.put("deviceId", getDeviceId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
