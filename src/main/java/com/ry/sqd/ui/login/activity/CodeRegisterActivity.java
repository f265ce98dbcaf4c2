/*
 * Runs the OTP step of registration for the phone number passed in the intent. Opening the screen
 * sends the first SMS code request at once. Six boxes mirror a single input field, and entering
 * the sixth digit submits automatically through submitWithReferrer, which picks a channel from the
 * stored install referrer. On register success the token is stored, a sticky FinishEvent marked as
 * coming from registration is posted and the choose-step data is requested. onRegisterFinished
 * asks for notification permission on newer devices and then moves on to the personal info screen
 * whatever the user answers. Three presenters are attached to this view, and the two created here
 * are detached in onDestroy.
 */
package com.ry.sqd.ui.login.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.authentication.activity.PersonalInfoV2Activity;
import com.ry.sqd.ui.authentication.bean.AppsflyerBean;
import com.ry.sqd.ui.login.bean.ChooseStepBean;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.stanfordtek.pinjamduit.R;

import core.PermissionCallback;

import contract.RegisterCodeView;

import contract.RegisterView;

import app.binding.RegisterBinding;

import app.loan.dialog.ChooseSmsDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import event.FinishEvent;

import app.util.AppUtils;
import app.util.ChooseStepStore;
import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import presenter.RegisterCodeWithSessionPresenter;
import presenter.RegisterPresenter;

import app.invest.upload.FaceDataPresenter;

import contract.AirAuthActionListener;

import thirdparty.AppsFlyerTracker;
import thirdparty.ThirdPartyHelper;

