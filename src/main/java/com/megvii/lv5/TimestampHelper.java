/*
 * Exposes a zero defaultFlag; the static block builds a Date and a timestamp formatter but keeps
 * neither.
 */
package com.megvii.lv5;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampHelper {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new Date();
        new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault());
    }

}
