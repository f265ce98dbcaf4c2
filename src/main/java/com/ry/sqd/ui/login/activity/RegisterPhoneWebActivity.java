/*
 * Runs the phone-entry screen that starts login or registration: the user types a number, ticks
 * the agreement, taps an SMS or WhatsApp OTP button, and the number goes to CheckNumberPresenter,
 * whose result routes to LoginActivity or CodeRegisterActivity. The OTP buttons are laid out from
 * the stored "sms_item" string, both at setup and whenever a sticky SmsServiceEvent arrives
 * through EventBus, which is registered in setupViews and unregistered in onDestroy. Setup also
 * reads the Play install referrer, stores it, and reports its UTM fields through a separate
 * tracking presenter. Other sticky events show a non-cancelable upgrade dialog or a coupon banner,
 * and a FinishEvent closes the screen.
 */
package com.ry.sqd.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.bean.UpgradeBean;
import com.ry.sqd.dialog.OnlineActionSheetDialog;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.authentication.bean.AppsflyerBean;
import com.ry.sqd.ui.login.bean.CheckNumberBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.view.PhoneActivityContract;

import app.loan.dialog.AgreementDialog;

import event.BaseEvent;
import event.CouponEvent;
import event.FinishEvent;
import event.SmsServiceEvent;
import event.UpgradeEvent;

import app.binding.RegisterPhoneWebBinding;

import tracker.ActivityTracker;

import contract.AirAuthActionListener;

import presenter.CheckNumberPresenter;

import tracking.UtmTracker;

import app.invest.upload.FaceDataPresenter;

import app.util.AppUtils;
import app.util.CryptoHelper;
import app.util.DeviceUtils;
import app.util.DpUtil;
import app.util.EventReporter;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.KeyboardListenerView;
import app.util.SpUtils;
import app.util.StatisticsUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import contract.PhoneView;

