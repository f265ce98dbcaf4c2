package com.ry.sqd.ui.my.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BindingActivity;
import com.stanfordtek.pinjamduit.R;

import org.greenrobot.eventbus.EventBus;

import app.binding.SettingBinding;
import app.util.ToastUtils;
import contract.MessageListener;
import event.PhoneChangedEvent;
import presenter.LogoutPresenter;

/**
 * 设置：退出登录；调试包可切换服务器
 */
public class SettingActivity extends BindingActivity<SettingBinding> implements MessageListener {

    private LogoutPresenter logoutPresenter;

    @Override
    public SettingBinding inflateBinding(LayoutInflater inflater) {
        return SettingBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.setting_title);
        logoutPresenter = new LogoutPresenter();
        logoutPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean login = App.getInstance().isLogin();
        binding.exitText.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.serverLayout.setVisibility(App.getInstance().isDebug() ? View.VISIBLE : View.GONE);
        binding.serverText.setText(App.getInstance().getBaseUrl());
    }

    @Override
    public void initListeners() {
        binding.serverLayout.setOnClickListener(v -> navigateTo(UrlSelectActivity.class));
        binding.exitText.setOnClickListener(v -> logoutPresenter.logout());
    }

    @Override
    public void showLoading(String message) {
        App.showLoading(this, message);
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void showError(String msg, String tag) {
        ToastUtils.show(msg);
    }

    @Override
    public void onLogoutSuccess() {
        EventBus.getDefault().removeStickyEvent(PhoneChangedEvent.class);
        EventBus.getDefault().postSticky(new PhoneChangedEvent(getApplicationContext(), 1));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logoutPresenter.detachView();
    }
}
