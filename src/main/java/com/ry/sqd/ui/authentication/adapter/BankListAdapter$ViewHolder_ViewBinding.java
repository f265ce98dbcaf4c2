/*
 * Binds the code and name text views of a bank list row and releases them later. The constructor
 * fills the holder's fields from the inflated view; unbind clears the target first, so a second
 * call throws, and then nulls both fields.
 */
package com.ry.sqd.ui.authentication.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class BankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.ViewHolder target;

  @UiThread
  public BankListAdapter$ViewHolder_ViewBinding(BankListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.name = null;
  }
}
