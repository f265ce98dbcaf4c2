/*
 * Gives typed access to the views of an already-inflated loan screen whose root is a
 * RelativeLayout. The static bind method looks up each required child by id in a fixed order. It
 * stops at the first child that is absent and throws a NullPointerException that names it.
 * Otherwise it casts the root and passes every view to the private constructor. The
 * ll_status_content child is not stored as a bare view but wrapped in its own nested
 * LendStatusBinding. Every field is final and set once, so an instance is a fixed record of one
 * successful set of lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.ry.sqd.widget.tab.TopTabView;
import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddLoanBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which narrows the ViewBinding return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addAllTapLay;

  @NonNull
  public final LinearLayout addFrameLay;

  @NonNull
  public final ViewPager2 addRecycler;

  @NonNull
  public final RelativeLayout addRecyclerLay;

  @NonNull
  public final TextView addShowLoanItemTv;

  @NonNull
  public final ImageView img1;

  /**
   * Holds the nested binding built from the ll_status_content view during bind, not the view
   * itself, so its inner views are reached through this object.
   */
  @NonNull
  public final LendStatusBinding llStatusContent;

  @NonNull
  public final ImageView loanCountImg;

  @NonNull
  public final TextView loanCountTv;

  @NonNull
  public final ConstraintLayout moreTabLay;

  @NonNull
  public final RelativeLayout moreTabTip;

  @NonNull
  public final TextView moreTabTipTv;

  @NonNull
  public final TopTabView tapLay;

  @NonNull
  public final ImageView toAddBtn;

  @NonNull
  public final TextView toAddDayTv;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references as a set; it is
   * found and stored like any other child.
   */
  @NonNull
  public final Group toAddGroup;

  @NonNull
  public final ImageView toAddLoanTopImg;

  @NonNull
  public final TextView toAddMoneyBtn;

  @NonNull
  public final TextView toAddOldDayTv;

  @NonNull
  public final TextView toAddOldMoneyBtn;

  @NonNull
  public final TextView toAddOldRateTv;

  @NonNull
  public final TextView toAddRateTv;

  @NonNull
  public final TextView toAddTitle;

  @NonNull
  public final ConstraintLayout toaddLoanLay;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * argument has been found non-null; the arguments follow the field order.
   */
  private AddLoanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addAllTapLay,
      @NonNull LinearLayout addFrameLay, @NonNull ViewPager2 addRecycler,
      @NonNull RelativeLayout addRecyclerLay, @NonNull TextView addShowLoanItemTv,
      @NonNull ImageView img1, @NonNull LendStatusBinding llStatusContent,
      @NonNull ImageView loanCountImg, @NonNull TextView loanCountTv,
      @NonNull ConstraintLayout moreTabLay, @NonNull RelativeLayout moreTabTip,
      @NonNull TextView moreTabTipTv, @NonNull TopTabView tapLay, @NonNull ImageView toAddBtn,
      @NonNull TextView toAddDayTv, @NonNull Group toAddGroup, @NonNull ImageView toAddLoanTopImg,
      @NonNull TextView toAddMoneyBtn, @NonNull TextView toAddOldDayTv,
      @NonNull TextView toAddOldMoneyBtn, @NonNull TextView toAddOldRateTv,
      @NonNull TextView toAddRateTv, @NonNull TextView toAddTitle,
      @NonNull ConstraintLayout toaddLoanLay) {
    this.rootView = rootView;
    this.addAllTapLay = addAllTapLay;
    this.addFrameLay = addFrameLay;
    this.addRecycler = addRecycler;
    this.addRecyclerLay = addRecyclerLay;
    this.addShowLoanItemTv = addShowLoanItemTv;
    this.img1 = img1;
    this.llStatusContent = llStatusContent;
    this.loanCountImg = loanCountImg;
    this.loanCountTv = loanCountTv;
    this.moreTabLay = moreTabLay;
    this.moreTabTip = moreTabTip;
    this.moreTabTipTv = moreTabTipTv;
    this.tapLay = tapLay;
    this.toAddBtn = toAddBtn;
    this.toAddDayTv = toAddDayTv;
    this.toAddGroup = toAddGroup;
    this.toAddLoanTopImg = toAddLoanTopImg;
    this.toAddMoneyBtn = toAddMoneyBtn;
    this.toAddOldDayTv = toAddOldDayTv;
    this.toAddOldMoneyBtn = toAddOldMoneyBtn;
    this.toAddOldRateTv = toAddOldRateTv;
    this.toAddRateTv = toAddRateTv;
    this.toAddTitle = toAddTitle;
    this.toaddLoanLay = toaddLoanLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the RelativeLayout root of the matching layout, or the cast in the final
   * return throws ClassCastException. Each lookup writes id before its null check, so on failure
   * id holds exactly the missing view. For example, if addFrameLay is absent, the block is left
   * with id equal to R.id.addFrameLay, and addRecycler and every later view are never searched.
   */
  @NonNull
  public static AddLoanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addAllTapLay;
      // findChildViewById returns null when no view under the root carries the id, and that null
      // is what triggers the break.
      RelativeLayout addAllTapLay = ViewBindings.findChildViewById(rootView, id);
      if (addAllTapLay == null) {
        break missingId;
      }

      id = R.id.addFrameLay;
      LinearLayout addFrameLay = ViewBindings.findChildViewById(rootView, id);
      if (addFrameLay == null) {
        break missingId;
      }

      id = R.id.addRecycler;
      ViewPager2 addRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addRecycler == null) {
        break missingId;
      }

      id = R.id.addRecyclerLay;
      RelativeLayout addRecyclerLay = ViewBindings.findChildViewById(rootView, id);
      if (addRecyclerLay == null) {
        break missingId;
      }

      id = R.id.addShowLoanItemTv;
      TextView addShowLoanItemTv = ViewBindings.findChildViewById(rootView, id);
      if (addShowLoanItemTv == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.ll_status_content;
      // Typed as a plain View because only the nested binding needs it. The null check comes
      // before LendStatusBinding.bind, so a missing include is reported under its own id.
      View llStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContent == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so if this nested bind throws, the lookups after it
      // never happen and its exception propagates in place of the missing-id error.
      LendStatusBinding binding_llStatusContent = LendStatusBinding.bind(llStatusContent);

      id = R.id.loanCountImg;
      ImageView loanCountImg = ViewBindings.findChildViewById(rootView, id);
      if (loanCountImg == null) {
        break missingId;
      }

      id = R.id.loanCountTv;
      TextView loanCountTv = ViewBindings.findChildViewById(rootView, id);
      if (loanCountTv == null) {
        break missingId;
      }

      id = R.id.moreTabLay;
      ConstraintLayout moreTabLay = ViewBindings.findChildViewById(rootView, id);
      if (moreTabLay == null) {
        break missingId;
      }

      id = R.id.moreTabTip;
      RelativeLayout moreTabTip = ViewBindings.findChildViewById(rootView, id);
      if (moreTabTip == null) {
        break missingId;
      }

      id = R.id.moreTabTipTv;
      TextView moreTabTipTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTabTipTv == null) {
        break missingId;
      }

      id = R.id.tapLay;
      TopTabView tapLay = ViewBindings.findChildViewById(rootView, id);
      if (tapLay == null) {
        break missingId;
      }

      id = R.id.toAddBtn;
      ImageView toAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (toAddBtn == null) {
        break missingId;
      }

      id = R.id.toAddDayTv;
      TextView toAddDayTv = ViewBindings.findChildViewById(rootView, id);
      if (toAddDayTv == null) {
        break missingId;
      }

      id = R.id.toAddGroup;
      Group toAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (toAddGroup == null) {
        break missingId;
      }

      id = R.id.toAddLoanTopImg;
      ImageView toAddLoanTopImg = ViewBindings.findChildViewById(rootView, id);
      if (toAddLoanTopImg == null) {
        break missingId;
      }

      id = R.id.toAddMoneyBtn;
      TextView toAddMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (toAddMoneyBtn == null) {
        break missingId;
      }

      id = R.id.toAddOldDayTv;
      TextView toAddOldDayTv = ViewBindings.findChildViewById(rootView, id);
      if (toAddOldDayTv == null) {
        break missingId;
      }

      id = R.id.toAddOldMoneyBtn;
      TextView toAddOldMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (toAddOldMoneyBtn == null) {
        break missingId;
      }

      id = R.id.toAddOldRateTv;
      TextView toAddOldRateTv = ViewBindings.findChildViewById(rootView, id);
      if (toAddOldRateTv == null) {
        break missingId;
      }

      id = R.id.toAddRateTv;
      TextView toAddRateTv = ViewBindings.findChildViewById(rootView, id);
      if (toAddRateTv == null) {
        break missingId;
      }

      id = R.id.toAddTitle;
      TextView toAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (toAddTitle == null) {
        break missingId;
      }

      id = R.id.toaddLoanLay;
      ConstraintLayout toaddLoanLay = ViewBindings.findChildViewById(rootView, id);
      if (toaddLoanLay == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast is the last check, so a root of the
      // wrong type fails only after every child was found.
      return new AddLoanBinding((RelativeLayout) rootView, addAllTapLay, addFrameLay, addRecycler,
          addRecyclerLay, addShowLoanItemTv, img1, binding_llStatusContent, loanCountImg,
          loanCountTv, moreTabLay, moreTabTip, moreTabTipTv, tapLay, toAddBtn, toAddDayTv,
          toAddGroup, toAddLoanTopImg, toAddMoneyBtn, toAddOldDayTv, toAddOldMoneyBtn,
          toAddOldRateTv, toAddRateTv, toAddTitle, toaddLoanLay);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException for an id the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance exists with a null field, so the @NonNull annotations on the
    // fields hold for every binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
