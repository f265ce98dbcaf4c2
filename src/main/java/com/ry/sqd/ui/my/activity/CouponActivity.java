package com.ry.sqd.ui.my.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.ui.lend.adapter.GetCouponAdapter;
import com.ry.sqd.ui.my.bean.CouponListBean;
import com.stanfordtek.pinjamduit.R;

import java.util.ArrayList;

import account.CouponPresenter;
import app.binding.CouponBinding;
import app.util.ToastUtils;
import refresh.RefreshCallback;
import views.CouponView;

/**
 * 我的优惠券：可使用 / 已过期 两个标签
 */
public class CouponActivity extends BaseBindingActivity<CouponPresenter, CouponBinding> implements CouponView, RefreshCallback {

    public static final int TAB_VALID = 0;
    public static final int TAB_EXPIRED = 1;

    private static final String PAGE_SIZE = "100";

    private GetCouponAdapter couponAdapter;

    @Override
    public CouponBinding inflateBinding(LayoutInflater inflater) {
        return CouponBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.account_coupon);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.coupon_tab_valid));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.coupon_tab_expired));
        binding.pullLayout.swipeTarget.setLayoutManager(new LinearLayoutManager(activityContext));
        couponAdapter = new GetCouponAdapter();
        binding.pullLayout.swipeTarget.setAdapter(couponAdapter);
    }

    @Override
    public void initListeners() {
        binding.pullLayout.swipeLayout.setOnRefreshListener(this);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        onRefresh();
    }

    /** 当前标签的优惠券：可使用（status 0）或已过期（status 2） */
    @Override
    public void onRefresh() {
        presenter.loadCoupons(binding.tabLayout.getSelectedTabPosition() == TAB_EXPIRED ? "2" : "0", "1", PAGE_SIZE);
    }

    @Override
    public void showCoupons(CouponListBean bean) {
        couponAdapter.setData(bean != null && bean.getList() != null ? bean.getList() : new ArrayList<>());
    }

    @Override
    public void showError(String message, String type) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        binding.pullLayout.swipeLayout.setRefreshing(false);
    }
}
