/*
 * Fills the 27 view fields of a LoanAdapter.MyViewHolder from its item view, and can later clear
 * them again. The constructor looks up each field's view by resource id inside source and casts it
 * to that field's type. ButterKnife's Utils.findRequiredViewAsType throws an IllegalStateException
 * naming the field when a view is absent or has another type, so a layout that lacks any of these
 * ids fails as soon as the holder is created. unbind nulls the same fields and drops the holder
 * reference, and it may succeed only once.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

/**
 * Keeps the holder it filled, from construction until unbind; ButterKnife.bind in the holder's
 * constructor creates this object.
 */
public class LoanAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoanAdapter.MyViewHolder target;

  /**
   * Lookups run in order, so if one id is missing, the fields assigned before it stay set and the
   * later ones stay null when the exception propagates.
   */
  @UiThread
  public LoanAdapter$MyViewHolder_ViewBinding(LoanAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted string only describes the field in the exception message when the lookup fails.
    target.loanLay = Utils.findRequiredViewAsType(source, R.id.loanLay, "field 'loanLay'", ConstraintLayout.class);
    target.loanBg = Utils.findRequiredViewAsType(source, R.id.loanBg, "field 'loanBg'", ImageView.class);
    target.overDueTv = Utils.findRequiredViewAsType(source, R.id.overDueTv, "field 'overDueTv'", TextView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.orderTv, "field 'orderTv'", TextView.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.allMoneyTv, "field 'allMoneyTv'", TextView.class);
    target.paymentDay = Utils.findRequiredViewAsType(source, R.id.paymentDay, "field 'paymentDay'", TextView.class);
    target.paymentDayTit = Utils.findRequiredViewAsType(source, R.id.paymentDayTit, "field 'paymentDayTit'", TextView.class);
    target.paymentDayTv = Utils.findRequiredViewAsType(source, R.id.paymentDayTv, "field 'paymentDayTv'", TextView.class);
    target.goneGroup = Utils.findRequiredViewAsType(source, R.id.goneGroup, "field 'goneGroup'", Group.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", RelativeLayout.class);
    target.stagingTip = Utils.findRequiredViewAsType(source, R.id.stagingTip, "field 'stagingTip'", TextView.class);
    target.stagingNBtn = Utils.findRequiredViewAsType(source, R.id.stagingNBtn, "field 'stagingNBtn'", RelativeLayout.class);
    target.stagingNBtnTv = Utils.findRequiredViewAsType(source, R.id.stagingNBtnTv, "field 'stagingNBtnTv'", TextView.class);
    target.extensionImg = Utils.findRequiredViewAsType(source, R.id.extensionImg, "field 'extensionImg'", ImageView.class);
    target.straightwayBtn = Utils.findRequiredViewAsType(source, R.id.straightwayBtn, "field 'straightwayBtn'", TextView.class);
    target.extensionSBtn = Utils.findRequiredViewAsType(source, R.id.extensionSBtn, "field 'extensionSBtn'", TextView.class);
    target.straightwaySBtn = Utils.findRequiredViewAsType(source, R.id.straightwaySBtn, "field 'straightwaySBtn'", TextView.class);
    target.detailLay = Utils.findRequiredViewAsType(source, R.id.detailLay, "field 'detailLay'", RelativeLayout.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
    target.renewalLay = Utils.findRequiredViewAsType(source, R.id.renewalLay, "field 'renewalLay'", LinearLayout.class);
    target.renewalTimeTv = Utils.findRequiredViewAsType(source, R.id.renewalTimeTv, "field 'renewalTimeTv'", TextView.class);
    target.renewalIdTv = Utils.findRequiredViewAsType(source, R.id.renewalIdTv, "field 'renewalIdTv'", TextView.class);
    target.renewalTipsTv = Utils.findRequiredViewAsType(source, R.id.renewalTipsTv, "field 'renewalTipsTv'", TextView.class);
    target.cancelRenewalBtn = Utils.findRequiredViewAsType(source, R.id.cancelRenewalBtn, "field 'cancelRenewalBtn'", TextView.class);
    target.toRenewalBtn = Utils.findRequiredViewAsType(source, R.id.toRenewalBtn, "field 'toRenewalBtn'", TextView.class);
    target.renewalRecyclerLay = Utils.findRequiredViewAsType(source, R.id.renewalRecyclerLay, "field 'renewalRecyclerLay'", RelativeLayout.class);
    target.renewalRecycler = Utils.findRequiredViewAsType(source, R.id.renewalRecycler, "field 'renewalRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the holder even if a later
    // step were skipped.
    this.target = null;

    // Dropping every view reference lets the item's views be collected while the holder object
    // itself may still be referenced.
    target.loanLay = null;
    target.loanBg = null;
    target.overDueTv = null;
    target.orderTv = null;
    target.allMoneyTv = null;
    target.paymentDay = null;
    target.paymentDayTit = null;
    target.paymentDayTv = null;
    target.goneGroup = null;
    target.lay = null;
    target.stagingTip = null;
    target.stagingNBtn = null;
    target.stagingNBtnTv = null;
    target.extensionImg = null;
    target.straightwayBtn = null;
    target.extensionSBtn = null;
    target.straightwaySBtn = null;
    target.detailLay = null;
    target.detailTv = null;
    target.renewalLay = null;
    target.renewalTimeTv = null;
    target.renewalIdTv = null;
    target.renewalTipsTv = null;
    target.cancelRenewalBtn = null;
    target.toRenewalBtn = null;
    target.renewalRecyclerLay = null;
    target.renewalRecycler = null;
  }
}
