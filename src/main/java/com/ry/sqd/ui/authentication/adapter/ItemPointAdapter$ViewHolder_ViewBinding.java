/*
 * The constructor looks up the required line view, discards the result, and then throws a
 * NullPointerException, so it never returns. unbind throws IllegalStateException on every call.
 */
package com.ry.sqd.ui.authentication.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class ItemPointAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ItemPointAdapter$ViewHolder_ViewBinding(ItemPointAdapter$ViewHolder target, View source) {

    Utils.findRequiredView(source, R.id.line, "field 'line'");
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");

  }
}
