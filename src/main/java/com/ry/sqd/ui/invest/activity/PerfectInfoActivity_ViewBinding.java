/*
 * Connects PerfectInfoActivity to its layout with ButterKnife. The constructor fills twelve of the
 * activity's view fields from source. addImg and button also get a click listener that calls
 * target.onClick with the clicked view. unbind clears the fields and detaches both listeners. The
 * same binding cannot be unbound twice.
 */
package com.ry.sqd.ui.invest.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; every later unbind call throws because of this.
   */
  private PerfectInfoActivity target;

  private View addImgView;
  private View buttonView;

  @UiThread
  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is of another class.
    // As a result, the activity never receives a null or wrongly typed view here.
    target.et_Name = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'et_Name'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_ktp = Utils.findRequiredViewAsType(source, R.id.et_ktp, "field 'et_ktp'", EditText.class);
    target.tv_ktp = Utils.findRequiredViewAsType(source, R.id.tv_ktp, "field 'tv_ktp'", TextView.class);
    target.et_kota = Utils.findRequiredViewAsType(source, R.id.et_kota, "field 'et_kota'", EditText.class);
    target.tv_kota = Utils.findRequiredViewAsType(source, R.id.tv_kota, "field 'tv_kota'", TextView.class);
    target.et_npwp = Utils.findRequiredViewAsType(source, R.id.et_npwp, "field 'et_npwp'", EditText.class);
    target.tv_npwp = Utils.findRequiredViewAsType(source, R.id.tv_npwp, "field 'tv_npwp'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    View view;
    // The description string names both the field and the method, so a failed lookup reports both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.addImg, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.addImg, "field 'addImg'", ImageView.class);
    // Kept only so unbind can reach this view and remove its listener.
    addImgView = view;
    // The anonymous listener captures the final target parameter. Because of this, it can still
    // call onClick even after this.target has been cleared, until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phoneTips = Utils.findRequiredViewAsType(source, R.id.phoneTips, "field 'phoneTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // The local copy lets this.target be cleared before the fields below are nulled through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_Name = null;
    target.tv_name = null;
    target.et_ktp = null;
    target.tv_ktp = null;
    target.et_kota = null;
    target.tv_kota = null;
    target.et_npwp = null;
    target.tv_npwp = null;
    target.gridView = null;
    target.addImg = null;
    target.button = null;
    target.phoneTips = null;

    // Listeners are detached after the fields are cleared; the order does not matter because both
    // views are held in this object's own fields.
    addImgView.setOnClickListener(null);
    addImgView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
