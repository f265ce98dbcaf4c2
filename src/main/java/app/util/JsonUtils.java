package app.util;

import android.text.TextUtils;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * JSON 与图片文件工具：Gson 序列化，位图的读取、旋转与保存
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    protected JsonUtils() {
    }

    /**
     * JSON 转对象；为空或格式错误时返回 null
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * 保存为 JPEG
     */
    public static void saveBitmap(String path, Bitmap bitmap, int quality) {
        if (bitmap == null || TextUtils.isEmpty(path)) return;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveBitmap(String path, Bitmap bitmap) {
        saveBitmap(path, bitmap, 100);
    }

    public static void writeBitmap(String path, Bitmap bitmap) {
        saveBitmap(path, bitmap, 100);
    }

    /**
     * 读取图片文件；较大的图片按 2 的幂缩小到边长不超过 1600
     */
    public static Bitmap decodeFile(String path) {
        if (TextUtils.isEmpty(path)) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, 1600);
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeBitmap(String path) {
        return decodeFile(path);
    }

    public static Bitmap decodeStream(InputStream stream) {
        if (stream == null) return null;
        try {
            return BitmapFactory.decodeStream(stream);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static InputStream openStream(Uri uri, ContentResolver resolver) {
        try {
            return resolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int sampleSize(int width, int height, int maxSide) {
        int size = 1;
        while (width / size > maxSide || height / size > maxSide) {
            size *= 2;
        }
        return size;
    }

    /**
     * 图片 EXIF 方向对应的旋转角度（0/90/180/270）
     */
    public static int readExifOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
