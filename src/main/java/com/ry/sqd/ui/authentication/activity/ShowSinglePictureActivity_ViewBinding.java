/*
 * Finds the TouchImageView with id iv_img under the given root and stores it in the activity's
 * mIvImg field, failing at bind time if that view is missing or of another type. unbind() clears
 * that field and, through the cleared target, refuses a second call.
 */
package com.ry.sqd.ui.authentication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ry.sqd.widget.TouchImageView;
import com.stanfordtek.pinjamduit.R;

public class ShowSinglePictureActivity_ViewBinding implements Unbinder {
  private ShowSinglePictureActivity target;

  @UiThread
  public ShowSinglePictureActivity_ViewBinding(ShowSinglePictureActivity target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSinglePictureActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
