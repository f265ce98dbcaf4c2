/*
 * Entry point for liveness detection. startDetect validates the context, the config and the biz
 * token, then records the mode. It then either opens the built-in loading activity or runs
 * LivenessManager initialization directly, with callbacks that report the pre-detection outcome
 * and then start liveness. notifyPreDetectFinish forwards pre-detection results and ends the
 * session for any code other than request-frequently or finish. onFilesReady and onDataReady
 * deliver the final outcome, and onFilesReady clears the listener and the running flags. The
 * stored listener and the initialized flag are the state shared by all these paths.
 */
package com.megvii.lv5;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.listener.MegLiveImageDataListener;
import com.megvii.lv5.sdk.loading.LoadingActivity;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;

/**
 * 活体检测的对外入口
 */

public class LivenessDetector extends LivenessSdk {

    public String bizToken;
    public Context context;
    /**
     * Its mode is copied from the config in startDetect; image data is delivered in onFilesReady
     * only when the mode is 3.
     */
    public DetectState state = new DetectState();
    public MegLiveDetectConfig config;
    public MegLiveImageDataListener imageDataListener;

    /**
     * Holder idiom: the single instance is created when Holder is first loaded.
     */
    public static final class Holder {
        public static final LivenessDetector INSTANCE = new LivenessDetector();
    }

    public MegLiveDetectListener listener;


