/*
 * Shows a list of coupons, marks one of them as chosen, and reports taps on usable coupons to a
 * listener. The chosen coupon is tracked only by its unique ID in selectedCouponId. Both the
 * caller, through setSelectedCouponId, and onBindViewHolder write that field: when no ID is set,
 * binding the first row picks that coupon if it is usable. A tap does not change the selection by
 * itself. The listener has to call setSelectedCouponId, which rebinds every row so the marker
 * moves.
 */
package com.ry.sqd.ui.lend.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.my.bean.CouponListBean;
import com.stanfordtek.pinjamduit.R;

import app.util.AppUrlProvider;
import app.util.DateUtil;
import app.util.MoneyFormatter;
import base.BaseRecyclerAdapter;

public class ChooseCouponAdapter extends BaseRecyclerAdapter<ChooseCouponAdapter.ViewHolder, CouponListBean.CouponBean> {
    /**
     * Unique ID of the chosen coupon. While AppUrlProvider.isEmpty reports it empty, the first
     * bound row may fill it in.
     */
    private String selectedCouponId;
    private CouponSelectListener couponSelectListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final CouponListBean.CouponBean coupon = items.get(i);
        // Start from the unselected marker because a recycled holder may still show the selected
        // one from another row.
        holder.btn.setImageResource(R.drawable.shape_point);
        if (AppUrlProvider.isEmpty(selectedCouponId)) {
            // Only position 0 can be picked automatically, and only if it is usable. With coupons
            // [usable A, usable B], A becomes chosen. With [unusable A, usable B], nothing is
            // chosen until the caller sets an ID.
            if (coupon.isFit() && i == 0) {
                holder.btn.setImageResource(R.drawable.steep_h);
                selectedCouponId = coupon.getCouponUniqueId();
            }
        } else {
            // With an ID set, a row shows the selected marker only when its own unique ID equals
            // it.
            if (coupon.getCouponUniqueId().equals(selectedCouponId)) {
                holder.btn.setImageResource(R.drawable.steep_h);
            }
        }
        holder.can.setText(String.format(context.getString(R.string.available_loans), MoneyFormatter.format(coupon.getBorrowAmount())));
        holder.tipTv.setText(String.format(context.getString(R.string.reduce_c), MoneyFormatter.format(coupon.getCouponAmount())));
        holder.timeTv.setText(DateUtil.formatDate(coupon.getEndTime(), DateUtil.DATE_FORMAT));
        holder.moneyTv.setText(MoneyFormatter.format(coupon.getCouponAmount()));
        // Usable coupons get the visible marker and highlight colours. Unusable ones hide the
        // marker and gray every text, so even a matching ID shows no selection on them.
        if (coupon.isFit()) {
            holder.btn.setVisibility(View.VISIBLE);
            holder.stateV.setBackgroundColor(Color.parseColor("#ECF4FF"));
            holder.moneyTipTv.setTextColor(ContextCompat.getColor(context, R.color.lend_color));
            holder.moneyTv.setTextColor(ContextCompat.getColor(context, R.color.lend_color));
            holder.timeTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_3));
            holder.can.setTextColor(ContextCompat.getColor(context, R.color.text_6_3));
            holder.tipTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_3));
        } else {
            holder.btn.setVisibility(View.GONE);
            holder.stateV.setBackgroundColor(Color.parseColor("#F9F9F9"));
            holder.moneyTipTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
            holder.moneyTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
            holder.timeTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
            holder.can.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
            holder.tipTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
        }
        // A fresh listener is set on every bind and captures this bind's coupon, so a recycled row
        // always reports the coupon it now shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on unusable coupons, or taps made while no listener is set, do nothing.
                if (coupon.isFit()) {
                    if (couponSelectListener != null) {
                        couponSelectListener.onCouponSelected(coupon);
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_choose_coupon, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setSelectedCouponId(String selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
        // Rebinds all rows so the old marker is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    public String getSelectedCouponId() {
        return selectedCouponId;
    }

    public void setCouponSelectListener(CouponSelectListener listener) {
        this.couponSelectListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(aai.v2liveness.activity.R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.stateV)
        RelativeLayout stateV;
        @BindView(R.id.moneyTipTv)
        TextView moneyTipTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;
        @BindView(R.id.can)
        TextView can;
        @BindView(R.id.tipTv)
        TextView tipTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.btn)
        ImageView btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CouponSelectListener {
        void onCouponSelected(CouponListBean.CouponBean coupon);
    }
}
