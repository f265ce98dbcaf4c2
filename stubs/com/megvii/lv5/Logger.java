// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's log helper (com.megvii.lv5.Logger), which no registry serves.
package com.megvii.lv5;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
