/*
 * Binds the dialog_get_coupon layout, a ConstraintLayout with two AppCompatImageViews and two
 * TextViews, to typed fields. inflate inflates the layout against an optional parent and hands the
 * root to bind. bind checks the four children in order and throws naming the first one missing.
 * Only the three-argument inflate exists, so callers pass parent and attachToParent explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stanfordtek.pinjamduit.R;

public final class DialogGetCouponBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatImageView steepImg;

  @NonNull
  public final TextView accomplishText;

  @NonNull
  public final TextView cancelText;

  private DialogGetCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatImageView steepImg,
      @NonNull TextView accomplishText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.steepImg = steepImg;
    this.accomplishText = accomplishText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one is named in
      // the exception (here imgView).
      id = R.id.imgView;
      AppCompatImageView imgView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.steepImg;
      AppCompatImageView steepImg = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (steepImg == null) {
        break missingId;
      }

      id = R.id.tv_accomplish;
      TextView accomplishText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accomplishText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Casting the root after the lookups means it must be a ConstraintLayout; otherwise the cast
      // throws a ClassCastException rather than the missing-view error.
      return new DialogGetCouponBinding((ConstraintLayout) rootView, imgView, steepImg,
          accomplishText, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent false, parent may be null and serves only for layout params. With it true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
