/*
 * Binds an already inflated keypad view: ten digit buttons, a dot button, two ImageViews for
 * delete and hide, and the root LinearLayout. There is no inflate method, so callers inflate or
 * include the layout themselves and pass its root to bind. bind looks up the thirteen children one
 * by one in a fixed order and stops at the first one missing, throwing with that view's resource
 * name, so a returned instance holds no null view. The root is exposed twice, through getRoot and
 * through keypadLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once.
 */
public final class KeypadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button num0Button;

  @NonNull
  public final Button num1Button;

  @NonNull
  public final Button num2Button;

  @NonNull
  public final Button num3Button;

  @NonNull
  public final Button num4Button;

  @NonNull
  public final Button num5Button;

  @NonNull
  public final Button num6Button;

  @NonNull
  public final Button num7Button;

  @NonNull
  public final Button num8Button;

  @NonNull
  public final Button num9Button;

  @NonNull
  public final Button numDotButton;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView hideImage;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout keypadLayout;

  private KeypadBinding(@NonNull LinearLayout rootLayout, @NonNull Button num0Button,
      @NonNull Button num1Button, @NonNull Button num2Button, @NonNull Button num3Button,
      @NonNull Button num4Button, @NonNull Button num5Button, @NonNull Button num6Button,
      @NonNull Button num7Button, @NonNull Button num8Button, @NonNull Button num9Button,
      @NonNull Button numDotButton, @NonNull ImageView deleteImage, @NonNull ImageView hideImage,
      @NonNull LinearLayout keypadLayout) {
    this.rootLayout = rootLayout;
    this.num0Button = num0Button;
    this.num1Button = num1Button;
    this.num2Button = num2Button;
    this.num3Button = num3Button;
    this.num4Button = num4Button;
    this.num5Button = num5Button;
    this.num6Button = num6Button;
    this.num7Button = num7Button;
    this.num8Button = num8Button;
    this.num9Button = num9Button;
    this.numDotButton = numDotButton;
    this.deleteImage = deleteImage;
    this.hideImage = hideImage;
    this.keypadLayout = keypadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KeypadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each lookup first stores its id so the code after this block knows which view was missing;
    // for example, if btGlkNum5 is absent, the buttons for 0 to 4 are found, the break happens
    // with id set to btGlkNum5, and the later ids are never searched.
    missingId: {
      id = R.id.btGlkNum0;
      // findChildViewById is generic, so this assignment casts the found view to Button; a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      Button num0Button = ViewBindings.findChildViewById(rootView, id);
      if (num0Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum1;
      Button num1Button = ViewBindings.findChildViewById(rootView, id);
      if (num1Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum2;
      Button num2Button = ViewBindings.findChildViewById(rootView, id);
      if (num2Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum3;
      Button num3Button = ViewBindings.findChildViewById(rootView, id);
      if (num3Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum4;
      Button num4Button = ViewBindings.findChildViewById(rootView, id);
      if (num4Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum5;
      Button num5Button = ViewBindings.findChildViewById(rootView, id);
      if (num5Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum6;
      Button num6Button = ViewBindings.findChildViewById(rootView, id);
      if (num6Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum7;
      Button num7Button = ViewBindings.findChildViewById(rootView, id);
      if (num7Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum8;
      Button num8Button = ViewBindings.findChildViewById(rootView, id);
      if (num8Button == null) {
        break missingId;
      }

      id = R.id.btGlkNum9;
      Button num9Button = ViewBindings.findChildViewById(rootView, id);
      if (num9Button == null) {
        break missingId;
      }

      id = R.id.btGlkNumDot;
      Button numDotButton = ViewBindings.findChildViewById(rootView, id);
      if (numDotButton == null) {
        break missingId;
      }

      id = R.id.ivGlkDelete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivGlkHide;
      ImageView hideImage = ViewBindings.findChildViewById(rootView, id);
      if (hideImage == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is used; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout keypadLayout = (LinearLayout) rootView;

      return new KeypadBinding((LinearLayout) rootView, num0Button, num1Button, num2Button,
          num3Button, num4Button, num5Button, num6Button, num7Button, num8Button, num9Button,
          numDotButton, deleteImage, hideImage, keypadLayout);
    }
    // Reached only by a break; the resource name of the last id tried goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
