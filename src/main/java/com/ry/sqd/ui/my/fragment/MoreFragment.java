package com.ry.sqd.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ry.sqd.app.App;
import com.ry.sqd.ui.authentication.activity.BindingBankActivity;
import com.ry.sqd.ui.authentication.activity.PerfectInformationActivity;
import com.ry.sqd.ui.invest.activity.PerfectInfoActivity;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.activity.CouponActivity;
import com.ry.sqd.ui.my.activity.FeedBackActivity;
import com.ry.sqd.ui.my.activity.SettingActivity;
import com.ry.sqd.ui.my.activity.TransactionRecordActivity;
import com.ry.sqd.ui.my.bean.CouponListBean;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

import account.AccountPresenter;
import account.CouponPresenter;
import app.util.NumberFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import views.AccountView;
import views.CouponView;

/**
 * 我的：优惠券、认证资料、借款记录、银行卡、消息、帮助、反馈、投资人信息、协议、设置
 */
public class MoreFragment extends Fragment implements CouponView, AccountView {

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tc_progress)
    TextView mTcProgress;
    @BindView(R.id.tv_my_bank)
    TextView mTvMyBank;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.canLoanLay)
    RelativeLayout canLoanLay;
    @BindView(R.id.noCanLoanLay)
    LinearLayout noCanLoanLay;
    @BindView(R.id.noCanTip)
    TextView noCanTip;
    @BindView(R.id.noCanBtn)
    TextView noCanBtn;
    @BindView(R.id.layout_coupon)
    RelativeLayout layout_coupon;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;

    private Unbinder unbinder;
    private CouponPresenter couponPresenter;
    private AccountPresenter accountPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        couponPresenter = new CouponPresenter();
        couponPresenter.attachView(this);
        accountPresenter = new AccountPresenter();
        accountPresenter.attachView(this);
        layout_coupon.setVisibility(App.getInstance().getCouponFlag() == 1 ? View.VISIBLE : View.GONE);
        mRefresh.setOnRefreshListener(this::refresh);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            refresh();
        }
    }

    /** 已登录时读取银行卡、可否借款（首页数据）与优惠券数量 */
    private void refresh() {
        if (App.getInstance().isLogin()) {
            accountPresenter.loadIndex();
        } else {
            mTvMyBank.setText("");
            canLoanLay.setVisibility(View.GONE);
            noCanLoanLay.setVisibility(View.VISIBLE);
        }
        if (App.getInstance().isLogin() && layout_coupon.getVisibility() == View.VISIBLE) {
            couponPresenter.loadCoupons("0", "1", "100");
        } else {
            tv_coupon.setText("");
            mRefresh.setRefreshing(false);
        }
    }

    @OnClick({R.id.noCanBtn, R.id.layout_coupon, R.id.layout_perfect, R.id.layout_lend_record, R.id.layout_bank,
            R.id.layout_message, R.id.layout_help, R.id.layout_feedback, R.id.invest, R.id.protocol, R.id.set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noCanBtn -> {
                if (App.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), PerfectInformationActivity.class));
                } else {
                    App.toLogin(getActivity());
                }
            }
            case R.id.layout_perfect -> startActivity(new Intent(getContext(), PerfectInformationActivity.class));
            case R.id.layout_bank -> startActivity(new Intent(getContext(), BindingBankActivity.class));
            case R.id.invest -> startActivity(new Intent(getContext(), PerfectInfoActivity.class));
            case R.id.layout_coupon -> startActivity(new Intent(getContext(), CouponActivity.class));
            case R.id.layout_lend_record -> startActivity(new Intent(getContext(), TransactionRecordActivity.class));
            case R.id.layout_message -> openWeb(App.getInstance().msgUrl);
            case R.id.layout_help -> openWeb(App.getInstance().helpUrl);
            case R.id.layout_feedback -> startActivity(new Intent(getContext(), FeedBackActivity.class));
            case R.id.protocol -> openWeb(App.getInstance().agreementUrl);
            case R.id.set -> startActivity(new Intent(getContext(), SettingActivity.class));
            default -> {
            }
        }
    }

    private void openWeb(String url) {
        if (StringUtils.isBlank(url)) {
            ToastUtils.show(R.string.page_unavailable);
            return;
        }
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", StringUtils.getH5Url(url));
        startActivity(intent);
    }

    /** 银行卡；资料已通过审核时显示可借额度（或距下次可借的天数），否则提示去完善资料 */
    @Override
    public void showIndex(HomeIndexResponseBean index) {
        HomeIndexResponseBean.ItemBean item = index.getItem();
        mTvMyBank.setText(StringUtils.isEmpty(item.getBankName()) ? "" : item.getBankName() + " " + item.getBankCard());
        boolean canLoan = item.getVerify_loan_pass() == 1;
        canLoanLay.setVisibility(canLoan ? View.VISIBLE : View.GONE);
        noCanLoanLay.setVisibility(canLoan ? View.GONE : View.VISIBLE);
        if (item.getNext_loan_day() > 0) {
            mTcProgress.setText(getString(R.string.account_next_loan, item.getNext_loan_day()));
        } else {
            mTcProgress.setText(getString(R.string.account_can_loan, NumberFormatter.formatCredit(item.getAmount_available())));
        }
        noCanTip.setText(StringUtils.isEmpty(item.getRealVerifyMsg()) ? getString(R.string.account_no_can_tip) : item.getRealVerifyMsg());
    }

    /** 可使用的优惠券数量 */
    @Override
    public void showCoupons(CouponListBean coupons) {
        tv_coupon.setText(getString(R.string.account_coupon_count, coupons != null && coupons.getList() != null ? coupons.getList().size() : 0));
    }

    @Override
    public void showError(String message, String type) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        couponPresenter.detachView();
        accountPresenter.detachView();
        unbinder.unbind();
    }
}
