package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载（Glide）：网络图、圆角图、位图
 */
public class ImageLoader {

    protected ImageLoader() {
    }

    private static boolean unusable(Context context, ImageView imageView) {
        if (imageView == null || context == null) return true;
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            return a.isFinishing() || a.isDestroyed();
        }
        return false;
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (unusable(context, imageView)) return;
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /**
     * 加载网络图，加载中与失败时显示占位图
     */
    public static void loadActivityImage(Activity activity, String url, ImageView imageView, int placeholder) {
        if (unusable(activity, imageView)) return;
        Glide.with(activity).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(Activity activity, String url, ImageView imageView, int placeholder) {
        loadActivityImage(activity, url, imageView, placeholder);
    }

    /**
     * 圆角图（radius 单位 dp）
     */
    public static void loadRoundUrl(Context context, String url, ImageView imageView, int radius) {
        if (unusable(context, imageView)) return;
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, ClickUtils.dp2px(context, radius))))
                .into(imageView);
    }

    /**
     * 圆角图，不用缓存（同一路径的图片会被重新拍摄覆盖）
     */
    public static void loadRoundUrlNoCache(Context context, String url, ImageView imageView, int radius) {
        if (unusable(context, imageView)) return;
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, ClickUtils.dp2px(context, radius))))
                .into(imageView);
    }

    public static void loadRoundBitmap(Context context, Bitmap bitmap, ImageView imageView, int radius) {
        if (unusable(context, imageView)) return;
        Glide.with(context).load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, ClickUtils.dp2px(context, radius))))
                .into(imageView);
    }

    /**
     * 加载大图；加载结束（成功或失败）后继续页面的共享元素转场
     */
    public static void loadImageWithCallback(final Context context, String url, ImageView imageView) {
        if (unusable(context, imageView)) return;
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                startTransition(context);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                startTransition(context);
                return false;
            }
        }).into(imageView);
    }

    private static void startTransition(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).startPostponedEnterTransition();
        }
    }
}
