/*
 * Entry screen for phone login or registration. The user types a number, ticks the agreement and
 * taps the SMS or WhatsApp button; this sets App.defaultChannel and submits the number for a
 * server check. The check result routes to registration or login, depending on whether a hash
 * built from the device id, the number and the bean's s value matches. Which send buttons appear,
 * and in what order, comes from the sms_item preference. The first submit on a device goes through
 * an agreement dialog, and confirming it is remembered under FIRST_WEB_DIALOG.
 */
package com.ry.sqd.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.OnlineActionSheetDialog;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.login.bean.CheckNumberBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.loan.dialog.AgreementDialog;

import org.greenrobot.eventbus.EventBus;

import contract.PhoneView;

import app.binding.RegisterPhoneBinding;

import event.BaseEvent;
import event.FinishEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.CheckNumberPresenter;

import tracker.ActivityTracker;

import app.util.ClickUtils;
import app.util.CryptoHelper;
import app.util.DeviceUtils;
import app.util.ImageLoader;
import app.util.KeyboardListenerView;
import app.util.SpUtils;
import app.util.StatisticsUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class RegisterPhoneActivity extends BaseBindingActivity<CheckNumberPresenter, RegisterPhoneBinding> implements PhoneView {

    /**
     * The trimmed number from the last submit. onCheckNumberResult reads this field rather than
     * the input, so editing after submitting does not change the routing.
     */
    private String strPhone;

    /**
     * A FinishEvent closes this screen, for example the one PhoneNoCanActivity posts after user
     * info loads. Other BaseEvent types are ignored. Delivery runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccess(BaseEvent event) {
        if (event instanceof FinishEvent) {
            finish();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. Without the unregister, the bus would
        // keep a reference to the destroyed activity.
        EventBus.getDefault().register(this);
        StatisticsUtils.assistActivity(this);
        windowHelper.setTitle(R.string.my_app_name);

        try {
            // Only the text from the first ( through the first ) becomes the agreement link. For
            // example, in "a (b) c" start is 2 and end is 5, so "(b)" is clickable. If there is no
            // (, start is -1 and setSpan throws IndexOutOfBoundsException, which the catch
            // swallows, leaving the tips text unset.
            String  mText = getString(R.string.register_tips);
            SpannableString spannableString = new SpannableString(mText);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(activityContext, WebViewActivity.class);
                    intent.putExtra(
                            "url",
                            StringUtils.buildUrl(App.getInstance().agreementUrl)
                    );
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link is drawn in the text_forget color with no underline.
                    ds.setColor(ContextCompat.getColor(activityContext, R.color.text_forget));
                    ds.setUnderlineText(false);
                }
            };
            int start = mText.indexOf("(");
            int end = mText.indexOf(")") + 1;
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            binding.tips.setText(spannableString);

            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            binding.tips.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All six send controls follow one rule: enabled at 10 or more characters. For
                // example, deleting back to 9 characters disables both buttons and their labels
                // and icons.
                binding.smsLay.setEnabled(s.length() >= 10);
                binding.tvSms.setEnabled(s.length() >= 10);
                binding.imgSms.setEnabled(s.length() >= 10);
                binding.whatsLay.setEnabled(s.length() >= 10);
                binding.tvWhatsApp.setEnabled(s.length() >= 10);
                binding.imgWhats.setEnabled(s.length() >= 10);
            }
        });

        // A saved number prefills the field, and setText fires the watcher above, so the buttons
        // follow its length. With no saved number, they start disabled.
        String phone = App.getInstance().getPhone();
        if (StringUtils.isEmpty(phone)) {
            binding.smsLay.setEnabled(false);
            binding.tvSms.setEnabled(false);
            binding.imgSms.setEnabled(false);
            binding.whatsLay.setEnabled(false);
            binding.tvWhatsApp.setEnabled(false);
            binding.imgWhats.setEnabled(false);
        } else {
            binding.etPhoneNumber.setText(phone);
        }

        // The oimg view is visible only while the soft keyboard is open.
        new KeyboardListenerView(self).setOnSoftKeyBoardChangeListener(new KeyboardListenerView.SoftKeyboardListener() {
            @Override
            public void keyboardShow(int i) {
                binding.oimg.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyboardHide(int i) {
                binding.oimg.setVisibility(View.GONE);
            }
        });

        String str = SpUtils.getString("sms_item");
        updateSendOptions(str);

        // The coupon banner appears only when the coupon flag is 1 and a login_banner URL is
        // saved.
        if (App.getInstance().getCouponFlag() == 1 && !StringUtils.isEmpty(SpUtils.getString("login_banner"))) {
            ImageLoader.load(activityContext, SpUtils.getString("login_banner"), binding.couponImg);
            binding.couponImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty sms_item shows only the SMS-slot button, labelled Kirim OTP with no icon. A comma
     * list shows both buttons with icons plus otpTips, and only its first entry sets the order.
     * For example, "1,2" gives WhatsApp a 64dp top margin so SMS sits above it, while "2,1" pushes
     * SMS down instead. A single "1" or "2" shows only that button. Any other single value, such
     * as "3", hides both.
     */
    private void updateSendOptions(String str) {
        float paddingTop = 25;
        if (StringUtils.isEmpty(str)) {
            binding.otpTips.setVisibility(View.GONE);
            binding.smsLay.setVisibility(View.VISIBLE);
            binding.tvSms.setText("Kirim OTP");
            binding.imgSms.setImageDrawable(null);
            binding.whatsLay.setVisibility(View.GONE);
        } else {
            if (str.contains(",")) {
                binding.otpTips.setVisibility(View.VISIBLE);
                String[] s = str.split(",");
                binding.smsLay.setVisibility(View.VISIBLE);
                binding.tvSms.setText("SMS");
                binding.imgSms.setImageResource(R.drawable.r_sms);
                binding.whatsLay.setVisibility(View.VISIBLE);
                binding.tvWhatsApp.setText("WhatsApp");
                binding.imgWhats.setImageResource(R.drawable.r_whats);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.whatsLay.getLayoutParams();
                layoutParams.topMargin = ClickUtils.dp2px("1".equals(s[0]) ? 64 : 0);
                binding.whatsLay.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams sms = (RelativeLayout.LayoutParams) binding.smsLay.getLayoutParams();
                sms.topMargin = ClickUtils.dp2px("2".equals(s[0]) ? 64 : 0);
                binding.smsLay.setLayoutParams(sms);
            } else {
                binding.otpTips.setVisibility(View.GONE);
                binding.smsLay.setVisibility("1".equals(str) ? View.VISIBLE : View.GONE);
                binding.whatsLay.setVisibility("2".equals(str) ? View.VISIBLE : View.GONE);
                if ("1".equals(str)) {
                    binding.tvSms.setText("Kirim OTP");
                    binding.imgSms.setImageDrawable(null);
                } else {
                    binding.tvWhatsApp.setText("Kirim OTP");
                    binding.imgWhats.setImageDrawable(null);
                }
            }
        }

        // The top padding is 25dp while otpTips is hidden and 0 while it is shown. For example, an
        // empty or single-value sms_item gives 25dp.
        binding.codeLay.setPadding(0, ClickUtils.dp2px(binding.otpTips.getVisibility() == View.VISIBLE ? 0 : paddingTop), 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tvSms.requestFocus();
    }

    /**
     * 提交手机号码
     */
    private void submitPhoneNumber() {
        // 获取用户输入的手机号码
        strPhone = binding.etPhoneNumber.getText().toString().trim();

        // When App reports the phone check as skipped, the trimmed number is sent without the
        // empty or format checks. Otherwise it must be non-empty and pass isValidPhone before it
        // is sent.
        if (App.getInstance().isPhoneCheckSkipped()) {
            presenter.requestCheckNumber(strPhone);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etPhoneNumber.getWindowToken(), 0);
        } else {
            // 如果手机号码为空，提示用户输入手机号码
            if (TextUtils.isEmpty(strPhone)) {
                ToastUtils.showShortToastRes(R.string.phone_number_not_null);
            } else if (StringUtils.isValidPhone(strPhone)) {
                // 验证手机号码的有效性
                presenter.requestCheckNumber(strPhone);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etPhoneNumber.getWindowToken(), 0);
            } else {
                // 如果手机号码无效，提示用户输入有效的手机号码
                ToastUtils.showShortToastRes(R.string.please_input_validity_phone_number);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.smsLay:
                // Both send buttons first require the agreement checkbox. They then set
                // App.defaultChannel to "1" for SMS or "2" for WhatsApp before submitting.
                if (!binding.ckAgreement.isChecked()) {
                    ToastUtils.showShortToast("Silahkan centang point setuju pada perjanjian!");
                    return;
                }
                App.defaultChannel = "1";
                // FIRST_WEB_DIALOG defaults to true, so until the agreement dialog is confirmed,
                // every submit goes through it first.
                if (SpUtils.getBoolean("FIRST_WEB_DIALOG", true)) {
                    showAgreementDialog();
                } else {
                    submitPhoneNumber();
                }
                break;
            case R.id.whatsLay:
                if (!binding.ckAgreement.isChecked()) {
                    ToastUtils.showShortToast("Silahkan centang point setuju pada perjanjian!");
                    return;
                }
                App.defaultChannel = "2";
                if (SpUtils.getBoolean("FIRST_WEB_DIALOG", true)) {
                    showAgreementDialog();
                } else {
                    submitPhoneNumber();
                }
                break;
            case R.id.changePhone:
                // The action sheet offers two paths: a still-usable number opens PhoneCanActivity
                // and an unusable one opens PhoneNoCanActivity. The index argument is not used by
                // either helper.
                OnlineActionSheetDialog dialog = new OnlineActionSheetDialog(self).build();
                dialog.addItemRes(R.string.phone_can_use, OnlineActionSheetDialog.ItemColor.Black, index -> navigateToPhoneCanUse(index));
                dialog.addItemRes(R.string.phone_no_use, OnlineActionSheetDialog.ItemColor.Black, index -> navigateToPhoneNoUse(index));
                dialog.show();
                break;
        }
    }

    private void navigateToPhoneCanUse(int index) {
        navigateTo(PhoneCanActivity.class);
    }

    private void navigateToPhoneNoUse(int index) {
        navigateTo(PhoneNoCanActivity.class);
    }

    private void showAgreementDialog() {
        final AgreementDialog fragment = new AgreementDialog();
        fragment.setOnWebClickListener(new AgreementDialog.AgreementDialogListener() {
            @Override
            public void onActionConfirm() {
                // The flag is cleared before submitting, so later taps go straight to
                // submitPhoneNumber.
                SpUtils.putBoolean("FIRST_WEB_DIALOG", false);
                submitPhoneNumber();
            }

            @Override
            public void close() {
                // Closing without agreeing shows a second dialog. Its left button exits the app
                // through ActivityTracker, and its right button has no listener.
                new MessageDialogFragment.Builder(self).setContentRes(R.string.no_agree_tips)
                        .setLeftTextRes(R.string.sheet_dialog_cancel_tidak)
                        .setRightTextRes(R.string.sheet_dialog_cancel_batal)
                        .setLeftListener(() -> exitApp()).build();
            }

            private void exitApp() {
                ActivityTracker.getInstance().exitApp(activityContext);
            }
        });
        fragment.show(getSupportFragmentManager(), AgreementDialog.TAG);
    }

    @Override
    public void dismissLoading() {
        App.hideLoading();
    }

    @Override
    public void showErrorMessage(String error, String message) {
        // Only the error text is shown; the message argument is not used.
        ToastUtils.showShortToast(error);
    }

    @Override
    public void showNetworkError(String message) {
        // Network errors reuse the loading view with the given message instead of a toast.
        App.showLoading(self, message);
    }

    @Override
    public RegisterPhoneBinding inflateBinding(LayoutInflater inflater) {
        return RegisterPhoneBinding.inflate(inflater);
    }

    @Override
    public void initListeners() {
        binding.smsLay.setOnClickListener(this::onClick);
        binding.whatsLay.setOnClickListener(this::onClick);
        binding.changePhone.setOnClickListener(this::onClick);
    }

    /**
     * Uses the same hash rule as the change-phone screen: device id, the saved strPhone, the
     * bean's s value and a literal 1, compared against getIsExist.
     */
    @Override
    public void onCheckNumberResult(CheckNumberBean checkNumberBean) {
        // 检查手机号码是否存在
        String isExist = CryptoHelper.hash(DeviceUtils.getDeviceId(activityContext) + strPhone + checkNumberBean.getS() + "1");
        // 将手机号码添加到Bundle
        Bundle bundle = new Bundle();
        bundle.putString("phone", strPhone);

        // A mismatch means the number is not registered and opens CodeRegisterActivity. A match
        // opens LoginActivity. Both receive the number under phone.
        if (!isExist.equals(checkNumberBean.getIsExist())) {
            // 如果手机号码不存在，跳转到注册页面
            navigateTo(CodeRegisterActivity.class, bundle);
        } else {
            // 如果手机号码已存在，跳转到登录页面
            navigateTo(LoginActivity.class, bundle);
        }
    }

    @Override
    public void onPresenterReady() {
        // Only the base presenter is attached, because this screen has no liveness or face steps.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
