package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

/**
 * 防重复点击与尺寸换算（dp/sp → px）
 */
public class ClickUtils {

    private static final int MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    protected ClickUtils() {
    }

    /**
     * 距上次点击不足 500ms 时返回 true（应忽略本次点击）
     */
    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_INTERVAL);
    }

    public static synchronized boolean isFastClick(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** 页面自身的点击（进入页面即点击）不算连点 */
    public static synchronized void clearLastClick() {
        lastClickTime = 0;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
