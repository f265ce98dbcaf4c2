/*
 * Wraps an inflated camera layout whose root is a ConstraintLayout and exposes fifteen of its
 * child views as final fields. Callers either use an inflate overload, which builds the view tree
 * and hands it to bind, or pass an existing tree straight to bind. bind looks up each required
 * child by id in a fixed order and builds the object only once all of them are found. The first
 * missing view stops it with an exception that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraxTransverseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final FrameLayout btnLay;

  @NonNull
  public final PreviewView camera;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView confirmBtn;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final ImageView toFileBtn;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CameraxTransverseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView btn, @NonNull FrameLayout btnLay, @NonNull PreviewView camera,
      @NonNull ImageView cancelBtn, @NonNull ImageView confirmBtn, @NonNull ImageView ivLayer,
      @NonNull RelativeLayout titleLay, @NonNull ImageView toFileBtn, @NonNull RelativeLayout topLay,
      @NonNull TextView tv, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btn = btn;
    this.btnLay = btnLay;
    this.camera = camera;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.ivLayer = ivLayer;
    this.titleLay = titleLay;
    this.toFileBtn = toFileBtn;
    this.topLay = topLay;
    this.tv = tv;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraxTransverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraxTransverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_camerax_transverse, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but with attachToParent true a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraxTransverseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id it is about to look up into id before searching, so a null result
    // breaks out with id still naming that view. For example, if the back view is found but btn is
    // not, id holds R.id.btn when control reaches the message below.
    missingId: {
      // The backBtn field is looked up under R.id.back, not under an id matching the field name.
      id = R.id.back;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnLay;
      FrameLayout btnLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.camera;
      // A view under R.id.camera that is not a PreviewView fails this cast with ClassCastException
      // instead of the missing-view error.
      PreviewView camera = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ImageView confirmBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.toFileBtn;
      ImageView toFileBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toFileBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view2;
      // The view2 to view5 lookups keep the plain View type, so no cast can fail for them and only
      // absence stops binding.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Because the block returns here, the code
      // below runs only after a break.
      return new CameraxTransverseBinding((ConstraintLayout) rootView, backBtn, btn, btnLay,
          camera, cancelBtn, confirmBtn, ivLayer, titleLay, toFileBtn, topLay, tv, view2, view3,
          view4, view5);
    }
    // Converts the numeric id left by the failed step into its resource name, so the message names
    // the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
