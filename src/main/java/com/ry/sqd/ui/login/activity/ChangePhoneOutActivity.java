/*
 * Runs the change-phone screen, where the user types a new number, asks for a code and submits it.
 * A code request first fetches the message service list, may let the user pick a service, and then
 * sends an SMS code; a voice code can be asked for instead. The login button sends verifyCode with
 * the codeType of the last request, and submitChange sends the new number together with the method
 * and old phone from the launching intent. On success the new token and user data are stored, and
 * the dialog then finishes every tracked activity. Backing out asks for confirmation and then logs
 * out through a second presenter, whose success posts a sticky PhoneChangedEvent.
 */
package com.ry.sqd.ui.login.activity;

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

import app.lend.presenter.ChangePhonePresenter;

import app.binding.ChangePhoneBinding;

import app.loan.dialog.ChooseSmsDialog;

import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import tracker.ActivityTracker;

import org.greenrobot.eventbus.EventBus;

import contract.MessageListener;

import presenter.LogoutPresenter;

import config.AgreementFlags;

import java.util.ArrayList;
import java.util.Arrays;

import event.PhoneChangedEvent;

import app.lend.view.ChangePhoneView;

public class ChangePhoneOutActivity extends BaseBindingActivity<ChangePhonePresenter, ChangePhoneBinding> implements ChangePhoneView, MessageListener {
    /**
     * Both timers are built in setupViews, so onCodeSent relies on setupViews having run before
     * any code result arrives.
     */
    private CountDownTimer codeCountDown;
    private CountDownTimer voiceCountDown;

    private LogoutPresenter changePresenter;
    /**
     * This field is static, so every instance of the activity shares it; setupViews overwrites it
     * from the "method" extra.
     */
    private static String verifyMethod;
    private String phoneNumber;
    /**
     * Holds "4" for SMS requests and "9" once a voice code is confirmed; verifyCode sends
     * whichever value the most recent request set.
     */
    private String codeType = "4";

    /**
     * Stores the chosen service in the app-wide App.defaultChannel before sending, the same way
     * the single-service branch of onServiceReceived does.
     */
    private void requestCodeWithService(String service) {
        App.defaultChannel = service;
        presenter.sendCode(binding.phoneEt.getText().toString(), codeType);
    }

