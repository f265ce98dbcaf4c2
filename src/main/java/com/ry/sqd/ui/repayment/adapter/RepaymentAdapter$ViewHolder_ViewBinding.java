/*
 * Binding for a repayment row holder. The constructor requires a TextView with id
 * tv_repayment_time in the row's view, and the lookup fails if the layout lacks it. No reference
 * to the holder or the found view is kept.
 */
package com.ry.sqd.ui.repayment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class RepaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public RepaymentAdapter$ViewHolder_ViewBinding(RepaymentAdapter$ViewHolder target,
                                                 View source) {
    TextView repaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_repayment_time, "field 'mTvRepaymentTime'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
