/*
 * Ties the views of the add-credit web view screen to typed fields, so callers reach them without
 * looking each one up by id. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a root that is already built. bind finds
 * every required child and runs the private constructor only after all of them are found. If any
 * child is absent it throws rather than returning a partial object, so every public field is
 * non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class ActAddCreditWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object as the root, not a separate child, because bind casts the root itself
   * into this field.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final Group nextGroup;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final RelativeLayout topRelLay;

  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private ActAddCreditWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout relativeLayout, @NonNull View maskView, @NonNull Group nextGroup,
      @NonNull ProgressBar progressbar, @NonNull TextView titleTv,
      @NonNull ConstraintLayout tool, @NonNull RelativeLayout topRelLay,
      @NonNull ImageView tvLeft, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.icon = icon;
    this.relativeLayout = relativeLayout;
    this.maskView = maskView;
    this.nextGroup = nextGroup;
    this.progressbar = progressbar;
    this.titleTv = titleTv;
    this.tool = tool;
    this.topRelLay = topRelLay;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without parent layout parameters and is not attached to
   * anything.
   */
  @NonNull
  public static ActAddCreditWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout parameters
   * of the parent's type without being added. It is added here only when attachToParent is true,
   * and that case needs a non-null parent.
   */
  @NonNull
  public static ActAddCreditWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.stanfordtek.pinjamduit.R.layout.act_add_credit_webview,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddCreditWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup yields null and the break leaves
    // this block, id names the missing view. The lookups run in a fixed order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup happens here; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = com.stanfordtek.pinjamduit.R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.nextGroup;
      Group nextGroup = ViewBindings.findChildViewById(rootView, id);
      if (nextGroup == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.tool;
      ConstraintLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.topRelLay;
      RelativeLayout topRelLay = ViewBindings.findChildViewById(rootView, id);
      if (topRelLay == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.tv_left;
      ImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.stanfordtek.pinjamduit.R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActAddCreditWebviewBinding((RelativeLayout) rootView, icon, relativeLayout,
          maskView, nextGroup, progressbar, titleTv, tool, topRelLay, tvLeft, tvTitle, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
