/*
 * Confirmation screen for a loan extension. The ConfirmLoanBean arrives as the intent extra
 * "BEAN", or is fetched with presenter.loadConfirmLoan when absent or on pull-to-refresh;
 * onConfirmLoanLoaded then stores and renders it. When App's coupon flag is 1,
 * chooseCouponPresenter loads coupons and the chosen one is held in couponBean and couponUniqueId.
 * The chosen coupon can be replaced by ChooseCouponActivity's result. raisePresenter.rent submits
 * orderId, "3", the coupon id and loanMoney, and onRaiseResult or onRentSuccess posts an EventBus
 * event and closes the screen.
 */
package com.ry.sqd.ui.lend.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.HasSignDialog;
import com.ry.sqd.dialog.LendAgreeDialog;
import com.ry.sqd.ui.lend.bean.ConfirmLoanBean;
import com.ry.sqd.ui.lend.bean.RaiseBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.bean.CouponListBean;
import com.stanfordtek.pinjamduit.R;

import app.lend.presenter.ChooseCouponPresenter;
import app.lend.presenter.RaiseLoanPresenter;
import app.lend.presenter.RaisePresenter;

import config.AgreementFlags;

import app.binding.ActRaiseConfirmLoanBinding;

import app.loan.dialog.LoanConfirmDialog;
import app.loan.dialog.LoanConfirmDialog2;

import java.math.BigDecimal;

import event.AuthDoneEvent;
import event.LoanSuccessEvent;

import app.util.UiUtils;
import app.util.JsonUtils;
import app.util.NumberFormatter;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import contract.ChooseCouponView;
import contract.HomeRefreshView;
import contract.RaiseConfirmView;

/**
 * 展期确认借款
 */
