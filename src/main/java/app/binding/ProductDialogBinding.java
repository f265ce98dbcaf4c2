/*
 * Gives typed access to the views of the dialog_product layout: background and close images, a
 * button, a title, day and rate images and groups, several day and rate texts, and an off text.
 * Only the three-argument inflate exists, so callers must choose a parent and an attach flag.
 * inflate passes the root to bind. bind looks up fifteen child views in a fixed order and throws
 * before building anything if one is absent, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class ProductDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final TextView btn;

  @NonNull
  public final AppCompatImageView closeImg;

  /**
   * dayGroup and rateGroup are ConstraintLayout Groups, so a visibility setting on either applies
   * to whichever views it references in the layout.
   */
  @NonNull
  public final Group dayGroup;

  @NonNull
  public final ImageView dayImg;

  @NonNull
  public final TextView gDayTitTv;

  @NonNull
  public final TextView gDayTv;

  @NonNull
  public final TextView gRateTv;

  @NonNull
  public final TextView nDayTitTv;

  @NonNull
  public final TextView nDayTv;

  @NonNull
  public final TextView nRateTv;

  @NonNull
  public final TextView offTv;

  @NonNull
  public final Group rateGroup;

  @NonNull
  public final ImageView rateImg;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor performs no lookups. It is private so that only bind, after every view has
   * been found, can create an instance.
   */
  private ProductDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull TextView btn, @NonNull AppCompatImageView closeImg, @NonNull Group dayGroup,
      @NonNull ImageView dayImg, @NonNull TextView gDayTitTv, @NonNull TextView gDayTv,
      @NonNull TextView gRateTv, @NonNull TextView nDayTitTv, @NonNull TextView nDayTv,
      @NonNull TextView nRateTv, @NonNull TextView offTv, @NonNull Group rateGroup,
      @NonNull ImageView rateImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.closeImg = closeImg;
    this.dayGroup = dayGroup;
    this.dayImg = dayImg;
    this.gDayTitTv = gDayTitTv;
    this.gDayTv = gDayTv;
    this.gRateTv = gRateTv;
    this.nDayTitTv = nDayTitTv;
    this.nDayTv = nDayTv;
    this.nRateTv = nRateTv;
    this.offTv = offTv;
    this.rateGroup = rateGroup;
    this.rateImg = rateImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent for layout params only. When attachToParent
    // is true the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // All fifteen lookups share one exit, and a null breaks out with id still set to that lookup.
    // For example, if both dayImg and titleTv were absent, the exception would name dayImg because
    // it is checked first.
    missingId: {
      id = R.id.bg;
      // Lookups search only beneath rootView, and the declared type must match the inflated view,
      // or the assignment fails with ClassCastException.
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.closeImg;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.dayGroup;
      // A Group is a view in the hierarchy with its own ID, so it is found like any other child.
      Group dayGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayGroup == null) {
        break missingId;
      }

      id = R.id.dayImg;
      ImageView dayImg = ViewBindings.findChildViewById(rootView, id);
      if (dayImg == null) {
        break missingId;
      }

      id = R.id.gDayTitTv;
      TextView gDayTitTv = ViewBindings.findChildViewById(rootView, id);
      if (gDayTitTv == null) {
        break missingId;
      }

      id = R.id.gDayTv;
      TextView gDayTv = ViewBindings.findChildViewById(rootView, id);
      if (gDayTv == null) {
        break missingId;
      }

      id = R.id.gRateTv;
      TextView gRateTv = ViewBindings.findChildViewById(rootView, id);
      if (gRateTv == null) {
        break missingId;
      }

      id = R.id.nDayTitTv;
      TextView nDayTitTv = ViewBindings.findChildViewById(rootView, id);
      if (nDayTitTv == null) {
        break missingId;
      }

      id = R.id.nDayTv;
      TextView nDayTv = ViewBindings.findChildViewById(rootView, id);
      if (nDayTv == null) {
        break missingId;
      }

      id = R.id.nRateTv;
      TextView nRateTv = ViewBindings.findChildViewById(rootView, id);
      if (nRateTv == null) {
        break missingId;
      }

      id = R.id.offTv;
      TextView offTv = ViewBindings.findChildViewById(rootView, id);
      if (offTv == null) {
        break missingId;
      }

      id = R.id.rateGroup;
      Group rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.rateImg;
      ImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ProductDialogBinding((ConstraintLayout) rootView, bg, btn, closeImg, dayGroup,
          dayImg, gDayTitTv, gDayTv, gRateTv, nDayTitTv, nDayTv, nRateTv, offTv, rateGroup, rateImg,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
