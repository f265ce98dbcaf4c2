package app.util;

import android.text.TextUtils;
import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * 拍照/签名用的临时图片文件（应用缓存目录下 camera/）
 */
public class ImageUtils {

    private static final String CAMERA_DIR = "camera";

    private static File cameraDir(Context context) {
        File dir = new File(context.getCacheDir(), CAMERA_DIR);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /**
     * 新建一个临时 jpg 文件
     */
    public static File createTempImageFile(Context context) {
        File dir = cameraDir(context);
        try {
            return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * 删除所有临时图片
     */
    public static void clearCameraCache(Context context) {
        File[] files = cameraDir(context).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
