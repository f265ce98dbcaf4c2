/*
 * Binds the three views of a bank row holder from its inflated layout and later releases them. The
 * constructor looks up each required id in the source view and stores it on the holder; unbind may
 * run only once, because it clears the stored target before nulling the view fields.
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

public class BankHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankHotAdapter.ViewHolder target;

  @UiThread
  public BankHotAdapter$ViewHolder_ViewBinding(BankHotAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    target.imgBankName = Utils.findRequiredViewAsType(source, R.id.imgBankName, "field 'imgBankName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankHotAdapter.ViewHolder target = this.target;
    // On a second call the target is already null, so this throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.tv_bankname = null;
    target.imgBankName = null;
  }
}
