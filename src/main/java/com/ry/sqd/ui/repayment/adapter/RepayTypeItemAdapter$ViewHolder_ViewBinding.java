/*
 * Binding for a repayment-type row holder. The constructor requires an ImageView with id
 * iv_repey_type_img in the row's view, and the lookup fails if the layout lacks it. No reference
 * to the holder or the found view is kept.
 */
package com.ry.sqd.ui.repayment.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class RepayTypeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public RepayTypeItemAdapter$ViewHolder_ViewBinding(RepayTypeItemAdapter$ViewHolder target,
                                                     View source) {
    ImageView repayTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_repey_type_img, "field 'mIvRepayTypeImg'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
