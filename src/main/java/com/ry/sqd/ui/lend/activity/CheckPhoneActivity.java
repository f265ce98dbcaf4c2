/*
 * Verifies that the user still controls the current phone number before letting them change it.
 * The number comes from the app instance instead of being typed in; the user requests an SMS or
 * voice code, enters it, and the presenter checks it against the verify type that was used to send
 * it. SMS sends go through the message service list and an optional chooser, while voice sends set
 * the channel directly. Once verified, submitVerification opens ChangePhoneActivity with method
 * "1" and closes this screen.
 */
package com.ry.sqd.ui.lend.activity;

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
import com.ry.sqd.ui.login.bean.MessageServiceBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.ActPhoneNumberVerificationBinding;
import app.lend.presenter.CheckPhonePresenter;
import app.lend.view.CheckPhoneView;
import app.loan.dialog.ChooseSmsDialog;
import app.util.ClickUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class CheckPhoneActivity extends BaseBindingActivity<CheckPhonePresenter, ActPhoneNumberVerificationBinding> implements CheckPhoneView {

    public String phone;
    /**
     * "3" is the SMS type and "8" the voice type in this flow; the last one used for sending is
     * the one passed to verifyCode.
     */
    private String verifyType = "3";
    private CountDownTimer sendCodeTimer, voiceTimer;

    @Override
    public ActPhoneNumberVerificationBinding inflateBinding(LayoutInflater inflater) {
        return ActPhoneNumberVerificationBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.choose_sms);
        // Read once in setupViews and reused for the title text, code sending and verification, so
        // it is never edited on this screen.
        phone = App.getInstance().getPhone();
        binding.userNameTv.setText(String.format(getString(R.string.phone_num_ver), phone));
        // Sixty-second countdown in one-second steps, shown as whole seconds remaining on the code
        // button.
        sendCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                // Only after this first SMS countdown ends does the voice option become visible
                // and usable.
                binding.graphCodeImg.setClickable(true);
                binding.graphCodeImg.setText("Ambil");
                binding.ySmsLayout.setVisibility(View.VISIBLE);
                binding.ySmsTv.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.graphCodeImg.setText((millisUntilFinished / 1000) + "s");
            }
        };
        voiceTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                binding.ySmsTv.setText("Coba verifikasi suara");
                binding.graphCodeImg.setEnabled(true);
                binding.ySmsTv.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.ySmsTv.setText("Coba verifikasi suara " + (millisUntilFinished / 1000) + "s");
            }
        };
    }

    @Override
    public void initListeners() {
        binding.loginTv.setOnClickListener(this::onClick);
        binding.graphCodeImg.setOnClickListener(this::onClick);
        binding.ySmsTv.setOnClickListener(this::onClick);
        binding.tipsTv.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_graph_code:
                // Reset to SMS because an earlier voice request may have left verifyType at "8".
                verifyType = "3";
                presenter.getMessageService();
                break;
            case R.id.tv_login:
                // Only emptiness is checked here before the code, the stored phone and the current
                // verify type are sent to verifyCode.
                if (StringUtils.isInputEmpty(binding.graphCodeInput)) {
                    ToastUtils.show("Kode verifikasi kosong");
                } else {
                    presenter.verifyCode(phone,
                            binding.graphCodeInput.getText().toString(), verifyType);
                }
                break;
            case R.id.ySmsT:
                new MessageDialogFragment.Builder(self)
                        .setTitle("Kode Verifikasi Suara")
                        .setContentText("Kami akan memberitahukan Anda 6 digit kode verifikasi melalui telepon, harap dengarkan baik-baik")
                        .setLeftTextRes(R.string.sheet_dialog_cancel_batal)
                        .setRightText("Yakin")
                        .setRightListener(new MessageDialogFragment.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                // Voice sends skip the service list, set the channel to "1" and
                                // switch verifyType to "8" before sending.
                                App.defaultChannel = "1";
                                verifyType = "8";
                                presenter.sendCode(phone, verifyType);
                            }
                        })
                        .build();
                break;

            case R.id.tips:
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url", StringUtils.formatUrl(App.getInstance().helpUrl));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void submitVerification() {
        Bundle bundle = new Bundle();
        bundle.putString("method", "1");
        navigateTo(ChangePhoneActivity.class, bundle);
        finish();
    }

    @Override
    public void onCodeSent(String verifyType) {
        // "8" is the voice code type
        if (!"8".equals(verifyType)) {
            sendCodeTimer.start();
            binding.graphCodeImg.setClickable(false);
            binding.ySmsTv.setEnabled(false);
        } else {
            voiceTimer.start();
            binding.graphCodeImg.setEnabled(false);
            binding.ySmsTv.setEnabled(false);
        }
        ToastUtils.show("Kode Verifikasi Berhasil Diperoleh");
    }

    @Override
    public void onServiceReceived(MessageServiceBean messageServiceBean) {
        // A comma-separated service string opens a chooser for the user; a single service is used
        // directly.
        if (messageServiceBean.getService().contains(",")) {
            String[] split = messageServiceBean.getService().split(",");
            new ChooseSmsDialog(new ArrayList<>(Arrays.asList(split)),
                    this::onServiceSelected)
                    .show(getSupportFragmentManager(), ChooseSmsDialog.TAG);
        } else {
            onServiceSelected(messageServiceBean.getService());
        }
    }

    private void onServiceSelected(String service) {
        // The selected service is stored globally before sendCode so the send uses it.
        App.defaultChannel = service;
        presenter.sendCode(phone, verifyType);
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void showError(String errorMessage, String tag) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onPresenterReady() {
        // The view must be attached before any click can reach the presenter.
        this.presenter.attachView(this);
    }

    @Override
    public void showLoading(String message) {
        App.showLoading(self);
    }
}
