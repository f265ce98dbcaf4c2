// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's screen-recording service (bound by ScreenRecordManager) (com.megvii.lv5.sdk.screen.service.MediaProjectionService), which no registry serves.
package com.megvii.lv5.sdk.screen.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.IBinder;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;

public class MediaProjectionService extends Service {
    public static int serviceFlag;
    public MediaProjection mediaProjection;
    public MediaProjectionManager projectionManager;
    public DisplayMetrics displayMetrics;
    public boolean isMege;
    public boolean reusedProjection;
    public Activity activity;

    public static class MediaProjectionBinder extends Binder {
        public final WeakReference<MediaProjectionService> serviceRef;

        public MediaProjectionBinder(MediaProjectionService service) {
            serviceRef = new WeakReference<>(service);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        serviceFlag = 1;
        return new MediaProjectionBinder(this);
    }
}
