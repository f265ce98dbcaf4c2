package com.ry.sqd.ui.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.CameraxTransverseBinding;

/**
 * KTP 拍照（横版取景框，分支 ktpPhotoV2 == 2）
 */
public class CameraXTransverseActivity extends PhotoCaptureActivity<CameraxTransverseBinding> {

    @Override
    public CameraxTransverseBinding inflateBinding(LayoutInflater inflater) {
        return CameraxTransverseBinding.inflate(inflater);
    }

    @Override
    protected FrameLayout previewView() {
        return binding.camera;
    }

    @Override
    protected View backButton() {
        return binding.backBtn;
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
