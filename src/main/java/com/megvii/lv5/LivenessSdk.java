/*
 * Entry points for starting a liveness flow and for reading back a saved result file, plus
 * abstract callbacks for subclasses. startLiveness takes its settings from the public or the
 * private config, chosen by GlobalFlags.enabled. It launches the grant screen when the stored
 * config asks for it; otherwise it launches a detection screen picked by liveness type.
 * getAudioDuration measures a confirmation prompt from an external file or a raw resource.
 * parseLivenessFile decrypts a packed file, writes its images and videos next to it, and maps each
 * failure to a numeric result code.
 */
package com.megvii.lv5;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.R;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.detect.action.ActionLivenessActivity;
import com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;
import com.megvii.lv5.sdk.detect.color.FlashLivenessActivity;
import com.megvii.lv5.sdk.detect.distance.DistanceFlashDetectActivity;
import com.megvii.lv5.sdk.detect.guide.GrantActivity;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectPrivateConfig;
import com.megvii.lv5.sdk.manager.TipsShowMode;
import com.megvii.lv5.sdk.result.LivenessFile;
import com.megvii.lv5.sdk.result.LivenessFileResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LivenessSdk {
    public static volatile boolean initialized;

    public abstract void onDataReady(InnerErrorCode id, String livenessId, MegliveLocalFileInfo megliveLocalFileInfo, byte[] bytes, byte[] bytes2);

    public abstract void onFilesReady(int id, String livenessId, String type, MegliveLocalFileInfo megliveLocalFileInfo, byte[] bytes, byte[] bytes2);


    /**
     * Launches the liveness UI from any Context. When GlobalFlags.enabled is set, settings are
     * read from privateConfig; otherwise they come from config. The chosen object must not be
     * null, because most getters are called on it without a check.
     */
    public static void startLiveness(Context context, int livenessType, MegLiveDetectConfig config, MegLiveDetectPrivateConfig privateConfig) {

        // 重置 credit_is_check 标记
        PrefsHelper.put(context, "credit_is_check", false);

        // The stored config is loaded twice, once for each field. Together, the two values decide
        // whether the grant screen comes first.
        boolean grantEnabled = LivenessUtils.loadLivenessConfig(context).grantEnabled;
        String grantInfo = LivenessUtils.loadLivenessConfig(context).grantInfo;

        // 设置录屏使用的 MediaProjection
        ScreenRecordManager screenRecordManager = ScreenRecordManager.InstanceHolder.instance;
        // The MediaProjection comes from config when config is present, and from privateConfig
        // only when config is null, regardless of GlobalFlags.enabled.
        screenRecordManager.mediaProjection = config == null ? privateConfig.getMediaProjection() : config.getMediaProjection();

        Objects.toString(screenRecordManager.mediaProjection);
        Objects.toString(screenRecordManager.mediaProjection);

        // 长语音提示标记
        GlobalFlags.longTips = GlobalFlags.enabled ? privateConfig.getTipsMode() != null && privateConfig.getTipsMode() == TipsShowMode.MODE_LONG
                : config.getTipsMode() != null && config.getTipsMode() == TipsShowMode.MODE_LONG;

        // The grant screen is shown when grantEnabled is true or grantInfo is non-empty. In that
        // case no detection screen is started here, and the method returns after launching the
        // grant screen.
        if(grantEnabled || !TextUtils.isEmpty(grantInfo)){
            // 先进入 GrantActivity

            int requestCode = GrantActivity.requestCode;

            // 界面语言
            String language = GlobalFlags.enabled ? (privateConfig != null ? privateConfig.getLanguage() : null) : (config != null ? config.getLanguage() : null);
            // 是否竖屏检测
            int verticalDetection = GlobalFlags.enabled ? privateConfig.getVerticalDetection() : config.getVerticalDetection();
            // 是否显示logo
            boolean isShowLogo = GlobalFlags.enabled ? privateConfig.isShowLogo() : config.isShowLogo();
            // 自动调整音量
            boolean autoAdjustVolume = GlobalFlags.enabled ? privateConfig.isAutoAdjustVolume() : config.isAutoAdjustVolume();
            // 建议音量高度
            int suggestVolume = GlobalFlags.enabled ? privateConfig.getSuggestVolume() : config.getSuggestVolume();
            // 接口地址
            String host = GlobalFlags.enabled ? null : config.getHost();


            Intent intent = new Intent(context, GrantActivity.class);

            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            // The grant screen gets the type under liveness_type and also receives biztoken.
            // Detection screens get the type under livenessType and get no biztoken.
            intent.putExtra("liveness_type",livenessType);
            intent.putExtra("biztoken", config == null ? null : config.getBizToken());

            intent.putExtra("verticalDetection", verticalDetection);
            intent.putExtra("isShowLogo", isShowLogo);
            intent.putExtra("host", host);
            intent.putExtra("autoAdjustVolume", autoAdjustVolume);
            intent.putExtra("suggestVolume", suggestVolume);
            intent.putExtra("language", language);
            intent.putExtra("mediaSourcePath", privateConfig == null ? null : privateConfig.getMediaResourcePath());


            context.startActivity(intent);





            return;
        }


        // 界面语言
        String language = GlobalFlags.enabled ? (privateConfig != null ? privateConfig.getLanguage() : null) : (config != null ? config.getLanguage() : null);
        // 是否竖屏检测
        int verticalDetection = GlobalFlags.enabled ? privateConfig.getVerticalDetection() : config.getVerticalDetection();
        // 是否显示logo
        boolean isShowLogo = GlobalFlags.enabled ? privateConfig.isShowLogo() : config.isShowLogo();
        // 自动调整音量
        boolean autoAdjustVolume = GlobalFlags.enabled ? privateConfig.isAutoAdjustVolume() : config.isAutoAdjustVolume();
        // 建议音量高度
        int suggestVolume = GlobalFlags.enabled ? privateConfig.getSuggestVolume() : config.getSuggestVolume();
        // 接口地址
        String host = GlobalFlags.enabled ? null : config.getHost();

        Intent intent;
        // Types 1 and 3 both go to FlashLivenessActivity below. Types 2, 5 and 7 open the action,
        // action-flash and distance screens. Any other value returns without starting anything.
        int type = livenessType;
        if (type != 1 && type != 3) {
            // 动作配合
            if (type == 2) {
                intent = new Intent(context, ActionLivenessActivity.class);
                intent.putExtra("livenessType", livenessType);
                intent.putExtra("verticalDetection", verticalDetection);
                intent.putExtra("isShowLogo", isShowLogo);
                intent.putExtra("host", host);
                intent.putExtra("autoAdjustVolume", autoAdjustVolume);
                intent.putExtra("suggestVolume", suggestVolume);
                intent.putExtra("language", language);
                // 媒体资源路径
                intent.putExtra("mediaSourcePath", privateConfig == null ? null : privateConfig.getMediaResourcePath());
            }

            // 动作闪屏
            else if (type == 5) {
                intent = new Intent(context, ActionFlashLivenessActivity.class);
                intent.putExtra("livenessType", livenessType);
                intent.putExtra("verticalDetection", verticalDetection);
                intent.putExtra("isShowLogo", isShowLogo);
                intent.putExtra("host", host);
                intent.putExtra("autoAdjustVolume", autoAdjustVolume);
                intent.putExtra("suggestVolume", suggestVolume);
                intent.putExtra("language", language);
                intent.putExtra("mediaSourcePath", privateConfig == null ? null : privateConfig.getMediaResourcePath());
            }
            // 距离检测
            else if (type == 7) {
                intent = new Intent(context, DistanceFlashDetectActivity.class);
                intent.putExtra("livenessType", livenessType);
                intent.putExtra("verticalDetection", verticalDetection);
                intent.putExtra("isShowLogo", isShowLogo);
                intent.putExtra("host", host);
                intent.putExtra("autoAdjustVolume", autoAdjustVolume);
                intent.putExtra("suggestVolume", suggestVolume);
                intent.putExtra("language", language);
                intent.putExtra("mediaSourcePath", privateConfig == null ? null : privateConfig.getMediaResourcePath());
            }
            // 其它模式
            else {
                // An unknown type ends silently: no screen opens, and nothing is reported to the
                // caller.
                return;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }

        // Only the flash launch is wrapped in try. An exception from that startActivity is printed
        // and swallowed, while the other paths let it propagate.
        try {
            intent = new Intent(context, FlashLivenessActivity.class);
            // The flash intent carries no autoAdjustVolume or suggestVolume extras, unlike the
            // other screens.
            intent.putExtra("livenessType", livenessType);
            intent.putExtra("verticalDetection", verticalDetection);
            intent.putExtra("isShowLogo", isShowLogo);
            intent.putExtra("host", host);
            intent.putExtra("language", language);
            intent.putExtra("mediaSourcePath", privateConfig == null ? null : privateConfig.getMediaResourcePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the length of the confirmation prompt in milliseconds, or 0 when no source exists or
     * reading fails. With liveAudioPath set to dir, the external file is dir/name.m4a. Here name
     * is the key_liveness_action_confirm string, which also names the raw resource.
     */
    public static int getAudioDuration(Context context, String liveAudioPath) {
        // 音频资源名
        String action = context.getResources().getString(R.string.key_liveness_action_confirm);
        String audioPath = TextUtils.isEmpty(liveAudioPath) ? null : liveAudioPath + "/" + context.getResources().getString(R.string.key_liveness_action_confirm) + ".m4a";
        int resId = ResourceHelper.getInstance(context).getRawResId(action);
        // Exits early only when neither a raw resource nor an external path is available.
        if (resId <= 0 && TextUtils.isEmpty(audioPath)) {
            return 0;
        }

        int duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // 优先使用外部音频文件, 否则使用内置资源
            File audioFile = PrefsHelper.isEmpty(audioPath) ? null : new File(audioPath);
            // The external file wins when it exists; otherwise the raw resource is used. If
            // neither applies, no data source is set, and the metadata read below ends in the
            // catch.
            if (audioFile != null && audioFile.exists()) {
                mmr.setDataSource(audioPath);
            } else if (resId > 0) {
                AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(resId);
                // Offset and length are passed because a raw resource may sit inside the packed
                // APK rather than in its own file.
                mmr.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
            }

            // 获取音频时长
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Throwable t) {
        } finally {
            // 释放资源
            try { mmr.release(); } catch (IOException e) { }
        }
        // Any Throwable, including a missing or non-numeric duration, leaves duration at 0.
        return duration;
    }

    /**
     * Decrypts a packed liveness file and writes its images and videos beside it. The result codes
     * are: 2100 for an empty path or a missing file; 2000 for an empty key, I/O errors or other
     * unexpected errors; 3000 when the native libraries fail to load, the JSON is bad or there is
     * no file array; 1000 on success.
     */
    public LivenessFileResult parseLivenessFile(String filePath, String decodeKey) {
        if (TextUtils.isEmpty(filePath)) {
            return new LivenessFileResult(2100);
        }

        if (TextUtils.isEmpty(decodeKey)) {
            return new LivenessFileResult(2000);
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return new LivenessFileResult(2100);
        }

        ActionResult actionResult;
        boolean libraryLoaded = true;
        try {
            // Both native libraries must load before MegDelta.decodeParameter can run. A failure
            // here skips all file work and yields 3000.
            System.loadLibrary("megface_v5");
            System.loadLibrary("faceidlivenessv5");
        } catch (Throwable t) {
            libraryLoaded = false;
        }

        if (!libraryLoaded) {
            actionResult = new ActionResult(3000);
        } else {
            // 初始化检测结果对象
            actionResult = new ActionResult();
            ByteArrayInputStream dataIS = null;
            try {
                String dirPath = file.getParent();
                FileInputStream fis = new FileInputStream(file);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The whole encrypted file is read into memory in 100 KB chunks before decoding.
                byte[] buff = new byte[1024 * 100];
                int rc;
                while ((rc = fis.read(buff)) > 0) {
                    baos.write(buff, 0, rc);
                }
                baos.flush();
                baos.close();
                fis.close();
                byte[] encryptData = baos.toByteArray();

                byte[] data = MegDelta.decodeParameter(GlobalFlags.enabled, decodeKey, encryptData);

                // 前4字节为JSON长度, 随后为JSON描述及各文件数据
                dataIS = new ByteArrayInputStream(data);
                // File payloads follow the JSON back to back, in the same order as the entries in
                // the file array, so each declared length must be exact.
                byte[] mark = new byte[4];
                dataIS.read(mark);
                int jsonLen = LivenessUtils.bytesToInt(mark);
                // A negative length, or one larger than the bytes left, becomes an IOException and
                // result 2000 rather than an oversized allocation.
                if (jsonLen < 0 || jsonLen > dataIS.available()) {
                    throw new IOException("invalid json length: " + jsonLen);
                }

                byte[] buff2 = new byte[jsonLen];
                dataIS.read(buff2);
                String json = new String(buff2);
                JSONObject jo = new JSONObject(json);
                actionResult.name = jo.optString("livenessType") + "";

                JSONArray fileArray = jo.optJSONArray("file");
                if (fileArray != null) {
                    RecordFile[] items = new RecordFile[fileArray.length()];
                    int imageCount = 0, videoCount = 0;
                    for (int i = 0; i < fileArray.length(); i++) {
                        JSONObject fo = fileArray.getJSONObject(i);
                        String fileType = fo.optString("fileType", "");
                        String actionType = fo.optString("actionType", "");
                        boolean isScreenRecord = fo.optBoolean("isScreenRecord", false);
                        // optInt returns 0 when length is absent, which writes an empty file for
                        // that entry.
                        int fileLength = fo.optInt("length");
                        if (fileLength < 0 || fileLength > dataIS.available()) {
                            throw new IOException("invalid file length: " + fileLength);
                        }
                        String fileName = "";
                        // Names are numbered per kind: the first two images become image1.jpg and
                        // image2.jpg, videos become video1.mp4 and so on. Every screen recording
                        // uses screen_video.mp4, so a later one replaces an earlier one.
                        if ("image".equals(fileType)) {
                            fileName = "image" + (++imageCount) + ".jpg";
                        } else {
                            if (isScreenRecord) {
                                fileName = "screen_video.mp4";
                            } else {
                                fileName = "video" + (++videoCount) + ".mp4";
                            }
                        }

                        buff = new byte[1024 * 100];
                        // The buffer is capped at the entry length, so a read never pulls bytes
                        // that belong to the next file.
                        if (buff.length > fileLength) {
                            buff = new byte[fileLength];
                        }
                        File oFile = new File(dirPath, fileName);
                        // An existing file with the same name is deleted first; the outcome is
                        // logged, not checked.
                        if (oFile.exists()) {
                            boolean isDelete = oFile.delete();
                            Logger.log("recordFinish", "file delete " + oFile.getPath() + ":" + isDelete);
                        }
                        FileOutputStream oFos = new FileOutputStream(oFile);
                        // Example: for 250000 bytes the loop reads 102400 twice, leaving 45200.
                        // The buffer is then shrunk to 45200, and the last read ends the entry
                        // exactly.
                        while (fileLength > 0 && (rc = dataIS.read(buff)) >= 0) {
                            oFos.write(buff, 0, rc);
                            fileLength -= rc;
                            if (fileLength == 0) {
                                break;
                            } else if (fileLength < buff.length) {
                                buff = new byte[fileLength];
                            }
                        }
                        oFos.flush();
                        oFos.close();
                        items[i] = new RecordFile(oFile.getAbsolutePath(), fileType, actionType, isScreenRecord);
                    }
                    actionResult.items = items;
                    // Success is set only after every entry is written. An exception partway
                    // through leaves the files already written on disk.
                    actionResult.type = 1000;
                } else {
                    // A missing file array counts as a format error, not an I/O error.
                    actionResult.type = 3000;
                }
            } catch (IOException e) {
                actionResult.type = 2000;
            } catch (JSONException e) {
                actionResult.type = 3000;
            } catch (Exception e) {
                actionResult.type = 2000;
            } finally {
                try {
                    if (dataIS != null) {
                        dataIS.close();
                    }
                } catch (Exception e) {
                }
            }
        }

        LivenessFileResult livenessResult = new LivenessFileResult();
        livenessResult.setResultCode(actionResult.type);
        livenessResult.setLivenessType(actionResult.name);

        // Entries are copied into the public result only when items were set.
        if (actionResult.items != null) {
            LivenessFile[] files = new LivenessFile[actionResult.items.length];
            for (int i = 0; i < actionResult.items.length; i++) {
                RecordFile r = actionResult.items[i];
                files[i] = new LivenessFile(r.path, r.fileType, r.actionType, r.screenRecord);
            }
            livenessResult.setLivenessFiles(files);
        }
        return livenessResult;
    }

}
