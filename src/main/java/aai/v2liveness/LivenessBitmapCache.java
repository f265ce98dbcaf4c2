/*
 * Holds the results of one liveness run in static fields: the captured frames, log lines, result
 * image, token, order number, session id and failure information. Package code fills it through
 * the setters and add methods, and callers read it through the public getters. clear resets
 * everything for the next run. Because all state is static, two runs share and overwrite the same
 * values unless clear is called between them.
 */
package aai.v2liveness;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import result.ResultInfo;

/**
 * 这里存储了活体相关数据，包括图片、bitmap，业务流水号，错误码等。
 */
@Deprecated
public class LivenessBitmapCache {
    static String extraInfo;
    private static String imageBase64;
    private static String bizToken;
    private static ResultInfo resultInfo;
    private static String orderNo;
    private static String failType;
    private static long startTime;
    private static String sessionId;
    static List<String> logs = new ArrayList<>();
    static List<LivenessImageData> imageDataList = new ArrayList<>();

    /**
     * Maps a detection failure to its LendView name. A null type is ignored, and a type without a
     * case leaves the current failType unchanged.
     */
    static void setDetectionFailed(Detector.DetectionFailedType failedType) {
        LendView err;
        if (failedType != null) {
            switch (failedType) {
                case TIMEOUT:
                    err = LendView.ACTION_TIMEOUT;
                    break;
                case STRONGLIGHT:
                    err = LendView.STRONG_LIGHT;
                    break;
                case WEAKLIGHT:
                    err = LendView.WEAK_LIGHT;
                    break;
                case FACEMISSING:
                    err = LendView.FACE_MISSING;
                    break;
                case MUCHMOTION:
                    err = LendView.MUCH_MOTION;
                    break;
                case MULTIPLEFACE:
                    err = LendView.MULTIPLE_FACE;
                    break;
                default:
                    return;
            }
            setFailType(err);
        }
    }

    static void setFailType(LendView lendView) {
        failType = lendView.name();
    }


    /**
     * Null frames are skipped; each stored entry copies the frame's image, timestamp and detection
     * type.
     */
    static void addImageData(DetectionFrame imageData) {
        if (imageData != null) {
            imageDataList.add(new LivenessImageData(imageData.getImage(), imageData.timestamp, imageData.detectionType));
        }
    }

    static void addLog(String log) {
        logs.add(log);
    }

    /**
     * Overwrites all four result values together, including with nulls.
     */
    static void setResult(String imageBase64, String bizToken, String orderNo, ResultInfo resultInfo) {
        LivenessBitmapCache.orderNo = orderNo;
        LivenessBitmapCache.imageBase64 = imageBase64;
        LivenessBitmapCache.resultInfo = resultInfo;
        LivenessBitmapCache.bizToken = bizToken;
    }

    static void setSessionId(String sessionId) {
        LivenessBitmapCache.sessionId = sessionId;
    }

    static void setExtraInfo(String extraInfo) {
        LivenessBitmapCache.extraInfo = extraInfo;
    }

    /**
     * 清空缓存
     */
    public static void clear() {
        failType = null;
        imageBase64 = null;
        bizToken = null;
        orderNo = null;
        resultInfo = null;
        imageDataList.clear();
        startTime = 0;
        sessionId = null;
        logs.clear();
        extraInfo = null;
    }

    /**
     * 获取按时间顺序排好序图片
     */
    public static List<LivenessImageData> getSortedImageData() {
        // Sorts the shared list in place by ascending timestamp and returns that same list, so a
        // later addition or clear changes what the caller holds. Frames with equal timestamps keep
        // their insertion order because the sort is stable.
        Collections.sort(imageDataList, new Comparator<LivenessImageData>() {
            @Override
            public int compare(LivenessImageData o1, LivenessImageData o2) {
                return Long.compare(o1.timestamp, o2.timestamp);
            }
        });
        return imageDataList;
    }

    /**
     * 获取失败类型
     */
    public static String getFailType() {
        // Precedence: a success returns null, then an explicit failType wins, then UNDEFINED is
        // returned when there is no result or its failReason is empty, and only then failReason.
        // For example, a failed result with failReason set but no failType returns failReason.
        if (isSuccess()) {
            return null;
        }
        if (failType != null) {
            return failType;
        }
        if (resultInfo == null || TextUtils.isEmpty(resultInfo.failReason)) {
            return LendView.UNDEFINED.toString();
        }
        return resultInfo.failReason;
    }

    /**
     * 获取code码
     */
    public static String getResultCode() {
        if (resultInfo == null) {
            return null;
        }
        return resultInfo.code;
    }

    /**
     * 获取图片的Base64字符串
     */
    public static String getImageBase64() {
        return imageBase64;
    }

    /**
     * 获取Bitmap
     */
    public static Bitmap getBitmap() {
        if (imageBase64 != null) {
            // The string must be NO_WRAP Base64. Invalid Base64 throws, and bytes that are not a
            // decodable image make BitmapFactory return null.
            byte[] b = Base64.decode(imageBase64, Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        }
        return null;
    }

    /**
     * 获取业务订单号
     */
    public static String getOrderNo() {
        return orderNo;
    }

    /**
     * 活体是否成功
     */
    public static boolean isSuccess() {
        // False whenever no result has been stored.
        return resultInfo == null ? false : resultInfo.success;
    }

    /**
     * 扩展字段，请勿在外层设置
     */
    public static void setResultCode(String resultCode) {
        // Creates an empty result if none exists, and never overwrites the code of a successful
        // result.
        if (resultInfo == null) {
            resultInfo = new ResultInfo();
        }
        if (!resultInfo.success) {
            resultInfo.code = resultCode;
        }
    }

    /**
     * 本次活体的开始时间
     */
    public static void setStartTime(long currentTimeMillis) {
        startTime = currentTimeMillis;
    }

}
