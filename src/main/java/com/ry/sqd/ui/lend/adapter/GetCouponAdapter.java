/*
 * Shows a read-only list of coupons, where each row displays the coupon amount, the loan amount it
 * applies to, the reduction text and the end date. Rows are inflated from item_get_coupon, and
 * ButterKnife binds their views in the holder constructor. Each row is then filled from items by
 * position. There is no selection, colouring or click handling.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.my.bean.CouponListBean;
import com.stanfordtek.pinjamduit.R;

import app.util.DateUtil;
import app.util.MoneyFormatter;
import base.BaseRecyclerAdapter;

public class GetCouponAdapter extends BaseRecyclerAdapter<GetCouponAdapter.ViewHolder, CouponListBean.CouponBean> {
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        CouponListBean.CouponBean coupon = items.get(i);
        // The borrow and coupon amounts go through MoneyFormatter and are placed into the format
        // resources available_loans and reduce_c.
        holder.can.setText(String.format(context.getString(R.string.available_loans), MoneyFormatter.format(coupon.getBorrowAmount())));
        holder.tipTv.setText(String.format(context.getString(R.string.reduce_c), MoneyFormatter.format(coupon.getCouponAmount())));
        // The end time is shown with DateUtil.DATE_FORMAT.
        holder.timeTv.setText(DateUtil.formatDate(coupon.getEndTime(), DateUtil.DATE_FORMAT));
        holder.moneyTv.setText(MoneyFormatter.format(coupon.getCouponAmount()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_get_coupon, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.moneyTv)
        TextView moneyTv;
        @BindView(R.id.can)
        TextView can;
        @BindView(R.id.tipTv)
        TextView tipTv;
        @BindView(R.id.timeTv)
        TextView timeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
