package com.ry.sqd.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ry.sqd.app.App;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.base.BindingActivity;
import com.ry.sqd.ui.lend.fragment.LendFragment;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.ry.sqd.ui.my.fragment.MoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.MainActivityBinding;
import app.util.AppUtils;
import app.util.ChooseStepStore;
import app.util.SpUtils;

import event.FinishEvent;
import event.PhoneChangedEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页：借款 / 我的 两个标签；登录成功时保存会话，被踢下线时清除会话
 */
public class MainActivity extends BindingActivity<MainActivityBinding> {

    public static final int TAB_LEND = 0;
    public static final int TAB_ACCOUNT = 1;

    private MoreFragment moreFragment;

    @Override
    public MainActivityBinding inflateBinding(LayoutInflater inflater) {
        return MainActivityBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        showTab(TAB_LEND);
    }

    @Override
    public void initListeners() {
        binding.lendLayout.setOnClickListener(v -> showTab(TAB_LEND));
        binding.accountLayout.setOnClickListener(v -> showTab(TAB_ACCOUNT));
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

    /** 登录 / 注册成功：保存会话 */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLogin(FinishEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        UserInfoBean bean = event.getUserInfo();
        AppUtils.setUserToken(bean.getToken());
        App.getAuthHelper().setUserInfo(bean);
        SpUtils.putString("username", AppUtils.decryptText(bean.getUsername()));
        SpUtils.putString("uid", AppUtils.decryptText(String.valueOf(bean.getUid())));
        // the certification/signing branch, which the start loads for a customer already logged in
        HttpManager.getApi().branch().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.success()) ChooseStepStore.getInstance().setChooseStep(response.data);
                }, Throwable::printStackTrace);
    }

    /** 登录失效 / 换号 / 注销：清除会话 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(PhoneChangedEvent event) {
        App.getInstance().clearLogin();
        App.toLogin(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
