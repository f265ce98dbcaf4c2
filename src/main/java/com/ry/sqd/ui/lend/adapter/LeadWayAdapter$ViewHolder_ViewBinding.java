/*
 * Connects five view fields of a LeadWayAdapter.ViewHolder to one inflated step row: two plain
 * connector Views, a state ImageView and two TextViews. The holder is kept in target so unbind can
 * null each field once. A second call finds target null and throws.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class LeadWayAdapter$ViewHolder_ViewBinding implements Unbinder {
   private LeadWayAdapter.ViewHolder target;

   @UiThread
   public LeadWayAdapter$ViewHolder_ViewBinding(LeadWayAdapter.ViewHolder target, View source) {
      this.target = target;
      // The two lines are looked up with findRequiredView, without a cast, since the holder stores
      // them as plain View.
      target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
      target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
      target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
      target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
      target.bodyTv = Utils.findRequiredViewAsType(source, R.id.bodyTv, "field 'bodyTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      LeadWayAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.topLine = null;
         target.bottomLine = null;
         target.stateImg = null;
         target.titleTv = null;
         target.bodyTv = null;
      }
   }
}
