/*
 * Binds the emergency contact form's views by resource id onto the activity's fields and sends
 * clicks on seven views to its onClick method. The form has two parallel contact groups (relation,
 * name, number and matching error labels), each group with its own relation row and auto layout.
 * The constructor runs on the UI thread after inflation. unbind clears every field and listener
 * once and throws if called again. A missing id, or a view of the wrong type, stops construction
 * with an IllegalStateException naming the field or method.
 */
package com.ry.sqd.ui.authentication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class NewAuthEmergencyContactActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  private NewAuthEmergencyContactActivity target;

  private View closeTagView;

  /**
   * Holds the view with id btn, which is both a field and a click source.
   */
  private View btnView;

  /**
   * rl_relation and rl_relation2 have no activity fields, so these references are the only way to
   * detach their listeners.
   */
  private View relationRowView;

  private View relationRow2View;

  private View tips2View;

  private View autoLay1View;

  private View autoLay2View;

  @UiThread
  public NewAuthEmergencyContactActivity_ViewBinding(final NewAuthEmergencyContactActivity target,
      View source) {
    this.target = target;

    // Reused for each view that receives a click listener.
    View view;
    target.allSteepTv = Utils.findRequiredViewAsType(source, R.id.allSteepTv, "field 'allSteepTv'", TextView.class);
    target.sTv2 = Utils.findRequiredViewAsType(source, R.id.sTv2, "field 'sTv2'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // Fetches the view once, checks it is an ImageView, then registers the listener on that same
    // instance.
    view = Utils.findRequiredView(source, R.id.closeTag, "field 'closeTag' and method 'onClick'");
    target.closeTag = Utils.castView(view, R.id.closeTag, "field 'closeTag'", ImageView.class);
    closeTagView = view;
    // DebouncingOnClickListener drops a click that comes before the re-enable posted after a
    // previous click has run, so onClick gets one call per quick double tap. The view passed in
    // lets onClick branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // tips is bound as a field with no listener, while tips2 below is bound only for clicks.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'mTvRelation'", TextView.class);
    // mTvContactNumber and mTvContactNumber2 are bound as EditText despite the Tv prefix, so the
    // cast fails unless the layout uses an EditText there.
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contactNumber, "field 'mTvContactNumber'", EditText.class);
    target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contactName, "field 'mEtContactName'", EditText.class);
    target.mTvRelation2 = Utils.findRequiredViewAsType(source, R.id.tv_relation2, "field 'mTvRelation2'", TextView.class);
    target.mTvContactNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_contactNumber2, "field 'mTvContactNumber2'", EditText.class);
    target.mEtContactName2 = Utils.findRequiredViewAsType(source, R.id.et_contactName2, "field 'mEtContactName2'", EditText.class);
    // Each input has its own error label, bound here in the same order as the inputs.
    target.err_relation = Utils.findRequiredViewAsType(source, R.id.err_relation, "field 'err_relation'", TextView.class);
    target.err_contactName = Utils.findRequiredViewAsType(source, R.id.err_contactName, "field 'err_contactName'", TextView.class);
    target.err_contactNumber = Utils.findRequiredViewAsType(source, R.id.err_contactNumber, "field 'err_contactNumber'", TextView.class);
    target.err_relation2 = Utils.findRequiredViewAsType(source, R.id.err_relation2, "field 'err_relation2'", TextView.class);
    target.err_contactName2 = Utils.findRequiredViewAsType(source, R.id.err_contactName2, "field 'err_contactName2'", TextView.class);
    target.err_contactNumber2 = Utils.findRequiredViewAsType(source, R.id.err_contactNumber2, "field 'err_contactNumber2'", TextView.class);
    // Bound for its click alone, so the description names only the method and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.rl_relation, "method 'onClick'");
    relationRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_relation2, "method 'onClick'");
    relationRow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips2, "method 'onClick'");
    tips2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // autoLay1 and autoLay2 are click-only as well, one for each contact group.
    view = Utils.findRequiredView(source, R.id.autoLay1, "method 'onClick'");
    autoLay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoLay2, "method 'onClick'");
    autoLay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewAuthEmergencyContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a failure in a later step still leaves the binding marked as cleared.
    this.target = null;

    target.allSteepTv = null;
    target.sTv2 = null;
    target.scroll = null;
    target.closeTag = null;
    target.tvTag = null;
    target.tips = null;
    target.btn = null;
    target.mTvRelation = null;
    target.mTvContactNumber = null;
    target.mEtContactName = null;
    target.mTvRelation2 = null;
    target.mTvContactNumber2 = null;
    target.mEtContactName2 = null;
    target.err_relation = null;
    target.err_contactName = null;
    target.err_contactNumber = null;
    target.err_relation2 = null;
    target.err_contactName2 = null;
    target.err_contactNumber2 = null;

    // The listeners capture target, so removing them lets the views stop keeping the activity
    // alive.
    closeTagView.setOnClickListener(null);
    closeTagView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    relationRowView.setOnClickListener(null);
    relationRowView = null;
    relationRow2View.setOnClickListener(null);
    relationRow2View = null;
    tips2View.setOnClickListener(null);
    tips2View = null;
    autoLay1View.setOnClickListener(null);
    autoLay1View = null;
    autoLay2View.setOnClickListener(null);
    autoLay2View = null;
  }
}
