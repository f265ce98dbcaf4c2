/*
 * Verifies the number from the "phone" extra with a one-time code before the change-phone screen.
 * setupViews colours the number in the prompt, builds two 60-second timers and triggers the
 * get-code button to request the first code. Codes come from the RegisterCodePresenter, either by
 * text channel or, after the voice dialog, with type "11", and onCodeSent starts the matching
 * timer. Next checks for a six-character code and calls LoginPresenter.login2. On success, a
 * sticky FinishEvent replaces any earlier one and ChangePhoneActivity opens with method "1".
 */
package com.ry.sqd.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.lend.activity.ChangePhoneActivity;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.ChangePhoneCodeBinding;

import app.loan.dialog.ChooseSmsDialog;

import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.SpanUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import contract.OtpView;
import contract.PhoneVerifyCallback;

import presenter.LoginPresenter;
import presenter.RegisterCodePresenter;

import java.util.ArrayList;
import java.util.Arrays;

import event.FinishEvent;

public class PhoneCodeActivity extends BaseBindingActivity<RegisterCodePresenter, ChangePhoneCodeBinding> implements OtpView, PhoneVerifyCallback {

    /**
     * Sends only the login request; the inherited presenter handles code requests. It is created
     * in onPresenterReady and detached in onDestroy.
     */
    private LoginPresenter codePresenter;

    private String phoneNumber;

    /**
     * "10" for text codes and "11" after the voice dialog is confirmed; the get-code button sets
     * it back to "10".
     */
    private String smsType = "10";

    private CountDownTimer otpTimer;

    private CountDownTimer callTimer;

    /**
     * ChooseSmsDialog callback: it stores the picked channel in App.defaultChannel, then requests
     * a code with the current smsType.
     */
    private void selectSmsType(String channel) {
        App.defaultChannel = channel;
        presenter.requestRegisterCode(phoneNumber, this.smsType);
    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        codePresenter = new LoginPresenter();
        codePresenter.attachView(this);
    }

    @Override
    public void onCodeSent(String data) {
        // Any reply other than "11", null included, starts otpTimer; "11" starts callTimer and
        // disables both code buttons until it ends.
        if (!"11".equals(data)) {
            otpTimer.start();
            binding.getCodeText.setClickable(false);
            binding.ySmsText.setEnabled(false);

        } else {
            callTimer.start();
            binding.getCodeText.setEnabled(false);
            binding.ySmsText.setEnabled(false);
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

    @Override
    public void showLoading(String message) {
        // Unlike LoginActivity, this does not check whether a loader is already showing, and the
        // message argument is not used.
        App.showLoading(self);
    }

    @Override
    public void onLoginSuccess(UserInfoBean bean) {
        // The previous sticky FinishEvent is removed first, so a subscriber that registers later
        // receives this login's user info and not an older one.
        EventBus.getDefault().removeStickyEvent(FinishEvent.class);
        EventBus.getDefault().postSticky(new FinishEvent(getApplicationContext(), bean));
        Bundle bundle = new Bundle();
        bundle.putString("method", "1");
        navigateTo(ChangePhoneActivity.class, bundle);
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.get_code:
                smsType = "10";
                // A comma-separated sms_item opens a channel picker; a single value without a
                // comma is used directly as App.defaultChannel.
                String listChannel = SpUtils.getString("sms_item");
                if (listChannel.contains(",")) {
                    String[] stringItem = listChannel.split(",");
                    ArrayList<String> stringList = new ArrayList<>(Arrays.asList(stringItem));
                    new ChooseSmsDialog(stringList, this::selectSmsType).show(getSupportFragmentManager(), ChooseSmsDialog.TAG);
                } else {
                    App.defaultChannel = listChannel;
                    presenter.requestRegisterCode(phoneNumber, this.smsType);
                }
                break;
            case R.id.tips:
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url", StringUtils.buildUrl(App.getInstance().helpPath));
                startActivity(intent);
                break;
            case R.id.tv_next:
                // This is the only place in this screen that calls login2, since there is no
                // auto-submit. An empty code or one that is not exactly six characters long is
                // rejected with a toast.
                if (StringUtils.isEmpty(binding.codeEdit)) {
                    ToastUtils.showShortToast("Kode verifikasi kosong");
                    return;
                }

                if (binding.codeEdit.getText().length() != 6) {
                    ToastUtils.showShortToast("Harap masukkan kode verifikasi 6 digit");
                    return;
                }
                codePresenter.login2(phoneNumber, "", "", binding.codeEdit.getText().toString(), smsType, "");
                break;
            case R.id.changePhone:
                navigateTo(PhoneNoCanActivity.class);
                break;
            case R.id.ySmsT:
                // Only confirming switches to channel "1" and type "11" and requests a code;
                // cancelling leaves smsType as it was.
                new MessageDialogFragment.Builder(self).setTitle("Kode Verifikasi Suara")
                        .setContentText("Kami akan memberitahukan Anda 6 digit kode verifikasi melalui telepon, harap dengarkan baik-baik")
                        .setLeftTextRes(R.string.sheet_dialog_cancel_batal)
                        .setRightText("Yakin").setRightListener(new MessageDialogFragment.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                App.defaultChannel = "1";
                                smsType = "11";
                                presenter.requestRegisterCode(phoneNumber, smsType);
                            }
                        }).build();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codePresenter != null) {
            codePresenter.detachView();
        }
    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {
        windowHelper.setTitle(R.string.change_phone);
        phoneNumber = getIntent().getStringExtra("phone");
        binding.userNameText.setText("Masukkan kode OTP dari " + phoneNumber);
        // indexOf finds the number's first position in the prompt, so the "phone" extra must be
        // present. Otherwise phoneNumber.length() has no string to measure.
        String Value = binding.userNameText.getText().toString();
        SpanUtils.setColorSpan(activityContext, binding.userNameText, Value.indexOf(phoneNumber)
                , Value.indexOf(phoneNumber) + phoneNumber.length(), R.color.theme_color);
        // Ticks show just the seconds, for example 42,300 ms as "42s". When the timer ends, the
        // button's text and clickability are restored and the voice option is shown.
        otpTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                binding.getCodeText.setClickable(true);
                binding.getCodeText.setText("Ambil");
                binding.ySmsText.setVisibility(View.VISIBLE);
                binding.ySmsText.setEnabled(true);
            }

            @Override
            public void onTick(long l) {
                binding.getCodeText.setText((l / 1000) + "s");
            }
        };
        // Runs while a voice code is pending. Its ticks update only the voice button's label, and
        // when it ends both buttons are re-enabled.
        callTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                binding.ySmsText.setText("Coba verifikasi suara");
                binding.getCodeText.setEnabled(true);
                binding.ySmsText.setEnabled(true);
            }

            @Override
            public void onTick(long l) {
                binding.ySmsText.setText("Coba verifikasi suara " + (l / 1000) + "s");
            }
        };
        // Fires the get-code button only after both timers exist, because onCodeSent starts them.
        performClick(binding.getCodeText);
    }

    @Override
    public void initListeners() {
        // Every button routes to onClick, which picks its branch from the view id.
        binding.getCodeText.setOnClickListener(this::onClick);
        binding.ySmsText.setOnClickListener(this::onClick);
        binding.tvNext.setOnClickListener(this::onClick);
        binding.changePhone.setOnClickListener(this::onClick);
        binding.tips.setOnClickListener(this::onClick);

    }

    @Override
    public ChangePhoneCodeBinding inflateBinding(LayoutInflater inflater) {
        return ChangePhoneCodeBinding.inflate(inflater);
    }
}
