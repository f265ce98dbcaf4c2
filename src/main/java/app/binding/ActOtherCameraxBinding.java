/*
 * Holds typed references to the views of the act_other_camerax layout: a ConstraintLayout root
 * with a CameraX PreviewView, several ImageView buttons and the layouts around them. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. Both inflate paths end in bind, which looks up every required child by id and
 * builds an immutable holder. The constructor is private and reached only from bind after every
 * lookup has succeeded, so a returned binding has all nine view fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActOtherCameraxBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException, but only after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView confirmBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView toFileBtn;

  @NonNull
  public final RelativeLayout topLayout;

  private ActOtherCameraxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView btnImg, @NonNull FrameLayout btnLayout, @NonNull PreviewView cameraView,
      @NonNull ImageView cancelBtn, @NonNull ImageView confirmBtn,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView toFileBtn,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnImg = btnImg;
    this.btnLayout = btnLayout;
    this.cameraView = cameraView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.titleLayout = titleLayout;
    this.toFileBtn = toFileBtn;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOtherCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOtherCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only supplies layout params. When
    // attachToParent is true the root is then added by hand, which requires a non-null parent,
    // since parent.addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.act_other_camerax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOtherCameraxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both back and camera were
      // absent, id would still hold back's id when the block is left, so the error names only
      // back.
      id = R.id.back;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btnImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btnLay;
      FrameLayout btnLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.camera;
      PreviewView cameraView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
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

      id = R.id.titleLay;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toFileBtn;
      ImageView toFileBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toFileBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The casts above also require each
      // found view to have the declared type, for example camera must be a PreviewView.
      return new ActOtherCameraxBinding((ConstraintLayout) rootView, backImg, btnImg, btnLayout,
          cameraView, cancelBtn, confirmBtn, titleLayout, toFileBtn, topLayout);
    }
    // getResourceName expands the stored id into its full package:type/entry name for the message.
    // The failure is thrown as a NullPointerException, so a caller must catch that type to handle
    // a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
