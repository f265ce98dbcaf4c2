// Stand-in for the Advance AI liveness SDK's entry (liveness.FaceSdk), not served by any registry (it needs the
// vendor's native detector and licence service). It keeps the settings the app makes; detect() answers the
// SDK's failure string instead of "SUCCESS", so no detection screen is opened.
package liveness;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import action.LivenessAction;
import region.Region;

public final class FaceSdk {
    public static final String DEVICE_NOT_SUPPORT = "DEVICE_NOT_SUPPORT";

    private static Region region;
    private static boolean randomOrder;
    private static List<LivenessAction> actions = Collections.emptyList();
    private static int timeoutMillis;

    private FaceSdk() {
    }

    public static void init(Application app, Region r) {
        region = r;
    }

    public static void setActions(boolean random, LivenessAction... list) {
        randomOrder = random;
        actions = Arrays.asList(list);
    }

    public static void setTimeout(int millis) {
        timeoutMillis = millis;
    }

    public static void start() {
    }

    public static String detect(String license) {
        return DEVICE_NOT_SUPPORT;
    }
}
