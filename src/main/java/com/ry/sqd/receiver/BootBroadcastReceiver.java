/*
 * Tells boot-completed broadcasts from user-present ones, but both branches are empty, so the
 * receiver only stores the context it was given.
 */
package com.ry.sqd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootBroadcastReceiver extends BroadcastReceiver {
    private Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            //可在此处监听手机开机广播
        } else if (intent.getAction().equals("android.intent.action.USER_PRESENT")) {
        }
    }
}
