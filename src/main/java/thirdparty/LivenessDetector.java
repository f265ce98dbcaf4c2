/*
 * Wraps two face liveness engines behind one singleton and picks between them from a server
 * response. init maps the country to an SDK region and copies the bundled model file into app
 * storage, whose path the MegLive flow later needs. configure reads the liveness switch to set the
 * engine type and, for the FaceID branch, the biz token. startLiveness runs the FaceSdk path and
 * opens a detection activity, whose outcome handleResult reads back from DetectionState.
 * startDetect2 runs the MegLive path and records the result file location, from which
 * fetchImagePath later reads the image entry.
 */
package thirdparty;

import aai.liveness.activity.Face9929117874Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;
import com.megvii.lv5.sdk.manager.MegLiveManager;
import com.megvii.lv5.sdk.result.LivenessFile;
import com.ry.sqd.bean.AdvTokenResonse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import face.liveness.det.ActionType;
import face.liveness.DetectionState;
import liveness.FaceSdk;
import region.Region;
import app.util.EventReporter;
import app.util.StringUtils;

/**
 * 活体检测封装类
 */
public class LivenessDetector {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile LivenessDetector instance;
    /**
     * Set by init and passed to MegLive in startDetect2; null if the asset copy failed or init has
     * not run.
     */
    private static String modelPath;

    private Handler handler;
    private LivenessType livenessType;
    private String bizToken;
    /**
     * Written when MegLive reports its result file and read by fetchImagePath, so a fetch only
     * sees the file from the latest detection.
     */
    private String livenessFilePath;

    private LivenessDetector() {
        // The no-argument Handler binds to the calling thread's Looper, so the first getInstance
        // call must come from a thread that has one, such as the main thread; otherwise
        // construction throws.
        handler = new Handler();
    }

    public static LivenessDetector getInstance() {
        if (instance == null) {
            synchronized (LivenessDetector.class) {
                if (instance == null) {
                    instance = new LivenessDetector();
                }
            }
        }

        return instance;
    }

    public static void init(Application app, Country country) {
        // Only a starting value; the switch below covers every Country constant and always
        // reassigns it.
        Region region = Region.Indonesia;
        switch (country) {
            case Indonesia: {
                region = Region.Indonesia;
                break;
            }
            case Philippines: {
                region = Region.Philippines;
                break;
            }
            case Mexico: {
                region = Region.Mexico;
                break;
            }
        }
        FaceSdk.init(app, region);
        modelPath = copyAssetToFiles(app, "faceidmodel.bin", "model");
    }

