package com.ry.sqd.liveness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.megvii.lv5.LivenessManager;
import com.ry.sqd.bean.AdvTokenResonse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import thirdparty.LivenessDetector;

/**
 * The app's liveness dispatcher against the bundled vendor SDKs: no device here can detect a live face,
 * so a started detection ends on the app's failure path (never onSuccess). The Megvii SDK's classes are
 * instrumented so that its System.loadLibrary calls are Robolectric's no-op (the device's part: the .so files
 * would come with the APK); its JNI classes are the stand-ins in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.megvii.lv5"})
public class LivenessDetectorTest {

    /** Records what the SDK tells the app's screen. */
    static class Recorder implements LivenessDetector.DetectCallback, LivenessDetector.LivenessCallback {
        final List<String> events = new ArrayList<>();

        @Override public void start() { events.add("start"); }
        @Override public void close() { events.add("close"); }
        @Override public void onSuccess() { events.add("success"); }
        @Override public void onError(String message, boolean retry) { events.add("error:" + retry + ":" + message); }
        @Override public void cancel() { events.add("cancel"); }
        @Override public void onSuccess(LivenessDetector.BizType bizType, String session, Bitmap bitmap, byte[] data) { events.add("live:" + bizType); }
        @Override public void onFailure(String message) { events.add("failure:" + message); }
    }

    private static AdvTokenResonse token(int livenessSwitch, String faceidToken, String license) {
        AdvTokenResonse data = new AdvTokenResonse();
        data.setLivenessSwitch(livenessSwitch);
        data.setFaceidToken(faceidToken);
        data.setLicense(license);
        data.setProcedure(1);
        data.setDuration(20);
        return data;
    }

    @Test
    public void faceIdDetectionEndsOnTheFailurePath() {
        Application app = RuntimeEnvironment.getApplication();
        LivenessDetector detector = LivenessDetector.getInstance();
        detector.configure(token(3, "biz-token-7f3a", ""));
        assertEquals(LivenessDetector.LivenessType.faceID, detector.getLivenessType());
        assertEquals("biz-token-7f3a", detector.getBizToken());

        Recorder screen = new Recorder();
        detector.startDetect2(app, screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(screen.events.toString(), screen.events.contains("success"));
        assertTrue(screen.events.toString(), screen.events.get(0).startsWith("error:false:"));
        assertTrue(screen.events.toString(), screen.events.contains("close"));
        assertTrue(screen.events.toString(), screen.events.contains("start"));
        assertFalse("the SDK is free for the next try", LivenessManager.isRunning);
    }

    @Test
    public void noTokenNoDetection() {
        LivenessDetector detector = LivenessDetector.getInstance();
        detector.configure(token(1, "unused", "adv-licence"));
        assertEquals(LivenessDetector.LivenessType.adv, detector.getLivenessType());
        Recorder screen = new Recorder();
        detector.startDetect2(RuntimeEnvironment.getApplication(), screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.events.isEmpty());
    }

    @Test
    public void advDetectionOpensNoScreenAndReportsNoLiveFace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LivenessDetector detector = LivenessDetector.getInstance();
        AdvTokenResonse data = token(1, "", "adv-licence");
        detector.configure(data);
        detector.startLiveness(activity, data, 7);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Recorder screen = new Recorder();
        detector.handleResult(LivenessDetector.BizType.BIND_CARD, screen);
        assertEquals(1, screen.events.size());
        assertTrue(screen.events.get(0).startsWith("failure:"));
    }
}
