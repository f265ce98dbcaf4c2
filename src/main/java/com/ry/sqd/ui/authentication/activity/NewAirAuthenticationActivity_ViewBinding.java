/*
 * Binds views from the activity's layout by resource id onto the activity's fields, and sends
 * clicks on eight of them to its OnClick method. The constructor runs on the UI thread after the
 * layout is inflated. It fills the target's fields and keeps each clickable view in a private
 * field, and unbind later reverses both steps. If an id is missing from source, or a view has the
 * wrong type, the lookup throws an IllegalStateException whose message includes the quoted
 * description string.
 */
package com.ry.sqd.ui.authentication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ry.sqd.widget.ClearEditText;
import com.ry.sqd.widget.LockableScrollView;
import com.ry.sqd.widget.SuspensionView;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

public class NewAirAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which sets it to null and then uses that null to
   * reject a second call.
   */
  private NewAirAuthenticationActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners; each is set once
   * in the constructor and cleared in unbind.
   */
  private View closeTagView;

  private View hasFaceView;

  private View ktpView;

  private View exitView;

  private View feedbackImgView;

  private View etIdNumberAView;

  /**
   * Holds the view with id resetting, whose activity field is also named resetting.
   */
  private View restingView;

  /**
   * The tips view has no activity field, so this reference is the only way unbind can reach it.
   */
  private View tipsView;

  @UiThread
  public NewAirAuthenticationActivity_ViewBinding(final NewAirAuthenticationActivity target,
      View source) {
    this.target = target;

    // Reused for each view that takes a click listener, whether or not it also fills a field.
    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", LockableScrollView.class);
    target.steepTv = Utils.findRequiredViewAsType(source, R.id.steepTv, "field 'steepTv'", TextView.class);
    target.allSteepTv = Utils.findRequiredViewAsType(source, R.id.allSteepTv, "field 'allSteepTv'", TextView.class);
    target.sTv2 = Utils.findRequiredViewAsType(source, R.id.sTv2, "field 'sTv2'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // One lookup serves both roles: findRequiredView fetches the view and castView checks that it
    // is an ImageView. The same instance then gets the listener, so the field and the click source
    // are always one object.
    view = Utils.findRequiredView(source, R.id.closeTag, "field 'closeTag' and method 'OnClick'");
    target.closeTag = Utils.castView(view, R.id.closeTag, "field 'closeTag'", ImageView.class);
    closeTagView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted after an
    // earlier click has run, so a quick double tap reaches OnClick once. OnClick receives the
    // clicked view and can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hasFace, "field 'hasFace' and method 'OnClick'");
    target.hasFace = Utils.castView(view, R.id.hasFace, "field 'hasFace'", ImageView.class);
    hasFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // hasFace_st, ktp_st and id_st are bound as fields only, so taps on them never reach OnClick
    // through this class.
    target.hasFace_st = Utils.findRequiredViewAsType(source, R.id.hasFace_st, "field 'hasFace_st'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ktp, "field 'ktp' and method 'OnClick'");
    target.ktp = Utils.castView(view, R.id.ktp, "field 'ktp'", ImageView.class);
    ktpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ktp_st = Utils.findRequiredViewAsType(source, R.id.ktp_st, "field 'ktp_st'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'OnClick'");
    target.tv_exit = Utils.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etIdName = Utils.findRequiredViewAsType(source, R.id.et_id_name, "field 'etIdName'", ClearEditText.class);
    target.id_st = Utils.findRequiredViewAsType(source, R.id.id_st, "field 'id_st'", ImageView.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedbackImg, "field 'feedbackImg' and method 'OnClick'");
    target.feedbackImg = Utils.castView(view, R.id.feedbackImg, "field 'feedbackImg'", SuspensionView.class);
    feedbackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ll_idCardRoot_a = Utils.findRequiredViewAsType(source, R.id.ll_idCardRoot_a, "field 'll_idCardRoot_a'", RelativeLayout.class);
    // etIdNumberA is clickable and bound as a TextView, while etIdNumber above is a plain EditText
    // field with no listener.
    view = Utils.findRequiredView(source, R.id.et_id_number_a, "field 'etIdNumberA' and method 'OnClick'");
    target.etIdNumberA = Utils.castView(view, R.id.et_id_number_a, "field 'etIdNumberA'", TextView.class);
    etIdNumberAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetting, "field 'resetting' and method 'OnClick'");
    target.resetting = Utils.castView(view, R.id.resetting, "field 'resetting'", TextView.class);
    restingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.err_id_name = Utils.findRequiredViewAsType(source, R.id.err_id_name, "field 'err_id_name'", TextView.class);
    target.err_id_number = Utils.findRequiredViewAsType(source, R.id.err_id_number, "field 'err_id_number'", TextView.class);
    target.err_id_number_a = Utils.findRequiredViewAsType(source, R.id.err_id_number_a, "field 'err_id_number_a'", TextView.class);
    // Bound only for its click, so the lookup description names just the method.
    view = Utils.findRequiredView(source, R.id.tips, "method 'OnClick'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewAirAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the body runs marks the binding as cleared even if a later step
    // throws.
    this.target = null;

    // After this, the activity's view fields read null, so code that runs after unbind must check
    // them.
    target.scroll = null;
    target.steepTv = null;
    target.allSteepTv = null;
    target.sTv2 = null;
    target.mLoadingLayout = null;
    target.tvTag = null;
    target.closeTag = null;
    target.hasFace = null;
    target.hasFace_st = null;
    target.ktp = null;
    target.ktp_st = null;
    target.tv_exit = null;
    target.etIdName = null;
    target.id_st = null;
    target.etIdNumber = null;
    target.feedbackImg = null;
    target.ll_idCardRoot_a = null;
    target.etIdNumberA = null;
    target.resetting = null;
    target.err_id_name = null;
    target.err_id_number = null;
    target.err_id_number_a = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable.
    closeTagView.setOnClickListener(null);
    closeTagView = null;
    hasFaceView.setOnClickListener(null);
    hasFaceView = null;
    ktpView.setOnClickListener(null);
    ktpView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    feedbackImgView.setOnClickListener(null);
    feedbackImgView = null;
    etIdNumberAView.setOnClickListener(null);
    etIdNumberAView = null;
    restingView.setOnClickListener(null);
    restingView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
