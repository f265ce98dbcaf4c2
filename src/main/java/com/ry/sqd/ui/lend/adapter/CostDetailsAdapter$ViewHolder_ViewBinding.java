package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

/**
 * Looks up the cost type text view and keeps no target, so there is nothing for unbind to clear.
 */
public class CostDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
   @UiThread
   public CostDetailsAdapter$ViewHolder_ViewBinding(CostDetailsAdapter$ViewHolder holder, View view) {
      // The holder has no field to receive the view, so binding always fails after the lookup.
      TextView costType = Utils.findRequiredViewAsType(view, R.id.tv_cost_type, "field 'mTvCostType'", TextView.class);
      throw null;
   }

   /**
    * Always throws, because this binding never holds a target.
    */
   @Override
   @CallSuper
   public void unbind() {
      throw new IllegalStateException("Bindings already cleared.");
   }
}
