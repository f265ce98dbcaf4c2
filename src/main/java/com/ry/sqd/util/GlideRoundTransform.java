/*
 * Center-crops the source bitmap to the requested size, then redraws it into a bitmap through a
 * shader painted only inside a rounded rectangle, so the area outside the rounded corners is left
 * unpainted. The corner radius is kept in pixels in a static field that the constructors set.
 */
package com.ry.sqd.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * The radius is static, so one value is shared by every instance, and each constructor call
     * replaces it.
     */
    private static float cornerRadius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the system display density. For example, 8 dp at density 2.75
        // gives 22 px.
        cornerRadius = (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public GlideRoundTransform(Context context) {
        // Uses 8 dp when no radius is given.
        this(context, 8);
    }

    @Override
    protected Bitmap transform(BitmapPool pool,
                               Bitmap toTransform,
                               int width,
                               int height) {
        // The crop comes first so the rounded rectangle drawn later covers exactly width by
        // height.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, width, height);
        return roundBitmap(pool, bitmap);
    }

    private static Bitmap roundBitmap(BitmapPool pool,
                                      Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Reuses a pooled bitmap of the same size when one is available. ARGB_8888 keeps an alpha
        // channel, so unpainted corners can be transparent.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Both bitmaps have the same size, so the shader maps source pixels one to one onto the
        // result.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, width, height);
        // Only pixels inside the rounded rectangle are painted. The same radius is used on both
        // axes, so the corners are circular arcs.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
