/*
 * Shows a list of coupons as selectable rows, marks one of them as chosen and reports taps on
 * usable rows to a listener. The chosen coupon is kept only as the id in couponId: onBindItem
 * reads it to decide which row gets the checked image, and fills it with row 0's id when it is
 * empty and that coupon is fit. A tap does not change couponId; the listener gets the coupon, and
 * the mark moves only once setCouponId stores the new id and rebinds every row.
 */
package app.lend.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ry.sqd.ui.my.bean.CouponListBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.LoanItemBaseBinding;

import app.util.DateUtils;
import app.util.NumberFormatter;
import app.util.StringUtils;
import ui.adapter.HeaderFooterAdapter;

/**
 * CouponSelectAdapter 是一个用于优惠券选择的适配器类，继承自 HeaderFooterAdapter。
 * 它负责将优惠券列表绑定到 ViewHolder，并处理优惠券选中和点击事件。
 */
public class CouponSelectAdapter extends HeaderFooterAdapter<LoanItemBaseBinding, CouponListBean.CouponBean> {

    /**
     * Stays empty until row 0 is bound as a fit coupon or setCouponId is called, and is compared
     * against each row's getCouponUniqueId.
     */
    private String couponId;  // 当前选中的优惠券ID
    private OnCouponSelectedListener listener2;  // 自定义监听器，用于传递优惠券选中事件

    /**
     * 处理优惠券点击事件。
     *
     * @param bean   被点击的优惠券信息
     * @param view   被点击的视图
     */
    private void onCouponClicked(CouponListBean.CouponBean bean, View view) {
        // Taps on coupons whose isFit is false do nothing, which matches their hidden selection
        // button.
        if (bean.isFit()) {
            if (listener2 != null) {
                // 将选中的优惠券信息传递给监听器
                listener2.onCouponSelected(bean);
            }
        }
    }

    /**
     * 绑定 ViewHolder。
     *
     * @param binding  ViewBinding
     * @param position 项目在列表中的位置
     */
    @Override
    public void onBindItem(LoanItemBaseBinding binding, int position) {
        CouponListBean.CouponBean bean = items.get(position);
        // Each bind starts from the unselected dot, so a row shows steep_h only when one of the
        // checks below chooses it.
        binding.btn.setImageResource(R.drawable.shape_point);

        // 已有选中的优惠券时标记它；否则若第一行可用，则选中第一行
        if (!StringUtils.isEmpty(couponId)) {
            if (bean.getCouponUniqueId().equals(couponId)) {
                binding.btn.setImageResource(R.drawable.steep_h);
            }
        } else {
            // Auto-selection applies to row 0 alone: if the first coupon is not fit, no row is
            // marked and couponId stays empty.
            if (bean.isFit() && position == 0) {
                binding.btn.setImageResource(R.drawable.steep_h);
                couponId = bean.getCouponUniqueId();
            }
        }

        binding.tipTv.setText(String.format(context.getString(R.string.available_loans),
                NumberFormatter.formatNumber(bean.getBorrowAmount())));
        binding.can.setText(String.format(context.getString(R.string.reduce_c),
                NumberFormatter.formatNumber(bean.getCouponAmount())));
        binding.timeTv.setText(DateUtils.convertDateFormat(bean.getEndTime(), DateUtils.FORMAT_DATE_DMY));
        binding.tvMoney.setText(NumberFormatter.formatNumber(bean.getCouponAmount()));

        // Both branches set the same visibility, background and five text colours, so none of
        // these properties depends on what the row showed before.
        if (bean.isFit()) {
            binding.btn.setVisibility(View.VISIBLE);
            binding.rlLayout.setBackgroundColor(Color.parseColor("#ECF4FF"));
            binding.tvMoneyTip.setTextColor(ContextCompat.getColor(context, R.color.lend_color));
            binding.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.lend_color));
            binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_3));
            binding.tipTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_3));
            binding.can.setTextColor(ContextCompat.getColor(context, R.color.text_6_3));
        } else {
            binding.btn.setVisibility(View.GONE);
            binding.rlLayout.setBackgroundColor(Color.parseColor("#F9F9F9"));
            binding.tvMoneyTip.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
            binding.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
            binding.timeTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
            binding.tipTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
            binding.can.setTextColor(ContextCompat.getColor(context, R.color.text_6_b));
        }

        // 设置优惠券选中事件的监听器
        binding.rootLayout.setOnClickListener(v -> onCouponClicked(bean, v));
    }

    /**
     * 设置选中的优惠券ID。
     *
     * @param id 选中的优惠券ID
     */
    public void setCouponId(String id) {
        this.couponId = id;
        // Rebinding every row clears the old mark and draws the new one, and an id that
        // StringUtils.isEmpty accepts switches back to auto-selecting a fit row 0.
        notifyDataSetChanged();
    }

    /**
     * 获取布局资源的ID。
     *
     * @return 布局资源的ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_choose_coupon;
    }

    /**
     * 获取当前选中的优惠券ID。
     *
     * @return 选中的优惠券ID
     */
    public String getCouponId() {
        return couponId;
    }

    /**
     * 设置OnCouponSelectedListener监听器。
     *
     * @param listener 要设置的监听器
     */
    public void setOnCouponSelectedListener(OnCouponSelectedListener listener) {
        this.listener2 = listener;
    }

    /**
     * OnCouponSelectedListener 接口，用于传递优惠券选中事件。
     */
    public interface OnCouponSelectedListener {
        void onCouponSelected(CouponListBean.CouponBean selectedCoupon);
    }
}
