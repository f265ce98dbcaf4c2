/*
 * Binds the required views of a RaiseConfirmLoanActivity from a root view into the activity's
 * fields and sends clicks on six of those views to the activity's single onClick. All binding
 * happens in the constructor on the UI thread. unbind undoes it once, nulling the twenty-two view
 * fields and detaching the six listeners through the View fields kept here. Compared with
 * LoanConfirmTimeActivity's binding, the layout has ll_loan_content instead of productRecycler,
 * and lbankLay is clickable. A second unbind throws.
 */
package com.ry.sqd.ui.lend.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ry.sqd.widget.ruler.RulerView;
import com.stanfordtek.pinjamduit.R;

public class RaiseConfirmLoanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private RaiseConfirmLoanActivity target;

  /**
   * Holds the same view as the activity's lcouponLay field, so its listener can be removed even
   * after that field is nulled.
   */
  private View lcouponLayView;

  private View toDownView;

  /**
   * Present because lbankLay is clickable here, which it is not in LoanConfirmTimeActivity's
   * binding.
   */
  private View bankLayView;

  private View rentBtnView;

  private View newDetailLayView;

  private View toNewUpView;

  /**
   * Every id must exist in source with a compatible type. A failing lookup throws, leaving the
   * fields set before it assigned and any earlier listeners still attached.
   */
  @UiThread
  public RaiseConfirmLoanActivity_ViewBinding(final RaiseConfirmLoanActivity target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    // The cast to LinearLayout throws if the layout's ll_loan_content is another kind of view.
    target.ll_loan_content = Utils.findRequiredViewAsType(source, R.id.ll_loan_content, "field 'll_loan_content'", LinearLayout.class);
    target.rulerView = Utils.findRequiredViewAsType(source, R.id.rulerView, "field 'rulerView'", RulerView.class);
    target.minMoneyTv = Utils.findRequiredViewAsType(source, R.id.minMoneyTv, "field 'minMoneyTv'", TextView.class);
    target.maxMoneyTv = Utils.findRequiredViewAsType(source, R.id.maxMoneyTv, "field 'maxMoneyTv'", TextView.class);
    target.loanDayTv = Utils.findRequiredViewAsType(source, R.id.loanDayTv, "field 'loanDayTv'", TextView.class);
    // Found untyped first, so the same View can go into both the typed field and lcouponLayView.
    view = Utils.findRequiredView(source, R.id.lcouponLay, "field 'lcouponLay' and method 'onClick'");
    target.lcouponLay = Utils.castView(view, R.id.lcouponLay, "field 'lcouponLay'", ConstraintLayout.class);
    lcouponLayView = view;
    // With debouncing, a second tap before the posted re-enable does nothing, so one tap starts
    // one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lcouponTv = Utils.findRequiredViewAsType(source, R.id.lcouponTv, "field 'lcouponTv'", TextView.class);
    target.lpayAmountTv = Utils.findRequiredViewAsType(source, R.id.lpayAmountTv, "field 'lpayAmountTv'", TextView.class);
    target.loldPayAmountTv = Utils.findRequiredViewAsType(source, R.id.loldPayAmountTv, "field 'loldPayAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toDown, "field 'toDown' and method 'onClick'");
    target.toDown = Utils.castView(view, R.id.toDown, "field 'toDown'", TextView.class);
    toDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks on the bank layout reach the same onClick as the other five views, so the activity
    // must branch on v's id.
    view = Utils.findRequiredView(source, R.id.lbankLay, "field 'lbankLay' and method 'onClick'");
    target.lbankLay = Utils.castView(view, R.id.lbankLay, "field 'lbankLay'", ConstraintLayout.class);
    bankLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lBankTv = Utils.findRequiredViewAsType(source, R.id.lBankTv, "field 'lBankTv'", TextView.class);
    target.ck_agreement = Utils.findRequiredViewAsType(source, R.id.ck_agreement, "field 'ck_agreement'", CheckBox.class);
    target.lAgreementTv = Utils.findRequiredViewAsType(source, R.id.lAgreementTv, "field 'lAgreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_btn, "field 'mTvRentBtn' and method 'onClick'");
    target.mTvRentBtn = Utils.castView(view, R.id.tv_rent_btn, "field 'mTvRentBtn'", TextView.class);
    rentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.safeyTv = Utils.findRequiredViewAsType(source, R.id.safeyTv, "field 'safeyTv'", TextView.class);
    target.lhandLayTv = Utils.findRequiredViewAsType(source, R.id.lhandLayTv, "field 'lhandLayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lNewDetailLay, "field 'lNewDetailLay' and method 'onClick'");
    target.lNewDetailLay = Utils.castView(view, R.id.lNewDetailLay, "field 'lNewDetailLay'", ConstraintLayout.class);
    newDetailLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toNewUp, "field 'toNewUp' and method 'onClick'");
    target.toNewUp = Utils.castView(view, R.id.toNewUp, "field 'toNewUp'", TextView.class);
    toNewUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.agreeLay = Utils.findRequiredViewAsType(source, R.id.agreeLay, "field 'agreeLay'", RelativeLayout.class);
  }

  /**
   * target is read and nulled at the start, so a repeated call reaches the null check and throws
   * instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    RaiseConfirmLoanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbind.
    target.mRefresh = null;
    target.moneyTv = null;
    target.ll_loan_content = null;
    target.rulerView = null;
    target.minMoneyTv = null;
    target.maxMoneyTv = null;
    target.loanDayTv = null;
    target.lcouponLay = null;
    target.lcouponTv = null;
    target.lpayAmountTv = null;
    target.loldPayAmountTv = null;
    target.toDown = null;
    target.lbankLay = null;
    target.lBankTv = null;
    target.ck_agreement = null;
    target.lAgreementTv = null;
    target.mTvRentBtn = null;
    target.safeyTv = null;
    target.lhandLayTv = null;
    target.lNewDetailLay = null;
    target.toNewUp = null;
    target.agreeLay = null;

    // The listeners capture the activity, so each one is removed before its View reference is
    // dropped. The six removals are independent, so their order does not matter.
    lcouponLayView.setOnClickListener(null);
    lcouponLayView = null;
    toDownView.setOnClickListener(null);
    toDownView = null;
    bankLayView.setOnClickListener(null);
    bankLayView = null;
    rentBtnView.setOnClickListener(null);
    rentBtnView = null;
    newDetailLayView.setOnClickListener(null);
    newDetailLayView = null;
    toNewUpView.setOnClickListener(null);
    toNewUpView = null;
  }
}
