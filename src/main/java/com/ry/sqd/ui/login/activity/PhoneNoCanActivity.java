/*
 * Lets a user whose old number can no longer be used start changing it. The typed number is
 * checked with the server: a registered number leads to a camera permission request, a liveness
 * check and face checks, and an unregistered one offers to go to registration. Three presenters
 * share this activity as their view: the base presenter checks the number, a CheckLiveHelper
 * requests the liveness token, and a FaceVerifyPresenter runs the live and similarity checks. Each
 * callback reads the number from the phone field at that moment rather than from a saved copy.
 * When user info is loaded, the activity hands off to the change-phone screen.
 */
package com.ry.sqd.ui.login.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.bean.AdvTokenResonse;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.authentication.bean.CheckLiveBean;
import com.ry.sqd.ui.login.bean.CheckNumberBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.stanfordtek.pinjamduit.R;

import auth.AuthView;

import org.greenrobot.eventbus.EventBus;

import contract.PhoneView;

import core.PermissionCallback;

import app.binding.ChangePhoneBinding2;

import event.FinishEvent;

import app.invest.upload.FaceVerifyPresenter;

import java.util.List;

import app.lend.presenter.CheckLiveHelper;

import thirdparty.LivenessDetector;

import presenter.CheckNumberPresenter;

import tracker.ActivityTracker;

import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.CryptoHelper;
import app.util.DeviceUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import contract.ChooseCheckView;

public class PhoneNoCanActivity extends BaseBindingActivity<CheckNumberPresenter, ChangePhoneBinding2> implements PhoneView, ChooseCheckView, AuthView {

