/*
 * Finds the iv_gap view under the given root and attaches a debounced listener that calls
 * TakePhotoActivity.onClick(). A missing iv_gap makes the constructor throw. The view is kept in
 * ivGapView so unbind() can detach the listener, after which a second unbind() throws.
 */
package com.ry.sqd.ui.authentication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  private TakePhotoActivity target;

  private View ivGapView;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_gap, "method 'onClick'");
    ivGapView = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the null check and clearing of the binder's own field happen here, because no activity
    // fields are bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops the view's captured activity reference.
    ivGapView.setOnClickListener(null);
    ivGapView = null;
  }
}
