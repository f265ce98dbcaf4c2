/*
 * Looks up the views of the personal-info form in the root view and stores them in the activity's
 * fields. It also routes clicks on thirteen of those views to the activity's single onClick(View).
 * The constructor does all the lookups, and any id missing from the layout makes it throw before
 * the activity can use a half-filled form. Each clickable view is also kept in a field of this
 * binder, because the activity's own fields are cleared first in unbind(). unbind() may run only
 * once; it nulls the activity's fields and then detaches every listener this constructor attached.
 */
package com.ry.sqd.ui.authentication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ry.sqd.widget.ClearEditText;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.ry.sqd.widget.mail.MailBoxAssociateView;
import com.stanfordtek.pinjamduit.R;

public class PersonalInfoV2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how a second unbind() call is
   * detected.
   */
  private PersonalInfoV2Activity target;

  /**
   * This and the following View fields hold the clickable views apart from the activity's fields,
   * so unbind() can still reach them after it has nulled those.
   */
  private View closeTagView;

  private View marriageView;

  private View stayView;

  private View religionView;

  private View chooseCityView;

  private View btnView;

  private View payDateView;

  private View monthlyIncomeView;

  private View workingTimeView;

  private View companyPayDateLabelView;

  private View chooseProvinceView;

  private View tipsView;

  private View chooseCompanyTypeView;

  /**
   * Must run on the main thread with the inflated root as source. Views are only searched for
   * under source, so passing the wrong root makes the required lookups fail.
   */
  @UiThread
  public PersonalInfoV2Activity_ViewBinding(PersonalInfoV2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is absent or the view is not of the requested class.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // One local is reused for every clickable view: it is looked up, cast into the activity field,
    // stored in this binder, then given a listener.
    View view;
    // The lookup and the cast are done in two steps so the uncast View stays available for the
    // binder field and the listener.
    view = Utils.findRequiredView(source, R.id.closeTag, "field 'closeTag' and method 'onClick'");
    target.closeTag = Utils.castView(view, R.id.closeTag, "field 'closeTag'", ImageView.class);
    closeTagView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick(v), so the activity has
        // to tell the source apart from the passed view.
        target.onClick(v);
      }
    });
    target.mEtHomeAddress = Utils.findRequiredViewAsType(source, R.id.et_home_address, "field 'mEtHomeAddress'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_marriage, "field 'mTvMarriage' and method 'onClick'");
    target.mTvMarriage = Utils.castView(view, R.id.tv_marriage, "field 'mTvMarriage'", TextView.class);
    marriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stay, "field 'tv_stay' and method 'onClick'");
    target.tv_stay = Utils.castView(view, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    stayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_religion, "field 'tv_religion' and method 'onClick'");
    target.tv_religion = Utils.castView(view, R.id.tv_religion, "field 'tv_religion'", TextView.class);
    religionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", MailBoxAssociateView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_city, "field 'llCity' and method 'onClick'");
    // The field receives a RelativeLayout, so changing this element's type in the layout makes
    // castView throw here.
    target.llCity = Utils.castView(view, R.id.layout_choose_city, "field 'llCity'", RelativeLayout.class);
    chooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_city_title, "field 'tvCityTitle'", TextView.class);
    target.err_province = Utils.findRequiredViewAsType(source, R.id.err_province, "field 'err_province'", TextView.class);
    target.err_city = Utils.findRequiredViewAsType(source, R.id.err_city, "field 'err_city'", TextView.class);
    target.err_address = Utils.findRequiredViewAsType(source, R.id.err_address, "field 'err_address'", TextView.class);
    target.err_stay = Utils.findRequiredViewAsType(source, R.id.err_stay, "field 'err_stay'", TextView.class);
    target.err_marriage = Utils.findRequiredViewAsType(source, R.id.err_marriage, "field 'err_marriage'", TextView.class);
    target.err_religion = Utils.findRequiredViewAsType(source, R.id.err_religion, "field 'err_religion'", TextView.class);
    target.err_email = Utils.findRequiredViewAsType(source, R.id.err_email, "field 'err_email'", TextView.class);
    // The submit-style button is cast to TextView, so any TextView subclass in the layout still
    // satisfies the cast.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.i_type = Utils.findRequiredViewAsType(source, R.id.i_type, "field 'i_type'", ImageView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", ClearEditText.class);
    target.etCompanyPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_company_phoneNum, "field 'etCompanyPhoneNum'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.et_company_pay_date, "field 'etCompanyPayDate' and method 'onClick'");
    target.etCompanyPayDate = Utils.castView(view, R.id.et_company_pay_date, "field 'etCompanyPayDate'", TextView.class);
    payDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.tv_monthly_income, "field 'tvMonthlyIncome'", TextView.class);
    target.tvCompanyNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_companyNameLabel, "field 'tvCompanyNameLabel'", TextView.class);
    target.tvCompanyPhoneNumLabel = Utils.findRequiredViewAsType(source, R.id.tv_companyPhoneNumLabel, "field 'tvCompanyPhoneNumLabel'", TextView.class);
    target.tvCompanyPayDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_companyPayDateLabel, "field 'tvCompanyPayDateLabel'", TextView.class);
    target.tvMonthlyIncomeLabel = Utils.findRequiredViewAsType(source, R.id.tv_monthlyIncomeLabel, "field 'tvMonthlyIncomeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_monthly_income, "field 'layoutChooseMonthlyIncome' and method 'onClick'");
    target.layoutChooseMonthlyIncome = Utils.castView(view, R.id.layout_choose_monthly_income, "field 'layoutChooseMonthlyIncome'", RelativeLayout.class);
    monthlyIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_working_time is only stored, while the separate tv_working_time view below is the one
    // that receives clicks.
    target.layout_working_time = Utils.findRequiredViewAsType(source, R.id.layout_working_time, "field 'layout_working_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_working_time, "field 'tv_working_time' and method 'onClick'");
    target.tv_working_time = Utils.castView(view, R.id.tv_working_time, "field 'tv_working_time'", TextView.class);
    workingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout_companyNameLabel = Utils.findRequiredViewAsType(source, R.id.layout_companyNameLabel, "field 'layout_companyNameLabel'", RelativeLayout.class);
    target.layout_companyPhoneNumLabel = Utils.findRequiredViewAsType(source, R.id.layout_companyPhoneNumLabel, "field 'layout_companyPhoneNumLabel'", RelativeLayout.class);
    // This row is both stored in a field and made clickable, while its sibling company rows above
    // are only stored.
    view = Utils.findRequiredView(source, R.id.layout_companyPayDateLabel, "field 'layout_companyPayDateLabel' and method 'onClick'");
    target.layout_companyPayDateLabel = Utils.castView(view, R.id.layout_companyPayDateLabel, "field 'layout_companyPayDateLabel'", RelativeLayout.class);
    companyPayDateLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.t_companyNameLabel = Utils.findRequiredViewAsType(source, R.id.t_companyNameLabel, "field 't_companyNameLabel'", TextView.class);
    target.t_companyPayDateLabel = Utils.findRequiredViewAsType(source, R.id.t_companyPayDateLabel, "field 't_companyPayDateLabel'", TextView.class);
    target.t_monthlyIncomeLabel = Utils.findRequiredViewAsType(source, R.id.t_monthlyIncomeLabel, "field 't_monthlyIncomeLabel'", TextView.class);
    target.err_type = Utils.findRequiredViewAsType(source, R.id.err_type, "field 'err_type'", TextView.class);
    target.err_company_name = Utils.findRequiredViewAsType(source, R.id.err_company_name, "field 'err_company_name'", TextView.class);
    target.err_pay_date = Utils.findRequiredViewAsType(source, R.id.err_pay_date, "field 'err_pay_date'", TextView.class);
    target.err_monthly_income = Utils.findRequiredViewAsType(source, R.id.err_monthly_income, "field 'err_monthly_income'", TextView.class);
    target.err_company_phoneNum = Utils.findRequiredViewAsType(source, R.id.err_company_phoneNum, "field 'err_company_phoneNum'", TextView.class);
    // Province, tips and company-type views are wired for clicks only, with no activity field.
    // Their only reference is the binder field set here.
    view = Utils.findRequiredView(source, R.id.layout_choose_province, "method 'onClick'");
    chooseProvinceView = view;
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
    view = Utils.findRequiredView(source, R.id.layout_choose_company_type, "method 'onClick'");
    chooseCompanyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Marked CallSuper, so an overriding unbind() has to call this one to keep the nulling and
   * listener removal.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoV2Activity target = this.target;
    // A second unbind(), or one after the target was cleared, fails loudly here instead of hitting
    // null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree. After this, code in the
    // activity that touches these fields gets null.
    target.mLoadingLayout = null;
    target.scroll = null;
    target.tvTag = null;
    target.closeTag = null;
    target.mEtHomeAddress = null;
    target.mTvMarriage = null;
    target.tv_stay = null;
    target.tv_religion = null;
    target.et_email = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvCityTitle = null;
    target.err_province = null;
    target.err_city = null;
    target.err_address = null;
    target.err_stay = null;
    target.err_marriage = null;
    target.err_religion = null;
    target.err_email = null;
    target.btn = null;
    target.tvCompanyType = null;
    target.i_type = null;
    target.etCompanyName = null;
    target.etCompanyPhoneNum = null;
    target.etCompanyPayDate = null;
    target.tvMonthlyIncome = null;
    target.tvCompanyNameLabel = null;
    target.tvCompanyPhoneNumLabel = null;
    target.tvCompanyPayDateLabel = null;
    target.tvMonthlyIncomeLabel = null;
    target.layoutChooseMonthlyIncome = null;
    target.layout_working_time = null;
    target.tv_working_time = null;
    target.layout_companyNameLabel = null;
    target.layout_companyPhoneNumLabel = null;
    target.layout_companyPayDateLabel = null;
    target.t_companyNameLabel = null;
    target.t_companyPayDateLabel = null;
    target.t_monthlyIncomeLabel = null;
    target.err_type = null;
    target.err_company_name = null;
    target.err_pay_date = null;
    target.err_monthly_income = null;
    target.err_company_phoneNum = null;

    // Each listener captured the target activity, so detaching it removes the view's path back to
    // the activity; the binder's own view field is then cleared.
    closeTagView.setOnClickListener(null);
    closeTagView = null;
    marriageView.setOnClickListener(null);
    marriageView = null;
    stayView.setOnClickListener(null);
    stayView = null;
    religionView.setOnClickListener(null);
    religionView = null;
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    payDateView.setOnClickListener(null);
    payDateView = null;
    monthlyIncomeView.setOnClickListener(null);
    monthlyIncomeView = null;
    workingTimeView.setOnClickListener(null);
    workingTimeView = null;
    companyPayDateLabelView.setOnClickListener(null);
    companyPayDateLabelView = null;
    chooseProvinceView.setOnClickListener(null);
    chooseProvinceView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    chooseCompanyTypeView.setOnClickListener(null);
    chooseCompanyTypeView = null;
  }
}
