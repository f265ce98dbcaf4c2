/*
 * Binds the dialog_has_sign layout, a RelativeLayout containing a SignatureView, two ImageViews, a
 * ConstraintLayout Group, a bottom ConstraintLayout and several TextViews. Both inflate variants
 * end in bind. bind looks up ten children in a fixed order, stops at the first one that is absent
 * and throws with its resource name. Otherwise it returns an instance whose fields are all
 * non-null. The one-argument inflate uses no parent and never attaches the root.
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
import androidx.constraintlayout.widget.Group;

import com.ry.sqd.widget.SignatureView;
import com.stanfordtek.pinjamduit.R;

public final class DialogHasSignBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView doneText;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references together; the
   * referenced ids are declared in the layout, not here.
   */
  @NonNull
  public final Group signGroup;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView oldSignView;

  @NonNull
  public final TextView rewriteText;

  @NonNull
  public final TextView signTip;

  @NonNull
  public final SignatureView signatureView;

  private DialogHasSignBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView changeText,
      @NonNull ImageView closeIcon, @NonNull TextView doneText, @NonNull Group signGroup,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView oldSignView,
      @NonNull TextView rewriteText, @NonNull TextView signTip,
      @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.changeText = changeText;
    this.closeIcon = closeIcon;
    this.doneText = doneText;
    this.signGroup = signGroup;
    this.contentLayout = contentLayout;
    this.oldSignView = oldSignView;
    this.rewriteText = rewriteText;
    this.signTip = signTip;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is written to the shared local before its lookup, so a break leaves the failing id
   * behind for the message. Custom widgets such as SignatureView are cast directly, so the layout
   * must use that class or a subclass for that id.
   */
  @NonNull
  public static DialogHasSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomLay;
      ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.changeTv;
      TextView changeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.done;
      TextView doneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.group;
      Group signGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signGroup == null) {
        break missingId;
      }

      // This id is taken from another package's R class rather than the app's own R.
      id = com.appsflyer.R.id.layout;
      RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.oldView;
      ImageView oldSignView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (oldSignView == null) {
        break missingId;
      }

      id = R.id.rewrite;
      TextView rewriteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewriteText == null) {
        break missingId;
      }

      id = R.id.signTip;
      TextView signTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signTip == null) {
        break missingId;
      }

      id = R.id.signView;
      SignatureView signatureView = (SignatureView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // The root is cast last; an instance is created only after all ten lookups have succeeded.
      return new DialogHasSignBinding((RelativeLayout) rootView, bottomLayout, changeText,
          closeIcon, doneText, signGroup, contentLayout, oldSignView, rewriteText, signTip,
          signatureView);
    }
    // Throws rather than returning null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Equivalent to inflate(inflater, null, false): no layout params from a parent and no
   * attachment.
   */
  @NonNull
  public static DialogHasSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. When attachToParent
    // is true, the root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_has_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
