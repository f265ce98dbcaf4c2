/*
 * Collects a signature as a bitmap from a bottom-anchored dialog, either reusing a stored
 * signature image or capturing a fresh drawing. When imageUrl is non-empty, onCreate loads it with
 * Glide into oldView and hides the drawing pad; otherwise signView is shown. The done button is
 * enabled while the agreement checkbox is ticked. It turns whichever view is visible into a bitmap
 * and passes it to SignCallback.onSigned before closing. Rewrite either switches from the old
 * image to the pad or clears the pad, and the clickable part of the agreement text calls
 * onProtocolClick.
 */
package com.ry.sqd.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.binding.NewSignDialogBinding;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UiUtils;

import com.stanfordtek.pinjamduit.R;

import java.util.Objects;

import com.bumptech.glide.request.RequestOptions;

/**
 * sign dialog
 *
 */
public class NewSignDialog extends AlertDialog {
    private NewSignDialogBinding binding;

    private SignCallback listener;

    /**
     * Read once in onCreate to choose between showing the stored image and the drawing pad.
     */
    private String imageUrl;

    private Context context;

    public NewSignDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Renders the drawable at its intrinsic size, so both dimensions must be positive or
     * createBitmap throws IllegalArgumentException. setBounds makes the drawing fill the new
     * bitmap. Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use RGB_565 at 2 bytes
     * per pixel, so a 300x120 image takes 72000 bytes instead of 144000.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);

        Bitmap.Config config =
            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;

        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);

        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * The clickable span runs from the first "(" through the first ")" inclusive, so in "agree
     * (Terms)" only "(Terms)" is a link. The string must contain both characters or setSpan
     * throws. LinkMovementMethod is what lets the span receive taps.
     */
    private void setupAgreementText() {
        binding.ckAgreement.setOnCheckedChangeListener(this::onAgreeCheckedChanged);
        String agreementString = context.getString(R.string.i_have_read_and_agree);
        SpannableString spannableString = new SpannableString(agreementString);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the theme color without an underline.
                ds.setColor(ContextCompat.getColor(context, R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, agreementString.indexOf("("), agreementString.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.lAgreementTv.setText(spannableString);
        binding.lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Ties the done button's enabled state directly to the checkbox.
     */
    private void onAgreeCheckedChanged(CompoundButton compoundButton, boolean b) {
        binding.done.setEnabled(b);
    }

    /**
     * Called by signView through its listener: true shows the signature hint, false blanks it.
     */
    private void updateSignHint(boolean showHint) {
        if (showHint) {
            binding.signTip.setText(R.string.signature);
        } else {
            binding.signTip.setText("");
        }

    }

    @SuppressLint("NonConstantResourceId")
    public void handleClick(View v) {
        // The tap is dropped whenever UiUtils.isFastClick() returns true.
        if (UiUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.close:
                cancel();
                break;
            case R.id.done:
                Bitmap bitmap;
                // If Glide has not yet delivered the stored image, the tap is ignored without
                // feedback.
                if (binding.oldView.getVisibility() == View.VISIBLE) {
                    if (binding.oldView.getDrawable() == null) {
                        return;
                    }
                    bitmap = drawableToBitmap(binding.oldView.getDrawable());
                    if (listener != null) {
                        listener.onSigned(bitmap);
                    }
                    cancel();

                } else {
                    if (!binding.signView.hasSignature()) {
                        ToastUtils.showShortToast("Mohon Tanda Tangan dahulu!");
                        return;
                    }
                    // Captures the whole binding.layout container rather than signView alone, so
                    // anything else drawn inside it ends up in the bitmap.
                    bitmap = AppUtils.viewToBitmap(binding.layout);
                    if (listener != null) {
                        listener.onSigned(bitmap);
                    }
                    cancel();

                }
                break;
            case R.id.rewrite:
                // The first rewrite tap swaps the stored image for the pad; later taps clear the
                // pad.
                if (binding.oldView.getVisibility() == View.VISIBLE) {
                    binding.oldView.setVisibility(View.GONE);
                    binding.signView.setVisibility(View.VISIBLE);
                } else {
                    binding.signView.clear();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewSignDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width, keeping the height already in the window attributes.
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        setupAgreementText();
        binding.signView.setListener(this::updateSignHint);
        if (!StringUtils.isEmpty(imageUrl)) {
            binding.oldView.setVisibility(View.VISIBLE);
            binding.signView.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().centerCrop();
            com.bumptech.glide.Glide.with(getContext()).load(
                    imageUrl)
                .apply(options)
                .into(binding.oldView);
            // Shows the loading text while Glide fetches the stored image; updateSignHint replaces
            // it when signView reports.
            binding.signTip.setText(R.string.loading);
        } else {
            binding.signView.setVisibility(View.VISIBLE);
            binding.oldView.setVisibility(View.GONE);
        }
        binding.rewrite.setOnClickListener(this::handleClick);
        binding.done.setOnClickListener(this::handleClick);
        binding.close.setOnClickListener(this::handleClick);

        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * onSigned gets the bitmap just before the dialog closes; onProtocolClick fires on the
     * agreement link without closing it.
     */
    public interface SignCallback {
        void onSigned(Bitmap bitmap);

        void onProtocolClick();
    }

    public void setSignCallback(SignCallback listener) {
        this.listener = listener;
    }
}
