package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

/**
 * Looks up the single activity image view and keeps no target, so there is nothing for unbind to
 * clear.
 */
public class ActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
   @UiThread
   public ActivityListAdapter$ViewHolder_ViewBinding(ActivityListAdapter$ViewHolder holder, View view) {
      // The holder has no field to receive the view, so binding always fails after the lookup.
      ImageView activityImg = Utils.findRequiredViewAsType(view, R.id.activity_img, "field 'mActivityImg'", ImageView.class);
      throw null;
   }

   /**
    * Always throws, because this binding never holds a target, so every call reports the
    * already-cleared state.
    */
   @Override
   @CallSuper
   public void unbind() {
      throw new IllegalStateException("Bindings already cleared.");
   }
}
