/*
 * The constructor looks up the required iv_authentication view as an ImageView, which fails if the
 * id is absent or has another type, and then throws a NullPointerException before any field is
 * set. unbind throws IllegalStateException on every call.
 */
package com.ry.sqd.ui.authentication.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class PerfectInformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public PerfectInformationAdapter$ViewHolder_ViewBinding(PerfectInformationAdapter$ViewHolder target,
      View source) {

    ImageView authenticationView = Utils.findRequiredViewAsType(source, R.id.iv_authentication, "field 'mIvAuthentication'",
        ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");

  }
}
