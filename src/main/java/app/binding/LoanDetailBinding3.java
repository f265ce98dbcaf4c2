/*
 * Wraps an already-inflated loan-detail layout whose root is a LinearLayout, so that callers reach
 * its child views through typed public fields instead of repeated id lookups. The static bind
 * method is the only way to build an instance. It looks up each required child by id in a fixed
 * order and hands them all to the private constructor. If any lookup fails it stops at the first
 * missing view and throws. The root itself is kept both as the private rootView returned by
 * getRoot and as the public contentLayout field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.sqd.widget.ruler.RulerView;
import com.stanfordtek.pinjamduit.R;

/**
 * Holds one final reference per bound view, so once bind succeeds every field is non-null and
 * stays fixed for the life of the binding.
 */
public final class LoanDetailBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final ConstraintLayout newDetailLayout;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final LinearLayoutCompat optionLayout;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ConstraintLayout handLayout;

  @NonNull
  public final TextView handLayoutTv;

  /**
   * Not found by id: bind fills this with the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView loanDayTv;

  @NonNull
  public final TextView oldPayAmountTv;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView maxMoneyTv;

  @NonNull
  public final TextView minMoneyTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView newDetailTv;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView safeyTv;

  @NonNull
  public final TextView toDownTv;

  @NonNull
  public final TextView toNewUpTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  /**
   * Private, so every instance comes from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private LoanDetailBinding3(@NonNull LinearLayout rootView, @NonNull TextView bankTv,
      @NonNull ConstraintLayout newDetailLayout, @NonNull RelativeLayout accountLayout,
      @NonNull LinearLayoutCompat optionLayout, @NonNull ConstraintLayout bankLayout,
      @NonNull ConstraintLayout couponLayout, @NonNull TextView couponTv,
      @NonNull ConstraintLayout handLayout, @NonNull TextView handLayoutTv,
      @NonNull LinearLayout contentLayout, @NonNull TextView loanDayTv,
      @NonNull TextView oldPayAmountTv, @NonNull TextView payAmountTv,
      @NonNull TextView maxMoneyTv, @NonNull TextView minMoneyTv, @NonNull TextView moneyTv,
      @NonNull TextView newDetailTv, @NonNull RecyclerView productRecycler,
      @NonNull RulerView rulerView, @NonNull TextView safeyTv, @NonNull TextView toDownTv,
      @NonNull TextView toNewUpTv, @NonNull TextView tv, @NonNull TextView tv8) {
    this.rootView = rootView;
    this.bankTv = bankTv;
    this.newDetailLayout = newDetailLayout;
    this.accountLayout = accountLayout;
    this.optionLayout = optionLayout;
    this.bankLayout = bankLayout;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.handLayout = handLayout;
    this.handLayoutTv = handLayoutTv;
    this.contentLayout = contentLayout;
    this.loanDayTv = loanDayTv;
    this.oldPayAmountTv = oldPayAmountTv;
    this.payAmountTv = payAmountTv;
    this.maxMoneyTv = maxMoneyTv;
    this.minMoneyTv = minMoneyTv;
    this.moneyTv = moneyTv;
    this.newDetailTv = newDetailTv;
    this.productRecycler = productRecycler;
    this.rulerView = rulerView;
    this.safeyTv = safeyTv;
    this.toDownTv = toDownTv;
    this.toNewUpTv = toNewUpTv;
    this.tv = tv;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDetailBinding3 bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name afterwards.
    int id;
    missingId: {
      id = R.id.lBankTv;
      // findChildViewById searches only the descendants of rootView, not rootView itself, so a
      // required view must sit inside the root.
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.lNewDetailLay;
      ConstraintLayout newDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDetailLayout == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayoutCompat optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.lbankLay;
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.lcouponLay;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.lcouponTv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.lhandLay;
      ConstraintLayout handLayout = ViewBindings.findChildViewById(rootView, id);
      if (handLayout == null) {
        break missingId;
      }

      id = R.id.lhandLayTv;
      TextView handLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (handLayoutTv == null) {
        break missingId;
      }

      // Plain cast with no lookup or null check. A root of any other type fails here with
      // ClassCastException rather than the missing-view exception below.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.loanDayTv;
      TextView loanDayTv = ViewBindings.findChildViewById(rootView, id);
      if (loanDayTv == null) {
        break missingId;
      }

      id = R.id.loldPayAmountTv;
      TextView oldPayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPayAmountTv == null) {
        break missingId;
      }

      id = R.id.lpayAmountTv;
      TextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.maxMoneyTv;
      TextView maxMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (maxMoneyTv == null) {
        break missingId;
      }

      id = R.id.minMoneyTv;
      TextView minMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.newDetailTv;
      TextView newDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (newDetailTv == null) {
        break missingId;
      }

      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.safeyTv;
      TextView safeyTv = ViewBindings.findChildViewById(rootView, id);
      if (safeyTv == null) {
        break missingId;
      }

      id = R.id.toDown;
      TextView toDownTv = ViewBindings.findChildViewById(rootView, id);
      if (toDownTv == null) {
        break missingId;
      }

      id = R.id.toNewUp;
      TextView toNewUpTv = ViewBindings.findChildViewById(rootView, id);
      if (toNewUpTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root is cast again for
      // the private rootView field, which is the same object as contentLayout.
      return new LoanDetailBinding3((LinearLayout) rootView, bankTv, newDetailLayout, accountLayout,
          optionLayout, bankLayout, couponLayout, couponTv, handLayout, handLayoutTv,
          contentLayout, loanDayTv, oldPayAmountTv, payAmountTv, maxMoneyTv, minMoneyTv, moneyTv,
          newDetailTv, productRecycler, rulerView, safeyTv, toDownTv, toNewUpTv, tv, tv8);
    }
    // Turns the numeric id into its package:type/entry name for the message. For example, if the
    // layout has lBankTv but lacks lNewDetailLay, id holds R.id.lNewDetailLay at the break and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails loudly here instead of returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
