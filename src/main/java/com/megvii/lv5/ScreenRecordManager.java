/*
 * Singleton that obtains screen-capture permission and hands a MediaProjection to a bound
 * MediaProjectionService. startProjection stores the activity and display metrics, requests the
 * capture intent with request code 10086 when no projection is cached, and binds the service. When
 * the permission result arrives, or the service connects while a projection is cached,
 * handleProjectionResult passes metrics, activity and flag to the service, starts it in the
 * foreground with a notification, and gives it a new or cached projection. release unbinds and
 * clears references so startProjection can run again.
 */
package com.megvii.lv5;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.megvii.lv5.sdk.screen.service.MediaProjectionService;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * 录屏
 */
public class ScreenRecordManager {

    public static class InstanceHolder{
        public static final ScreenRecordManager instance = new ScreenRecordManager();
    }

    public WeakReference<MediaProjectionService> serviceRef = null;

    public ServiceConnection serviceConnection;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    public DisplayMetrics metrics;
    public Activity activity;

    public void handleProjectionResult(int requestCode, int resultCode, Intent data, boolean isMege) {
        // Nothing happens until the service is bound, so a permission result arriving before
        // onServiceConnected is dropped.
        if (null == serviceRef || null == serviceRef.get()) {
            return;
        }

        // Only results for the capture request started in startProjection, code 10086, that end
        // with RESULT_OK are handled.
        if (requestCode != 10086) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        MediaProjectionService service = serviceRef.get();
        MediaProjection cachedProjection = mediaProjection;
        service.displayMetrics = metrics;
        service.isMege = isMege;
        service.activity = activity;
        // A null data intent skips setup and stops the service; the reconnect path passes an empty
        // Intent so it still gets here.
        if (data != null) {
            // 前台服务通知，点击回到当前页面
            Class<?> activityClass = activity.getClass();
            Notification.Builder builder = new Notification.Builder(service.getApplicationContext());
            builder.setContentIntent(PendingIntent.getActivity(service, 0, new Intent(service, activityClass),
                            PendingIntent.FLAG_IMMUTABLE))
                    .setContentText("").setWhen(System.currentTimeMillis());
            // On Android O and later the notification must name a channel, and that channel is
            // created before startForeground uses it.
            if (sdkInt >= Build.VERSION_CODES.O) {
                builder.setChannelId("notification_id");
            }
            if (sdkInt >= Build.VERSION_CODES.O) {
                ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                        .createNotificationChannel(new NotificationChannel("notification_id", "notification_name",
                                NotificationManager.IMPORTANCE_LOW));
            }
            Notification notification = builder.build();
            notification.defaults = Notification.DEFAULT_SOUND;
            service.startForeground(110, notification);
            MediaProjectionManager manager = (MediaProjectionManager) service.getApplicationContext()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            service.projectionManager = manager;
            if (manager != null) {
                // A projection is created from the permission result only once and cached on the
                // manager; later runs reuse it and mark the service as reusing it.
                if (cachedProjection == null) {
                    MediaProjection projection = service.mediaProjection = manager.getMediaProjection(resultCode, data);
                    InstanceHolder.instance.mediaProjection = projection;
                    Objects.toString(service.mediaProjection);
                } else {
                    service.mediaProjection = cachedProjection;
                    service.reusedProjection = true;
                }
                // Success returns with the service running; any path that ends without a
                // projection falls through to stopSelf.
                if (service.mediaProjection != null) {
                    return;
                }
            }
        }
        service.stopSelf();
    }

    public void startProjection(Activity mContext) {

        activity = mContext;

        // A non-null manager means a run is already in progress, so repeat calls only update the
        // activity until release clears it.
        if (null != projectionManager) {
            return;
        }

        // With a cached projection no permission dialog is shown; the projection is handed over
        // once the service connects.
        if (null == mediaProjection) {
            projectionManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            if (null != projectionManager) {
                mContext.startActivityForResult(projectionManager.createScreenCaptureIntent(), 10086);
            }
        }

        metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // bind Media Service
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof MediaProjectionService.MediaProjectionBinder) {
                    MediaProjectionService getService = ((MediaProjectionService.MediaProjectionBinder) service).serviceRef.get();
                    serviceRef = new WeakReference<>(getService);
                    Objects.toString(mediaProjection);
                    // Reuses the cached projection right away, passing an empty Intent since no
                    // new permission result exists.
                    if (null != mediaProjection)
                        handleProjectionResult(10086, Activity.RESULT_OK, new Intent(), true);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                if (null != serviceRef)
                    serviceRef.clear();
            }
        };
        int flag = MediaProjectionService.serviceFlag;
        mContext.bindService(new Intent(mContext, MediaProjectionService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void release(Context mContext) {
        if (null != serviceConnection) {
            int flag = MediaProjectionService.serviceFlag;
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }
        if (null != serviceRef)
            serviceRef.clear();
        metrics = null;
        // Clearing projectionManager lets the next startProjection call proceed, while
        // mediaProjection is kept for reuse.
        projectionManager = null;
    }
}
