package com.ry.sqd.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.RemoteMessage;
import com.ry.sqd.AppHost;
import com.ry.sqd.googlepush.service.MyFirebaseMessagingService;
import com.ry.sqd.googlepush.service.SMSBroadcastReceiver;
import com.ry.sqd.receiver.BootBroadcastReceiver;
import com.ry.sqd.ui.main.MainActivity;
import com.ry.sqd.ui.main.SplashActivity;
import com.ry.sqd.ui.main.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import tracker.ActivityTracker;

/**
 * Background jobs: a push message becomes a notification whose tap opens the screen the service picks,
 * the SMS retriever's receiver hands the OTP to its callback, the boot receiver takes its broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessagesPostNotificationsThatOpenTheRightScreen() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        forgetActivitiesOfEarlierTests();

        // app not running: the tap starts the app from its launcher activity
        service.onMessageReceived(new RemoteMessage.Builder("lender@fcm.googleapis.com")
                .addData("title", "Pinjaman disetujui").addData("body", "Dana sedang dikirim").build());
        Notification cold = posted("Pinjaman disetujui");
        assertEquals("Pinjaman disetujui", cold.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Dana sedang dikirim", cold.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), tapIntent(cold).getComponent().getClassName());

        // app running: the tap opens the home screen, or the page the message names
        ActivityController<Activity> running = Robolectric.buildActivity(Activity.class).create();
        service.onMessageReceived(new RemoteMessage.Builder("lender@fcm.googleapis.com")
                .addData("title", "Tagihan").addData("body", "Jatuh tempo besok").build());
        assertEquals(MainActivity.class.getName(), tapIntent(posted("Tagihan")).getComponent().getClassName());
        // which reaches the one MainActivity that runs (a second one would take the home's fragment)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager()
                .getActivityInfo(new ComponentName(app, MainActivity.class), 0).launchMode);

        service.onMessageReceived(new RemoteMessage.Builder("lender@fcm.googleapis.com")
                .addData("title", "Promo").addData("body", "Kupon baru")
                .addData("pagerUrl", "https://lender.example/h5/promo.html").build());
        Intent page = tapIntent(posted("Promo"));
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://lender.example/h5/promo.html", page.getStringExtra("url"));
        running.destroy();
    }

    @Test
    public void aPushTappedWithTheAppClosedOpensItsPageAfterTheSplash() throws Exception {
        AppHost.startLender();
        // the system tray's tap starts the launcher activity with the message's data as extras
        Intent tap = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("pagerUrl", "https://lender.example/h5/promo.html");
        AppHost.start(tap);
        assertTrue(AppHost.next() instanceof MainActivity);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://lender.example/h5/promo.html", page.getStringExtra("url"));
    }

    @Test
    public void smsRetrieverReceiverHandsTheOtpToTheCallback() {
        List<String> codes = new ArrayList<>();
        app.registerReceiver(new SMSBroadcastReceiver(codes::add), new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));

        app.sendBroadcast(smsRetrieved(CommonStatusCodes.TIMEOUT, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(codes.isEmpty());

        List<String> later = new ArrayList<>();
        app.registerReceiver(new SMSBroadcastReceiver(later::add), new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
        app.sendBroadcast(smsRetrieved(CommonStatusCodes.SUCCESS,
                "<#> Kode OTP PinjamDuit Anda 482913, berlaku 5 menit. FA+9qCX9VSu"));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(smsRetrieved(CommonStatusCodes.SUCCESS, "<#> Kode OTP 111111 FA+9qCX9VSu"));
        shadowOf(Looper.getMainLooper()).idle();
        // one retriever session delivers one SMS: the receiver leaves after it
        assertEquals(List.of("482913"), later);
        assertTrue(codes.isEmpty());
    }

    @Test
    public void bootReceiverTakesBootAndUnlockBroadcasts() {
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_USER_PRESENT}) {
            Intent intent = new Intent(action);
            assertTrue(shadowOf(app).getReceiversForIntent(intent).stream()
                    .anyMatch(r -> r instanceof BootBroadcastReceiver));
            app.sendBroadcast(intent);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Intent smsRetrieved(int statusCode, String message) {
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        if (message != null) {
            extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        }
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Notification posted(String title) {
        return shadowOf(notificationManager()).getAllNotifications().stream()
                .filter(n -> title.equals(n.extras.getString(Notification.EXTRA_TITLE)))
                .findFirst().orElseThrow(() -> new AssertionError("no notification " + title));
    }

    private Intent tapIntent(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Robolectric keeps static state between tests: empty the tracker as a cold process has it. */
    private static void forgetActivitiesOfEarlierTests() throws Exception {
        Field field = ActivityTracker.class.getDeclaredField("activities");
        field.setAccessible(true);
        ((List<Activity>) field.get(ActivityTracker.getInstance())).clear();
        assertTrue(ActivityTracker.getInstance().isEmpty());
    }
}
