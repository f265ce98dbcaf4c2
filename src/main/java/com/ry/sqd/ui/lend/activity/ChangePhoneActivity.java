/*
 * Runs the final step of changing the registered phone number: the user enters a new number,
 * requests a verification code by SMS or voice call, and submits the code. An SMS request first
 * fetches the available message services, lets the user pick one when several come back, stores it
 * in App.defaultChannel and then asks the presenter to send the code. The verify type used for
 * sending is kept in a field and passed again to verifyCode. submitChange issues the actual
 * change, and onChangePhoneSuccess stores the new credentials before closing every activity. A
 * second LogoutPresenter attached to the same view handles abandoning the change from the back
 * button.
 */
package com.ry.sqd.ui.lend.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.login.bean.MessageServiceBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.stanfordtek.pinjamduit.R;

import config.AgreementFlags;
import tracker.ActivityTracker;
import contract.MessageListener;
import app.binding.ChangePhoneBinding;
import event.PhoneChangedEvent;
import app.lend.presenter.ChangePhonePresenter;
import app.lend.view.ChangePhoneView;
import presenter.LogoutPresenter;
import app.loan.dialog.ChooseSmsDialog;
import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serves both ChangePhoneView callbacks from the main presenter and the logout callbacks from
 * changePhoneHelper, since both presenters are attached to this instance.
 */
