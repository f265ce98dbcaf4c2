/*
 * Runs the identity-verification step: the user uploads an ID-card (KTP) photo, enters or confirms
 * their name and ID number (typed or filled by OCR), and records a liveness face image, and the
 * result is then submitted. setupViews sets up the form and calls infoPresenter.loadInfo.
 * showPersonalInfo fills the fields and status icons and decides whether the form stays editable;
 * the visibility of tvExit is the shared "editable" flag that OnClick, onBackPressed and the
 * locking code all read. Photos from the camera (request code 0) or the system picker pass through
 * an Rx step on the IO thread and then go to presenter.uploadImage, and onImageResult stores the
 * returned URL for type 0 (ID card) or 11 (face). Face capture requests a token, runs one of two
 * liveness flows, and onLiveCheckResult or onErrorCode then uploads the face or asks the user to
 * confirm a similarity check.
 */
package com.ry.sqd.ui.authentication.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.bean.AdvTokenResonse;
import com.ry.sqd.bean.BaseResponse;
import com.ry.sqd.dialog.ActionSheetDialog;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.dialog.OnlineActionSheetDialog;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.AppsflyerBean;
import com.ry.sqd.ui.authentication.bean.CheckLiveBean;
import com.ry.sqd.ui.authentication.bean.ImageDataResponseBean;
import com.ry.sqd.ui.authentication.bean.MergePhoneBean;
import com.ry.sqd.ui.authentication.bean.PersonalInformationBean;
import com.ry.sqd.ui.authentication.bean.PersonalInformationRequestBean;
import com.ry.sqd.ui.camera.CameraXActivity;
import com.ry.sqd.ui.camera.CameraXTransverseActivity;
import com.ry.sqd.ui.login.bean.ChooseStepBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.activity.FeedBackActivity;
import com.ry.sqd.ui.my.bean.MoreContentBean;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.ry.sqd.widget.LockableScrollView;
import com.stanfordtek.pinjamduit.R;

import rx.android.schedulers.AndroidSchedulers;

import app.invest.upload.FaceDataPresenter;
import app.invest.upload.FaceVerifyPresenter;
import app.invest.upload.ImageUploadPresenter;
import app.invest.upload.InfoPresenter;

import contract.AirAuthActionListener;
import authview.AirAuthCallback;
import view.AirAuthView;
import contract.ChooseCheckView;

import app.binding.AirAuthBinding;

import app.loan.dialog.ChooseSmsDialog;
import app.loan.dialog.CountdownDialog;
import app.loan.dialog.IdCardDialog;
import app.loan.dialog.OtpDialog;

import org.greenrobot.eventbus.EventBus;

import event.AuthDoneEvent;
import event.AuthRefreshEvent;
import event.AuthStatusEvent;
import event.FinishEvent;
import event.HomeStatusEvent;

import androidx.activity.result.contract.ActivityResultContracts;

import app.lend.presenter.CheckLiveHelper;

import auth.AuthView;

import presenter.LoginPresenter;
import presenter.RegisterCodePresenter;

import contract.OtpView;
import contract.PhoneVerifyCallback;

import app.image.ImageSource;

import core.PermissionCallback;

import rx.schedulers.Schedulers;

import thirdparty.AppsFlyerTracker;
import thirdparty.LivenessDetector;
import thirdparty.ThirdPartyHelper;

import app.http.request.PerfectInformationHelper;

import app.view.HelperListener;

import app.util.AppUtils;
import app.util.BankCardFormatter;
import app.util.ChooseStepStore;
import app.util.ClickUtils;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.EventReporter;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.KeyboardListenerView;
import app.util.SpUtils;
import app.util.StatisticsUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewShakeUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implements the view and callback interfaces of every presenter created in onPresenterReady,
 * because each one calls attachView(this) and reports back through the overridden methods below.
 * Most mutable state lives in fields that these callbacks and OnClick share.
 */
