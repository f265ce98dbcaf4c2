// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's resource lookup by name (the SDK names its drawables, strings and colours in string resources) (com.megvii.lv5.ResourceLookup), which no registry serves.
package com.megvii.lv5;

import android.content.Context;

public class ResourceLookup {
    private final Context context;

    private ResourceLookup(Context context) {
        this.context = context;
    }

    public static ResourceLookup getInstance(Context context) {
        return new ResourceLookup(context);
    }

    public int getDrawableId(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public int getStringId(String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public int getColorId(String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
