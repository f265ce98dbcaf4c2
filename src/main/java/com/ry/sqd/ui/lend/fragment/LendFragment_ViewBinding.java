package com.ry.sqd.ui.lend.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ry.sqd.widget.LockableScrollView;
import com.ry.sqd.widget.RadarView;
import com.ry.sqd.widget.SuspensionView;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.ry.sqd.widget.ruler.RulerView;
import com.ry.sqd.widget.tab.TopTabView;
import com.stanfordtek.pinjamduit.R;

public class LendFragment_ViewBinding implements Unbinder {
  private LendFragment target;
  private View helpImgView;
  private View msgImgView;
  private View tipsView;
  private View feedbackImgView;
  private View loadbtnView;
  private View authErrBtnView;
  private View unBtnView;
  private View tvRentBtnView;
  private View upgradeBtnLayView;
  private View recallUpgradeBtnView;
  private View leadMoreLayView;
  private View toSignView;
  private View toBankBtnView;
  private View lbankLayView;
  private View gifLayView;
  private View couponImgView;
  private View phoneTvView;
  private View whatsappTvView;
  private View cardBtnView;
  private View moreTabLayView;
  private View toDownView;
  private View toNewUpView;
  private View lNewDetailLayView;
  private View toAddBtnView;
  private View lcouponLayView;

