/*
 * Binds the activity_loan_webview layout, a RelativeLayout holding a web view, a progress bar, a
 * mask view and top-area images, to typed fields. inflate inflates the layout and passes its root
 * to bind, which looks up each required child in turn and throws naming the first missing id.
 * contentLayout is not looked up at all: it is the root view itself, so contentLayout and getRoot
 * return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ry.sqd.widget.LollipopFixedWebView;
import com.stanfordtek.pinjamduit.R;

public final class ActivityLoanWebviewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  private ActivityLoanWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgView,
      @NonNull RelativeLayout contentLayout, @NonNull View maskView,
      @NonNull ProgressBar progressBar, @NonNull ImageView topImg,
      @NonNull RelativeLayout topLayout, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.contentLayout = contentLayout;
    this.maskView = maskView;
    this.progressBar = progressBar;
    this.topImg = topImg;
    this.topLayout = topLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView imgView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // No lookup here because the root is reused, so this entry can never be the missing one. A
      // root that is not a RelativeLayout fails with a ClassCastException at this point, before
      // the remaining children are checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.maskView;
      // Kept as a plain View with no cast, so any widget type with this id is accepted.
      View maskView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.topRelLay;
      RelativeLayout topLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The cast requires the view with this id to be a LollipopFixedWebView or a subclass; any
      // other web view type raises a ClassCastException.
      LollipopFixedWebView webView = (LollipopFixedWebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLoanWebviewBinding((RelativeLayout) rootView, imgView, contentLayout,
          maskView, progressBar, topImg, topLayout, webView);
    }
    // Reached only by a break. id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLoanWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_loan_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
