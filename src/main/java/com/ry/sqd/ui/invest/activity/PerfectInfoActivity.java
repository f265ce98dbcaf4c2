/*
 * Runs a registration-details screen: the user enters a name, a 16-character ID number, an
 * optional tax number and an address, and attaches up to three photos in a horizontal grid.
 * setupViews asks the main presenter to load the profile, and showProfile fills the inputs and the
 * grid. Tapping the add button requests camera permission and launches the camera with request
 * code 2. onActivityResult re-saves the returned file on an IO thread, then uploadPhoto sends it
 * through uploadPresenter, and onImageResult adds the returned URL to the grid. The submit button
 * validates the fields before handing them to submitPresenter, whose onNextStep decides where to
 * go next.
 */
package com.ry.sqd.ui.invest.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.ui.authentication.bean.ImageDataResponseBean;
import com.ry.sqd.ui.camera.CameraXOtherActivity;
import com.ry.sqd.ui.invest.adapter.ImageAdapter;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import core.PermissionCallback;

import app.binding.ActivityInvestPerfectBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.util.DpUtil;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.invest.upload.ImageUploadPresenter;

import view.AirAuthView;

import rx.Observable;
import rx.Subscriber;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import model.UserProfile;

import views.InfoView;
import views.SubmitView;
import views.ProfileView;

import presenters.ImagePresenter;
import presenters.InfoPresenter;
import presenters.SubmitPresenter;

