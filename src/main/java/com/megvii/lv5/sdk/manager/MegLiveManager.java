/*
 * Wraps one shared LivenessDetector behind a lazily created singleton, forwarding detection
 * starts, liveness-file parsing and image listener setup, and exports the SDK event log encoded
 * with MegDelta and then Base64.
 */
package com.megvii.lv5.sdk.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.lv5.EventSender;
import com.megvii.lv5.LivenessDetector;
import com.megvii.lv5.MegLiveBase;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.listener.MegLiveImageDataListener;
import com.megvii.lv5.sdk.result.LivenessFileResult;

import java.util.HashMap;

public class MegLiveManager extends MegLiveBase {

    /**
     * Static, so all manager calls reach one detector.
     */
    private static LivenessDetector mManager = LivenessDetector.Holder.INSTANCE;

    private MegLiveManager() {
    }

    /**
     * The holder class defers construction until the first call, and class initialization ensures
     * one instance.
     */
    public static MegLiveManager getInstance() {
        return SingletonHolder.instance;
    }

    public LivenessFileResult getLivenessFiles(String deltaData, String src) {
        return mManager.parseLivenessFile(deltaData, src);
    }

    public void startDetect(Context context, MegLiveDetectConfig config, MegLiveDetectListener megLiveDetectListener) {
        mManager.startDetect(context, config, megLiveDetectListener);
    }

    public void startDetect(Context context, MegLiveDetectConfig config, HashMap<String, Object> extraParams, MegLiveDetectListener megLiveDetectListener) {
        // extraParams 未使用
        this.startDetect(context, config, megLiveDetectListener);
    }

    public static final class SingletonHolder {
        public static final MegLiveManager instance = new MegLiveManager();
    }

    /**
     * Returns an empty string when the log is null or empty or when encoding yields no bytes;
     * NO_WRAP keeps the Base64 on one line.
     */
    public String getSDKLog() {
        String temp = EventSender.sdkLog;
        if (TextUtils.isEmpty(temp)) {
            return "";
        } else {
            byte[] data = MegDelta.encodeDelta(temp.getBytes());
            if(data!=null && data.length!=0) {
                return Base64.encodeToString(data, Base64.NO_WRAP);
            }

            return "";
        }
    }

    /**
     * Assigned directly on the shared detector, so each call replaces the previous listener.
     */
    public void setImageDataListener(MegLiveImageDataListener listener){
        mManager.imageDataListener=listener;
    }
}
