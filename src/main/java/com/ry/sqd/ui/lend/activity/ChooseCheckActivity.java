/*
 * Lets the user choose how to prove their identity before changing the phone number: by SMS or by
 * a face liveness check. The SMS choice routes to CheckPhoneActivity or straight to
 * ChangePhoneActivity depending on two flags, and always closes this screen. The face choice asks
 * for the camera permission, requests a liveness token, and runs either the adv detector through
 * an activity result or the other detector through a callback. Both detectors end in checkLive2,
 * onLiveCheckResult sends the result on for a similarity check, and onUserInfoLoaded opens
 * ChangePhoneActivity with method "2".
 */
package com.ry.sqd.ui.lend.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.bean.AdvTokenResonse;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.authentication.bean.CheckLiveBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.stanfordtek.pinjamduit.R;

import config.AgreementFlags;
import core.PermissionCallback;
import app.binding.ChooseVerificationBinding;
import app.invest.upload.FaceVerifyPresenter;
import app.lend.presenter.CheckLiveHelper;
import auth.AuthView;
import contract.ChooseCheckView;
import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

import thirdparty.LivenessDetector;

public class ChooseCheckActivity extends BaseBindingActivity<FaceVerifyPresenter, ChooseVerificationBinding>
        implements ChooseCheckView, AuthView {

    /**
     * Second presenter used only to request the liveness token; it is created in onPresenterReady,
     * so it can be null before that.
     */
    private CheckLiveHelper liveHelper;

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.sms:
                // Coming from login without "login_air" goes straight to ChangePhoneActivity with
                // method "1"; coming from login with it, or not from login at all, goes to
                // CheckPhoneActivity to verify the current number first.
                if (AgreementFlags.fromLogin) {
                    if (SpUtils.getBoolean("login_air", false)) {
                        navigateTo(CheckPhoneActivity.class);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("method", "1");
                        navigateTo(ChangePhoneActivity.class, bundle);
                    }
                } else {
                    navigateTo(CheckPhoneActivity.class);
                }
                // Runs for every SMS branch, so this chooser never stays on the back stack.
                finish();
                break;
            case R.id.living_body:
                // Detection starts from the left button; the right button only closes the dialog.
                new MessageDialogFragment.Builder(self)
                        .setContentText("Demi Keamanan Akun dan Dana Anda. Hanya Ada Satu Kesempatan Sertifikasi Per Hari, Harap Pastikan Anda adalah Orangnya dan Lakukan dengan Hati-hati!")
                        .setLeftText("Verifikasi")
                        .setRightTextRes(R.string.sheet_dialog_cancel_batal)
                        .setLeftListener(() -> requestCameraPermission())
                        .build();
                break;
            case R.id.tips:
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url", StringUtils.formatUrl(App.getInstance().helpUrl));
                startActivity(intent);
                break;
        }
    }

    private void requestCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA},
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // A liveness token is requested, with the UPDATE_PHONE business label,
                        // only after the camera permission is granted.
                        liveHelper.requestLiveToken(LivenessDetector.BizType.UPDATE_PHONE.getLabel());
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean deniedForever) {
                        // A one-time denial does nothing; only a permanent denial shows the
                        // dialog.
                        if (deniedForever) {
                            showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                        }
                    }
                }
        );
    }

    @Override
    public ChooseVerificationBinding inflateBinding(LayoutInflater inflater) {
        return ChooseVerificationBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.choose_verification);
    }

    @Override
    public void initListeners() {
        binding.smsText.setOnClickListener(this::onClick);
        binding.livingBodyText.setOnClickListener(this::onClick);
        binding.tipsText.setOnClickListener(this::onClick);
    }

    @Override
    public void onPresenterReady() {
        // Both this presenter and liveHelper report to this activity, which is why it implements
        // two view interfaces.
        this.presenter.attachView(this);
        liveHelper = new CheckLiveHelper();
        liveHelper.attachView(this);
    }

    @Override
    public void showError(String errorMessage, String tag) {
        // Only errors tagged "check_Live" hide the loading indicator; other tags leave it showing
        // and only display the toast.
        if ("check_Live".equals(tag))
            App.hideLoading();
        ToastUtils.show(errorMessage);
    }

    @Override
    public void showLoading(String message) {
        // Skips showing when an indicator is already up, so overlapping requests don't stack
        // several.
        if (!App.isLoadingShowing())
            App.showLoading(self);
    }

    @Override
    public void onFailure(String errorMessage) {
        App.hideLoading();
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onLiveCheckResult(CheckLiveBean res, LivenessDetector.LivenessType livenessType,
                               LivenessDetector.BizType bizType, byte[] bytes) {
        // The adv path sends the captured image bytes with an empty task id, while the other path
        // sends no bytes and uses the task id from the check result.
        if (livenessType == LivenessDetector.LivenessType.adv) {
            presenter.checkSimilarityWithFile(bytes,
                    bizType.getLabel(), "", String.valueOf(livenessType.getValue()), "", "");
        } else {
            presenter.checkSimilarity2(bizType.getLabel(), "",
                    String.valueOf(livenessType.getValue()), "", res.getTaskId());
        }
    }

    @Override
    public void onLoginExpired(String message) {
        App.hideLoading();
        new MessageDialogFragment.Builder(this)
                .setContentText(message)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .build();
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean response) {
        // Method "2" tells ChangePhoneActivity the identity was proven by face check rather than
        // by SMS.
        Bundle bundle = new Bundle();
        bundle.putString("method", "2");
        navigateTo(ChangePhoneActivity.class, bundle);
        finish();
    }

    @Override
    public void onAdvTokenReceived(AdvTokenResonse adv) {
        // The adv detector reports through onActivityResult with request code 333; the other
        // detector reports through the callback below.
        if (LivenessDetector.getInstance().getLivenessType() ==
                LivenessDetector.LivenessType.adv) {
            // 333 is the request code handled in onActivityResult
            LivenessDetector.getInstance().startLiveness(self, adv, 333);
        } else {
            LivenessDetector.getInstance().startDetect2(activityContext,
                    new LivenessDetector.DetectCallback() {
                        @Override
                        public void onSuccess() {
                            // No image bytes exist on this path, so checkLive2 gets null together
                            // with the detector's own biz token.
                            presenter.checkLive2(LivenessDetector.getInstance().getBizToken(),
                                    LivenessDetector.LivenessType.faceID, null,
                                    "", LivenessDetector.BizType.UPDATE_PHONE);
                        }

                        @Override
                        public void onError(String errCode, boolean isNetWorkError) {
                            ToastUtils.show(errCode);
                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void close() {
                            // Hides the indicator shown in start, whatever the detection outcome
                            // was.
                            App.hideLoading();
                        }

                        @Override
                        public void start() {
                            App.showLoading(self);
                        }
                    });
        }
    }

    public void showErrorDialog(String msg) {
        App.hideLoading();
        new MessageDialogFragment.Builder(this)
                .setContentText(msg)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry another request code are ignored, so no check runs.
        if (resultCode == RESULT_OK) {
            if (requestCode == 333) {
                LivenessDetector.getInstance().handleResult(LivenessDetector.BizType.UPDATE_PHONE, new LivenessDetector.LivenessCallback() {
                    @Override
                    public void onFailure(String errCode) {
                        ToastUtils.show(errCode);
                    }

                    @Override
                    public void onSuccess(LivenessDetector.BizType bizType, String bizToken, Bitmap bitmap, byte[] bytes) {
                        // Unlike the callback path, this one passes the image bytes on to
                        // checkLive2.
                        presenter.checkLive2(bizToken,
                                LivenessDetector.LivenessType.adv, bytes,
                                "", bizType);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops liveHelper from calling back into a destroyed activity.
        if (liveHelper != null) {
            liveHelper.detachView();
        }
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }
}