public class PerfectInfoActivity extends BaseBindingActivity<InfoPresenter, ActivityInvestPerfectBinding> implements
        InfoView, SubmitView, AirAuthView, ProfileView {

    /**
     * Created in onPresenterReady and detached in onDestroy.
     */
    private SubmitPresenter submitPresenter;
    /**
     * Created lazily on the first close-button tap, so it can still be null in onDestroy.
     */
    private ImagePresenter imagePresenter;
    private ImageAdapter imageAdapter;
    /**
     * Created lazily on the first add-image tap; uploadPhoto relies on it having been created
     * there before any camera result arrives.
     */
    private ImageUploadPresenter uploadPresenter;
    /**
     * Last profile passed to showProfile; onNextStep reads its status and treats null as "not
     * status 1".
     */
    private UserProfile profile;

    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        submitPresenter = new SubmitPresenter();
        submitPresenter.attachView(this);
    }

    @Override
    public void setupViews(@Nullable Bundle state) {
        windowHelper.setTitle("Informasi Registrasi");
        presenter.loadProfile();
        // The 15dp spacing and 78dp column width set here are the two numbers behind the
        // 93dp-per-item width formula used wherever the grid is resized.
        binding.gridView.setHorizontalSpacing(DpUtil.dpToPx(self, 15.0F));
        binding.gridView.setColumnWidth(DpUtil.dpToPx(self, 78.0F));
        binding.gridView.setStretchMode(GridView.NO_STRETCH);
        imageAdapter = new ImageAdapter(activityContext);
        binding.gridView.setAdapter(imageAdapter);
        // Despite its name, uploadImage is the handler for a thumbnail's close button and receives
        // that image's URL.
        imageAdapter.setOnItemClickListener(this::uploadImage);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.gridView.getLayoutParams();
        layoutParams.rightMargin = DpUtil.dpToPx(15.0F);
    }

    private void uploadImage(String url) {
        // The image presenter is built on first use and reused for later taps.
        if (imagePresenter == null) {
            imagePresenter = new ImagePresenter();
            imagePresenter.attachView(this);
        }
        imagePresenter.fetchImage(url, "10");
    }

    // Re-saves the captured image in place, then emits its path.
    private static void saveImageFile(String filePath, Subscriber<? super String> emitter) {
        // If the camera produced no file, the error's message ends up in a toast through
        // showError.
        if (new File(filePath).exists()) {
            // Decodes the image and writes it back to the same path, so the path emitted below
            // points at the re-encoded file.
            Bitmap bitmap = JsonUtils.decodeFile(filePath);
            JsonUtils.writeBitmap(filePath, bitmap);
            if (bitmap != null) {
                // The bitmap is only needed for the rewrite, so its memory is released before
                // emitting.
                bitmap.recycle();
            }
            emitter.onNext(filePath);
            emitter.onCompleted();
        } else {
            emitter.onError(new IOException("Gambar disimpan tidak berhasil"));
        }
    }

    private void openCamera() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onGranted() {
                try {
                    // The camera activity is launched only if the temp file actually exists; a
                    // RuntimeException while creating it is printed and nothing is launched.
                    File imageFile = ImageUtils.createTempImageFile(activityContext);
                    if (imageFile.exists()) {
                        Intent intent = new Intent(activityContext, CameraXOtherActivity.class);
                        intent.putExtra("IMG_PATH", imageFile.getAbsolutePath());
                        // Request code 2 is the only code onActivityResult acts on.
                        startActivityForResult(intent, 2);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean forever) {
                // A one-time denial does nothing; only a permanent denial shows the dialog
                // explaining that camera access is off.
                if (forever) {
                    self.showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                }
            }
        });
    }

    @Override
    public void initListeners() {
        binding.addImg.setOnClickListener(this::onClick);
        binding.button.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addImg:
                openCamera();
                // Created on this click, after openCamera has been called, so it is ready by the
                // time the camera result is uploaded.
                if (uploadPresenter == null) {
                    uploadPresenter = new ImageUploadPresenter();
                    uploadPresenter.attachView(this);
                }
                break;
            case R.id.button:
                // Checks run in order and the first failure shows its toast and stops; the tax
                // number is never checked and may be empty.
                if (StringUtils.isTextEmpty(binding.nameInput)) {
                    ToastUtils.showShortToast("Silakan masukkan nama");
                } else if (StringUtils.isTextEmpty(binding.ktpInput)) {
                    ToastUtils.showShortToast("Silakan masukkan nomor ID Anda");
                } else if (binding.ktpInput.getText().length() != 16) {
                    ToastUtils.showShortToast("Silakan masukkan nomor ID Anda");
                } else if (StringUtils.isTextEmpty(binding.kotaInput)) {
                    ToastUtils.showShortToast("Silakan masukkan alamat");
                } else {
                    submitPresenter.submit(binding.nameInput.getText().toString(),
                            binding.ktpInput.getText().toString(), binding.npwpInput.getText().toString(),
                            binding.kotaInput.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is detached only if it was actually created.
        if (submitPresenter != null) {
            submitPresenter.detachView();
        }
        if (uploadPresenter != null) {
            uploadPresenter.detachView();
        }
        if (imagePresenter != null) {
            imagePresenter.detachView();
        }
    }

    @Override
    public ActivityInvestPerfectBinding inflateBinding(LayoutInflater inflater) {
        return ActivityInvestPerfectBinding.inflate(inflater);
    }

    @Override
    public void showProfile(UserProfile profile) {
        this.profile = profile;
        binding.nameInput.setText(StringUtils.nullToEmpty(profile.getName()));
        binding.nameValue.setText(StringUtils.nullToEmpty(profile.getName()));
        binding.ktpInput.setText(StringUtils.nullToEmpty(profile.getKtp()));
        binding.ktpValue.setText(StringUtils.nullToEmpty(profile.getKtp()));
        binding.kotaInput.setText(StringUtils.nullToEmpty(profile.getKota()));
        binding.kotaValue.setText(StringUtils.nullToEmpty(profile.getKota()));
        binding.npwpInput.setText(StringUtils.nullToEmpty(profile.getNpwp()));
        binding.npwpValue.setText(StringUtils.nullToEmpty(profile.getNpwp()));
        // With no image list, the method returns before any grid sizing, so the grid and add
        // button keep their current state.
        if (profile.getImages() == null) {
            return;
        }
        imageAdapter.addImages(profile.getImages());
        // Close buttons are shown on every image loaded from the profile.
        imageAdapter.setShowClose(true);
        if (imageAdapter.getCount() > 0) {
            binding.gridView.setVisibility(View.VISIBLE);
        } else {
            binding.gridView.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = binding.gridView.getLayoutParams();
        // Each cell takes 78dp plus 15dp spacing, and there is no spacing after the last one, so n
        // cells need 93n − 15 dp: 3 images give 264dp, 1 gives 78dp, and 0 gives max(0, −15) = 0.
        params.width = Math.max(0, DpUtil.dpToPx(93.0F) * imageAdapter.getCount() - DpUtil.dpToPx(15.0F));
        binding.gridView.setLayoutParams(params);
        binding.gridView.setNumColumns(imageAdapter.getCount());
        // The adapter never reports more than three, so at three the add button is hidden and no
        // more photos can be added.
        if (imageAdapter.getCount() == 3) {
            binding.addImg.setVisibility(View.GONE);
        } else {
            binding.addImg.setVisibility(View.VISIBLE);
        }
    }

    private void uploadPhoto(final String path) {
        // The number 10 and an empty string are passed as they stand alongside the file path.
        uploadPresenter.uploadImage(path, 10, "");
    }

    private static void showError(Throwable throwable) {
        ToastUtils.showShortToast(throwable.getMessage());
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void onImageRemoved(String url) {
        // Takes the URL out of the grid, then repeats the same visibility, width and add-button
        // logic used after adding an image.
        imageAdapter.removeImage(url);
        if (imageAdapter.getCount() > 0) {
            binding.gridView.setVisibility(View.VISIBLE);
        } else {
            binding.gridView.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = binding.gridView.getLayoutParams();
        params.width = Math.max(0, DpUtil.dpToPx(self, 93.0F) * imageAdapter.getCount() - DpUtil.dpToPx(self, 15.0F));
        binding.gridView.setLayoutParams(params);
        binding.gridView.setNumColumns(imageAdapter.getCount());
        if (imageAdapter.getCount() == 3) {
            binding.addImg.setVisibility(View.GONE);
        } else {
            binding.addImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInfoError(String message, String link) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onNextStep() {
        // Status 1 just closes this screen; any other status, or no profile loaded, opens the home
        // URL in a WebView and then closes this screen.
        if (profile != null && profile.getStatus() == 1) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", StringUtils.urlOf(App.getInstance().homeUrl));
            navigateTo(WebViewActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onDataError(String homeUrl) {
        App.showLoading(self);
    }

    @Override
    public void onOcrError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or a result with no data is ignored.
        if (data == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            String imgPath = data.getStringExtra("IMG_PATH");
            // Only a non-empty path from the camera result is processed.
            if (!StringUtils.isEmpty(imgPath)) {
                processImage(imgPath);
            }
        }
    }

    private void processImage(final String tempFile) {
        // File work runs on the IO scheduler, and the result is delivered on the main thread so
        // uploadPhoto and the error toast run on the UI thread.
        Observable.<String>create(emitter -> saveImageFile(tempFile, emitter))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::uploadPhoto, PerfectInfoActivity::showError);
    }

    @Override
    public void onImageResult(ImageDataResponseBean imageListResponseBean, int type) {
        // A missing item or URL in the response throws a NullPointerException that is printed; the
        // grid is still re-laid out below.
        try {
            imageAdapter.addImage(imageListResponseBean.getItem().getImage_url());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (imageAdapter.getCount() > 0) {
            binding.gridView.setVisibility(View.VISIBLE);
        } else {
            binding.gridView.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = binding.gridView.getLayoutParams();
        // Same width rule as in showProfile: two images give 93·2 − 15 = 171dp.
        params.width = Math.max(0, DpUtil.dpToPx(93.0F) * imageAdapter.getCount() - DpUtil.dpToPx(15.0F));
        binding.gridView.setLayoutParams(params);
        binding.gridView.setNumColumns(imageAdapter.getCount());
        if (imageAdapter.getCount() == 3) {
            binding.addImg.setVisibility(View.GONE);
        } else {
            binding.addImg.setVisibility(View.VISIBLE);
        }
    }
}
