/*
 * Fills LendLoadingActivity's timeTv and signS fields from its layout and nulls both in unbind,
 * which may be called only once.
 */
package com.ry.sqd.ui.lend.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class LendLoadingActivity_ViewBinding implements Unbinder {
  private LendLoadingActivity target;

  @UiThread
  public LendLoadingActivity_ViewBinding(LendLoadingActivity target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // Throws if R.id.signS is missing or is not a TextView.
    target.signS = Utils.findRequiredViewAsType(source, R.id.signS, "field 'signS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LendLoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any repeated call throw at the check above.
    this.target = null;

    target.timeTv = null;
    target.signS = null;
  }
}
