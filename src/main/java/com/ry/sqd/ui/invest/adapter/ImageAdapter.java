/*
 * Adapter that backs the photo grid with a list of image URL strings. It shows at most three of
 * them, loads each into a 78dp square, and shows or hides a close button on every cell. Tapping
 * the close button passes that cell's URL to the registered listener, and tapping the image opens
 * it full screen. The context must be an Activity, because getView casts it to one for image
 * loading.
 */
package com.ry.sqd.ui.invest.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ry.sqd.ui.authentication.activity.ShowSinglePictureActivity;
import com.stanfordtek.pinjamduit.R;

import java.util.ArrayList;
import java.util.List;

import app.util.DpUtil;
import app.util.ImageLoader;

public class ImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Can hold more than three URLs, but only the first three are ever shown.
     */
    private List<String> images;
    /**
     * Defaults to visible; changing it through setShowClose redraws every cell.
     */
    private boolean showClose = true;
    private OnItemClickListener itemClickListener;

    public ImageAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
    }

    public interface OnItemClickListener {
        void onItemClick(String url);
    }

    private void onCloseClicked(int pos, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(images.get(pos));
        }
    }

    public void addImages(List<String> imageList) {
        // Appends without checking for duplicates, so the same URL can appear twice.
        images.addAll(imageList);
        notifyDataSetChanged();
    }

    public void addImage(String url) {
        images.add(url);
        notifyDataSetChanged();
    }

    public void removeImage(String url) {
        // Removes only the first matching URL; an unknown URL leaves the list unchanged but still
        // triggers a redraw.
        images.remove(url);
        notifyDataSetChanged();
    }

    // Shows at most three images.
    @Override
    public int getCount() {
        // A URL added beyond the third stays in the list but never gets a cell.
        return Math.min(3, images.size());
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        /**
         * Views are looked up once per recycled cell and cached in this holder.
         */
        private View itemView;
        private View closeButton;
        private ImageView imageView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getCloseButton() {
            if (closeButton == null) {
                closeButton = itemView.findViewById(R.id.close);
            }
            return closeButton;
        }

        ImageView getImageView() {
            if (imageView == null) {
                imageView = (ImageView) itemView.findViewById(R.id.imageView);
                // The 78dp size is applied only on the first lookup and matches the grid's column
                // width.
                imageView.getLayoutParams().width = DpUtil.dpToPx(context, 78.0F);
                imageView.getLayoutParams().height = DpUtil.dpToPx(context, 78.0F);
            }
            return imageView;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated only when there is no view to recycle, and its holder is stored
        // in the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String image = images.get(position);
        ImageLoader.loadActivityImage((Activity) context, image, holder.getImageView(), R.drawable.ico_copy);
        if (showClose) {
            holder.getCloseButton().setVisibility(View.VISIBLE);
        } else {
            holder.getCloseButton().setVisibility(View.GONE);
        }
        // Listeners are set again on every bind because a recycled cell may now show a different
        // position.
        holder.getCloseButton().setOnClickListener(v -> {
            onCloseClicked(position, v);
        });
        holder.getImageView().setOnClickListener(v -> {
            onImageClicked(position, v);
        });
        return convertView;
    }

    public void setShowClose(boolean show) {
        showClose = show;
        notifyDataSetChanged();
    }

    private void onImageClicked(int position, View v) {
        // Opens the tapped image full screen, animating from the tapped view.
        ShowSinglePictureActivity.startWithTransition(context, v, images.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
