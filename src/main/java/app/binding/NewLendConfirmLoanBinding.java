/*
 * Binds the act_new_lend_confirm_loan layout under a RelativeLayout root. It holds the agreement
 * row, a checkbox, a bottom container, a swipe-refresh container and a button. It also holds a
 * nested binding built from the mainLay subtree. inflate creates the tree and calls bind, or
 * callers can pass an existing root to bind directly. bind fetches the children by id in order,
 * delegates the included subtree to LoanDetailBinding3.bind, and throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class NewLendConfirmLoanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final TextView agreementText;

  /**
   * This field holds a binding object, not a view. Callers reach the included layout's views
   * through it, and its root is the view found under mainLay.
   */
  @NonNull
  public final LoanDetailBinding3 mainContent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView rentButton;

  private NewLendConfirmLoanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreeLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull CheckBox ckAgreement, @NonNull TextView agreementText,
      @NonNull LoanDetailBinding3 mainContent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView rentButton) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.bottomLayout = bottomLayout;
    this.ckAgreement = ckAgreement;
    this.agreementText = agreementText;
    this.mainContent = mainContent;
    this.refreshLayout = refreshLayout;
    this.rentButton = rentButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLendConfirmLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form never attaches, because there is no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLendConfirmLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater returns the inflated root that bind
    // needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.act_new_lend_confirm_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLendConfirmLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return with id set to the lookup that failed, so the error path can
    // name it.
    missingId: {
      id = R.id.agreeLay;
      RelativeLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.bottomlay;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.lAgreementTv;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // The mainLay lookup only checks that the subtree exists. Its contents are bound by
      // LoanDetailBinding3.bind.
      id = R.id.mainLay;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // Whatever LoanDetailBinding3.bind throws propagates from this method unchanged. The lookups
      // for refresh and tv_rent_btn run only if that call returns.
      LoanDetailBinding3 binding3 = LoanDetailBinding3.bind(mainContent);

      id = R.id.refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_rent_btn;
      TextView rentButton = ViewBindings.findChildViewById(rootView, id);
      if (rentButton == null) {
        break missingId;
      }

      // The nested binding, not the raw mainLay view, is stored in mainContent. The cast requires
      // the root to be a RelativeLayout.
      return new NewLendConfirmLoanBinding((RelativeLayout) rootView, agreeLayout, bottomLayout,
          ckAgreement, agreementText, binding3, refreshLayout, rentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
