/*
 * Binds the required views of a PhoneVerificationActivity from a root view and sends clicks on
 * four views to the activity's onClick; two of those four are also stored in activity fields.
 * unbind, which may be called once, nulls the five fields and removes the four listeners through
 * the View fields kept for that purpose.
 */
package com.ry.sqd.ui.lend.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
  private PhoneVerificationActivity target;

  private View loginView;

  private View ySmsTView;

  private View tvCodeView;

  private View changePhoneView;

  @UiThread
  public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // etPhone and etCode are typed as TextView here, so the lookup accepts any TextView subclass
    // found in the layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'etPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_graph_code, "field 'etCode'", TextView.class);
    // The id iv_graph_code is bound to the field tvCode. Because the field name and the id differ,
    // the quoted text is what names the field in lookup errors.
    view = Utils.findRequiredView(source, R.id.iv_graph_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.iv_graph_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ySmsLay = Utils.findRequiredViewAsType(source, R.id.ySmsLay, "field 'ySmsLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ySmsT, "field 'ySmsT' and method 'onClick'");
    target.ySmsT = Utils.castView(view, R.id.ySmsT, "field 'ySmsT'", TextView.class);
    ySmsTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_login and changePhone only need a click handler, so they get no activity field. After
    // binding, they are reachable only through loginView and changePhoneView.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePhone, "method 'onClick'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws if already unbound. target is cleared first, so a repeated call is caught by the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.ySmsLay = null;
    target.ySmsT = null;

    // Each removed listener held the activity, so removing it drops the view's path back to the
    // activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    ySmsTView.setOnClickListener(null);
    ySmsTView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
  }
}
