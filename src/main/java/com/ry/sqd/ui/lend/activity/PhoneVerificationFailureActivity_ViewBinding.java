/*
 * Attaches the activity's OnClick, spelled with a capital O, to the tv_login and cancel views of a
 * PhoneVerificationFailureActivity. No fields are bound on the activity. unbind may run once and
 * detaches both listeners.
 */
package com.ry.sqd.ui.lend.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class PhoneVerificationFailureActivity_ViewBinding implements Unbinder {
  private PhoneVerificationFailureActivity target;

  private View loginView;

  private View cancelView;

  @UiThread
  public PhoneVerificationFailureActivity_ViewBinding(final PhoneVerificationFailureActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup throw, and the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'OnClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because no activity fields are bound, the target field can be cleared directly, without a
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
