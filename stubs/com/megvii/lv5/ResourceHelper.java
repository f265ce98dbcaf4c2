// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's resource helper (com.megvii.lv5.ResourceHelper), which no registry serves.
package com.megvii.lv5;

import android.content.Context;

public class ResourceHelper {
    public static String packageName;
    public final Context context;

    private ResourceHelper(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        packageName = context.getPackageName();
    }

    public static ResourceHelper get(Context context) {
        return new ResourceHelper(context);
    }

    public static ResourceHelper getInstance(Context context) {
        return new ResourceHelper(context);
    }

    public int getRawResId(String name) {
        return context.getResources().getIdentifier(name, "raw", packageName);
    }
}
