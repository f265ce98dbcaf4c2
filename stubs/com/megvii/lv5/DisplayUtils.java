// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's display helper (com.megvii.lv5.DisplayUtils), which no registry serves.
package com.megvii.lv5;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
