// Stand-in for the listener interface of Xiaomi's GetApps install-referrer library
// (com.miui.referrer:homereferrer, served only from Xiaomi's own repository). AppsFlyer 6.12.2 uses that
// library optionally: it probes for com.miui.referrer.api.GetAppsReferrerClient with Class.forName and skips
// the Xiaomi referrer when it is absent. The JVM's verifier (unlike ART's) loads this interface as soon as
// AppsFlyerLib.init loads the class that implements it, so without it init fails with NoClassDefFoundError.
// Only the interface stands in; GetAppsReferrerClient is deliberately absent, so AppsFlyer behaves as on a
// phone without the GetApps store.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