public class CodeRegisterActivity extends BaseBindingActivity<RegisterCodeWithSessionPresenter, RegisterBinding>
        implements RegisterCodeView, RegisterView, AirAuthActionListener {
    private RegisterPresenter registerPresenter;
    private CountDownTimer codeCountDown;
    private CountDownTimer voiceCountDown;

    private String phoneNumber;
    /**
     * Holds the six display boxes in digit order (text1 to text6), so index i shows character i of
     * the code.
     */
    private List<TextView> codeBoxes = new ArrayList<>();

    private FaceDataPresenter statusPresenter;

    /**
     * Request type "0" is the SMS code, which is also what the first request in initViews sends.
     */
    private void sendCodeWithService(String service) {
        App.defaultChannel = service;
        presenter.requestRegisterCodeWithSession(phoneNumber, "0", getRegisterFrom());
    }

    /**
     * Voice codes use channel "1" and request type "5", and onCodeSent recognises "5" to start the
     * voice timer.
     */
    private void requestVoiceCode() {
        App.defaultChannel = "1";
        presenter.requestRegisterCodeWithSession(phoneNumber, "5", getRegisterFrom());
    }

    /**
     * Returns "0" when the launch intent has register_from_web set to true, and "1" otherwise,
     * including when the extra is missing.
     */
    private String getRegisterFrom() {
        return getIntent().getBooleanExtra("register_from_web", false) ? "0" : "1";
    }

    /**
     * Setting the text fires the TextWatcher, so a 6-digit code read from SMS fills the boxes and
     * submits without a tap.
     */
    private void fillCodeFromSms(String code) {
        binding.etGraphCode.setText(code);
    }

    /**
     * Runs on every global layout pass, for example when the keyboard opens, and scrolls the
     * content to y = 200.
     */
    private void scrollContentUp() {
        binding.scrollView.smoothScrollTo(0, 200);
    }

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        registerPresenter = new RegisterPresenter();
        registerPresenter.attachView(this);
        statusPresenter = new FaceDataPresenter();
        statusPresenter.attachView(this);
    }

    @Override
    public void onAppsflyerResult(AppsflyerBean appsflyerBean) {
        // The tracking events are sent only when the result says so.
        if (appsflyerBean.isNeedCall()) {
            AppsFlyerTracker.trackEvent(activityContext, "af_complete_registration");
            ThirdPartyHelper.logFirebaseEvent(activityContext, "fire_af_complete_registration");

        }
    }

    @Override
    public void onLoginExpired(String msg) {
        // Skips showing the loading indicator when one is already on screen, so a second one is
        // not stacked on top.
        if (!App.isLoadingShowing()) {
            App.showLoading(this, msg);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_login:
                if (StringUtils.isEditEmpty(binding.etGraphCode)) {
                    ToastUtils.showShortToast("Kode verifikasi kosong");
                    return;
                }

                // The tap path checks that the code is not empty and has exactly 6 characters, the
                // same rule that triggers auto-submit.
                if (binding.etGraphCode.getText().length() != 6) {
                    ToastUtils.showShortToast("Harap masukkan kode verifikasi 6 digit");
                    return;
                }
                submitWithReferrer();
                break;

            case R.id.iv_graph_code:
                // The service list comes from the saved "sms_item" preference rather than a server
                // call. A value such as "x,y" opens a picker, and any other value, even an empty
                // one, is used whole as the channel.
                String confMessage = SpUtils.getString("sms_item");
                if (SpUtils.getString("sms_item").contains(",")) {
                    String[] services = confMessage.split(",");
                    new ChooseSmsDialog(new ArrayList<>(Arrays.asList(services)),
                            new ChooseSmsDialog.SelectCallback() {
                                @Override
                                public void onSelect(String service) {
                                    sendCodeWithService(service);
                                }
                            }).show(getSupportFragmentManager(), ChooseSmsDialog.TAG);
                } else {
                    App.defaultChannel = confMessage;
                    presenter.requestRegisterCodeWithSession(phoneNumber, "0", getRegisterFrom());
                }
                break;

            case R.id.ySmsT:
                new MessageDialogFragment.Builder(self)
                        .setTitle("Kode Verifikasi Suara")
                        .setContentText("Kami akan memberitahukan Anda 6 digit kode verifikasi melalui telepon, harap dengarkan baik-baik")
                        .setLeftTextRes(R.string.sheet_dialog_cancel_batal)
                        .setRightText("Yakin")
                        .setRightListener(() -> requestVoiceCode())
                        .build();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerPresenter != null) registerPresenter.detachView();
        if (statusPresenter != null) statusPresenter.detachView();
    }

    @Override
    public void onRegisterFailed(String msg) {
        // Turns the submit button back on after submitWithReferrer disabled it, so the user can
        // try again.
        binding.loginText.setEnabled(true);
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onRegisterFinished() {
        binding.loginText.setEnabled(true);
        App.hideLoading();
        checkNotificationPermission();
    }

    private void checkNotificationPermission() {
        // Below API 33 there is no runtime notification permission to ask for, so the flow moves
        // straight on.
        if (Build.VERSION.SDK_INT < 33) {
            goToPersonalInfo();
        } else {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, permissionCallback2);
        }
    }

    /**
     * Both outcomes continue to the next screen, so the permission answer never blocks
     * registration.
     */
    private PermissionCallback permissionCallback2 = new PermissionCallback() {
        @Override
        public void onGranted() {
            goToPersonalInfo();
        }

        @Override
        public void onDenied(List<String> deniedList, boolean doNotAskAgain) {
            goToPersonalInfo();
        }
    };

    private void goToPersonalInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromReg", true);
        navigateTo(PersonalInfoV2Activity.class, bundle);
        // Finishing this screen means Back from the personal info screen does not return to the
        // OTP entry.
        finish();
    }

    @Override
    public void onCodeSent(String resultType) {
        // Clearing the field runs the TextWatcher with length 0: every box is emptied, the first
        // box is highlighted and submit is disabled.
        binding.etGraphCode.setText("");
        if (!"5".equals(resultType)) {
            codeCountDown.start();
            binding.graphCodeText.setClickable(false);
            binding.smsText.setEnabled(false);
        } else {
            voiceCountDown.start();
            binding.graphCodeText.setEnabled(false);
            binding.smsText.setEnabled(false);
        }
    }

    @Override
    public void onRegisterSuccess(UserInfoBean otpData) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard tied to the code field before the screen changes.
        inputMethodManager.hideSoftInputFromWindow(binding.etGraphCode.getWindowToken(), 0);
        AppUtils.setUserToken(otpData.getToken());
        // Any older sticky FinishEvent is removed first, so late subscribers receive only this
        // registration event.
        EventBus.getDefault().removeStickyEvent(FinishEvent.class);
        FinishEvent event = new FinishEvent(getApplicationContext(), otpData);
        event.setFromRegister(true);
        EventBus.getDefault().postSticky(event);
        // The result of this request arrives in onChooseStep, which stores it.
        registerPresenter.getChooseStep();
    }

    public void onAirAuthConfirm() {
        statusPresenter.reportStep(2);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // The phone number must be read before initViews, which shows it in the text and sends the
        // first code request for it.
        phoneNumber = getIntent().getStringExtra("phone");
        initViews();
    }

    @Override
    public void initListeners() {
        binding.loginText.setOnClickListener(this::onClick);
        binding.graphCodeText.setOnClickListener(this::onClick);
        binding.smsText.setOnClickListener(this::onClick);

    }

    // Uses the install referrer's utm_source as channel unless it is missing or "google_play"
    private void submitWithReferrer() {
        try {
            // Disabling the button stops a second submit, for example a tap right after
            // auto-submit, until onRegisterFailed or onRegisterFinished re-enables it.
            binding.loginText.setEnabled(false);
            String referrer = SpUtils.getString("referrer");
            if (StringUtils.isEmpty(referrer)) {
                registerPresenter.register2(phoneNumber, binding.etGraphCode.getText().toString(),
                        "", "", StringUtils.getChannel());
            } else {
                // The referrer is URL-decoded once, so "utm_source%3Dabc%26x%3D1" becomes
                // "utm_source=abc&x=1". If parseQuery then maps utm_source to "abc", "abc" is sent
                // as the channel.
                referrer = URLDecoder.decode(referrer, "UTF-8");
                if (StringUtils.isEmpty(referrer)) {
                    registerPresenter.register2(phoneNumber, binding.etGraphCode.getText().toString(),
                            "", "", StringUtils.getChannel());
                } else {
                    Map<String, String> referrerMap = AppUtils.parseQuery(referrer);
                    if (referrerMap.isEmpty()) {
                        registerPresenter.register2(phoneNumber, binding.etGraphCode.getText().toString(),
                                "", "", StringUtils.getChannel());
                    } else {
                        if (referrerMap.containsKey("utm_source")) {
                            String utm_source = referrerMap.get("utm_source");
                            if (!StringUtils.isEmpty(utm_source) && !"google_play".equals(utm_source)) {
                                registerPresenter.register2(phoneNumber, binding.etGraphCode.getText().toString(),
                                        "", "", utm_source);
                            } else {
                                registerPresenter.register2(phoneNumber, binding.etGraphCode.getText().toString(),
                                        "", "", StringUtils.getChannel());
                            }
                        } else {
                            registerPresenter.register2(phoneNumber, binding.etGraphCode.getText().toString(),
                                    "", "", StringUtils.getChannel());
                        }
                    }
                }
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            registerPresenter.register2(phoneNumber, binding.etGraphCode.getText().toString(),
                    "", "", StringUtils.getChannel());
        }
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        windowHelper.setTitle(R.string.my_app_name);
        binding.userNameText.setText("Kode OTP telah dikirim ke " + phoneNumber);
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> scrollContentUp());
        String text = getString(R.string.call_phone, StringUtils.getServicePhone());
        SpannableString sp = new SpannableString(text);
        // The span covers only the first place the service phone appears in the formatted text, so
        // only the number is tappable and a tap dials it.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activityContext, R.color.text_forget));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                AppUtils.dialPhone(activityContext, StringUtils.getServicePhone());
            }
        }, text.indexOf(StringUtils.getServicePhone()), text.indexOf(StringUtils.getServicePhone()) + StringUtils.getServicePhone().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.callPhone.setText(sp);
        // Without LinkMovementMethod the ClickableSpan would draw but would not react to taps.
        binding.callPhone.setMovementMethod(LinkMovementMethod.getInstance());
        // Both timers run 60 seconds with 1-second ticks, and while they run they hold the
        // matching resend button off, as set in onCodeSent.
        codeCountDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.graphCodeText.setText("Ambil OTP Lagi\t" + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.graphCodeText.setClickable(true);
                binding.graphCodeText.setText("Ambil OTP Lagi");
                binding.smsText.setEnabled(true);
            }
        };

        voiceCountDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.smsText.setText("Verifikasi Panggilan Lagi " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.smsText.setText("Verifikasi Panggilan Lagi");
                binding.graphCodeText.setEnabled(true);
                binding.smsText.setEnabled(true);
            }
        };

        codeBoxes.add(binding.text1);
        codeBoxes.add(binding.text2);
        codeBoxes.add(binding.text3);
        codeBoxes.add(binding.text4);
        codeBoxes.add(binding.text5);
        codeBoxes.add(binding.text6);

        binding.etGraphCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For "123", boxes 0 to 2 show 1, 2 and 3 and boxes 3 to 5 are blank. Every box
                // first gets the plain background.
                for (int i = 0; i < 6; i++) {
                    if (s.toString().length() > i) {
                        codeBoxes.get(i).setText(String.valueOf(s.toString().charAt(i)));
                    } else {
                        codeBoxes.get(i).setText("");
                    }
                    codeBoxes.get(i).setBackgroundResource(R.drawable.refactor_shape_edit2);
                }

                // Highlights the box where the next digit goes (box 3 for "123"), and no box is
                // highlighted once all six are filled.
                if (s.toString().length() < 6) {
                    codeBoxes.get(s.toString().length()).setBackgroundResource(R.drawable.refactor_shape_edit3);

                }
                binding.loginText.setEnabled(s.toString().length() == 6);

                // Reaching exactly 6 characters, whether typed, pasted or filled from SMS, submits
                // without a tap on the button.
                if (s.toString().length() == 6) {
                    submitWithReferrer();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The SMS retriever is registered before the first request, so an incoming code can fill
        // the field through fillCodeFromSms.
        ThirdPartyHelper.initSmsRetriever(self, this::fillCodeFromSms);
        presenter.requestRegisterCodeWithSession(phoneNumber, "0", getRegisterFrom());
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void showError(String msg, String exception) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public RegisterBinding inflateBinding(LayoutInflater layoutInflater) {
        return RegisterBinding.inflate(layoutInflater);
    }

    @Override
    public void onChooseStep(ChooseStepBean step) {
        // Keeps the step in the shared store so that later screens can read it.
        ChooseStepStore.getInstance().setChooseStep(step);
    }

    public void onAirAuthCancel() {

    }

    @Override
    public void onCheckUser(UserInfoBean bean) {
        // Logs in again with the phone number and the check value from the result, and leaves the
        // other arguments empty.
        registerPresenter.loginWithCheck(phoneNumber, "",
                bean.getCheck(), "", "", "");
    }
}
