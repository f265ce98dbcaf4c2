package com.ry.sqd.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.stanfordtek.pinjamduit.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ClickUtils;
import core.PermissionCallback;

/**
 * ViewBinding 页面基类：标题栏 + 布局，页面跳转与运行时权限
 */
public abstract class BindingActivity<B extends ViewBinding> extends AppCompatActivity {

    private static final int PERMISSION_REQUEST = 0x7f;

    protected B binding;

    protected BindingActivity self;

    protected Activity activityContext;

    protected TitleBarHelper windowHelper;

    private PermissionCallback permissionCallback;

    /** 进入页面即点击的控件；null 表示监听已设置，直接点击 */
    private List<View> entryClicks = new ArrayList<>();

    public abstract B inflateBinding(LayoutInflater inflater);

    public abstract void setupViews(@Nullable Bundle savedInstanceState);

    public void initListeners() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        activityContext = this;
        binding = inflateBinding(getLayoutInflater());
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        windowHelper = new TitleBarHelper(this, content);
        content.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        onBindingReady();
        setupViews(savedInstanceState);
        initListeners();
        List<View> clicks = entryClicks;
        entryClicks = null;
        for (View view : clicks) {
            ClickUtils.clearLastClick();
            view.performClick();
        }
    }

    /** 点击控件（如进入页面即获取验证码）：页面初始化时等监听设置好再点 */
    public void performClick(View view) {
        if (entryClicks != null) {
            entryClicks.add(view);
        } else {
            view.performClick();
        }
    }

    /** 布局就绪、页面初始化之前 */
    void onBindingReady() {
    }

    public void navigateTo(Class<?> target) {
        navigateTo(target, null);
    }

    public void navigateTo(Class<?> target, Bundle extras) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void navigateForResult(Class<?> target, int requestCode) {
        navigateForResult(target, null, requestCode);
    }

    public void navigateForResult(Class<?> target, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        List<String> denied = new ArrayList<>();
        boolean forever = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                forever |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        // 申请被打断时系统返回空数组：按取消处理
        if (denied.isEmpty() && grantResults.length > 0) {
            callback.onGranted();
        } else {
            callback.onDenied(denied, forever);
        }
    }

    /** 权限被永久拒绝：引导去设置页打开 */
    public void showPermissionDialog(String message, boolean finishOnCancel) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.sheet_dialog_ok, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton(R.string.sheet_dialog_cancel, (dialog, which) -> {
                    if (finishOnCancel) {
                        finish();
                    }
                })
                .show();
    }
}
