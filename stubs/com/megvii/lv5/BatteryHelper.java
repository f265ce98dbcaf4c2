// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's battery helper (reads the charging state from the sticky battery broadcast) (com.megvii.lv5.BatteryHelper), which no registry serves.
package com.megvii.lv5;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryHelper {
    private static final BatteryHelper INSTANCE = new BatteryHelper();
    public Class batteryClass;

    public static BatteryHelper getInstance() {
        return INSTANCE;
    }

    public int getChargingType(Context context) {
        if (context == null) {
            return -1;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
    }
}