  @UiThread
  public LendFragment_ViewBinding(LendFragment target, View source) {
    this.target = target;

    View view;
    target.noAvailableLay = Utils.findRequiredViewAsType(source, R.id.noAvailableLay, "field 'noAvailableLay'", ConstraintLayout.class);
    target.authErr = Utils.findRequiredViewAsType(source, R.id.authErr, "field 'authErr'", TextView.class);
    target.authErrGroup = Utils.findRequiredViewAsType(source, R.id.authErrGroup, "field 'authErrGroup'", Group.class);
    target.avLoadingGroup = Utils.findRequiredViewAsType(source, R.id.avLoadingGroup, "field 'avLoadingGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.cardBtn, "field 'cardBtn' and method 'onClick'");
    target.cardBtn = Utils.castView(view, R.id.cardBtn, "field 'cardBtn'", TextView.class);
    cardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unLoginLay = Utils.findRequiredViewAsType(source, R.id.unLoginLay, "field 'unLoginLay'", RelativeLayout.class);
    target.unTip = Utils.findRequiredViewAsType(source, R.id.unTip, "field 'unTip'", TextView.class);
    target.unMoneyTv = Utils.findRequiredViewAsType(source, R.id.unMoneyTv, "field 'unMoneyTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.calendarTv = Utils.findRequiredViewAsType(source, R.id.calendarTv, "field 'calendarTv'", TextView.class);
    target.minRateTv = Utils.findRequiredViewAsType(source, R.id.minRateTv, "field 'minRateTv'", TextView.class);
    target.unBtnLay = Utils.findRequiredViewAsType(source, R.id.unBtnLay, "field 'unBtnLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.unBtn, "field 'unBtn' and method 'onClick'");
    target.unBtn = Utils.castView(view, R.id.unBtn, "field 'unBtn'", TextView.class);
    unBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponImg, "field 'couponImg' and method 'onClick'");
    target.couponImg = Utils.castView(view, R.id.couponImg, "field 'couponImg'", ImageView.class);
    couponImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainTopImg = Utils.findRequiredViewAsType(source, R.id.mainTopImg, "field 'mainTopImg'", ImageView.class);
    target.mLlStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'mLlStatusContent'", LinearLayout.class);
    target.mLlLoanContent = Utils.findRequiredViewAsType(source, R.id.ll_loan_content, "field 'mLlLoanContent'", LinearLayout.class);
    target.ck_agreement = Utils.findRequiredViewAsType(source, R.id.ck_agreement, "field 'ck_agreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tips, "field 'tips' and method 'onClick'");
    target.tips = Utils.castView(view, R.id.tips, "field 'tips'", TextView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signCountdownTv = Utils.findRequiredViewAsType(source, R.id.signCountdownTv, "field 'signCountdownTv'", TextView.class);
    target.signTimeLay = Utils.findRequiredViewAsType(source, R.id.signTimeLay, "field 'signTimeLay'", RelativeLayout.class);
    target.signGroup = Utils.findRequiredViewAsType(source, R.id.signGroup, "field 'signGroup'", Group.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.orderTv, "field 'orderTv'", TextView.class);
    target.orderLay = Utils.findRequiredViewAsType(source, R.id.orderLay, "field 'orderLay'", RelativeLayout.class);
    target.lendWayRecycler = Utils.findRequiredViewAsType(source, R.id.lendWayRecycler, "field 'lendWayRecycler'", RecyclerView.class);
    target.leadMoreImg = Utils.findRequiredViewAsType(source, R.id.leadMoreImg, "field 'leadMoreImg'", ImageView.class);
    target.lendSTv = Utils.findRequiredViewAsType(source, R.id.lendSTv, "field 'lendSTv'", TextView.class);
    target.lendSBodyTv = Utils.findRequiredViewAsType(source, R.id.lendSBodyTv, "field 'lendSBodyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toBankBtn, "field 'toBankBtn' and method 'onClick'");
    target.toBankBtn = Utils.castView(view, R.id.toBankBtn, "field 'toBankBtn'", TextView.class);
    toBankBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upgradeGroup = Utils.findRequiredViewAsType(source, R.id.upgradeGroup, "field 'upgradeGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.toSign, "field 'toSign' and method 'onClick'");
    target.toSign = Utils.castView(view, R.id.toSign, "field 'toSign'", TextView.class);
    toSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upgradeCountdownTv = Utils.findRequiredViewAsType(source, R.id.upgradeCountdownTv, "field 'upgradeCountdownTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recallUpgradeBtn, "field 'recallUpgradeBtn' and method 'onClick'");
    target.recallUpgradeBtn = Utils.castView(view, R.id.recallUpgradeBtn, "field 'recallUpgradeBtn'", TextView.class);
    recallUpgradeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upgradeCoupon = Utils.findRequiredViewAsType(source, R.id.upgradeCoupon, "field 'upgradeCoupon'", TextView.class);
    target.upgradeBtn = Utils.findRequiredViewAsType(source, R.id.upgradeBtn, "field 'upgradeBtn'", TextView.class);
    target.customerServiceLay = Utils.findRequiredViewAsType(source, R.id.customerServiceLay, "field 'customerServiceLay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.phoneTv, "field 'phoneTv' and method 'onClick'");
    target.phoneTv = Utils.castView(view, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    phoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsappTv, "field 'whatsappTv' and method 'onClick'");
    target.whatsappTv = Utils.castView(view, R.id.whatsappTv, "field 'whatsappTv'", TextView.class);
    whatsappTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upgradeTimeLay = Utils.findRequiredViewAsType(source, R.id.upgradeTimeLay, "field 'upgradeTimeLay'", RelativeLayout.class);
    target.lTimeLay = Utils.findRequiredViewAsType(source, R.id.lTimeLay, "field 'lTimeLay'", Group.class);
    target.newTimeTv1 = Utils.findRequiredViewAsType(source, R.id.newTimeTv1, "field 'newTimeTv1'", TextView.class);
    target.newTimeTv2 = Utils.findRequiredViewAsType(source, R.id.newTimeTv2, "field 'newTimeTv2'", TextView.class);
    target.newTimeTv3 = Utils.findRequiredViewAsType(source, R.id.newTimeTv3, "field 'newTimeTv3'", TextView.class);
    target.newTimeTv4 = Utils.findRequiredViewAsType(source, R.id.newTimeTv4, "field 'newTimeTv4'", TextView.class);
    target.newTimeTv5 = Utils.findRequiredViewAsType(source, R.id.newTimeTv5, "field 'newTimeTv5'", TextView.class);
    target.newTimeTv6 = Utils.findRequiredViewAsType(source, R.id.newTimeTv6, "field 'newTimeTv6'", TextView.class);
    target.fail_other_lay = Utils.findRequiredViewAsType(source, R.id.fail_other_lay, "field 'fail_other_lay'", LinearLayout.class);
    target.otherRecycler = Utils.findRequiredViewAsType(source, R.id.otherRecycler, "field 'otherRecycler'", RecyclerView.class);
    target.otherEndTv = Utils.findRequiredViewAsType(source, R.id.otherEndTv, "field 'otherEndTv'", TextView.class);
    target.inloadingLay = Utils.findRequiredViewAsType(source, R.id.inloadingLay, "field 'inloadingLay'", RelativeLayout.class);
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    target.loadGif = Utils.findRequiredViewAsType(source, R.id.loadGif, "field 'loadGif'", ImageView.class);
    target.loadTips = Utils.findRequiredViewAsType(source, R.id.loadTips, "field 'loadTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedbackImg, "field 'feedbackImg' and method 'onClick'");
    target.feedbackImg = Utils.castView(view, R.id.feedbackImg, "field 'feedbackImg'", SuspensionView.class);
    feedbackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", LockableScrollView.class);
    target.lAgreementTv = Utils.findRequiredViewAsType(source, R.id.lAgreementTv, "field 'lAgreementTv'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mLlSurplusStatus = Utils.findRequiredViewAsType(source, R.id.ll_surplus_status, "field 'mLlSurplusStatus'", ConstraintLayout.class);
    target.mTvSurplusTitle = Utils.findRequiredViewAsType(source, R.id.tv_surplus_title, "field 'mTvSurplusTitle'", TextView.class);
    target.mTvSurplusTxt = Utils.findRequiredViewAsType(source, R.id.tv_surplus_txt, "field 'mTvSurplusTxt'", TextView.class);
    target.mTvSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'mTvSurplusDay'", TextView.class);
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
    target.surplusTitle = Utils.findRequiredViewAsType(source, R.id.surplusTitle, "field 'surplusTitle'", TextView.class);
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.gifImg, "field 'gifImg'", ImageView.class);
    target.gifGroup = Utils.findRequiredViewAsType(source, R.id.gifGroup, "field 'gifGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.gifLay, "field 'gifLay' and method 'onClick'");
    target.gifLay = Utils.castView(view, R.id.gifLay, "field 'gifLay'", ConstraintLayout.class);
    gifLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.moreAddGifGroup = Utils.findRequiredViewAsType(source, R.id.moreAddGifGroup, "field 'moreAddGifGroup'", Group.class);
    target.moreAddGifImg = Utils.findRequiredViewAsType(source, R.id.moreAddGifImg, "field 'moreAddGifImg'", ImageView.class);
    target.moreAddGifImgDo = Utils.findRequiredViewAsType(source, R.id.moreAddGifImgDo, "field 'moreAddGifImgDo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.moreTabLay, "field 'moreTabLay' and method 'onClick'");
    target.moreTabLay = Utils.castView(view, R.id.moreTabLay, "field 'moreTabLay'", ConstraintLayout.class);
    moreTabLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moreTabTipTv = Utils.findRequiredViewAsType(source, R.id.moreTabTipTv, "field 'moreTabTipTv'", TextView.class);
    target.moreTabTip = Utils.findRequiredViewAsType(source, R.id.moreTabTip, "field 'moreTabTip'", RelativeLayout.class);
    target.otherDay = Utils.findRequiredViewAsType(source, R.id.otherDay, "field 'otherDay'", TextView.class);
    target.addloanLay = Utils.findRequiredViewAsType(source, R.id.addloanLay, "field 'addloanLay'", RelativeLayout.class);
    target.leanBtnLay = Utils.findRequiredViewAsType(source, R.id.leanBtnLay, "field 'leanBtnLay'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.loanCountTv = Utils.findRequiredViewAsType(source, R.id.loanCountTv, "field 'loanCountTv'", TextView.class);
    target.addShowLoanItemTv = Utils.findRequiredViewAsType(source, R.id.addShowLoanItemTv, "field 'addShowLoanItemTv'", TextView.class);
    target.addAllTapLay = Utils.findRequiredViewAsType(source, R.id.addAllTapLay, "field 'addAllTapLay'", RelativeLayout.class);
    target.tapLay = Utils.findRequiredViewAsType(source, R.id.tapLay, "field 'tapLay'", TopTabView.class);
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", RecyclerView.class);
    target.reviewLay = Utils.findRequiredViewAsType(source, R.id.reviewLay, "field 'reviewLay'", RelativeLayout.class);
    target.reviewRecycler = Utils.findRequiredViewAsType(source, R.id.reviewRecycler, "field 'reviewRecycler'", RecyclerView.class);
    target.mainTopView = Utils.findRequiredViewAsType(source, R.id.mainTopView, "field 'mainTopView'", View.class);
    target.TKBTv = Utils.findRequiredViewAsType(source, R.id.TKBTv, "field 'TKBTv'", TextView.class);
    target.loanDayTv = Utils.findRequiredViewAsType(source, R.id.loanDayTv, "field 'loanDayTv'", TextView.class);
    target.lhandLayTv = Utils.findRequiredViewAsType(source, R.id.lhandLayTv, "field 'lhandLayTv'", TextView.class);
    target.lcouponTv = Utils.findRequiredViewAsType(source, R.id.lcouponTv, "field 'lcouponTv'", TextView.class);
    target.loldPayAmountTv = Utils.findRequiredViewAsType(source, R.id.loldPayAmountTv, "field 'loldPayAmountTv'", TextView.class);
    target.lpayAmountTv = Utils.findRequiredViewAsType(source, R.id.lpayAmountTv, "field 'lpayAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_btn, "field 'mTvRentBtn' and method 'onClick'");
    target.mTvRentBtn = Utils.castView(view, R.id.tv_rent_btn, "field 'mTvRentBtn'", TextView.class);
    tvRentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toAddLoanTopImg = Utils.findRequiredViewAsType(source, R.id.toAddLoanTopImg, "field 'toAddLoanTopImg'", ImageView.class);
    target.toAddMoneyBtn = Utils.findRequiredViewAsType(source, R.id.toAddMoneyBtn, "field 'toAddMoneyBtn'", TextView.class);
    target.toAddOldMoneyBtn = Utils.findRequiredViewAsType(source, R.id.toAddOldMoneyBtn, "field 'toAddOldMoneyBtn'", TextView.class);
    target.toAddRateTv = Utils.findRequiredViewAsType(source, R.id.toAddRateTv, "field 'toAddRateTv'", TextView.class);
    target.toAddOldRateTv = Utils.findRequiredViewAsType(source, R.id.toAddOldRateTv, "field 'toAddOldRateTv'", TextView.class);
    target.toAddDayTv = Utils.findRequiredViewAsType(source, R.id.toAddDayTv, "field 'toAddDayTv'", TextView.class);
    target.toAddOldDayTv = Utils.findRequiredViewAsType(source, R.id.toAddOldDayTv, "field 'toAddOldDayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toDown, "field 'toDown' and method 'onClick'");
    target.toDown = Utils.castView(view, R.id.toDown, "field 'toDown'", TextView.class);
    toDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toNewUp, "field 'toNewUp' and method 'onClick'");
    target.toNewUp = Utils.castView(view, R.id.toNewUp, "field 'toNewUp'", TextView.class);
    toNewUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toAddGroup = Utils.findRequiredViewAsType(source, R.id.toAddGroup, "field 'toAddGroup'", Group.class);
    target.minMoneyTv = Utils.findRequiredViewAsType(source, R.id.minMoneyTv, "field 'minMoneyTv'", TextView.class);
    target.maxMoneyTv = Utils.findRequiredViewAsType(source, R.id.maxMoneyTv, "field 'maxMoneyTv'", TextView.class);
    target.rulerView = Utils.findRequiredViewAsType(source, R.id.rulerView, "field 'rulerView'", RulerView.class);
    target.toaddLoanLay = Utils.findRequiredViewAsType(source, R.id.toaddLoanLay, "field 'toaddLoanLay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.toAddBtn, "field 'toAddBtn' and method 'onClick'");
    target.toAddBtn = Utils.castView(view, R.id.toAddBtn, "field 'toAddBtn'", ImageView.class);
    toAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lBankTv = Utils.findRequiredViewAsType(source, R.id.lBankTv, "field 'lBankTv'", TextView.class);
    target.bankNameBody = Utils.findRequiredViewAsType(source, R.id.bankNameBody, "field 'bankNameBody'", TextView.class);
    target.addRecyclerLay = Utils.findRequiredViewAsType(source, R.id.addRecyclerLay, "field 'addRecyclerLay'", RelativeLayout.class);
    target.addFrameLay = Utils.findRequiredViewAsType(source, R.id.addFrameLay, "field 'addFrameLay'", LinearLayout.class);
    target.addRecycler = Utils.findRequiredViewAsType(source, R.id.addRecycler, "field 'addRecycler'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.lbankLay, "field 'lbankLay' and method 'onClick'");
    target.lbankLay = Utils.castView(view, R.id.lbankLay, "field 'lbankLay'", ConstraintLayout.class);
    lbankLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lNewDetailLay, "field 'lNewDetailLay' and method 'onClick'");
    target.lNewDetailLay = Utils.castView(view, R.id.lNewDetailLay, "field 'lNewDetailLay'", ConstraintLayout.class);
    lNewDetailLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lcouponLay, "field 'lcouponLay' and method 'onClick'");
    target.lcouponLay = Utils.castView(view, R.id.lcouponLay, "field 'lcouponLay'", ConstraintLayout.class);
    lcouponLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreeLay = Utils.findRequiredViewAsType(source, R.id.agreeLay, "field 'agreeLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.helpImg, "method 'onClick'");
    helpImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msgImg, "method 'onClick'");
    msgImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadbtn, "method 'onClick'");
    loadbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authErrBtn, "method 'onClick'");
    authErrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upgradeBtnLay, "method 'onClick'");
    upgradeBtnLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leadMoreLay, "method 'onClick'");
    leadMoreLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAvailableLay = null;
    target.authErr = null;
    target.authErrGroup = null;
    target.avLoadingGroup = null;
    target.cardBtn = null;
    target.unLoginLay = null;
    target.unTip = null;
    target.unMoneyTv = null;
    target.moneyTv = null;
    target.calendarTv = null;
    target.minRateTv = null;
    target.unBtnLay = null;
    target.unBtn = null;
    target.couponImg = null;
    target.mainTopImg = null;
    target.mLlStatusContent = null;
    target.mLlLoanContent = null;
    target.ck_agreement = null;
    target.tips = null;
    target.signCountdownTv = null;
    target.signTimeLay = null;
    target.signGroup = null;
    target.orderTv = null;
    target.orderLay = null;
    target.lendWayRecycler = null;
    target.leadMoreImg = null;
    target.lendSTv = null;
    target.lendSBodyTv = null;
    target.toBankBtn = null;
    target.upgradeGroup = null;
    target.toSign = null;
    target.upgradeCountdownTv = null;
    target.recallUpgradeBtn = null;
    target.upgradeCoupon = null;
    target.upgradeBtn = null;
    target.customerServiceLay = null;
    target.phoneTv = null;
    target.whatsappTv = null;
    target.upgradeTimeLay = null;
    target.lTimeLay = null;
    target.newTimeTv1 = null;
    target.newTimeTv2 = null;
    target.newTimeTv3 = null;
    target.newTimeTv4 = null;
    target.newTimeTv5 = null;
    target.newTimeTv6 = null;
    target.fail_other_lay = null;
    target.otherRecycler = null;
    target.otherEndTv = null;
    target.inloadingLay = null;
    target.radarView = null;
    target.loadGif = null;
    target.loadTips = null;
    target.feedbackImg = null;
    target.mLoadingLayout = null;
    target.mScrollView = null;
    target.lAgreementTv = null;
    target.mRefresh = null;
    target.mLlSurplusStatus = null;
    target.mTvSurplusTitle = null;
    target.mTvSurplusTxt = null;
    target.mTvSurplusDay = null;
    target.tv_surplus = null;
    target.surplusTitle = null;
    target.gifImg = null;
    target.gifGroup = null;
    target.gifLay = null;
    target.title_layout = null;
    target.moreAddGifGroup = null;
    target.moreAddGifImg = null;
    target.moreAddGifImgDo = null;
    target.moreTabLay = null;
    target.moreTabTipTv = null;
    target.moreTabTip = null;
    target.otherDay = null;
    target.addloanLay = null;
    target.leanBtnLay = null;
    target.titleTv = null;
    target.loanCountTv = null;
    target.addShowLoanItemTv = null;
    target.addAllTapLay = null;
    target.tapLay = null;
    target.productRecycler = null;
    target.reviewLay = null;
    target.reviewRecycler = null;
    target.mainTopView = null;
    target.TKBTv = null;
    target.loanDayTv = null;
    target.lhandLayTv = null;
    target.lcouponTv = null;
    target.loldPayAmountTv = null;
    target.lpayAmountTv = null;
    target.mTvRentBtn = null;
    target.toAddLoanTopImg = null;
    target.toAddMoneyBtn = null;
    target.toAddOldMoneyBtn = null;
    target.toAddRateTv = null;
    target.toAddOldRateTv = null;
    target.toAddDayTv = null;
    target.toAddOldDayTv = null;
    target.toDown = null;
    target.toNewUp = null;
    target.toAddGroup = null;
    target.minMoneyTv = null;
    target.maxMoneyTv = null;
    target.rulerView = null;
    target.toaddLoanLay = null;
    target.toAddBtn = null;
    target.lBankTv = null;
    target.bankNameBody = null;
    target.addRecyclerLay = null;
    target.addFrameLay = null;
    target.addRecycler = null;
    target.lbankLay = null;
    target.lNewDetailLay = null;
    target.lcouponLay = null;
    target.agreeLay = null;

    helpImgView.setOnClickListener(null);
    helpImgView = null;
    msgImgView.setOnClickListener(null);
    msgImgView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    feedbackImgView.setOnClickListener(null);
    feedbackImgView = null;
    loadbtnView.setOnClickListener(null);
    loadbtnView = null;
    authErrBtnView.setOnClickListener(null);
    authErrBtnView = null;
    unBtnView.setOnClickListener(null);
    unBtnView = null;
    tvRentBtnView.setOnClickListener(null);
    tvRentBtnView = null;
    upgradeBtnLayView.setOnClickListener(null);
    upgradeBtnLayView = null;
    recallUpgradeBtnView.setOnClickListener(null);
    recallUpgradeBtnView = null;
    leadMoreLayView.setOnClickListener(null);
    leadMoreLayView = null;
    toSignView.setOnClickListener(null);
    toSignView = null;
    toBankBtnView.setOnClickListener(null);
    toBankBtnView = null;
    lbankLayView.setOnClickListener(null);
    lbankLayView = null;
    gifLayView.setOnClickListener(null);
    gifLayView = null;
    couponImgView.setOnClickListener(null);
    couponImgView = null;
    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
    whatsappTvView.setOnClickListener(null);
    whatsappTvView = null;
    cardBtnView.setOnClickListener(null);
    cardBtnView = null;
    moreTabLayView.setOnClickListener(null);
    moreTabLayView = null;
    toDownView.setOnClickListener(null);
    toDownView = null;
    toNewUpView.setOnClickListener(null);
    toNewUpView = null;
    lNewDetailLayView.setOnClickListener(null);
    lNewDetailLayView = null;
    toAddBtnView.setOnClickListener(null);
    toAddBtnView = null;
    lcouponLayView.setOnClickListener(null);
    lcouponLayView = null;
  }
}
