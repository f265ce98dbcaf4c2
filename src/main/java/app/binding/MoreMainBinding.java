/*
 * Holds typed references to the root RelativeLayout and nineteen views of
 * R.layout.fragment_more_main, among them a SwipeRefreshLayout and a LoadingLayout. inflate
 * creates the tree and passes its root to bind. bind resolves every child by id in the same order
 * as the fields after the root. The first id that yields no view ends the search and is reported
 * by resource name in a NullPointerException, so a returned instance has every field set. View
 * types here do not follow the id names: three ids beginning with layout_ bind TextViews, and
 * noCanBtn binds a TextView rather than a Button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

/**
 * Built only through bind; every field is final, so a binding keeps pointing at the views it was
 * created with even if the tree is changed later.
 */
public final class MoreMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout canLoanLayout;

  @NonNull
  public final TextView investText;

  @NonNull
  public final RelativeLayout layoutBank;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final RelativeLayout layoutLendRecord;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RelativeLayout layoutPerfect;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView noCanButton;

  @NonNull
  public final LinearLayout noCanLoanLayout;

  @NonNull
  public final TextView noCanTipText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView tcProgressText;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvMyBankText;

  private MoreMainBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout canLoanLayout, @NonNull TextView investText,
      @NonNull RelativeLayout layoutBank, @NonNull RelativeLayout layoutCoupon,
      @NonNull TextView feedbackText, @NonNull TextView helpText,
      @NonNull RelativeLayout layoutLendRecord, @NonNull TextView messageText,
      @NonNull RelativeLayout layoutPerfect, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView noCanButton, @NonNull LinearLayout noCanLoanLayout,
      @NonNull TextView noCanTipText, @NonNull TextView protocolText,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView setText,
      @NonNull TextView tcProgressText, @NonNull TextView tvCouponText,
      @NonNull TextView tvMyBankText) {
    this.rootLayout = rootLayout;
    this.canLoanLayout = canLoanLayout;
    this.investText = investText;
    this.layoutBank = layoutBank;
    this.layoutCoupon = layoutCoupon;
    this.feedbackText = feedbackText;
    this.helpText = helpText;
    this.layoutLendRecord = layoutLendRecord;
    this.messageText = messageText;
    this.layoutPerfect = layoutPerfect;
    this.loadingLayout = loadingLayout;
    this.noCanButton = noCanButton;
    this.noCanLoanLayout = noCanLoanLayout;
    this.noCanTipText = noCanTipText;
    this.protocolText = protocolText;
    this.refreshLayout = refreshLayout;
    this.setText = setText;
    this.tcProgressText = tcProgressText;
    this.tvCouponText = tvCouponText;
    this.tvMyBankText = tvMyBankText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new RelativeLayout rather than parent; with
    // true, bind would receive parent and search the wrong tree or fail the root cast.
    View root = inflater.inflate(R.layout.fragment_more_main, parent, false);
    if (attachToParent) {
      // parent has to be non-null here when attachToParent is true, despite its Nullable mark, or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The labelled block lets each of the nineteen failed checks break out to the single throw
    // below, carrying the id set just before that lookup.
    missingId: {
      id = R.id.canLoanLay;
      RelativeLayout canLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (canLoanLayout == null) {
        break missingId;
      }

      id = R.id.invest;
      TextView investText = ViewBindings.findChildViewById(rootView, id);
      if (investText == null) {
        break missingId;
      }

      id = R.id.layout_bank;
      RelativeLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      // The id layout_feedback is assigned to a TextView; the generic lookup casts at this
      // assignment, so a different view class under this id throws ClassCastException instead of
      // the missing-view error.
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.layout_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.layout_lend_record;
      RelativeLayout layoutLendRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutLendRecord == null) {
        break missingId;
      }

      id = R.id.layout_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.layout_perfect;
      RelativeLayout layoutPerfect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerfect == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // The lookup matches by id only; the LoadingLayout type is enforced by the cast in this
      // assignment.
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.noCanBtn;
      TextView noCanButton = ViewBindings.findChildViewById(rootView, id);
      if (noCanButton == null) {
        break missingId;
      }

      id = R.id.noCanLoanLay;
      LinearLayout noCanLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCanLoanLayout == null) {
        break missingId;
      }

      id = R.id.noCanTip;
      TextView noCanTipText = ViewBindings.findChildViewById(rootView, id);
      if (noCanTipText == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.refresh;
      // A missing refresh view stops the search here, so set, tc_progress, tv_coupon and
      // tv_my_bank are never looked up, and the message names refresh even if those later views
      // are missing too.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.set;
      TextView setText = ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.tc_progress;
      TextView tcProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tcProgressText == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tv_my_bank;
      TextView tvMyBankText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBankText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the inflated root is not a RelativeLayout.
      return new MoreMainBinding((RelativeLayout) rootView, canLoanLayout, investText, layoutBank,
          layoutCoupon, feedbackText, helpText, layoutLendRecord, messageText, layoutPerfect,
          loadingLayout, noCanButton, noCanLoanLayout, noCanTipText, protocolText, refreshLayout,
          setText, tcProgressText, tvCouponText, tvMyBankText);
    }
    // getResourceName gives the qualified name of the id that failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
