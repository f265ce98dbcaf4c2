/*
 * Fills the three TextView fields of a PRaiseRepayDetailDialog installment row holder from its row
 * view, and clears them again on unbind. The constructor keeps the holder so that unbind can
 * release it, which means a holder can be unbound at most once.
 */
package com.ry.sqd.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class PRaiseRepayDetailDialog$PrepayItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PRaiseRepayDetailDialog.PrepayItemAdapter.MyViewHolder target;

  @UiThread
  public PRaiseRepayDetailDialog$PrepayItemAdapter$MyViewHolder_ViewBinding(
      PRaiseRepayDetailDialog.PrepayItemAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found there is not a
    // TextView.
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'dayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PRaiseRepayDetailDialog.PrepayItemAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
    target.moneyTv = null;
    target.dayTv = null;
  }
}
