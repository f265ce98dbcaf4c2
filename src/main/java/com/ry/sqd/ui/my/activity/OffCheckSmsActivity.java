/*
 * Runs the SMS or voice one-time-code step for the signed-in phone number. A send request first
 * asks the presenter for the message service, which either sends at once or lets the user pick a
 * channel. The presenter's onCodeSent callback then starts one of two 60-second timers that lock
 * the send controls. The verifyType field is shared state: the last send sets it to "3" for SMS or
 * "8" for voice, and the confirm action passes that same value to verifyCode. A second presenter,
 * created in onPresenterReady, submits the verification and reports back through onAccountDeleted
 * or showNoticeAndExit, each of which finishes the activity once its dialog button is tapped.
 */
package com.ry.sqd.ui.my.activity;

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

import app.http.request.UserDeletePresenter;

import org.greenrobot.eventbus.EventBus;

import app.lend.view.CheckPhoneView;

import app.binding.OffPhoneVerificationBinding;

import event.PhoneChangedEvent;

import app.loan.dialog.ChooseSmsDialog;

import app.util.ClickUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.lend.presenter.CheckPhonePresenter;

import views.SmsVerifyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 脱网验证 - 短信验证页面
 */
public class OffCheckSmsActivity extends BaseBindingActivity<CheckPhonePresenter, OffPhoneVerificationBinding> implements CheckPhoneView, SmsVerifyView {
    /**
     * Filled from the app-wide phone in setupViews and used for every send and verify request.
     */
    public String phoneNumber;
    private CountDownTimer countDownTimerCode;
    private CountDownTimer countDownTimerVoice;
    /**
     * Null until onPresenterReady runs, which is why onDestroy checks it before detaching.
     */
    private UserDeletePresenter smsPresenter;
    /**
     * Code type sent with both sendCode and verifyCode. It starts as the SMS value "3" and becomes
     * "8" after a voice request, so a confirm after a voice call verifies against the voice type.
     */
    private String verifyType = "3";

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.choose_sms);
        phoneNumber = App.getInstance().getPhone();
        binding.userNameText.setText(String.format(getString(R.string.off_phone_num_ver), phoneNumber));
        // Counts down 60 s in 1 s ticks. The label shows whole seconds by integer division, so
        // 59400 ms left reads "59s".
        countDownTimerCode = new CountDownTimer(60000, 1000) {//初始化倒计时
            @Override
            public void onTick(long millisUntilFinished) {
                binding.graphCodeImage.setText((millisUntilFinished / 1000) + "s");
            }

            // Restores the send control and also shows and enables the voice option, so voice
            // becomes reachable once the SMS wait is over.
            @Override
            public void onFinish() {
                //倒计时完成重置正常状态以及文字提示可以重新发送
                binding.graphCodeImage.setClickable(true);
                binding.graphCodeImage.setText("Dapatkan");
                binding.smsLayout.setVisibility(View.VISIBLE);
                binding.smsText.setEnabled(true);
            }
        };

        // Same 60 s countdown for the voice code, shown on the voice option's own text so the SMS
        // control keeps its label.
        countDownTimerVoice = new CountDownTimer(60000, 1000) {//初始化倒计时
            @Override
            public void onTick(long millisUntilFinished) {
                binding.smsText.setText("Coba verifikasi suara " + (millisUntilFinished / 1000) + "s");
            }

            // Re-enables both controls with setEnabled, matching the way the voice branch of
            // onCodeSent disabled them.
            @Override
            public void onFinish() {
                //倒计时完成重置正常状态以及文字提示可以重新发送
                binding.smsText.setText("Coba verifikasi suara");
                binding.graphCodeImage.setEnabled(true);
                binding.smsText.setEnabled(true);

            }
        };
    }

    @Override
    public void initListeners() {
        binding.loginText.setOnClickListener(this::onClick);
        binding.graphCodeImage.setOnClickListener(this::onClick);
        binding.smsText.setOnClickListener(this::onClick);
        binding.tipsText.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(final View v) {
        // Drops taps that ClickUtils treats as too soon after the previous one, so a double tap
        // does not send two requests.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_graph_code:
                // Resets to SMS before asking for the service, so an earlier voice choice does not
                // carry into this send. The send itself happens in onServiceReceived.
                verifyType = "3";
                presenter.getMessageService();
                break;
            case R.id.tv_login:
                // An empty code never reaches the presenter; the user gets a toast instead.
                if (StringUtils.isEmpty(binding.graphCodeEdit)) {
                    ToastUtils.showShortToast("Kode verifikasi kosong");
                    return;
                }
                presenter.verifyCode(phoneNumber, binding.graphCodeEdit.getText().toString(), verifyType);
                break;
            case R.id.ySmsT://提示获取音频短信验证码
                // Voice codes skip the service lookup: the confirm button sets the shared channel
                // itself and sends at once.
                new MessageDialogFragment.Builder(self)
                        .setTitle("Kode Verifikasi Suara")
                        .setContentText("Kami akan memberitahukan Anda 6 digit kode verifikasi melalui telepon, harap dengarkan baik-baik")
                        .setLeftTextRes(R.string.sheet_dialog_cancel_batal)
                        .setRightText("Yakin")
                        .setRightListener(new MessageDialogFragment.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                App.defaultChannel = "1";

                                // Set before sendCode so that a later verifyCode call uses the
                                // voice type.
                                verifyType = "8";
                                presenter.sendCode(phoneNumber, verifyType);
                            }
                        }).build();

                break;

            case R.id.tips://点击收不到信息
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                // Opens the help page for users who receive no message, using the URL held by the
                // App instance.
                intent.putExtra("url", StringUtils.buildUrl(App.getInstance().smsTipsUrl));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showError(String s, String apiCode) {
        ToastUtils.showShortToast(s);
    }

    @Override
    public void showLoading(String message) {
        App.showLoading(self);
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void onCodeSent(String type) {
        // Any type other than "8" is treated as SMS. Its timer runs, the send control stops taking
        // clicks and the voice option is disabled, so the two code kinds cannot be requested at
        // the same time.
        if (!"8".equals(type)) {//发送短信验证码
            countDownTimerCode.start();
            binding.graphCodeImage.setClickable(false);
            binding.smsText.setEnabled(false);
        } else {//发送语音验证码
            countDownTimerVoice.start();
            binding.graphCodeImage.setEnabled(false);
            binding.smsText.setEnabled(false);
        }
        ToastUtils.showShortToast("Kode Verifikasi Berhasil Diperoleh");
    }

    @Override
    public void onServiceReceived(MessageServiceBean messageServiceBean) {
        // A comma means several providers. For example "A,B" becomes the list [A, B] offered in
        // ChooseSmsDialog, and nothing is sent until one is picked.
        if (messageServiceBean.getService().contains(",")) {
            String[] serviceArray = messageServiceBean.getService().split(",");
            List<String> serviceList = new ArrayList(Arrays.asList(serviceArray));
            //选择短信服务商
            new ChooseSmsDialog(serviceList, new ChooseSmsDialog.SelectCallback() {
                @Override
                public void onSelect(String serviceType) {
                    selectServiceAndSend(serviceType);
                }
            }).show(getSupportFragmentManager(), ChooseSmsDialog.TAG);

        } else {//不需要选择短信服务商
            // A single provider is stored as the shared default channel without asking the user.
            // The code is then sent with the current verifyType.
            App.defaultChannel = messageServiceBean.getService();
            presenter.sendCode(phoneNumber, verifyType);
        }

    }

    /**
     * Picker path: stores the chosen provider in App.defaultChannel, as the single-provider branch
     * does, and sends with the current verifyType.
     */
    private void selectServiceAndSend(final String service) {
        App.defaultChannel = service;
        presenter.sendCode(phoneNumber, verifyType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (smsPresenter != null) {
            smsPresenter.detachView();
        }
    }

    /**
     * Attaches this view to the main presenter and builds the verification presenter. This must
     * run before submitVerification, which uses smsPresenter without a null check.
     */
    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        smsPresenter = new UserDeletePresenter();
        smsPresenter.attachView(this);
    }

    @Override
    public OffPhoneVerificationBinding inflateBinding(LayoutInflater inflater) {
        return OffPhoneVerificationBinding.inflate(inflater);
    }

    @Override
    public void onAccountDeleted() {
        new MessageDialogFragment.Builder(self)
                .setCancelable2(false)
                .setTitle("Pemberitahuan")
                .setContentText("Akun anda telah berhasil dihapus")
                .setRightText("Selesai")
                .setRightListener(() -> {
                    // Posts a PhoneChangedEvent with 0 to EventBus subscribers before this screen
                    // closes.
                    EventBus.getDefault().post(new PhoneChangedEvent(activityContext, 0));
                    finish();
                }).build();
    }

    @Override
    public void submitVerification() {
        // Sends "info" as the last argument when the launching intent had fromAuth set, else an
        // empty string. The first argument is 1 here, while the choose-check screen passes 2 after
        // a face check.
        smsPresenter.requestVerify(1, 1, getIntent().getBooleanExtra("fromAuth", false) ? "info" : "");
    }

    @Override
    public void showNoticeAndExit(String error) {
        // Shows the error text and closes this screen when the user taps the button.
        new MessageDialogFragment.Builder(self)
                .setTitle("Pemberitahuan")
                .setCancelable2(false)
                .setContentText(error)
                .setRightText("Selesai")
                .setRightListener(new MessageDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        finish();
                    }
                }).build();
    }
}