    @Override
    public void onChangePhoneSuccess(UserInfoBean userInfoBean) {
        // The new token is stored before the user info, and the username and uid are saved
        // decrypted, with the uid turned into a string first.
        AppUtils.setUserToken(userInfoBean.getToken());
        App.getInstance().setUserInfo(userInfoBean);
        SpUtils.putString("username", AppUtils.decryptText(userInfoBean.getUsername()));
        SpUtils.putString("c_username", AppUtils.decryptText(userInfoBean.getUsername()));
        SpUtils.putString("uid", AppUtils.decryptText(String.valueOf(userInfoBean.getUid())));
        SpUtils.putBoolean("login_air", false);
        // Clears both agreement flags, so the agreement state has to be confirmed again under the
        // new number.
        AgreementFlags.confirmed = false;
        AgreementFlags.checked = false;

        // The dialog cannot be cancelled, so the only way out is the button, which finishes every
        // tracked activity.
        new MessageDialogFragment.Builder(ChangePhoneOutActivity.this)
                .setContentText("Nomor Ponsel yang Terdaftar Berhasil Diganti")
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .setCancelable2(false)
                .setRightListener(new MessageDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        ActivityTracker.getInstance().finishAll();
                    }
                }).build();
    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        // A separate LogoutPresenter is attached to this same view so that onLogoutSuccess is
        // delivered here; onDestroy detaches it.
        changePresenter = new LogoutPresenter();
        changePresenter.attachView(this);
    }

    @Override
    public void onCodeSent(String resultType) {
        // A result type of "9" means a voice code and starts the voice timer; any other value is
        // treated as SMS.
        if (!"9".equals(resultType)) {
            codeCountDown.start();
            // The SMS branch only makes the button unclickable, and the SMS timer's onFinish makes
            // it clickable again; the voice branch disables it instead, and the voice timer
            // re-enables it.
            binding.graphCodeImageView.setClickable(false);
            binding.smsTv.setEnabled(false);
        } else {
            voiceCountDown.start();
            binding.graphCodeImageView.setEnabled(false);
            binding.smsTv.setEnabled(false);
        }
        ToastUtils.showShortToast("Kode Verifikasi Berhasil Diperoleh");
    }

    @Override
    public void onServiceReceived(MessageServiceBean messageServiceBean) {
        // A comma-separated service string such as "A,B" opens a picker with the two choices "A"
        // and "B". A single value is used directly as the channel.
        if (messageServiceBean.getService().contains(",")) {
            String[] services = messageServiceBean.getService().split(",");
            new ChooseSmsDialog(new ArrayList<>(Arrays.asList(services)),
                    new ChooseSmsDialog.SelectCallback() {
                @Override
                public void onSelect(String service) {
                    requestCodeWithService(service);
                }
            }).show(getSupportFragmentManager(), ChooseSmsDialog.TAG);
        } else {
            App.defaultChannel = messageServiceBean.getService();
            presenter.sendCode(binding.phoneEt.getText().toString(), codeType);
        }
    }

    @Override
    public void showErrorDialog(String msg) {
        App.hideLoading();
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
        builder.setContentText(msg);
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.build();
    }

    /**
     * Confirming logs out instead of simply finishing the screen, and no listener is set on the
     * left button.
     */
    @Override
    public void onBackPressed() {
        MessageDialogFragment.Builder builder = new MessageDialogFragment
                .Builder(this);
        builder.setContentText("Pengubahan belum selesai, yakin keluar?");
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.setCancelable2(false);
        builder.setRightListener(new MessageDialogFragment.OnRightClickListener() {
            @Override
            public void onRightClick() {
                changePresenter.logout();

            }
        });
        builder.setLeftTextRes(R.string.sheet_dialog_cancel);
        builder.build();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Rapid repeat taps are ignored before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_login:
                // Submitting requires, in this order, a non-empty phone, a valid phone, a
                // non-empty code and a code of exactly 6 characters, and the first failed check
                // shows its toast and stops.
                if (StringUtils.isEditEmpty(binding.phoneEt)) {
                    ToastUtils.showShortToastRes(R.string.phone_number_not_null);
                    return;
                }
                if (!StringUtils.isPhoneValid(binding.phoneEt.getText().toString())) {
                    ToastUtils.showShortToastRes(R.string.please_input_validity_phone_number);
                    return;
                }
                if (StringUtils.isEditEmpty(binding.graphCodeEt)) {
                    ToastUtils.showShortToast("Kode verifikasi kosong");
                    return;

                }
                if (binding.graphCodeEt.getText().length() != 6) {
                    ToastUtils.showShortToast("Harap masukkan kode verifikasi 6 digit");
                    return;
                }
                presenter.verifyCode(binding.phoneEt.getText().toString(), binding.graphCodeEt.getText().toString(), codeType);
                break;
            case R.id.iv_graph_code:
                if (StringUtils.isEditEmpty(binding.phoneEt)) {
                    ToastUtils.showShortToastRes(R.string.phone_number_not_null);
                    return;
                }
                if (!StringUtils.isPhoneValid(binding.phoneEt.getText().toString())) {
                    ToastUtils.showShortToastRes(R.string.please_input_validity_phone_number);
                    return;
                }
                // Resets to SMS here, so a later verification after an earlier voice code sends
                // type "4" again.
                codeType = "4";
                // No code is sent here; the send happens in onServiceReceived once the service
                // list arrives.
                presenter.getMessageService();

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
                                // Voice requests force channel "1" and set codeType to "9" before
                                // sending, so onCodeSent and verifyCode both see the voice type.
                                App.defaultChannel = "1";
                                ChangePhoneOutActivity.this.codeType = "9";
                                presenter.sendCode(binding.phoneEt.getText().toString(), codeType);
                            }
                        })
                        .build();
                break;
            case R.id.tips:
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url",
                        StringUtils.buildUrl(App.getInstance().helpUrl));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (changePresenter != null) changePresenter.detachView();

    }

    @Override
    public void onLogoutSuccess() {
        // The old sticky event is removed before the new one is posted, so subscribers that
        // register later see only this logout event.
        EventBus.getDefault().removeStickyEvent(PhoneChangedEvent.class);
        EventBus.getDefault().postSticky(new PhoneChangedEvent(getApplicationContext(), 1));
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // The title's back arrow goes through onBackPressed, so it shows the same exit
        // confirmation.
        windowHelper.setTitle(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, getString(R.string.change_phone));
        verifyMethod = getIntent().getStringExtra("method");
        phoneNumber = getIntent().getStringExtra("phone");

        // Runs for 60000 ms with a 1000 ms tick. The first tick arrives just under 60000 ms, and
        // 59999 / 1000 shows "59s".
        codeCountDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.graphCodeImageView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.graphCodeImageView.setClickable(true);
                binding.graphCodeImageView.setText("Ambil");
                // The voice option becomes visible only after the first SMS countdown has
                // finished.
                binding.smsLayout.setVisibility(View.VISIBLE);
                binding.smsTv.setEnabled(true);
            }
        };

        voiceCountDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.smsTv.setText("Coba verifikasi suara " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.smsTv.setText("Coba verifikasi suara");
                binding.graphCodeImageView.setEnabled(true);
                binding.smsTv.setEnabled(true);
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
                // The submit button is enabled from 10 characters on, so a 9-digit entry keeps it
                // disabled.
                if (s.length() >= 10) {
                    binding.loginTv.setEnabled(true);
                } else if (s.length() < 10) {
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

    /**
     * Sends the new number from the input together with the method and old phone taken from the
     * intent extras in setupViews.
     */
    @Override
    public void submitChange() {
        presenter.changePhone(binding.phoneEt.getText().toString(), verifyMethod, phoneNumber);
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    /**
     * Only the message is shown, and the exception text is not used.
     */
    @Override
    public void showError(String msg, String exception) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void showLoading(String msg) {
        // The message argument is ignored, and the shared loading indicator is shown for this
        // activity.
        App.showLoading(self);
    }

    @Override
    public ChangePhoneBinding inflateBinding(LayoutInflater layoutInflater) {
        return ChangePhoneBinding.inflate(layoutInflater);
    }
}
