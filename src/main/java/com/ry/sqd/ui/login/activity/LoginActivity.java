/*
 * Runs the one-time-code login step for the number passed in the "phone" intent extra. setupViews
 * builds two 60-second timers and six single-digit boxes, then asks the RegisterCodePresenter for
 * a first code. A code can be typed or can arrive through ThirdPartyHelper's SMS retriever via
 * setCodeText. The TextWatcher copies each character into a box and calls LoginPresenter.login2 as
 * soon as six characters are present. onCodeSent starts one timer or the other depending on
 * whether the reply is "11", the type the voice-call dialog sets. A successful login posts a
 * FinishEvent on EventBus and closes the activity.
 */
package com.ry.sqd.ui.login.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.RegisterBinding;

import app.loan.dialog.ChooseSmsDialog;

import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import contract.OtpView;
import contract.PhoneVerifyCallback;

import presenter.LoginPresenter;
import presenter.RegisterCodePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event.FinishEvent;

import thirdparty.ThirdPartyHelper;

public class LoginActivity extends BaseBindingActivity<RegisterCodePresenter, RegisterBinding> implements OtpView, PhoneVerifyCallback {

    /**
     * Second presenter, used only to send the login request; the inherited presenter requests
     * codes. It is created in onPresenterReady and detached in onDestroy.
     */
    private LoginPresenter codePresenter;

    private String phoneNumber;

    /**
     * Type sent with every code and login request. "10" is the default, the voice-call dialog
     * switches it to "11", and the OTP button sets it back to "10".
     */
    private String smsType = "10";

    /**
     * Filled in setupViews in the order text1 to text6, so index i shows character i of the input.
     */
    private List<TextView> codeViews = new ArrayList<>();

    /**
     * Started by onCodeSent for any reply other than "11"; when it ends, the OTP button can be
     * used again.
     */
    private CountDownTimer otpTimer;

    /**
     * Started by onCodeSent when the reply is "11"; while it runs, both code buttons stay
     * disabled.
     */
    private CountDownTimer callTimer;

    /**
     * Callback for ChooseSmsDialog. It stores the chosen channel in the global App.defaultChannel,
     * then requests a code with the current smsType, which the OTP click has just reset to "10".
     */
    private void selectSmsType(String channel) {
        App.defaultChannel = channel;
        presenter.requestRegisterCode(phoneNumber, this.smsType);
    }

