/*
 * Binds the act_raise_confirm_loan layout: a RelativeLayout root with a CheckBox and TextView
 * inside a RelativeLayout, a ConstraintLayout, a SwipeRefreshLayout and another TextView, plus an
 * included layout exposed through its own MainLayBinding. Both inflate overloads delegate to bind,
 * which resolves each child by id in order. For the included layout, bind finds its root view and
 * passes it to MainLayBinding.bind, so the nested holder is built within the same call. A view
 * missing at this level stops construction with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActRaiseConfirmLoanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final TextView agreementTv;

  /**
   * A nested binding built by MainLayBinding.bind from the view with id mainLay, rather than a raw
   * View.
   */
  @NonNull
  public final MainLayBinding mainLay;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView rentBtnTv;

  private ActRaiseConfirmLoanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreeLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull CheckBox agreementCheck, @NonNull TextView agreementTv,
      @NonNull MainLayBinding mainLay, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView rentBtnTv) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.bottomLayout = bottomLayout;
    this.agreementCheck = agreementCheck;
    this.agreementTv = agreementTv;
    this.mainLay = mainLay;
    this.refreshLayout = refreshLayout;
    this.rentBtnTv = rentBtnTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRaiseConfirmLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRaiseConfirmLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_raise_confirm_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRaiseConfirmLoanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agreeLay;
      RelativeLayout agreeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.bottomlay;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      CheckBox agreementCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.lAgreementTv;
      TextView agreementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.mainLay;
      // Kept as a plain View with no cast; it is only handed on to MainLayBinding.bind.
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups. Any exception thrown here therefore
      // surfaces before refresh and tv_rent_btn are checked.
      MainLayBinding binding_mainLay = MainLayBinding.bind(mainLay);

      id = R.id.refresh;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_rent_btn;
      TextView rentBtnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rentBtnTv == null) {
        break missingId;
      }

      // Reached only after every lookup, including the nested bind, has completed. The root must
      // be a RelativeLayout.
      return new ActRaiseConfirmLoanBinding((RelativeLayout) rootView, agreeLayout, bottomLayout,
          agreementCheck, agreementTv, binding_mainLay, refreshLayout, rentBtnTv);
    }
    // Only reached through a break, so id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
