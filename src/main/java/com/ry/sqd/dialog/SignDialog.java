/*
 * Presents a bottom-anchored, full-width dialog that collects a signature and returns it as a
 * Bitmap. If an image URL is set before the dialog is created, Glide loads that image into
 * oldImage and the drawing view is hidden; otherwise the signature view is shown. Done hands a
 * bitmap to the OnSignedListener, taken either from the loaded image or from the layout, and then
 * cancels the dialog. Rewrite swaps the loaded image for the drawing pad, or clears the pad.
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
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.stanfordtek.pinjamduit.R;

import app.binding.DialogSignBinding;

import java.util.Objects;

import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.bumptech.glide.request.RequestOptions;

public class SignDialog extends AlertDialog {
    private Context context;
    private DialogSignBinding binding;
    private OnSignedListener listener;
    private String imageUrl;

    public SignDialog(Context context) {
        super(context);
        this.context = context;
    }

    private Bitmap toBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();          // 得到 drawable 的宽高
        int intrinsicHeight = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);  // 设置绘图区域，(0,0)代表从起点开始绘制
        // Opaque drawables use RGB_565, which takes half the memory per pixel; anything with
        // transparency keeps its alpha in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);                                      // 将 drawable 的内容绘制至 bitmap 中
        return bitmap;
    }

    /**
     * Called through the signature view's listener: true shows the signature prompt and false
     * clears it.
     */
    private void updateHint(boolean isVisible) {
        if (isVisible) {
            binding.signTipText.setText(R.string.signature);
        } else {
            binding.signTipText.setText("");
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Clicks that ClickUtils reports as fast return here, before any id is checked.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.done) {
            if (binding.oldImage.getVisibility() == View.VISIBLE) {
                // Glide may not have filled the image yet; with no drawable, done does nothing.
                if (binding.oldImage.getDrawable() == null) {
                    return;
                }
                Bitmap bitmap = toBitmap(binding.oldImage.getDrawable());
                if (null != listener)
                    listener.onSigned(bitmap);
                // cancel() rather than dismiss() is used, so any cancel listener on the dialog
                // also runs.
                cancel();
            } else {
                if (binding.signatureView.hasSignature()) {
                    // The bitmap comes from AppUtils.viewToBitmap on binding.layout rather than
                    // from the signature view itself.
                    Bitmap bitmap = AppUtils.viewToBitmap(binding.layout);
                    if (null != listener) {
                        listener.onSigned(bitmap);
                    }
                    cancel();
                } else {
                    ToastUtils.showShortToast("Mohon Tanda Tangan dahulu!");
                }
            }
        } else if (viewId == R.id.rewrite) {
            // The first rewrite press swaps the loaded image for an empty drawing pad, and later
            // presses clear what was drawn.
            if (binding.oldImage.getVisibility() == View.VISIBLE) {
                binding.oldImage.setVisibility(View.GONE);
                binding.signatureView.setVisibility(View.VISIBLE);
            } else {
                binding.signatureView.clear();
            }
        } else if (viewId == R.id.close) {
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window is anchored to the bottom and stretched to the full screen width, keeping its
        // current height.
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setLayout(metrics.widthPixels, params.height);
        binding.signatureView.setListener(this::updateHint);
        // imageUrl is read only here, so setImageUrl must be called before the dialog is first
        // shown.
        if (!StringUtils.isEmpty(imageUrl)) {
            binding.oldImage.setVisibility(View.VISIBLE);
            binding.signatureView.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(binding.oldImage);
            // The loading text replaces the hint while the image is being fetched.
            binding.signTipText.setText(R.string.loading);
        } else {
            binding.signatureView.setVisibility(View.VISIBLE);
            binding.oldImage.setVisibility(View.GONE);
        }
        binding.rewriteText.setOnClickListener(this::onClick);
        binding.doneText.setOnClickListener(this::onClick);
        binding.closeImage.setOnClickListener(this::onClick);
        // A transparent window background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public interface OnSignedListener {
        void onSigned(Bitmap bitmap);
    }

}
