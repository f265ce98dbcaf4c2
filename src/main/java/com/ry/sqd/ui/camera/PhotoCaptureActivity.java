package com.ry.sqd.ui.camera;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ry.sqd.base.BindingActivity;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.image.ImageSource;
import app.util.ToastUtils;

/**
 * 拍照页的共同部分：预览（拍照后定格在所拍画面）、拍照、重拍/确认、从相册选；照片写入调用方给的 IMG_PATH，
 * 结果带回 IMG_PATH 与来源 IMG_FROM（camera / album）。各拍照页只给出自己布局里的控件。
 */
public abstract class PhotoCaptureActivity<B extends ViewBinding> extends BindingActivity<B> implements SurfaceHolder.Callback {

    private String imagePath;
    private Camera camera;
    private SurfaceView surfaceView;
    private ActivityResultLauncher<String> albumLauncher;

    /** 预览容器（PreviewView） */
    protected abstract FrameLayout previewView();

    protected abstract View backButton();

    protected abstract View shutterButton();

    protected abstract View retakeButton();

    protected abstract View confirmButton();

    protected abstract View albumButton();

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitleBarVisible(false);
        imagePath = getIntent().getStringExtra("IMG_PATH");
        surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(this);
        previewView().addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        albumLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onAlbumPicked);
        showCaptureState(false);
    }

    @Override
    public void initListeners() {
        backButton().setOnClickListener(v -> finish());
        shutterButton().setOnClickListener(v -> takePicture());
        retakeButton().setOnClickListener(v -> retake());
        confirmButton().setOnClickListener(v -> deliver(ImageSource.camera));
        albumButton().setOnClickListener(v -> albumLauncher.launch("image/*"));
    }

    private void showCaptureState(boolean captured) {
        shutterButton().setVisibility(captured ? View.GONE : View.VISIBLE);
        albumButton().setVisibility(captured ? View.GONE : View.VISIBLE);
        retakeButton().setVisibility(captured ? View.VISIBLE : View.GONE);
        confirmButton().setVisibility(captured ? View.VISIBLE : View.GONE);
    }

    private void takePicture() {
        if (camera == null) {
            ToastUtils.showShortToast("Kamera tidak tersedia");
            return;
        }
        shutterButton().setEnabled(false);
        camera.takePicture(null, null, (data, cam) -> {
            shutterButton().setEnabled(true);
            if (data == null || !write(data)) {
                ToastUtils.showShortToast("Gambar disimpan tidak berhasil");
                cam.startPreview();
                return;
            }
            showCaptureState(true);
        });
    }

    private void retake() {
        showCaptureState(false);
        if (camera != null) {
            camera.startPreview();
        }
    }

    private boolean write(byte[] data) {
        try (OutputStream out = new FileOutputStream(imagePath)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void onAlbumPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(imagePath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("Gambar disimpan tidak berhasil");
            return;
        }
        deliver(ImageSource.album);
    }

    private void deliver(ImageSource source) {
        Intent data = new Intent();
        data.putExtra("IMG_PATH", imagePath);
        data.putExtra("IMG_FROM", source.getLabel());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera != null) {
                applyOrientation(camera);
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (Exception e) {
            releaseCamera();
            ToastUtils.showShortToast("Kamera tidak tersedia");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void applyOrientation(Camera cam) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        int result = (info.orientation - degrees + 360) % 360;
        cam.setDisplayOrientation(result);
        Camera.Parameters params = cam.getParameters();
        params.setRotation(result);
        cam.setParameters(params);
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