import thirdparty.AppsFlyerTracker;
import thirdparty.ThirdPartyHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterPhoneWebActivity extends BaseBindingActivity<CheckNumberPresenter, RegisterPhoneWebBinding> implements PhoneView, AirAuthActionListener, PhoneActivityContract {

    /**
     * Trimmed number captured in submitPhoneNumber just before the check request;
     * onCheckNumberResult reads it back to build the hash and the navigation extras, so it must be
     * set before any result arrives.
     */
    private String phoneNumber;
    /**
     * Created in onPresenterReady and used by trackUtmParams to send the UTM values; detached in
     * onDestroy only if it was created.
     */
    private UtmTracker trackingPresenter;
    /**
     * Created in onPresenterReady; the install-referrer callback calls reportStep(1) on it once a
     * referrer has been read.
     */
    private FaceDataPresenter referrerPresenter;

    /**
     * Kept as a field so the asynchronous connection listener can read the referrer from the same
     * client and end its connection.
     */
    private InstallReferrerClient installReferrerClient;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // Must run before any sticky subscriber can fire; sticky events already posted (SMS
        // service, upgrade, coupon) are delivered right after this registration.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        StatisticsUtils.assistActivity(this);
        windowHelper.setTitle(R.string.my_app_name);

        try {
            String source = getString(R.string.register_tips);
            SpannableString spannableString = new SpannableString(source);
            // Makes only the bracketed part of the tips string clickable: for "abc (xyz)" the span
            // runs from index 4 to 9, covering "(xyz)" with both brackets.
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // Opens the in-app web view on a URL that StringUtils builds from the app's
                    // push token.
                    Intent intent = new Intent(activityContext, WebViewActivity.class);
                    intent.putExtra("url", StringUtils.getWebUrl(App.getInstance().pushToken));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // determines the color of the clickable text
                    ds.setColor(ContextCompat.getColor(activityContext, R.color.text_forget));
                    // Keeps the link color but drops the default underline that ClickableSpan
                    // draws.
                    ds.setUnderlineText(false);
                }

            }, source.indexOf("("), source.indexOf(")") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Skipped when the span cannot be placed: if the string lacks "(" indexOf gives -1,
            // setSpan throws IndexOutOfBoundsException, and the tips view keeps whatever text it
            // had.
            binding.tips.setText(spannableString);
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
                // Enables both OTP buttons, their labels and icons together once the input reaches
                // 10 characters: 9 characters leave all six disabled, 10 enable them.
                binding.smsLay.setEnabled(s.length() >= 10);
                binding.tvSms.setEnabled(s.length() >= 10);
                binding.imgSms.setEnabled(s.length() >= 10);
                binding.whatsLay.setEnabled(s.length() >= 10);
                binding.tvWhatsApp.setEnabled(s.length() >= 10);
                binding.imgWhats.setEnabled(s.length() >= 10);
            }
        });

        String local = App.getInstance().getSavedPhone();
        if (!StringUtils.isEmpty(local)) {
            // Setting the saved number fires the watcher above, so the buttons get their enabled
            // state from its length.
            binding.etPhoneNumber.setText(local);
        } else {
            // With no saved number the watcher never fires, so the six views are disabled here by
            // hand.
            binding.smsLay.setEnabled(false);
            binding.tvSms.setEnabled(false);
            binding.imgSms.setEnabled(false);
            binding.whatsLay.setEnabled(false);
            binding.tvWhatsApp.setEnabled(false);
            binding.imgWhats.setEnabled(false);
        }

        new KeyboardListenerView(self)
                .setOnSoftKeyBoardChangeListener(new KeyboardListenerView.SoftKeyboardListener() {
                    @Override
                    public void keyboardShow(int height) {
                        // The image is shown only while the soft keyboard is open.
                        binding.oimg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void keyboardHide(int height) {
                        binding.oimg.setVisibility(View.GONE);
                    }
                });

        // Lays out the OTP buttons from the stored value now; ServiceSuccess redoes it when a new
        // SMS service event comes in.
        updateOtpOptions(SpUtils.getString("sms_item"));
        // 获取googleinstallreferrer
        fetchInstallReferrer();

        // 初始化权限
        SpUtils.putInt("permissions", -1);
    }

    @Override
    public void initListeners() {
        // Both OTP buttons and the change-phone link share onClick, which dispatches on the view
        // id.
        binding.smsLay.setOnClickListener(this::onClick);
        binding.whatsLay.setOnClickListener(this::onClick);
        binding.changePhone.setOnClickListener(this::onClick);
    }

    @Override
    public RegisterPhoneWebBinding inflateBinding(LayoutInflater inflater) {
        return RegisterPhoneWebBinding.inflate(inflater);
    }

    @Override
    public void onLoadingHidden() {
    }

    @Override
    public void onDataCleared() {
        App.hideLoading();
    }

    @Override
    public void refresh() {
    }


    @Override
    public void onPresenterReady() {
        // The main presenter is supplied by the base class; the two extra presenters are created
        // here and bound to this view as well.
        presenter.attachView(this);

        referrerPresenter = new FaceDataPresenter();
        referrerPresenter.attachView(this);

        trackingPresenter = new UtmTracker();
        trackingPresenter.attachView(this);
    }

    @Override
    public void onCheckNumberResult(CheckNumberBean bean) {
        // 根据响应结果，判断跳转哪个界面
        String hash = CryptoHelper.digest(DeviceUtils.getDeviceId(activityContext) + phoneNumber + bean.getS() + "1");
        // 传递参数
        Bundle args = new Bundle();
        args.putString("phone", phoneNumber);
        if (!hash.equals(bean.getIsExist())) {
            args.putBoolean("register_from_web", true);
            navigateTo(CodeRegisterActivity.class, args);
        } else {
            navigateTo(LoginActivity.class, args);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccess(BaseEvent event) {
        if (event instanceof FinishEvent) {
            finish();
        }
    }

    public void openDeepLink(String link) {
        App.showLoading(self, link);
    }

    public void startScanAuthActivity() {
    }

    @Override
    public void onAppsflyerResult(AppsflyerBean bean) {
        // The activation event is sent to AppsFlyer and Firebase only when the result says it is
        // needed.
        if (bean.isNeedCall()) {
            AppsFlyerTracker.trackEvent(activityContext, "activation");
            ThirdPartyHelper.logFirebaseEvent(activityContext, "fire_activation");
        }
    }

    /**
     * Sticky, so a service event posted before this screen registered still triggers a relayout on
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ServiceSuccess(SmsServiceEvent event) {
        // 根据短信服务，显示相关信息
        updateOtpOptions(SpUtils.getString("sms_item"));
    }

    /**
     * Lays out the OTP buttons from a comma-separated string where "1" stands for the SMS button
     * and "2" for the WhatsApp button, as onClick sets App.defaultChannel to those values.
     */
    private void updateOtpOptions(String smsItem) {
        if (StringUtils.isEmpty(smsItem)) {
            // Empty value: only the SMS button shows, labelled "Kirim OTP" with no icon.
            binding.otpTips.setVisibility(View.GONE);
            binding.smsLay.setVisibility(View.VISIBLE);
            binding.tvSms.setText("Kirim OTP");
            binding.imgSms.setImageDrawable(null);
            binding.whatsLay.setVisibility(View.GONE);
        } else {
            // Two choices: both buttons show with labels, icons and the tip line, and the first
            // item decides which one is pushed down by 64dp.
            if (smsItem.contains(",")) {
                binding.otpTips.setVisibility(View.VISIBLE);
                String[] allItem = smsItem.split(",");
                binding.smsLay.setVisibility(View.VISIBLE);
                binding.tvSms.setText("SMS");
                binding.imgSms.setImageResource(R.drawable.r_sms);
                binding.whatsLay.setVisibility(View.VISIBLE);
                binding.tvWhatsApp.setText("WhatsApp");
                binding.imgWhats.setImageResource(R.drawable.r_whats);

                RelativeLayout.LayoutParams whatsLp = (RelativeLayout.LayoutParams) binding.whatsLay.getLayoutParams();
                // For "1,2" the WhatsApp button gets the 64dp top margin and SMS gets 0; for "2,1"
                // it is the reverse.
                whatsLp.topMargin = DpUtil.dp2px("1".equals(allItem[0]) ? 64.0F : 0.0F);
                binding.whatsLay.setLayoutParams(whatsLp);
                RelativeLayout.LayoutParams smsLp = (RelativeLayout.LayoutParams) binding.smsLay.getLayoutParams();
                smsLp.topMargin = DpUtil.dp2px("2".equals(allItem[0]) ? 64.0F : 0.0F);
                binding.smsLay.setLayoutParams(smsLp);
            } else {
                binding.otpTips.setVisibility(View.GONE);
                // One choice: "1" shows only SMS, "2" only WhatsApp; any other single value hides
                // both buttons.
                binding.smsLay.setVisibility("1".equals(smsItem) ? View.VISIBLE : View.GONE);
                binding.whatsLay.setVisibility("2".equals(smsItem) ? View.VISIBLE : View.GONE);

                // The visible single button is relabelled "Kirim OTP" and its icon cleared; for a
                // value other than "1" this relabels the WhatsApp button even if it is hidden.
                if ("1".equals(smsItem)) {
                    binding.tvSms.setText("Kirim OTP");
                    binding.imgSms.setImageDrawable(null);
                } else {
                    binding.tvWhatsApp.setText("Kirim OTP");
                    binding.imgWhats.setImageDrawable(null);
                }
            }
        }

        // Adds 25dp of top padding to the code area when the tip line is hidden, none when it is
        // shown.
        binding.codeLay.setPadding(0, DpUtil.dp2px(binding.otpTips.getVisibility() == View.VISIBLE ? 0.0F : 25.0F), 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void UpgradeSuccess(UpgradeEvent event) {
        try {

            // If the parsed bean is null, reading its fields throws a NullPointerException that is
            // caught below and no dialog is shown.
            UpgradeBean bean = JsonUtils.fromJson(event.getData(), UpgradeBean.class);
            // The dialog cannot be cancelled and stays open after confirming, so the only way
            // forward is the store link from the right button.
            new MessageDialogFragment.Builder(self).setCancelable2(false)
                    .setTitle("Update versi terbaru").setContentText(bean.getUpdate_context())
                    .setRightTextRes(R.string.sheet_dialog_ok).setCloseOnConfirm(false).setRightListener(() -> {
                        // 直接跳转应用商店
                        openMarketUrl(bean.getUpdate_url());
                    }).build();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Drops taps that DpUtil treats as too quick after the previous one.
        if (DpUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.smsLay: {
                if (!binding.ckAgreement.isChecked()) {
                    ToastUtils.showShortToast("Silahkan centang point setuju pada perjanjian!");
                    return;
                }
                // Records which OTP channel the user picked before the number is submitted.
                App.defaultChannel = "1";
                // The flag defaults to true, so the first tap ever shows the agreement dialog;
                // confirming it clears the flag and submits, and later taps submit straight away.
                if (SpUtils.getBoolean("FIRST_WEB_DIALOG", true)) {
                    showFirstWebDialog();
                } else {
                    submitPhoneNumber();
                }
                break;
            }
            case R.id.whatsLay: {
                if (!binding.ckAgreement.isChecked()) {
                    ToastUtils.showShortToast("Silahkan centang point setuju pada perjanjian!");
                    return;
                }
                App.defaultChannel = "2";
                if (SpUtils.getBoolean("FIRST_WEB_DIALOG", true)) {
                    showFirstWebDialog();
                } else {
                    submitPhoneNumber();
                }
                break;
            }
            case R.id.changePhone: {
                // Both sheet items take the user to a separate screen depending on whether the old
                // number can still be used.
                OnlineActionSheetDialog dialog = new OnlineActionSheetDialog(self).build();
                OnlineActionSheetDialog.ItemColor black = OnlineActionSheetDialog.ItemColor.Black;
                dialog.addItemRes(R.string.phone_can_use, black, this::onPhoneCanUse);
                dialog.addItemRes(R.string.phone_no_use, black, this::onPhoneCannotUse);
                dialog.show();
                break;
            }
        }
    }

    private void submitPhoneNumber() {
        // Reported on every submission, including the one made right after the agreement dialog is
        // confirmed.
        EventReporter.agreeProtocolSecond();
        phoneNumber = binding.etPhoneNumber.getText().toString().trim();

        // 跳过号码格式检查时，直接请求下一步
        if (App.getInstance().isPhoneCheckSkipped()) {
            // When checking is skipped, the number goes out as typed, even if empty or malformed,
            // and the keyboard is hidden.
            presenter.requestCheckNumber(phoneNumber);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etPhoneNumber.getWindowToken(), 0);
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShortToastRes(R.string.phone_number_not_null);
            return;
        }

        // 检查号码格式
        if (StringUtils.isPhoneNumber(phoneNumber)) {
            presenter.requestCheckNumber(phoneNumber);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etPhoneNumber.getWindowToken(), 0);
        } else {
            ToastUtils.showShortToastRes(R.string.please_input_validity_phone_number);
        }
    }

    private void onPhoneCanUse(int which) {
        navigateTo(PhoneCanActivity.class);
    }

    private void onPhoneCannotUse(int which) {
        navigateTo(PhoneNoCanActivity.class);
    }

    /**
     * Opens the given URL with any app that handles ACTION_VIEW; if none exists the error is
     * logged and nothing else happens.
     */
    private void openMarketUrl(String url) {
        try {
            Intent googleMarket = new Intent(Intent.ACTION_VIEW);
            googleMarket.setData(Uri.parse(url));
            startActivity(googleMarket);
        } catch (ActivityNotFoundException e) {
            Log.e("123", "GoogleMarket Intent not found");
        }
    }

    @Override
    public void showErrorMessage(String error, String code) {
        // The error code is ignored; only the message is shown.
        ToastUtils.showShortToast(error);
    }

    private void fetchInstallReferrer() {
        // Connects to the Play install referrer service asynchronously; all handling happens in
        // the listener callbacks.
        installReferrerClient = InstallReferrerClient.newBuilder(this).build();
        installReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK: {
                        try {
                            ReferrerDetails referrerDetails = installReferrerClient.getInstallReferrer();
                            String referrer = referrerDetails.getInstallReferrer();
                            // The step is reported and the raw referrer stored on every successful
                            // read, before the duplicate check below.
                            referrerPresenter.reportStep(1);
                            SpUtils.putString("referrer", referrer);

                            // Once a referrer type has been stored, the UTM values are not
                            // reported again.
                            if (SpUtils.contains("referrer_type")) {
                                return;
                            }
                            // 解析Google Install Referrer
                            trackUtmParams(referrer);
                        } catch (RemoteException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection could not be established.
                        break;
                }
                // The connection is closed after the unsupported and unavailable cases as well as
                // after a successful read.
                installReferrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                installReferrerClient.endConnection();
            }
        });
    }

    /**
     * Sends UTM values for the install, falling back to the app channel as the source; with no
     * referrer, the channel goes out with null for the other four fields.
     */
    private void trackUtmParams(String referrer) {
        if (StringUtils.isEmpty(referrer)) {
            trackingPresenter.reportUtm(StringUtils.getChannel(), null, null, null, null, DeviceUtils.getDeviceId(activityContext), DeviceUtils.getDeviceInfo(activityContext));
            return;
        }
        try {
            // Throws IllegalArgumentException on a malformed percent escape, which is caught below
            // so nothing is reported.
            String ref = URLDecoder.decode(referrer, "UTF-8");
            if (StringUtils.isEmpty(ref)) {
                return;
            }

            String utmSource = "";
            String utmMedium = "";
            String utmTerm = "";
            String utmContent = "";
            String utmCampaign = "";

            // Fields missing from the query stay empty strings rather than null:
            // "utm_source=x&utm_medium=y" sends source "x", medium "y" and "" for term, content
            // and campaign.
            Map<String, String> map = AppUtils.parseQuery(ref);
            if (map.containsKey("utm_source")) {
                utmSource = map.get("utm_source");
            }
            if (map.containsKey("utm_medium")) {
                utmMedium = map.get("utm_medium");
            }
            if (map.containsKey("utm_term")) {
                utmTerm = map.get("utm_term");
            }
            if (map.containsKey("utm_content")) {
                utmContent = map.get("utm_content");
            }
            if (map.containsKey("utm_campaign")) {
                utmCampaign = map.get("utm_campaign");
            }
            // A missing or empty source is replaced by the app channel, so the source is filled in
            // from the channel whenever the referrer lacks one.
            if (StringUtils.isEmpty(utmSource)) {
                utmSource = StringUtils.getChannel();
            }

            trackingPresenter.reportUtm(utmSource, utmMedium, utmTerm, utmContent, utmCampaign, DeviceUtils.getDeviceId(activityContext), DeviceUtils.getDeviceInfo(activityContext));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenters may still be null if onPresenterReady never ran, hence the checks.
        if (trackingPresenter != null) trackingPresenter.detachView();
        if (referrerPresenter != null) referrerPresenter.detachView();
        // Pairs with the registration in setupViews so the bus stops delivering events to this
        // finished screen.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNewCouponThread(CouponEvent couponEvent) {
        // The banner is shown only when the coupon flag is 1 and a banner URL is stored; otherwise
        // the image keeps its current visibility.
        if (App.getInstance().getCouponFlag() == 1 && !StringUtils.isEmpty(SpUtils.getString("login_banner"))) {
            ImageLoader.loadUrlImage(activityContext, SpUtils.getString("login_banner"), binding.couponImg);
            binding.couponImg.setVisibility(View.VISIBLE);
        }
    }

    private void showFirstWebDialog() {

        // Shown on the first OTP tap; confirming proceeds to submission, closing asks whether to
        // leave the app.
        AgreementDialog agreementDialog = new AgreementDialog();
        agreementDialog.setOnWebClickListener(new AgreementDialog.AgreementDialogListener() {
            @Override
            public void onActionConfirm() {
                // Cleared before submitting so later taps skip this dialog even if the check
                // request fails.
                SpUtils.putBoolean("FIRST_WEB_DIALOG", false);
                EventReporter.agreeProtocolFirst();
                submitPhoneNumber();
            }

            @Override
            public void close() {
                // The left button exits the whole app through ActivityTracker; no listener is set
                // on the right button here.
                new MessageDialogFragment.Builder(self).setContentRes(R.string.no_agree_tips)
                        .setLeftTextRes(R.string.sheet_dialog_cancel_tidak)
                        .setRightTextRes(R.string.sheet_dialog_cancel_batal)
                        .setLeftListener(this::exitApp)
                        .build();
            }

            private void exitApp() {
                ActivityTracker.getInstance().exitApp(activityContext);
            }
        });
        agreementDialog.show(getSupportFragmentManager(), AgreementDialog.TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is requested on the SMS label each time the screen resumes.
        binding.tvSms.requestFocus();
    }
}
