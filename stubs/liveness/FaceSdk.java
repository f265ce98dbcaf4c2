// Stand-in for the Advance AI liveness SDK's entry (liveness.FaceSdk), not served by any registry (it needs the
// vendor's native detector and licence service). It takes the settings the app makes (region, actions, timeout),
// which only the missing detector would use; detect() answers the SDK's failure string instead of "SUCCESS", so no
// detection screen is opened.
package liveness;

import android.app.Application;

import face.liveness.det.ActionType;
import region.Region;

public final class FaceSdk {
    public static final String DEVICE_NOT_SUPPORT = "DEVICE_NOT_SUPPORT";

    private FaceSdk() {
    }

    public static void init(Application app, Region r) {
    }

    public static void setActions(boolean random, ActionType... list) {
    }

    public static void setTimeout(int millis) {
    }

    public static void start() {
    }

    public static String detect(String license) {
        return DEVICE_NOT_SUPPORT;
    }
}