public class RaiseConfirmLoanActivity
        extends BaseBindingActivity<RaiseLoanPresenter, ActRaiseConfirmLoanBinding>
        implements RaiseConfirmView, ChooseCouponView, HomeRefreshView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Raw strings from the intent. loanMoney is shown through NumberFormatter and passed unchanged
     * to the presenters.
     */
    private String loanMoney, loanDay, loanType;
    private ConfirmLoanBean confirmLoanBean;
    private RaisePresenter raisePresenter;

    private String orderId;

    private LendAgreeDialog agreeDialog;

    private ChooseCouponPresenter chooseCouponPresenter;
    /**
     * Number of coupons marked fit in the last list passed to showCoupons; the coupon hint text
     * reads it.
     */
    private int couponCount;
    //选择的优惠券
    private CouponListBean.CouponBean couponBean;
    //优惠券ID
    private String couponUniqueId = "";
    /**
     * Matched in onActivityResult to recognise the reply from ChooseCouponActivity.
     */
    private static final int ORDER_COUPON_REQUEST_CODE = 3;//请求码

    /**
     * Builds the agreement line under the checkbox. The string resource must contain the marker
     * text each branch searches for, since a missing marker makes indexOf return -1 and gives
     * invalid span bounds. The end index adds the marker length so the closing ")" is inside the
     * link. For example, "(P" at 10 and "n)" at 20 give a span from 10 to 22.
     */
    private void setupAgreementText() {
        //设置勾选的监听
        binding.agreementCheck.setOnCheckedChangeListener(this::onAgreeCheckedChanged);
        // Sign status 1 uses the text with two links, contract and signed agreement. Any other
        // status, or no bean yet, uses the single-link text.
        if (confirmLoanBean != null && confirmLoanBean.getSignStatus() == 1) {
            //协议文字
            String text = getString(R.string.i_have_read_and_agree_new);
            SpannableString spannableString = new SpannableString(text);
            //me的协议
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    // Checked again at tap time because the bean is replaced after a load or
                    // refresh.
                    if (confirmLoanBean != null) {
                        Intent intent = new Intent(activityContext, WebViewActivity.class);
                        intent.putExtra("url", confirmLoanBean.getProtocol_url());
                        startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    //设置文本的颜色
                    ds.setColor(ContextCompat.getColor(activityContext, R.color.theme_color));
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            }, text.indexOf("(P"), text.indexOf("n)") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //me的签署协议
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The signed-agreement dialog is labelled with the phone number held by App.
                    HasSignDialog hasSignDialog = new HasSignDialog(activityContext);
                    hasSignDialog.setName(App.getInstance().getPhone());
                    hasSignDialog.show();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    //设置文本的颜色
                    ds.setColor(ContextCompat.getColor(activityContext, R.color.theme_color));
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            }, text.indexOf("(k"), text.indexOf("t)") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.agreementTv.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
            binding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            //协议文字
            String text = getString(R.string.i_have_read_and_agree);
            // The single link covers the first "(" through the first ")", inclusive.
            SpannableString spannableString = new SpannableString(text);

            //协议内容
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    if (confirmLoanBean != null) {
                        Intent intent = new Intent(activityContext, WebViewActivity.class);
                        intent.putExtra("url", confirmLoanBean.getProtocol_url());
                        startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    //设置文本的颜色
                    ds.setColor(ContextCompat.getColor(activityContext, R.color.theme_color));
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            }, text.indexOf("("), text.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.agreementTv.setText(spannableString);
            binding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void onAgreeCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        // The confirm button is enabled only while the box is ticked; the tv_rent_btn case in
        // onClick checks the box again.
        binding.rentBtnTv.setEnabled(isChecked);
    }

    /**
     * error提示和errcode
     */
    @Override
    public void showError(String message, String errcode) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
        // Also ends a pull-to-refresh, so the spinner stops after a refresh load finishes.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRentSuccess(String errMsg) {
        ToastUtils.showShortToast(errMsg);
        //通知借款成功
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(LoanSuccessEvent.class);
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoanSuccessEvent());
        finish();
    }

    @Override
    public void onPresenterReady() {
        // The raise and coupon presenters are created only here. The coupon loads in setupViews
        // and onConfirmLoanLoaded, and the rent calls, all use them.
        presenter.attachView(this);
        raisePresenter = new RaisePresenter();
        raisePresenter.attachView(this);
        chooseCouponPresenter = new ChooseCouponPresenter();
        chooseCouponPresenter.attachView(this);
    }

    @Override
    public void onConfirmLoanLoaded(ConfirmLoanBean result) { //加载借款
        //1.适用优惠券
        if (App.getInstance().getCouponFlag() == 1) {
            // The coupon load uses loanMoney from the intent, not the loaded bean. String.valueOf
            // turns a null amount into the text "null".
            chooseCouponPresenter.loadCoupons(String.valueOf(loanMoney));
        }
        // The bean is stored before setupAgreementText, because that method reads its sign status
        // to choose the text.
        this.confirmLoanBean = result;
        setupAgreementText();
        //2.借款基本信息
        showLoanInfo(confirmLoanBean);
    }

    @Override
    public void showCoupons(CouponListBean couponListBean) { //优惠券的加载
        // Counts every fit coupon, but auto-selects only when the first list item is fit. For
        // [unfit, fit], couponCount becomes 1 and nothing is selected. Only couponUniqueId is
        // reset on that path; couponBean keeps any earlier value.
        couponCount = 0;
        if (couponListBean.getList() != null && !couponListBean.getList().isEmpty()) {
            for (CouponListBean.CouponBean couponBean : couponListBean.getList()) {
                if (couponBean.isFit()) {
                    couponCount++;
                }
            }
            if (couponListBean.getList().get(0).isFit()) {
                //默认选择第一个可用的优惠券
                couponBean = couponListBean.getList().get(0);
                couponUniqueId = couponBean.getCouponUniqueId();
                showCouponAmount(couponBean);
                return;
            }
        }
        //提示没可用的优惠券
        refreshCouponHint();
        couponUniqueId = "";
    }

    @Override
    public void onRaiseResult(String msg, RaiseBean bean) { //展期成功
        //保存展期提示
        SpUtils.put("raise_close", msg);
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(AuthDoneEvent.class);
        // The sticky AuthDoneEvent is cleared before AuthDoneEvent(2) is posted, as with the
        // loan-success event.
        org.greenrobot.eventbus.EventBus.getDefault().post(new AuthDoneEvent(2));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (ORDER_COUPON_REQUEST_CODE == requestCode) {//优惠券返回
                // With RESULT_OK, data is expected to be present. An empty couponBean extra means
                // the user chose no coupon, and showCouponAmount(null) then shows the
                // available-count hint.
                couponUniqueId = data.getStringExtra("couponUniqueId");
                String couponBean = data.getStringExtra("couponBean");
                if (!StringUtils.isEmpty(couponBean)) {
                    this.couponBean = JsonUtils.fromJson(couponBean, CouponListBean.CouponBean.class);
                } else {
                    //不使用优惠券
                    this.couponBean = null;
                }
                //优惠券返回刷新
                showCouponAmount(this.couponBean);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Taps arriving too soon after the previous one are dropped.
        if (UiUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.expandedLay: //顺位详情收缩
                try {
                    binding.mainLay.expandedLay.setVisibility(View.GONE);
                    binding.mainLay.collapsedLay.setVisibility(View.VISIBLE);//下拉
                    binding.mainLay.collapsedBar.setVisibility(View.VISIBLE);//矩形
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.collapsedLay: //顺位详情打开
                binding.mainLay.expandedLay.setVisibility(View.VISIBLE);
                binding.mainLay.collapsedLay.setVisibility(View.GONE);
                binding.mainLay.collapsedBar.setVisibility(View.GONE);
                break;
            case R.id.newDetailLay: //顺位确认dialog
                // Needs the loaded bean. A prepay amount is passed only when both a coupon id and
                // a coupon object are set.
                if (confirmLoanBean == null) return;
                LoanConfirmDialog2 confirmDialog = new LoanConfirmDialog2();
                confirmDialog.setConfirmBean(confirmLoanBean);
                //已选择优惠券
                if (!StringUtils.isEmpty(couponUniqueId)
                        && null != couponBean) {
                    confirmDialog.setPrepayAmount(couponBean.getCouponAmount());
                }
                confirmDialog.setPrepayMode(confirmLoanBean.getSignStatus() == 1);
                confirmDialog.setListener(new LoanConfirmDialog2.LoanConfirmListener() {

                    @Override
                    public void onPolicyClick() {
                        HasSignDialog hasSignDialog = new HasSignDialog(activityContext);
                        hasSignDialog.setName(App.getInstance().getPhone());
                        hasSignDialog.show();
                    }

                    @Override
                    public void onConfirm() {
                        // Sends the same rent request as the confirm button, using the coupon id
                        // current at the moment of confirmation.
                        raisePresenter.rent(orderId, "3", couponUniqueId, loanMoney);
                    }
                });
                confirmDialog.show(getSupportFragmentManager(), LoanConfirmDialog.TAG);
                break;
            case R.id.couponLay: //优惠券选择
                // Passes the current selection and the amount so the chooser can filter and mark
                // coupons; the reply comes back under request code 3.
                Bundle bundle = new Bundle();
                bundle.putString("couponUniqueId", couponUniqueId);
                bundle.putString("loanMoney", String.valueOf(loanMoney));
                this.navigateForResult(ChooseCouponActivity.class, bundle, ORDER_COUPON_REQUEST_CODE);
                break;
            case R.id.tv_rent_btn: //确认
                if (!binding.agreementCheck.isChecked()) {
                    ToastUtils.showShortToastRes(R.string.loan_agree);
                    return;
                }
                raisePresenter.rent(orderId, "3", couponUniqueId, loanMoney);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (raisePresenter != null) {
            raisePresenter.detachView();
        }
    }

    /**
     * Returns at once for a null bean. The agreement dialog opens at most once per screen, and
     * only while AgreementFlags.agreed is false. Agreeing ticks the checkbox, which enables the
     * confirm button; cancelling closes the screen.
     */
    private void showLoanInfo(ConfirmLoanBean cLoanBean) {
        if (null == cLoanBean) return;
        //合同
        if (!AgreementFlags.agreed && agreeDialog == null) {
            agreeDialog = new LendAgreeDialog(activityContext);
            agreeDialog.setUrl(cLoanBean.getProtocol_url());
            agreeDialog.setListener(new LendAgreeDialog.OnAgreeListener() {
                @Override
                public void onAgree() {
                    binding.agreementCheck.setChecked(true);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            agreeDialog.show();
        }
        //顺位
        binding.mainLay.expandedLay.setVisibility(cLoanBean.getInstallments() != null &&
                cLoanBean.getInstallments().size() >= 2 ? View.VISIBLE : View.GONE);
        // Two or more installments show the expanded block; null, zero or one installment shows
        // only the collapsed block.
        binding.mainLay.collapsedLay.setVisibility(cLoanBean.getInstallments() != null &&
                cLoanBean.getInstallments().size() >= 2 ? View.GONE : View.VISIBLE);
        //借款信息展示
        binding.mainLay.loanAmountTv.setText(NumberFormatter.formatNumber(loanMoney));
        binding.mainLay.loanMoneyTv.setText("Rp " + NumberFormatter.formatNumber(loanMoney));
        binding.mainLay.loanDayTv.setText(loanDay + " hari");
        binding.mainLay.repayMoneyTv.setText("Rp " + NumberFormatter.formatNumber(cLoanBean.getRepay_money()));
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags. The struck-through
        // original amount is visible only while a coupon applies.
        binding.mainLay.originalRepayTv.setPaintFlags(binding.mainLay.originalRepayTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //优惠券,没有优惠券默认不显示
        binding.mainLay.couponLay.setVisibility(App.getInstance().getCouponFlag() == 1 ? View.VISIBLE : View.GONE);
        // couponBean is usually null on the first render, so the original amount stays hidden
        // until showCouponAmount sets a coupon.
        binding.mainLay.originalRepayTv.setVisibility(App.getInstance().getCouponFlag() == 1 &&
                null != couponBean ? View.VISIBLE : View.GONE);
        //到账
        binding.mainLay.bankCardTv.setText(cLoanBean.getBank_name() + "\n" + cLoanBean.getCard_no());
        binding.mainLay.bankCardTv.setCompoundDrawables(null, null, null, null);
    }

    /*
     * 刷新优惠券提示
     * */
    private void refreshCouponHint() {
        // With coupons available, the hint is coloured with the theme colour, and its text is
        // replaced only when none is selected, so a "Gunakan Kupon" text survives. With none
        // available, the hint turns grey and the strike-through amount is hidden.
        if (couponCount > 0) {
            binding.mainLay.couponHintTv.setTextColor(ContextCompat.getColor(activityContext, R.color.theme_color));
            if (couponBean == null) {
                binding.mainLay.couponHintTv.setText(couponCount + " Kupon tersedia");
            }
        } else {
            binding.mainLay.couponHintTv.setTextColor(ContextCompat.getColor(activityContext, R.color.text_6_c));
            binding.mainLay.couponHintTv.setText("Tidak ada kupon tersedia");
            binding.mainLay.originalRepayTv.setVisibility(View.GONE);
        }
    }


    /**
     * Subtracts the coupon from the bean's repay money in BigDecimal and shows the integer part.
     * For example, repay "100000" with a coupon of 20000 shows formatAmount(80000). A null
     * confirmLoanBean throws NullPointerException, which is caught, so the view is left as it was.
     */
    private void showCouponAmount(CouponListBean.CouponBean couponBean) {
        try {
            //原本还款金额
            BigDecimal repayMoney = new BigDecimal(confirmLoanBean.getRepay_money());
            //优惠券
            binding.mainLay.couponHintTv.setText(couponBean == null ? couponCount + " Kupon tersedia" :
                    "Gunakan Kupon Rp " + NumberFormatter.formatAmount(couponBean.getCouponAmount()));
            //删除线
            binding.mainLay.originalRepayTv.setVisibility(couponBean == null ? View.GONE : View.VISIBLE);
            //可使用优惠券
            if (null != couponBean) {
                binding.mainLay.originalRepayTv.setText("Rp " + NumberFormatter.formatNumber(confirmLoanBean.getRepay_money()));
                binding.mainLay.repayMoneyTv.setText("Rp " + NumberFormatter.formatAmount(repayMoney.subtract(
                        BigDecimal.valueOf(couponBean.getCouponAmount())).intValue()));
            } else { //不使用优惠券
                binding.mainLay.repayMoneyTv.setText("Rp " + NumberFormatter.formatNumber(confirmLoanBean.getRepay_money()));
            }
            // Run last so the colour matches the coupon count. When the count is 0, it overwrites
            // the text with the no-coupon hint and hides the strike-through amount.
            refreshCouponHint();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        binding.mainLay.firstHiddenRow.setVisibility(View.GONE);
        binding.mainLay.secondHiddenRow.setVisibility(View.GONE);
        binding.mainLay.thirdHiddenRow.setVisibility(View.GONE);
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(activityContext, R.color.theme_color));
        binding.refreshLayout.setOnRefreshListener(this);
        // All extras are optional. A missing bean triggers a server load below, and a missing
        // orderId is passed on as null.
        confirmLoanBean = getIntent().getParcelableExtra("BEAN");
        loanDay = getIntent().getStringExtra("loan_day");
        loanMoney = getIntent().getStringExtra("loan_money");
        loanType = getIntent().getStringExtra("loan_type");
        orderId = getIntent().getStringExtra("orderId");

        windowHelper.setTitle(R.string.loan);
        windowHelper.setBackVisible(true);
        binding.mainLay.contentLay.setPadding(0, 0, 0, UiUtils.dp2px(25.0F));

        // Before the bean exists, the single-link agreement text is shown; onConfirmLoanLoaded
        // rebuilds the text once data arrives.
        setupAgreementText();
        showLoanInfo(confirmLoanBean);
        // Coupons are loaded here only when the bean came with the intent; otherwise
        // onConfirmLoanLoaded loads them after the fetch.
        if (confirmLoanBean == null) {
            presenter.loadConfirmLoan(orderId, loanMoney, loanDay, loanType);
        } else {
            //1.适用优惠券
            if (App.getInstance().getCouponFlag() == 1) {
                chooseCouponPresenter.loadCoupons(String.valueOf(loanMoney));
            }
        }
    }

    @Override
    public void initListeners() {
        binding.rentBtnTv.setOnClickListener(this::onClick);
        binding.mainLay.expandedLay.setOnClickListener(this::onClick);
        binding.mainLay.collapsedLay.setOnClickListener(this::onClick);
        binding.mainLay.couponLay.setOnClickListener(this::onClick);
        binding.mainLay.collapsedBar.setOnClickListener(this::onClick);
        binding.mainLay.newDetailLay.setOnClickListener(this::onClick);
    }

    @Override
    public void onRefresh() {
        // Reloads the same order and amounts from the intent; hideLoading stops the refresh
        // spinner afterwards.
        presenter.loadConfirmLoan(orderId, loanMoney, loanDay, loanType);
    }

    @Override
    public void showErrorDialog(String errMsg) {
        // The error text is shown through App's loading dialog, not as a toast.
        App.showLoading(self, errMsg);//忽略展现对话框
    }

    @Override
    public ActRaiseConfirmLoanBinding inflateBinding(LayoutInflater inflater) {
        return ActRaiseConfirmLoanBinding.inflate(inflater);
    }
}
