/*
 * Fills ChooseCouponActivity's four view fields from its layout with ButterKnife and clears them
 * in unbind. It attaches no listeners, so unbind has only the fields to reset.
 */
package com.ry.sqd.ui.lend.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

public class ChooseCouponActivity_ViewBinding implements Unbinder {
  private ChooseCouponActivity target;

  @UiThread
  public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target, View source) {
    this.target = target;

    target.titleBg = Utils.findRequiredViewAsType(source, R.id.titleBg, "field 'titleBg'", ImageView.class);
    // LoadingLayout is a class of this program, so the id must refer to that class or the lookup
    // throws.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind throws IllegalStateException.
    this.target = null;

    target.titleBg = null;
    target.loadingLayout = null;
    target.refresh = null;
    // Nulling the fields lets the activity release the views once it no longer shows this layout.
    target.recycler = null;
  }
}