public class NewAirAuthenticationActivity extends BaseBindingActivity<ImageUploadPresenter, AirAuthBinding>
        implements AirAuthView, AirAuthCallback, HelperListener,
        AirAuthActionListener, OtpView, PhoneVerifyCallback, ChooseCheckView, AuthView {


    /**
     * Message text from the last onSmsSent result, used as the OTP dialog content. It starts as an
     * empty string, so the dialog never gets null text.
     */
    private String smsMessage = "";
    /**
     * Resend countdown taken from the OTP dialog; it is assigned only in the dialog's onResend
     * callback and started in onCodeSent.
     */
    private CountDownTimer countDownTimer;
    /**
     * Raw bytes of the last face captured through the activity-result liveness flow. The adv
     * branch of onLiveCheckResult uploads them, onErrorCode 1002 reuses them for a similarity
     * retry, and onLoginSuccess clears them.
     */
    private byte[] faceImageBytes;

    /**
     * 当前已传递的任务ID
     */

    private String advTaskId;
    /**
     * Task id from the non-adv liveness type. onLiveCheckResult sets this or advTaskId and nulls
     * the other, so at most one holds a value after a result. If both were set, the submit map
     * would keep advTaskId because it writes "simTaskId" second.
     */
    private String faceTaskId;
    /**
     * Used only by onCheckDone, which reports step 8.
     */
    private FaceDataPresenter faceDataPresenter;
    /**
     * Runs the liveness check (checkLive2) and the two similarity checks (checkSimilarityWithFile
     * and checkSimilarity2) used by the confirm dialogs.
     */
    private FaceVerifyPresenter livenessPresenter;

    /**
     * 当前获取到的活体图片
     */
    private String liveImageUrl;
    /**
     * KTP照片地址
     */
    private String ktpPhotoUrl;
    /**
     * OCR识别的ID编号
     */
    private String ocrIdNumber;
    /**
     * OCR识别的姓名
     */
    private String ocrName;
    /**
     * 提交的错误信息
     */
    private String errorMessage;

    /**
     * Copied from the server record in showPersonalInfo. A value of 1 removes the camera, album
     * and face-capture options in OnClick and is the only status that does not make the submit
     * button visible.
     */
    private int realVerifyStatus;


    /**
     * Set to 333 when face capture starts from the form and 334 when it starts after error code
     * 1002. It is passed to the liveness SDK as the request code and mapped back to biz type INFO
     * (333) or OTHER (334).
     */
    private int cameraRequestCode;
    /**
     * Requests SMS codes for the OTP dialog's resend action.
     */
    private RegisterCodePresenter smsPresenter;
    /**
     * Verifies the OTP entered in the dialog through login2.
     */
    private LoginPresenter otpPresenter;
    /**
     * Read from the "complete" intent extra in setupViews. When false, confirming exit clears the
     * sticky AuthDoneEvent and posts an AuthStatusEvent before finishing.
     */
    private boolean completed;
    /**
     * Null until showPersonalInfo receives an item. The submit and face-capture paths in OnClick
     * dereference it, and onDataError uses null to choose the full-screen error state over a
     * loading overlay.
     */
    private PersonalInformationBean personalInfo;
    /**
     * Requests the liveness token for both face-capture entry points (INFO and OTHER labels).
     */
    private CheckLiveHelper faceCapturePresenter;
    /**
     * Loads the record (loadInfo), refreshes status after OTP login, and submits the form.
     */
    private InfoPresenter infoPresenter;
    /**
     * After a save or a user-info load, loadMoreContent fetches the data that onMoreContent uses
     * to pick the next screen.
     */
    private PerfectInformationHelper userInfoPresenter;

    /**
     * Image view that receives the new photo preview. OnClick sets it to binding.ktp before any
     * capture, and showPhotoResult, showCapturedPhoto and viewLargeImage read it.
     */
    private ImageView previewImageView;
    /**
     * Snapshot of ktpPhotoUrl taken when the photo area is tapped. A camera result passes it as
     * the "existing" path to the upload, and the large-image preview shows it.
     */
    private String pendingPhotoUrl;

    /**
     * Registered in setupViews. The Activity Result API requires registration before the activity
     * reaches STARTED, so it cannot be created lazily on click.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;

    /**
     * Adds getTop() values up the parent chain until the direct child of the LockableScrollView,
     * which gives the view's y offset inside the scroll content. Example: a field at top 40 inside
     * a card at top 300 in the scroll view gives 340. The view must be inside a
     * LockableScrollView, or the walk reaches a non-View parent and the cast throws.
     */
    private int getOffsetToScrollParent(View child) {
        ViewParent parent = child.getParent();
        if (parent instanceof LockableScrollView) {
            return child.getTop();
        } else {
            return child.getTop() + getOffsetToScrollParent((View) parent);
        }
    }

    /**
     * Fetches the step configuration and stores it in ChooseStepStore for the OCR flag and
     * getKtpPhotoV2 checks. Errors are ignored, so the store keeps its previous value. setupViews
     * reads the store before this response arrives, so the response only affects later reads.
     */
    private void loadBranchSteps() {
        HttpManager.getApi().branch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<BaseResponse<ChooseStepBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResponse<ChooseStepBean> baseResponse) {
                        ChooseStepStore.getInstance().setChooseStep(baseResponse.data);
                    }
                });
    }

    /**
     * The int parameter is unused; it only lets the method serve as an action-sheet item callback.
     * It reports an empty upload event, then opens the system picker limited to images, and the
     * result arrives in onPhotoPicked.
     */
    private void openAlbumPicker(int unused) {
        EventReporter.reportKtpUpload("", 0L, 0L);
        photoPickerLauncher.launch(
                new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build()
        );
    }

    /**
     * Reached only after the "no changes" confirmation, when the map is empty. It fills id_number,
     * user_name, photoId and liveImg from the stored record, so the request resends the server's
     * current values with the stored verify status.
     */
    private void submitVerification(HashMap<String, String> params) {
        params.put("id_number", personalInfo.getId_number());
        params.put("user_name", personalInfo.getUser_name());
        params.put("photoId", personalInfo.getId_number_z_picture());
        params.put("liveImg", personalInfo.getLiveImg());
        EventReporter.submitVerification();
        infoPresenter.submitInfo(
                personalInfo.getReal_verify_status(),
                params
        );
    }

    /**
     * Writes the number returned by the confirmation dialog into the second ID field. It reports a
     * "NIK_Confimation" modification only when that number differs from the text the field held
     * when the dialog opened.
     */
    private void updateIdNumberField(String originalValue, String newValue) {
        binding.etIdNumberA.setText(newValue);
        if (!newValue.equals(originalValue)) {
            EventReporter.reportKtpInfoModify("NIK_Confimation");
        }
    }

    /**
     * A null uri means the picker closed without a selection; only the event is reported. A chosen
     * image is reported with the album label and start time, then copied and uploaded as type 0,
     * with the current ktpPhotoUrl as the value being replaced.
     */
    private void onPhotoPicked(Uri uri) {
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            EventReporter.reportKtpUpload(
                    ImageSource.album.getLabel(),
                    System.currentTimeMillis(),
                    0L
            );
            compressImageFromUri(uri, 0, ktpPhotoUrl);
        } else {
            EventReporter.reportKtpUpload(
                    "",
                    System.currentTimeMillis(),
                    0L
            );
            Log.d("PhotoPicker", "No media selected");
        }
    }


    /**
     * Stores the chosen SMS channel globally before opening the OTP dialog, so the resend request
     * in that dialog uses it.
     */
    private void onSmsItemSelected(String item) {
        App.defaultChannel = item;
        showSmsVerifyDialog();
    }

    /**
     * When this step was not already complete, it drops any sticky AuthDoneEvent and posts
     * AuthStatusEvent(11, 1, false) before finishing; a completed step just finishes.
     */
    private void onExitConfirmed() {
        if (!this.completed) {
            EventBus.getDefault().removeStickyEvent(AuthDoneEvent.class);
            EventBus.getDefault().post(new AuthStatusEvent(11, 1, this.completed));
        }
        finish();
    }


    /**
     * Runs inside Observable.create on the IO thread. It decodes the image and saves it back to
     * the same path, recycles the bitmap, and emits the unchanged path. A missing file emits an
     * IOException instead, which compressImageFromPath turns into a toast.
     */
    private static void compressImageFile(String path, rx.Subscriber<? super String> emitter) {
        if (new File(path).exists()) {
            Bitmap bitmap = JsonUtils.decodeFile(path);
            JsonUtils.saveBitmap(path, bitmap);
            if (bitmap != null) {
                bitmap.recycle();
            }
            emitter.onNext(path);
            emitter.onCompleted();
        } else {
            emitter.onError(new IOException("Gambar disimpan tidak berhasil"));
        }
    }

    /**
     * Main-thread completion of the camera path: it loads the processed image into
     * previewImageView with a 12-unit corner radius, starts the upload with the type and the
     * replaced URL, and shows the retake button.
     */
    private void showPhotoResult(int type, String existingPath, String resultPath) {
        ImageLoader.loadRoundUrl(this.self, resultPath, previewImageView, 12);
        this.presenter.uploadImage(resultPath, type, existingPath);
        this.binding.resetting.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the picked content into a new temp file by decoding the stream and saving the bitmap,
     * then emits the temp file's absolute path. Any exception, including a failure to create the
     * temp file, is reported as the same fixed message.
     */
    private void saveUriToFile(Uri uri, rx.Subscriber<? super String> emitter) {
        try {
            File tempFile = ImageUtils.createTempImageFile(this.activityContext);
            InputStream stream = JsonUtils.openStream(uri, getContentResolver());
            Bitmap bitmap = JsonUtils.decodeStream(stream);
            JsonUtils.saveBitmap(tempFile.getAbsolutePath(), bitmap);
            if (bitmap != null) {
                bitmap.recycle();
            }
            emitter.onNext(tempFile.getAbsolutePath());
            emitter.onCompleted();
        } catch (Exception e) {
            emitter.onError(new Exception("Gambar disimpan tidak berhasil"));
        }
    }


    /**
     * Main-thread completion of the picker path, matching showPhotoResult: it shows the retake
     * button, starts the upload of the temp file, and previews it.
     */
    private void showCapturedPhoto(int type, String existingPath, String resultPath) {
        binding.resetting.setVisibility(View.VISIBLE);
        presenter.uploadImage(resultPath, type, existingPath);
        ImageLoader.loadRoundUrl(activityContext, resultPath, previewImageView, 12);
    }


    /**
     * Scrolls smoothly so the given view's top edge sits at the top of the scroll viewport.
     */
    private void scrollToView(View view) {
        int scrollY = getOffsetToScrollParent(view);
        binding.scroll.smoothScrollTo(0, scrollY);
    }

    /**
     * With captured bytes, it runs the file-based similarity check under biz type OTHER. Without
     * bytes, it runs the task-id check only when the liveness type is faceID. Any other
     * combination sends nothing.
     */
    private void submitLiveness(byte[] imageData, String taskId) {
        if (imageData != null) {
            livenessPresenter.checkSimilarityWithFile(
                    imageData,
                    LivenessDetector.BizType.OTHER.getLabel(),
                    "",
                    String.valueOf(LivenessDetector.getInstance().getLivenessType().getValue()),
                    "1",
                    ""
            );
        } else if (LivenessDetector.getInstance().getLivenessType() == LivenessDetector.LivenessType.faceID) {
            livenessPresenter.checkSimilarity2(
                    LivenessDetector.BizType.OTHER.getLabel(),
                    "",
                    String.valueOf(LivenessDetector.getInstance().getLivenessType().getValue()),
                    "1",
                    taskId
            );
        }
    }

    /**
     * After CAMERA permission is granted, it creates a temp file and starts a camera activity that
     * writes to that path, returning under the given request code; onActivityResult handles only
     * code 0 for photos. getKtpPhotoV2() == 2 chooses CameraXTransverseActivity. A
     * RuntimeException is printed, and the finally block reports an empty upload event whether or
     * not the camera started.
     */
    private void openCamera(int requestCode) {
        requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        try {
                            File imageFile = ImageUtils.createTempImageFile(activityContext);
                            if (imageFile.exists()) {
                                if (ChooseStepStore.getInstance().getChooseStep().getKtpPhotoV2() == 2) {
                                    Intent intent = new Intent(activityContext, CameraXTransverseActivity.class);
                                    intent.putExtra("IMG_PATH", imageFile.getAbsolutePath());
                                    startActivityForResult(intent, requestCode);
                                } else {
                                    Intent intent = new Intent(activityContext, CameraXActivity.class);
                                    intent.putExtra("IMG_PATH", imageFile.getAbsolutePath());
                                    startActivityForResult(intent, requestCode);
                                }
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        } finally {
                            EventReporter.reportKtpUpload("", 0L, 0L);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            self.showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                        }
                    }
                }
        );
    }

    /**
     * Compresses on the IO thread and delivers to the main thread, where success uploads the image
     * and an error shows its message as a toast.
     */
    private void compressImageFromPath(String imagePath, int requestCode, String currentValue) {
        rx.Observable.<String>create(emitter ->
                        compressImageFile(imagePath, emitter))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(processedPath ->
                        showPhotoResult(requestCode, currentValue, processedPath), error ->
                        showUploadError(error));
    }

    /**
     * Same threading as compressImageFromPath, but it first copies picker content into a temp
     * file.
     */
    private void compressImageFromUri(Uri imageUri, int requestCode, String currentValue) {
        rx.Observable.<String>create(emitter ->
                        saveUriToFile(imageUri, emitter))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(processedPath ->
                        showCapturedPhoto(requestCode, currentValue, processedPath), error ->
                        showCaptureError(error));
    }

    /**
     * Shakes the offending view, then scrolls it into position 500 ms later.
     */
    private void shakeErrorView(View warningView) {
        ViewShakeUtil.shake(warningView);
        warningView.postDelayed(() ->
                this.scrollToView(warningView), 500L);
    }


    /**
     * Reacts only to errors of type "getInfo". The fixed network-failure text sets loading status
     * 3; any other message sets the error text with status 2. Both attach a retry that calls
     * loadInfo again. requireNonNull throws if infoPresenter has not been created.
     */
    private void handleInfoError(String error, String type) {
        if (type != null) {
            Objects.requireNonNull(infoPresenter);
            if (type.equals("getInfo")) {
                if ("Internet tidak berfungsi".equals(error)) {
                    binding.loadingLayout.setStatus(3);
                } else {
                    binding.loadingLayout.setErrorText(error)
                            .setStatus(2);
                }
                binding.loadingLayout.setOnRetryListener(this::reloadInfo);
            }
        }
    }


    /**
     * Builds a non-cancelable OTP dialog. Resend keeps the dialog's timer and requests a code for
     * the stored phone with type "10", and verify calls login2 with the entered code and the same
     * type. A NullPointerException while building is printed and no dialog appears.
     */
    private void showSmsVerifyDialog() {
        try {
            new OtpDialog.Builder(self)
                    .setContent(smsMessage)
                    .setCancelable(false)
                    .setListener(new OtpDialog.OnOtpListener() {
                        @Override
                        public void onResend(CountDownTimer timer) {
                            NewAirAuthenticationActivity.this.countDownTimer = timer;
                            smsPresenter.requestRegisterCode(
                                    App.getInstance().getPhone(),
                                    "10"
                            );
                        }

                        @Override
                        public void onVerify(String otp) {
                            otpPresenter.login2(
                                    App.getInstance().getPhone(),
                                    "",
                                    "",
                                    otp,
                                    "10",
                                    ""
                            );
                        }
                    })
                    .build();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates and attaches every helper presenter. setupViews calls infoPresenter.loadInfo, and
     * the click handlers use these fields, so those paths rely on this having run first.
     */
    @Override
    public void onPresenterReady() {
        this.presenter.attachView(this);
        this.userInfoPresenter = new PerfectInformationHelper();
        this.userInfoPresenter.attachView(this);
        this.infoPresenter = new InfoPresenter();
        this.infoPresenter.attachView(this);
        this.faceDataPresenter = new FaceDataPresenter();
        this.faceDataPresenter.attachView(this);
        this.faceCapturePresenter = new CheckLiveHelper();
        this.faceCapturePresenter.attachView(this);
        this.livenessPresenter = new FaceVerifyPresenter();
        this.livenessPresenter.attachView(this);
        this.smsPresenter = new RegisterCodePresenter();
        this.smsPresenter.attachView(this);
        this.otpPresenter = new LoginPresenter();
        this.otpPresenter.attachView(this);
    }

    /**
     * On grant, it marks the capture as form-initiated (333) and requests a token under the INFO
     * label; onAdvTokenReceived then uses cameraRequestCode to choose the biz type.
     */
    private void requestFaceCamera() {
        requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        cameraRequestCode = 333;
                        faceCapturePresenter.requestLiveToken(LivenessDetector.BizType.INFO.getLabel());
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            self.showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                        }
                    }
                }
        );
    }

    /**
     * Yes/no dialog carrying the last server error message. Only "yes" runs submitLiveness with
     * the given bytes or task id.
     */
    private void showConfirmDialog(String message, String taskId, byte[] imageData) {
        new MessageDialogFragment.Builder(this.self)
                .setContentText(message)
                .setLeftTextRes(R.string.sheet_dialog_cancel_tidak)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .setRightListener(() -> submitLiveness(imageData, taskId))
                .build();
    }

    /**
     * Applies the loaded record to the form. It sets the OCR/manual layout, restores the photo,
     * number, name and face, shows per-item status icons, and finally locks the form when the
     * submit button ends up hidden.
     */
    @Override
    public void showPersonalInfo(PersonalInformationRequestBean bean) {
        // Status 0 clears the loading layout before the item is checked, so a response without an
        // item still leaves the page visible.
        binding.loadingLayout.setStatus(0);
        this.personalInfo = bean.getItem();
        if (this.personalInfo != null) {
            DialogHelper.dismissPopup();
            this.realVerifyStatus = this.personalInfo.getReal_verify_status();
            // A non-empty verify message is shown both as a tag and as a one-button dialog.
            if (!StringUtils.isEmpty(this.personalInfo.getReal_verify_msg())) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(this.personalInfo.getReal_verify_msg());
                new MessageDialogFragment.Builder(self)
                        .setContentText(this.personalInfo.getReal_verify_msg())
                        .setRightTextRes(R.string.sheet_dialog_ok_iya)
                        .build();
            } else {
                binding.tvTag.setVisibility(View.GONE);
            }


            // With no stored ID number, an OCR flag of 1 shows the OCR prompt and hides the form
            // body, and any other flag shows the form directly. With a stored number, the form is
            // always shown and the OCR prompts are hidden.
            if (StringUtils.isEmpty(this.personalInfo.getId_number())) {
                binding.ocrGroup.setVisibility(ChooseStepStore.getInstance().getChooseStep().getOcr() == 1 ? View.VISIBLE : View.GONE);
                binding.bodyLay.setVisibility(ChooseStepStore.getInstance().getChooseStep().getOcr() == 1 ? View.GONE : View.VISIBLE);
            } else {
                binding.ocrGroup.setVisibility(View.GONE);
                binding.ktpOcr.setVisibility(View.GONE);
                binding.bodyLay.setVisibility(View.VISIBLE);
            }

            if (!StringUtils.isEmpty(this.personalInfo.getId_number_z_picture())) {
                this.ktpPhotoUrl = this.personalInfo.getId_number_z_picture();
            }

            // With OCR enabled, a stored photo is shown only when an ID number also exists;
            // otherwise ktpPhotoUrl is cleared, so the photo must be uploaded again and OCR runs
            // on it. Without OCR, any stored photo is shown.
            if (ChooseStepStore.getInstance().getChooseStep().getOcr() == 1) {
                if (!StringUtils.isEmpty(this.personalInfo.getId_number())) {
                    if (!StringUtils.isEmpty(ktpPhotoUrl)) {
                        binding.resetting.setVisibility(View.VISIBLE);
                        ImageLoader.loadRoundUrl(self, ktpPhotoUrl, binding.ktp, 12);
                    }
                } else {
                    ktpPhotoUrl = null;
                }
            } else {
                if (!StringUtils.isEmpty(ktpPhotoUrl)) {
                    binding.resetting.setVisibility(View.VISIBLE);
                    ImageLoader.loadRoundUrl(self, ktpPhotoUrl, binding.ktp, 12);
                }
            }


            // etIdNumber gets the raw number and the confirmation field gets the formatted one;
            // the cursor moves to the end so editing appends.
            if (!StringUtils.isEmpty(this.personalInfo.getId_number())) {
                binding.etIdNumber.setText(this.personalInfo.getId_number());
                binding.etIdNumberA.setText(StringUtils.formatIdNumber(this.personalInfo.getId_number()));
                binding.etIdNumber.setSelection(binding.etIdNumber.length());
            }
            if (!StringUtils.isEmpty(this.personalInfo.getUser_name())) {
                binding.etIdName.setText(this.personalInfo.getUser_name());
                binding.etIdName.setSelection(binding.etIdName.length());
            }

            // A server face image replaces the local one; a local one is kept when the record has
            // none. The face and no-face views are then toggled from the result.
            if (!StringUtils.isEmpty(this.personalInfo.getLiveImg())) {
                this.liveImageUrl = this.personalInfo.getLiveImg();
            }
            if (!StringUtils.isEmpty(this.liveImageUrl)) {
                ImageLoader.loadRoundUrl(
                        this.activityContext, this.liveImageUrl, binding.hasFace, 8
                );
            }
            binding
                    .hasFace
                    .setVisibility(StringUtils.isEmpty(this.liveImageUrl)
                            ? View.GONE : View.VISIBLE);
            binding
                    .noHasFace
                    .setVisibility(StringUtils.isEmpty(this.liveImageUrl)
                            ? View.VISIBLE : View.GONE);
            // Per-item status: 0 shows the in-progress icon and hides retake, 1 shows success and
            // hides retake, and 2 shows failure and shakes and scrolls to the item. The same
            // scheme repeats for the ID number and the face.
            switch (this.personalInfo.getKtp_status()) {
                case 0:
                    binding.resetting.setVisibility(View.GONE);
                    binding
                            .ktpSt
                            .setImageResource(R.drawable.ico_doing);
                    break;
                case 1:
                    binding.resetting.setVisibility(View.GONE);
                    binding
                            .ktpSt
                            .setImageResource(R.drawable.ico_success);
                    break;
                case 2:
                    binding
                            .ktpSt
                            .setImageResource(R.drawable.ico_fail);
                    shakeErrorView(binding.ktp);
                    break;
            }
            // Any value below 3, including one with no case above, makes the icon visible; 3 or
            // more leaves it as the layout set it.
            if (this.personalInfo.getKtp_status() < 3) {
                binding.ktpSt.setVisibility(View.VISIBLE);
            }
            switch (this.personalInfo.getId_status()) {
                case 0:
                    binding
                            .idSt
                            .setImageResource(R.drawable.ico_doing);
                    break;
                case 1:
                    binding
                            .idSt
                            .setImageResource(R.drawable.ico_success);
                    break;
                case 2:
                    binding
                            .idSt
                            .setImageResource(R.drawable.ico_fail);
                    shakeErrorView(binding.etIdNumber);
                    break;
            }
            if (this.personalInfo.getId_status() < 3) {
                binding.idSt.setVisibility(View.VISIBLE);
            }
            switch (this.personalInfo.getLive_status()) {
                case 0:
                    binding
                            .hasFaceSt
                            .setImageResource(R.drawable.ico_doing);
                    break;
                case 1:
                    binding
                            .hasFaceSt
                            .setImageResource(R.drawable.ico_success);
                    break;
                case 2:
                    binding
                            .hasFaceSt
                            .setImageResource(R.drawable.ico_fail);
                    shakeErrorView(binding.hasFace);
                    break;
            }
            // Adds a 23 dp right margin to the face image so it does not overlap the now-visible
            // status icon.
            if (this.personalInfo.getLive_status() < 3) {
                binding.hasFaceSt.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.hasFace.getLayoutParams();
                layoutParams.rightMargin = ClickUtils.dpToPx(23.0F);
                binding.hasFace.setLayoutParams(layoutParams);
            }
            // The submit button is shown unless the record is finally verified, then hidden again
            // while the face or photo check is pending (status 0). A hidden button turns off ID
            // editing and hides the confirmation row.
            if (realVerifyStatus != 1) {
                binding.tvExit.setVisibility(View.VISIBLE);
            }
            if (this.personalInfo.getLive_status() == 0 || this.personalInfo.getKtp_status() == 0) {
                binding.tvExit.setVisibility(View.GONE);
            }

            if (binding.tvExit.getVisibility() == View.GONE) {
                binding.etIdNumber.setEnabled(false);
                binding.llIdCardRootA.setVisibility(View.GONE);
            }
        }

        // Runs even when the item was null. With the submit button hidden, every input and action
        // view is disabled, which makes the page read-only.
        if (binding.tvExit.getVisibility() == View.GONE) {
            binding.etIdName.setEnabled(false);
            binding.etIdNumber.setEnabled(false);
            binding.hasFaceLay.setEnabled(false);
            binding.feedbackImg.setEnabled(false);
            binding.etIdNumberA.setEnabled(false);
            binding.resetting.setEnabled(false);
        }
    }

    /**
     * Shared click handler for every view wired in initListeners; rapid repeat taps are dropped
     * first.
     */
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {

        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ktp:
            case R.id.resetting:


                // Captures the current photo URL and target view before any dialog, so camera and
                // preview callbacks use the values from this tap.
                pendingPhotoUrl = ktpPhotoUrl;

                previewImageView = binding.ktp;

                // In read-only mode, a tap only opens the photo in full screen.
                if (binding.tvExit.getVisibility() == View.GONE) {
                    ShowSinglePictureActivity.startWithTransition(activityContext, binding.ktp, ktpPhotoUrl);
                    return;
                }

                // With no photo yet, the camera opens directly, with no action sheet.
                if (StringUtils.isEmpty(ktpPhotoUrl)) {
                    openCamera(0);
                    return;
                }

                ActionSheetDialog photoDialog = new ActionSheetDialog(this.self)
                        .build();



                // pendingPhotoUrl was just copied from ktpPhotoUrl, which is non-empty here, so
                // the view-large option is added on every path that reaches this point.
                if (!StringUtils.isEmpty(pendingPhotoUrl)) {
                    photoDialog.addItemRes(
                            R.string.look_large_image,
                            ActionSheetDialog.ItemColor.Black,
                            this::viewLargeImage
                    );
                }

                // Retake options appear only while the record is not finally verified and the
                // photo check is not pending; otherwise the sheet offers viewing only.
                if (realVerifyStatus != 1 && personalInfo.getKtp_status() != 0) {

                        photoDialog.addItemRes(
                                R.string.open_camera,
                                ActionSheetDialog.ItemColor.Black,
                                this::openCameraFromSheet
                        );

                    // The album option needs API 30 or higher and an available system photo
                    // picker.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()) {
                        photoDialog.addItemRes(
                                R.string.open_album,
                                ActionSheetDialog.ItemColor.Black,
                                this::openAlbumPicker
                        );
                    }
                }

                photoDialog.show();
                return;


            // The second ID entry is edited through a dialog. The value before editing is kept so
            // updateIdNumberField can tell whether it changed.
            case R.id.et_id_number_a:

                binding.errIdNumberA.setVisibility(View.GONE);
                binding.etIdNumber.clearFocus();

                String originalValue = binding.etIdNumberA.getText().toString();

                new IdCardDialog.Builder(self)
                        .setCancelable(false)
                        .setContent(binding.etIdNumberA.getText().toString())
                        .setListener(content -> updateIdNumberField(originalValue, content))
                        .build();

                return;


            // Submit validates in a fixed order: photo, name, ID number, confirmation entry, ID
            // format, match between the two entries, then face image. Each failure shows its own
            // message or error view and stops.
            case R.id.tv_exit:

                binding.etIdName.clearFocus();
                binding.etIdNumber.clearFocus();
                binding.errIdName.setVisibility(View.GONE);
                binding.errIdNumber.setVisibility(View.GONE);
                binding.errIdNumberA.setVisibility(View.GONE);

                if (StringUtils.isEmpty(ktpPhotoUrl)) {
                    ToastUtils.showShortToast("Mohon upload foto E-KTP");
                    shakeErrorView(binding.ktp);
                    return;
                }

                if (StringUtils.isEditEmpty(binding.etIdName)) {
                    binding.errIdName.setVisibility(View.VISIBLE);
                    shakeErrorView(binding.etIdName);
                    return;
                }

                // Spaces are removed before checks and comparisons. Example: "1234 5678 9012"
                // becomes "123456789012".
                String idNumber = binding
                        .etIdNumber
                        .getText()
                        .toString()
                        .replaceAll(" ", "");
                if (StringUtils.isEmpty(idNumber)) {
                    binding
                            .errIdNumber
                            .setText("Silahkan Masukkan");
                    binding
                            .errIdNumber
                            .setVisibility(View.VISIBLE);
                    shakeErrorView(binding.etIdNumber);
                    return;
                }

                // The confirmation entry is required only when OCR produced no number; with an OCR
                // number, the OCR value stands in for the second entry.
                if (StringUtils.isEmpty(this.ocrIdNumber)
                        && StringUtils.isEmpty(
                        binding
                                .etIdNumberA
                                .getText()
                                .toString())) {
                    binding
                            .errIdNumberA
                            .setVisibility(View.VISIBLE);
                    shakeErrorView(binding.etIdNumberA);
                    return;
                }

                if (!StringUtils.isValidIdNumber(idNumber)) {
                    binding
                            .errIdNumber
                            .setText("Format salah！");
                    binding
                            .errIdNumber
                            .setVisibility(View.VISIBLE);
                    shakeErrorView(binding.etIdNumber);
                    return;
                }

                // Without OCR, the typed number and the confirmation entry must match once spaces
                // are removed.
                if (StringUtils.isEmpty(this.ocrIdNumber) && !idNumber.equals(
                        binding
                                .etIdNumberA
                                .getText()
                                .toString()
                                .replaceAll(" ", ""))) {
                    ToastUtils.showShortToast("Dua kali memasukkan No E-KTP yang berbeda");
                    return;
                }

                if (StringUtils.isEmpty(this.liveImageUrl)) {
                    ToastUtils.showShortToast("Pengenalan wajah belum selesai, mohon melakukan pengenalan wajah terlebih dahulu");
                    shakeErrorView(binding.hasFaceLay);
                    return;
                }

                // The map holds only changed values. Example: stored photo "a" and current "b"
                // give photoId=b and photoIdOld=a. The same photo adds nothing, and no stored
                // photo adds photoId alone. The face image follows the same pattern.
                HashMap<String, String> params = new HashMap<>();
                if (!StringUtils.isEmpty(this.ktpPhotoUrl)) {
                    if (!StringUtils.isEmpty(this.personalInfo.getId_number_z_picture())) {
                        if (!this.ktpPhotoUrl.equals(
                                this.personalInfo.getId_number_z_picture())) {
                            params.put("photoId", this.ktpPhotoUrl);
                            params.put("photoIdOld", this.personalInfo.getId_number_z_picture());
                        }
                    } else {
                        params.put("photoId", this.ktpPhotoUrl);
                    }
                }
                if (!StringUtils.isEmpty(this.liveImageUrl)) {
                    if (!StringUtils.isEmpty(this.personalInfo.getLiveImg())) {
                        if (!this.liveImageUrl.equals(
                                this.personalInfo.getLiveImg())) {
                            params.put("liveImgOld", this.personalInfo.getLiveImg());
                            params.put("liveImg", this.liveImageUrl);
                        }
                    } else {
                        params.put("liveImg", this.liveImageUrl);
                    }
                }
                if (!StringUtils.isEmpty(this.faceTaskId)) {
                    params.put("simTaskId", this.faceTaskId);
                }
                if (!StringUtils.isEmpty(this.advTaskId)) {
                    params.put("simTaskId", this.advTaskId);
                }
                if (!StringUtils.isEditEmpty(binding.etIdName) && !binding
                        .etIdName
                        .getText()
                        .toString()
                        .equals(this.personalInfo
                                .getUser_name())) {
                    params.put("user_name", binding.etIdName.getText().toString());
                }
                if (!StringUtils.isEmpty(idNumber) && !idNumber.equals(
                        this.personalInfo
                                .getId_number())) {
                    params.put("id_number", idNumber);
                }
                // When OCR ran, it records whether the typed values equal the OCR values. Example:
                // OCR "123" and typed "123" give sameIdNo=1. These keys make the map non-empty, so
                // the "no changes" dialog can appear only without OCR data.
                if (!StringUtils.isEmpty(this.ocrIdNumber)) {
                    params.put("sameIdNo", idNumber.equals(this.ocrIdNumber) ? "1" : "0");
                }
                if (!StringUtils.isEmpty(this.ocrName)) {
                    params.put(
                            "sameName",
                            binding
                                    .etIdName
                                    .getText()
                                    .toString()
                                    .equals(this.ocrName)
                                    ? "1"
                                    : "0");
                }
                // If nothing changed, confirming sends the stored record's values through
                // submitVerification.
                if (params.isEmpty()) {
                    new MessageDialogFragment.Builder(this.self)
                            .setContentText("Tidak ada perubahan, apakah anda ingin melanjutkan?")
                            .setLeftTextRes(R.string.sheet_dialog_cancel_tidak)
                            .setRightTextRes(R.string.sheet_dialog_ok_iya)
                            .setRightListener(
                                    () -> submitVerification(params))
                            .build();
                    return;
                }
                // A non-empty map always carries the current ID number and name, even if only a
                // photo or flag changed.
                if (!params.containsKey("id_number")) {
                    params.put("id_number", idNumber);
                }
                if (!params.containsKey("user_name")) {
                    params.put("user_name", binding.etIdName.getText().toString());
                }
                // The "manual" input event is reported only when the number came from neither the
                // stored record nor OCR.
                if (StringUtils.isEmpty(this.personalInfo.getId_number()) && StringUtils.isEmpty(this.ocrIdNumber)) {
                    EventReporter.reportKtpInfoInput("manual");
                }
                EventReporter.submitVerification();
                this.infoPresenter.submitInfo(
                        this.personalInfo.getReal_verify_status(),
                        params
                );
                return;
            // Face capture needs an uploaded ID photo first and uses the same gate as photo
            // retake. The countdown dialog starts the camera flow on both confirm and timeout,
            // logging which one happened.
            case R.id.hasFaceLay:
                if (StringUtils.isEmpty(this.ktpPhotoUrl)) {
                    ToastUtils.showShortToast("Mohon upload foto E-KTP");
                    return;
                }
                if (this.realVerifyStatus != 1 && this.personalInfo.getKtp_status() != 0) {
                    EventReporter.reportFaceVerify("", 0L, 0L);

                    new CountdownDialog.CountdownDialogBuilder(this.self)
                            .setListener(new CountdownDialog.CountdownListener() {
                                @Override
                                public void onConfirm() {
                                    EventReporter.reportFaceVerify("pop-up_window", 0L, 0L);
                                    requestFaceCamera();
                                }

                                @Override
                                public void onTimeout() {
                                    EventReporter.reportFaceVerify("after_window_closed", 0L, 0L);
                                    requestFaceCamera();
                                }
                            }).build();

                    return;
                }
                return;
            // Support sheet with WhatsApp, support email and in-app suggestions; the first two
            // show the contact value in a colored HTML label.
            case R.id.feedbackImg:

                OnlineActionSheetDialog onlineDialog = new OnlineActionSheetDialog(this.self).build();
                String whatsappLabel = buildColoredLabel("Whatsapp：", StringUtils.getWhatsapp());
                OnlineActionSheetDialog.ItemColor textColor = OnlineActionSheetDialog.ItemColor.Black;

                onlineDialog.addItem(
                        whatsappLabel,
                        textColor,
                        this::shareWhatsapp
                );

                String emailLabel = buildColoredLabel("Email CS：", StringUtils.getEmail());

                onlineDialog.addItem(
                        emailLabel,
                        textColor,
                        this::sendEmailSupport
                );

                onlineDialog.addItemRes(
                        R.string.suggestions,
                        textColor,
                        this::openFeedback
                );

                onlineDialog.show();
                return;

            // Opens the privacy tips page in the in-app web view, using a URL built from the app
            // host.
            case R.id.tips:
                Intent intent1 = new Intent(this.activityContext, WebViewActivity.class);
                intent1.putExtra("event", "verification_privacy");
                intent1.putExtra("url", StringUtils.buildUrl(App.getInstance().host));

                startActivity(intent1);

        }
    }




    /**
     * Produces HTML with the label in #333333. The value color is the int from
     * ContextCompat.getColor, written in decimal.
     */
    private String buildColoredLabel(String label, String value) {
        return "<font color=#333333>"
                + label
                + "</font><font color="
                + ContextCompat.getColor(
                this.activityContext, R.color.text_forget)
                + ">"
                + value
                + "</font>";
    }

    /**
     * Shows the photo captured at tap time, animating from previewImageView; the int parameter
     * only fits the sheet callback.
     */
    private void viewLargeImage(int unused) {
        ShowSinglePictureActivity.startWithTransition(
                this.activityContext,
                this.previewImageView,
                this.pendingPhotoUrl
        );
    }

    /**
     * Action-sheet wrapper that opens the camera for the ID photo (request code 0).
     */
    private void openCameraFromSheet(int unused) {
        openCamera(0);
    }

    private void shareWhatsapp(int unused) {
        AppUtils.openWhatsApp(
                this.activityContext,
                StringUtils.getWhatsapp());
    }

    private void sendEmailSupport(int unused) {
        AppUtils.sendEmail(
                this.activityContext,
                "",
                "",
                StringUtils.getEmail());
    }

    private void openFeedback(int unused) {
        this.navigateTo(FeedBackActivity.class);
    }

    /**
     * Sends the title-bar back button through onBackPressed so the unsaved-changes prompt also
     * applies there.
     */
    private void onBackClicked(View unused) {
        onBackPressed();
    }

    private static void showUploadError(Throwable error) {
        ToastUtils.showShortToast(error.getMessage());
    }

    private static void showCaptureError(Throwable error) {
        ToastUtils.showShortToast(error.getMessage());
    }

    /**
     * Retry action for the loading layout; the new result arrives through showPersonalInfo or
     * onInfoError again.
     */
    private void reloadInfo(View unused) {
        this.infoPresenter.loadInfo();
    }


    /**
     * Hides the global loading indicator before showing the message in a one-button dialog.
     */
    @Override
    public void showDialogMessage(String message) {
        App.hideLoading();
        new MessageDialogFragment.Builder(this)
                .setContentText(message)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .build();
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    /**
     * Clears all liveness state (both task ids and captured bytes) so the next face capture starts
     * fresh, then asks the presenter to refresh status.
     */
    @Override
    public void onLoginSuccess(UserInfoBean bean) {
        this.faceTaskId = null;
        this.advTaskId = null;
        this.faceImageBytes = null;
        this.infoPresenter.refreshStatus();
    }

    @Override
    public void onInfoError(String message, String type) {
        ToastUtils.showShortToast(message);
        handleInfoError(message, type);
    }

    /**
     * Before any record has loaded, the loading layout shows status 4. Once a record exists, the
     * message appears in a loading overlay instead, and the form stays.
     */
    @Override
    public void onDataError(String message) {
        if (this.personalInfo == null) {
            binding.loadingLayout.setStatus(4);
        } else {
            App.showLoading(this.self, message);
        }
    }

    /**
     * Type 0 (ID card) stores the URL, clears the status icon, shows the form body and reports the
     * upload end time. With OCR data, it fills name and number, shows the OCR badge only when a
     * number was read, shows the confirmation row only when none was, and empties that row. Type
     * 11 (face) stores the face URL. A NullPointerException from missing response parts stops the
     * update where it happened.
     */
    @Override
    public void onImageResult(ImageDataResponseBean response, int type) {
        try {
            if (type == 0) {
                this.ktpPhotoUrl = response.getItem().getImage_url();
                binding.ktpSt.setImageDrawable(null);
                binding.bodyLay.setVisibility(View.VISIBLE);
                EventReporter.reportKtpUpload("", 0L, System.currentTimeMillis());

                if (response.getOcr() == 1) {
                    this.ocrIdNumber = response.getOcrData().getId();
                    this.ocrName = response.getOcrData().getName();
                    binding.ocrGroup.setVisibility(View.GONE);
                    binding.ktpOcr.setVisibility(StringUtils.isEmpty(this.ocrIdNumber) ? View.GONE : View.VISIBLE);
                    binding.llIdCardRootA.setVisibility(StringUtils.isEmpty(this.ocrIdNumber) ? View.VISIBLE : View.GONE);
                    binding.etIdName.setText(StringUtils.isEmpty(this.ocrName) ? "" : this.ocrName);
                    binding.etIdNumber.setText(StringUtils.isEmpty(this.ocrIdNumber) ? "" : this.ocrIdNumber);
                    binding.etIdNumberA.setText("");
                    if (!StringUtils.isEmpty(this.ocrIdNumber)) {
                        EventReporter.reportKtpInfoInput("OCR");
                    }
                } else {
                    binding.llIdCardRootA.setVisibility(View.VISIBLE);
                }
            } else if (type == 11) {
                this.liveImageUrl = response.getItem().getImage_url();
                binding.hasFaceSt.setImageDrawable(null);
                EventReporter.reportFaceVerify("", 0L, System.currentTimeMillis());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loading indicator and shows the message as a toast.
     */
    @Override
    public void onFailure(String message) {
        App.hideLoading();
        ToastUtils.showShortToast(message);
    }

    /**
     * With the adv liveness type, the SDK starts with cameraRequestCode, which onActivityResult
     * matches as 333 or 334. Otherwise detection runs through callbacks: success calls checkLive2
     * with the SDK token and the biz type from the code, start and close show and hide loading,
     * and errors show a toast.
     */
    @Override
    public void onAdvTokenReceived(AdvTokenResonse response) {
        if (LivenessDetector.getInstance().getLivenessType() == LivenessDetector.LivenessType.adv) {
            LivenessDetector.getInstance().startLiveness(this.self, response, cameraRequestCode);
        } else {
            LivenessDetector.getInstance().startDetect2(this.activityContext, new LivenessDetector.DetectCallback() {
                @Override
                public void onSuccess() {
                    EventReporter.reportFaceVerify("", System.currentTimeMillis(), 0L);
                    livenessPresenter.checkLive2(
                            LivenessDetector.getInstance().getBizToken(),
                            LivenessDetector.LivenessType.faceID,
                            null,
                            "",
                            cameraRequestCode == 333 ? LivenessDetector.BizType.INFO : LivenessDetector.BizType.OTHER
                    );
                }

                @Override
                public void onError(String message, boolean reported) {
                    if (reported) {
                        EventReporter.reportFaceVerify("", System.currentTimeMillis(), 0L);
                    }
                    ToastUtils.showShortToast(message);
                }

                @Override
                public void cancel() {
                    EventReporter.reportFaceVerify("", System.currentTimeMillis(), 0L);
                }

                @Override
                public void close() {
                    App.hideLoading();
                }

                @Override
                public void start() {
                    App.showLoading(self);
                }
            });
        }
    }

    /**
     * Drops the local face image and shows the no-face placeholder, so a new capture is needed,
     * then shows the message in a titled dialog.
     */
    @Override
    public void onLoginExpired(String message) {
        this.liveImageUrl = null;
        binding.hasFace.setVisibility(View.GONE);
        binding.noHasFace.setVisibility(View.VISIBLE);
        App.hideLoading();
        new MessageDialogFragment.Builder(this)
                .setTitle("Pemberitahuan")
                .setContentText(message)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .build();
    }

    /**
     * Leaves the OCR prompt and shows the OCR badge view with the error toast.
     */
    @Override
    public void onOcrError(String message) {
        ToastUtils.showShortToast(message);
        binding.ocrGroup.setVisibility(View.GONE);
        binding.ktpOcr.setVisibility(View.VISIBLE);
    }

    /**
     * For adv results, it keeps the task id; INFO uploads the stored captured bytes as a face
     * image (type 11), and OTHER asks for confirmation with the result's bytes. For other liveness
     * types, OTHER asks for confirmation with the task id, and INFO fetches the SDK image by face
     * key and uploads that file, replacing liveImageUrl.
     */
    @Override
    public void onLiveCheckResult(CheckLiveBean bean, LivenessDetector.LivenessType type, LivenessDetector.BizType bizType, byte[] data) {

        if (type == LivenessDetector.LivenessType.adv) {
            advTaskId = bean.getTaskId();
            faceTaskId = null;
            if (LivenessDetector.BizType.INFO == bizType) {
                presenter.uploadImageBytes(faceImageBytes, 11, liveImageUrl);
            } else {
                showConfirmDialog(errorMessage, "", data);
            }
        } else {
            advTaskId = null;
            faceTaskId = bean.getTaskId();
            if (LivenessDetector.BizType.OTHER == bizType) {
                showConfirmDialog(errorMessage, bean.getTaskId(), null);
            }
            if (LivenessDetector.BizType.INFO == bizType) {
                LivenessDetector.getInstance().fetchImagePath(bean.getFaceidKey(), new LivenessDetector.FileCallback() {
                    @Override
                    public void onImagePath(String resultPath) {
                        EventReporter.reportFaceVerify("", 0L, System.currentTimeMillis());
                        binding.hasFace.setVisibility(View.VISIBLE);
                        binding.noHasFace.setVisibility(View.GONE);
                        ImageLoader.loadRoundUrlNoCache(activityContext, resultPath, binding.hasFace, 8);
                        presenter.uploadImage(resultPath, 11, liveImageUrl);
                    }

                    @Override
                    public void onNoImage() {
                    }
                });
            }
        }
    }

    /**
     * Sends the two certification analytics events only when the server flags them as needed.
     */
    @Override
    public void onAppsflyerResult(AppsflyerBean bean) {
        if (bean.isNeedCall()) {
            AppsFlyerTracker.trackEvent(activityContext, "Real_Name_Certification");
            ThirdPartyHelper.logFirebaseEvent(activityContext, "fire_Real_Name_Certification");
        }
    }

    /**
     * The stored "sms_item" setting decides the channel. A comma-separated value opens a chooser
     * (for example "a,b" gives two items), and a single value is used directly before the OTP
     * dialog opens.
     */
    @Override
    public void onSmsSent(MergePhoneBean item) {
        this.smsMessage = item.getMessage();
        String smsItem = SpUtils.getString("sms_item");

        if (smsItem.contains(",")) {
            String[] smsItems = smsItem.split(",");
            new ChooseSmsDialog(
                    new ArrayList<>(Arrays.asList(smsItems)),
                    this::onSmsItemSelected
            ).show(this.getSupportFragmentManager(),
                    ChooseSmsDialog.TAG);
        } else {
            App.defaultChannel = smsItem;
            showSmsVerifyDialog();
        }
    }


    /**
     * Sets the title and back action, reads the completion flag, shows step 3 of 3, positions the
     * feedback button, sets the initial OCR layout, formats the ID field, registers the photo
     * picker, and starts the record load.
     */
    @Override
    public void setupViews(@Nullable Bundle bundle) {
        StatisticsUtils.assistActivity(this);

        this.windowHelper.setTitle("Verifikasi identitas");
        this.windowHelper.setTitle(true,
                this::onBackClicked,
                "Verifikasi identitas");
        this.windowHelper.setTitleBarVisible(true);
        this.completed = this.getIntent().getBooleanExtra("complete", false);
        binding.steepTv.setText("3");
        binding.allSteepTv.setText("/3 langkah");
        // The feedback button sits one eighth of the screen height above the bottom. Example: 2400
        // px gives a 300 px margin.
        RelativeLayout.LayoutParams rlLayoutA = (RelativeLayout.LayoutParams) binding.feedbackImg.getLayoutParams();
        rlLayoutA.bottomMargin = DeviceUtils.getScreenHeight(this.activityContext) / 8;
        binding.feedbackImg.setLayoutParams(rlLayoutA);
        binding.ocrGroup.setVisibility(ChooseStepStore.getInstance().getChooseStep().getOcr() == 1 ? View.VISIBLE : View.GONE);
        binding.bodyLay.setVisibility(ChooseStepStore.getInstance().getChooseStep().getOcr() == 1 ? View.GONE : View.VISIBLE);
        // Groups the ID number as it is typed, up to 19 characters including separators, which is
        // why later checks strip spaces. Copy and paste are turned off for this field.
        new BankCardFormatter(
                binding.etIdNumber,
                19
        )
                .setType(
                        BankCardFormatter.CardNumberType.bankCardNumberType
                );
        AppUtils.disableCopyPaste(binding.etIdNumber);
        // Shows the feedback button while the soft keyboard is up and hides it when the keyboard
        // goes down.
        new KeyboardListenerView(this.self)
                .setOnSoftKeyBoardChangeListener(new KeyboardListenerView.SoftKeyboardListener() {
                    @Override
                    public void onKeyboardHidden(int height) {
                        binding.feedbackImg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onKeyboardShown(int height) {
                        binding.feedbackImg.setVisibility(View.VISIBLE);
                    }
                });
        this.loadBranchSteps();

        photoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                this::onPhotoPicked
        );

        // The result arrives in showPersonalInfo, or in onInfoError with type "getInfo".
        this.infoPresenter.loadInfo();
    }

    /**
     * Wires the field listeners and routes every clickable view to OnClick.
     */
    @Override
    public void initListeners() {
        binding.etIdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Typing in the name clears its error label.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.errIdName.setVisibility(View.GONE);
            }
        });

        // Keeps the name at focus gain and reports a "name" modification at focus loss only if the
        // text differs.
        binding.etIdName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            String text;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!binding.etIdName.getText().toString().equals(text)) {
                        EventReporter.reportKtpInfoModify("name");
                    }
                } else {
                    text = binding.etIdName.getText().toString();
                }
            }
        });

        binding.etIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Editing the number hides its error and status icon and removes the right margin that
            // was kept for the icon.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.errIdNumber.setVisibility(View.GONE);
                binding.idSt.setVisibility(View.GONE);
                ((RelativeLayout.LayoutParams) binding.etIdNumber.getLayoutParams()).rightMargin = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same focus snapshot as for the name, reporting "NIK" when the number changed.
        binding.etIdNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            String text;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    if (!binding.etIdNumber.getText().toString().equals(text)) {
                        EventReporter.reportKtpInfoModify("NIK");
                    }
                } else {
                    text = binding.etIdNumber.getText().toString();
                }
            }
        });

        // Every view routes to OnClick, which switches on the view id.
        binding.ktp.setOnClickListener(this::OnClick);
        binding.tvExit.setOnClickListener(this::OnClick);
        binding.hasFaceLay.setOnClickListener(this::OnClick);
        binding.feedbackImg.setOnClickListener(this::OnClick);
        binding.etIdNumberA.setOnClickListener(this::OnClick);
        binding.tips.setOnClickListener(this::OnClick);
        binding.resetting.setOnClickListener(this::OnClick);
    }

    @Override
    public AirAuthBinding inflateBinding(LayoutInflater i) {
        return AirAuthBinding.inflate(i);
    }


    /**
     * After a save, it loads the next-step data and tells the home and auth screens to refresh.
     * Each sticky copy is removed first, so a later subscriber does not receive an older sticky
     * event of that type.
     */
    @Override
    public void onSaveSuccess() {
        ToastUtils.showShortToastRes(R.string.save_success);
        this.userInfoPresenter.loadMoreContent();
        EventBus.getDefault().removeStickyEvent(HomeStatusEvent.class);
        EventBus.getDefault().post(new HomeStatusEvent(9));
        EventBus.getDefault().removeStickyEvent(AuthRefreshEvent.class);
        EventBus.getDefault().post(new AuthRefreshEvent());
    }

    /**
     * Reports step 8 through faceDataPresenter once the check is done.
     */
    @Override
    public void onCheckDone() {
        this.faceDataPresenter.reportStep(8);
    }

    @Override
    public void onSkip() {
    }

    /**
     * Keeps the message for later confirm dialogs. Code 1001 shows it, and any unknown code shows
     * a toast. Code 1002 asks the user to confirm a similarity check using captured bytes or, for
     * faceID, the task id; with neither, it starts a fresh face capture as OTHER (334) after
     * camera permission.
     */
    @Override
    public void onErrorCode(int code, String message) {
        this.errorMessage = message;
        switch (code) {
            case 1001:
                new MessageDialogFragment.Builder(self)
                        .setContentText(message)
                        .setRightTextRes(R.string.sheet_dialog_ok_iya)
                        .build();
                break;

            case 1002:
                if (faceImageBytes != null) {
                    showConfirmDialog(this.errorMessage, "", faceImageBytes);
                } else if (!StringUtils.isEmpty(faceTaskId)
                        && LivenessDetector.getInstance().getLivenessType()
                        == LivenessDetector.LivenessType.faceID) {
                    showConfirmDialog(this.errorMessage, faceTaskId, null);
                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA},
                            new PermissionCallback() {

                                @Override
                                public void onGranted() {
                                    cameraRequestCode = 334;
                                    faceCapturePresenter.requestLiveToken(LivenessDetector.BizType.OTHER.getLabel());
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    if (doNotAskAgain) {
                                        self.showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                                    }
                                }
                            });
                }
                break;
            default:
                ToastUtils.showShortToast(message);
                break;
        }
    }

    /**
     * Liveness results (333 and 334) are handled before the result-code check, so the SDK also
     * receives cancelled or failed captures. The ID-photo path (code 0) needs RESULT_OK and
     * non-null data, and reads the image path and source the camera activity returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 333 || requestCode == 334) {
            LivenessDetector.getInstance().handleResult(
                    requestCode == 333
                            ? LivenessDetector.BizType.INFO
                            : LivenessDetector.BizType.OTHER,
                    new LivenessDetector.LivenessCallback() {
                        @Override
                        public void onFailure(String message) {
                            EventReporter.reportFaceVerify("", System.currentTimeMillis(), 0L);
                            ToastUtils.showShortToast(message);
                        }

                        @Override
                        public void onSuccess(LivenessDetector.BizType bizType, String liveType, Bitmap bitmap, byte[] data) {
                            // Keeps the captured bytes for a 1002 retry, shows the bitmap, then
                            // runs checkLive2 as adv with those bytes and the SDK's biz type.
                            faceImageBytes = data;
                            binding.hasFace.setVisibility(View.VISIBLE);
                            binding.noHasFace.setVisibility(View.GONE);
                            ImageLoader.loadRoundBitmap(activityContext, bitmap, binding.hasFace, 8);
                            if (bizType == LivenessDetector.BizType.INFO) {
                                EventReporter.reportFaceVerify("", System.currentTimeMillis(), 0L);
                            }
                            livenessPresenter.checkLive2(
                                    liveType,
                                    LivenessDetector.LivenessType.adv,
                                    data,
                                    "",
                                    bizType
                            );
                        }
                    }
            );
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (null == data) {
            return;
        }

        if (requestCode == 0) {
            String imagePath = data.getStringExtra("IMG_PATH");
            String imageSource = data.getStringExtra("IMG_FROM");
            if (!StringUtils.isEmpty(imagePath)) {
                EventReporter.reportKtpUpload(
                        imageSource,
                        System.currentTimeMillis(),
                        0L
                );
                compressImageFromPath(imagePath, 0, pendingPhotoUrl);
            } else {
                ToastUtils.showShortToastRes(R.string.get_photo_fail);
            }
        }
    }

    /**
     * A read-only form closes directly. An editable one asks first, and onExitConfirmed handles
     * the yes answer.
     */
    @Override
    public void onBackPressed() {
        if (binding.tvExit.getVisibility() == View.GONE) {
            super.onBackPressed();
            return;
        }
        new MessageDialogFragment.Builder(this.self)
                .setContentRes(R.string.no_changes_have_been_saved)
                .setLeftTextRes(R.string.sheet_dialog_cancel_tidak)
                .setRightTextRes(R.string.sheet_dialog_ok_iya)
                .setRightListener(
                        this::onExitConfirmed)
                .build();
    }

    /**
     * Replaces any sticky FinishEvent with a new one carrying the loaded user, then loads the
     * next-step data.
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean bean) {
        EventBus.getDefault().removeStickyEvent(FinishEvent.class);
        EventBus.getDefault().post(new FinishEvent(this.getApplicationContext(), bean));
        this.userInfoPresenter.loadMoreContent();
    }

    /**
     * Clears cached camera images, then detaches each helper presenter that was created; the null
     * checks cover destruction before onPresenterReady ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageUtils.clearCameraCache(activityContext);
        if (null != this.userInfoPresenter) {
            this.userInfoPresenter.detachView();
        }
        if (null != this.infoPresenter) {
            this.infoPresenter.detachView();
        }
        if (null != this.faceDataPresenter) {
            this.faceDataPresenter.detachView();
        }
        if (null != this.faceCapturePresenter) {
            this.faceCapturePresenter.detachView();
        }
        if (null != this.livenessPresenter) {
            this.livenessPresenter.detachView();
        }
        if (null != this.otpPresenter) {
            this.otpPresenter.detachView();
        }
        if (null != this.smsPresenter) {
            this.smsPresenter.detachView();
        }
    }

    /**
     * Starts the resend countdown that the OTP dialog supplied in onResend.
     */
    @Override
    public void onCodeSent(String message) {
        countDownTimer.start();
    }


    /**
     * Opens bank-card binding when no card suffix is on file. The activity finishes in every case,
     * including when reading the card info throws.
     */
    @Override
    public void onMoreContent(MoreContentBean bean) {
        try {
            String cardNoEnd = bean.getCard_info().getCard_no_end();
            if (StringUtils.isEmpty(cardNoEnd)) {
                this.navigateTo(BindingBankActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }


}
