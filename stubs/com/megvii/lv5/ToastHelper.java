// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's toast holder of the guide page (com.megvii.lv5.ToastHelper), which no registry serves.
package com.megvii.lv5;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static Toast toast;
    private final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }
}
