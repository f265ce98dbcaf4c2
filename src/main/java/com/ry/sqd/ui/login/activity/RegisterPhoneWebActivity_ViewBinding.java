/*
 * Generated ButterKnife binding for RegisterPhoneWebActivity. It binds the phone input, a nested
 * scroll view, the OTP layouts, the SMS and WhatsApp rows with their labels and icons, the
 * agreement checkbox, the tips text, a web view, a scroll-to-top image and another image. Taps on
 * the SMS row, WhatsApp row, toTop image and change-phone control all go to the activity's single
 * onClick. The four stored View references exist only so unbind can detach those listeners. unbind
 * clears every field it set and may run only once.
 */
package com.ry.sqd.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ry.sqd.widget.ClearEditText;
import com.ry.sqd.widget.LollipopFixedWebView;
import com.stanfordtek.pinjamduit.R;

public class RegisterPhoneWebActivity_ViewBinding implements Unbinder {
  private RegisterPhoneWebActivity target;

  private View smsLayView;

  private View whatsLayView;

  private View toTopView;

  private View changePhoneView;

  /**
   * Each required lookup throws if source lacks the id or the view has another class. Every id
   * below must therefore exist in the inflated layout.
   */
  @UiThread
  public RegisterPhoneWebActivity_ViewBinding(final RegisterPhoneWebActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", ClearEditText.class);
    // Unlike RegisterPhoneActivity's binding, this scrollview must be a NestedScrollView, or the
    // typed lookup throws.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.otpTips = Utils.findRequiredViewAsType(source, R.id.otpTips, "field 'otpTips'", TextView.class);
    target.codeLay = Utils.findRequiredViewAsType(source, R.id.codeLay, "field 'codeLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.smsLay, "field 'smsLay' and method 'onClick'");
    target.smsLay = Utils.castView(view, R.id.smsLay, "field 'smsLay'", RelativeLayout.class);
    smsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tv_sms'", TextView.class);
    target.img_sms = Utils.findRequiredViewAsType(source, R.id.img_sms, "field 'img_sms'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.whatsLay, "field 'whatsLay' and method 'onClick'");
    target.whatsLay = Utils.castView(view, R.id.whatsLay, "field 'whatsLay'", RelativeLayout.class);
    whatsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_WhatsApp = Utils.findRequiredViewAsType(source, R.id.tv_WhatsApp, "field 'tv_WhatsApp'", TextView.class);
    target.img_whats = Utils.findRequiredViewAsType(source, R.id.img_whats, "field 'img_whats'", ImageView.class);
    target.ck_agreement = Utils.findRequiredViewAsType(source, R.id.ck_agreement, "field 'ck_agreement'", CheckBox.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // This screen uses the id webView for its web view, which differs from the web_view id bound
    // for the agreement screen.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", LollipopFixedWebView.class);
    // toTop is bound both as an ImageView field and as a click target that feeds onClick.
    view = Utils.findRequiredView(source, R.id.toTop, "field 'toTop' and method 'onClick'");
    target.toTop = Utils.castView(view, R.id.toTop, "field 'toTop'", ImageView.class);
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oimg = Utils.findRequiredViewAsType(source, R.id.oimg, "field 'oimg'", ImageView.class);
    // changePhone is bound for its click only; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.changePhone, "method 'onClick'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPhoneWebActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mScrollview = null;
    target.otpTips = null;
    target.codeLay = null;
    target.smsLay = null;
    target.tv_sms = null;
    target.img_sms = null;
    target.whatsLay = null;
    target.tv_WhatsApp = null;
    target.img_whats = null;
    target.ck_agreement = null;
    target.tips = null;
    target.mWebView = null;
    target.toTop = null;
    target.oimg = null;

    // All four click-bound views lose their listeners, so no tap reaches onClick once the
    // activity's fields are null.
    smsLayView.setOnClickListener(null);
    smsLayView = null;
    whatsLayView.setOnClickListener(null);
    whatsLayView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
  }
}
