package com.ry.sqd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.ry.sqd.ui.lend.fragment.LendFragment;
import com.stanfordtek.pinjamduit.R;

import app.util.ChooseStepStore;
import app.util.ClickUtils;
import app.util.StringUtils;
import backend.LenderServer;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

/**
 * The device's part, for the start and the tests: runs the backend stand-in, points the app's server
 * setting at it, launches activities as the system would, and waits for the app's requests.
 */
public final class AppHost {

    /** The app's scheduled Rx actions not yet run, counted per test (an earlier test's may never run). */
    private static volatile AtomicInteger pendingActions = new AtomicInteger();

    private static LenderServer lender;

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> running =
            new java.util.WeakHashMap<>();

    private AppHost() {
    }

    /** A fresh backend stand-in; the app's server setting points at it. */
    public static LenderServer startLender() throws IOException {
        if (lender != null) {
            lender.stop();
        }
        lender = LenderServer.start();
        pendingActions = new AtomicInteger();
        newProcess();
        StringUtils.setServerUrl(lender.baseUrl());
        RxJavaHooks.setOnScheduleAction(action -> {
            AtomicInteger pending = pendingActions;
            pending.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        return lender;
    }

    /**
     * What a new process starts without: the lend tab's fragment (a process-wide singleton, still attached to
     * the previous test's activity), the branch steps kept in memory, the double-tap guards' state (the app's
     * and ButterKnife's), the event bus of earlier tests (their screens and sticky events; a new one holds this
     * process's App), and Play services (the advertising id can't be had on this device).
     */
    public static void newProcess() {
        try {
            java.lang.reflect.Field instance = LendFragment.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            EventBus.getDefault().register(RuntimeEnvironment.getApplication());
            ChooseStepStore.getInstance().setChooseStep(null);
            java.lang.reflect.Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
            java.lang.reflect.Field butterKnifeClicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            butterKnifeClicks.setAccessible(true);
            butterKnifeClicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /** A customer who has finished the certification, with a bank card and a signature on file. */
    public static void certified(LenderServer.Account account) {
        account.data.put("cert.personal", new java.util.LinkedHashMap<String, String>());
        account.data.put("cert.contacts", new java.util.LinkedHashMap<String, String>());
        account.data.put("cert.ktpUrl", "ktp/" + account.uid + ".jpg");
        account.data.put("cert.identity", java.util.Map.of("id_number", "3171000000000001", "user_name", "Budi Santoso"));
        account.data.put("cardNo", "1234567890");
        account.data.put("bankName", "BCA");
        account.data.put("signPic", "sign/" + account.uid + ".jpg");
    }

    /** Launches the app's launcher activity, as the home screen does. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, with its extras. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            running.put(controller.get(), controller);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user comes back to a screen the app had left (the one opened over it finished): the system stops and restarts it. */
    public static void returnTo(Activity activity) {
        running.get(activity).pause().stop().restart().start().resume();
        settle();
    }

    /** The system recreates a screen, as on a configuration change such as rotation: the new instance. */
    public static Activity recreate(Activity activity) {
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = running.remove(activity);
        controller.recreate();
        running.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** Follows the activity the app started last, or null. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Runs the main looper until the app's background work and requests are done. */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pendingActions.get() > 0 || (lender != null && lender.inFlight() > 0)
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 10 : 5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The page an activity's web view (web_view) has loaded, as the server serves it (status 200). */
    public static String servedPage(Activity activity) throws IOException {
        String url = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, page.getResponseCode());
        return new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The visible texts of an activity's screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints the activity with its visible texts and writes target/screen-NAME.png. */
    public static void show(Activity activity, String name) throws IOException {
        System.out.println("== screen: " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
