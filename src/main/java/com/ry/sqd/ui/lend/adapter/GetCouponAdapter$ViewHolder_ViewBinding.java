/*
 * Connects the four text fields of a GetCouponAdapter.ViewHolder to the matching TextViews in one
 * inflated row, each found by resource ID and cast to TextView. The holder is kept in target so
 * unbind can null those fields once. A second unbind finds target already null and throws.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class GetCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
   private GetCouponAdapter.ViewHolder target;

   @UiThread
   public GetCouponAdapter$ViewHolder_ViewBinding(GetCouponAdapter.ViewHolder target, View source) {
      this.target = target;
      target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
      target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
      target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
      target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GetCouponAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The holder reference is dropped first, which is what makes a repeated unbind fail.
         this.target = null;
         target.moneyTv = null;
         target.can = null;
         target.tipTv = null;
         target.timeTv = null;
      }
   }
}
