/*
 * Holds typed references to the views of the act_v2_personal_info layout. That layout is a
 * scrolling form of input fields, value texts, error texts and icons, plus a nested keypad
 * binding. Callers either use inflate, which inflates the layout and hands its root to bind, or
 * call bind on a root that is already inflated. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * id. All fields are final and are set once by the private constructor, so the binding reflects
 * the view tree as it was at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.sqd.widget.ClearEditText;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.ry.sqd.widget.mail.MailBoxAssociateView;
import com.stanfordtek.pinjamduit.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class PersonalInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be a RelativeLayout for binding to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTitTv;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView bgImg2;

  @NonNull
  public final LinearLayoutCompat bodyLay;

  @NonNull
  public final LinearLayoutCompat bodyLay2;

  /**
   * Holds the view with id btn, looked up as a TextView.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final RelativeLayout emailLay;

  /**
   * Holds err_address. The error fields from here down to typeError each hold the err_ id of the
   * same stem and are all looked up as TextView.
   */
  @NonNull
  public final TextView addressError;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final TextView companyNameError;

  @NonNull
  public final TextView companyPhoneError;

  @NonNull
  public final TextView educationError;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView marriageError;

  @NonNull
  public final TextView monthlyIncomeError;

  @NonNull
  public final TextView payDateError;

  @NonNull
  public final TextView phoneAError;

  @NonNull
  public final TextView provinceError;

  @NonNull
  public final TextView religionError;

  @NonNull
  public final TextView typeError;

  /**
   * Holds et_company_name.
   */
  @NonNull
  public final EditText companyNameEdit;

  /**
   * Declared as TextView, the type bind looks it up with, even though its id et_company_pay_date
   * shares the et_ prefix of the editable fields around it.
   */
  @NonNull
  public final TextView companyPayDateText;

  /**
   * Holds et_company_phoneNum as a ClearEditText.
   */
  @NonNull
  public final ClearEditText companyPhoneEdit;

  /**
   * Holds et_email as a MailBoxAssociateView.
   */
  @NonNull
  public final MailBoxAssociateView emailEdit;

  @NonNull
  public final EditText homeAddressEdit;

  /**
   * Holds et_nameM as a ClearEditText.
   */
  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final ClearEditText phoneAEdit;

  /**
   * Holds i_address_t.
   */
  @NonNull
  public final ImageView addressIcon;

  /**
   * Holds i_company_t.
   */
  @NonNull
  public final ImageView companyNameIcon;

  @NonNull
  public final ImageView iEducation;

  @NonNull
  public final ImageView iMarriage;

  /**
   * Holds i_monthly_t.
   */
  @NonNull
  public final ImageView monthlyIncomeIcon;

  @NonNull
  public final ImageView iPayDate;

  @NonNull
  public final ImageView iReligion;

  /**
   * Holds i_type.
   */
  @NonNull
  public final ImageView companyTypeIcon;

  @NonNull
  public final ImageView iWorkingTime;

  /**
   * Holds layout_choose_company_type.
   */
  @NonNull
  public final RelativeLayout companyTypeLayout;

  /**
   * Holds layout_choose_monthly_income. This is a container; the income text itself is entered
   * through monthlyIncomeEdit.
   */
  @NonNull
  public final RelativeLayout monthlyIncomeLayout;

  @NonNull
  public final RelativeLayout layoutChooseProvince;

  /**
   * Holds layout_companyNameLabel. The two fields below likewise hold layout_companyPayDateLabel
   * and layout_companyPhoneNumLabel.
   */
  @NonNull
  public final RelativeLayout companyNameLabelLayout;

  @NonNull
  public final RelativeLayout companyPayDateLabelLayout;

  @NonNull
  public final RelativeLayout companyPhoneLabelLayout;

  @NonNull
  public final RelativeLayout layoutWorkingTime;

  /**
   * Not a view but the KeypadBinding built over the view with id llCustomerKb. That view is not
   * stored separately in this class.
   */
  @NonNull
  public final KeypadBinding customerKbBinding;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout nameMLay;

  @NonNull
  public final RelativeLayout phoneALay;

  /**
   * Holds sLay.
   */
  @NonNull
  public final RelativeLayout salaryGroup;

  @NonNull
  public final TextView sTv1;

  @NonNull
  public final TextView sTv2;

  /**
   * Holds scroll.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout steepLay;

  @NonNull
  public final TextView steepTv;

  /**
   * Holds t_address_c.
   */
  @NonNull
  public final TextView addressCaption;

  /**
   * Holds t_company_c.
   */
  @NonNull
  public final TextView companyCaption;

  /**
   * Holds t_companyNameLabel. The similarly named tv_companyNameLabel goes to companyNameLabel
   * instead, so check the id, not the field name, when picking which one to write to.
   */
  @NonNull
  public final TextView companyNameValue;

  @NonNull
  public final TextView tCompanyPayDateLabel;

  @NonNull
  public final TextView tEducation;

  @NonNull
  public final TextView tEmail;

  @NonNull
  public final TextView tMarriage;

  /**
   * Holds t_monthlyIncomeLabel. The tv_monthlyIncomeLabel view goes to monthlyIncomeLabel.
   */
  @NonNull
  public final TextView monthlyIncomeValue;

  @NonNull
  public final TextView tNameM;

  @NonNull
  public final TextView tPhoneA;

  @NonNull
  public final TextView tReligion;

  @NonNull
  public final TextView tType;

  @NonNull
  public final TextView tWorkingTime;

  /**
   * Holds tips.
   */
  @NonNull
  public final TextView tipsText;

  /**
   * Holds tv_city.
   */
  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextView companyPayDateLabel;

  @NonNull
  public final TextView tvCompanyPhoneNumLabel;

  /**
   * Holds tv_company_type.
   */
  @NonNull
  public final TextView companyTypeValue;

  @NonNull
  public final TextView educationValue;

  @NonNull
  public final TextView marriageValue;

  /**
   * An EditText bound from tv_monthly_income, despite the tv_ prefix that the neighbouring
   * display-only fields use with TextView.
   */
  @NonNull
  public final EditText monthlyIncomeEdit;

  @NonNull
  public final TextView monthlyIncomeLabel;

  @NonNull
  public final TextView provinceValue;

  @NonNull
  public final TextView religionValue;

  @NonNull
  public final TextView workingTimeValue;

  /**
   * Private so that only bind creates instances, after each view has been found. It just copies
   * each argument into its field, several under another name (btn into button, sLay into
   * salaryGroup, scroll into scrollView, tips into tipsText). Most parameters share a type, so a
   * swap in the argument order at the call in bind would still compile but would attach views to
   * the wrong fields.
   */
  private PersonalInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTitTv,
      @NonNull ImageView bgImg, @NonNull ImageView bgImg2, @NonNull LinearLayoutCompat bodyLay,
      @NonNull LinearLayoutCompat bodyLay2, @NonNull TextView btn, @NonNull RelativeLayout emailLay,
      @NonNull TextView errAddress, @NonNull TextView errCity, @NonNull TextView errCompanyName,
      @NonNull TextView errCompanyPhoneNum, @NonNull TextView errEducation,
      @NonNull TextView errEmail, @NonNull TextView errMarriage, @NonNull TextView errMonthlyIncome,
      @NonNull TextView errPayDate, @NonNull TextView errPhoneA, @NonNull TextView errProvince,
      @NonNull TextView errReligion, @NonNull TextView errType, @NonNull EditText etCompanyName,
      @NonNull TextView etCompanyPayDate, @NonNull ClearEditText etCompanyPhoneNum,
      @NonNull MailBoxAssociateView etEmail, @NonNull EditText etHomeAddress,
      @NonNull ClearEditText etNameM, @NonNull ClearEditText etPhoneA, @NonNull ImageView iAddressT,
      @NonNull ImageView iCompanyT, @NonNull ImageView iEducation, @NonNull ImageView iMarriage,
      @NonNull ImageView iMonthlyT, @NonNull ImageView iPayDate, @NonNull ImageView iReligion,
      @NonNull ImageView iType, @NonNull ImageView iWorkingTime,
      @NonNull RelativeLayout layoutChooseCompanyType,
      @NonNull RelativeLayout layoutChooseMonthlyIncome,
      @NonNull RelativeLayout layoutChooseProvince,
      @NonNull RelativeLayout layoutCompanyNameLabel,
      @NonNull RelativeLayout layoutCompanyPayDateLabel,
      @NonNull RelativeLayout layoutCompanyPhoneNumLabel, @NonNull RelativeLayout layoutWorkingTime,
      @NonNull KeypadBinding llCustomerKb, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout nameMLay, @NonNull RelativeLayout phoneALay,
      @NonNull RelativeLayout sLay, @NonNull TextView sTv1, @NonNull TextView sTv2,
      @NonNull ScrollView scroll, @NonNull RelativeLayout steepLay, @NonNull TextView steepTv,
      @NonNull TextView tAddressC, @NonNull TextView tCompanyC,
      @NonNull TextView tCompanyNameLabel, @NonNull TextView tCompanyPayDateLabel,
      @NonNull TextView tEducation, @NonNull TextView tEmail, @NonNull TextView tMarriage,
      @NonNull TextView tMonthlyIncomeLabel, @NonNull TextView tNameM, @NonNull TextView tPhoneA,
      @NonNull TextView tReligion, @NonNull TextView tType, @NonNull TextView tWorkingTime,
      @NonNull TextView tips, @NonNull TextView tvCity, @NonNull TextView tvCompanyNameLabel,
      @NonNull TextView tvCompanyPayDateLabel, @NonNull TextView tvCompanyPhoneNumLabel,
      @NonNull TextView tvCompanyType, @NonNull TextView tvEducation,
      @NonNull TextView tvMarriage, @NonNull EditText tvMonthlyIncome,
      @NonNull TextView tvMonthlyIncomeLabel, @NonNull TextView tvProvince,
      @NonNull TextView tvReligion, @NonNull TextView tvWorkingTime) {
    this.rootView = rootView;
    this.addTitTv = addTitTv;
    this.bgImg = bgImg;
    this.bgImg2 = bgImg2;
    this.bodyLay = bodyLay;
    this.bodyLay2 = bodyLay2;
    this.button = btn;
    this.emailLay = emailLay;
    this.addressError = errAddress;
    this.cityError = errCity;
    this.companyNameError = errCompanyName;
    this.companyPhoneError = errCompanyPhoneNum;
    this.educationError = errEducation;
    this.emailError = errEmail;
    this.marriageError = errMarriage;
    this.monthlyIncomeError = errMonthlyIncome;
    this.payDateError = errPayDate;
    this.phoneAError = errPhoneA;
    this.provinceError = errProvince;
    this.religionError = errReligion;
    this.typeError = errType;
    this.companyNameEdit = etCompanyName;
    this.companyPayDateText = etCompanyPayDate;
    this.companyPhoneEdit = etCompanyPhoneNum;
    this.emailEdit = etEmail;
    this.homeAddressEdit = etHomeAddress;
    this.nameEdit = etNameM;
    this.phoneAEdit = etPhoneA;
    this.addressIcon = iAddressT;
    this.companyNameIcon = iCompanyT;
    this.iEducation = iEducation;
    this.iMarriage = iMarriage;
    this.monthlyIncomeIcon = iMonthlyT;
    this.iPayDate = iPayDate;
    this.iReligion = iReligion;
    this.companyTypeIcon = iType;
    this.iWorkingTime = iWorkingTime;
    this.companyTypeLayout = layoutChooseCompanyType;
    this.monthlyIncomeLayout = layoutChooseMonthlyIncome;
    this.layoutChooseProvince = layoutChooseProvince;
    this.companyNameLabelLayout = layoutCompanyNameLabel;
    this.companyPayDateLabelLayout = layoutCompanyPayDateLabel;
    this.companyPhoneLabelLayout = layoutCompanyPhoneNumLabel;
    this.layoutWorkingTime = layoutWorkingTime;
    // The parameter is already the nested KeypadBinding produced in bind, not the raw included
    // view.
    this.customerKbBinding = llCustomerKb;
    this.loadingLayout = loadingLayout;
    this.nameMLay = nameMLay;
    this.phoneALay = phoneALay;
    this.salaryGroup = sLay;
    this.sTv1 = sTv1;
    this.sTv2 = sTv2;
    this.scrollView = scroll;
    this.steepLay = steepLay;
    this.steepTv = steepTv;
    this.addressCaption = tAddressC;
    this.companyCaption = tCompanyC;
    // Here tCompanyNameLabel feeds companyNameValue, while tvCompanyNameLabel further down feeds
    // companyNameLabel; keep both assignments in step with the call in bind.
    this.companyNameValue = tCompanyNameLabel;
    this.tCompanyPayDateLabel = tCompanyPayDateLabel;
    this.tEducation = tEducation;
    this.tEmail = tEmail;
    this.tMarriage = tMarriage;
    this.monthlyIncomeValue = tMonthlyIncomeLabel;
    this.tNameM = tNameM;
    this.tPhoneA = tPhoneA;
    this.tReligion = tReligion;
    this.tType = tType;
    this.tWorkingTime = tWorkingTime;
    this.tipsText = tips;
    this.cityValue = tvCity;
    this.companyNameLabel = tvCompanyNameLabel;
    this.companyPayDateLabel = tvCompanyPayDateLabel;
    this.tvCompanyPhoneNumLabel = tvCompanyPhoneNumLabel;
    this.companyTypeValue = tvCompanyType;
    this.educationValue = tvEducation;
    this.marriageValue = tvMarriage;
    // The EditText found under tv_monthly_income lands in monthlyIncomeEdit, and
    // tvMonthlyIncomeLabel goes to monthlyIncomeLabel.
    this.monthlyIncomeEdit = tvMonthlyIncome;
    this.monthlyIncomeLabel = tvMonthlyIncomeLabel;
    this.provinceValue = tvProvince;
    this.religionValue = tvReligion;
    this.workingTimeValue = tvWorkingTime;
  }

  /**
   * Returns the same RelativeLayout that bind received, the top of the inflated layout and the
   * view a host would display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is not attached. The caller must add it to the hierarchy itself.
   */
  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   * When parent is given but attachToParent is false, it only supplies layout parameters for the
   * root.
   */
  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. Inflating with attach set to true would
    // return the parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.act_v2_personal_info, parent, false);
    if (attachToParent) {
      // bind runs only after this addView. If a required view is missing, the exception is thrown
      // with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One labeled block serves every lookup, so any failed lookup can jump past the final return to
   * a single error path. Example: if err_city is absent, the lookups from addTitTv through
   * err_address succeed. id is set to R.id.err_city, findChildViewById returns null, and the break
   * skips the rest. The thrown message then ends in id/err_city. Because the order is fixed, only
   * the first absent view is reported even when several are missing.
   */
  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The label and the String variable declared after the block share the name missingId but live
    // in separate Java namespaces, so they do not clash. Falling out of this block at all means
    // some lookup failed, since its normal exit is the return.
    missingId: {
      id = R.id.addTitTv;
      // findChildViewById returns null when no view with this id lies under rootView. The result
      // is assigned to the declared type without a check, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
      TextView addTitTv = ViewBindings.findChildViewById(rootView, id);
      if (addTitTv == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bgImg2;
      ImageView bgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg2 == null) {
        break missingId;
      }

      id = R.id.bodyLay;
      LinearLayoutCompat bodyLay = ViewBindings.findChildViewById(rootView, id);
      if (bodyLay == null) {
        break missingId;
      }

      id = R.id.bodyLay2;
      LinearLayoutCompat bodyLay2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyLay2 == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.emailLay;
      RelativeLayout emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.err_address;
      TextView errAddress = ViewBindings.findChildViewById(rootView, id);
      if (errAddress == null) {
        break missingId;
      }

      id = R.id.err_city;
      TextView errCity = ViewBindings.findChildViewById(rootView, id);
      if (errCity == null) {
        break missingId;
      }

      id = R.id.err_company_name;
      TextView errCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (errCompanyName == null) {
        break missingId;
      }

      id = R.id.err_company_phoneNum;
      TextView errCompanyPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (errCompanyPhoneNum == null) {
        break missingId;
      }

      id = R.id.err_education;
      TextView errEducation = ViewBindings.findChildViewById(rootView, id);
      if (errEducation == null) {
        break missingId;
      }

      id = R.id.err_email;
      TextView errEmail = ViewBindings.findChildViewById(rootView, id);
      if (errEmail == null) {
        break missingId;
      }

      id = R.id.err_marriage;
      TextView errMarriage = ViewBindings.findChildViewById(rootView, id);
      if (errMarriage == null) {
        break missingId;
      }

      id = R.id.err_monthly_income;
      TextView errMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (errMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.err_pay_date;
      TextView errPayDate = ViewBindings.findChildViewById(rootView, id);
      if (errPayDate == null) {
        break missingId;
      }

      id = R.id.err_phoneA;
      TextView errPhoneA = ViewBindings.findChildViewById(rootView, id);
      if (errPhoneA == null) {
        break missingId;
      }

      id = R.id.err_province;
      TextView errProvince = ViewBindings.findChildViewById(rootView, id);
      if (errProvince == null) {
        break missingId;
      }

      id = R.id.err_religion;
      TextView errReligion = ViewBindings.findChildViewById(rootView, id);
      if (errReligion == null) {
        break missingId;
      }

      id = R.id.err_type;
      TextView errType = ViewBindings.findChildViewById(rootView, id);
      if (errType == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_pay_date;
      // Looked up as TextView; changing this field's type means changing this declaration, the
      // constructor parameter and the field together.
      TextView etCompanyPayDate = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPayDate == null) {
        break missingId;
      }

      id = R.id.et_company_phoneNum;
      ClearEditText etCompanyPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_email;
      MailBoxAssociateView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_home_address;
      EditText etHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (etHomeAddress == null) {
        break missingId;
      }

      id = R.id.et_nameM;
      ClearEditText etNameM = ViewBindings.findChildViewById(rootView, id);
      if (etNameM == null) {
        break missingId;
      }

      id = R.id.et_phoneA;
      ClearEditText etPhoneA = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneA == null) {
        break missingId;
      }

      id = R.id.i_address_t;
      ImageView iAddressT = ViewBindings.findChildViewById(rootView, id);
      if (iAddressT == null) {
        break missingId;
      }

      id = R.id.i_company_t;
      ImageView iCompanyT = ViewBindings.findChildViewById(rootView, id);
      if (iCompanyT == null) {
        break missingId;
      }

      id = R.id.i_education;
      ImageView iEducation = ViewBindings.findChildViewById(rootView, id);
      if (iEducation == null) {
        break missingId;
      }

      id = R.id.i_marriage;
      ImageView iMarriage = ViewBindings.findChildViewById(rootView, id);
      if (iMarriage == null) {
        break missingId;
      }

      id = R.id.i_monthly_t;
      ImageView iMonthlyT = ViewBindings.findChildViewById(rootView, id);
      if (iMonthlyT == null) {
        break missingId;
      }

      id = R.id.i_pay_date;
      ImageView iPayDate = ViewBindings.findChildViewById(rootView, id);
      if (iPayDate == null) {
        break missingId;
      }

      id = R.id.i_religion;
      ImageView iReligion = ViewBindings.findChildViewById(rootView, id);
      if (iReligion == null) {
        break missingId;
      }

      id = R.id.i_type;
      ImageView iType = ViewBindings.findChildViewById(rootView, id);
      if (iType == null) {
        break missingId;
      }

      id = R.id.i_working_time;
      ImageView iWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (iWorkingTime == null) {
        break missingId;
      }

      id = R.id.layout_choose_company_type;
      RelativeLayout layoutChooseCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseCompanyType == null) {
        break missingId;
      }

      id = R.id.layout_choose_monthly_income;
      RelativeLayout layoutChooseMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.layout_choose_province;
      RelativeLayout layoutChooseProvince = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseProvince == null) {
        break missingId;
      }

      id = R.id.layout_companyNameLabel;
      RelativeLayout layoutCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.layout_companyPayDateLabel;
      RelativeLayout layoutCompanyPayDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyPayDateLabel == null) {
        break missingId;
      }

      id = R.id.layout_companyPhoneNumLabel;
      RelativeLayout layoutCompanyPhoneNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyPhoneNumLabel == null) {
        break missingId;
      }

      id = R.id.layout_working_time;
      RelativeLayout layoutWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkingTime == null) {
        break missingId;
      }

      id = R.id.llCustomerKb;
      // Looked up as a plain View because it is not stored directly. It is wrapped in its own
      // binding just below.
      View llCustomerKb = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerKb == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the remaining lookups. If a later
      // lookup fails, this nested binding is discarded along with the exception.
      KeypadBinding binding_llCustomerKb = KeypadBinding.bind(llCustomerKb);

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nameMLay;
      RelativeLayout nameMLay = ViewBindings.findChildViewById(rootView, id);
      if (nameMLay == null) {
        break missingId;
      }

      id = R.id.phoneALay;
      RelativeLayout phoneALay = ViewBindings.findChildViewById(rootView, id);
      if (phoneALay == null) {
        break missingId;
      }

      id = R.id.sLay;
      RelativeLayout sLay = ViewBindings.findChildViewById(rootView, id);
      if (sLay == null) {
        break missingId;
      }

      id = R.id.sTv1;
      TextView sTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sTv1 == null) {
        break missingId;
      }

      id = R.id.sTv2;
      TextView sTv2 = ViewBindings.findChildViewById(rootView, id);
      if (sTv2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.steepLay;
      RelativeLayout steepLay = ViewBindings.findChildViewById(rootView, id);
      if (steepLay == null) {
        break missingId;
      }

      id = R.id.steepTv;
      TextView steepTv = ViewBindings.findChildViewById(rootView, id);
      if (steepTv == null) {
        break missingId;
      }

      id = R.id.t_address_c;
      TextView tAddressC = ViewBindings.findChildViewById(rootView, id);
      if (tAddressC == null) {
        break missingId;
      }

      id = R.id.t_company_c;
      TextView tCompanyC = ViewBindings.findChildViewById(rootView, id);
      if (tCompanyC == null) {
        break missingId;
      }

      id = R.id.t_companyNameLabel;
      TextView tCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.t_companyPayDateLabel;
      TextView tCompanyPayDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tCompanyPayDateLabel == null) {
        break missingId;
      }

      id = R.id.t_education;
      TextView tEducation = ViewBindings.findChildViewById(rootView, id);
      if (tEducation == null) {
        break missingId;
      }

      id = R.id.t_email;
      TextView tEmail = ViewBindings.findChildViewById(rootView, id);
      if (tEmail == null) {
        break missingId;
      }

      id = R.id.t_marriage;
      TextView tMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tMarriage == null) {
        break missingId;
      }

      id = R.id.t_monthlyIncomeLabel;
      TextView tMonthlyIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tMonthlyIncomeLabel == null) {
        break missingId;
      }

      id = R.id.t_nameM;
      TextView tNameM = ViewBindings.findChildViewById(rootView, id);
      if (tNameM == null) {
        break missingId;
      }

      id = R.id.t_phoneA;
      TextView tPhoneA = ViewBindings.findChildViewById(rootView, id);
      if (tPhoneA == null) {
        break missingId;
      }

      id = R.id.t_religion;
      TextView tReligion = ViewBindings.findChildViewById(rootView, id);
      if (tReligion == null) {
        break missingId;
      }

      id = R.id.t_type;
      TextView tType = ViewBindings.findChildViewById(rootView, id);
      if (tType == null) {
        break missingId;
      }

      id = R.id.t_working_time;
      TextView tWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tWorkingTime == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_companyNameLabel;
      TextView tvCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_companyPayDateLabel;
      TextView tvCompanyPayDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPayDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_companyPhoneNumLabel;
      TextView tvCompanyPhoneNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhoneNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tv_monthly_income;
      // Declared as EditText; as with every lookup here, the view under tv_monthly_income must be
      // an EditText or a subclass for the assignment to succeed.
      EditText tvMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tv_monthlyIncomeLabel;
      TextView tvMonthlyIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_religion;
      TextView tvReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion == null) {
        break missingId;
      }

      id = R.id.tv_working_time;
      // Last lookup, so reaching the check below means every required view was found.
      TextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all child lookups pass. A root of another
      // type therefore fails here with ClassCastException, not with the missing-view message.
      // Argument order mirrors the constructor's parameter list one for one.
      return new PersonalInfoBinding((RelativeLayout) rootView, addTitTv, bgImg, bgImg2, bodyLay,
          bodyLay2, btn, emailLay, errAddress, errCity, errCompanyName, errCompanyPhoneNum,
          errEducation, errEmail, errMarriage, errMonthlyIncome, errPayDate, errPhoneA, errProvince,
          errReligion, errType, etCompanyName, etCompanyPayDate, etCompanyPhoneNum, etEmail,
          etHomeAddress, etNameM, etPhoneA, iAddressT, iCompanyT, iEducation, iMarriage, iMonthlyT,
          iPayDate, iReligion, iType, iWorkingTime, layoutChooseCompanyType,
          layoutChooseMonthlyIncome, layoutChooseProvince, layoutCompanyNameLabel,
          layoutCompanyPayDateLabel, layoutCompanyPhoneNumLabel, layoutWorkingTime,
          binding_llCustomerKb, loadingLayout, nameMLay, phoneALay, sLay, sTv1, sTv2, scroll,
          steepLay, steepTv, tAddressC, tCompanyC, tCompanyNameLabel, tCompanyPayDateLabel,
          tEducation, tEmail, tMarriage, tMonthlyIncomeLabel, tNameM, tPhoneA, tReligion, tType,
          tWorkingTime, tips, tvCity, tvCompanyNameLabel, tvCompanyPayDateLabel,
          tvCompanyPhoneNumLabel, tvCompanyType, tvEducation, tvMarriage, tvMonthlyIncome,
          tvMonthlyIncomeLabel, tvProvince, tvReligion, tvWorkingTime);
    }
    // Turns the numeric id left by the failed step into its full resource name, of the form
    // package:id/entry, so the message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked; nothing in this class catches it, so both inflate overloads pass it
    // straight to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