public class ChangePhoneActivity extends BaseBindingActivity<ChangePhonePresenter, ChangePhoneBinding>
        implements ChangePhoneView, MessageListener {

    /**
     * Static, so the value is shared by every instance and overwritten on each setupViews from the
     * "method" extra; callers in this document pass "1" after an SMS check and "2" after a face
     * check, and it is forwarded unchanged to changePhone.
     */
    private static String verifyMethod;
    /**
     * "4" is the SMS type and "9" the voice type; whichever was last used to send a code is the
     * one passed to verifyCode, so the two stay matched.
     */
    private String verifyType = "4";
    private CountDownTimer sendCodeTimer, voiceTimer;
    /**
     * Previous phone number from the "phone" extra; when it is null or empty, submitChange uses
     * the two-argument changePhone instead of passing it along.
     */
    private String phone;
    private LogoutPresenter changePhoneHelper;

    @Override
    public ChangePhoneBinding inflateBinding(LayoutInflater inflater) {
        return ChangePhoneBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(true,
                (view) -> onBackPressed(),
                getString(R.string.change_phone));
        verifyMethod = getIntent().getStringExtra("method");
        phone = getIntent().getStringExtra("phone");
        // Sixty seconds in one-second ticks; integer division makes the label count down from 59s,
        // e.g. 59999 ms remaining shows "59s".
        sendCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                // Only after the first SMS countdown ends is the voice option layout made visible,
                // so voice codes can't be requested before an SMS attempt.
                binding.graphCodeImageView.setClickable(true);
                binding.graphCodeImageView.setText("Ambil");
                binding.smsLayout.setVisibility(View.VISIBLE);
                binding.smsTv.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.graphCodeImageView.setText((millisUntilFinished / 1000) + "s");
            }
        };
        // Voice countdown; it disables the SMS button with setEnabled rather than setClickable, so
        // this onFinish restores it with setEnabled as well.
        voiceTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                binding.smsTv.setText("Coba verifikasi suara");
                binding.graphCodeImageView.setEnabled(true);
                binding.smsTv.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.smsTv.setText("Coba verifikasi suara " + (millisUntilFinished / 1000) + "s");
            }
        };
        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ten characters is the threshold: nine keeps the submit button disabled and ten
                // or more enables it and switches the code field background; full validation still
                // happens on click.
                if (s.length() >= 10) {
                    binding.graphCodeEt.setBackgroundResource(R.drawable.refactor_shape_edit3);
                    binding.loginTv.setEnabled(true);
                } else if (s.length() < 10) {
                    binding.graphCodeEt.setBackgroundResource(R.drawable.refactor_shape_edit4);
                    binding.loginTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initListeners() {
        binding.loginTv.setOnClickListener(this::onClick);
        binding.graphCodeImageView.setOnClickListener(this::onClick);
        binding.smsTv.setOnClickListener(this::onClick);
        binding.tipsTv.setOnClickListener(this::onClick);
    }

    @Override
    public void onPresenterReady() {
        this.presenter.attachView(this);
        // Created here rather than injected, so it exists only after onPresenterReady, which is
        // why onDestroy null-checks it.
        changePhoneHelper = new LogoutPresenter();
        changePhoneHelper.attachView(this);
    }

    @Override
    public void onBackPressed() {

        // Leaving an unfinished change asks first and then logs out
        if (SpUtils.getBoolean("login_air", false)) {
            // Confirming runs cancelPhoneChange, which logs out; the return skips the default back
            // navigation whether or not the user confirms.
            new MessageDialogFragment.Builder(this)
                    .setContentText("Pengubahan belum selesai, yakin keluar?")
                    .setRightTextRes(R.string.sheet_dialog_ok_iya)
                    .setCancelable2(false)
                    .setRightListener(this::cancelPhoneChange)
                    .setLeftTextRes(R.string.sheet_dialog_cancel)
                    .build();
            return;
        }

        // Without the "login_air" flag, back behaves normally and just closes the screen.
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Drops taps that come too quickly after the previous one, which keeps a double tap from
        // sending two code requests or two verifications.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_graph_code:
                if (StringUtils.isInputEmpty(binding.phoneEt)) {
                    ToastUtils.showRes(R.string.phone_number_not_null);
                } else if (!StringUtils.isValidPhone(binding.phoneEt.getText().toString())) {
                    ToastUtils.showRes(R.string.please_input_validity_phone_number);
                } else {
                    // Reset to SMS here because a previous voice request may have left verifyType
                    // at "9".
                    verifyType = "4";
                    // The reply arrives in onServiceReceived, which picks the channel and only
                    // then sends the code.
                    presenter.getMessageService();
                }
                break;
            case R.id.tv_login:
                if (StringUtils.isInputEmpty(binding.phoneEt)) {
                    ToastUtils.showRes(R.string.phone_number_not_null);
                } else if (!StringUtils.isValidPhone(binding.phoneEt.getText().toString())) {
                    ToastUtils.showRes(R.string.please_input_validity_phone_number);
                } else if (StringUtils.isInputEmpty(binding.graphCodeEt)) {
                    ToastUtils.show("Kode verifikasi kosong");
                } else if (binding.graphCodeEt.getText().length() != 6) {
                    ToastUtils.show("Harap masukkan kode verifikasi 6 digit");
                } else {
                    presenter.verifyCode(binding.phoneEt.getText().toString(),
                            binding.graphCodeEt.getText().toString(), verifyType);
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
                                // Voice requests skip the service list and set the channel to "1"
                                // directly before sending with type "9".
                                App.defaultChannel = "1";
                                verifyType = "9";
                                presenter.sendCode(binding.phoneEt.getText().toString(), verifyType);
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
    public void onChangePhoneSuccess(UserInfoBean response) {
        // The token and user info are replaced first; username and uid are decrypted from the
        // response and stored under both "username" and "c_username".
        AppUtils.setUserToken(response.getToken());
        App.getInstance().setUserInfo(response);
        SpUtils.putString("username", AppUtils.decryptText(response.getUsername()));
        SpUtils.putString("c_username", AppUtils.decryptText(response.getUsername()));
        SpUtils.putString("uid", AppUtils.decryptText(String.valueOf(response.getUid())));
        // Clearing these flags stops other screens from treating the phone change as still pending
        // or as part of the login flow.
        AgreementFlags.phoneChangeRequired = false;
        AgreementFlags.fromLogin = false;
        // Not cancelable, so the only way out is the confirm button, which ends every tracked
        // activity through logoutUser.
        new MessageDialogFragment.Builder(this)
                .setContentText("Nomor Ponsel yang Terdaftar Berhasil Diganti")
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .setCancelable2(false)
                .setRightListener(ChangePhoneActivity::logoutUser)
                .build();
    }

    private static void logoutUser() {
        ActivityTracker.getInstance().finishAll();
    }

    @Override
    public void onLogoutSuccess() {
        // Removing any earlier sticky PhoneChangedEvent first means subscribers that register
        // later won't receive a stale one; the new event is posted non-sticky with code 1.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(PhoneChangedEvent.class);
        org.greenrobot.eventbus.EventBus.getDefault().post(new PhoneChangedEvent(getApplicationContext(), 1));
    }

    @Override
    public void submitChange() {
        // The new number comes from the input field each time; phone only decides which
        // changePhone overload is used.
        if (StringUtils.isEmpty(phone)) {
            presenter.changePhone(binding.phoneEt.getText().toString(), verifyMethod);
        } else {
            presenter.changePhone(binding.phoneEt.getText().toString(), verifyMethod, phone);
        }
    }

    @Override
    public void onCodeSent(String verifyType) {
        // "9" is the voice code type
        if (!"9".equals(verifyType)) {
            // SMS sends lock the code button with setClickable and voice sends with setEnabled;
            // each timer's onFinish undoes its own kind of lock.
            sendCodeTimer.start();
            binding.graphCodeImageView.setClickable(false);
            binding.smsTv.setEnabled(false);
        } else {
            voiceTimer.start();
            binding.graphCodeImageView.setEnabled(false);
            binding.smsTv.setEnabled(false);
        }
        ToastUtils.show("Kode Verifikasi Berhasil Diperoleh");
    }

    @Override
    public void onServiceReceived(MessageServiceBean messageServiceBean) {
        // A comma-separated service string such as "a,b" opens a chooser with two entries; a
        // single value is used directly.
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
        // The chosen service is stored globally before sendCode so the send uses it, together with
        // the current verifyType.
        App.defaultChannel = service;
        presenter.sendCode(binding.phoneEt.getText().toString(), verifyType);
    }

    @Override
    public void showErrorDialog(String message) {
        // Loading is hidden first so the error dialog isn't left behind a spinner.
        App.hideLoading();
        new MessageDialogFragment.Builder(this)
                .setContentText(message)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .build();
    }

    private void cancelPhoneChange() {
        // Completion comes back through onLogoutSuccess on this same view.
        changePhoneHelper.logout();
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
    public void showLoading(String message) {
        // The message argument is ignored; only the shared loading indicator is shown.
        App.showLoading(self);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the logout presenter from calling back into a destroyed activity.
        if (changePhoneHelper != null) {
            changePhoneHelper.detachView();
        }
    }
}
