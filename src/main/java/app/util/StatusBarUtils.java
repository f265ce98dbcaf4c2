/*
 * Controls the status bar: it reads the bar's height and makes it draw a colour with chosen
 * transparency over content laid out behind it. applyDefaultStatusBar passes the static
 * statusBarColor and statusBarAlpha to applyStatusBar, which calls setTransparentStatusBar. That
 * method clears the translucent flag, enables system bar backgrounds and sets a colour built by
 * blendColorAlpha.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

public class StatusBarUtils {

    public static int statusBarColor = 1;
    /**
     * With the defaults (colour 1, alpha 0), blendColorAlpha gives 0x00000001, a fully transparent
     * status bar.
     */
    public static float statusBarAlpha;// default transparent

    // get status bar height
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        // get status bar resource id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // status bar height based on resource ID
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            // The fallback converts 24dp to pixels with the system display metrics; at density 3
            // that is 72 px.
            statusBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
        }
        return statusBarHeight;
    }

    /**
     * Main method, compatible with Android 5.0 and higher
     */
    public static void setTransparentStatusBar(Window window, @ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        // Translucent status must be cleared and system bar backgrounds enabled, otherwise
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blendColorAlpha(color, alpha));

        window.getDecorView();
        // Lays content out under the status bar and asks for dark status icons. This call replaces
        // any other system UI visibility flags already set.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    /**
     * setting color
     */

    public static void setStatusBarColor2(Activity activity, int colorId) {
        // colorId is a colour resource id resolved through ContextCompat, not a @ColorInt value
        // like the other methods take.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    public static void applyDefaultStatusBar(Activity activity) {
        applyStatusBar(activity, statusBarColor, statusBarAlpha);
    }

    public static void applyStatusBar(Activity activity, @ColorInt int mColor, @FloatRange(from = 0.0, to = 1.0) float mAlpha) {
        setTransparentStatusBar(activity.getWindow(), mColor, mAlpha);
    }

    /**
     * Computing and mixing colors
     *
     * @param color color value
     * @param alpha transparency
     * @return Color value after mixing
     */
    @ColorInt
    public static int blendColorAlpha(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        // A colour whose alpha byte is 0 is treated as opaque (0xff), and that alpha is then
        // scaled by the fraction. For example, 0xFF336699 at 0.5 gives 127, so the result is
        // 0x7F336699.
        int alpha2 = (color & 0xff000000) == 0 ? 0xff : color >>> 24;
        float a = alpha2 * alpha;
        int mAlpha = ((int) a) << 24;
        return (color & 0x00ffffff) | mAlpha;
    }

}
