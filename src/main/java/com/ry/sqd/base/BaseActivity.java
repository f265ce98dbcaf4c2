package com.ry.sqd.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ButterKnife 页面基类：标题栏 + 布局资源，@BindView 由 *_ViewBinding 绑定
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;

    protected TitleBarHelper titleBar;

    protected FirebaseAnalytics firebaseAnalytics;

    private Unbinder unbinder;

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarHelper(this, content);
        content.addView(getLayoutInflater().inflate(getLayoutResId(), content, false),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        unbinder = ButterKnife.bind(this);
        initView();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
