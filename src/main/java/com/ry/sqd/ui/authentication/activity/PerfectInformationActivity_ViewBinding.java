/*
 * Binds the list screen's loading layout, swipe-refresh container, RecyclerView and step views
 * onto the activity by resource id, and sends clicks on steepLay and tips to its OnClick method.
 * The constructor runs on the UI thread after inflation and throws an IllegalStateException naming
 * the field or method if an id is missing or a view has the wrong type. unbind reverses the
 * binding once and throws if it is called again.
 */
package com.ry.sqd.ui.authentication.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  /**
   * Kept only so unbind can detach the listeners; tips has no activity field at all.
   */
  private View steepLayView;

  private View tipsView;

  @UiThread
  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerMustList = Utils.findRequiredViewAsType(source, R.id.recycler_must_view, "field 'mRecyclerMustList'", RecyclerView.class);
    // One lookup fills the steepLay field and also receives the listener, so both refer to the
    // same RelativeLayout.
    view = Utils.findRequiredView(source, R.id.steepLay, "field 'steepLay' and method 'OnClick'");
    target.steepLay = Utils.castView(view, R.id.steepLay, "field 'steepLay'", RelativeLayout.class);
    steepLayView = view;
    // The debounce drops a click arriving before the re-enable posted after a previous click has
    // run, so OnClick gets one call per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.steepTv = Utils.findRequiredViewAsType(source, R.id.steepTv, "field 'steepTv'", TextView.class);
    // Bound only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tips, "method 'OnClick'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PerfectInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as cleared even if a later step throws.
    this.target = null;

    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.mRecyclerMustList = null;
    target.steepLay = null;
    target.steepTv = null;

    // The listeners capture target, so removing them lets the views release the activity.
    steepLayView.setOnClickListener(null);
    steepLayView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
