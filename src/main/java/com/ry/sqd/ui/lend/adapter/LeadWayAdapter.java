/*
 * Draws a vertical list of steps, each with a title, body text, a state image and connector lines
 * above and below. The row position alone decides the look. In a three-step list, position 0 hides
 * its top line and shows the done image. Position 1 shows both lines with the doing image.
 * Position 2 hides its bottom line and also uses the doing image. Rows come from item_lend_way and
 * are bound by ButterKnife in the holder constructor.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import base.BaseRecyclerAdapter;

public class LeadWayAdapter extends BaseRecyclerAdapter<LeadWayAdapter.ViewHolder, HomeIndexResponseBean.StepInfoBean> {
    @Override
    public void onBindViewHolder(LeadWayAdapter.ViewHolder holder, int i) {
        holder.titleTv.setText(item.getTitle());
        holder.bodyTv.setText(item.getBody());
        // The last-item test runs first, so in a one-item list position 0 is styled as last: top
        // line shown, bottom line hidden, doing image.
        if (i == items.size() - 1) { //最后一项
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
            holder.stateImg.setImageResource(R.drawable.refactor_shape_doing);
        } else if (i == 0) { //第一项
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.stateImg.setImageResource(R.drawable.refactor_shape_done);
        } else {//中间
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.stateImg.setImageResource(R.drawable.refactor_shape_doing);
        }
    }

    @Override
    public LeadWayAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LeadWayAdapter.ViewHolder(inflater.inflate(R.layout.item_lend_way, viewGroup, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.bottomLine)
        View bottomLine;
        @BindView(R.id.stateImg)
        ImageView stateImg;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bodyTv)
        TextView bodyTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