    /**
     * Both presenters attach this activity as their view, so any OtpView callback can come from
     * either one.
     */
    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        codePresenter = new LoginPresenter();
        codePresenter.attachView(this);
    }

    @Override
    public void dismissLoading() {
        App.hideLoading();
    }

    @Override
    public void onCodeSent(String data) {
        // Clearing the input also fires the TextWatcher, which blanks all six boxes, highlights
        // box 0 and disables the login button.
        binding.etGraphCode.setText("");
        // Any reply other than "11", null included, is treated as a text code. Both timers are
        // created in setupViews, so a reply must not arrive before that method has built them.
        if (!"11".equals(data)) {
            otpTimer.start();
            // The text path only removes clickability, which otpTimer.onFinish restores; the call
            // path disables the button, which callTimer.onFinish re-enables.
            binding.graphCodeText.setClickable(false);
            binding.smsText.setEnabled(false);

        } else {
            callTimer.start();
            binding.graphCodeText.setEnabled(false);
            binding.smsText.setEnabled(false);
        }
    }

    @Override
    public void showErrorMessage(String message, String code) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showLoading(String message) {
        // Avoids stacking a second loading indicator when one is already visible.
        if (!App.isLoadingShowing()) {
            App.showLoading(this, message);
        }
    }

    @Override
    public void onLoginSuccess(UserInfoBean bean) {
        // The keyboard is hidden before the activity finishes, so it does not stay open over the
        // next screen.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etGraphCode.getWindowToken(), 0);
        // Screens that subscribe to BaseEvent, such as PhoneCanActivity, close themselves when
        // they receive a FinishEvent.
        EventBus.getDefault().post(new FinishEvent(getApplicationContext(), bean));
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Taps that ClickUtils judges too quick are dropped, so a double tap cannot send two
        // requests.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_graph_code:
                smsType = "10";
                // sms_item holds a comma-separated channel list. For example, "a,b" opens a dialog
                // offering two choices, while a value with no comma is used directly as the
                // channel.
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
            case R.id.tv_login:
                if (StringUtils.isEmpty(binding.etGraphCode)) {
                    ToastUtils.showShortToast("Kode verifikasi kosong");
                    return;
                }
                // The length must be exactly 6, the same length at which the TextWatcher submits
                // on its own.
                if (binding.etGraphCode.getText().length() != 6) {
                    ToastUtils.showShortToast("Harap masukkan kode verifikasi 6 digit");
                    return;
                }
                // Only the phone, the typed code and smsType are filled in; every other login2
                // argument is an empty string.
                codePresenter.login2(phoneNumber, "", "", binding.etGraphCode.getText().toString(), smsType, "");
                break;
            case R.id.ySmsT:
                // Only the confirm button switches to channel "1" and type "11" and requests a new
                // code; cancelling leaves smsType and the channel unchanged.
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
        windowHelper.setTitle(R.string.my_app_name);
        phoneNumber = getIntent().getStringExtra("phone");
        binding.userNameText.setText("Kode OTP telah dikirim ke " + phoneNumber);
        // The listener fires on every layout pass, not just the first, so the scroll to y=200 is
        // repeated whenever the layout changes.
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.scrollView.smoothScrollTo(0, 200);
            }
        });
        binding.loginText.setText("Masuk");
        // The clickable span's bounds come from indexOf, so the service number has to appear in
        // the formatted call_phone text for the range to be valid.
        String content = getString(R.string.call_phone, StringUtils.getServicePhone());
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activityContext, R.color.text_forget));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                AppUtils.dial(activityContext, StringUtils.getServicePhone());
            }
        }, content.indexOf(StringUtils.getServicePhone()), content.indexOf(StringUtils.getServicePhone()) + StringUtils.getServicePhone().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.callPhone.setText(spannableString);
        // LinkMovementMethod is what lets the span receive taps and dial the number.
        binding.callPhone.setMovementMethod(LinkMovementMethod.getInstance());
        // The timer runs 60,000 ms with 1,000 ms ticks. l / 1000 shows whole seconds, for example
        // 42,300 ms shows as 42s.
        otpTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                binding.graphCodeText.setClickable(true);
                binding.graphCodeText.setText("Ambil OTP Lagi");
                // When the wait ends, smsText is shown and enabled, so voice verification is
                // offered after an OTP wait.
                binding.smsText.setVisibility(View.VISIBLE);
                binding.smsText.setEnabled(true);
            }

            @Override
            public void onTick(long l) {
                binding.graphCodeText.setText("Ambil OTP Lagi\t" + (l / 1000) + "s");
            }
        };
        callTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                binding.smsText.setText("Verifikasi Panggilan");
                binding.graphCodeText.setEnabled(true);
                binding.smsText.setEnabled(true);
            }

            @Override
            public void onTick(long l) {
                binding.smsText.setText("Verifikasi Panggilan Lagi " + (l / 1000) + "s");
            }
        };
        codeViews.add(binding.text1);
        codeViews.add(binding.text2);
        codeViews.add(binding.text3);
        codeViews.add(binding.text4);
        codeViews.add(binding.text5);
        codeViews.add(binding.text6);
        binding.etGraphCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each box i gets character i or is cleared, then reset to the normal background.
                // For example, "123" fills boxes 0 to 2 and clears boxes 3 to 5.
                for (int i = 0; i < 6; i++) {
                    if (s.toString().length() > i) {
                        codeViews.get(i).setText(String.valueOf(s.toString().charAt(i)));
                    } else {
                        codeViews.get(i).setText("");
                    }
                    codeViews.get(i).setBackgroundResource(R.drawable.refactor_shape_edit2);
                }
                // The box at the next typing position gets the highlight; for example, a length of
                // 3 highlights box 3. Below 6 the index stays inside the six-item list, and at 6
                // nothing is highlighted.
                if (s.toString().length() < 6) {
                    codeViews.get(s.toString().length()).setBackgroundResource(R.drawable.refactor_shape_edit3);
                }
                // Reaching six characters logs in at once, so pasted or SMS-retrieved codes need
                // no button tap.
                if (s.toString().length() == 6) {
                    codePresenter.login2(phoneNumber, "", "", binding.etGraphCode.getText().toString(), smsType, "");
                }
                binding.loginText.setEnabled(s.toString().length() == 6);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Retrieved codes are written into etGraphCode, which fires the TextWatcher and, at six
        // characters, the automatic login.
        ThirdPartyHelper.initSmsRetriever(self, LoginActivity.this::setCodeText);
        // The first request is sent only after both timers exist, because onCodeSent starts one of
        // them.
        presenter.requestRegisterCode(phoneNumber, smsType);
    }

    @Override
    public void initListeners() {
        // All three buttons share onClick, which picks its branch from the view id.
        binding.loginText.setOnClickListener(this::onClick);
        binding.graphCodeText.setOnClickListener(this::onClick);
        binding.smsText.setOnClickListener(this::onClick);
    }

    @Override
    public RegisterBinding inflateBinding(LayoutInflater inflater) {
        return RegisterBinding.inflate(inflater);
    }

    private void setCodeText(String code) {
        binding.etGraphCode.setText(code);
    }

}