    /**
     * Creates the saveDir folder under the files dir if needed and streams the asset into a file
     * of the same name in 1024-byte chunks. Returns the absolute path, or null when the folder
     * can't be made or any read or write throws; both streams are closed in finally, output first.
     */
    private static String copyAssetToFiles(Context context, String assetFileName, String saveDir) {
        File file = new File(context.getFilesDir().getAbsolutePath(), saveDir);
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        File outFile = new File(file, assetFileName);

        InputStream is = null;
        OutputStream os = null;
        try {
            os = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int length;
            is = context.getAssets().open(assetFileName);
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理活体检测结果
     */
    public void handleResult(BizType bizType, LivenessCallback callback) {
        // Reads what the detection activity left in DetectionState. When done, the Base64 snapshot
        // is decoded and passed with the session key and bitmap; if the snapshot string is empty,
        // neither callback is called. When not done, the failure message is passed on.
        if (DetectionState.isDone()) {
            String session = DetectionState.getSessionKey();
            Bitmap bitmap = DetectionState.getSnapshotBitmap();
            String data = DetectionState.getSnapshotBase64();
            if (!StringUtils.isEmpty(data)) {
                byte[] byteArr = Base64.decode(data, Base64.NO_WRAP);
                if (callback != null) {
                    callback.onSuccess(bizType, session, bitmap, byteArr);
                }
            }
        } else if (callback != null) {
            callback.onFailure(DetectionState.getResultMessage());
        }
    }

    /**
     * 根据活体检测返回结果，获取照片路径
     */
    public void fetchImagePath(String bizToken, FileCallback callback) {
        if (callback != null) {
            MegLiveManager liveManager = MegLiveManager.getInstance();
            // Uses the file path saved by onLivenessFileCallback during the last startDetect2 run.
            LivenessFile[] livenessFiles = liveManager.getLivenessFiles(livenessFilePath, bizToken).getLivenessFiles();
            String path = "";
            // Every entry is checked and the last one typed image wins; with two image entries,
            // the second path is reported.
            for (LivenessFile file : livenessFiles) {
                if ("image".equals(file.getFileType())) {
                    path = file.getPath();
                }
            }

            if (!StringUtils.isEmpty(path)) {
                callback.onImagePath(path);
            } else {
                callback.onNoImage();
            }
        }
    }

    /**
     * 根据活体检测开关决定使用哪一方活体
     * 1 ADV
     * 2 izi
     * 3 FaceID
     */
    public void configure(AdvTokenResonse data) {
        // Cleared first so only the FaceID branches leave a token, and startDetect2 returns early
        // for any other type.
        this.bizToken = "";
        int meglive = data.getLivenessSwitch();
        switch (meglive) {
            case 1:
                livenessType = LivenessType.adv;
                break;
            case 2:
                livenessType = LivenessType.izi;
                break;
            case 3:
                // API level 23 and above (Android 6.0+) always uses FaceID. For example, switch 3
                // on API 22 with a non-empty license selects adv and leaves the token empty.
                if (Build.VERSION.SDK_INT > 22) {
                    //6.0以上直接走FaceID
                    livenessType = LivenessType.faceID;
                    this.bizToken = data.getFaceidToken();
                } else {
                    if (StringUtils.isEmpty(data.getLicense())) {
                        //没有ADV license时走FaceID
                        livenessType = LivenessType.faceID;
                        this.bizToken = data.getFaceidToken();
                    } else {
                        livenessType = LivenessType.adv;
                    }
                }
                break;
            default:
                // Any switch value other than 1, 2 or 3 falls back to adv.
                livenessType = LivenessType.adv;
                break;
        }
    }

    public void startLiveness(Activity activity, AdvTokenResonse data, int resultCode) {
        // Procedure 2 drops the blink action; every other value asks for blink, head turn and
        // mouth.
        if (data.getProcedure() == 2) {
            FaceSdk.setActions(data.isLivingSwitch(), ActionType.POS_YAW, ActionType.MOUTH);
        } else {
            FaceSdk.setActions(data.isLivingSwitch(), ActionType.BLINK, ActionType.POS_YAW, ActionType.MOUTH);
        }
        // Timeout in milliseconds with a ten-second floor: a duration of 5 gives 10000, a duration
        // of 30 gives 30000.
        FaceSdk.setTimeout(Math.max(10, data.getDuration()) * 1000);
        FaceSdk.start();
        String result = FaceSdk.detect(StringUtils.clean(data.getLicense()));
        // The activity opens only when detect returns SUCCESS; any other result returns with no
        // callback. resultCode is the request code the caller later matches in onActivityResult.
        if ("SUCCESS".equals(result)) {
            Intent intent = new Intent(activity, Face9929117874Activity.class);
            activity.startActivityForResult(intent, resultCode);
        }
    }

    public void startDetect2(Context context, DetectCallback callback) {
        // Without a token from configure's FaceID branch nothing starts and no callback is called.
        if (StringUtils.isEmpty(getBizToken())) {
            return;
        }

        MegLiveDetectConfig config = new MegLiveDetectConfig();
        config.setBizToken(StringUtils.clean(getBizToken()));
        config.setHost("https://api-idn.megvii.com");
        config.setModelPath(modelPath);

        if (callback != null) {
            // start is posted 250 ms later on the handler's thread, independent of when MegLive
            // begins.
            handler.postDelayed(() -> callback.start(), 250);
        }

        MegLiveManager.getInstance().startDetect(context, config, new MegLiveDetectListener() {

            @Override
            public void onPreDetectFinish(int code, String s) {
                if (callback == null) {
                    return;
                }

                // A pre-detect failure reports the code and offers no retry; close is called
                // whatever the code.
                if (code != 1000) {
                    callback.onError("Jaringan bermasalah, silahkan ulangi lagi", false);
                    EventReporter.reportError("FaceLivePre", String.valueOf(code));
                }

                callback.close();
            }

            @Override
            public void onDetectFinish(int code, String errorInfo, String sdkVersion) {
                if (callback == null) {
                    return;
                }

                // 1000 means success; every other code is reported, and codes without their own
                // branch are shown as a network problem with retry allowed.
                if (code != 1000) {
                    EventReporter.reportError("FaceLiveFinish", String.valueOf(code));
                }

                if (code == 1000) {
                    callback.onSuccess();
                } else if (code == 1011) {//取消
                    callback.cancel();
                } else if (code == 1012) {
                    callback.onError("Tidak ada akses kamera, silahkan aktifkan akses kamera dan ulangi", true);
                } else if (code == 1013) {
                    callback.onError("Tidak dapat mengaktifkan kamera, silahkan pastikan fungsi kamera baik", true);
                } else if (code == 1016) {//检测失败
                    callback.onError("Pemeriksaan gagal, silahkan ulangi lagi", true);
                } else {
                    callback.onError("Jaringan bermasalah, silahkan ulangi lagi", true);
                }
            }

            @Override
            public void onLivenessFileCallback(String filePath) {
                // Kept for fetchImagePath, which passes it with the biz token to getLivenessFiles.
                livenessFilePath = filePath;
            }

            @Override
            public void onLivenessLocalFileCallBack(MegliveLocalFileInfo result) {
            }

        });
    }

    public LivenessType getLivenessType() {
        return livenessType;
    }

    public String getBizToken() {
        return bizToken;
    }

    /**
     * 活体检测场景
     */
    public enum BizType {
        BIND_CARD("bindCard"),
        UPDATE_PHONE("updatePhone"),
        INVEST("Invest"),
        INFO("info"),
        OTHER("other");

        private final String label;

        BizType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * 活体检测结果回调
     */
    public interface LivenessCallback {
        void onSuccess(BizType bizType, String session, Bitmap bitmap, byte[] data);

        void onFailure(String message);
    }

    /**
     * 活体照片路径回调
     */
    public interface FileCallback {
        void onImagePath(String path);

        void onNoImage();
    }

    /**
     * Values match the switch numbers configure reads: 1 adv, 2 izi, 3 faceID.
     */
    public enum LivenessType {
        adv(1),
        izi(2),
        faceID(3);

        private final int value;

        LivenessType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Country {
        Indonesia,
        Philippines,
        Mexico
    }

    /**
     * start is posted with a delay, close follows pre-detection, and each onDetectFinish call ends
     * in exactly one of onSuccess, cancel or onError.
     */
    public interface DetectCallback {
        void start();

        void close();

        void onSuccess();

        /**
         * retry is false only for a failed pre-detection; detection-stage failures always pass
         * true.
         */
        void onError(String message, boolean retry);

        void cancel();
    }
}
