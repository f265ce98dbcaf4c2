/*
 * Lets the user choose how to prove identity: an SMS code or a face liveness check. For SMS it
 * either requests verification at once when AgreementFlags.smsVerifyDirect is set, or hands over
 * to OffCheckSmsActivity with the fromAuth flag passed on. The face path asks for camera
 * permission, gets a liveness token from CheckLiveHelper, and runs the detector in one of two
 * modes. It sends the detector result through the main presenter's checkLive2, and
 * onLiveCheckResult follows that with a similarity check. Three presenters share this view and are
 * created together in onPresenterReady; UserDeletePresenter reports through onAccountDeleted or
 * showNoticeAndExit.
 */
package com.ry.sqd.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import app.http.request.UserDeletePresenter;

import org.greenrobot.eventbus.EventBus;

import config.AgreementFlags;

import auth.AuthView;

import core.PermissionCallback;

import app.binding.ActOffChooseVerificationBinding;

import event.PhoneChangedEvent;

import app.invest.upload.FaceVerifyPresenter;

import contract.ChooseCheckView;

import thirdparty.LivenessDetector;

import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.lend.presenter.CheckLiveHelper;

import views.SmsVerifyView;

import java.util.List;

/**
 * 脱网验证 - 选择验证方式页面
 */
public class OffChooseCheckActivity extends BaseBindingActivity<FaceVerifyPresenter, ActOffChooseVerificationBinding> implements ChooseCheckView, AuthView, SmsVerifyView {
    /**
     * Requests the liveness token; created in onPresenterReady and null before it.
     */
    private CheckLiveHelper checkPresenter;
    /**
     * Submits the verification request for both the SMS and face paths.
     */
    private UserDeletePresenter smsPresenter;

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.choose_verification);
    }

    @Override
    public void initListeners() {
        binding.smsTv.setOnClickListener(this::onClick);
        binding.livingBody.setOnClickListener(this::onClick);
        binding.tips.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.sms: {//验证短信
                // When this flag is set, the SMS code screen is skipped and verification is
                // requested directly. The first argument is 1, and "info" is sent only when the
                // intent carried fromAuth.
                if (AgreementFlags.smsVerifyDirect) {
                    smsPresenter.requestVerify(1, 1, getIntent().getBooleanExtra("fromAuth", false) ? "info" : "");
                } else {//打开脱网验证
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromAuth", getIntent().getBooleanExtra("fromAuth", false));
                    // The flag is copied into the bundle so OffCheckSmsActivity can send the same
                    // "info" or empty value. This screen then finishes, which takes it off the
                    // back stack.
                    navigateTo(OffCheckSmsActivity.class, bundle);
                    finish();
                }
                break;
            }
            case R.id.living_body:
                // The face check is offered only when the stored verify_loan_pass flag is true;
                // otherwise a dialog points the user to OTP.
                if (SpUtils.getBoolean("verify_loan_pass")) {
                    requestCameraPermission();
                } else {
                    new MessageDialogFragment
                            .Builder(self)
                            .setContentText("Anda belum melakukan verifikasi biometrik, silahkan pilih verifikasi OTP untuk verifikasi data diri anda!")
                            .setRightTextRes(R.string.sheet_dialog_ok)
                            .build();
                }

                break;

            case R.id.tips:
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url", StringUtils.buildUrl(App.getInstance().smsTipsUrl));
                startActivity(intent);
                break;
        }
    }

    private void requestCameraPermission() {
        String[] permissions = {"android.permission.CAMERA"};

        // The token request runs only after the camera grant. A plain denial does nothing, and
        // only a never-ask-again denial calls showPermissionDialog.
        requestPermissions(permissions, new PermissionCallback() {
            @Override
            public void onGranted() {//已经获取了权限
                checkPresenter.requestLiveToken(LivenessDetector.BizType.OTHER.getLabel());
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {//拒绝了权限
                if (never) {//并且不再询问
                    showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                }
            }
        });
    }

    @Override
    public void showError(String error, String apiCode) {
        // Only liveness-check errors close the loading indicator here; every other error just
        // shows the toast.
        if ("check_Live".equals(apiCode)) {//活体验证失败
            App.hideLoading();
        }
        ToastUtils.showShortToast(error);
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void onAdvTokenReceived(AdvTokenResonse advTokenResonse) {//adv-token
        // The detector's configured type picks the flow. The adv type launches an activity with
        // request code 333, whose result arrives in onActivityResult. The other type reports
        // through the callback below.
        if (LivenessDetector.getInstance().getLivenessType() == LivenessDetector.LivenessType.adv) {
            LivenessDetector.getInstance().startLiveness(self, advTokenResonse, 333);
        } else {
            LivenessDetector.getInstance().startDetect2(activityContext, new LivenessDetector.DetectCallback() {
                @Override
                public void start() {
                    App.showLoading(self);
                }

                @Override
                public void close() {
                    App.hideLoading();
                }

                @Override
                public void onSuccess() {
                    // This flow has no image to pass, so checkLive2 gets the detector's stored biz
                    // token and null for the photo.
                    presenter.checkLive2(LivenessDetector.getInstance().getBizToken(), LivenessDetector.LivenessType.faceID, null, "", LivenessDetector.BizType.OTHER);
                }

                @Override
                public void cancel() {

                }

                @Override
                public void onError(String message, boolean isInnerError) {
                    ToastUtils.showShortToast(message);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so backing out of the liveness screen leaves
        // this page unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 333 matches the request code passed to startLiveness above.
        if (requestCode == 333) {
            LivenessDetector.getInstance().handleResult(LivenessDetector.BizType.OTHER, new LivenessDetector.LivenessCallback() {
                @Override
                public void onFailure(String error) {
                    ToastUtils.showShortToast(error);
                }

                @Override
                public void onSuccess(LivenessDetector.BizType bizType, String bizToken, Bitmap bitmap, byte[] bestImage) {
                    // Unlike the faceID path, the adv result passes the best image bytes on to
                    // checkLive2.
                    presenter.checkLive2(bizToken, LivenessDetector.LivenessType.adv, bestImage, "", bizType);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkPresenter != null) {
            checkPresenter.detachView();
        }
        if (smsPresenter != null) {
            smsPresenter.detachView();
        }
    }

    @Override
    public void onPresenterReady() {
        // All three presenters attach this same view, so callbacks from each of them arrive in
        // this class. The two helpers are built here, which is why onDestroy null-checks them.
        presenter.attachView(this);
        checkPresenter = new CheckLiveHelper();
        checkPresenter.attachView(this);
        smsPresenter = new UserDeletePresenter();
        smsPresenter.attachView(this);
    }

    @Override
    public void showLoading(String message) {
        // Skips showing when a loading indicator is already up, so repeated showLoading calls do
        // not open a second one.
        if (!App.isLoadingShowing()) {
            App.showLoading(self);
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showShortToast(error);
        App.hideLoading();
    }

    @Override
    public ActOffChooseVerificationBinding inflateBinding(LayoutInflater inflater) {
        return ActOffChooseVerificationBinding.inflate(inflater);
    }

    @Override
    public void onLoginExpired(String errMessage) {
        App.hideLoading();
        new MessageDialogFragment.Builder(this)
                .setContentText(errMessage)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .build();
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {//获取用户信息成功
        // Requests verification with 2 as the first argument, where the SMS path uses 1, and the
        // same fromAuth-based last argument.
        smsPresenter.requestVerify(2, 1, getIntent().getBooleanExtra("fromAuth", false) ? "info" : "");
    }

    @Override
    public void showNoticeAndExit(String error) {
        new MessageDialogFragment.Builder(self)
                .setTitle("Pemberitahuan")
                .setCancelable2(true)
                .setContentText(error)
                .setRightText("Selesai")
                .setRightListener(new MessageDialogFragment.OnRightClickListener() {
            @Override
            public void onRightClick() {
                finish();
            }
        }).build();
    }

    @Override
    public void onAccountDeleted() {
        new MessageDialogFragment.Builder(self)
                .setTitle("Pemberitahuan")
                .setCancelable2(true)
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
    public void onLiveCheckResult(CheckLiveBean checkLiveBean, LivenessDetector.LivenessType livenessType, LivenessDetector.BizType bizType, byte[] photo) {//Live Check 成功后需要处理的逻辑
        // For the adv type, the captured photo bytes are uploaded for the similarity check.
        // Otherwise only the task id from the liveness result is sent.
        if (livenessType == LivenessDetector.LivenessType.adv) {//上传adv
            presenter.checkSimilarityWithFile(photo, bizType.getLabel(), "", String.valueOf(livenessType.getValue()), "", "");
        } else {//直接上传结果
            presenter.checkSimilarity2(bizType.getLabel(), "", String.valueOf(livenessType.getValue()), "", checkLiveBean.getTaskId());
        }
    }

    /**
     * Closes the loading indicator first, then shows the message with a single confirm button.
     */
    public void onErrorDialog(String error) {
        App.hideLoading();
        new MessageDialogFragment.Builder(this)
                .setContentText(error)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .build();
    }
}
