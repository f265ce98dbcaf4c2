// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detection engine state that LivenessManager.initDetector fills (com.megvii.lv5.DetectEngine), which no registry serves. Its frame loop (tracker, voice prompts, quality level) needs the native detector, so initTracker, initVoice and setQualityLevel have nothing to set up here.
package com.megvii.lv5;

import android.content.Context;
import android.hardware.Camera;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class DetectEngine implements CameraController.Listener {
    public final Object stateLock = new Object();
    public final AtomicBoolean videoDone = new AtomicBoolean();
    public final AtomicBoolean exposureDone = new AtomicBoolean();
    public final AtomicBoolean mirrorCheckDone = new AtomicBoolean();
    public final AtomicBoolean distanceDone = new AtomicBoolean();
    public final AtomicBoolean flashDone = new AtomicBoolean();
    public final AtomicBoolean colorDone = new AtomicBoolean();
    public final AtomicBoolean actionDone = new AtomicBoolean();
    public CameraController cameraController;
    public LinkedBlockingDeque<byte[]> frameQueue;
    public LinkedBlockingDeque<byte[]> resultQueue;
    public LocalFileHolder localFileHolder;
    public Context context;
    public String tempDir;
    public boolean privateMode;
    public DetectParams detectParams;
    public JSONObject deviceProfile;
    public DetectConfig livenessConfig;
    public LiveDetectorSession livenessDetector;
    public LiveInfo liveInfo;
    public String project;
    public long createTime = System.currentTimeMillis();
    public int qualityCheckMode;
    public boolean qualityCheckEnabled;
    public int videoRecordMode;
    public int videoRecordDuration;
    public int logMode;
    public int verticalShooting;
    public int stillOptions;
    public float qualityThreshold;
    public int liveType;
    public int retryLimit;
    public int cameraMode;
    public int actionTimeLimit;
    public int detectTimeLimit;
    public boolean whiteBalanceOpen;
    public boolean exposureOpen;
    public boolean exposureSkipped;
    public int frameSequence;
    public int allFrame;
    public int trend;
    public int threshold;
    public int flashFrameCount;
    public int distanceMode;
    public int frameWidth;
    public int frameHeight;

    public void resetState() {
        synchronized (stateLock) {
            for (AtomicBoolean flag : new AtomicBoolean[]{videoDone, exposureDone, mirrorCheckDone, distanceDone, flashDone, colorDone, actionDone}) {
                flag.set(false);
            }
        }
    }

    public void initTracker() {
    }

    public int[] getActionSequence() {
        return livenessConfig == null || livenessConfig.livenessActionQueue == null ? new int[0] : livenessConfig.livenessActionQueue;
    }

    public void initVoice() {
    }

    public void initDistanceMode() {
        distanceDone.set(false);
    }

    public void initDefaultMode() {
        distanceDone.set(true);
    }

    public void setQualityLevel(int qualityLevel) {
    }

    @Override
    public void onCameraOpened(Camera camera) {
    }
}
