package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ry.sqd.ui.authentication.bean.ImageBean;
import com.ry.sqd.widget.TouchImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

/**
 * 看大图：每页一张可缩放的图片，点图片交给页面（显示/隐藏标题栏）
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> urls = new ArrayList<>();
    private View.OnClickListener imageViewOnclick;

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void setImageViewOnclick(View.OnClickListener listener) {
        this.imageViewOnclick = listener;
    }

    public void setUrls(List<String> list) {
        urls.clear();
        if (list != null) {
            urls.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<ImageBean> list) {
        urls.clear();
        if (list != null) {
            for (ImageBean bean : list) {
                urls.add(bean.getUrl());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(context);
        imageView.setOnClickListener(imageViewOnclick);
        ImageLoader.load(context, urls.get(position), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
