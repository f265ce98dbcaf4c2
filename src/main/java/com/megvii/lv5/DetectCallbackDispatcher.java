/*
 * Singleton that forwards liveness pre-detect and final detect results to one registered listener,
 * then drops that listener. Pre-detect results go through dispatchPreDetectResult: a
 * REQUEST_FREQUENTLY code is forwarded but leaves the listener and the initialized flag in place,
 * while any other code except LIVENESS_FINISH clears both. Final results arrive through
 * onDataReady, which maps an InnerErrorCode to its outside code and message and calls
 * onFilesReady. That method resets the shared run state in EventSender and LivenessManager,
 * reports any video or screen file paths, then calls onDetectFinish and clears the listener.
 */
package com.megvii.lv5;

import android.content.Context;
import android.text.TextUtils;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegLiveDetectPrivateConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectPrivateListener;

public class DetectCallbackDispatcher extends LivenessSdk {
    public Context context;
    public MegLiveDetectPrivateConfig config;

    public MegLiveDetectPrivateListener listener;

    public static final class InstanceHolder {
        public static final DetectCallbackDispatcher instance = new DetectCallbackDispatcher();
    }

    public DetectCallbackDispatcher() { }


    /**
     * With a listener set, the REQUEST_FREQUENTLY code reaches onPreDetectFinish here exactly
     * once, and the early return below stops a second call.
     */
    public void dispatchPreDetectResult(int resCode, String message) {
        if (this.listener != null && resCode == InnerErrorCode.REQUEST_FREQUENTLY.getOutsideCode()) {
            this.listener.onPreDetectFinish(resCode, message);
        }
        if (resCode == InnerErrorCode.REQUEST_FREQUENTLY.getOutsideCode()) {
            return;
        }
        if (this.listener != null) {
            this.listener.onPreDetectFinish(resCode, message);
            if (resCode != InnerErrorCode.LIVENESS_FINISH.getOutsideCode()) {
                this.listener = null;
                initialized = false;
            }
        }
    }

    @Override
    public void onFilesReady(int errCode, String errMsg, String bizToken, MegliveLocalFileInfo info, byte[] verifyToken, byte[] sdkTrace) {
        EventSender.pendingEvent = null;
        LivenessManager.isRunning = false;
        initialized = false;

        if (listener == null) {
            return;
        }

        if (info != null) {
            String videoPath = info.getFilePath();
            if (!TextUtils.isEmpty(videoPath)) {
                this.listener.onLivenessFileCallback(videoPath);
            }
            if (!TextUtils.isEmpty(info.getScreenFilePath())) {
                this.listener.onLivenessLocalFileCallBack(info);
            }
        }
        this.listener.onDetectFinish(errCode, errMsg, bizToken, verifyToken);
        this.listener = null;
    }

    public void dispatchStatus(InnerErrorCode code) {
        dispatchPreDetectResult(code.getOutsideCode(), code.getMessage());
    }

    @Override
    public void onDataReady(final InnerErrorCode resCode, final String errMsg, MegliveLocalFileInfo fileInfo, byte[] verifyToken, byte[] sdkTrace) {
        onFilesReady(resCode.getOutsideCode(), resCode.getMessage(), errMsg, fileInfo, verifyToken, sdkTrace);
    }

}
