/*
 * Collects a phone number and asks CheckNumberPresenter whether it belongs to an account before
 * moving on to PhoneCodeActivity. The Next button is enabled only at ten or more characters.
 * Tapping it validates the number, sends the check and hides the keyboard. onCheckNumberResult
 * compares a digest built on the device with a value from the reply, and the result decides
 * between the code screen and a dialog that offers registration. The activity registers with
 * EventBus in setupViews, unregisters in onDestroy, and closes when a FinishEvent arrives.
 */
package com.ry.sqd.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.login.bean.CheckNumberBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.ChangePhoneBinding2;

import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.CryptoHelper;
import app.util.DeviceUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import tracker.ActivityTracker;

import contract.PhoneView;

import presenter.CheckNumberPresenter;

import event.BaseEvent;
import event.FinishEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneCanActivity extends BaseBindingActivity<CheckNumberPresenter, ChangePhoneBinding2> implements PhoneView {

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
    }

    @Override
    public void onCheckNumberResult(CheckNumberBean bean) {
        // The number counts as known only when digest(device id + phone + the reply's s + "1")
        // equals the reply's isExist field. The phone is read from the edit box again at reply
        // time, so it must still hold the number that was checked.
        String str = CryptoHelper.digest(DeviceUtils.getDeviceId(activityContext)
                + binding.phoneEdit.getText().toString() + bean.getS() + "1");
        if (str.equals(bean.getIsExist())) {
            Bundle bundle = new Bundle();
            // PhoneCodeActivity reads this "phone" extra as the number its codes are sent to.
            bundle.putString("phone", binding.phoneEdit.getText().toString());
            navigateTo(PhoneCodeActivity.class, bundle);
        } else {
            MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
            builder.setContentRes(R.string.can_find_phone);
            // setCancelable2(false) is passed before the buttons. The left button stores the
            // formatted phone under c_username for registration, and no listener is set on the
            // right button.
            builder.setCancelable2(false).setLeftTextRes(R.string.register).setLeftListener(
                    new MessageDialogFragment.OnLeftClickListener() {
                        @Override
                        public void onClick() {
                            SpUtils.putString("c_username", AppUtils.formatPhone(binding.phoneEdit.getText().toString()));
                            // finishAll closes the activities that ActivityTracker tracks before
                            // the registration screen is opened.
                            ActivityTracker.getInstance().finishAll();
                            navigateTo(RegisterPhoneActivity.class);
                        }
                    }).setRightTextRes(R.string.edit);
            builder.build();
        }
    }

    @Override
    public void dismissLoading() {
        App.hideLoading();
    }

    @Override
    public void showErrorMessage(String message, String code) {
        ToastUtils.showShortToast(message);
    }

    /**
     * Receives every BaseEvent on the main thread, but only a FinishEvent, such as the one posted
     * after login, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccess(BaseEvent baseEvent) {
        if (baseEvent instanceof FinishEvent) {
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                // Empty input and an invalid number each get their own toast; only a number that
                // passes StringUtils.isValidPhone is sent for checking.
                if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                    ToastUtils.showShortToastRes(R.string.phone_number_not_null);
                } else if (StringUtils.isValidPhone(binding.phoneEdit.getText().toString())) {
                    presenter.requestCheckNumber(binding.phoneEdit.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.phoneEdit.getWindowToken(), 0);
                } else {
                    ToastUtils.showShortToastRes(R.string.please_input_validity_phone_number);
                }
                break;
            case R.id.changePhone:
                navigateTo(PhoneNoCanActivity.class);
                break;
            case R.id.tips:
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url", StringUtils.buildUrl(App.getInstance().helpPath));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {
        windowHelper.setTitle(R.string.change_phone);
        // Registration here is balanced by the unregister call in onDestroy; without it,
        // LoginSuccess would never receive events.
        EventBus.getDefault().register(this);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, 9 characters leave Next disabled, while 10 or more enable it.
                // Validity is checked only when the button is tapped.
                if (editable.length() >= 10) {
                    binding.nextTv.setEnabled(true);
                } else if (editable.length() < 10) {
                    binding.nextTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // All three views share onClick, which dispatches on the view id.
        binding.nextTv.setOnClickListener(this::onClick);
        binding.changePhoneTv.setOnClickListener(this::onClick);
        binding.tipsTv.setOnClickListener(this::onClick);
    }

    @Override
    public ChangePhoneBinding2 inflateBinding(LayoutInflater inflater) {
        return ChangePhoneBinding2.inflate(inflater);
    }

    @Override
    public void showNetworkError(String message) {
        App.showLoading(self);
    }
}
