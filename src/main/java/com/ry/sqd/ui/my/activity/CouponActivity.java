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
import java.util.List;

import account.CouponPresenter;
import app.binding.CouponBinding;
import app.util.DateUtils;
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

    private final List<CouponListBean.CouponBean> coupons = new ArrayList<>();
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
                showTab(tab.getPosition());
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

    @Override
    public void onRefresh() {
        presenter.loadCoupons("0", "1", PAGE_SIZE);
    }

    @Override
    public void showCoupons(CouponListBean bean) {
        coupons.clear();
        if (bean != null && bean.getList() != null) {
            coupons.addAll(bean.getList());
        }
        showTab(binding.tabLayout.getSelectedTabPosition());
    }

    /** 按结束时间分到两个标签；没有可解析的结束时间视为未过期 */
    private void showTab(int tab) {
        long now = System.currentTimeMillis();
        List<CouponListBean.CouponBean> shown = new ArrayList<>();
        for (CouponListBean.CouponBean coupon : coupons) {
            long end = endMillis(coupon.getEndTime());
            boolean expired = end != 0 && end < now;
            if (expired == (tab == TAB_EXPIRED)) {
                shown.add(coupon);
            }
        }
        couponAdapter.setData(shown);
    }

    /** 结束时间（"yyyy-MM-dd HH:mm:ss"，或只有日期 "dd-MM-yyyy" 时为当天结束）；无法解析时为 0 */
    public static long endMillis(String endTime) {
        long end = DateUtils.parse(DateUtils.DATE_TIME_PATTERN, endTime);
        if (end == 0) {
            end = DateUtils.parse(DateUtils.FORMAT_DATE_DMY, endTime);
            if (end != 0) {
                end += 24L * 3600L * 1000L;
            }
        }
        return end;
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
