/*
 * Lets the user confirm the phone number held by App by requesting a code by SMS or by voice call
 * and then submitting it for checking. setupViews fills the phone field, builds two 60-second
 * countdown timers and then simulates a tap on the get-code button, so a code is requested as soon
 * as the screen opens. onClick sends requests through codePresenter and checks codes through the
 * base presenter. The verifyType field carries the code type from the send request to the check
 * request, and App.defaultChannel is set before each send. The callbacks start timers, finish with
 * RESULT_OK, or open the failure screen.
 */
package com.ry.sqd.ui.lend.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.stanfordtek.pinjamduit.R;

import app.lend.presenter.LoanPresenter;
import app.binding.PhoneVerificationBinding;
import app.loan.dialog.ChooseSmsDialog;
import app.util.UiUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import contract.PhoneVerifyCallback;
import presenter.RegisterCodePresenter;
import contract.PhoneVerificationView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 手机号码验证
 */
public class PhoneVerificationActivity
        extends BaseBindingActivity<LoanPresenter, PhoneVerificationBinding>
        implements PhoneVerificationView, PhoneVerifyCallback {

    /**
     * Code type shared between sending and checking: "2" from the get-code button and "7" from the
     * voice dialog. It stays null if the check runs before any send, for example when the
     * automatic request at startup is rejected because the phone field is empty or invalid.
     */
    private String verifyType;

    /**
     * Both timers are created in setupViews, so onCodeSent must not arrive before setupViews has
     * run.
     */
    private CountDownTimer resendTimer;
    private CountDownTimer voiceResendTimer;
    /**
     * Second presenter that sends codes, kept apart from the base presenter that checks them; it
     * is created in onPresenterReady and detached in onDestroy.
     */
    private RegisterCodePresenter codePresenter;//验证码

    /**
     * Called back by ChooseSmsDialog with the chosen channel. It stores the channel in
     * App.defaultChannel and then requests the code, in the same way as the single-channel branch
     * in onClick.
     */
    private void sendCodeWithChannel(String channelId) {
        App.defaultChannel = channelId;
        codePresenter.requestRegisterCode(binding.phone.getText().toString(), verifyType);
    }

    @Override
    public void showErrorMessage(String errMsg, String typeCode) {
        ToastUtils.showShortToast(errMsg);
        // Only a failed code check (type "checkSms") leads to the failure screen. Any other error
        // only shows the toast.
        if ("checkSms".equals(typeCode)) {
            navigateTo(PhoneVerificationFailureActivity.class);
        }
    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        codePresenter = new RegisterCodePresenter();
        codePresenter.attachView(this);
    }

    @Override
    public void onVerified() {
        // RESULT_OK tells the calling screen that the phone check passed; this screen then closes.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onCodeSent(String type) {//倒计时
        // Type "7" (voice) starts the voice timer; any other type starts the SMS timer. Both paths
        // disable the voice link. The SMS path makes the button unclickable, while the voice path
        // disables it, and each timer's onFinish undoes its own change.
        if (!"7".equals(type)) {
            resendTimer.start();
            binding.ivGraphCode.setClickable(false);
            binding.ySmsT.setEnabled(false);
        } else {
            voiceResendTimer.start();
            binding.ivGraphCode.setEnabled(false);
            binding.ySmsT.setEnabled(false);
        }

    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // isFastClick returning true means the tap came too soon after the previous one, so the
        // whole handler is skipped.
        if (!UiUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.changePhone://变更手机号
                    // Only the left button has a listener: it opens ChooseCheckActivity and closes
                    // this screen. The right button just dismisses the dialog.
                    MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(self);
                    builder
                            .setTitle(getString(R.string.change_phone))
                            .setContentRes(R.string.change_phone_tips)
                            .setLeftText("Verifikasi")
                            .setRightTextRes(R.string.sheet_dialog_cancel_batal)
                            .setLeftListener(new MessageDialogFragment.OnLeftClickListener() {
                                @Override
                                public void onClick() {
                                    navigateTo(ChooseCheckActivity.class);
                                    finish();
                                }
                            });
                    builder.build();
                    break;
                case R.id.iv_graph_code://获取验证码
                    if (StringUtils.isEditTextEmpty(binding.phone)) {
                        ToastUtils.showShortToastRes(R.string.phone_number_not_null);
                        return;
                    }
                    if (!StringUtils.isValidPhone(binding.phone.getText().toString())) {
                        ToastUtils.showShortToastRes(R.string.please_input_validity_phone_number);
                        return;
                    }
                    verifyType = "2";
                    // The stored channel list is comma-separated. A value such as "A,B" opens a
                    // picker with two entries, and the code is sent once the user picks one. A
                    // value without a comma is used directly as the channel, without a dialog.
                    String smsItem = SpUtils.getString("sms_item");
                    if (smsItem.contains(",")) {
                        String[] data = smsItem.split(",");
                        ChooseSmsDialog chooseSmsDialog =
                                new ChooseSmsDialog(new ArrayList<>(Arrays.asList(data)), this::sendCodeWithChannel);
                        chooseSmsDialog.show(getSupportFragmentManager(), ChooseSmsDialog.TAG);
                    } else {
                        //默认一个渠道
                        App.defaultChannel = smsItem;
                        codePresenter.requestRegisterCode(binding.phone.getText().toString(), verifyType);
                    }
                    break;
                case R.id.tv_login://验证
                    // Only the code field is checked for content here; the phone text is passed as
                    // it stands.
                    if (StringUtils.isEditTextEmpty(binding.etGraphCode)) {
                        ToastUtils.showShortToast("Kode verifikasi kosong");
                        return;
                    }
                    presenter.verifyCode(binding.phone.getText().toString(), binding.etGraphCode.getText().toString(), verifyType);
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
                                    // The voice request is made only after the user confirms the
                                    // dialog, and it always uses channel "1" and type "7".
                                    App.defaultChannel = "1";//语音验证码固定使用渠道1
                                    verifyType = "7";//验证码类型-语音验证码
                                    codePresenter.requestRegisterCode(binding.phone.getText().toString(), verifyType);
                                }
                            })
                            .build();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onPresenterReady has created
        // codePresenter.
        if (codePresenter != null) {
            codePresenter.detachView();
        }
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.my_app_name);

        //设置手机号码
        binding.phone.setText(App.getInstance().getPhone());

        // Counts down 60000 ms, ticking every 1000 ms. The button label uses integer division, so
        // 45300 ms remaining shows "45s". onFinish restores the button and reveals ySmsLay, so the
        // voice option appears only after an SMS countdown has ended.
        resendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.ivGraphCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.ivGraphCode.setClickable(true);
                binding.ivGraphCode.setText("Dapatkan");
                binding.ySmsLay.setVisibility(View.VISIBLE);
                binding.ySmsT.setEnabled(true);
            }
        };

        // The voice countdown uses the same 60 s period and shows the remaining seconds inside the
        // voice link text. On finish it re-enables both the get-code button and the voice link.
        voiceResendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.ySmsT.setText("Coba verifikasi suara " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.ySmsT.setText("Coba verifikasi suara");
                binding.ivGraphCode.setEnabled(true);
                binding.ySmsT.setEnabled(true);
            }
        };

        //一进来就获取验证码
        performClick(binding.ivGraphCode);
    }

    @Override
    public void initListeners() {
        // All four clickable views share onClick, which tells them apart by view id.
        binding.tvLogin.setOnClickListener(this::onClick);
        binding.ivGraphCode.setOnClickListener(this::onClick);
        binding.changePhone.setOnClickListener(this::onClick);
        binding.ySmsT.setOnClickListener(this::onClick);
    }

    @Override
    public void dismissLoading() {
        App.hideLoading();
    }

    @Override
    public void showLoading(String message) {
        // The message argument is ignored; a plain loading indicator is shown.
        App.showLoading(self);//忽略展现对话框
    }

    @Override
    public PhoneVerificationBinding inflateBinding(LayoutInflater inflater) {
        return PhoneVerificationBinding.inflate(inflater);
    }
}
