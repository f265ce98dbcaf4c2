/*
 * Connects five view fields of an IntroduceOtherAdapter.ViewHolder to one inflated row: an
 * ImageView for the picture and four TextViews, including btn. The holder is kept in target so
 * that unbind can null all five fields once. Calling unbind again throws because target is then
 * null.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appsflyer.R;

public class IntroduceOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
   private IntroduceOtherAdapter.ViewHolder target;

   @UiThread
   public IntroduceOtherAdapter$ViewHolder_ViewBinding(IntroduceOtherAdapter.ViewHolder target, View source) {
      this.target = target;
      // This ID is taken from the imported com.appsflyer.R class, while the other four come from a
      // different resource class. Both must resolve to views present in the row.
      target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      target.titleTv = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.titleTv, "field 'titleTv'", TextView.class);
      target.moneyTv = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.moneyTv, "field 'moneyTv'", TextView.class);
      target.rateTv = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.rateTv, "field 'rateTv'", TextView.class);
      target.btn = Utils.findRequiredViewAsType(source, com.stanfordtek.pinjamduit.R.id.btn, "field 'btn'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      IntroduceOtherAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.image = null;
         target.titleTv = null;
         target.moneyTv = null;
         target.rateTv = null;
         target.btn = null;
      }
   }
}
