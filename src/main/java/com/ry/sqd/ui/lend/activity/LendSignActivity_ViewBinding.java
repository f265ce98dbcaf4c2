/*
 * Binds LendSignActivity's web view, progress bar and sign button with ButterKnife. Clicks on the
 * sign button go to target.onClick. unbind nulls the three fields, detaches that listener, and
 * throws if it runs again.
 */
package com.ry.sqd.ui.lend.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ry.sqd.widget.LollipopFixedWebView;
import com.stanfordtek.pinjamduit.R;

public class LendSignActivity_ViewBinding implements Unbinder {
  private LendSignActivity target;

  private View signBtnView;

  @UiThread
  public LendSignActivity_ViewBinding(final LendSignActivity target, View source) {
    this.target = target;

    // The web view must be a LollipopFixedWebView, a class of this program; any other class at
    // R.id.web_view makes the cast throw.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", LollipopFixedWebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.signBtn, "field 'signBtn' and method 'onClick'");
    target.signBtn = Utils.castView(view, R.id.signBtn, "field 'signBtn'", TextView.class);
    signBtnView = view;
    // A repeated tap within the same main-thread pass is dropped, so one press runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LendSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.signBtn = null;

    // The listener holds the activity through the captured target, so it is removed to stop the
    // button from keeping the activity alive.
    signBtnView.setOnClickListener(null);
    signBtnView = null;
  }
}
