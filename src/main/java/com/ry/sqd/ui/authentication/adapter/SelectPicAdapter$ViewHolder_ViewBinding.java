/*
 * The constructor looks up the required iv_pic view as an ImageView into a local and then throws a
 * NullPointerException, so no holder field is ever set. unbind throws IllegalStateException
 * whenever it is called.
 */
package com.ry.sqd.ui.authentication.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class SelectPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SelectPicAdapter$ViewHolder_ViewBinding(SelectPicAdapter$ViewHolder target, View source) {

    ImageView picView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");

  }
}
