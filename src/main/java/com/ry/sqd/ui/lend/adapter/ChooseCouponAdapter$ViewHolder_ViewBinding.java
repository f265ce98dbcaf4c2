/*
 * Connects the eight view fields of a ChooseCouponAdapter.ViewHolder to the views inside one
 * inflated coupon row. Each view is looked up by resource ID and cast to the field's type. The
 * holder is kept in target so that unbind can later null every field it filled. Construction and
 * unbind come in pairs, and a second unbind is rejected.
 */
package com.ry.sqd.ui.lend.adapter;

import aai.v2liveness.activity.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
   private ChooseCouponAdapter.ViewHolder target;

   @UiThread
   public ChooseCouponAdapter$ViewHolder_ViewBinding(ChooseCouponAdapter.ViewHolder target, View source) {
      this.target = target;
      // Unlike the other seven lookups, this ID comes from a different generated resource class,
      // so the row layout must contain a RelativeLayout under that ID or the lookup fails.
      target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
      target.stateV = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.stateV, "field 'stateV'", RelativeLayout.class);
      target.moneyTipTv = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.moneyTipTv, "field 'moneyTipTv'", TextView.class);
      target.moneyTv = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.moneyTv, "field 'moneyTv'", TextView.class);
      target.can = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.can, "field 'can'", TextView.class);
      target.tipTv = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.tipTv, "field 'tipTv'", TextView.class);
      target.timeTv = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.timeTv, "field 'timeTv'", TextView.class);
      target.btn = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.btn, "field 'btn'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ChooseCouponAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the stored holder before the fields is what sends any later call into the
         // exception branch above.
         this.target = null;
         target.layout = null;
         target.stateV = null;
         target.moneyTipTv = null;
         target.moneyTv = null;
         target.can = null;
         target.tipTv = null;
         target.timeTv = null;
         target.btn = null;
      }
   }
}
