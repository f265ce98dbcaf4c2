/*
 * Lists other loan products, each row showing a logo, product name, credit range and fee remarks
 * read from item. The range is built as min, unit label, a tilde, max, unit label. The helper
 * unitLabel turns each numeric unit code into a suffix. Rows come from item_introduce_other and
 * are bound by ButterKnife in the holder constructor.
 */
package com.ry.sqd.ui.lend.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.lend.bean.OtherLeanBean;
import com.stanfordtek.pinjamduit.R;

import app.util.ImageLoader;
import base.BaseRecyclerAdapter;

public class IntroduceOtherAdapter extends BaseRecyclerAdapter<IntroduceOtherAdapter.ViewHolder, OtherLeanBean.OtherBean> {
    @Override
    public void onBindViewHolder(IntroduceOtherAdapter.ViewHolder holder, int i) {
        // The context is cast to Activity for ImageLoader, so this adapter must be created with an
        // Activity context or binding throws ClassCastException. The image_default resource is
        // passed along with the logo.
        ImageLoader.loadImage((Activity) context, item.getLogo(), holder.image, R.drawable.image_default);
        holder.titleTv.setText(item.getProductName());
        // Example: min 500 with unit 1 and max 2 with unit 2 gives "500Rb~2Juta".
        holder.moneyTv.setText(item.getCreditMin() + unitLabel(item.getCreditMinUnit()) + "~" + item.getCreditMax() + unitLabel(item.getCreditMaxUnit()));
        holder.rateTv.setText("Acupn Bunga:" + item.getFeeRemarks());
    }

    private String unitLabel(int unit) {
        // Only code 1 maps to Rb; every other value, including 0, yields Juta.
        if (unit == 1) {
            return "Rb";
        } else {
            return "Juta";
        }
    }

    @Override
    public IntroduceOtherAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IntroduceOtherAdapter.ViewHolder(inflater.inflate(R.layout.item_introduce_other, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.appsflyer.R.id.image)
        ImageView image;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;
        @BindView(R.id.rateTv)
        TextView rateTv;
        @BindView(R.id.btn)
        TextView btn;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
