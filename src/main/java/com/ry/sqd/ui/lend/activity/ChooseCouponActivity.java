/*
 * Lets the user pick a coupon for a loan amount and hands the choice back to the calling screen as
 * an activity result. setupViews reads the current coupon id and loan amount from the launching
 * intent, preselects that id in the adapter and asks the presenter for coupons. The presenter
 * answers through showCoupons, showError and the loading callbacks. A coupon tap or a back press
 * ends the screen, putting the coupon as JSON and its unique id into the result extras.
 */
package com.ry.sqd.ui.lend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.megvii.lv5.sdk.R;
import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.ui.my.bean.CouponListBean;

import app.lend.presenter.ChooseCouponPresenter;

import app.binding.CouponListBinding;

import app.util.JsonUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.lend.adapter.CouponSelectAdapter;

import contract.ChooseCouponView;

public class ChooseCouponActivity extends BaseBindingActivity<ChooseCouponPresenter, CouponListBinding> implements ChooseCouponView {
    private CouponSelectAdapter couponAdapter;
    private String selectedCouponId;
    private String loanMoney;

    @Override
    public void hideLoading() {
        App.hideLoading();
        // Also stops the pull-to-refresh spinner, because refreshes reload through the same
        // presenter call as the first load.
        if (binding.refresh.isRefreshing()) {
            binding.refresh.setRefreshing(false);
        }
    }

    @Override
    public void showCoupons(CouponListBean couponListBean) {
        // The list is replaced rather than appended, so a refresh or retry never duplicates
        // coupons.
        couponAdapter.clearItems();
        couponAdapter.addItems(couponListBean.getList());
        // Checks the adapter's items after adding them, so an empty response switches to the empty
        // view and turns the header image plain white.
        if (couponAdapter.getItems().isEmpty()) {
            // status 1 shows the empty view, status 0 the list
            binding.loadingLayout.setStatus(1);
            binding.loadingLayout.setBackgroundColorRes(R.color.white);
            binding.loadingLayout.setEmptyImage(com.stanfordtek.pinjamduit.R.drawable.icon_error);
            binding.loadingLayout.setEmptyText("Tidak ada kupon");
            binding.titleBg.setImageResource(R.color.white);
        } else {
            binding.loadingLayout.setStatus(0);
            binding.titleBg.setImageResource(com.stanfordtek.pinjamduit.R.drawable.icon_web_top);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the id the adapter currently holds. A result is set only when that id matches a
        // loaded coupon; otherwise the screen closes without setResult, so the caller gets
        // Android's default RESULT_CANCELED.
        selectedCouponId = couponAdapter.getCouponId();
        if (!StringUtils.isEmpty(selectedCouponId)) {
            for (CouponListBean.CouponBean couponBean : couponAdapter.getItems()) {
                if (couponBean.getCouponUniqueId().equals(selectedCouponId)) {
                    Intent intent = new Intent();
                    intent.putExtra("couponBean", JsonUtils.toJson(couponBean));
                    intent.putExtra("couponUniqueId", selectedCouponId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {
        windowHelper.setTitle(true, this::onNavBackClick, com.stanfordtek.pinjamduit.R.string.choose_coupon);
        selectedCouponId = getIntent().getStringExtra("couponUniqueId");
        loanMoney = getIntent().getStringExtra("loanMoney");
        binding.refresh.setOnRefreshListener(this::onRefresh);
        binding.loadingLayout.setOnRetryListener(this::onEmptyRetryClick);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activityContext));
        couponAdapter = new CouponSelectAdapter();
        binding.recycler.setAdapter(couponAdapter);
        couponAdapter.setCouponId(selectedCouponId);
        couponAdapter.setOnCouponSelectedListener(new CouponSelectAdapter.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(CouponListBean.CouponBean couponBean) {
                Intent intent = new Intent();
                // Tapping the coupon that came in as selected clears the choice, and both extras
                // are empty strings. For example, if the screen opened with id A, tapping A
                // returns "" and "", while tapping B returns B's JSON and B's id.
                if (!couponBean.getCouponUniqueId().equals(selectedCouponId)) {
                    intent.putExtra("couponBean", JsonUtils.toJson(couponBean));
                    intent.putExtra("couponUniqueId", couponBean.getCouponUniqueId());
                } else {
                    intent.putExtra("couponBean", "");
                    intent.putExtra("couponUniqueId", "");
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // This is the first load. onRefresh and onEmptyRetryClick repeat the same request with the
        // same loanMoney.
        presenter.loadCoupons(loanMoney);
    }

    private void onNavBackClick(View view) {
        onBackPressed();
    }

    private void onRefresh() {
        presenter.loadCoupons(loanMoney);
    }

    private void onEmptyRetryClick(View view) {
        presenter.loadCoupons(loanMoney);
    }

    @Override
    public void showError(String message, String code) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showToast(String s) {
        // Despite its name, this shows the app-wide loading indicator, which hideLoading later
        // dismisses.
        App.showLoading(self);
    }

    @Override
    public void onPresenterReady() {
        // Registers this activity as the presenter's view so results reach showCoupons and the
        // other callbacks.
        presenter.attachView(this);
    }

    @Override
    public CouponListBinding inflateBinding(LayoutInflater layoutInflater) {
        return CouponListBinding.inflate(layoutInflater);
    }
}
