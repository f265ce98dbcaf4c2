/*
 * Wraps the dialog_repay_detail layout in a binding that exposes twenty-two typed child views plus
 * the RelativeLayout root. inflate builds the tree and passes it to bind. bind checks each id in a
 * fixed order, stops at the first one not found, and throws with that id's resource name. Every
 * field is final and set once by the private constructor, and the constructor is reachable only
 * through bind once all lookups succeed. So a returned binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class DialogRepayDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView allMoneyText;

  @NonNull
  public final TextView allOldMoneyText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView extensionImage;

  @NonNull
  public final TextView extensionSecondaryButton;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final ImageView image;

  /**
   * Bound from id lay. The three RelativeLayout fields are numbered by position, not by id:
   * thirdLayout comes from lay4, not lay3.
   */
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final TextView overTitleText;

  @NonNull
  public final TextView overText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout stagingNextButton;

  @NonNull
  public final TextView stagingNextButtonTitle;

  @NonNull
  public final TextView stagingNextButtonText;

  @NonNull
  public final TextView stagingTipText;

  @NonNull
  public final TextView straightwayButton;

  @NonNull
  public final TextView straightwaySecondaryButton;

  /**
   * Despite the id tv, this view is looked up and cast as an ImageView. The text counterpart is
   * tvText, which comes from tv1.
   */
  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters follow the same order in which bind finds the views. Adding or removing a view
   * means changing the field, this parameter list and the matching bind step together.
   */
  private DialogRepayDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView allMoneyText, @NonNull TextView allOldMoneyText,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView extensionImage, @NonNull TextView extensionSecondaryButton,
      @NonNull TextView feeText, @NonNull ImageView image, @NonNull RelativeLayout firstLayout,
      @NonNull RelativeLayout secondLayout, @NonNull RelativeLayout thirdLayout,
      @NonNull TextView overTitleText, @NonNull TextView overText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout stagingNextButton,
      @NonNull TextView stagingNextButtonTitle, @NonNull TextView stagingNextButtonText,
      @NonNull TextView stagingTipText, @NonNull TextView straightwayButton,
      @NonNull TextView straightwaySecondaryButton, @NonNull ImageView tvImage,
      @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.allMoneyText = allMoneyText;
    this.allOldMoneyText = allOldMoneyText;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.extensionImage = extensionImage;
    this.extensionSecondaryButton = extensionSecondaryButton;
    this.feeText = feeText;
    this.image = image;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.overTitleText = overTitleText;
    this.overText = overText;
    this.recyclerView = recyclerView;
    this.stagingNextButton = stagingNextButton;
    this.stagingNextButtonTitle = stagingNextButtonTitle;
    this.stagingNextButtonText = stagingNextButtonText;
    this.stagingTipText = stagingTipText;
    this.straightwayButton = straightwayButton;
    this.straightwaySecondaryButton = straightwaySecondaryButton;
    this.tvImage = tvImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRepayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching happens separately
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_repay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepayDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if feeTv is missing, the first six lookups succeed, id is left at R.id.feeTv, and
    // the fifteen lookups after it are skipped.
    missingId: {
      id = R.id.allMoneyTv;
      TextView allMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (allMoneyText == null) {
        break missingId;
      }

      id = R.id.allOldMoneyTv;
      TextView allOldMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (allOldMoneyText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.conLay;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment rather than taking the break path.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.extensionImg;
      ImageView extensionImage = ViewBindings.findChildViewById(rootView, id);
      if (extensionImage == null) {
        break missingId;
      }

      id = R.id.extensionSBtn;
      TextView extensionSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (extensionSecondaryButton == null) {
        break missingId;
      }

      id = R.id.feeTv;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.overTit;
      TextView overTitleText = ViewBindings.findChildViewById(rootView, id);
      if (overTitleText == null) {
        break missingId;
      }

      id = R.id.overTv;
      TextView overText = ViewBindings.findChildViewById(rootView, id);
      if (overText == null) {
        break missingId;
      }

      id = R.id.recycler;
      // bind only finds the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stagingNBtn;
      RelativeLayout stagingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (stagingNextButton == null) {
        break missingId;
      }

      id = R.id.stagingNBtnTit;
      TextView stagingNextButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (stagingNextButtonTitle == null) {
        break missingId;
      }

      id = R.id.stagingNBtnTv;
      TextView stagingNextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (stagingNextButtonText == null) {
        break missingId;
      }

      id = R.id.stagingTip;
      TextView stagingTipText = ViewBindings.findChildViewById(rootView, id);
      if (stagingTipText == null) {
        break missingId;
      }

      id = R.id.straightwayBtn;
      TextView straightwayButton = ViewBindings.findChildViewById(rootView, id);
      if (straightwayButton == null) {
        break missingId;
      }

      id = R.id.straightwaySBtn;
      TextView straightwaySecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (straightwaySecondaryButton == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast requires the dialog root to be
      // a RelativeLayout, which is the type getRoot returns.
      return new DialogRepayDetailBinding((RelativeLayout) rootView, allMoneyText, allOldMoneyText,
          closeImage, contentLayout, extensionImage, extensionSecondaryButton, feeText, image,
          firstLayout, secondLayout, thirdLayout, overTitleText, overText, recyclerView,
          stagingNextButton, stagingNextButtonTitle, stagingNextButtonText, stagingTipText,
          straightwayButton, straightwaySecondaryButton, tvImage, tvText);
    }
    // The message carries the full resource name of the id left in id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
