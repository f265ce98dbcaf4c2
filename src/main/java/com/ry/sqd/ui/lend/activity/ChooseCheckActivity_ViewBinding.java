/*
 * Binds three click targets in ChooseCheckActivity with ButterKnife and stores no views in the
 * activity. Each click on R.id.sms, R.id.living_body or R.id.tips goes to target.onClick. unbind
 * removes the three listeners.
 */
package com.ry.sqd.ui.lend.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class ChooseCheckActivity_ViewBinding implements Unbinder {
  private ChooseCheckActivity target;

  private View smsView;
  private View livingBodyView;
  private View tipsView;

  @UiThread
  public ChooseCheckActivity_ViewBinding(final ChooseCheckActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks R.id.sms; the stored view exists only so that unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.sms, "method 'onClick'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.living_body, "method 'onClick'");
    livingBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // With no activity fields to clear, this reads the field directly instead of through a local
    // copy. It still throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The listeners capture the final target parameter, so clearing the field does not release the
    // activity; removing the listeners does.
    smsView.setOnClickListener(null);
    smsView = null;
    livingBodyView.setOnClickListener(null);
    livingBodyView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
