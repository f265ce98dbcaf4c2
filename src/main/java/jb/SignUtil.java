package jb;

import android.content.Context;

import app.util.ImageUtils;

/**
 * 签名图片缓存
 */
public class SignUtil {

    /**
     * 签名失败后清除本地保存的签名图片（拍照/签名临时目录）
     */
    public static void clear(Context context) {
        ImageUtils.clearCameraCache(context);
    }
}
