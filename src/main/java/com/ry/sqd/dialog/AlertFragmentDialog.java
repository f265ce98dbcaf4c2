package com.ry.sqd.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.AlertDialogBinding;

/**
 * 提示框：标题、内容、取消与确认按钮；由 AlertBuilder 组装并显示
 */
public class AlertFragmentDialog extends DialogFragment {

    public static final String TAG = "AlertFragmentDialog";

    private AlertDialogBinding binding;
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    private NegativeClickListener confirmListener;
    private NegativeClickListener cancelListener;

    /** 按钮点击 */
    public interface NegativeClickListener {
        void onClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AlertDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.titleText.setText(title);
        binding.contentText.setText(content);
        binding.cancelText.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        binding.cancelText.setText(cancelText);
        binding.accomplishText.setText(confirmText);
        binding.cancelText.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (cancelListener != null) cancelListener.onClick();
        });
        binding.accomplishText.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (confirmListener != null) confirmListener.onClick();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class AlertBuilder {
        private final Activity activity;
        private final AlertFragmentDialog dialog = new AlertFragmentDialog();

        public AlertBuilder(Activity activity) {
            this.activity = activity;
            dialog.confirmText = activity.getString(android.R.string.ok);
        }

        public AlertBuilder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public AlertBuilder setContent(String content) {
            dialog.content = content;
            return this;
        }

        public AlertBuilder setContentRes(@StringRes int content) {
            return setContent(activity.getString(content));
        }

        public AlertBuilder setCancelRes(@StringRes int cancel) {
            dialog.cancelText = activity.getString(cancel);
            return this;
        }

        public AlertBuilder setConfirmRes(@StringRes int confirm) {
            return setConfirmText(activity.getString(confirm));
        }

        public AlertBuilder setConfirmText(String confirm) {
            dialog.confirmText = confirm;
            return this;
        }

        public AlertBuilder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public AlertBuilder setOnConfirmListener(NegativeClickListener listener) {
            dialog.confirmListener = listener;
            return this;
        }

        public AlertBuilder setOnCancelListener(NegativeClickListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        /** 显示提示框 */
        public AlertFragmentDialog build() {
            if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(dialog, TAG).commitAllowingStateLoss();
            }
            return dialog;
        }
    }
}
