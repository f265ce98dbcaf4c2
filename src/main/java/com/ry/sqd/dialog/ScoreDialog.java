/*
 * Shows a rating prompt that cannot be dismissed by back presses or outside taps. Each of its
 * three buttons reports one choice to OnScoreListener and then closes the dialog.
 */
package com.ry.sqd.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.ScoreDialogBinding;
import app.util.AppUtils;

import java.util.Objects;

/**
 * 评分弹窗
 *
 */
public class ScoreDialog extends AlertDialog {
    private ScoreDialogBinding binding;

    private OnScoreListener listener;

    private Context context;

    public ScoreDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onRateClick(View view) {
        if (listener != null) {
            listener.onRate();
        }
        // The listener runs before cancel(), the same order used by all three buttons.
        cancel();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.cancel();
        }
        cancel();
    }

    private void onLaterClick(View view) {
        if (listener != null) {
            listener.onLater();
        }
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScoreDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The mapping goes by listener method rather than button name: unLikeButton reports
        // onRate, waitButton reports cancel, and doButton reports onLater.
        binding.unLikeButton.setOnClickListener(this::onRateClick);
        AppUtils.underline(binding.waitButton);
        binding.waitButton.setOnClickListener(this::onCancelClick);
        binding.doButton.setOnClickListener(this::onLaterClick);
        // Together with setCancelable(false), this leaves the three buttons as the only way to
        // close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setListener(OnScoreListener listener) {
        this.listener = listener;
    }

    /**
     * One of these is called per button tap, immediately before the dialog closes.
     */
    public interface OnScoreListener {
        void onLater();

        void onRate();

        void cancel();
    }
}
