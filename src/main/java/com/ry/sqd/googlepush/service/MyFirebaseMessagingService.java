/*
 * Turns each message delivered to onMessageReceived into a system notification. Title and body
 * come from the notification payload, falling back to the data map, and the data map's pagerUrl
 * decides where a tap leads. A static counter gives each message its own notification id, channel
 * id and PendingIntent request code, so earlier notifications are neither replaced nor redirected.
 */
package com.ry.sqd.googlepush.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ry.sqd.app.App;
import com.ry.sqd.ui.main.MainActivity;
import com.ry.sqd.ui.main.SplashActivity;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import tracker.ActivityTracker;

import app.util.StringUtils;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Shared by all messages in this process and reset when the process restarts. It is
     * post-incremented, so the first notification gets id 0.
     */
    private static int notificationId = 0;

    /**
     * 创建通知栏
     **/
    private void showNotification(RemoteMessage remoteMessage) {
        try {
            String title = "";
            String body = "";
            if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
                body = remoteMessage.getNotification().getBody();
            }

            // When the notification payload has no title, both title and body are taken from the
            // data map, replacing any notification body.
            if (StringUtils.isEmpty(title)) {
                remoteMessage.getData();
                title = remoteMessage.getData().get("title");
                body = remoteMessage.getData().get("body");
            }

            // The same value serves as notification id, channel suffix and request code; the third
            // message, for example, uses 2 for all three.
            int currentId = notificationId++;
            Intent pendingIntent = new Intent();
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // No notification is posted if the system service is unavailable.
            if (notificationManager == null) {
                return;
            }
            // Android8.0后必须增加 NotificationChannel
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = App.getAppName();
                // A new high-importance channel, named after the app, is created for each message.
                NotificationChannel channel = new NotificationChannel("com.example.app." + currentId,
                        channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                //通知显示
                builder = new NotificationCompat.Builder(getApplicationContext(), "com.example.app." + currentId);
            } else {
                //通知显示
                builder = new NotificationCompat.Builder(getApplicationContext());
            }
            builder.setWhen(System.currentTimeMillis()) // 通知栏显示时间
                    .setSmallIcon(R.mipmap.icon_logo) //通知栏 图标
                    .setContentTitle(title) // 通知栏标题
                    .setContentText(body) // 通知栏内容
                    .setAutoCancel(true)
                    .setSound(alarmSound);
            // 点击事件处理
            if (remoteMessage.getData().size() > 0) {
                // A non-empty pagerUrl opens WebViewActivity with the link in the url extra;
                // CLEAR_TOP clears any activities above an existing instance in the task.
                String pagerUrl = remoteMessage.getData().get("pagerUrl");
                if (!StringUtils.isEmpty(pagerUrl)) {
                    pendingIntent.setClass(this, WebViewActivity.class);
                    pendingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pendingIntent.putExtra("url", pagerUrl);
                }
            }
            // If no target was set above, a tap goes to SplashActivity when ActivityTracker
            // reports empty, and to MainActivity otherwise.
            if (!hasComponent(pendingIntent)) {
                if (ActivityTracker.getInstance().isEmpty()) {
                    pendingIntent.setClass(this, SplashActivity.class);
                    String pagerUrl = remoteMessage.getData().get("pagerUrl");
                    if (!StringUtils.isEmpty(pagerUrl)) {
                        pendingIntent.putExtra("pagerUrl", pagerUrl);
                    }
                } else {
                    pendingIntent.setClass(this, MainActivity.class);
                }
            }
            // Android12及以后，必须增加 PendingIntent 标志：FLAG_IMMUTABLE、FLAG_MUTABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android 12 and later the flags must state mutability; FLAG_IMMUTABLE fixes
                // the intent's extras when the notification is posted.
                builder.setContentIntent(PendingIntent.getActivity(this, currentId, pendingIntent, PendingIntent.FLAG_IMMUTABLE));
            } else {
                builder.setContentIntent(PendingIntent.getActivity(this, currentId, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
            // BigTextStyle lets a long body expand instead of being cut to a single line.
            NotificationCompat.BigTextStyle builderStyle = new NotificationCompat.BigTextStyle(builder);
            builderStyle.bigText(body);
            notificationManager.notify(currentId, builderStyle.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息接收
     *
     * @param remoteMessage 消息Bean
     */

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        remoteMessage.getData().size();
        remoteMessage.getNotification();

        // Every message that reaches this callback is shown through showNotification.
        showNotification(remoteMessage);
    }


    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    private boolean hasComponent(Intent intent) {
        // True only when an explicit target class has been set on the intent.
        return intent != null && intent.getComponent() != null;
    }

}