    @Override
    public void onFilesReady(int code, String message, String imageDiff, MegliveLocalFileInfo megliveLocalFileInfo, byte[] currData, byte[] referData) {

        EventSender.clear();
        // Image data is sent only in mode 3 on the finish code, and only once, because the image
        // listener is cleared afterwards.
        if (imageDataListener != null && state.mode == 3 && code == InnerErrorCode.LIVENESS_FINISH.getOutsideCode()) {
            imageDataListener.onImageData(referData, currData);
            imageDataListener = null;
        }

        // Resets both flags so that the initialized guard in startDetect accepts the next start.
        LivenessManager.isRunning = false;
        initialized = false;

        if (listener != null) {
            ScreenRecordManager.InstanceHolder.instance.mediaProjection = null;
            // The two paths are reported independently: the file path goes through
            // onLivenessFileCallback, and the whole info object goes through
            // onLivenessLocalFileCallBack only when a screen-file path exists.
            if (null != megliveLocalFileInfo) {
                String filePath = megliveLocalFileInfo.getFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    listener.onLivenessFileCallback(filePath);
                }
                String screenFilePath = megliveLocalFileInfo.getScreenFilePath();
                if (!TextUtils.isEmpty(screenFilePath)) {
                    listener.onLivenessLocalFileCallBack(megliveLocalFileInfo);
                }
            }
            // The final result comes after any file callbacks, and clearing the listener
            // afterwards makes a repeated call only reset the flags.
            listener.onDetectFinish(code, message, imageDiff);
            listener = null;
        }
    }

    public void startDetect(final Context context, MegLiveDetectConfig config, final MegLiveDetectListener listener) {
        boolean check = true;
        String errorParam = null;
        // With no listener there is nowhere to report errors, so the call returns without changing
        // any state.
        if (listener == null) {
            return;
        }
        // The listener is stored before validation so that parameter errors can reach it through
        // notifyPreDetectFinish.
        this.listener = listener;
        // A null context skips the initialized guard, so the error is reported without marking the
        // detector busy.
        if (context == null) {
            check = false;
            errorParam = InnerErrorCode.ILLEGAL_PARAMETER.getMessage();
            errorParam = String.format(errorParam, "Context");
        } else {
            this.context = context.getApplicationContext();

            // 防止多次调用启动页初始化逻辑
            synchronized (this) {
                if (initialized) {
                    return;
                }
                initialized = true;
            }
        }

        // Each check runs only if the earlier ones passed, so errorParam holds the first failure.
        // For example, a null config gives the parameter message formatted with
        // "MegLiveDetectConfig".
        if (check) {
            if (config == null) {
                check = false;
                errorParam = InnerErrorCode.ILLEGAL_PARAMETER.getMessage();
                errorParam = String.format(errorParam, "MegLiveDetectConfig");
            } else {
                this.config = config;
            }
        }
        // Short-circuit evaluation keeps config.getBizToken from being reached when config is
        // null.
        if (check && TextUtils.isEmpty(config.getBizToken())) {
            check = false;
            errorParam = InnerErrorCode.ILLEGAL_PARAMETER.getMessage();
            errorParam = String.format(errorParam, "MegLiveDetectConfig:bizToken");
        } else if (check) {
            this.bizToken = config.getBizToken();
        }
        if (check) {
            state.mode = config.getMode();
        }
        if (!check) {
            int outsideCode = InnerErrorCode.ILLEGAL_PARAMETER.getOutsideCode();
            notifyPreDetectFinish(outsideCode, errorParam);
        } else {
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
            if (this.config.isEnterLoadingPage()) {// 启动自带的启动页
                Context appContext = this.context;
                Intent intent = new Intent(appContext, LoadingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The config and the finished flag reach LoadingActivity through its static
                // fields, so they must be set before startActivity.
                LoadingActivity.detectConfig = this.config;
                LoadingActivity.finished = false;
                appContext.startActivity(intent);
            } else {// 不使用自带启动页
                // Without the loading page, initialization runs here. On success the detector
                // callback reports the finish code and then starts liveness with the tip type
                // index; on failure the result callback forwards the code and message.
                PublicParams publicParams = LivenessUtils.convertConfig(this.config);
                DetectorCallback detectorCallback = new DetectorCallback() {
                    @Override
                    public void onResult(String bizToken, TipResult tipResult) {
                        // 发送启动预检测成功的回调
                        notifyPreDetectFinish(InnerErrorCode.LIVENESS_FINISH.getOutsideCode(), InnerErrorCode.LIVENESS_FINISH.getMessage());
                        // 将检测结果传递给检测界面 开始活体检测
                        startLiveness(context, tipResult.tipType.getIndex(), LivenessDetector.this.config, null);
                    }
                };
                ResultCallback resultCallback = new ResultCallback() {
                    @Override
                    public void onResult(String requestId, int preDetectResultCode, String message) {
                        // 回调错误信息
                        notifyPreDetectFinish(preDetectResultCode, message);
                    }
                };
                LivenessManager.getInstance().init(context.getApplicationContext(), publicParams, detectorCallback, resultCallback, null);
            }
        }
    }

    public void notifyPreDetectFinish(int code, String message) {
        // Request-frequently is reported but keeps the listener and the flag, so that listener
        // still receives later callbacks.
        if (code == InnerErrorCode.REQUEST_FREQUENTLY.getOutsideCode()) {
            MegLiveDetectListener listener = this.listener;
            if (listener != null) {
                listener.onPreDetectFinish(code, message);
            }
            return;
        }
        // The field is read once, so the null check and the call use the same listener.
        MegLiveDetectListener tempListener = this.listener;
        if (tempListener != null) {
            tempListener.onPreDetectFinish(code, message);
            // The finish code keeps the session, because liveness follows; any other code drops
            // the listener and allows a new startDetect.
            if (code != InnerErrorCode.LIVENESS_FINISH.getOutsideCode()) {
                this.listener = null;
                initialized = false;
            }
        }

    }

    /**
     * Converts the internal code into its outside code and message and passes s as the image-diff
     * text. Because the file info is replaced with null, no file callbacks fire.
     */
    @Override
    public void onDataReady(InnerErrorCode errorCode, String s, MegliveLocalFileInfo info, byte[] currData, byte[] referData) {
        int code = errorCode.getOutsideCode();
        String message = errorCode.getMessage();
        onFilesReady(code, message, s, null, currData, referData);
    }
}
