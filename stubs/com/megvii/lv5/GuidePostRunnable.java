// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's guide page's post-layout step (com.megvii.lv5.GuidePostRunnable), which no registry serves.
package com.megvii.lv5;

import android.app.Activity;

public class GuidePostRunnable implements Runnable {
    private final Activity activity;

    public GuidePostRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
