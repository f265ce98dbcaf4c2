/*
 * Fills a step-row holder with its step counter text, title text and status image, and releases
 * them later. The constructor looks up each required id in the row view and stores it on the
 * holder; unbind clears the target reference before nulling the three fields, so a repeated call
 * throws.
 */
package com.ry.sqd.ui.authentication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class PerfectMustInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerfectMustInfoAdapter.ViewHolder target;

  @UiThread
  public PerfectMustInfoAdapter$ViewHolder_ViewBinding(PerfectMustInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stepTv = Utils.findRequiredViewAsType(source, R.id.stepTv, "field 'stepTv'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The tv_status id is bound as an ImageView, matching the field type declared on the holder.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectMustInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepTv = null;
    target.mTvTitle = null;
    target.mTvStatus = null;
  }
}
