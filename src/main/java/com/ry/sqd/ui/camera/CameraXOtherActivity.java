package com.ry.sqd.ui.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.ActOtherCameraxBinding;

/**
 * 其它资料拍照（投资人资料、提额材料）
 */
public class CameraXOtherActivity extends PhotoCaptureActivity<ActOtherCameraxBinding> {

    @Override
    public ActOtherCameraxBinding inflateBinding(LayoutInflater inflater) {
        return ActOtherCameraxBinding.inflate(inflater);
    }

    @Override
    protected FrameLayout previewView() {
        return binding.cameraView;
    }

    @Override
    protected View backButton() {
        return binding.backImg;
    }

    @Override
    protected View shutterButton() {
        return binding.btnImg;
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
