/*
 * Binds the picture screen's title views and ViewPager onto the activity and sends clicks on the
 * pager and on the left title icon to its onClick method. The constructor runs on the UI thread
 * after inflation. unbind clears the fields and both listeners once, and throws if called again.
 */
package com.ry.sqd.ui.authentication.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class NewShowPictureActivity_ViewBinding implements Unbinder {
  private NewShowPictureActivity target;

  private View viewpagerView;

  /**
   * iv_title_left has no activity field, so this reference is kept only to detach its listener.
   */
  private View titleLeftView;

  @UiThread
  public NewShowPictureActivity_ViewBinding(final NewShowPictureActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
    // The ViewPager is both a field and a click source, and it is checked by castView after one
    // lookup.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'mViewpager' and method 'onClick'");
    target.mViewpager = Utils.castView(view, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    viewpagerView = view;
    // The debounce drops a click arriving before the re-enable posted after an earlier click runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call finds target null and throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    NewShowPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleContent = null;
    target.mLlTitle = null;
    target.mViewpager = null;

    // Removes the listeners that capture target, so the views no longer keep the activity alive.
    viewpagerView.setOnClickListener(null);
    viewpagerView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
