/*
 * Binds ChangePhoneActivity's phone-change screen with ButterKnife. Six views are stored in the
 * activity's fields. Four views forward clicks to target.onClick. The field names do not always
 * match the ids: etPhone comes from R.id.phone, and tvCode from R.id.iv_graph_code. unbind clears
 * these fields, removes the four listeners, and throws if it runs twice.
 */
package com.ry.sqd.ui.lend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View tvCodeView;
  private View tvLoginView;
  private View ySmsTView;
  /**
   * The tips view has no field in the activity; it is looked up only to attach a click handler, so
   * this reference is all that unbind can use to detach it.
   */
  private View tipsView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_graph_code, "field 'etCode'", EditText.class);
    View view;
    // The id is named like an image, but castView requires a TextView and throws on any other
    // class.
    view = Utils.findRequiredView(source, R.id.iv_graph_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.iv_graph_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // The listener ignores a repeated tap until the previous click has been released on the next
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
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
    // Looked up with findRequiredView, so the layout must still contain R.id.tips even though the
    // activity has no matching field.
    view = Utils.findRequiredView(source, R.id.tips, "method 'onClick'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Guards against a second unbind. Without it, the null view references below would throw a
    // less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tv_login = null;
    target.ySmsLay = null;
    target.ySmsT = null;

    // Detaching each listener removes the reference to the activity that the captured target
    // holds.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ySmsTView.setOnClickListener(null);
    ySmsTView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
