package com.ry.sqd.ui.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.CameraBinding;

/**
 * KTP 拍照（竖版取景框）
 */
public class CameraXActivity extends PhotoCaptureActivity<CameraBinding> {

    @Override
    public CameraBinding inflateBinding(LayoutInflater inflater) {
        return CameraBinding.inflate(inflater);
    }

    @Override
    protected FrameLayout previewView() {
        return binding.camera;
    }

    @Override
    protected View backButton() {
        return binding.back;
    }

    @Override
    protected View shutterButton() {
        return binding.btn;
    }

    @Override
    protected View retakeButton() {
        return binding.cancelBtn;
    }

    @Override
    protected View confirmButton() {
        return binding.confirmBtn;
    }

    @Override
    protected View albumButton() {
        return binding.toFileBtn;
    }
}