    /**
     * Created in onPresenterReady, so it is null before then. It runs checkLive2 and both
     * similarity checks.
     */
    private FaceVerifyPresenter faceVerifyPresenter;
    /**
     * Used only to request the liveness token once camera permission is granted.
     */
    private CheckLiveHelper updatePhonePresenter;

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.change_phone);
        // The label is the localized prompt with the service contact from StringUtils appended
        // directly after it.
        binding.changePhoneTv.setText(getString(R.string.find_phone) + StringUtils.getServiceContact());
        // Clears all four compound drawables, so the label shows only text.
        binding.changePhoneTv.setCompoundDrawables(null,null,null,null);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only at 10 or more characters. For example, 9 typed digits leave
                // it disabled and the tenth enables it. Length alone is not validity, because
                // onClick still runs isValidPhone.
                if (s.length() >= 10) {
                    binding.nextTv.setEnabled(true);
                } else if (s.length() < 10) {
                    binding.nextTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onPresenterReady() {
        // Each presenter receives this activity as its view. The two extra presenters are created
        // here, so requests made through them need this step to have run.
        presenter.attachView(this);
        faceVerifyPresenter = new FaceVerifyPresenter();
        faceVerifyPresenter.attachView(this);
        updatePhonePresenter = new CheckLiveHelper();
        updatePhonePresenter.attachView(this);
    }

    @Override
    public void initListeners() {
        binding.nextTv.setOnClickListener(this::onClick);
        binding.tipsTv.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Ignores rapid repeat taps, so one press cannot send two check requests.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_next:
                // Empty input and an invalid format each show their own toast. Only a number that
                // passes isValidPhone is sent to the server, and then the keyboard is hidden.
                if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                    ToastUtils.showShortToastRes(R.string.phone_number_not_null);
                } else if (StringUtils.isValidPhone(binding.phoneEdit.getText().toString()))  {
                    presenter.requestCheckNumber(binding.phoneEdit.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.phoneEdit.getWindowToken(), 0);
                } else {
                    ToastUtils.showShortToastRes(R.string.please_input_validity_phone_number);
                }
                break;
            case R.id.tips:
                // Opens the agreement page in the in-app web view, passing the URL built from
                // App's agreementUrl under the url extra.
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra(
                        "url",
                        StringUtils.buildUrl(App.getInstance().agreementUrl)
                );
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckNumberResult(CheckNumberBean bean) {
        // The server does not return a plain flag. The device id, the field's current text, the
        // bean's s value and a literal 1 are concatenated and hashed, and equality with getIsExist
        // marks the number as registered. A mismatch, including one caused by editing the field
        // after the request, takes the register branch.
        if (CryptoHelper.hash(DeviceUtils.getDeviceId(activityContext) + binding.phoneEdit.getText().toString() + bean.getS() + "1").equals(bean.getIsExist())) {
            // Registered number: the left button starts the camera permission and liveness path,
            // and the right button has no listener.
            MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(self);
            builder.setContentText("Demi keamanan akun, otentikasi hanya bisa dilakukan satu kali per hari. Silahkan konfirmasi bahwa ini dilakukan oleh Anda sendiri.")
                    .setLeftText("Verifikasi")
                    .setRightTextRes(R.string.sheet_dialog_cancel_batal)
                    .setLeftListener(new MessageDialogFragment.OnLeftClickListener() {
                        @Override
                        public void onClick() {
                            requestCameraPermission();
                        }
                    });
            builder.build();
        } else {
            // Unregistered number: a non-cancelable dialog naming the service contact, with a
            // register button and an edit button that has no listener.
            MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
            builder.setContentText(String.format(getString(R.string.can_find_phone2), StringUtils.getServiceContact()));
            builder.setCancelable2(false).setLeftTextRes(R.string.register).setLeftListener(new MessageDialogFragment.OnLeftClickListener() {
                @Override
                public void onClick() {
                    // Saves the formatted number under c_username and finishes every tracked
                    // activity before opening registration.
                    SpUtils.putString("c_username", AppUtils.formatPhone(binding.phoneEdit.getText().toString()));
                    ActivityTracker.getInstance().finishAll();
                    navigateTo(RegisterPhoneActivity.class);
                }
            }).setRightTextRes(R.string.edit);
            builder.build();
        }
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void showErrorMessage(String error, String message) {
        // Only the error text is shown; the message argument is not used.
        ToastUtils.showShortToast(error);
    }

    @Override
    public void showLoading(String message) {
        // The message argument is ignored and a plain loading view is shown.
        App.showLoading(self);
    }

    @Override
    public void onLoginExpired(String error) {
        // Login expiry and failure behave the same way: loading is hidden and the text appears in
        // a dialog with a single acknowledge button.
        App.hideLoading();
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
        builder.setContentText(error);
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.build();
    }

    @Override
    public void onFailure(String error) {
        App.hideLoading();
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
        builder.setContentText(error);
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.build();
    }

    @Override
    public void showError(String error, String code) {
        App.hideLoading();
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onLiveCheckResult(CheckLiveBean bean, LivenessDetector.LivenessType type, LivenessDetector.BizType biz, byte[] arrays) {
        // For the adv type, the captured image bytes are uploaded with the similarity check. Other
        // types send the bean's task id and no file. Both pass the biz label, the field's number
        // and the numeric liveness type as a string.
        if (type == LivenessDetector.LivenessType.adv) {
            faceVerifyPresenter.checkSimilarityWithFile(arrays, biz.getLabel(), binding.phoneEdit.getText().toString(), type.getValue() + "", "", "");
        } else {
            faceVerifyPresenter.checkSimilarity2(biz.getLabel(), binding.phoneEdit.getText().toString(), type.getValue() + "", "", bean.getTaskId());
        }
    }

    @Override
    public void onAdvTokenReceived(AdvTokenResonse bean) {
        // Branches on the detector's configured type. Adv launches a separate liveness screen
        // whose result returns through onActivityResult with request code 333. Any other type runs
        // the detector in place and reports through the callback below.
        if (LivenessDetector.getInstance().getLivenessType() == LivenessDetector.LivenessType.adv) {
            LivenessDetector.getInstance().startLiveness(self, bean, 333);
        } else {
            LivenessDetector.getInstance().startDetect2(activityContext, new LivenessDetector.DetectCallback() {
                @Override
                public void onSuccess() {
                    // On success, the detector's own biz token is sent as a faceID live check with
                    // no image bytes and the UPDATE_PHONE biz type.
                    faceVerifyPresenter.checkLive2(LivenessDetector.getInstance().getBizToken(), LivenessDetector.LivenessType.faceID, null, binding.phoneEdit.getText().toString(), LivenessDetector.BizType.UPDATE_PHONE);
                }

                @Override
                public void onError(String message, boolean isError) {
                    ToastUtils.showShortToast(message);
                }

                @Override
                public void start() {
                    // The start and close callbacks show and hide the shared loading view around
                    // detection.
                    App.showLoading(self);
                }

                @Override
                public void close() {
                    App.hideLoading();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        // Sets login_air, then replaces any sticky FinishEvent with a new one carrying the user
        // info. Open screens that subscribe to it, such as RegisterPhoneActivity, close
        // themselves.
        SpUtils.putBoolean("login_air", true);
        EventBus.getDefault().removeStickyEvent(FinishEvent.class);
        EventBus.getDefault().post(new FinishEvent(getApplicationContext(), userInfoBean));

        Bundle bundle = new Bundle();
        // The next screen receives method 2 and the field's current number, and this screen then
        // finishes.
        bundle.putString("method", "2");
        bundle.putString("phone", binding.phoneEdit.getText().toString());
        navigateTo(ChangePhoneOutActivity.class, bundle);
        finish();
    }

    private void requestCameraPermission() {
        // Only the camera permission is requested. A grant goes straight to the liveness token
        // request labelled UPDATE_PHONE.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onGranted() {
                updatePhonePresenter.requestLiveToken(LivenessDetector.BizType.UPDATE_PHONE.getLabel());
            }

            @Override
            public void onDenied(List<String> permissions, boolean denyForever) {
                // A one-time denial is silent. Only a permanent denial opens the permission dialog
                // with a fixed message.
                if (denyForever) {
                    showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                }
            }
        });
    }

    @Override
    public ChangePhoneBinding2 inflateBinding(LayoutInflater inflater) {
        return ChangePhoneBinding2.inflate(inflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped before the request code is checked.
        if (resultCode != RESULT_OK) return;
        // 333 is the same request code that onAdvTokenReceived passes to startLiveness.
        if (requestCode == 333) {
            LivenessDetector.getInstance().handleResult(LivenessDetector.BizType.UPDATE_PHONE, new LivenessDetector.LivenessCallback() {
                @Override
                public void onFailure(String error) {
                    ToastUtils.showShortToast(error);
                }

                @Override
                public void onSuccess(LivenessDetector.BizType bizType, String bizToken, Bitmap faceBitmap, byte[] imageBytes) {
                    // The detector's biz type, biz token and image bytes feed an adv live check
                    // for the field's number.
                    faceVerifyPresenter.checkLive2(bizToken, LivenessDetector.LivenessType.adv, imageBytes, binding.phoneEdit.getText().toString(), bizType);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onPresenterReady has run.
        if (faceVerifyPresenter != null) {
            faceVerifyPresenter.detachView();
        }
    }
}
