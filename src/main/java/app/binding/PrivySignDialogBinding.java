/*
 * Gives typed access to the twenty-three id-bearing views of the dialog_privy_sign layout, whose
 * root is a RelativeLayout. inflate builds the tree and passes it to bind, which looks up each
 * view beneath the root in a fixed order. bind either builds the binding from all of them or stops
 * at the first absent id and throws a NullPointerException carrying that id's resource name. Every
 * field is final and non-null once built, so callers can use any view without a check. Only the
 * three-argument inflate exists, so callers always supply a parent (null allowed) and an attach
 * flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivySignDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeLay;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * A ConstraintLayout Group, found by id like an ordinary view. Changing its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group codeGroup;

  @NonNull
  public final AppCompatTextView codeTv;

  @NonNull
  public final AppCompatEditText graphCodeEdit;

  @NonNull
  public final AppCompatTextView graphCodeImageTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final AppCompatImageView privyGif;

  /**
   * Also a Group, so it controls the visibility of its referenced views as codeGroup does.
   */
  @NonNull
  public final Group privyGroup;

  @NonNull
  public final AppCompatImageView privyImg;

  @NonNull
  public final AppCompatTextView privyPhoneTv;

  @NonNull
  public final AppCompatTextView privyTv;

  @NonNull
  public final AppCompatTextView privyWhatTv;

  @NonNull
  public final RelativeLayout graphCodeLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private PrivySignDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout agreeLay,
      @NonNull AppCompatTextView btn, @NonNull CheckBox agreementCheck,
      @NonNull AppCompatImageView closeImage, @NonNull Group codeGroup,
      @NonNull AppCompatTextView codeTv, @NonNull AppCompatEditText graphCodeEdit,
      @NonNull AppCompatTextView graphCodeImageTv, @NonNull TextView agreementTv,
      @NonNull LinearLayout codeLayout, @NonNull AppCompatImageView privyGif,
      @NonNull Group privyGroup, @NonNull AppCompatImageView privyImg,
      @NonNull AppCompatTextView privyPhoneTv, @NonNull AppCompatTextView privyTv,
      @NonNull AppCompatTextView privyWhatTv, @NonNull RelativeLayout graphCodeLayout,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6) {
    this.rootView = rootView;
    this.agreeLay = agreeLay;
    this.btn = btn;
    this.agreementCheck = agreementCheck;
    this.closeImage = closeImage;
    this.codeGroup = codeGroup;
    this.codeTv = codeTv;
    this.graphCodeEdit = graphCodeEdit;
    this.graphCodeImageTv = graphCodeImageTv;
    this.agreementTv = agreementTv;
    this.codeLayout = codeLayout;
    this.privyGif = privyGif;
    this.privyGroup = privyGroup;
    this.privyImg = privyImg;
    this.privyPhoneTv = privyPhoneTv;
    this.privyTv = privyTv;
    this.privyWhatTv = privyWhatTv;
    this.graphCodeLayout = graphCodeLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PrivySignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent only supplies layout params; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_privy_sign, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivySignDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For a
      // complete layout the order does not change the result, only which message a broken layout
      // gives.
      id = R.id.agreeLay;
      RelativeLayout agreeLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreeLay == null) {
        break missingId;
      }

      id = R.id.btn;
      AppCompatTextView btn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // ck_agreement must be a CheckBox in the layout. A view of another type with this id makes
      // the cast throw ClassCastException instead of the missing-view exception.
      id = R.id.ck_agreement;
      CheckBox agreementCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      // In this layout the close id must resolve to an AppCompatImageView, while
      // PrivyWebDialogBinding casts the same id to TextView. Each cast depends only on the layout
      // being bound.
      id = R.id.close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.codeGroup;
      Group codeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.codeTv;
      AppCompatTextView codeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // The edit field is typed AppCompatEditText, so the layout must declare that class or a
      // subclass for the cast to succeed.
      id = R.id.et_graph_code;
      AppCompatEditText graphCodeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeEdit == null) {
        break missingId;
      }

      id = R.id.iv_graph_code;
      AppCompatTextView graphCodeImageTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeImageTv == null) {
        break missingId;
      }

      id = R.id.lAgreementTv;
      TextView agreementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.privyGif;
      AppCompatImageView privyGif = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (privyGif == null) {
        break missingId;
      }

      id = R.id.privyGroup;
      Group privyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (privyGroup == null) {
        break missingId;
      }

      id = R.id.privyImg;
      AppCompatImageView privyImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (privyImg == null) {
        break missingId;
      }

      id = R.id.privyPhoneTv;
      AppCompatTextView privyPhoneTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privyPhoneTv == null) {
        break missingId;
      }

      id = R.id.privyTv;
      AppCompatTextView privyTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privyTv == null) {
        break missingId;
      }

      id = R.id.privyWhatTv;
      AppCompatTextView privyWhatTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privyWhatTv == null) {
        break missingId;
      }

      id = R.id.rl_graph_code;
      RelativeLayout graphCodeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (graphCodeLayout == null) {
        break missingId;
      }

      // tv1 through tv6 are looked up one by one and stored as separate fields rather than in an
      // array. Adding a seventh therefore needs a new field, a new constructor parameter and a new
      // lookup.
      id = R.id.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share the type
      // AppCompatTextView, so swapping two would still compile but would bind the wrong view to a
      // field.
      return new PrivySignDialogBinding((RelativeLayout) rootView, agreeLay, btn, agreementCheck,
          closeImage, codeGroup, codeTv, graphCodeEdit, graphCodeImageTv, agreementTv, codeLayout,
          privyGif, privyGroup, privyImg, privyPhoneTv, privyTv, privyWhatTv, graphCodeLayout, tv1,
          tv2, tv3, tv4, tv5, tv6);
    }
    // Reached only via break, with id set to the lookup that failed. getResourceName yields the
    // package:type/entry form, or throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
