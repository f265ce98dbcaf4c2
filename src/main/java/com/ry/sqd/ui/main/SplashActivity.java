package com.ry.sqd.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BindingActivity;
import com.ry.sqd.bean.BaseResponse;
import com.ry.sqd.bean.ConfigBean;
import com.ry.sqd.http.HttpManager;

import org.greenrobot.eventbus.EventBus;

import app.binding.SplashBinding;
import app.init.InitState;
import app.util.JsonUtils;
import app.util.SpUtils;

import event.CouponEvent;
import event.SmsServiceEvent;
import event.UpgradeEvent;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 启动页：拉取服务器配置（已登录时再拉取认证分支），然后进入首页。
 * 配置以粘性事件通知稍后打开的登录入口（验证码通道、优惠券横幅、强制更新）
 */
public class SplashActivity extends BindingActivity<SplashBinding> {

    @Override
    public SplashBinding inflateBinding(LayoutInflater inflater) {
        return SplashBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        if (InitState.getInitialized()) {
            openMain();
            return;
        }
        HttpManager.getApi().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ConfigBean>>() {
                    @Override
                    public void onCompleted() {
                        loadBranch();
                    }

                    @Override
                    public void onError(Throwable e) {
                        openMain();
                    }

                    @Override
                    public void onNext(BaseResponse<ConfigBean> response) {
                        if (response.success() && response.data != null) {
                            saveConfig(response.data);
                        }
                    }
                });
    }

    private void saveConfig(ConfigBean config) {
        SpUtils.putString("sms_item", config.smsItem);
        SpUtils.putString("login_banner", config.loginBanner);
        SpUtils.putString("top_banner", config.topBanner);
        SpUtils.putString("cs_facebook", config.csFacebook);
        SpUtils.putString("cs_instagram", config.csInstagram);
        SpUtils.putString("cs_email", config.csEmail);
        SpUtils.putString("cs_phone", config.csPhone);
        SpUtils.putString("cs_whatsapp", config.csWhatsapp);
        SpUtils.putInt("coupon_flag", config.couponFlag);
        App app = App.getInstance();
        app.agreementUrl = config.agreementUrl;
        app.helpUrl = config.helpUrl;
        app.helpPath = config.helpPath;
        app.tipsUrl = config.tipsUrl;
        app.smsTipsUrl = config.smsTipsUrl;
        app.pageUrl = config.pageUrl;
        app.privacyUrl = config.privacyUrl;
        app.msgUrl = config.msgUrl;
        app.webHead = config.webHead;
        app.homeUrl = config.homeUrl;
        app.host = config.host;
        app.serverUrl = config.serverUrl;
        app.pushToken = config.pushToken;
        app.config = config.config;
        EventBus bus = EventBus.getDefault();
        bus.postSticky(new SmsServiceEvent());
        bus.postSticky(new CouponEvent());
        bus.removeStickyEvent(UpgradeEvent.class);
        if (config.upgrade != null) {
            bus.postSticky(new UpgradeEvent(JsonUtils.toJson(config.upgrade)));
        }
    }

    /** 已登录用户的认证/签约分支，供认证与签约页面读取 */
    private void loadBranch() {
        if (!App.getInstance().isLogin()) {
            openMain();
            return;
        }
        App.loadChooseStep().subscribe(response -> {
        }, error -> openMain(), this::openMain);
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        String pagerUrl = getIntent().getStringExtra("pagerUrl");
        if (pagerUrl != null) {
            intent.putExtra("pagerUrl", pagerUrl);
        }
        startActivity(intent);
        finish();
    }
}
