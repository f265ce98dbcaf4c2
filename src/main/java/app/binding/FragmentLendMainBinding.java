/*
 * View binding for the fragment_lend_main layout. inflate creates the tree and passes its root to
 * bind, which resolves 28 ids in a fixed order. For the seven ids that are included sub-layouts,
 * bind finds the include's root view and hands it to that layout's own binding class, so the field
 * stores the nested binding rather than the view. If any id is absent, bind stops and throws
 * naming it; otherwise every field is filled and getRoot exposes the RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ry.sqd.widget.LockableScrollView;
import com.ry.sqd.widget.SuspensionView;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

public final class FragmentLendMainBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bound from the view with id TKBTv; the field name is the lower-cased form, so searches by id
   * will not find it under this spelling.
   */
  @NonNull
  public final TextView tkbTv;

  /**
   * Nested binding built by AddLoanBinding.bind from the include with id addloanLay; the include's
   * own children are reached through this object, not through fields here.
   */
  @NonNull
  public final AddLoanBinding addloanBinding;

  /**
   * Bound from the view with id bodyLay.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  /**
   * Nested binding built by OtherListBinding.bind from the include with id fail_other_lay.
   */
  @NonNull
  public final OtherListBinding failOtherBinding;

  @NonNull
  public final SuspensionView feedbackImg;

  @NonNull
  public final ImageView gifBody;

  /**
   * A ConstraintLayout Group. It is a helper that sets the visibility of the views it references,
   * so changing its visibility affects those views rather than drawing anything itself.
   */
  @NonNull
  public final Group gifGroup;

  @NonNull
  public final ImageView gifImg;

  /**
   * Bound from the view with id gifLay.
   */
  @NonNull
  public final ConstraintLayout gifLayout;

  @NonNull
  public final AppCompatImageView helpImg;

  /**
   * Nested binding built by LoadingBinding.bind from the include with id inloadingLay.
   */
  @NonNull
  public final LoadingBinding inloadingBinding;

  /**
   * Nested binding built by LoanDetailBinding.bind from the include with id ll_loan_content.
   */
  @NonNull
  public final LoanDetailBinding loanContentBinding;

  /**
   * Nested binding for the include with id ll_surplus_status. It uses LoanDetailBinding2, a
   * different class from the one behind loanContentBinding, so the two are not interchangeable.
   */
  @NonNull
  public final LoanDetailBinding2 surplusStatusBinding;

  /**
   * Bound from the view with id loading_layout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final AppCompatImageView mainTopImg;

  /**
   * Typed as plain View because bind looks it up as View, so any view type carrying this id
   * satisfies it.
   */
  @NonNull
  public final View mainTopView;

  /**
   * A second Group, separate from gifGroup, covering the moreAddGif views.
   */
  @NonNull
  public final Group moreAddGifGroup;

  @NonNull
  public final ImageView moreAddGifImg;

  @NonNull
  public final ImageView moreAddGifImgBtn;

  @NonNull
  public final ImageView moreAddGifImgDo;

  @NonNull
  public final AppCompatImageView msgImg;

  /**
   * Nested binding built by AuthErrorRadarBinding.bind from the include with id noAvailableLay.
   */
  @NonNull
  public final AuthErrorRadarBinding noAvailableBinding;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Bound from the view with id scroll_view.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final TextView tips;

  /**
   * Bound from the view with id title_layout.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Nested binding built by CouponReviewBinding.bind from the include with id unLoginLay.
   */
  @NonNull
  public final CouponReviewBinding unLoginBinding;

  /**
   * Parameters arrive in the same order bind passes them. Several neighbours share a type: the
   * ImageViews gifBody, gifImg and the moreAddGif images, the two Groups, and the
   * AppCompatImageViews. Reordering one side without the other therefore still compiles but puts
   * views in the wrong fields.
   */
  private FragmentLendMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView TKBTv,
      @NonNull AddLoanBinding addloanBinding, @NonNull RelativeLayout bodyLay,
      @NonNull OtherListBinding failOtherBinding, @NonNull SuspensionView feedbackImg,
      @NonNull ImageView gifBody, @NonNull Group gifGroup, @NonNull ImageView gifImg,
      @NonNull ConstraintLayout gifLay, @NonNull AppCompatImageView helpImg,
      @NonNull LoadingBinding inloadingBinding, @NonNull LoanDetailBinding loanContentBinding,
      @NonNull LoanDetailBinding2 surplusStatusBinding, @NonNull LoadingLayout loadingLayout,
      @NonNull AppCompatImageView mainTopImg, @NonNull View mainTopView,
      @NonNull Group moreAddGifGroup, @NonNull ImageView moreAddGifImg,
      @NonNull ImageView moreAddGifImgBtn, @NonNull ImageView moreAddGifImgDo,
      @NonNull AppCompatImageView msgImg, @NonNull AuthErrorRadarBinding noAvailableBinding,
      @NonNull SwipeRefreshLayout refresh, @NonNull LockableScrollView scrollView,
      @NonNull TextView tips, @NonNull RelativeLayout titleLayout, @NonNull AppCompatTextView titleTv,
      @NonNull CouponReviewBinding unLoginBinding) {
    this.rootLayout = rootView;
    this.tkbTv = TKBTv;
    this.addloanBinding = addloanBinding;
    this.bodyLayout = bodyLay;
    this.failOtherBinding = failOtherBinding;
    this.feedbackImg = feedbackImg;
    this.gifBody = gifBody;
    this.gifGroup = gifGroup;
    this.gifImg = gifImg;
    this.gifLayout = gifLay;
    this.helpImg = helpImg;
    this.inloadingBinding = inloadingBinding;
    this.loanContentBinding = loanContentBinding;
    this.surplusStatusBinding = surplusStatusBinding;
    this.loadingLayout = loadingLayout;
    this.mainTopImg = mainTopImg;
    this.mainTopView = mainTopView;
    this.moreAddGifGroup = moreAddGifGroup;
    this.moreAddGifImg = moreAddGifImg;
    this.moreAddGifImgBtn = moreAddGifImgBtn;
    this.moreAddGifImgDo = moreAddGifImgDo;
    this.msgImg = msgImg;
    this.noAvailableBinding = noAvailableBinding;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.tips = tips;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.unLoginBinding = unLoginBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Only the three-argument inflate exists here, so callers pass the parent (or null) and the
   * attach flag explicitly.
   */
  @NonNull
  public static FragmentLendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflating with false and adding the view below keeps the inflated
    // root, not the parent, as the value handed to bind and cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_lend_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLendMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step writes id before searching, so the error after the block names the first missing
    // id in this order. For example, with titleTv and unLoginLay both absent, only titleTv is
    // reported and unLoginLay is never looked up.
    missingId: {
      id = R.id.TKBTv;
      TextView TKBTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (TKBTv == null) {
        break missingId;
      }

      id = R.id.addloanLay;
      // An include is looked up by the id given on its include tag and typed as plain View,
      // because its concrete type belongs to the included layout.
      View addloanLay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addloanLay == null) {
        break missingId;
      }
      // The outer check only proves the include exists. Resolving its inner children is left to
      // AddLoanBinding.bind, called on that include root.
      AddLoanBinding addloanBinding = AddLoanBinding.bind(addloanLay);

      id = R.id.bodyLay;
      RelativeLayout bodyLay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyLay == null) {
        break missingId;
      }

      id = R.id.fail_other_lay;
      View failOtherLay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (failOtherLay == null) {
        break missingId;
      }
      // Same pattern: the include root found just above is handed to its own binding class.
      OtherListBinding failOtherBinding = OtherListBinding.bind(failOtherLay);

      id = R.id.feedbackImg;
      SuspensionView feedbackImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.gifBody;
      ImageView gifBody = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gifBody == null) {
        break missingId;
      }

      id = R.id.gifGroup;
      // A Group is looked up like any other child because it sits in the tree under its own id.
      Group gifGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gifGroup == null) {
        break missingId;
      }

      id = R.id.gifImg;
      ImageView gifImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.gifLay;
      ConstraintLayout gifLay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gifLay == null) {
        break missingId;
      }

      id = R.id.helpImg;
      AppCompatImageView helpImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.inloadingLay;
      View inloadingLay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inloadingLay == null) {
        break missingId;
      }
      // Nested bind for the inloadingLay include, done right after confirming the include root
      // exists.
      LoadingBinding inloadingBinding = LoadingBinding.bind(inloadingLay);

      id = R.id.ll_loan_content;
      View llLoanContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llLoanContent == null) {
        break missingId;
      }
      // ll_loan_content and ll_surplus_status are bound by different classes, so swapping these
      // two lookups would hand each include to the wrong binding.
      LoanDetailBinding loanContentBinding = LoanDetailBinding.bind(llLoanContent);

      id = R.id.ll_surplus_status;
      View llSurplusStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSurplusStatus == null) {
        break missingId;
      }
      LoanDetailBinding2 surplusStatusBinding = LoanDetailBinding2.bind(llSurplusStatus);

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mainTopImg;
      AppCompatImageView mainTopImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainTopImg == null) {
        break missingId;
      }

      id = R.id.mainTopView;
      // Looked up as View, matching the field type, so no cast narrower than View is assumed.
      View mainTopView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainTopView == null) {
        break missingId;
      }

      id = R.id.moreAddGifGroup;
      Group moreAddGifGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreAddGifGroup == null) {
        break missingId;
      }

      id = R.id.moreAddGifImg;
      ImageView moreAddGifImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreAddGifImg == null) {
        break missingId;
      }

      id = R.id.moreAddGifImgBtn;
      ImageView moreAddGifImgBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreAddGifImgBtn == null) {
        break missingId;
      }

      id = R.id.moreAddGifImgDo;
      ImageView moreAddGifImgDo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreAddGifImgDo == null) {
        break missingId;
      }

      id = R.id.msgImg;
      AppCompatImageView msgImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.noAvailableLay;
      View noAvailableLay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noAvailableLay == null) {
        break missingId;
      }
      // Nested bind for the noAvailableLay include, stored as noAvailableBinding.
      AuthErrorRadarBinding noAvailableBinding = AuthErrorRadarBinding.bind(noAvailableLay);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LockableScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unLoginLay;
      View unLoginLay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (unLoginLay == null) {
        break missingId;
      }
      // Last nested bind. Reaching the constructor call after this means every one of the 28
      // lookups found its view.
      CouponReviewBinding unLoginBinding = CouponReviewBinding.bind(unLoginLay);

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentLendMainBinding((RelativeLayout) rootView, TKBTv, addloanBinding, bodyLay,
          failOtherBinding, feedbackImg, gifBody, gifGroup, gifImg, gifLay, helpImg, inloadingBinding,
          loanContentBinding, surplusStatusBinding, loadingLayout, mainTopImg, mainTopView,
          moreAddGifGroup, moreAddGifImg, moreAddGifImgBtn, moreAddGifImgDo, msgImg,
          noAvailableBinding, refresh, scrollView, tips, titleLayout, titleTv, unLoginBinding);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name, so the
    // exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
