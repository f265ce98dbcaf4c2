/*
 * View binding for the dialog_agree layout, which holds a button text, a cancel image, a progress
 * bar and a LollipopFixedWebView. Both inflate overloads end in bind. bind resolves the four
 * children in a fixed order and either builds the holder or throws a NullPointerException naming
 * the first id missing from the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ry.sqd.widget.LollipopFixedWebView;
import com.stanfordtek.pinjamduit.R;

public final class DialogAgreeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Private so instances only come from bind, where every argument has already been checked for
   * null.
   */
  private DialogAgreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonTv,
      @NonNull ImageView cancelImg, @NonNull ProgressBar progressBar,
      @NonNull LollipopFixedWebView webView) {
    this.rootLayout = rootView;
    this.buttonTv = buttonTv;
    this.cancelImg = cancelImg;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent there are no container layout params, and
    // nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view as the inflated root,
    // which bind must receive as its RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path with id
    // still holding the failed lookup. For example, a tree lacking web_view fails after button,
    // cancel and progressbar were all found, and the message names web_view.
    missingId: {
      id = R.id.button;
      TextView buttonTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancelImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      LollipopFixedWebView webView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new DialogAgreeBinding((RelativeLayout) rootView, buttonTv, cancelImg, progressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
