package com.ry.sqd.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.stanfordtek.pinjamduit.R;

import java.util.Objects;

import app.binding.DialogHasSignBinding;
import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 签名框：已有签名时先显示原签名（可改签），否则手写签名；完成后把签名图交给调用方
 */
public class HasSignDialog extends AlertDialog {

    private DialogHasSignBinding binding;
    private String name;
    private String token;
    private String signUrl;
    private OnSignListener signListener;
    private OnSignListener saveListener;

    public HasSignDialog(Context context) {
        super(context);
    }

    /** 签名人姓名（显示在签名区提示中） */
    public void setName(String name) {
        this.name = name;
    }

    /** 读取已存签名图片时带上的登录令牌 */
    public void setToken(String token) {
        this.token = token;
    }

    /** 已存的签名图片 */
    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    /** 完成签名（新签或沿用原签名） */
    public void setOnSignListener(OnSignListener listener) {
        this.signListener = listener;
    }

    /** 保存签名图片 */
    public void setOnSaveListener(OnSignListener listener) {
        this.saveListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogHasSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setLayout(metrics.widthPixels, params.height);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.signatureView.setListener(this::updateHint);
        if (StringUtils.isEmpty(signUrl)) {
            showPad();
        } else {
            binding.oldSignView.setVisibility(View.VISIBLE);
            binding.signatureView.setVisibility(View.GONE);
            binding.signGroup.setVisibility(View.GONE);
            binding.changeText.setVisibility(View.VISIBLE);
            Object source = StringUtils.isEmpty(token) ? signUrl
                    : new GlideUrl(signUrl, new LazyHeaders.Builder().addHeader("token", token).build());
            Glide.with(getContext()).load(source).into(binding.oldSignView);
        }
        updateHint(false);
        binding.rewriteText.setOnClickListener(this::onClick);
        binding.changeText.setOnClickListener(this::onClick);
        binding.doneText.setOnClickListener(this::onClick);
        binding.closeIcon.setOnClickListener(this::onClick);
    }

    private void showPad() {
        binding.oldSignView.setVisibility(View.GONE);
        binding.changeText.setVisibility(View.GONE);
        binding.signGroup.setVisibility(View.VISIBLE);
        binding.signatureView.setVisibility(View.VISIBLE);
        binding.signatureView.clear();
    }

    private void updateHint(boolean signing) {
        if (signing) {
            binding.signTip.setText("");
        } else {
            String hint = getContext().getString(R.string.signature);
            binding.signTip.setText(StringUtils.isEmpty(name) ? hint : hint + " " + name);
        }
    }

    private void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view == binding.closeIcon) {
            cancel();
        } else if (view == binding.changeText) {
            showPad();
            updateHint(false);
        } else if (view == binding.rewriteText) {
            binding.signatureView.clear();
            updateHint(false);
        } else if (view == binding.doneText) {
            Bitmap bitmap;
            if (binding.oldSignView.getVisibility() == View.VISIBLE) {
                Drawable drawable = binding.oldSignView.getDrawable();
                if (drawable == null) {
                    return;
                }
                bitmap = toBitmap(drawable);
            } else if (binding.signatureView.hasSignature()) {
                bitmap = AppUtils.viewToBitmap(binding.contentLayout);
            } else {
                ToastUtils.showShortToast("Mohon Tanda Tangan dahulu!");
                return;
            }
            if (signListener != null) {
                signListener.onSigned(bitmap);
            }
            if (saveListener != null) {
                saveListener.onSigned(bitmap);
            }
            dismiss();
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public interface OnSignListener {
        void onSigned(Bitmap bitmap);
    }
}
