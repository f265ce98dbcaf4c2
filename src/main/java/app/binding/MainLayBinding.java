package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

/** Binding of layout_main_lay, the loan amount block included as mainLay in act_raise_confirm_loan. */
public final class MainLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView bankCardTv;
  @NonNull
  public final View collapsedBar;
  @NonNull
  public final RelativeLayout collapsedLay;
  @NonNull
  public final LinearLayout contentLay;
  @NonNull
  public final TextView couponHintTv;
  @NonNull
  public final ConstraintLayout couponLay;
  @NonNull
  public final RelativeLayout expandedLay;
  @NonNull
  public final RelativeLayout firstHiddenRow;
  @NonNull
  public final TextView loanAmountTv;
  @NonNull
  public final TextView loanDayTv;
  @NonNull
  public final TextView loanMoneyTv;
  @NonNull
  public final ConstraintLayout newDetailLay;
  @NonNull
  public final TextView originalRepayTv;
  @NonNull
  public final TextView repayMoneyTv;
  @NonNull
  public final RelativeLayout secondHiddenRow;
  @NonNull
  public final RelativeLayout thirdHiddenRow;
  private MainLayBinding(@NonNull LinearLayout rootView, @NonNull TextView bankCardTv,
      @NonNull View collapsedBar, @NonNull RelativeLayout collapsedLay,
      @NonNull LinearLayout contentLay, @NonNull TextView couponHintTv,
      @NonNull ConstraintLayout couponLay, @NonNull RelativeLayout expandedLay,
      @NonNull RelativeLayout firstHiddenRow, @NonNull TextView loanAmountTv,
      @NonNull TextView loanDayTv, @NonNull TextView loanMoneyTv,
      @NonNull ConstraintLayout newDetailLay, @NonNull TextView originalRepayTv,
      @NonNull TextView repayMoneyTv, @NonNull RelativeLayout secondHiddenRow,
      @NonNull RelativeLayout thirdHiddenRow) {
    this.rootView = rootView;
    this.bankCardTv = bankCardTv;
    this.collapsedBar = collapsedBar;
    this.collapsedLay = collapsedLay;
    this.contentLay = contentLay;
    this.couponHintTv = couponHintTv;
    this.couponLay = couponLay;
    this.expandedLay = expandedLay;
    this.firstHiddenRow = firstHiddenRow;
    this.loanAmountTv = loanAmountTv;
    this.loanDayTv = loanDayTv;
    this.loanMoneyTv = loanMoneyTv;
    this.newDetailLay = newDetailLay;
    this.originalRepayTv = originalRepayTv;
    this.repayMoneyTv = repayMoneyTv;
    this.secondHiddenRow = secondHiddenRow;
    this.thirdHiddenRow = thirdHiddenRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bankCardTv;
      TextView bankCardTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTv == null) {
        break missingId;
      }

      id = R.id.collapsedBar;
      View collapsedBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedBar == null) {
        break missingId;
      }

      id = R.id.collapsedLay;
      RelativeLayout collapsedLay = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLay == null) {
        break missingId;
      }

      id = R.id.contentLay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.couponHintTv;
      TextView couponHintTv = ViewBindings.findChildViewById(rootView, id);
      if (couponHintTv == null) {
        break missingId;
      }

      id = R.id.couponLay;
      ConstraintLayout couponLay = ViewBindings.findChildViewById(rootView, id);
      if (couponLay == null) {
        break missingId;
      }

      id = R.id.expandedLay;
      RelativeLayout expandedLay = ViewBindings.findChildViewById(rootView, id);
      if (expandedLay == null) {
        break missingId;
      }

      id = R.id.firstHiddenRow;
      RelativeLayout firstHiddenRow = ViewBindings.findChildViewById(rootView, id);
      if (firstHiddenRow == null) {
        break missingId;
      }

      id = R.id.loanAmountTv;
      TextView loanAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountTv == null) {
        break missingId;
      }

      id = R.id.loanDayTv;
      TextView loanDayTv = ViewBindings.findChildViewById(rootView, id);
      if (loanDayTv == null) {
        break missingId;
      }

      id = R.id.loanMoneyTv;
      TextView loanMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (loanMoneyTv == null) {
        break missingId;
      }

      id = R.id.newDetailLay;
      ConstraintLayout newDetailLay = ViewBindings.findChildViewById(rootView, id);
      if (newDetailLay == null) {
        break missingId;
      }

      id = R.id.originalRepayTv;
      TextView originalRepayTv = ViewBindings.findChildViewById(rootView, id);
      if (originalRepayTv == null) {
        break missingId;
      }

      id = R.id.repayMoneyTv;
      TextView repayMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (repayMoneyTv == null) {
        break missingId;
      }

      id = R.id.secondHiddenRow;
      RelativeLayout secondHiddenRow = ViewBindings.findChildViewById(rootView, id);
      if (secondHiddenRow == null) {
        break missingId;
      }

      id = R.id.thirdHiddenRow;
      RelativeLayout thirdHiddenRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdHiddenRow == null) {
        break missingId;
      }

      return new MainLayBinding((LinearLayout) rootView, bankCardTv, collapsedBar, collapsedLay,
          contentLay, couponHintTv, couponLay, expandedLay, firstHiddenRow, loanAmountTv, loanDayTv,
          loanMoneyTv, newDetailLay, originalRepayTv, repayMoneyTv, secondHiddenRow,
          thirdHiddenRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
