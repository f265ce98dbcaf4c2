/*
 * Screen shown after a failed phone code check. Its cancel button closes both the tracked
 * PhoneVerificationActivity and this screen. Its login button closes only this screen, so the user
 * returns to the verification screen to try again.
 */
package com.ry.sqd.ui.lend.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ry.sqd.base.BindingActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.PhoneVerificationFailureBinding;

import tracker.ActivityTracker;

/**
 * 手机认证失败
 */
public class PhoneVerificationFailureActivity
        extends BindingActivity<PhoneVerificationFailureBinding> {

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {//取消
            // ActivityTracker closes the verification screen that lies beneath this one, so
            // cancelling leaves the whole verification flow.
            ActivityTracker.getInstance().finishActivity(PhoneVerificationActivity.class);
            finish();
        } else if (id == R.id.tv_login) {//登陆
            finish();
        }
    }

    @Override
    public void initListeners() {
        binding.tvLogin.setOnClickListener(this::OnClick);
        binding.cancel.setOnClickListener(this::OnClick);
    }

    @Override
    public PhoneVerificationFailureBinding inflateBinding(LayoutInflater inflater) {
        return PhoneVerificationFailureBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.my_app_name);
    }
}
