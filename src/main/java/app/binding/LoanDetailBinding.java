/*
 * Gives typed access to 36 required children of an already inflated tree whose root must be a
 * LinearLayout. Instances come only from bind, which walks a fixed list of ids, casts each view it
 * finds to its field type and passes all of them, with the root, to the private constructor in the
 * same order. Nothing is inflated here, so bind always receives a tree built elsewhere. The first
 * absent id stops the walk with a NullPointerException naming it, so a binding either has every
 * field set or is never created.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ry.sqd.widget.ruler.RulerView;
import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoanDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot is its only use here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not always match their ids: agreeLayout comes from R.id.agreeLay and bodyLayout
   * from R.id.bodyLay, and the lookups in bind show every other pairing.
   */
  @NonNull
  public final RelativeLayout agreeLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  /**
   * Only the CheckBox type is fixed here; this class never reads or sets its checked state.
   */
  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final ConstraintLayout newDetailLayout;

  @NonNull
  public final RelativeLayout layout1;

  /**
   * Typed as LinearLayoutCompat, unlike the other containers, so the view under R.id.lay2 must be
   * that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final LinearLayoutCompat layout2;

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

  @NonNull
  public final TextView loanDayTv;

  @NonNull
  public final TextView loanWarningTv;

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
  public final TextView newTimeTv1;

  @NonNull
  public final TextView newTimeTv2;

  @NonNull
  public final TextView newTimeTv3;

  /**
   * Declared with its fully qualified RecyclerView type; the binding only holds the reference and
   * sets no adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productRecycler;

  /**
   * RulerView comes from its own package; the binding stores it only after bind's cast confirms
   * that the view under R.id.rulerView is one.
   */
  @NonNull
  public final RulerView rulerView;

  /**
   * Bound from R.id.safeyTv; the field and the id are spelled differently, so a search for one
   * name will not turn up the other.
   */
  @NonNull
  public final TextView safetyTv;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeTip;

  @NonNull
  public final TextView toDown;

  @NonNull
  public final TextView toNewUp;

  /**
   * infoTv, infoTv1, infoTv2 and infoTv8 are bound from R.id.tv, tv1, tv2 and tv8, in that order.
   */
  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView infoTv1;

  @NonNull
  public final TextView infoTv2;

  @NonNull
  public final TextView infoTv8;

  @NonNull
  public final TextView rentBtnTv;

  /**
   * Private, so bind, after checking every child, is the only way to build an instance. Arguments
   * are positional: adding a view means keeping the parameter list, the assignments and bind's
   * final call in the same order, and neighbouring TextView parameters can be swapped without any
   * compile error.
   */
  private LoanDetailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout agreeLayout,
      @NonNull RelativeLayout bodyLayout, @NonNull CheckBox ckAgreement,
      @NonNull TextView agreementTv, @NonNull TextView bankTv,
      @NonNull ConstraintLayout newDetailLayout, @NonNull RelativeLayout layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull ConstraintLayout bankLayout,
      @NonNull ConstraintLayout couponLayout, @NonNull TextView couponTv,
      @NonNull ConstraintLayout handLayout, @NonNull TextView handLayoutTv,
      @NonNull TextView loanDayTv, @NonNull TextView loanWarningTv, @NonNull TextView oldPayAmountTv,
      @NonNull TextView payAmountTv, @NonNull TextView maxMoneyTv, @NonNull TextView minMoneyTv,
      @NonNull TextView moneyTv, @NonNull TextView newDetailTv, @NonNull TextView newTimeTv1,
      @NonNull TextView newTimeTv2, @NonNull TextView newTimeTv3,
      @NonNull androidx.recyclerview.widget.RecyclerView productRecycler,
      @NonNull RulerView rulerView, @NonNull TextView safetyTv,
      @NonNull ConstraintLayout timeLayout, @NonNull TextView timeTip, @NonNull TextView toDown,
      @NonNull TextView toNewUp, @NonNull TextView infoTv, @NonNull TextView infoTv1,
      @NonNull TextView infoTv2, @NonNull TextView infoTv8, @NonNull TextView rentBtnTv) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.bodyLayout = bodyLayout;
    this.ckAgreement = ckAgreement;
    this.agreementTv = agreementTv;
    this.bankTv = bankTv;
    this.newDetailLayout = newDetailLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.bankLayout = bankLayout;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.handLayout = handLayout;
    this.handLayoutTv = handLayoutTv;
    this.loanDayTv = loanDayTv;
    this.loanWarningTv = loanWarningTv;
    this.oldPayAmountTv = oldPayAmountTv;
    this.payAmountTv = payAmountTv;
    this.maxMoneyTv = maxMoneyTv;
    this.minMoneyTv = minMoneyTv;
    this.moneyTv = moneyTv;
    this.newDetailTv = newDetailTv;
    this.newTimeTv1 = newTimeTv1;
    this.newTimeTv2 = newTimeTv2;
    this.newTimeTv3 = newTimeTv3;
    this.productRecycler = productRecycler;
    this.rulerView = rulerView;
    this.safetyTv = safetyTv;
    this.timeLayout = timeLayout;
    this.timeTip = timeTip;
    this.toDown = toDown;
    this.toNewUp = toNewUp;
    this.infoTv = infoTv;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.infoTv8 = infoTv8;
    this.rentBtnTv = rentBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order, and that order decides which id is reported when several
   * views are missing: with both lay1 and lay2 absent, only R.id.lay1 is named. A root that is not
   * a ViewGroup has no children to search, so it fails on the first id, R.id.agreeLay.
   */
  @NonNull
  public static LoanDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.agreeLay;
      RelativeLayout agreeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.bodyLay;
      RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      // The cast runs before the null check, so a view with this id that is not a CheckBox throws
      // ClassCastException instead of reaching the missing-view path.
      CheckBox ckAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.lAgreementTv;
      TextView agreementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.lBankTv;
      TextView bankTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.lNewDetailLay;
      ConstraintLayout newDetailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newDetailLayout == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayoutCompat layout2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lbankLay;
      ConstraintLayout bankLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.lcouponLay;
      ConstraintLayout couponLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.lcouponTv;
      TextView couponTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.lhandLay;
      ConstraintLayout handLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (handLayout == null) {
        break missingId;
      }

      id = R.id.lhandLayTv;
      TextView handLayoutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (handLayoutTv == null) {
        break missingId;
      }

      id = R.id.loanDayTv;
      TextView loanDayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loanDayTv == null) {
        break missingId;
      }

      id = R.id.loanWarningTv;
      TextView loanWarningTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loanWarningTv == null) {
        break missingId;
      }

      id = R.id.loldPayAmountTv;
      TextView oldPayAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPayAmountTv == null) {
        break missingId;
      }

      id = R.id.lpayAmountTv;
      TextView payAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.maxMoneyTv;
      TextView maxMoneyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxMoneyTv == null) {
        break missingId;
      }

      id = R.id.minMoneyTv;
      TextView minMoneyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minMoneyTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.newDetailTv;
      TextView newDetailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDetailTv == null) {
        break missingId;
      }

      id = R.id.newTimeTv1;
      TextView newTimeTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newTimeTv1 == null) {
        break missingId;
      }

      id = R.id.newTimeTv2;
      TextView newTimeTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newTimeTv2 == null) {
        break missingId;
      }

      id = R.id.newTimeTv3;
      TextView newTimeTv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newTimeTv3 == null) {
        break missingId;
      }

      id = R.id.productRecycler;
      androidx.recyclerview.widget.RecyclerView productRecycler =
          (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.rulerView;
      RulerView rulerView = (RulerView) ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.safeyTv;
      TextView safetyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (safetyTv == null) {
        break missingId;
      }

      id = R.id.timeLay;
      ConstraintLayout timeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTip;
      TextView timeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTip == null) {
        break missingId;
      }

      id = R.id.toDown;
      TextView toDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toDown == null) {
        break missingId;
      }

      id = R.id.toNewUp;
      TextView toNewUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toNewUp == null) {
        break missingId;
      }

      // R.id.tv is searched beneath rootView like the rest; if several views share this id, the
      // first match the search reaches is used.
      id = R.id.tv;
      TextView infoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView infoTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView infoTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTv2 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView infoTv8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTv8 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 children were found.
      id = R.id.tv_rent_btn;
      TextView rentBtnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rentBtnTv == null) {
        break missingId;
      }

      // The root is cast only here, after every child check, so a root that is not a LinearLayout
      // throws ClassCastException even when all ids are present.
      return new LoanDetailBinding((LinearLayout) rootView, agreeLayout, bodyLayout, ckAgreement,
          agreementTv, bankTv, newDetailLayout, layout1, layout2, bankLayout, couponLayout,
          couponTv, handLayout, handLayoutTv, loanDayTv, loanWarningTv, oldPayAmountTv, payAmountTv,
          maxMoneyTv, minMoneyTv, moneyTv, newDetailTv, newTimeTv1, newTimeTv2, newTimeTv3,
          productRecycler, rulerView, safetyTv, timeLayout, timeTip, toDown, toNewUp, infoTv,
          infoTv1, infoTv2, infoTv8, rentBtnTv);
    }
    // id still holds the value of the lookup that broke out, for example R.id.moneyTv when every
    // view before it was found; getResourceName turns it into the full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind need no throws clause
    // and meet it only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
