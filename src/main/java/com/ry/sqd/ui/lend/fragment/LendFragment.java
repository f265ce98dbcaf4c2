package com.ry.sqd.ui.lend.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.ry.sqd.app.App;
import com.ry.sqd.dialog.ActionSheetDialog;
import app.loan.dialog.InterestDialog;
import com.ry.sqd.dialog.AlertFragmentDialog;
import app.loan.dialog.CouponDialog;
import app.loan.dialog.CouponDialog2;
import com.ry.sqd.dialog.HasSignDialog;
import app.loan.dialog.LendMoreDialog;
import app.loan.dialog.MessageDialog;
import com.ry.sqd.dialog.MoneyDialog;
import com.ry.sqd.dialog.NewSignDialog;
import com.ry.sqd.dialog.OnlineActionSheetDialog;
import com.ry.sqd.dialog.PRepayDetailDialog;
import app.loan.dialog.RepayDetailDialog;
import com.ry.sqd.ui.authentication.activity.AddCreditReportActivity;
import com.ry.sqd.ui.authentication.activity.BindingBankActivity;
import com.ry.sqd.ui.authentication.activity.LendBindingBankActivity;
import com.ry.sqd.ui.authentication.activity.NewAirAuthenticationActivity;
import com.ry.sqd.ui.authentication.activity.NewAuthEmergencyContactActivity;
import com.ry.sqd.ui.authentication.activity.PerfectInformationActivity;
import com.ry.sqd.ui.authentication.activity.PersonalInfoV2Activity;
import com.ry.sqd.ui.lend.activity.ChooseCouponActivity;
import com.ry.sqd.ui.lend.activity.LendLoadingActivity;
import com.ry.sqd.ui.lend.activity.LendSignActivity;
import com.ry.sqd.ui.lend.activity.LoanConfirmTimeActivity;
import com.ry.sqd.ui.lend.activity.RaiseConfirmLoanActivity;
import com.ry.sqd.ui.lend.adapter.IntroduceOtherAdapter;
import com.ry.sqd.ui.lend.adapter.LeadWayAdapter;
import com.ry.sqd.ui.lend.adapter.LoanAdapter;
import com.ry.sqd.ui.lend.adapter.ProductAdapter;
import com.ry.sqd.ui.lend.adapter.ReviewAdapter;
import com.ry.sqd.ui.lend.bean.ApplyLoanBean;
import com.ry.sqd.ui.lend.bean.ConfirmLoanBean;
import com.ry.sqd.ui.lend.bean.CreditInProcessBean;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.ry.sqd.ui.lend.bean.LowerBean;
import com.ry.sqd.ui.lend.bean.OrderBean;
import com.ry.sqd.ui.lend.bean.OtherLeanBean;
import com.ry.sqd.ui.lend.bean.PlusLoanConfirmBean;
import com.ry.sqd.ui.lend.bean.RaiseBean;
import com.ry.sqd.ui.lend.bean.RealProcessBean;
import com.ry.sqd.ui.lend.bean.SignStartBean;
import com.ry.sqd.ui.lend.bean.TopCommentBean;
import com.ry.sqd.ui.lend.bean.comparator.ProductBeanDefaultComparator;
import com.ry.sqd.ui.lend.bean.comparator.ProductBeanMaxAmountComparator;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.activity.CouponActivity;
import com.ry.sqd.ui.my.activity.FeedBackActivity;
import com.ry.sqd.ui.my.bean.CouponListBean;
import com.ry.sqd.ui.repayment.bean.RepaymentItemBean;
import com.ry.sqd.ui.repayment.bean.RepaymentListBean;
import com.ry.sqd.widget.LockableScrollView;
import com.ry.sqd.widget.RadarView;
import com.ry.sqd.widget.SuspensionView;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.ry.sqd.widget.ruler.RulerView;
import com.ry.sqd.widget.tab.TopTabView;
import com.stanfordtek.pinjamduit.R;

import tracker.ActivityStack;

import ea.BaseFragment;

import contract.HomeRefreshView;

import fa.GlobalConfig;

import gb.LocationPresenter;

import app.loan.dialog.MoneyDialog2;
import app.loan.dialog.ProductDialog;

import contract.LoanView;

import event.AppListEvent;
import event.AuthRefreshEvent;
import event.CouponStatusEvent;
import event.ListRefreshEvent;
import event.LoanStepEvent;
import event.LocationRefreshEvent;
import event.MainRefreshEvent;
import event.NewCouponEvent;
import event.ServiceEvent;
import event.UploadEvent;

import app.lend.presenter.RepayPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import thirdparty.AnalyticsUtil;
import app.util.AppUrlProvider;
import app.util.DateUtil;
import app.util.DateUtils;
import app.util.DensityUtil;
import jb.DeviceState;
import app.util.DeviceUtil;
import app.util.ImageLoader;
import app.util.JsonUtil;
import jb.LocationHelper;
import app.util.MoneyFormatter;
import app.util.NumberFormatter;
import app.util.PhoneUtil;
import app.util.PrefsUtil;
import app.util.SpUtils;
import jb.SignUtil;
import app.util.StatusBarUtil;
import app.util.StringUtils;
import app.util.TextColorUtil;
import app.util.ToastUtil;
import app.util.TrackUtil;
import app.util.ViewUtil;

import base.BaseRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xa.CouponListView;
import contract.LendView;

import app.lend.presenter.LendPresenter;
import app.lend.presenter.RaisePresenter;

