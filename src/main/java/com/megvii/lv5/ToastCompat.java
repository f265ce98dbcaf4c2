/*
 * Toast subclass that adds only a static lastToast slot shared by every caller.
 */
package com.megvii.lv5;

import android.content.Context;
import android.widget.Toast;

public class ToastCompat extends Toast {
    public static Toast lastToast;

    public ToastCompat(Context context) {
        super(context);
    }
}
