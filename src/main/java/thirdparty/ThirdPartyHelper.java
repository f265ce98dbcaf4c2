/*
 * Groups calls into Google Play services and Firebase: advertising id lookup, SMS code retrieval,
 * analytics events, push token and instance id. The SMS flow runs in two steps: it starts the
 * retriever and, only when that succeeds, registers a receiver that forwards each code to the
 * caller. Token and id lookups are asynchronous and answer through callbacks or shared preferences
 * rather than return values.
 */
package thirdparty;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ry.sqd.app.App;
import com.ry.sqd.googlepush.service.SMSBroadcastReceiver;

import java.io.IOException;

import app.util.DeviceUtils;
import app.util.SpUtils;

/**
 * 第三方工具类
 */
public class ThirdPartyHelper {

    public interface SmsCodeCallback {
        void onSmsCode(String code);
    }

    public interface TokenCallback {
        void onToken(String token);
    }

    /**
     * Google的广告平台ID
     */
    public static String getAdvertisingId(Context context) {
        // getAdvertisingIdInfo blocks and throws IllegalStateException on the main thread, so a
        // main-thread call returns -1; -2 and -3 mark Play services that need repair or are
        // missing.
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (IOException | IllegalStateException ignored) {
            return "-1";
        } catch (GooglePlayServicesRepairableException e) {
            return "-2";
        } catch (GooglePlayServicesNotAvailableException e) {
            return "-3";
        }
    }

    /**
     * 初始化短信验证码
     */
    public static void initSmsRetriever(Context context, SmsCodeCallback callback) {
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        Task<Void> task = client.startSmsRetriever();
        // The receiver is registered only after the retriever starts; on failure the error is
        // dropped and the callback never fires.
        task.addOnSuccessListener(aVoid -> registerSmsReceiver(callback, context, aVoid));
        task.addOnFailureListener(e -> ignoreError(e));
    }

    /**
     * 初始化后，取SMS消息
     */
    private static void registerSmsReceiver(SmsCodeCallback callback, Context context, Void aVoid) {
        SMSBroadcastReceiver smsBroadcastReceiver = new SMSBroadcastReceiver(code -> {
            notifySmsCode(callback, code);
        });
        //注册广播
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From Android 8.0 the flags overload marks the receiver exported; the send permission
        // limits senders to apps holding the SMS retriever permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    /**
     * Shared null check, so a null callback simply discards the code.
     */
    private static void notifySmsCode(SmsCodeCallback callback, String code) {
        if (callback != null) {
            callback.onSmsCode(code);
        }
    }

    /**
     * 上报Firebase统计事件
     */
    public static void logFirebaseEvent(Context context, String event) {
        Bundle b = new Bundle();
        // Same device id and app version tags that AppsFlyerTracker.trackEvent sends.
        b.putString("device_id", DeviceUtils.getDeviceId(context));
        b.putString("app_version", DeviceUtils.getAppVersion(context));
        FirebaseAnalytics.getInstance(context).logEvent(event, b);
    }

    /**
     * 异步获取FCM Token
     */
    public static void fetchFcmToken(Context context, TokenCallback callback) {
        try {
            // Both a caught NullPointerException and a failed task give the callback an empty
            // string, so callers see empty on any failure.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> notifyToken(callback, task));
        } catch (NullPointerException e) {
            if (callback != null) {
                callback.onToken("");
            }
        }
    }

    private static void notifyToken(TokenCallback callback, Task<String> task) {
        String token = task.isSuccessful() ? task.getResult() : "";
        if (callback != null) {
            callback.onToken(token);
        }
    }

    /**
     * 初始化FireBase
     */
    public static void initFirebase(App app) {
        FirebaseApp.initializeApp(app);
    }

    /**
     * 获取Firebase实例ID并保存
     */
    public static void fetchInstanceId(Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    String id = task.getResult();
                    // Saved only on success; a failed lookup leaves any earlier stored id
                    // unchanged.
                    SpUtils.put("firebase_instance_id", id);
                }
            }
        });
    }

    /**
     * Serves as the SMS retriever failure listener; errors are discarded.
     */
    private static void ignoreError(Exception e) {
    }

}