public class LendFragment extends BaseFragment<LendPresenter> implements View.OnClickListener, LendView, LoanView, CouponListView, HomeRefreshView, LockableScrollView.LoadMoreListener {
    @BindView(R.id.noAvailableLay)
    ConstraintLayout noAvailableLay;
    @BindView(R.id.authErr)
    TextView authErr;
    @BindView(R.id.authErrGroup)
    Group authErrGroup;
    @BindView(R.id.avLoadingGroup)
    Group avLoadingGroup;
    @BindView(R.id.cardBtn)
    TextView cardBtn;
    @BindView(R.id.unLoginLay)
    RelativeLayout unLoginLay;
    @BindView(R.id.unTip)
    TextView unTip;
    @BindView(R.id.unMoneyTv)
    TextView unMoneyTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.calendarTv)
    TextView calendarTv;
    @BindView(R.id.minRateTv)
    TextView minRateTv;
    @BindView(R.id.unBtnLay)
    RelativeLayout unBtnLay;
    @BindView(R.id.unBtn)
    TextView unBtn;
    @BindView(R.id.couponImg)
    ImageView couponImg;
    @BindView(R.id.mainTopImg)
    ImageView mainTopImg;
    @BindView(R.id.ll_status_content)
    LinearLayout mLlStatusContent;
    @BindView(R.id.ll_loan_content)
    LinearLayout mLlLoanContent;
    @BindView(R.id.ck_agreement)
    CheckBox ck_agreement;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.signCountdownTv)
    TextView signCountdownTv;
    @BindView(R.id.signTimeLay)
    RelativeLayout signTimeLay;
    @BindView(R.id.signGroup)
    Group signGroup;
    @BindView(R.id.orderTv)
    TextView orderTv;
    @BindView(R.id.orderLay)
    RelativeLayout orderLay;
    @BindView(R.id.lendWayRecycler)
    RecyclerView lendWayRecycler;
    @BindView(R.id.leadMoreImg)
    ImageView leadMoreImg;
    @BindView(R.id.lendSTv)
    TextView lendSTv;
    @BindView(R.id.lendSBodyTv)
    TextView lendSBodyTv;
    @BindView(R.id.toBankBtn)
    TextView toBankBtn;
    @BindView(R.id.upgradeGroup)
    Group upgradeGroup;
    @BindView(R.id.toSign)
    TextView toSign;
    @BindView(R.id.upgradeCountdownTv)
    TextView upgradeCountdownTv;
    @BindView(R.id.recallUpgradeBtn)
    TextView recallUpgradeBtn;
    @BindView(R.id.upgradeCoupon)
    TextView upgradeCoupon;
    @BindView(R.id.upgradeBtn)
    TextView upgradeBtn;
    @BindView(R.id.customerServiceLay)
    ConstraintLayout customerServiceLay;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.whatsappTv)
    TextView whatsappTv;
    @BindView(R.id.upgradeTimeLay)
    RelativeLayout upgradeTimeLay;
    @BindView(R.id.lTimeLay)
    Group lTimeLay;
    @BindView(R.id.newTimeTv1)
    TextView newTimeTv1;
    @BindView(R.id.newTimeTv2)
    TextView newTimeTv2;
    @BindView(R.id.newTimeTv3)
    TextView newTimeTv3;
    @BindView(R.id.newTimeTv4)
    TextView newTimeTv4;
    @BindView(R.id.newTimeTv5)
    TextView newTimeTv5;
    @BindView(R.id.newTimeTv6)
    TextView newTimeTv6;
    @BindView(R.id.fail_other_lay)
    LinearLayout fail_other_lay;
    @BindView(R.id.otherRecycler)
    RecyclerView otherRecycler;
    @BindView(R.id.otherEndTv)
    TextView otherEndTv;
    @BindView(R.id.inloadingLay)
    RelativeLayout inloadingLay;
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.loadGif)
    ImageView loadGif;
    @BindView(R.id.loadTips)
    TextView loadTips;
    @BindView(R.id.feedbackImg)
    SuspensionView feedbackImg;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.scroll_view)
    LockableScrollView mScrollView;
    @BindView(R.id.lAgreementTv)
    TextView lAgreementTv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.ll_surplus_status)
    ConstraintLayout mLlSurplusStatus;
    @BindView(R.id.tv_surplus_title)
    TextView mTvSurplusTitle;
    @BindView(R.id.tv_surplus_txt)
    TextView mTvSurplusTxt;
    @BindView(R.id.tv_surplus_day)
    TextView mTvSurplusDay;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;
    @BindView(R.id.surplusTitle)
    TextView surplusTitle;
    @BindView(R.id.gifImg)
    ImageView gifImg;
    @BindView(R.id.gifGroup)
    Group gifGroup;
    @BindView(R.id.gifLay)
    ConstraintLayout gifLay;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.moreAddGifGroup)
    Group moreAddGifGroup;
    @BindView(R.id.moreAddGifImg)
    ImageView moreAddGifImg;
    @BindView(R.id.moreAddGifImgDo)
    ImageView moreAddGifImgDo;
    @BindView(R.id.moreTabLay)
    ConstraintLayout moreTabLay;
    @BindView(R.id.moreTabTipTv)
    TextView moreTabTipTv;
    @BindView(R.id.moreTabTip)
    RelativeLayout moreTabTip;
    @BindView(R.id.otherDay)
    TextView otherDay;
    @BindView(R.id.addloanLay)
    RelativeLayout addloanLay;
    @BindView(R.id.leanBtnLay)
    ConstraintLayout leanBtnLay;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.loanCountTv)
    TextView loanCountTv;
    @BindView(R.id.addShowLoanItemTv)
    TextView addShowLoanItemTv;
    @BindView(R.id.addAllTapLay)
    RelativeLayout addAllTapLay;
    @BindView(R.id.tapLay)
    TopTabView tapLay;
    @BindView(R.id.productRecycler)
    RecyclerView productRecycler;
    @BindView(R.id.reviewLay)
    RelativeLayout reviewLay;
    @BindView(R.id.reviewRecycler)
    RecyclerView reviewRecycler;
    @BindView(R.id.mainTopView)
    View mainTopView;
    @BindView(R.id.TKBTv)
    TextView TKBTv;
    @BindView(R.id.loanDayTv)
    TextView loanDayTv;
    @BindView(R.id.lhandLayTv)
    TextView lhandLayTv;
    @BindView(R.id.lcouponTv)
    TextView lcouponTv;
    @BindView(R.id.loldPayAmountTv)
    TextView loldPayAmountTv;
    @BindView(R.id.lpayAmountTv)
    TextView lpayAmountTv;
    @BindView(R.id.tv_rent_btn)
    TextView mTvRentBtn;
    @BindView(R.id.toAddLoanTopImg)
    ImageView toAddLoanTopImg;
    @BindView(R.id.toAddMoneyBtn)
    TextView toAddMoneyBtn;
    @BindView(R.id.toAddOldMoneyBtn)
    TextView toAddOldMoneyBtn;
    @BindView(R.id.toAddRateTv)
    TextView toAddRateTv;
    @BindView(R.id.toAddOldRateTv)
    TextView toAddOldRateTv;
    @BindView(R.id.toAddDayTv)
    TextView toAddDayTv;
    @BindView(R.id.toAddOldDayTv)
    TextView toAddOldDayTv;
    @BindView(R.id.toDown)
    TextView toDown;
    @BindView(R.id.toNewUp)
    TextView toNewUp;
    @BindView(R.id.toAddGroup)
    Group toAddGroup;
    @BindView(R.id.minMoneyTv)
    TextView minMoneyTv;
    @BindView(R.id.maxMoneyTv)
    TextView maxMoneyTv;
    @BindView(R.id.rulerView)
    RulerView rulerView;
    @BindView(R.id.toaddLoanLay)
    ConstraintLayout toaddLoanLay;
    @BindView(R.id.toAddBtn)
    ImageView toAddBtn;
    @BindView(R.id.lBankTv)
    TextView lBankTv;
    @BindView(R.id.bankNameBody)
    TextView bankNameBody;
    @BindView(R.id.addRecyclerLay)
    RelativeLayout addRecyclerLay;
    @BindView(R.id.addFrameLay)
    LinearLayout addFrameLay;
    @BindView(R.id.addRecycler)
    ViewPager2 addRecycler;
    @BindView(R.id.lbankLay)
    ConstraintLayout lbankLay;
    @BindView(R.id.lNewDetailLay)
    ConstraintLayout lNewDetailLay;
    @BindView(R.id.lcouponLay)
    ConstraintLayout lcouponLay;
    @BindView(R.id.agreeLay)
    RelativeLayout agreeLay;
    private RepayPresenter repayPresenter;
    private RaisePresenter raisePresenter;
    private LocationPresenter locationPresenter;
    private ReviewAdapter reviewAdapter;
    private LeadWayAdapter leadWayAdapter;
    private IntroduceOtherAdapter otherAdapter;
    private MoneyDialog moneyDialog;
    private long extraAmount;
    private HomeIndexResponseBean homeIndex;
    private HomeIndexResponseBean.ItemBean item;
    private LoanAdapter loanAdapter;
    private ProductAdapter productAdapter;
    private HomeIndexResponseBean.ItemBean.MyLoansBean currentLoan;
    private HomeIndexResponseBean.ItemBean.MyLoansBean selectedLoan;
    private CountDownTimer upgradeTimer, signTimer;
    private long upgradeExpireTime;
    private int repayType;
    private HomeIndexResponseBean.ProductBean selectedProduct;
    private int amount;
    private int loanDays;
    private Location location;
    private String deviceId;
    private CouponListBean.CouponBean selectedCoupon;
    private ConfirmLoanBean confirmLoanBean;
    private int couponCount;
    private boolean couponChecked;
    private String eventFrom;//申请借款埋点来源
    private int nextLoanDay;//距离下次可借款天数
    private final int defaultAmount = 100000;
    private final int msgRaiseRefresh = 101001;
    private final int msgCreditCheck = 101002;
    private final int requestCoupon = 101003;
    private final int msgRealProcess = 101004;
    private int page = 1;
    private boolean firstLoad = true;
    private String couponUniqueId = "";
    private boolean couponPicking = false;
    private boolean orderMatched = false;
    @SuppressLint("StaticFieldLeak")
    private static LendFragment instance;

    public static LendFragment newInstance() {
        if (null == instance) instance = new LendFragment();
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lend_main;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
        repayPresenter = new RepayPresenter();
        repayPresenter.attachView(this);
        raisePresenter = new RaisePresenter();
        raisePresenter.attachView(this);
        locationPresenter = new LocationPresenter();
        locationPresenter.attachView(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        titleTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        titleTv.getPaint().setStrokeWidth(0.3F);
        ViewGroup.MarginLayoutParams titlelayoutParams = (ViewGroup.MarginLayoutParams) title_layout.getLayoutParams();
        titlelayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context);
        mRefresh.setOnRefreshListener(this::refreshHome);
        mRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.theme_color));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) feedbackImg.getLayoutParams();
        layoutParams.bottomMargin = DeviceUtil.getScreenHeight(context) / 8 - DensityUtil.dip2px(context, 50);
        feedbackImg.setLayoutParams(layoutParams);
        mScrollView.setOnLoadMoreListener(this);
        mScrollView.setOnScrollStatusListener(new LockableScrollView.ScrollStatusListener() {
            @Override
            public void onScrolling() {
                feedbackImg.setAlpha(0.3F);
            }

            @Override
            public void onScrollIdle() {
                feedbackImg.setAlpha(1.0F);
            }
        });
        reviewRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        reviewAdapter = new ReviewAdapter();
        reviewRecycler.setAdapter(reviewAdapter);
        new PagerSnapHelper().attachToRecyclerView(reviewRecycler);
        rulerView.setRuleListener((value, number) -> {
            int tempAmount = number * 100000;
            if (tempAmount != amount) {
                moneyTv.setText(MoneyFormatter.format(tempAmount));
                amount = tempAmount;
                //修改金额，优惠券重置
                selectedCoupon = null;
                //贷款信息重置
                confirmLoanBean = null;
                updatePayAmount(selectedCoupon);
                //修改金额后，禁用相关按钮，并重置获取产品信息的线程
                mTvRentBtn.setEnabled(false);
                handler.removeCallbacks(amountRunnable);
                handler.postDelayed(amountRunnable, 800L);
            }
        });
        initRuler();
        productRecycler.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new ProductAdapter();
        productRecycler.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedProduct = productAdapter.getData().get(position);
                applyProduct();
            }
        });
        otherRecycler.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        otherRecycler.setFocusable(false);
        otherAdapter = new IntroduceOtherAdapter();
        otherRecycler.setAdapter(otherAdapter);
        otherAdapter.setOnItemClickListener((view, position) -> {
            OtherLeanBean.OtherBean otherBean = otherAdapter.getData().get(position);
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("improveUrl", AppUrlProvider.getH5Url("transfer.html") + "?marketId=" + otherBean.getId());
            startActivity(intent);
        });
        loanAdapter = new LoanAdapter();
        addRecycler.setAdapter(loanAdapter);
        tapLay.setOnItemListener(position -> addRecycler.setCurrentItem(position, false));
        addRecycler.setUserInputEnabled(false);
        loanAdapter.setListener(new LoanAdapter.LoanActionListener() {
            @Override
            public void onToRenewal(HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean) {
                selectedLoan = myLoansBean;
                try {
                    ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity).build();
                    ActionSheetDialog.ItemColor colorStyle = ActionSheetDialog.ItemColor.Black;
                    actionSheetDialog.addIconItem("Bayar via Bank", colorStyle, ContextCompat.getDrawable(context, R.drawable.i_bank_d), this::payByBank);
                    actionSheetDialog.addItem("Bayar via Alfamart", colorStyle, this::payByAlfamart);
                    actionSheetDialog.show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            private void payByBank(int i) {
                repayPresenter.getOrderDetail(selectedLoan.getId(), "renewalBank");
            }

            private void payByAlfamart(int i) {
                repayPresenter.getOrderDetail(selectedLoan.getId(), "renewalAlfamart");
            }

            @Override
            public void onDetailClick(HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean, long amount) {
                if (null != myLoansBean) {
                    openRepayDialog(myLoansBean, amount);
                }
            }

            @Override
            public void onCancelRenewal(HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean) {
                selectedLoan = myLoansBean;
                try {
                    HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repaymentInfo = myLoansBean.getRepaymentInfo();
                    new AlertFragmentDialog.AlertBuilder(activity)
                            .setTitle("Pemberitahuan")
                            .setContent(getString(R.string.date_due, DateUtil.formatWithZone(DateUtil.DUE_DATE_PATTERN, repaymentInfo.getRepaymentTime(), "Asia/Jakarta")))
                            .setCancelRes(R.string.sheet_dialog_cancel_tidak)
                            .setConfirmRes(R.string.sheet_dialog_ok_iya)
                            .setOnConfirmListener(() -> renewRepayment(repaymentInfo))
                            .build();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            private void renewRepayment(HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repaymentInfo) {
                presenter.applyRenewal(repaymentInfo.getRenewalInfo().getId());
            }

            @Override
            public void onStagingClick(HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean) {
                selectedLoan = myLoansBean;
                repayType = 3;
                repayPresenter.getRepaymentList();
            }

            @Override
            public void onExtensionClick(HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean) {
                selectedLoan = myLoansBean;
                try {
                    repayPresenter.getOrderDetail(selectedLoan.getId(), "");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPayClick(HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean, boolean bankCard) {
                selectedLoan = myLoansBean;
                if (bankCard) {
                    repayType = 1;
                } else {
                    repayType = 2;
                }
                repayPresenter.getRepaymentList();
            }
        });
        lendWayRecycler.setLayoutManager(new LinearLayoutManager(context));
        leadWayAdapter = new LeadWayAdapter();
        lendWayRecycler.setAdapter(leadWayAdapter);
        leadWayAdapter.setOnItemClickListener((view, position) -> {
            try {
                if (null != currentLoan) selectedLoan = currentLoan;
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", selectedLoan.getOrderUrl() + "&repayType=1");
                startActivity(intent);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        });
        mLoadingLayout.setStatus(4);
        lastRefreshTime = System.currentTimeMillis();
        refreshHome();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRuler() {
        rulerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                mScrollView.requestDisallowInterceptTouchEvent(true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                mScrollView.requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    @Override
    @OnClick({R.id.helpImg, R.id.msgImg,
            R.id.tips, R.id.feedbackImg, R.id.loadbtn, R.id.authErrBtn, R.id.unBtn, R.id.tv_rent_btn, R.id.upgradeBtnLay, R.id.recallUpgradeBtn,
            R.id.leadMoreLay, R.id.toSign, R.id.toBankBtn, R.id.lbankLay, R.id.gifLay, R.id.couponImg, R.id.phoneTv, R.id.whatsappTv,
            R.id.cardBtn, R.id.moreTabLay, R.id.toDown, R.id.toNewUp, R.id.lNewDetailLay, R.id.toAddBtn, R.id.lcouponLay})
    public void onClick(View view) {
        if (DensityUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.cardBtn -> openActivity(BindingBankActivity.class);
            case R.id.couponImg, R.id.unBtn -> {
                if (App.getInstance().isLogin()) {
                    if (null != item) goToInfoStep(item.getCard_verify_step());
                } else {
                    App.toLogin(activity);
                }
            }
            case R.id.feedbackImg -> {
                OnlineActionSheetDialog onlineActionSheetDialog = new OnlineActionSheetDialog(activity)
                        .build();
                String whatsappText = presenter.buildContactText(context, "Whatsapp：", AppUrlProvider.getWhatsapp());
                OnlineActionSheetDialog.ItemColor colorStyle = OnlineActionSheetDialog.ItemColor.Black;
                onlineActionSheetDialog.addItem(whatsappText, colorStyle, this::onWhatsappClick);
                onlineActionSheetDialog.addItem(presenter.buildContactText(context, "Email CS：", AppUrlProvider.getServiceEmail()), colorStyle, this::onEmailClick);
                onlineActionSheetDialog.addItemRes(R.string.suggestions, colorStyle, this::onSuggestionClick);
                onlineActionSheetDialog.show();
            }
            case R.id.msgImg -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppUrlProvider.getH5Url(App.getInstance().msgUrl));
                startActivity(intent);
            }
            case R.id.helpImg -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url",
                        AppUrlProvider.getH5Url(App.getInstance().helpUrl));
                startActivity(intent);
            }
            case R.id.leadMoreLay -> {
                lendWayRecycler.setVisibility(lendWayRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                leadMoreImg.setImageResource(lendWayRecycler.getVisibility() == View.VISIBLE ? R.drawable.i_h_more : R.drawable.i_to_more);
            }
            case R.id.tips -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppUrlProvider.getH5Url(App.getInstance().privacyUrl));
                if (mLlLoanContent.getVisibility() == View.VISIBLE) {
                    intent.putExtra("event", "loan_con_privacy");
                }
                startActivity(intent);
            }
            case R.id.authErrBtn -> openActivity(NewAirAuthenticationActivity.class);
            case R.id.loadbtn -> ToastUtil.show("Proses sedang berlangsung, harap tunggu");
            case R.id.upgradeBtnLay -> {
                try {
                    HomeIndexResponseBean.ItemBean.MyLoansBean.RaiseInfoBean raiseInfo = currentLoan.getRaiseInfo();
                    if (raiseInfo.getExpiredAt() < System.currentTimeMillis()) {
                        ToastUtil.show(String.format(getString(R.string.raise_toast), String.valueOf(currentLoan.getLoanMoney())));
                        upgradeGroup.setVisibility(View.GONE);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", currentLoan.getId());
                    bundle.putString("loan_day", String.valueOf(raiseInfo.getPeriod()));
                    bundle.putString("loan_money", String.valueOf(raiseInfo.getRaiseAmount()));
                    bundle.putString("loan_type", String.valueOf(raiseInfo.getLoanType()));
                    openActivity(RaiseConfirmLoanActivity.class, bundle);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            case R.id.recallUpgradeBtn -> {
                try {
                    HomeIndexResponseBean.ItemBean.MyLoansBean.RaiseInfoBean raiseInfo = currentLoan.getRaiseInfo();
                    if (raiseInfo.getExpiredAt() < System.currentTimeMillis()) {
                        upgradeGroup.setVisibility(View.GONE);
                        return;
                    }
                    moneyDialog = new MoneyDialog(context);
                    moneyDialog.setMinMoney(100000);
                    moneyDialog.setStep(100000);
                    moneyDialog.setMaxMoney((int) raiseInfo.getRaiseAmount());
                    moneyDialog.setCurrentMoney((int) currentLoan.getLoanMoney());
                    moneyDialog.setCallback(new MoneyDialog.Callback() {
                        @Override
                        public void onConfirm(int money) {
                            if (raiseInfo.getExpiredAt() < System.currentTimeMillis()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", currentLoan.getId());
                            bundle.putString("loan_day", String.valueOf(raiseInfo.getPeriod()));
                            bundle.putString("loan_money", String.valueOf(money));
                            bundle.putString("loan_type", String.valueOf(raiseInfo.getLoanType()));
                            openActivity(RaiseConfirmLoanActivity.class, bundle);
                        }

                        @Override
                        public void onCancel() {
                            raisePresenter.submitRaise(currentLoan.getId(), "2");
                        }
                    });
                    moneyDialog.show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            case R.id.toSign -> {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", currentLoan.getProtocolUrl());
                    bundle.putString("orderId", currentLoan.getId());
                    openActivity(LendSignActivity.class, bundle);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            case R.id.toBankBtn -> {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", currentLoan.getId());
                    bundle.putBoolean("change", !"Sinkronkan rekening".equals(toBankBtn.getText().toString()));
                    openActivity(LendBindingBankActivity.class, bundle);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            case R.id.lbankLay -> openActivity(BindingBankActivity.class);
            case R.id.gifLay -> {
                gifLay.setVisibility(View.GONE);
                if (gifGroup.getVisibility() == View.VISIBLE)
                    requestMyLoans(true);
            }
            case R.id.toAddBtn -> {
                try {
                    HomeIndexResponseBean.ItemBean.PlusLoanInfoBean plusLoanInfo = item.getPlusLoanInfo();
                    presenter.confirmPlusLoan(plusLoanInfo.getPlusId(), String.valueOf(selectedProduct.getId()), String.valueOf(selectedProduct.getLoanDay()), String.valueOf(plusLoanInfo.getLoanType()));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            case R.id.phoneTv -> PhoneUtil.callPhone(context, AppUrlProvider.getServicePhone());
            case R.id.whatsappTv -> PhoneUtil.openWhatsapp(context, AppUrlProvider.getWhatsapp());
            case R.id.moreTabLay -> {
                try {
                    LendMoreDialog lendMoreDialog = new LendMoreDialog();
                    lendMoreDialog.setLoans(loanAdapter.getData(), loanAdapter.getData().get(addRecycler.getCurrentItem()).getId());
                    lendMoreDialog.setOnSelectListener(this::onLoanPageSelected);
                    lendMoreDialog.show(getChildFragmentManager(), LendMoreDialog.TAG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case R.id.toDown -> {
                toDown.setVisibility(View.GONE);
                lbankLay.setVisibility(View.VISIBLE);
                lNewDetailLay.setVisibility(View.VISIBLE);
                TrackUtil.trackShowDetail("");
            }
            case R.id.toNewUp -> {
                toDown.setVisibility(View.VISIBLE);
                lbankLay.setVisibility(View.GONE);
                lNewDetailLay.setVisibility(View.GONE);
            }
            case R.id.lNewDetailLay -> showRepayDetail();
            case R.id.lcouponLay -> {
                couponPicking = true;
                Bundle bundle = new Bundle();
                bundle.putString("couponUniqueId", couponUniqueId);
                bundle.putString("loanMoney", String.valueOf(amount));
                openActivityForResult(ChooseCouponActivity.class, bundle, requestCoupon);
            }
            case R.id.tv_rent_btn -> onRentClick();
            default -> {
            }
        }
    }

    private void loadFirstPage() {
        page = 1;
        presenter.getOtherLoans(1, 10);
    }

    private void loadDeviceId() {
        deviceId = AnalyticsUtil.getAdId(context);
    }

    private void onWhatsappClick(int i) {
        PhoneUtil.openWhatsapp(context, AppUrlProvider.getWhatsapp());
    }

    private void onEmailClick(int i) {
        PhoneUtil.sendEmail(context, "", "", AppUrlProvider.getServiceEmail());
    }

    private void onSuggestionClick(int i) {
        openActivity(FeedBackActivity.class);
    }

    private void bindCardIfNeeded() {
        if (null != item && AppUrlProvider.isEmpty(item.getCardId())) {
            openActivity(BindingBankActivity.class);
        }
    }

    private void refreshAppListAndLocation() {
        if (firstLoad || (System.currentTimeMillis() - PrefsUtil.getLong("app_list_up") > 7200000L)) {
            firstLoad = false;
            PrefsUtil.putLong("app_list_up", System.currentTimeMillis());
            EventBus.getDefault().removeStickyEvent(AppListEvent.class);
            EventBus.getDefault().post(new AppListEvent());
            new Thread(this::loadDeviceId).start();
            requestLocation();
        }
    }

    private void updateCouponText() {
        if (couponCount > 0) {
            lcouponTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            if (selectedCoupon == null) {
                lcouponTv.setText(couponCount + " Kupon tersedia");
            }
        } else {
            lcouponTv.setTextColor(ContextCompat.getColor(context, R.color.text_6_9));
            lcouponTv.setText("Tidak ada kupon tersedia");
            loldPayAmountTv.setVisibility(View.GONE);
        }
    }

    private void updatePayAmount(CouponListBean.CouponBean couponBean) {
        BigDecimal dailyRate = new BigDecimal(selectedProduct.getRate());
        BigDecimal bigAmount = BigDecimal.valueOf(amount);
        BigDecimal interestPayable = dailyRate.multiply(bigAmount);
        lhandLayTv.setText("Rp " + MoneyFormatter.format(amount));
        lcouponTv.setText(couponBean == null ? couponCount + " Kupon tersedia" : "Gunakan Kupon Rp " + MoneyFormatter.format(couponBean.getCouponAmount()));
        loldPayAmountTv.setVisibility(couponBean != null ? View.VISIBLE : View.GONE);
        if (couponBean != null) {
            loldPayAmountTv.setText("Rp " + MoneyFormatter.format(bigAmount.add(interestPayable).intValue()));
            lpayAmountTv.setText("Rp " + MoneyFormatter.format(bigAmount.add(interestPayable).subtract(BigDecimal.valueOf(couponBean.getCouponAmount())).intValue()));
        } else {
            lpayAmountTv.setText("Rp " + MoneyFormatter.format(bigAmount.add(interestPayable).intValue()));
            couponUniqueId = "";
        }
        updateCouponText();
    }

    private void openUrl(String url) {
        if (!AppUrlProvider.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", AppUrlProvider.getH5Url(url));
            startActivity(intent);
        }
    }

    private void hideAllStatus() {
        noAvailableLay.setVisibility(View.GONE);
        unLoginLay.setVisibility(View.GONE);
        mLlLoanContent.setVisibility(View.GONE);
        mLlSurplusStatus.setVisibility(View.GONE);
        fail_other_lay.setVisibility(View.GONE);
        inloadingLay.setVisibility(View.GONE);
        addloanLay.setVisibility(View.GONE);
        mainTopView.setVisibility(View.GONE);
        mainTopImg.setImageResource(R.drawable.i_auth_top);
        TKBTv.setPadding(0, 0, 0, DensityUtil.dp2px(24));
        tips.setVisibility(View.VISIBLE);
    }

    private void showStatusView(View view) {
        hideAllStatus();
        switch (view.getId()) {
            case R.id.noAvailableLay -> {
                noAvailableLay.setVisibility(View.VISIBLE);
                radarView.startScan();
                gifLay.setVisibility(View.GONE);
                feedbackImg.setVisibility(View.VISIBLE);
                bindAuthStatus();
            }
            case R.id.unLoginLay -> {
                radarView.stopScan();
                unLoginLay.setVisibility(View.VISIBLE);
                feedbackImg.setVisibility(View.GONE);
                gifLay.setVisibility(View.GONE);
                mainTopView.setVisibility(View.VISIBLE);
                TKBTv.setPadding(0, 0, 0, 0);
                mainTopImg.setImageDrawable(null);
                bindItemInfo();
            }
            case R.id.ll_loan_content -> {
                radarView.stopScan();
                mLlLoanContent.setVisibility(View.VISIBLE);
                feedbackImg.setVisibility(View.GONE);
                bindLoanContent();
            }
            case R.id.fail_other_lay -> {
                fail_other_lay.setVisibility(View.VISIBLE);
                radarView.stopScan();
                feedbackImg.setVisibility(View.VISIBLE);
                gifLay.setVisibility(View.GONE);
                otherDay.setText(String.valueOf(nextLoanDay).length() == 1 ? (nextLoanDay == 0 ? String.valueOf(nextLoanDay) : ("0" + nextLoanDay)) : String.valueOf(nextLoanDay));
                handler.postDelayed(this::loadFirstPage, 500);
            }
            case R.id.inloadingLay -> {
                inloadingLay.setVisibility(View.VISIBLE);
                radarView.stopScan();
                feedbackImg.setVisibility(View.GONE);
                gifLay.setVisibility(View.GONE);
                AnimationDrawable animation = (AnimationDrawable) loadGif.getDrawable();
                animation.setOneShot(false);
                animation.start();
                String loadingT = loadTips.getText().toString();
                TextColorUtil.setColor(context, loadTips, 0, loadingT.indexOf(","), R.color.theme_color);
            }
            case R.id.ll_surplus_status -> {
                radarView.stopScan();
                mLlSurplusStatus.setVisibility(View.VISIBLE);
                gifLay.setVisibility(View.GONE);
                feedbackImg.setVisibility(View.VISIBLE);
                showSurplusStatus();
            }
            case R.id.addloanLay -> {
                addloanLay.setVisibility(View.VISIBLE);
                radarView.stopScan();
                feedbackImg.setVisibility(View.VISIBLE);
                requestMyLoans(false);
                bindPlusLoan();
            }
            default -> {
            }
        }
    }

    private void bindItemInfo() {
        amount = 0;
        unMoneyTv.setText(MoneyFormatter.formatCredit(item.getMax_credit()));
        calendarTv.setText(item.getLoan_days_hint());
        if (!AppUrlProvider.isEmpty(item.getLoan_info_hint()))
            minRateTv.setText(Html.fromHtml(item.getLoan_info_hint()));
        minRateTv.setVisibility(AppUrlProvider.isEmptyText(minRateTv) ? View.GONE : View.VISIBLE);
        TextColorUtil.setColor(context, unTip, unTip.getText().toString().length() - 3, unTip.getText().toString().length(), R.color.lend_color);
        unTip.setVisibility(App.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) unBtn.getLayoutParams();
        textLayoutParams.topMargin = DensityUtil.dp2px(App.getInstance().isLogin() ? 30 : 20);
        unBtn.setLayoutParams(textLayoutParams);
        ViewUtil.animateButton(unBtnLay);
        if (App.getInstance().getCouponFlag() == 1) {
            couponImg.setVisibility(View.GONE);
            if (AppUrlProvider.isEmpty(PrefsUtil.getString("top_banner")))
                return;
            if (unLoginLay.getVisibility() == View.VISIBLE) {
                couponImg.setVisibility(View.VISIBLE);
                ImageLoader.load(context, PrefsUtil.getString("top_banner"), couponImg);
            }
        }
        if (reviewAdapter.getData().isEmpty()) {
            presenter.getTopComments();
        }
    }

    private void bindAuthStatus() {
        try {
            if (null == item) return;
            avLoadingGroup.setVisibility(AppUrlProvider.isEmpty(item.getRealVerifyMsg()) ? View.VISIBLE : View.GONE);
            authErrGroup.setVisibility(AppUrlProvider.isEmpty(item.getRealVerifyMsg()) ? View.GONE : View.VISIBLE);
            authErr.setText(item.getRealVerifyMsg());
            if (avLoadingGroup.getVisibility() == View.VISIBLE) {
                if (!AppUrlProvider.isEmpty(item.getCardId())) {
                    cardBtn.setVisibility(View.GONE);
                } else cardBtn.setVisibility(View.VISIBLE);
                handler.removeMessages(msgRealProcess);
                handler.sendEmptyMessageDelayed(msgRealProcess, 15 * 1000);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void bindCardForCoupon() {
        if (null != item && AppUrlProvider.isEmpty(item.getCardId())) {
            openActivity(BindingBankActivity.class);
        }
    }

    private void refreshHome() {
        if (null != presenter) presenter.getHomeIndex(true);
    }

    private void showLoadError(String msg) {
        if ("Internet tidak berfungsi".equals(msg))
            mLoadingLayout.setStatus(3);
        else mLoadingLayout.setErrorText(msg).setStatus(2);
        mLoadingLayout.setOnRetryListener(this::onErrorRetry);
    }

    private void onErrorRetry(View view) {
        refreshHome();
    }

    private void showLoanStatus() {
        if (null == item) return;
        if (App.getInstance().isLogin()) {
            String lowerId = String.valueOf(item.getLowerOrderId());
            if (item.getLowerFlag() == 1 && item.getLowerExpireTime() > System.currentTimeMillis() && null == activity.getSupportFragmentManager().findFragmentByTag("MessageDialog")) {
                new MessageDialog.Builder(activity)
                        .setContent("Pinjaman Anda dapat disetujui sebesar Rp " + NumberFormatter.formatLong(item.getLowerNewAmount()) + " (diajukan Rp " + NumberFormatter.formatLong(item.getLowerOriginalAmount()) + "). Terima? Penawaran berlaku " + item.getLowerValidHours() + " jam.")
                        .setLeftText(getString(R.string.sheet_dialog_cancel_tidak))
                        .setRightText(getString(R.string.sheet_dialog_ok_iya))
                        .setConfirmListener(() -> presenter.loadLowerConfirm(lowerId, "", "", ""))
                        .build();
            }
            if (null != item.getMyLoans() && !item.getMyLoans().isEmpty()) {
                showExistingLoan();
            } else {
                nextLoanDay = item.getNext_loan_day();
                if (nextLoanDay > 0) {
                    requestMyLoans(false);
                    if (item.getRejectedExtraInfo() == 1 && !(App.getInstance().getUid() + DateUtils.format(DateUtils.DAY_PATTERN, System.currentTimeMillis())).equals(SpUtils.getString("extra_info"))) {
                        SpUtils.putString("extra_info", App.getInstance().getUid() + DateUtils.format(DateUtils.DAY_PATTERN, System.currentTimeMillis()));
                        Intent intent = new Intent(context, AddCreditReportActivity.class);
                        intent.putExtra("url", StringUtils.getH5Url("qualification.html"));
                        startActivity(intent);
                    }
                    if (item.getLoan_supermarket_flag() == 1) {
                        showStatusView(fail_other_lay);
                    } else {
                        showStatusView(mLlSurplusStatus);
                    }
                } else {
                    if (1 == homeIndex.getCreditInProcess()) {
                        presenter.checkCreditProcess();
                    } else {
                        handler.removeMessages(msgCreditCheck);
                        showStatusView(mLlLoanContent);
                    }
                }
            }
        } else {
            showStatusView(unLoginLay);
        }
    }

    private void updateRepayTip(HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean) {
        if (myLoansBean.getStatus() == -11 || myLoansBean.getStatus() == -20) {
            moreTabTip.setVisibility(View.VISIBLE);
            moreTabTipTv.setText("Terlambat");
        } else {
            HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repaymentInfo = myLoansBean.getRepaymentInfo();
            long from = DateUtil.daysBetween(new Date(System.currentTimeMillis()), new Date(repaymentInfo.getRepaymentTime()));
            if (from <= 7) {
                moreTabTip.setVisibility(View.VISIBLE);
                moreTabTipTv.setText("Akan Jatuh Tempo");
            } else moreTabTip.setVisibility(View.GONE);
        }
        if (moreTabTip.getVisibility() == View.VISIBLE)
            ViewUtil.animateTip(moreTabTip);
    }

    private void showExistingLoan() {
        currentLoan = null;
        showStatusView(addloanLay);
    }

    private void showSurplusStatus() {
        if (!AppUrlProvider.isEmpty(item.getRefuse_message())) {
            if (item.getRefuse_message().contains("</")) {
                tv_surplus.setText(Html.fromHtml(item.getRefuse_message()));
            } else {
                tv_surplus.setText(item.getRefuse_message());
            }
            tv_surplus.setVisibility(View.VISIBLE);
        }
        mTvSurplusTitle.setText(R.string.next_loan_application_time);
        mTvSurplusTxt.setText("Dalam");
        mTvSurplusDay.setText(String.valueOf(nextLoanDay).length() == 1 ? (nextLoanDay == 0 ? String.valueOf(nextLoanDay) : ("0" + nextLoanDay)) : String.valueOf(nextLoanDay));
    }

    private void bindPlusLoan() {
        if (1 == item.getPlusLoan()) {
            mainTopImg.setImageResource(R.mipmap.icon_main_s);
            HomeIndexResponseBean.ItemBean.PlusLoanInfoBean plusLoanInfo = item.getPlusLoanInfo();
            if (null != plusLoanInfo) {
                toaddLoanLay.setVisibility(View.VISIBLE);
                if (plusLoanInfo.getProductList().size() < 2) {
                    toAddGroup.setVisibility(View.VISIBLE);
                    toAddLoanTopImg.setImageResource(R.mipmap.icon_staging_top);
                    selectedProduct = plusLoanInfo.getProductList().get(0);
                    long amount = selectedProduct.getMaxAmount() / 100L;
                    toAddMoneyBtn.setText(MoneyFormatter.formatLong(amount));
                    toAddOldMoneyBtn.setText(MoneyFormatter.formatLong(new BigDecimal(selectedProduct.getMaxAmount()).divide(new BigDecimal(1.20), 0, RoundingMode.DOWN).longValue()));
                    String nowRate = selectedProduct.getDailyRate().replace(".", ",") + "%";
                    String oldRate = "";
                    if (!AppUrlProvider.isEmpty(item.getRate_hint())) {
                        String rate_one = item.getRate_hint();
                        if (rate_one.contains(",")) {
                            oldRate = rate_one.substring(0, rate_one.indexOf(",")).replace(".", ",") + "%";
                        }
                    }
                    toAddOldRateTv.setText(oldRate);
                    toAddRateTv.setText("Bunga Harian " + nowRate);
                    toAddDayTv.setText("Tenor " + selectedProduct.getLoanDay() + "  hari ");
                    toAddOldDayTv.setVisibility(selectedProduct.getLoanDay() == 120 ? View.GONE : View.VISIBLE);
                    toAddOldDayTv.setText("120" + " " + "hari ");
                    toAddOldMoneyBtn.setPaintFlags(toAddOldMoneyBtn.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    toAddOldRateTv.setPaintFlags(toAddOldRateTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    toAddOldDayTv.setPaintFlags(toAddOldDayTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (!plusLoanInfo.getPlusId().equals(PrefsUtil.getString("add_loan"))) {
                        PrefsUtil.putString("add_loan", plusLoanInfo.getPlusId());
                        new InterestDialog.Builder(activity).setOldRate(oldRate).setRate(nowRate).setLoanDay(String.valueOf(selectedProduct.getLoanDay())).setAmount(amount).setOnConfirmListener(() -> applyPlusLoan(plusLoanInfo)).build();
                    }
                } else {
                    toAddGroup.setVisibility(View.GONE);
                    toAddLoanTopImg.setImageResource(R.mipmap.icon_staging_top_more);
                    long amount = Collections.max(plusLoanInfo.getProductList(), new ProductBeanMaxAmountComparator()).getMaxAmount() / 100L;
                    toAddMoneyBtn.setText(MoneyFormatter.formatLong(amount));
                    selectedProduct = plusLoanInfo.getProductList().get(0);
                    if (!plusLoanInfo.getPlusId().equals(PrefsUtil.getString("add_loan"))) {
                        PrefsUtil.putString("add_loan", plusLoanInfo.getPlusId());
                        new MoneyDialog2.Builder(activity).setAmount(amount).setOnConfirmListener(() -> applyPlusLoanMore(plusLoanInfo)).build();
                    }
                }
                ((AnimationDrawable) toAddBtn.getDrawable()).start();
            } else {
                toaddLoanLay.setVisibility(View.GONE);
            }
        } else {
            mainTopImg.setImageResource(R.drawable.i_auth_top);
            toaddLoanLay.setVisibility(View.GONE);
        }
        List<HomeIndexResponseBean.ItemBean.MyLoansBean> myLoans = item.getMyLoans();
        List<HomeIndexResponseBean.ItemBean.MyLoansBean> historyList = new ArrayList<>();
        if (null != myLoans) {
            EventBus.getDefault().removeStickyEvent(ListRefreshEvent.class);
            EventBus.getDefault().post(new ListRefreshEvent(8));
            int today = 0;
            for (HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean : myLoans) {
                if (myLoansBean.getStatus() == 21 || myLoansBean.getStatus() == 23 || myLoansBean.getStatus() == -11 || myLoansBean.getStatus() == -20) {
                    historyList.add(myLoansBean);
                } else {
                    currentLoan = myLoansBean;
                }
                String toDay = DateUtil.format("dd-MM-yyyy", myLoansBean.getOrderTime());
                String loadTime = DateUtil.format("dd-MM-yyyy", System.currentTimeMillis());
                if (toDay.equals(loadTime)) today = 1;
            }
            if (today == 0 && !(App.getInstance().getUid() + DateUtil.formatWithZone(DateUtil.DAY_PATTERN, System.currentTimeMillis(), "Asia/Jakarta")).equals(PrefsUtil.getString("upload_main"))) {
                EventBus.getDefault().removeStickyEvent(UploadEvent.class);
                EventBus.getDefault().post(new UploadEvent());
            }
            if (null != currentLoan) {
                mLlStatusContent.setVisibility(View.VISIBLE);
                orderLay.setVisibility(myLoans.size() > 1 ? View.VISIBLE : View.GONE);
                bindLoanStatus();
                if (myLoans.size() == 1 && leadWayAdapter.getData().size() == 0)
                    requestMyLoans(false);
            } else mLlStatusContent.setVisibility(View.GONE);
        }
        if (toaddLoanLay.getVisibility() == View.VISIBLE || mLlStatusContent.getVisibility() == View.VISIBLE) {
            addFrameLay.setVisibility(View.VISIBLE);
        } else {
            addFrameLay.setVisibility(View.GONE);
        }
        tapLay.setTabs(historyList);
        loanAdapter.clear();
        loanAdapter.addAll(historyList);
        loanAdapter.setMaxAmount(item.getAmount_max() / 1000L);
        int lastIndex = Math.min(addRecycler.getCurrentItem(), historyList.size() - 1);
        tapLay.selectTab(lastIndex);
        if (historyList.size() > 1) {
            addAllTapLay.setVisibility(View.VISIBLE);
            if (historyList.size() <= 5) {
                tapLay.setVisibility(View.VISIBLE);
                moreTabLay.setVisibility(View.GONE);
                RelativeLayout.LayoutParams allTapParams = (RelativeLayout.LayoutParams) addAllTapLay.getLayoutParams();
                if (addFrameLay.getVisibility() == View.VISIBLE) {
                    allTapParams.topMargin = DensityUtil.dp2px(tapLay.isCompact() ? 0 : 15);
                } else {
                    allTapParams.topMargin = DensityUtil.dp2px(tapLay.isCompact() ? 2 : 15);
                }

                addAllTapLay.setLayoutParams(allTapParams);
            } else {
                RelativeLayout.LayoutParams allTapParams = (RelativeLayout.LayoutParams) addAllTapLay.getLayoutParams();
                allTapParams.topMargin = DensityUtil.dp2px(15);
                addAllTapLay.setLayoutParams(allTapParams);
                tapLay.setVisibility(View.GONE);
                moreTabLay.setVisibility(View.VISIBLE);
                loanCountTv.setText(getString(R.string.loan_count, String.valueOf(historyList.size())));
                addShowLoanItemTv.setText("Pinjaman ke " + (addRecycler.getCurrentItem() + 1));
                updateRepayTip(loanAdapter.getData().get(addRecycler.getCurrentItem()));
                if (PrefsUtil.getBoolean("more_add_gif", true)) {
                    PrefsUtil.putBoolean("more_add_gif", false);
                    showMoreAddGif();
                }
            }
            if (addFrameLay.getVisibility() == View.GONE) {
                addAllTapLay.setFocusable(true);
                addAllTapLay.setFocusableInTouchMode(true);
                addAllTapLay.requestFocus();
            }
        } else {
            addAllTapLay.setVisibility(View.GONE);
        }
        if (addFrameLay.getVisibility() == View.VISIBLE) {
            addFrameLay.setFocusable(true);
            addFrameLay.setFocusableInTouchMode(true);
            addFrameLay.requestFocus();
        }
    }

    private void showGif() {
        gifLay.setVisibility(View.VISIBLE);
        gifGroup.setVisibility(View.VISIBLE);
        moreAddGifGroup.setVisibility(View.GONE);
        PrefsUtil.putBoolean("gif_first", false);
        ObjectAnimator animator = ObjectAnimator.ofFloat(gifImg, "translationX", 0f, -DensityUtil.dip2px(context, 165), 0, DensityUtil.dip2px(context, 165), 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                gifLay.setVisibility(View.GONE);
                requestMyLoans(true);
            }
        });
        animator.start();
    }

    private void bindLoanContent() {
        tips.setVisibility(View.GONE);
        if (App.getInstance().isLogin()) {
            if (AppUrlProvider.isEmpty(item.getCardId())) {
                mTvRentBtn.setText("Tambahkan Kartu Segera");
            } else {
                mTvRentBtn.setText(R.string.loan_now);
            }
        } else {
            mTvRentBtn.setText(R.string.apply_immediately);
        }
        refreshAppListAndLocation();
        setupAgreement();
        showNewCountdown();
        TrackUtil.trackLoanPage(0, "");
        lcouponLay.setVisibility(App.getInstance().getCouponFlag() == 1 ? View.VISIBLE : View.GONE);
        loldPayAmountTv.setVisibility(App.getInstance().getCouponFlag() == 1 && selectedCoupon != null ? View.VISIBLE : View.GONE);
        loldPayAmountTv.setPaintFlags(loldPayAmountTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        lBankTv.setText(AppUrlProvider.nullToEmpty(item.getBankName()) + "\n" + AppUrlProvider.nullToEmpty(item.getBankCard()));
        try {
            Collections.sort(homeIndex.getProductList(), new ProductBeanDefaultComparator());
            productAdapter.clear();
            productAdapter.addAll(homeIndex.getProductList());
            productRecycler.setVisibility(productAdapter.getData().size() >= 2 ? View.VISIBLE : View.GONE);
            HomeIndexResponseBean.ProductBean.RecommendReason recommendReason = null;
            for (HomeIndexResponseBean.ProductBean bean : homeIndex.getProductList()) {
                if (bean.getIsDefault() == 1) {
                    recommendReason = bean.getRecommendReason();
                }
            }
            rulerView.setSpace(DensityUtil.dip2px(context, 10));
            productAdapter.setRecommendReason(recommendReason);
            if (PrefsUtil.getInt("product_tag") != item.getTag()) {
                selectedProduct = homeIndex.getProductList().get(0);
            } else if (selectedProduct == null) {
                selectedProduct = homeIndex.getProductList().get(0);
            }
            applyProduct();
            if (productAdapter.getData().size() == 2 && (PrefsUtil.getInt("product_tag") != item.getTag())) {
                PrefsUtil.putInt("product_tag", item.getTag());
                ProductDialog productListDialog = new ProductDialog();
                productListDialog.setProducts(homeIndex.getProductList());
                productListDialog.show(getChildFragmentManager(), ProductDialog.TAG);
            }
            HomeIndexResponseBean.ItemBean.RejectInfoBean rejectInfo = item.getRejectInfo();
            if (shouldShowReject(item.getRejectInfo())) {
                PrefsUtil.putString("fail_order_id", rejectInfo.getOrderId());
                new AlertFragmentDialog.AlertBuilder(activity)
                        .setCancelable(false)
                        .setContent(rejectInfo.getRejectMsg())
                        .setConfirmRes(R.string.sheet_dialog_ok)
                        .setOnConfirmListener(() -> onRejectConfirm(rejectInfo))
                        .build();
            } else {
                if (shouldShowGif()) {
                    showGif();
                } else {
                    requestMyLoans(true);
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    private void setupAgreement() {
        ck_agreement.setOnCheckedChangeListener(this::onAgreementCheckedChange);
        if (!AppUrlProvider.isEmpty(App.getInstance().getSignPicUrl())) {
            String agreeText = getString(R.string.i_have_read_and_agree_new);
            SpannableString spannableString = new SpannableString(agreeText);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    try {
                        openProtocolPage(confirmLoanBean.getProtocol_url() + "&insurance=0", "homepage");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(ContextCompat.getColor(context, R.color.theme_color));
                    paint.setUnderlineText(false);
                }
            }, agreeText.indexOf("(P"), agreeText.indexOf("n)") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    HasSignDialog hasSignDialog = new HasSignDialog(context);
                    hasSignDialog.setSignUrl(item.getSignPicUrl());
                    hasSignDialog.setOnSaveListener(this::onSignBitmap);
                    hasSignDialog.show();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(ContextCompat.getColor(context, R.color.theme_color));
                    paint.setUnderlineText(false);
                }

                private void onSignBitmap(Bitmap bitmap) {
                    presenter.saveSignImage(context, bitmap);
                }
            }, agreeText.indexOf("(k"), agreeText.indexOf("t)") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lAgreementTv.setText(spannableString);
            lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String agreeText = getString(R.string.i_have_read_and_agree);
            SpannableString spannableString = new SpannableString(agreeText);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    try {
                        openProtocolPage(confirmLoanBean.getProtocol_url() + "&insurance=0", "homepage");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(ContextCompat.getColor(context, R.color.theme_color));
                    paint.setUnderlineText(false);
                }
            }, agreeText.indexOf("("), agreeText.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lAgreementTv.setText(spannableString);
            lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ck_agreement.setChecked(!lAgreementTv.getText().toString().equals(getString(R.string.i_have_read_and_agree_new)));
    }

    private void onAgreementCheckedChange(CompoundButton button, boolean checked) {
        if (!AppUrlProvider.isEmpty(App.getInstance().getSignPicUrl())) {
            mTvRentBtn.setEnabled(true);
        } else {
            mTvRentBtn.setEnabled(checked && confirmLoanBean != null);
        }
    }

    private void showMoreAddGif() {
        gifLay.setVisibility(View.VISIBLE);
        gifGroup.setVisibility(View.GONE);
        moreAddGifGroup.setVisibility(View.VISIBLE);
        ViewUtil.animateHand(moreAddGifImgDo);
    }

    private void onRejectConfirm(HomeIndexResponseBean.ItemBean.RejectInfoBean rejectInfo) {
        if (rejectInfo.getJumpType() == 1) {
            openActivity(BindingBankActivity.class);
        }
        requestMyLoans(true);
    }

    private boolean shouldShowReject(HomeIndexResponseBean.ItemBean.RejectInfoBean rejectInfo) {
        return null != rejectInfo && rejectInfo.getJumpType() != 0
                && !PrefsUtil.getString("fail_order_id").equals(rejectInfo.getOrderId());
    }

    private boolean shouldShowGif() {
        if (null == homeIndex) return false;
        else {
            if (1 == homeIndex.getHasBorrow()) return false;
            else return PrefsUtil.getBoolean("gif_first", true);
        }
    }

    private boolean isBorrowResign() {
        return !AppUrlProvider.isEmpty(App.getInstance().getSignPicUrl());
    }

    private void goToInfoStep(String step) {
        if ("1".equals(step)) openActivity(PersonalInfoV2Activity.class);
        else if ("2".equals(step)) openActivity(NewAuthEmergencyContactActivity.class);
        else if ("3".equals(step)) openActivity(NewAirAuthenticationActivity.class);
        else openActivity(PerfectInformationActivity.class);
    }

    private void startUpgradeCountdown(long expiredAt) {
        if (upgradeExpireTime != expiredAt && upgradeTimer != null) {
            upgradeTimer.cancel();
            upgradeTimer = null;
        }
        if (upgradeTimer == null) {
            long time = expiredAt - System.currentTimeMillis();
            upgradeExpireTime = expiredAt;
            upgradeTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    upgradeCountdownTv.setText(PhoneUtil.formatSeconds(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    handler.sendEmptyMessage(msgRaiseRefresh);
                }
            };
            upgradeTimer.start();//开始计时
        }
    }

    private void showRepayDetail() {
        try {
            if (confirmLoanBean != null) {
                TrackUtil.trackRepayDetail("");
                PRepayDetailDialog repayDetailDialog = new PRepayDetailDialog();
                repayDetailDialog.setLoanBean(confirmLoanBean);
                if (!AppUrlProvider.isEmpty(couponUniqueId) && selectedCoupon != null) {
                    repayDetailDialog.setPrepaidAmount(selectedCoupon.getCouponAmount());
                }
                repayDetailDialog.setListener(new PRepayDetailDialog.RepayListener() {
                    @Override
                    public void onConfirm(boolean agreementChecked) {
                        eventFrom = "repay_popwindow";
                        if (AppUrlProvider.isEmpty(item.getCardId())) {
                            openActivity(BindingBankActivity.class);
                            return;
                        }
                        if (agreementChecked) {
                            new AlertFragmentDialog.AlertBuilder(activity)
                                    .setContentRes(R.string.agree_sign)
                                    .setCancelRes(R.string.not_allowed)
                                    .setConfirmText("Setuju dan Pinjam")
                                    .setOnConfirmListener(new AlertFragmentDialog.NegativeClickListener() {
                                        @Override
                                        public void onClick() {
                                            repayDetailDialog.setAgreementChecked(true);
                                            submitLoanApply();
                                            repayDetailDialog.dismiss();
                                        }
                                    }).build();
                        } else {
                            if (AppUrlProvider.isEmpty(App.getInstance().getSignPicUrl())) {
                                NewSignDialog signDialog = new NewSignDialog(context);
                                signDialog.setSignCallback(new NewSignDialog.SignCallback() {
                                    @Override
                                    public void onSigned(Bitmap bitmap) {
                                        presenter.uploadSign(context, bitmap, this::saveSignPath);
                                    }

                                    @Override
                                    public void onProtocolClick() {
                                        try {
                                            openProtocolPage(confirmLoanBean.getProtocol_url(), "sign");
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    private void saveSignPath(String signPath) {
                                        PrefsUtil.putString("sign_path", signPath);
                                        eventFrom = "sign";
                                        submitLoanApply();
                                    }
                                });
                                signDialog.show();
                            } else {
                                submitLoanApply();
                            }
                        }
                    }

                    @Override
                    public void onLinkClicked() {
                        HasSignDialog hasSignDialog = new HasSignDialog(context);
                        hasSignDialog.setSignUrl(item.getSignPicUrl());
                        hasSignDialog.setOnSaveListener(this::onSignBitmap);
                        hasSignDialog.show();
                    }

                    private void onSignBitmap(Bitmap bitmap) {
                        presenter.saveSignImage(context, bitmap);
                    }
                });
                repayDetailDialog.show(getChildFragmentManager(), PRepayDetailDialog.dialogTag);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void applyProduct() {
        try {
            confirmLoanBean = null;
            mTvRentBtn.setEnabled(false);
            productAdapter.setSelectedId(selectedProduct.getId());
            toDown.setVisibility(selectedProduct.getInstallments() == 1 ? View.GONE : View.VISIBLE);
            lbankLay.setVisibility(selectedProduct.getInstallments() == 1 ? View.VISIBLE : View.GONE);
            lNewDetailLay.setVisibility(View.GONE);
            minMoneyTv.setText(MoneyFormatter.format((int) (selectedProduct.getMinAmount() / 100L)));
            maxMoneyTv.setText(MoneyFormatter.format(Math.max((int) (selectedProduct.getMaxAmount() / 100L), (int) (selectedProduct.getMinAmount() / 100L))));
            loanDays = selectedProduct.getLoanDay();
            loanDayTv.setText(loanDays + " hari");
            if ((int) (selectedProduct.getAvailableAmount() / 100L) == amount) {
                handler.removeCallbacks(amountRunnable);
                handler.postDelayed(amountRunnable, 800L);
            }
            rulerView.setRange((int) (selectedProduct.getMinAmount() / selectedProduct.getPace()), (int) (selectedProduct.getMaxAmount() / selectedProduct.getPace()), (int) (selectedProduct.getAvailableAmount() / selectedProduct.getPace()), Math.max((int) (selectedProduct.getAvailableAmount() / selectedProduct.getPace()), (int) (selectedProduct.getMinAmount() / selectedProduct.getPace())));
            updatePayAmount(selectedCoupon);
            TrackUtil.trackProduct(String.valueOf(selectedProduct.getId()), String.valueOf(amount), "");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void showNewCountdown() {
        long intervalMs = (item.getCreditTime() + 7200000L) - System.currentTimeMillis();
        if (intervalMs > 0) {
            lTimeLay.setVisibility(View.VISIBLE);
            List<TextView> timeTvList = new ArrayList<>();
            timeTvList.add(newTimeTv1);
            timeTvList.add(newTimeTv2);
            timeTvList.add(newTimeTv3);
            timeTvList.add(newTimeTv4);
            timeTvList.add(newTimeTv5);
            timeTvList.add(newTimeTv6);
            presenter.startCreditCountdown(item.getCreditTime() + 7200000L - System.currentTimeMillis(), timeTvList, lTimeLay);
        } else {
            presenter.cancelCountdown();
            lTimeLay.setVisibility(View.GONE);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTvRentBtn.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dp2px(lTimeLay.getVisibility() == View.VISIBLE ? 34 : 15);
        mTvRentBtn.setLayoutParams(layoutParams);
        ViewUtil.animateButton(leanBtnLay);
    }

    private void bindLoanStatus() {
        try {
            if (!orderTv.getText().equals(currentLoan.getOutTradeNo())) {
                orderMatched = false;
            }
            signGroup.setVisibility(View.GONE);
            upgradeGroup.setVisibility(View.GONE);
            toBankBtn.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        orderTv.setText(currentLoan.getOutTradeNo());
        leadWayAdapter.clear();
        leadWayAdapter.addAll(currentLoan.getStepInfos());
        lendWayRecycler.setVisibility(View.GONE);
        leadMoreImg.setImageResource(R.drawable.i_to_more);
        phoneTv.setText(AppUrlProvider.getServicePhone());
        whatsappTv.setText(AppUrlProvider.getWhatsapp());
        PhoneUtil.underline(phoneTv);
        PhoneUtil.underline(whatsappTv);
        if (currentLoan.getStatus() == -10 && item.getNeedRebind() == 1) {
            lendSTv.setText(R.string.lend_s_loan_err);
            lendSBodyTv.setText(getString(R.string.lend_s_loan_err_body, item.getBankName() + " " + item.getBankCard()));
            toBankBtn.setText("Ganti rekening");
            toBankBtn.setVisibility(View.VISIBLE);
            customerServiceLay.setVisibility(View.GONE);
            highlightBankName();
            return;
        }
        if (!currentLoan.getId().equals(PrefsUtil.getString("loading_err")) && isLoanActive(currentLoan)) {
            if (!ActivityStack.getInstance().contains(LendLoadingActivity.class)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", currentLoan.getId());
                bundle.putString("url", currentLoan.getProtocolUrl());
                openActivity(LendLoadingActivity.class, bundle);
            }
            return;
        }
        if (currentLoan.getSignFlag() == 1) {
            signGroup.setVisibility(View.VISIBLE);
            if (AppUrlProvider.isEmpty(item.getBankName())) {
                lendSBodyTv.setText(currentLoan.getSignMessage().replace("Pengajuan pinjaman lolos! Tinggal satu tahap akhir!<br />", ""));
            } else
                lendSBodyTv.setText(currentLoan.getSignMessage().replace("Pengajuan pinjaman lolos! Tinggal satu tahap akhir!<br />", "") + "Akun Penerima Dana:" + item.getBankName() + " " + item.getBankCard());
            long left = currentLoan.getSignExpiredAt() - System.currentTimeMillis();
            if (left > 0) {
                if (signTimer == null) {
                    signTimer = new CountDownTimer(left, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            signCountdownTv.setText(PhoneUtil.formatSeconds(millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            refreshHome();
                        }
                    };
                    signTimer.start();
                }
            } else {
                signTimeLay.setVisibility(View.GONE);
            }
        } else {
            signGroup.setVisibility(View.GONE);
            if (signTimer != null) {
                signTimer.cancel();
                signTimer = null;
            }
        }
        if (currentLoan.getRaiseFlag() == 1) {
            if (currentLoan.getRaiseInfo().getExpiredAt() < System.currentTimeMillis()) {
                upgradeGroup.setVisibility(View.GONE);
                handler.removeMessages(msgRaiseRefresh);
                handler.sendEmptyMessageDelayed(msgRaiseRefresh, 30 * 1000);
                upgradeTimeLay.setVisibility(View.GONE);//升额过期
            } else {
                handler.removeMessages(msgRaiseRefresh);
                if (currentLoan.getRaiseInfo().getExpiredAt() > System.currentTimeMillis())
                    startUpgradeCountdown(currentLoan.getRaiseInfo().getExpiredAt());
                if (!currentLoan.getId().equals(PrefsUtil.getString("raise_close"))) {
                    if (!currentLoan.getId().equals(PrefsUtil.getString("raise_dialog_close"))) {
                        PrefsUtil.putString("raise_dialog_close", currentLoan.getId());
                        ToastUtil.show("Selamat! Peninjauan lolos!");
                    }
                    upgradeGroup.setVisibility(View.VISIBLE);
                    HomeIndexResponseBean.ItemBean.MyLoansBean.RaiseInfoBean raiseInfo = currentLoan.getRaiseInfo();
                    if (AppUrlProvider.isEmpty(item.getBankName()))
                        lendSBodyTv.setText(raiseInfo.getRaiseComments().replace("Peninjauan lolos. ", ""));
                    else
                        lendSBodyTv.setText(raiseInfo.getRaiseComments().replace("Peninjauan lolos. ", "") + "Akun Penerima Dana:" + item.getBankName() + " " + item.getBankCard());
                    upgradeBtn.setText(String.format(getString(R.string.lean_money), MoneyFormatter.formatLong(raiseInfo.getRaiseAmount())));
                    recallUpgradeBtn.setText(String.format(getString(R.string.lean_money), MoneyFormatter.formatLong(currentLoan.getLoanMoney())));

                    if (raiseInfo.getCoupon() != null) {
                        upgradeCoupon.setVisibility(View.VISIBLE);
                        upgradeCoupon.setText("Bisa menggunakan kupon Rp" + MoneyFormatter.format(raiseInfo.getCoupon().getCouponAmount()));
                    } else {
                        upgradeCoupon.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) upgradeBtn.getLayoutParams();
                    layoutParams.topMargin = DensityUtil.dp2px(raiseInfo.getCoupon() != null ? 3 : 12);
                    upgradeBtn.setLayoutParams(layoutParams);
                } else upgradeGroup.setVisibility(View.GONE);
            }
        } else {
            if (upgradeGroup.getVisibility() == View.VISIBLE) {
                upgradeGroup.setVisibility(View.GONE);
                if (moneyDialog != null && moneyDialog.isShowing()) {
                    moneyDialog.cancel();
                    moneyDialog = null;
                }
                if (upgradeTimer != null) {
                    upgradeTimer.cancel();
                    upgradeTimer = null;
                }
            }
        }
        customerServiceLay.setVisibility(upgradeGroup.getVisibility() == View.VISIBLE || signGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (customerServiceLay.getVisibility() == View.GONE) {
            lendSTv.setText(R.string.lend_s_upgrade);
        } else if ((currentLoan.getStatus() == 20 || currentLoan.getStatus() == 22) && AppUrlProvider.isEmpty(item.getBankName())) {
            lendSTv.setText(R.string.lend_s_bank);
            lendSBodyTv.setText(R.string.lend_s_bank_body);
            toBankBtn.setText("Sinkronkan rekening");
            toBankBtn.setVisibility(View.VISIBLE);
            customerServiceLay.setVisibility(View.GONE);
            return;
        } else if (currentLoan.getStatus() == 0 || currentLoan.getStatus() == 1 || currentLoan.getStatus() == 2) {
            lendSTv.setText(R.string.lend_s_review);
            lendSBodyTv.setText(getString(R.string.lend_s_review_body, item.getBankName() + " " + item.getBankCard()));
        } else if (currentLoan.getStatus() == 20 || currentLoan.getStatus() == 22 || (currentLoan.getStatus() == -10 && item.getNeedRebind() == 0)) {
            lendSTv.setText(R.string.lend_s_loan);
            lendSBodyTv.setText(getString(R.string.lend_s_review_body, item.getBankName() + " " + item.getBankCard()));
        }
        highlightBankName();
        if (customerServiceLay.getVisibility() == View.VISIBLE) {
            handler.removeMessages(msgRaiseRefresh);
            handler.sendEmptyMessageDelayed(msgRaiseRefresh, 30 * 1000);
        }
        if (signGroup.getVisibility() == View.VISIBLE) {
            handler.removeMessages(msgRaiseRefresh);
            handler.sendEmptyMessageDelayed(msgRaiseRefresh, 30 * 1000);
        }
    }

    private void highlightBankName() {
        String body = lendSBodyTv.getText().toString();
        if (!AppUrlProvider.isEmpty(item.getBankName()) && body.contains(item.getBankName())) {
            TextColorUtil.setColor(context, lendSBodyTv, body.indexOf(item.getBankName()), body.length(), R.color.theme_color);
        }
    }

    private void applyPlusLoan(HomeIndexResponseBean.ItemBean.PlusLoanInfoBean plusLoanInfoBean) {
        presenter.confirmPlusLoan(plusLoanInfoBean.getPlusId(), String.valueOf(selectedProduct.getId()), String.valueOf(selectedProduct.getLoanDay()), String.valueOf(plusLoanInfoBean.getLoanType()));
    }

    private void applyPlusLoanMore(HomeIndexResponseBean.ItemBean.PlusLoanInfoBean plusLoanInfoBean) {
        presenter.confirmPlusLoan(plusLoanInfoBean.getPlusId(), String.valueOf(selectedProduct.getId()), String.valueOf(selectedProduct.getLoanDay()), String.valueOf(plusLoanInfoBean.getLoanType()));
    }

    private void onLoanPageSelected(int i) {
        addRecycler.setCurrentItem(i);
        addShowLoanItemTv.setText("Pinjaman ke " + (i + 1));
        updateRepayTip(loanAdapter.getData().get(i));
    }

    private void openCouponPage() {
        openActivity(CouponActivity.class);
    }

    private void openProtocolPage(String url, String from) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("event",
                "loan_con_loanterm");
        intent.putExtra("eventFrom", from);
        startActivity(intent);
    }

    private void onRentClick() {
        try {
            eventFrom = "homepage";
            if (!App.getInstance().isLogin()) {
                App.toLogin(activity);
            } else {
                if (AppUrlProvider.isEmpty(item.getCardId())) {
                    openActivity(BindingBankActivity.class);
                } else {
                    if (1 == item.getVerify_loan_pass()) {
                        if (!ck_agreement.isChecked()) {
                            if (!AppUrlProvider.isEmpty(item.getSignPicUrl())) {
                                new AlertFragmentDialog.AlertBuilder(activity)
                                        .setContentRes(R.string.agree_sign)
                                        .setCancelRes(R.string.not_allowed)
                                        .setConfirmText("Setuju dan Pinjam")
                                        .setOnConfirmListener(new AlertFragmentDialog.NegativeClickListener() {
                                            @Override
                                            public void onClick() {
                                                ck_agreement.setChecked(true);
                                                handler.postDelayed(this::performRentClick, 400);
                                            }

                                            private void performRentClick() {
                                                mTvRentBtn.performClick();
                                            }
                                        }).build();
                            } else {
                                ToastUtil.showRes(R.string.loan_agree);
                            }
                            return;
                        }
                        if (AppUrlProvider.isEmpty(item.getSignPicUrl())) {
                            NewSignDialog signDialog = new NewSignDialog(context);
                            signDialog.setSignCallback(new NewSignDialog.SignCallback() {
                                @Override
                                public void onSigned(Bitmap bitmap) {
                                    presenter.uploadSign(context, bitmap, this::saveSignPath);
                                }

                                @Override
                                public void onProtocolClick() {
                                    try {
                                        openProtocolPage(confirmLoanBean.getProtocol_url(), "sign");
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                private void saveSignPath(String fileId) {
                                    PrefsUtil.putString("sign_path", fileId);
                                    eventFrom = "sign";
                                    submitLoanApply();
                                }
                            });
                            signDialog.show();
                        } else {
                            submitLoanApply();
                        }
                    } else if ("1".equals(item.getReviewing_status())) {
                        startIntent(new Intent(activity, PerfectInformationActivity.class));
                    } else {
                        ToastUtil.show("Sedang diproses");
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void submitLoanApply() {
        try {
            String latitude;
            String longitude;
            if (location != null) {
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
            } else {
                latitude = "";
                longitude = "";
            }
            presenter.applyLoan(selectedProduct != null ? String.valueOf(selectedProduct.getId()) : "", String.valueOf(amount), String.valueOf(loanDays), latitude, longitude, deviceId,
                    PhoneUtil.getClientInfo(context), String.valueOf(DeviceState.get(context)), couponUniqueId, String.valueOf(0));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            TrackUtil.trackApply(eventFrom, "");
        }
    }

    @Override
    public void onError(String str, String action) {
        if ("index".equals(action)) {
            ToastUtil.show(str);
            showLoadError(str);
        } else if ("failed".equals(action)) {
            refreshHome();
        } else if ("toLoan".equals(action)) {
            new AlertFragmentDialog.AlertBuilder(activity)
                    .setContent(str)
                    .setConfirmText("OK")
                    .build();
        } else {
            ToastUtil.show(str);
        }
    }

    @Override
    public void onHomeIndex(HomeIndexResponseBean indexBean) {
        lastRefreshTime = System.currentTimeMillis();
        homeIndex = indexBean;
        mLoadingLayout.setStatus(0);
        item = indexBean.getItem();
        bindIndexData();
    }

    private void bindIndexData() {
        presenter.showBadDebt(TKBTv, context, homeIndex.getBadDebtInfo());
        GlobalConfig.skipAgreementPopup = item.getAgreement_popup() != 1;
        if (!App.getInstance().isLogin()) {
            showStatusView(unLoginLay);
            return;
        }
        if (item.getInfo_status() == 0) {
            showStatusView(unLoginLay);
            return;
        }
        PrefsUtil.putBoolean("verify_loan_pass", true);
        if (item.getVerify_loan_pass() != 1) {
            showStatusView(noAvailableLay);
            return;
        }
        App.getInstance().setSignPicUrl(item.getSignPicUrl());
        showLoanStatus();
    }

    @Override
    public void onTopComments(List<TopCommentBean.CommentBean> list) {
        if (!list.isEmpty()) {
            TopCommentBean.CommentBean bean = list.get(0);
            reviewAdapter.clear();
            list.add(bean);
            reviewAdapter.addAll(list);
        }
        reviewLay.setVisibility(reviewAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        if (!reviewAdapter.getData().isEmpty()) {
            presenter.startAutoScroll(reviewRecycler, reviewAdapter);
        }
        minRateTv.setFocusable(true);
        minRateTv.setFocusableInTouchMode(true);
        minRateTv.requestFocus();
    }

    @Override
    public void onPlusLoanConfirm(PlusLoanConfirmBean.ConfirmBean confirmBean) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("plusId", item.getPlusLoanInfo().getPlusId());
            bundle.putString("plusLoanInfo", JsonUtil.toJson(item.getPlusLoanInfo()));
            bundle.putSerializable("data", confirmBean);
            openActivity(LoanConfirmTimeActivity.class, bundle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApplyLoanSuccess(ApplyLoanBean applyLoanBean) {
        presenter.cancelCountdown();
        Map<String, Object> map = new HashMap<>();
        map.put("af_success", Boolean.TRUE);
        map.put("device_id", DeviceUtil.getDeviceId(context));
        map.put("app_version", DeviceUtil.getVersionName(App.getAppContext()));
        AppsFlyerLib.getInstance().logEvent(App.getAppContext(), "applyloan", map);
        AnalyticsUtil.logEvent(context, "fire_applyloan");
        TrackUtil.trackLoanPage(System.currentTimeMillis(), "");
        try {
            EventBus.getDefault().removeStickyEvent(LoanStepEvent.class);
            EventBus.getDefault().post(new LoanStepEvent(2));
            Bundle bundle = new Bundle();
            if (null != applyLoanBean && null != applyLoanBean.getItem()) {
                presenter.startSign(applyLoanBean.getItem().getOrder_id(), PrefsUtil.getString("sign_path"), isBorrowResign() ? "borrow_resign" : "borrow");
                bundle.putString("google_evaluate_addr", applyLoanBean.getItem().getGoogle_evaluate_addr());
                bundle.putString("orderId", applyLoanBean.getItem().getOrder_id());
            }
            openActivity(LendLoadingActivity.class, bundle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailed(int i, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onFitCoupons(CouponListBean bean) {
        reportLoanFire();
        couponCount = 0;
        if (null != bean.getList() && !bean.getList().isEmpty()) {
            for (CouponListBean.CouponBean couponBean : bean.getList()) {
                if (couponBean.isFit()) couponCount++;
            }
            if (bean.getList().get(0).isFit()) {
                selectedCoupon = bean.getList().get(0);
                couponUniqueId = selectedCoupon.getCouponUniqueId();
                updatePayAmount(selectedCoupon);
                return;
            }
        }
        updateCouponText();
        couponUniqueId = "";
    }

    private void reportLoanFire() {
        if (mLlLoanContent.getVisibility() != View.VISIBLE) return;
        try {
            AnalyticsUtil.logEvent(context, "fire_to_loan");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            presenter.getConfirmLoan(selectedProduct != null ? String.valueOf(selectedProduct.getId()) : "", String.valueOf(amount), String.valueOf(loanDays), "2");
            NotificationManagerCompat.from(activity).cancelAll();
        }
    }

    @Override
    public void onOtherLoansFailed(String response) {
        if (--page == 0) page = 1;
    }

    private void requestLocation() {
        LocationHelper.getInstance().requestLocation(this::onLocationChanged);
    }

    private void onLocationChanged(Location location) {
        this.location = location;
        if (null != location) {
            locationPresenter.uploadLocation(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), "", DateUtil.format(DateUtil.DATE_TIME_PATTERN, location.getTime()));
        }
    }

    @Override
    public void onRaiseResult(String source, RaiseBean raiseBean) {
        if (raiseBean.getResult() == 1 || raiseBean.getResult() == 0) {
            PrefsUtil.putString("raise_close", source);
            upgradeGroup.setVisibility(View.GONE);
            try {
                if (raiseBean.getSignStatus() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", currentLoan.getProtocolUrl());
                    bundle.putString("orderId", source);
                    openActivity(LendSignActivity.class, bundle);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        presenter.getHomeIndex(false);
    }

    @Override
    public void onConfirmLoan(ConfirmLoanBean confirmLoanBean) {
        this.confirmLoanBean = confirmLoanBean;
        if (!AppUrlProvider.isEmpty(App.getInstance().getSignPicUrl())) {
            mTvRentBtn.setEnabled(true);
            return;
        }
        mTvRentBtn.setEnabled(ck_agreement.isChecked());
    }

    private void onAmountChanged() {
        try {
            if (App.getInstance().getCouponFlag() == 1) {
                presenter.getFitCoupons(String.valueOf(amount));
                return;
            }
            reportLoanFire();
        } finally {
            TrackUtil.trackAmount(selectedProduct != null ? String.valueOf(selectedProduct.getId()) : "", String.valueOf(amount), "");
        }
    }

    @Override
    public void onTokenInvalid() {
        App.toLogin(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (noAvailableLay.getVisibility() == View.VISIBLE) {
            if (avLoadingGroup.getVisibility() == View.VISIBLE) {
                radarView.startScan();
            }
        }
        if (mLlLoanContent.getVisibility() == View.VISIBLE) {
            if (!couponPicking && System.currentTimeMillis() - lastRefreshTime > 4000)
                refreshHome();
        } else {
            if (System.currentTimeMillis() - lastRefreshTime > 4000)
                refreshHome();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        radarView.stopScan();
        if (mLlLoanContent.getVisibility() == View.VISIBLE) TrackUtil.trackLoanPage(System.currentTimeMillis(), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (repayPresenter != null) {
            repayPresenter.detachView();
        }
        if (raisePresenter != null) {
            raisePresenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        instance = null;
    }

    @Override
    public void onLocationUploaded() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListRefreshEvent repayEvent) {
        if (repayEvent.getType() == 2 || repayEvent.getType() == 0 || repayEvent.getType() == 12 || repayEvent.getType() == 6 || repayEvent.getType() == 1) {
            refreshHome();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewCouponThread(NewCouponEvent couponEvent) {
        if (App.getInstance().getCouponFlag() == 1) {
            if (AppUrlProvider.isEmpty(PrefsUtil.getString("top_banner"))) {
                couponImg.setVisibility(View.GONE);
                return;
            }
            if (unLoginLay.getVisibility() == View.VISIBLE) {
                couponImg.setVisibility(View.VISIBLE);
                ImageLoader.load(context, PrefsUtil.getString("top_banner"), couponImg);
            }
        } else {
            couponImg.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceEventThread(ServiceEvent serviceEvent) {
        if (addloanLay.getVisibility() == View.VISIBLE) {
            phoneTv.setText(AppUrlProvider.getServicePhone());
            whatsappTv.setText(AppUrlProvider.getWhatsapp());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationRefreshThread(LocationRefreshEvent locationRefreshEvent) {
        if (mLlLoanContent.getVisibility() == View.VISIBLE) {
            requestLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainRefreshThread(MainRefreshEvent mainRefreshEvent) {
        refreshHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationRefresh(AuthRefreshEvent authRefreshEvent) {
        refreshHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponStatusThread(CouponStatusEvent couponStatusEvent) {
        if (mLlLoanContent.getVisibility() == View.VISIBLE) {
            if (!couponChecked) {
                requestMyLoans(true);
            }
        }
        if (mLlSurplusStatus.getVisibility() == View.VISIBLE || addloanLay.getVisibility() == View.VISIBLE) {
            if (!couponChecked) {
                requestMyLoans(false);
            }
        }
    }

    private void requestMyLoans(boolean coupon) {
        if (App.getInstance().getCouponFlag() == 1) presenter.getCoupons(String.valueOf(0), String.valueOf(1), String.valueOf(20), coupon);
    }

    @Override
    public void onCouponList(CouponListBean bean, boolean toLoan) {
        couponChecked = true;
        if (null != bean.getList() && !bean.getList().isEmpty()) {
            List<CouponListBean.CouponBean> couponBeans = new ArrayList<>();
            String lastTime = PrefsUtil.getString("last_time" + App.getInstance().getUid());
            String startTime = lastTime;
            for (CouponListBean.CouponBean productBean : bean.getList()) {
                if (AppUrlProvider.isEmpty(startTime)) startTime = productBean.getStartTime();
                if (DateUtil.parse(DateUtil.DATE_TIME_PATTERN, productBean.getStartTime()) > DateUtil.parse(DateUtil.DATE_TIME_PATTERN, startTime)) {
                    startTime = productBean.getStartTime();
                }
                if (AppUrlProvider.isEmpty(lastTime)) {
                    couponBeans.add(productBean);
                } else {
                    if (DateUtil.parse(DateUtil.DATE_TIME_PATTERN, productBean.getStartTime()) > DateUtil.parse(DateUtil.DATE_TIME_PATTERN, lastTime))
                        couponBeans.add(productBean);
                }
            }
            if (!couponBeans.isEmpty()) {
                PrefsUtil.putString("last_time" + App.getInstance().getUid(), startTime);
                PrefsUtil.putString("coupon_toloan", App.getInstance().getUid() + DateUtil.format(DateUtil.DAY_PATTERN, System.currentTimeMillis()));
                if (toLoan) {
                    new CouponDialog.Builder(activity)
                            .setCoupons(couponBeans)
                            .setOnConfirmListener(this::bindCardIfNeeded)
                            .build();
                } else {
                    new CouponDialog.Builder(activity)
                            .setCoupons(couponBeans)
                            .setButtonText(getString(R.string.look))
                            .setOnConfirmListener(this::openCouponPage).build();
                }
            } else {
                if (null != item.getCoupon() && !(App.getInstance().getUid() + DateUtil.format(DateUtil.DAY_PATTERN, System.currentTimeMillis())).equals(PrefsUtil.getString("coupon_toloan"))) {
                    PrefsUtil.putString("coupon_toloan", App.getInstance().getUid() + DateUtil.format(DateUtil.DAY_PATTERN, System.currentTimeMillis()));
                    String amount = MoneyFormatter.format(item.getCoupon().getCouponAmount());
                    new CouponDialog2.Builder(activity)
                            .setAmount(amount)
                            .setOnConfirmListener(this::bindCardForCoupon)
                            .build();
                }
            }
        }
    }

    @Override
    public void onOtherLoans(OtherLeanBean item) {
        if (item.getPageNo() == 1) {
            otherAdapter.clear();
        }
        otherAdapter.addAll(item.getList());
        mScrollView.setCanLoad(item.getTotal() > otherAdapter.getData().size());
        otherEndTv.setVisibility(otherAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        if (item.getTotal() > otherAdapter.getData().size()) {
            otherEndTv.setText("-Tarik ke bawah untuk memuat lebih banyak-");
        } else {
            otherEndTv.setText("-Sudah paling akhir-");
        }
    }

    @Override
    public void onCreditInProcess(CreditInProcessBean bean) {
        handler.removeMessages(msgCreditCheck);
        if (1 == bean.getCreditInProcess()) {
            showStatusView(inloadingLay);
            handler.sendEmptyMessageDelayed(msgCreditCheck, 10 * 1000);
        } else {
            presenter.getHomeIndex(false);
        }
    }

    @Override
    public void onRejectTip(String tips, String url) {
        new AlertFragmentDialog.AlertBuilder(activity)
                .setCancelable(false)
                .setContent(tips)
                .setConfirmRes(R.string.sheet_dialog_ok)
                .setOnConfirmListener(() -> openUrl(url))
                .build();
    }

    @Override
    public void onRealProcess(RealProcessBean bean) {
        if (bean.getStatus() == 0) {
            handler.removeMessages(msgRealProcess);
            handler.sendEmptyMessageDelayed(msgRealProcess, 15 * 1000);
        } else refreshHome();
    }

    @Override
    public void onActionSuccess(String desens) {
        ToastUtil.show(desens);
        refreshHome();
    }

    @Override
    public void onLoadMoreFinish() {
        mScrollView.resetLoadingState();
        handler.postDelayed(App::hideLoading, 800);
    }

    @Override
    public void stopLoading() {
        App.hideLoading();
        if (mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onOrderDetail(OrderBean order, String method) {
        try {
            String payUrl = "";
            if ("renewalAlfamart".equals(method)) {
                HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.RenewalInfoBean renewalInfo = selectedLoan.getRepaymentInfo().getRenewalInfo();
                payUrl = AppUrlProvider.getH5Url("store-repayment.html") + "?id=" + order.getOrderId() +
                        "&orderCount=" + item.getMyLoans().size() + "&renewalId=" + order.getRenewalId() + "&needPay=" + renewalInfo.getToPayAmount() + "&backBankCd=" + AppUrlProvider.nullToEmpty(order.getBackBankCd()) + "&backBankNo=" + AppUrlProvider.nullToEmpty(order.getBackBankNo()) + "&selfBankCd=" + order.getSelfBankCd() + "&loansMoney=" + order.getLoanAmount() + "&backChannel=" + order.getBackChannel() + "&repayTime=" + order.getRepayTime() + "&alfamartOpen=" + order.getAlfamartOpen() + "&step=1";
            }
            if ("renewalBank".equals(method)) {
                HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.RenewalInfoBean renewalInfo = selectedLoan.getRepaymentInfo().getRenewalInfo();
                payUrl = AppUrlProvider.getH5Url("bankRepayment.html") + "?id=" + order.getOrderId() +
                        "&orderCount=" + item.getMyLoans().size() + "&renewalId=" + order.getRenewalId() + "&needPay=" + renewalInfo.getToPayAmount() + "&backBankCd=" + AppUrlProvider.nullToEmpty(order.getBackBankCd()) + "&backBankNo=" + AppUrlProvider.nullToEmpty(order.getBackBankNo()) + "&selfBankCd=" + order.getSelfBankCd() + "&loansMoney=" + order.getLoanAmount() + "&backChannel=" + order.getBackChannel() + "&repayTime=" + order.getRepayTime() + "&alfamartOpen=" + order.getAlfamartOpen() + "&step=1";
            }
            if (AppUrlProvider.isEmpty(payUrl)) {
                payUrl = order.getRenewalUrl() + "?id=" + order.getOrderId() +
                        "&orderCount=" + item.getMyLoans().size() + "&renewalId=" + order.getRenewalId() + "&backBankCd=" + AppUrlProvider.nullToEmpty(order.getBackBankCd()) + "&backBankNo=" + AppUrlProvider.nullToEmpty(order.getBackBankNo()) + "&selfBankCd=" + order.getSelfBankCd() + "&loansMoney=" + order.getLoanAmount() + "&backChannel=" + order.getBackChannel() + "&repayTime=" + order.getRepayTime() + "&alfamartOpen=" + order.getAlfamartOpen() + "&step=1";
            }
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", payUrl);
            startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotice(String message) {
        if (null != item) {
            App.showNotice(activity, message);
        }
    }

    private boolean isLoanActive(HomeIndexResponseBean.ItemBean.MyLoansBean myLoansBean) {
        if (myLoansBean.getStatus() == 22) return false;
        if (myLoansBean.getStatus() == 20) {
            if (myLoansBean.getRaiseFlag() == 1) return false;
            else if (myLoansBean.getRaiseFlag() == 2) return false;
        }
        return myLoansBean.getStatus() >= 0;
    }

    private void openRepayDialog(HomeIndexResponseBean.ItemBean.MyLoansBean item, long needPay) {
        RepayDetailDialog detailDialog = new RepayDetailDialog();
        detailDialog.setLoan(item);
        detailDialog.setLimit(needPay);
        detailDialog.setListener(new RepayDetailDialog.RepayDetailListener() {
            @Override
            public void onPayAll() {
                selectedLoan = item;
                repayType = 3;
                repayPresenter.getRepaymentList();
            }

            @Override
            public void onInstallment(boolean bankCard) {
                selectedLoan = item;
                if (bankCard) {
                    repayType = 1;
                } else {
                    repayType = 2;
                }
                repayPresenter.getRepaymentList();
            }

            @Override
            public void onRenewal() {
                selectedLoan = item;
                try {
                    repayPresenter.getOrderDetail(selectedLoan.getId(), "");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        detailDialog.show(getChildFragmentManager(), RepayDetailDialog.TAG);
    }

    @Override
    public void onSignStart(String a, SignStartBean signStartBean, String sid, String from) {
        presenter.startSign(a, sid, from);
    }

    @Override
    public void onSignFailed() {
        PrefsUtil.putString("sign_path", "");
        SignUtil.clear(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCoupon) {
                try {
                    couponUniqueId = data.getStringExtra("couponUniqueId");
                    String couponBeanString = data.getStringExtra("couponBean");
                    if (!AppUrlProvider.isEmpty(couponBeanString)) {
                        selectedCoupon = JsonUtil.fromJson(couponBeanString, CouponListBean.CouponBean.class);
                    } else {
                        selectedCoupon = null;
                    }
                    handler.postDelayed(this::resetCouponPicking, 1000);
                    updatePayAmount(selectedCoupon);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void resetCouponPicking() {
        couponPicking = false;
    }

    @Override
    public void onSignSuccess() {
        try {
            ToastUtil.show("Tanda tangan berhasil");
            EventBus.getDefault().removeStickyEvent(MainRefreshEvent.class);
            EventBus.getDefault().post(new MainRefreshEvent());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgRaiseRefresh -> presenter.getHomeIndex(false);
                case msgCreditCheck -> presenter.checkCreditProcess();
                case msgRealProcess -> presenter.checkRealVerify();
                default -> {
                }
            }
        }
    };
    private long lastRefreshTime;

    @Override
    public void onLoadMore() {
        if (fail_other_lay.getVisibility() == View.VISIBLE) {
            presenter.getOtherLoans(++page, 10);
        }
    }

    @Override
    public void onRepaymentList(RepaymentItemBean data) {
        try {
            RepaymentListBean repaymentListBean = null;
            for (RepaymentListBean repaymentListBean1 : data.getList()) {
                if (repaymentListBean1.getAsset_order_id().equals(selectedLoan.getId()))
                    repaymentListBean = repaymentListBean1;
            }
            String payLink = repaymentListBean.getUrl();
            Intent intent = new Intent(context, WebViewActivity.class);
            if (extraAmount != 0) {
                long currentAmount = extraAmount + (item.getAmount_max() / 100L);
                intent.putExtra("url", payLink + "&repayType=" + repayType + "&nextAmount=" + currentAmount + "&orderCount=" + item.getMyLoans().size());
            } else {
                intent.putExtra("url", payLink + "&repayType=" + repayType + "&nextAmount=0" + "&orderCount=" + item.getMyLoans().size());
            }
            startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNeedRefresh() {
        refreshHome();
    }

    @Override
    public void onLowerConfirmSuccess(LowerBean bean, String api) {
        refreshHome();
    }

    private Runnable amountRunnable = this::onAmountChanged;
}
