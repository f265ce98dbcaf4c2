package com.ry.sqd.app;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.ry.sqd.bean.BaseResponse;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.login.activity.RegisterPhoneWebActivity;
import com.ry.sqd.ui.login.bean.ChooseStepBean;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.stanfordtek.pinjamduit.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;
import app.util.ChooseStepStore;
import app.util.SpUtils;
import app.util.StringUtils;

import event.FinishEvent;
import event.PhoneChangedEvent;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import thirdparty.AppsFlyerTracker;
import thirdparty.LivenessDetector;
import thirdparty.NoOpInitializer;
import thirdparty.ThirdPartyHelper;
import tracker.ActivityTracker;

/**
 * 应用入口：会话（登录用户、服务器配置）与全局加载框；登录 / 退出在此保存、清除会话
 */
public class App extends Application {

    private static App instance;

    private static ProgressDialog loadingDialog;

    /** 验证码通道：1 短信，2 WhatsApp */
    public static String defaultChannel = "1";

    /** 服务器下发的页面地址 */
    public String helpUrl;
    public String helpPath;
    public String agreementUrl;
    public String smsTipsUrl;
    public String tipsUrl;
    public String homeUrl;
    public String host;
    public String serverUrl;
    public String webHead;
    public String pushToken;
    public String pageUrl;
    public String privacyUrl;
    public String msgUrl;
    public String config;

    private String baseUrl;

    private UserInfoBean userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        EventBus.getDefault().register(this);
        StringUtils.setServerUrl(SpUtils.getString("JQqC9aaKtxl"));
        ThirdPartyHelper.initFirebase(this);
        ThirdPartyHelper.fetchInstanceId(this);
        ThirdPartyHelper.fetchFcmToken(this, null);
        AppsFlyerTracker.init2(this);
        LivenessDetector.init(this, LivenessDetector.Country.Indonesia);
        NoOpInitializer.init(this);
    }

    /** 登录 / 注册成功（任一登录入口）：保存会话，拉取认证分支 */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLogin(FinishEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        UserInfoBean bean = event.getUserInfo();
        AppUtils.setUserToken(bean.getToken());
        setUserInfo(bean);
        SpUtils.putString("username", AppUtils.decryptText(bean.getUsername()));
        SpUtils.putString("uid", AppUtils.decryptText(String.valueOf(bean.getUid())));
        loadChooseStep().subscribe(response -> {
        }, error -> {
        });
    }

    /** 登录失效 / 换号 / 注销：清除会话，打开登录入口 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(PhoneChangedEvent event) {
        clearLogin();
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            toLogin(current);
        }
    }

    /** 已登录用户的认证/签约分支（branch），存入 ChooseStepStore 供认证与签约页面读取 */
    public static Observable<BaseResponse<ChooseStepBean>> loadChooseStep() {
        return HttpManager.getApi().branch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if (response.success()) {
                        ChooseStepStore.getInstance().setChooseStep(response.data);
                    }
                });
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static String getAppName() {
        return instance.getString(R.string.my_app_name);
    }

    /** 打开登录入口（输入手机号） */
    public static void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterPhoneWebActivity.class));
    }

    /** 显示加载框 */
    public static void showLoading(Activity activity) {
        showLoading(activity, activity.getString(R.string.loading));
    }

    /** 显示带文字的加载框 */
    public static void showLoading(Activity activity, String message) {
        hideLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /** 加载框是否显示中 */
    public static boolean isLoadingShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /** 关闭加载框 */
    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // 窗口已随页面销毁
            }
        }
        loadingDialog = null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** 调试包不做本地号码格式检查，交给服务器 */
    public boolean isPhoneCheckSkipped() {
        return isDebug();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return SpUtils.getString("token");
    }

    public String getUid() {
        return SpUtils.getString("uid");
    }

    public String getPhone() {
        return SpUtils.getString("username");
    }

    /** 换号页面输入的号码，登录入口预填 */
    public String getSavedPhone() {
        return SpUtils.getString("c_username");
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getCouponFlag() {
        return SpUtils.getInt("coupon_flag");
    }

    public String getSignPicUrl() {
        return SpUtils.getString("sign_pic_url");
    }

    public void setSignPicUrl(String signPicUrl) {
        SpUtils.putString("sign_pic_url", signPicUrl);
    }

    /** 退出登录：清除本地会话 */
    public void clearLogin() {
        SpUtils.putString("token", "");
        SpUtils.putString("uid", "");
        SpUtils.putString("sign_pic_url", "");
        userInfo = null;
    }

    /** 公告：以提示框显示服务器下发的消息 */
    public static void showNotice(Activity activity, String message) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(message)) return;
        new android.app.AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
