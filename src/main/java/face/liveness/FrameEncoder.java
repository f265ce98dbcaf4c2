/*
 * Turns camera YUV frames into bitmaps for liveness checks. compressJpeg encodes either the whole
 * frame or a centred square, chosen by LivenessSdk.getMode(). toBitmapFrame and decodeBitmap both
 * decode that JPEG, rotate it by the sensor rotation and then pass it to ImageUtils.adjust.
 * toBitmapFrame then shrinks the result to 300 pixels wide and serializes it into a Frame, while
 * decodeBitmap keeps full resolution at JPEG quality 100.
 */
package face.liveness;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

import util.BitmapUtil;

public class FrameEncoder {
    public static ByteArrayOutputStream compressJpeg(YuvImage yuv, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (LivenessSdk.getMode() == ImageUtils.fullFrameMode()) {
                yuv.compressToJpeg(new Rect(0, 0, yuv.getWidth(), yuv.getHeight()), quality, out);
            } else {
                // 水平居中裁剪出边长为高度的正方形
                int heightHalf = (yuv.getWidth() - yuv.getHeight()) / 2;
                // For a 640x480 frame the offset is 80, so the crop spans x 80 to 560 and yields a
                // 480x480 image.
                yuv.compressToJpeg(new Rect(heightHalf, 0, heightHalf + yuv.getHeight(), yuv.getHeight()), quality, out);
            }
        return out;
    }

    public static Frame toBitmapFrame(YuvImage yuv, boolean isFront, int rotationFromSensor) {
        long start = System.currentTimeMillis();
        ByteArrayOutputStream out = compressJpeg(yuv, 80);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The integer cast truncates: a 1280-wide frame gives 4, and widths under 600 give 0 or 1,
        // which BitmapFactory treats as no subsampling.
        options.inSampleSize = (int) (yuv.getWidth() / 300f);
        Bitmap bitmap = BitmapUtil.decode(out, options);
        Bitmap correctBitmap = ImageUtils.rotate(bitmap, rotationFromSensor);
        Bitmap bitmap2 = ImageUtils.adjust(correctBitmap);
        int perfectScale = 300;
        Matrix matrix = new Matrix();
        //resize the bitmap, but keep the ratio
        float scale = (float) perfectScale / (float) bitmap2.getWidth();
        // Only the width is fixed at 300, so a 240x320 bitmap scales by 1.25 to 300x400.
        matrix.setScale(scale, scale);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
        bitmap2.recycle();
        Frame frame = new Frame(BitmapUtil.serialize(newBitmap), newBitmap.getWidth(), newBitmap.getHeight(), yuv, rotationFromSensor);
        newBitmap.recycle();
        long end = System.currentTimeMillis();
        int serializationTime = (int) (end - start);
        frame.elapsedMillis = serializationTime;
        return frame;
    }

    public static Bitmap decodeBitmap(YuvImage yuv, int rotationFromSensor) {
        ByteArrayOutputStream out = compressJpeg(yuv, 100);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapUtil.decode(out, options);
        Bitmap correctBitmap = ImageUtils.rotate(bitmap, rotationFromSensor);
        return ImageUtils.adjust(correctBitmap);
    }
}
