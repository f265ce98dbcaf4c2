/*
 * Binds the seven id-bearing views of the dialog_privy_web layout under a RelativeLayout root: a
 * LollipopFixedWebView, a ProgressBar, a RelativeLayout and four TextViews. inflate creates the
 * tree and calls bind, which checks each id in turn. bind either returns a binding holding all
 * seven views or throws a NullPointerException naming the first id it did not find. Only the
 * three-argument inflate exists, so callers always choose the parent and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ry.sqd.widget.LollipopFixedWebView;
import com.stanfordtek.pinjamduit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivyWebDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView ourTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LollipopFixedWebView webView;

  private PrivyWebDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLayout, @NonNull TextView buttonTv, @NonNull TextView closeTv,
      @NonNull TextView ourTv, @NonNull ProgressBar progressBar, @NonNull TextView titleTv,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.buttonTv = buttonTv;
    this.closeTv = closeTv;
    this.ourTv = ourTv;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivyWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attachment happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivyWebDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLay;
      RelativeLayout btnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.button;
      TextView buttonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      // Here close is cast to TextView, so the layout must declare it as a TextView or subclass,
      // or the cast throws ClassCastException.
      id = R.id.close;
      TextView closeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.ourTv;
      TextView ourTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ourTv == null) {
        break missingId;
      }

      // The lookup uses the resource id progressbar, so renaming the field does not affect
      // binding.
      id = R.id.progressbar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Checked last, so it is reported as missing only when every earlier view was found.
      id = R.id.web_view;
      LollipopFixedWebView webView = (LollipopFixedWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Built only after all seven views were found. The root cast assumes the layout's top view
      // is a RelativeLayout.
      return new PrivyWebDialogBinding((RelativeLayout) rootView, btnLayout, buttonTv, closeTv,
          ourTv, progressBar, titleTv, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
