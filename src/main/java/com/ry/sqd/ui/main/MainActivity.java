package com.ry.sqd.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BindingActivity;
import com.ry.sqd.ui.lend.fragment.LendFragment;
import com.ry.sqd.ui.my.fragment.MoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.MainActivityBinding;
import app.http.request.DeviceReportPresenter;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.SpUtils;
import app.view.DeviceReportView;

import event.AuthDoneEvent;
import event.HomeStatusEvent;
import event.LoanStepEvent;
import event.LoanSuccessEvent;
import event.PerfectInfoEvent;
import event.UploadEvent;

/**
 * 首页：借款 / 我的 两个标签；借款流程与认证步骤的事件在此刷新首页、切回借款页
 */
public class MainActivity extends BindingActivity<MainActivityBinding> implements DeviceReportView {

    public static final int TAB_LEND = 0;
    public static final int TAB_ACCOUNT = 1;

    private MoreFragment moreFragment;

    private DeviceReportPresenter deviceReportPresenter;

    @Override
    public MainActivityBinding inflateBinding(LayoutInflater inflater) {
        return MainActivityBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        deviceReportPresenter = new DeviceReportPresenter();
        deviceReportPresenter.attachView(this);
        showTab(TAB_LEND);
        EventBus.getDefault().register(this);
        openPagerUrl(getIntent());
    }

    @Override
    public void initListeners() {
        binding.lendLayout.setOnClickListener(v -> showTab(TAB_LEND));
        binding.accountLayout.setOnClickListener(v -> showTab(TAB_ACCOUNT));
    }

    /** 单实例（singleTask）：再次打开时（如点击推送）收到新的 Intent */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openPagerUrl(intent);
    }

    /** 推送点开应用时，启动页转交的页面地址 */
    private void openPagerUrl(Intent intent) {
        String pagerUrl = intent.getStringExtra("pagerUrl");
        if (!TextUtils.isEmpty(pagerUrl)) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", pagerUrl));
        }
    }

    private void showTab(int tab) {
        binding.lendIcon.setVisibility(tab == TAB_LEND ? View.GONE : View.VISIBLE);
        binding.lendPressed.setVisibility(tab == TAB_LEND ? View.VISIBLE : View.GONE);
        binding.accountIcon.setVisibility(tab == TAB_ACCOUNT ? View.GONE : View.VISIBLE);
        binding.accountPressed.setVisibility(tab == TAB_ACCOUNT ? View.VISIBLE : View.GONE);
        if (tab == TAB_LEND) {
            showFragment(LendFragment.newInstance());
        } else if (tab == TAB_ACCOUNT) {
            showFragment(moreFragment != null ? moreFragment : (moreFragment = new MoreFragment()));
        }
    }

    /** 在 container 中显示一个标签页，隐藏其余的 */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment added : getSupportFragmentManager().getFragments()) {
            if (added != fragment) {
                transaction.hide(added);
            }
        }
        if (!fragment.isAdded()) {
            transaction.add(binding.container.getId(), fragment);
        }
        transaction.show(fragment).commitNow();
    }

    /** 提额 / 续借已确认 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoanSuccess(LoanSuccessEvent event) {
        LendFragment.newInstance().onNeedRefresh();
    }

    /** 借款 / 提额已提交（2），补充资料已提交（10） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthDone(AuthDoneEvent event) {
        LendFragment.newInstance().onNeedRefresh();
    }

    /** 认证步骤已保存（9 个人信息 / 证件，7 绑卡）：回到借款页，显示下一步 */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHomeStatus(HomeStatusEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        showTab(TAB_LEND);
    }

    /** 从认证中心绑卡完成 */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPerfectInfo(PerfectInfoEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        showTab(TAB_LEND);
    }

    /** 借款申请已提交 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoanStep(LoanStepEvent event) {
        showTab(TAB_LEND);
    }

    /** 首页每天一次：上报设备信息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpload(UploadEvent event) {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String resolution = DeviceUtils.getScreenWidth(this) + "x" + DeviceUtils.getScreenHeight(this);
        deviceReportPresenter.reportDevice("", "", androidId, resolution, DeviceUtils.getDeviceId(this));
    }

    @Override
    public void onReportSuccess() {
        SpUtils.putString("upload_main", App.getInstance().getUid()
                + DateUtils.formatWithZone(DateUtils.DAY_PATTERN, System.currentTimeMillis(), "Asia/Jakarta"));
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message, String type) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        deviceReportPresenter.detachView();
    }
}
