/*
 * Binds a MoreFragment's views to its fields and sends clicks on eleven views to the fragment's
 * single onClick method. unbind undoes both. The constructor finds each required view in the
 * inflated source by id and casts it to the field's type. It keeps its own reference to every
 * clickable view, so unbind can still detach the listeners after it clears the fragment's fields.
 * unbind works once; a second call throws because target is already null.
 */
package com.ry.sqd.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null value there means the bindings
   * were already cleared.
   */
  private MoreFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can remove this view's listener. Each View
   * field below does the same for one click target.
   */
  private View noCanBtnView;

  private View layoutCouponView;

  private View layoutPerfectView;

  private View layoutLendRecordView;

  private View layoutBankView;

  private View layoutMessageView;

  private View layoutHelpView;

  private View layoutFeedbackView;

  private View investView;

  private View protocolView;

  private View setItemView;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTcProgress = Utils.findRequiredViewAsType(source, R.id.tc_progress, "field 'mTcProgress'", TextView.class);
    target.mTvMyBank = Utils.findRequiredViewAsType(source, R.id.tv_my_bank, "field 'mTvMyBank'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.canLoanLay = Utils.findRequiredViewAsType(source, R.id.canLoanLay, "field 'canLoanLay'", RelativeLayout.class);
    target.noCanLoanLay = Utils.findRequiredViewAsType(source, R.id.noCanLoanLay, "field 'noCanLoanLay'", LinearLayout.class);
    target.noCanTip = Utils.findRequiredViewAsType(source, R.id.noCanTip, "field 'noCanTip'", TextView.class);

    // A view bound both to a field and to onClick is looked up once and then cast, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.noCanBtn, "field 'noCanBtn' and method 'onClick'");

    target.noCanBtn = Utils.castView(view, R.id.noCanBtn, "field 'noCanBtn'", TextView.class);

    noCanBtnView = view;

    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target calls the same onClick with the tapped view, so the fragment has to
        // tell them apart by the view's id.
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layout_coupon' and method 'onClick'");

    target.layout_coupon = Utils.castView(view, R.id.layout_coupon, "field 'layout_coupon'", RelativeLayout.class);

    layoutCouponView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);

    // Views bound only to the method get no fragment field, so this reference is the only one
    // kept.
    view = Utils.findRequiredView(source, R.id.layout_perfect, "method 'onClick'");

    layoutPerfectView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view=Utils.

    findRequiredView(source,R.id.layout_lend_record,"method 'onClick'");

    layoutLendRecordView=view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view=Utils.

    findRequiredView(source,R.id.layout_bank,"method 'onClick'");

    layoutBankView=view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view=Utils.

    findRequiredView(source,R.id.layout_message,"method 'onClick'");

    layoutMessageView=view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view=Utils.

    findRequiredView(source,R.id.layout_help,"method 'onClick'");

    layoutHelpView=view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view=Utils.

    findRequiredView(source,R.id.layout_feedback,"method 'onClick'");

    layoutFeedbackView=view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view=Utils.

    findRequiredView(source,R.id.invest,"method 'onClick'");

    investView=view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view=Utils.

    findRequiredView(source,R.id.protocol,"method 'onClick'");

    protocolView=view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view=Utils.

    findRequiredView(source,R.id.set,"method 'onClick'");

    setItemView=view;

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
    MoreFragment target = this.target;
    // target is copied to a local first so the fragment's fields can still be cleared after
    // this.target is nulled. The null check makes a repeated unbind fail at once.
    if (target == null)throw new IllegalStateException("Bindings already cleared.");
    this.target=null;
    target.mLoadingLayout=null;
    target.mTcProgress=null;
    target.mTvMyBank=null;
    target.mRefresh=null;
    target.canLoanLay=null;
    target.noCanLoanLay=null;
    target.noCanTip=null;
    target.noCanBtn=null;
    target.layout_coupon=null;
    target.tv_coupon=null;
    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that captures the fragment.
    this.noCanBtnView.setOnClickListener(null);
    this.noCanBtnView=null;
    this.layoutCouponView.setOnClickListener(null);
    this.layoutCouponView=null;
    this.layoutPerfectView.setOnClickListener(null);
    this.layoutPerfectView=null;
    this.layoutLendRecordView.setOnClickListener(null);
    this.layoutLendRecordView=null;
    this.layoutBankView.setOnClickListener(null);
    this.layoutBankView=null;
    this.layoutMessageView.setOnClickListener(null);
    this.layoutMessageView=null;
    this.layoutHelpView.setOnClickListener(null);
    this.layoutHelpView=null;
    this.layoutFeedbackView.setOnClickListener(null);
    this.layoutFeedbackView=null;
    this.investView.setOnClickListener(null);
    this.investView=null;
    this.protocolView.setOnClickListener(null);
    this.protocolView=null;
    this.setItemView.setOnClickListener(null);
    this.setItemView=null;
  }
}
