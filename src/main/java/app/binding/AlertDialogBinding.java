/*
 * Wraps the six views of the R.layout.dialog_alert tree in final fields so callers reach them
 * without their own lookups. inflate builds the tree and hands its root to bind. bind resolves
 * each child by id in a fixed order and either returns a fully filled instance or throws, so a
 * returned binding never holds a null view. getRoot gives back the RelativeLayout passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView accomplishText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private AlertDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout innerLayout,
      @NonNull TextView accomplishText, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.innerLayout = innerLayout;
    this.accomplishText = accomplishText;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; with true, inflate
    // would return parent instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first view
    // not found; for example, if tv_cancel is missing, lookups stop there and the message names
    // tv_cancel, not tv_content or tv_title.
    missingId: {
      id = R.id.Lay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.tv_accomplish;
      TextView accomplishText = ViewBindings.findChildViewById(rootView, id);
      if (accomplishText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all six
      // children were found.
      return new AlertDialogBinding((RelativeLayout) rootView, contentLayout, innerLayout,
          accomplishText, cancelText, contentText, titleText);
    }
    // Runs only after a break; getResourceName turns the integer id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
