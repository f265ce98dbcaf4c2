package com.ry.sqd.liveness;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.ry.sqd.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import face.liveness.DetectionState;
import face.liveness.result.ResultInfo;

/**
 * A live face found by a liveness SDK, delivered as the SDK delivers it: the vendors' licence checks refuse on
 * this device, so a test begins behind them, where the SDK hands the app its result.
 */
public final class LiveFace {

    private LiveFace() {
    }

    static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Advance AI: the detection screen keeps the session in DetectionState and returns RESULT_OK to the screen. */
    public static void advanceAi(Activity screen, int requestCode) throws Exception {
        ResultInfo result = new ResultInfo();
        result.done = true;
        Method session = DetectionState.class.getDeclaredMethod("setSession", String.class, String.class, String.class, ResultInfo.class);
        session.setAccessible(true);
        session.invoke(null, Base64.encodeToString(jpeg(), Base64.NO_WRAP), "trace-1", "liveness-" + System.nanoTime(), result);
        shadowOf(screen).callOnActivityResult(requestCode, Activity.RESULT_OK, null);
        AppHost.settle();
        DetectionState.reset();
    }

    /**
     * FaceID, started by the app's last tap: the SDK is past its start (licence, pre-detection) when the app hands
     * it the listener, then ends the detection with its liveness file (a length-prefixed description, then the face
     * image) and code 1000.
     */
    public static void faceId() throws Exception {
        com.megvii.lv5.LivenessDetector sdk = com.megvii.lv5.LivenessDetector.Holder.INSTANCE;
        com.megvii.lv5.LivenessSdk.initialized = true;
        AppHost.settle();
        assertNotNull("the app started the FaceID SDK", sdk.listener);
        byte[] face = jpeg();
        byte[] json = ("{\"livenessType\":\"meglive\",\"file\":[{\"fileType\":\"image\",\"length\":" + face.length + "}]}")
                .getBytes(StandardCharsets.UTF_8);
        File file = File.createTempFile("meglive", ".dat");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(ByteBuffer.allocate(4).putInt(json.length).array());
            out.write(json);
            out.write(face);
        }
        MegliveLocalFileInfo info = new MegliveLocalFileInfo();
        info.setFilePath(file.getAbsolutePath());
        sdk.onFilesReady(1000, "", "", info, null, null);
        AppHost.settle();
    }
}
