/*
 * Drives a personal-information form: it loads the user's saved details through the presenter,
 * fills the fields, lets the user change them through option pickers and a custom number keyboard,
 * checks them, and sends them back as a key/value map. setupViews reads the intent extras and
 * starts the first load, and onPersonalInfoLoaded binds the result once. Clicks go through onClick
 * to pickers whose callbacks write the index and code fields that mirror what the labels show.
 * submitForm reads those fields and the edit texts after validateForm passes, and onSaveSuccess
 * posts EventBus events and, unless the flow is complete, continues to the emergency-contact
 * screen. The presenter and the event tracker are attached in onPresenterReady, and every
 * presenter call here depends on that.
 */
package com.ry.sqd.ui.authentication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.binding.PersonalInfoBinding;
import app.invest.upload.FaceDataPresenter;
import app.invest.upload.PersonalInfoPresenter;
import app.loan.dialog.OptionPickerDialog;
import app.util.ClickUtils;
import app.util.DialogHelper;
import app.util.NumberFormatter;
import app.util.StatisticsUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewShakeUtil;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.authentication.bean.AppsflyerBean;
import com.ry.sqd.ui.authentication.bean.DistrictBean;
import com.ry.sqd.ui.authentication.bean.EnterTimeAndSalaryBean;
import com.ry.sqd.ui.authentication.bean.PersonalInfoV2RequestBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.widget.loading.LoadingLayout;
import com.stanfordtek.pinjamduit.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import event.AuthDoneEvent;
import event.AuthRefreshEvent;
import event.AuthStatusEvent;
import event.HomeStatusEvent;

import contract.AirAuthActionListener;
import view.PersonalInfoView;

import keyboard.NumberKeyboard;

import thirdparty.AppsFlyerTracker;
import thirdparty.ThirdPartyHelper;

import widget.EmailTokenizer;

/**
 * Screen class; as PersonalInfoView and AirAuthActionListener it receives the presenter's
 * callbacks (data loaded, districts loaded, save success, errors, loading state) and turns them
 * into view updates.
 */
public class PersonalInfoV2Activity extends BaseBindingActivity<PersonalInfoPresenter,PersonalInfoBinding> implements AirAuthActionListener, PersonalInfoView {

    /**
     * Job-type options from the server, in display order; jobTypeIndex points into it. It stays
     * null until personal info is bound, and validateForm treats null as "no job type chosen".
     */
    private List<PersonalInfoV2RequestBean.PersonalInfoV2Bean.Job_type_list> jobTypeList;
    /**
     * Work-period options from the server; jobLastIndex points into it, and submitForm reads
     * job_last from it only when the working-time label is not empty.
     */
    private List<PersonalInfoV2RequestBean.PersonalInfoV2Bean.Job_Last_list> jobLastList;
    /**
     * The first item bound from the server. Once it is set, onPersonalInfoLoaded ignores later
     * responses and showLoading switches from the full-screen loading layout to a loading dialog.
     */
    private PersonalInfoV2RequestBean.PersonalInfoV2Bean personalInfo;
    private int realVerifyStatus;

    /**
     * Province options, filled by onDistrictsLoaded for type 1; while it is null, tapping the
     * province field requests the list instead of opening a picker.
     */
    private List<DistrictBean> provinceList;
    /**
     * City options for the chosen province. They are dropped whenever a new province is picked, so
     * the city picker never shows cities of an earlier province.
     */
    private List<DistrictBean> cityList;

    /**
     * Residence code from the server. It is used only as a fallback when no province has been
     * picked in this session: its first two characters become the province id for the city
     * request.
     */
    private String liveCode;

    /**
     * Server codes for marriage, religion and education. Each is set from the bound data or from
     * the picker, and submitForm sends it only when it is not empty.
     */
    private String marriageCode;
    private String religionCode;
    private String educationCode;

    /**
     * Positions of the current marriage, religion and education choices in their lists, used as
     * the picker's starting row; they stay 0 when no saved code matched.
     */
    private int marriageIndex;
    private int religionIndex;
    private int educationIndex;

    /**
     * Option lists for the three pickers; each is null until the server sends it, and a tap on the
     * field then reloads personal info instead of opening a picker.
     */
    private List<EnterTimeAndSalaryBean> marriageList;
    private List<EnterTimeAndSalaryBean> religionList;
    private List<EnterTimeAndSalaryBean> educationList;

    //婚姻
    private final int marriageType = 3;
    //宗教
    private final int religionType = 6;
    //教育
    private final int educationType = 7;

    //公司性质
    private int jobTypeIndex = 0;
    /**
     * Starting rows for the work-period and pay-day pickers; both are set only by their own picker
     * callbacks, so a value restored from the server still opens the pay-day picker at the first
     * row.
     */
    private int jobLastIndex = 0;
    private int payDateIndex = 0;

    /**
     * Pay-day labels "1" to "31", built on the first pay-date tap and reused after that; the
     * picker index n maps to day n + 1.
     */
    private ArrayList<String> payDates = new ArrayList<>();

    /**
     * Custom numeric keyboard. It is null until showNumberKeyboard runs, and each show creates a
     * new instance that replaces the old reference.
     */
    protected NumberKeyboard numberKeyboard;
    /**
     * Second presenter, created and attached in onPresenterReady and detached in onDestroy;
     * loadAuthStep uses it to report step 3.
     */
    private FaceDataPresenter eventTracker;
    /**
     * Step value taken from the "toNext" extra (default 3). It is forwarded to the next screen
     * only when below 3, and it is also sent in the AuthStatusEvent posted on back.
     */
    public int nextStep;
    /**
     * -1 means that no province or city has been picked in this session. showDistrictPicker opens
     * at row 0 in that case, and submitForm sends the live_* keys only when cityIndex is not -1.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;

    /**
     * Taken from the "loanStatus" extra (default 0). Only 0 makes the save button visible in
     * bindPersonalInfo, and a hidden button turns the form read-only and skips the back-press
     * confirmation.
     */
    public int loanStatus;

    /**
     * 用于判断贷款流程是否结束，贷款流程结束后跳转就不起作用
     */
    public boolean complete = false;

    /**
     * Names sent as live_province and live_regency. provinceName is also restored from the server,
     * but cityName is set only by the city picker.
     */
    private String provinceName = "";
    private String cityName = "";

    /**
     * Work-period picker callback: shows the chosen label and remembers its row for the next
     * picker and for submitForm.
     */
    private void setJobLastSelection(String str, int index) {
        binding.workingTimeValue.setText(str);
        jobLastIndex = index;
    }

    /**
     * Moves the user on after a job-type change by simulating a click on the first empty field
     * among pay date and monthly income, but only while both the company name and company phone
     * rows are hidden.
     */
    private void focusNextEmptyField() {
        // Only when the company name and company phone rows are hidden
        if (binding.companyNameLabelLayout.getVisibility() == View.GONE &&
                binding.companyPhoneLabelLayout.getVisibility() == View.GONE) {
            // Check if the company payment time is visible and whether the input is complete.
            if (binding.companyPayDateLabelLayout.getVisibility() == View.VISIBLE &&
                    StringUtils.isEmpty(binding.companyPayDateText.getText().toString())) {
                // The early return means that at most one field is prompted per call.
                binding.companyPayDateText.performClick();
                return;
            }
            // Monthly earnings are visible and whether the input is complete.
            if (binding.monthlyIncomeLayout.getVisibility() == View.VISIBLE &&
                    StringUtils.isEmpty(binding.monthlyIncomeEdit.getText().toString())) {
                binding.monthlyIncomeLayout.performClick();
                return;
            }
        }
    }
    /**
     * Job-type picker callback. It shows the label, stores the row, re-lays out the company
     * section for that entry's job_type code, and 500 ms later, on a Handler bound to the calling
     * thread's looper, prompts the next empty field.
     */
    private void onJobTypeSelected(String selectedText, int position) {
        binding.companyTypeValue.setText(selectedText);
        jobTypeIndex = position;
        // The layout switch uses the entry's job_type value, not its position, so reordering the
        // server list does not change which rows appear.
        updateJobTypeLayout(jobTypeList.get(jobTypeIndex).getJob_type());

        // Then move on to the next empty field
        new Handler().postDelayed(() -> focusNextEmptyField(), 500);
    }

    /**
     * Used whenever validation fails: it shakes the offending view and, 500 ms later, scrolls the
     * ScrollView so the top of the view lines up with the top of the viewport.
     */
    private void hideKeyboardAndScroll(View view) {
        ViewShakeUtil.shake(view);
        view.postDelayed(() -> scrollToView(view), 500);
    }
    /**
     * Opens the picker for marriage, religion or education. It turns the raw list of
     * EnterTimeAndSalaryBean into display names using the getter that matches type, and with the
     * matching title. A type outside the three constants gives an empty title and an empty option
     * list.
     */
    private void showOptionPicker(int type,int selectedIndex,List list,TextView textView){
        int key = type;
        String title = "";
        ArrayList<String> strings = new ArrayList<>();
        switch (key){
            case marriageType:
                title = getString(R.string.marital_status);
                for (int i = 0; i < list.size(); i++) {
                    strings.add(((EnterTimeAndSalaryBean)list.get(i)).getMarriage_name());
                }
                break;
            case religionType:
                title = "Agama";
                for (int i = 0; i < list.size(); i++) {
                    strings.add(((EnterTimeAndSalaryBean)list.get(i)).getReligion_name());
                }
                break;
            case educationType:
                title = "Status Pendidikan";
                for (int i = 0; i < list.size(); i++) {
                    strings.add(((EnterTimeAndSalaryBean)list.get(i)).getEducation_name());
                }
                break;
        }
        // The picker opens on selectedIndex, which is the stored index for that type (0 if nothing
        // has been matched yet).
        OptionPickerDialog picker = OptionPickerDialog.newInstance(selectedIndex, strings, title);
        // The callback gets the same list, so onOptionSelected can map the chosen position back to
        // the bean and read its code.
        picker.setOnValueSelectListener((text, index) -> {
            onOptionSelected(key, list, textView, text, index);
        });
        picker.show(self.getSupportFragmentManager(), OptionPickerDialog.TAG);
    }


    /**
     * Opens the province (districtType 1) or city (any other value) picker from the names of
     * districtList. The callback sends the choice to onDistrictSelected together with the text
     * view to update.
     */
    private void showDistrictPicker(int districtType, int selectedIndex, List<DistrictBean> districtList, TextView targetTextView) {
        ArrayList<String> districtNames = new ArrayList<>();
        for (int i = 0; i < districtList.size(); i++) {
            districtNames.add(districtList.get(i).getDistrictName());
        }
        // -1 means that nothing has been picked yet, so the picker starts at the first row instead
        // of at an invalid index.
        int index = selectedIndex == -1 ? 0: selectedIndex;
        String title = districtType == 1 ? getString(R.string.live_province) : getString(R.string.live_city);
        OptionPickerDialog picker = OptionPickerDialog.newInstance(index, districtNames, title);
        picker.setOnValueSelectListener((text, newIndex) -> {
            onDistrictSelected(districtType, targetTextView, text, newIndex);
        });
        picker.show(self.getSupportFragmentManager(), OptionPickerDialog.TAG);
    }

    /**
     * Copies the server's saved data into the form, together with the option lists and the indexes
     * that match the saved codes. The later parts depend on the button visibility set at the
     * start: a hidden button makes every field read-only at the end.
     */
    private void bindPersonalInfo(PersonalInfoV2RequestBean.PersonalInfoV2Bean personalInfoBean) {

        // Only loanStatus 0 makes the save button visible here; any other status leaves it as the
        // layout set it, and the read-only block at the end checks that visibility.
        if (loanStatus == 0)
            binding.button.setVisibility(View.VISIBLE);

        // Kept from the bean as it was received.
        this.realVerifyStatus = personalInfoBean.getReal_verify_status();

        // provinceName is filled as well, so that submitForm sends the saved province if the user
        // then picks only a new city.
        if (!StringUtils.isEmpty(personalInfoBean.getLive_province())) {
            binding.provinceValue.setText(personalInfoBean.getLive_province());
            provinceName = personalInfoBean.getLive_province();
        }

        // Only the city text is restored: cityIndex stays -1 and cityList stays null, so
        // submitForm leaves out live_code, live_province and live_regency unless a city is picked
        // in this session.
        if (!StringUtils.isEmpty(personalInfoBean.getLive_regency())) {
            binding.cityValue.setText(personalInfoBean.getLive_regency());
            binding.cityValue.setEnabled(true);
        }



        // Optional text fields are filled only when the server value is not empty, so an empty
        // value keeps the layout's hint.
        if (!StringUtils.isEmpty(personalInfoBean.getAddress()))
            binding.homeAddressEdit.setText(personalInfoBean.getAddress());


        // The first bean whose marriage code equals the saved code sets the label and the picker
        // index; if none matches, the label stays blank and validateForm will ask for it.
        marriageCode = personalInfoBean.getMarriage();
        marriageList = personalInfoBean.getMarriage_all();
        if (marriageList != null) {
            for (EnterTimeAndSalaryBean bean : marriageList) {
                if (bean.getMarriage().equals(marriageCode)) {
                    binding.marriageValue.setText(bean.getMarriage_name());
                    marriageIndex = marriageList.indexOf(bean);
                    break;
                }
            }
        }

        // Same matching as for marriage, but against each bean's religion_type.
        religionCode = personalInfoBean.getReligion();
        religionList = personalInfoBean.getReligion_all();
        if (religionList != null) {
            for (EnterTimeAndSalaryBean bean : religionList) {
                if (bean.getReligion_type().equals(religionCode)) {
                    binding.religionValue.setText(bean.getReligion_name());
                    religionIndex = religionList.indexOf(bean);
                    break;
                }
            }
        }

        // email
        if (!StringUtils.isEmpty(personalInfoBean.getUser_email()))
            binding.emailEdit.setText(personalInfoBean.getUser_email());

        // Name of mother
        if (!StringUtils.isEmpty(personalInfoBean.getMother_name()))
            binding.nameEdit.setText(personalInfoBean.getMother_name());

        // Alternative phone number
        if (!StringUtils.isEmpty(personalInfoBean.getAlternativePhone()))
            binding.phoneAEdit.setText(personalInfoBean.getAlternativePhone());

        // liveCode is overwritten only by a non-empty value, so the earlier value stays for the
        // city-list fallback in onClick.
        if (!StringUtils.isEmpty(personalInfoBean.getLive_code())) {
            liveCode = personalInfoBean.getLive_code();
        }

        // The loop has no break, so if several entries carry the saved job_type the last one sets
        // the label and index, and updateJobTypeLayout runs once for each match.
        jobTypeList = personalInfoBean.getJob_type_list();
        for (PersonalInfoV2RequestBean.PersonalInfoV2Bean.Job_type_list bean : jobTypeList) {
            if (personalInfoBean.getJob_type() != null && personalInfoBean.getJob_type() == bean.getJob_type()) {
                binding.companyTypeValue.setText(bean.getType_name());
                jobTypeIndex = jobTypeList.indexOf(bean);
                updateJobTypeLayout(jobTypeList.get(jobTypeIndex).getJob_type());
            }
        }

        // Education is matched the same way as marriage, by each bean's education code.
        educationCode = personalInfoBean.getUser_education();
        educationList = personalInfoBean.getEducation_all();
        if (educationList != null) {
            for (EnterTimeAndSalaryBean bean : educationList) {
                if (bean.getEducation().equals(educationCode)) {
                    binding.educationValue.setText(bean.getEducation_name());
                    educationIndex = educationList.indexOf(bean);
                    break;
                }
            }
        }

        // Company name
        if (!StringUtils.isEmpty(personalInfoBean.getCompany_name()))
            binding.companyNameEdit.setText(personalInfoBean.getCompany_name());

        // Company Phone Number
        if (!StringUtils.isEmpty(personalInfoBean.getCompany_phone()))
            binding.companyPhoneEdit.setText(personalInfoBean.getCompany_phone());

        // A salary day of "0" counts as not set, in line with submitForm, which sends "0" when the
        // field is empty; the next statement likewise shows a zero monthly income as an empty
        // field.
        if (!StringUtils.isEmpty(personalInfoBean.getSalary_day()) && !"0".equals(personalInfoBean.getSalary_day())) {
            binding.companyPayDateText.setText(personalInfoBean.getSalary_day());
        }

        // Monthly Income
        binding.monthlyIncomeEdit.setText(StringUtils.isZero(personalInfoBean.getMonth_salary_input()) ? "" : personalInfoBean.getMonth_salary_input());

        // Matching without a break: the last entry whose job_last equals the saved value sets the
        // label and jobLastIndex.
        jobLastList = personalInfoBean.getJob_last_list();
        if (jobLastList != null) {
            for (PersonalInfoV2RequestBean.PersonalInfoV2Bean.Job_Last_list jobLast : jobLastList) {
                if (jobLast.getJob_last().equals(personalInfoBean.getJob_last())) {
                    binding.workingTimeValue.setText(jobLast.getJob_last_name());
                    jobLastIndex = jobLastList.indexOf(jobLast);
                }
            }
        }

        //不可编辑
        if (binding.button.getVisibility() == View.GONE) {
            // With the save button hidden, the pickers, the edit fields and the tap targets that
            // clear them are disabled, so the screen can only be viewed.
            binding.addressCaption.setEnabled(false);
            binding.marriageValue.setEnabled(false);
            binding.provinceValue.setEnabled(false);
            binding.cityValue.setEnabled(false);
            binding.religionValue.setEnabled(false);
            binding.educationValue.setEnabled(false);
            binding.homeAddressEdit.setEnabled(false);
            binding.emailEdit.setEnabled(false);
            binding.companyCaption.setEnabled(false);
            binding.companyTypeLayout.setEnabled(false);
            binding.monthlyIncomeEdit.setEnabled(false);
            binding.workingTimeValue.setEnabled(false);
            binding.companyPayDateLabelLayout.setEnabled(false);
            binding.companyPayDateText.setEnabled(false);
            binding.companyNameEdit.setEnabled(false);
            binding.companyPhoneEdit.setEnabled(false);

        }
    }

    /**
     * Shows the company section that fits a job_type code. It first resets the dropdown icon, the
     * default company-name caption and income visibility, then each case shows or hides the
     * company name, phone and pay-date rows and clears the text of the rows it hides, because
     * submitForm sends company_name and company_phone even when empty. For example, type 0 leaves
     * company_name and company_phone empty and makes salary_day "0" on submit. Case 1 keeps the
     * name row under the school caption. Case 2 shows every row and the salary group. Codes 0, 3
     * and 4 behave the same, and other codes only get the reset.
     */
    private void updateJobTypeLayout(int jobType) {
        binding.companyTypeIcon.setImageResource(R.drawable.i_down2);
        binding.companyNameValue.setText(R.string.company_name);
        binding.monthlyIncomeLayout.setVisibility(View.VISIBLE);
        switch (jobType) {
            case 0:
                binding.companyNameLabel.setVisibility(View.GONE);
                binding.companyPayDateLabel.setVisibility(View.GONE);
                binding.monthlyIncomeLabel.setVisibility(View.VISIBLE);
                binding.companyNameLabelLayout.setVisibility(View.GONE);
                binding.companyPayDateLabelLayout.setVisibility(View.GONE);
                binding.companyPhoneLabelLayout.setVisibility(View.GONE);
                binding.companyNameEdit.setText("");
                binding.companyPhoneEdit.setText("");
                binding.companyPayDateText.setText("");
                binding.monthlyIncomeValue.setEnabled(true);
                binding.monthlyIncomeLayout.setEnabled(true);
                setSalaryGroupVisible(false);
                break;
            case 1:
                binding.companyNameLabel.setVisibility(View.VISIBLE);
                binding.companyPayDateLabel.setVisibility(View.GONE);
                binding.monthlyIncomeLabel.setVisibility(View.GONE);
                binding.monthlyIncomeError.setVisibility(View.GONE);
                binding.companyNameLabelLayout.setVisibility(View.VISIBLE);
                binding.companyPayDateLabelLayout.setVisibility(View.GONE);
                binding.companyPhoneLabelLayout.setVisibility(View.GONE);
                binding.companyPayDateText.setText("");
                binding.companyPhoneEdit.setText("");
                binding.monthlyIncomeValue.setEnabled(true);
                binding.monthlyIncomeLayout.setEnabled(true);
                binding.companyNameValue.setText(R.string.school);
                setSalaryGroupVisible(false);
                break;
            case 2:
                binding.companyNameLabel.setVisibility(View.VISIBLE);
                binding.companyPayDateLabel.setVisibility(View.VISIBLE);
                binding.monthlyIncomeLabel.setVisibility(View.VISIBLE);
                binding.companyNameLabelLayout.setVisibility(View.VISIBLE);
                binding.companyPayDateLabelLayout.setVisibility(View.VISIBLE);
                binding.companyPhoneLabelLayout.setVisibility(View.VISIBLE);
                binding.monthlyIncomeValue.setEnabled(true);
                binding.monthlyIncomeLayout.setEnabled(true);
                setSalaryGroupVisible(true);
                break;
            case 3:
                binding.companyNameLabel.setVisibility(View.GONE);
                binding.companyPayDateLabel.setVisibility(View.GONE);
                binding.monthlyIncomeLayout.setVisibility(View.VISIBLE);
                binding.monthlyIncomeLabel.setVisibility(View.VISIBLE);
                binding.companyNameLabelLayout.setVisibility(View.GONE);
                binding.companyPayDateLabelLayout.setVisibility(View.GONE);
                binding.companyPhoneLabelLayout.setVisibility(View.GONE);
                binding.companyNameEdit.setText("");
                binding.companyPhoneEdit.setText("");
                binding.companyPayDateText.setText("");
                binding.monthlyIncomeValue.setEnabled(true);
                binding.monthlyIncomeLayout.setEnabled(true);
                setSalaryGroupVisible(false);
                break;

            case 4:
                binding.companyNameLabel.setVisibility(View.GONE);
                binding.companyPayDateLabel.setVisibility(View.GONE);
                binding.monthlyIncomeLabel.setVisibility(View.VISIBLE);
                binding.companyNameLabelLayout.setVisibility(View.GONE);
                binding.companyPayDateLabelLayout.setVisibility(View.GONE);
                binding.companyPhoneLabelLayout.setVisibility(View.GONE);
                binding.companyNameEdit.setText("");
                binding.companyPhoneEdit.setText("");
                binding.companyPayDateText.setText("");
                binding.monthlyIncomeValue.setEnabled(true);
                binding.monthlyIncomeLayout.setEnabled(true);
                setSalaryGroupVisible(false);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the work-period picker on the stored row; the choice goes to setJobLastSelection.
     */
    private void showWorkPeriodPicker(int selectedIndex, ArrayList<String> workPeriods) {
        OptionPickerDialog picker = OptionPickerDialog.newInstance(selectedIndex, workPeriods, getString(R.string.work_period));
        picker.setOnValueSelectListener((text, index) -> {
            setJobLastSelection(text, index);
        });
        picker.show(self.getSupportFragmentManager(), (OptionPickerDialog.TAG));
    }

    /**
     * Opens the job-type picker; the choice goes to onJobTypeSelected, which also re-lays out the
     * form.
     */
    private void showJobTypePicker(int selectedIndex, ArrayList<String> jobTypes) {
        OptionPickerDialog picker = OptionPickerDialog.newInstance(selectedIndex
                , jobTypes, getString(R.string.job_type));
        picker.setOnValueSelectListener((text, index) -> {
            onJobTypeSelected(text, index);
        });
        picker.show(self.getSupportFragmentManager(), (OptionPickerDialog.TAG));
    }


    /**
     * Shows or collapses the salary group; GONE also removes it from the layout.
     */
    private void setSalaryGroupVisible(boolean isVisible) {

        if (isVisible) {
            binding.salaryGroup.setVisibility(View.VISIBLE);
        } else {
            binding.salaryGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Connects the custom number keyboard's keys to the given field.
     *
     * @param editText the field that receives the keyboard input
     */
    private void setupKeyboardInput(EditText editText) {

        // Focus loss closes the number keyboard, so moving to another field never leaves it open.
        editText.setOnFocusChangeListener((view,isFocus) -> onFieldFocusChanged(view,isFocus));

        // The key listener is set on the keyboard just created, so key presses edit only the field
        // passed in. After each edit the cursor goes back to the end, so appends always go on the
        // right.
        numberKeyboard.setKeyListener(new NumberKeyboard.KeyListener() {
            @Override
            public void onKey(View view, int primaryCode) {

            }

            @Override
            public void clear() {
                // Setting the text fires the field's TextWatcher, which for monthly income puts
                // the grouping dots back.
                editText.setText("");
                editText.setSelection(editText.getText().length());
            }

            @Override
            public void delete() {
                // Empty text is left alone. Otherwise the last character is removed, dot or digit.
                // For example "1.000.000" becomes "1.000.00", and the monthly income watcher then
                // strips the dots and formats "100000" again through NumberFormatter.
                if (editText.getText().length() > 0) {
                    editText.setText(editText.getText().subSequence(0, editText.getText().length() - 1));
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void append(String s) {
                // Appending also triggers the formatting watcher, because the length changes.
                editText.append(s);
                editText.setSelection(editText.getText().length());
            }

            @Override
            public void onOpen() {

            }

            // Restore the button's bottom margin
            @Override
            public void onClose() {
                ((RelativeLayout.LayoutParams) binding.button.getLayoutParams()).bottomMargin = ClickUtils.dpToPx(15f);
            }
        });
    }

    /**
     * Checks the form top to bottom and stops at the first failure, which gets its error shown and
     * scrolled into view. It returns true only when every check passes. Every error label is
     * hidden first, so at most one error shows after a call. The order is: province, city,
     * address, marriage, education, religion, optional email, optional alternative phone, job
     * type, then the checks for that job type.
     */
    private boolean validateForm() {
        binding.provinceError.setVisibility(View.GONE);
        binding.cityError.setVisibility(View.GONE);
        binding.addressError.setVisibility(View.GONE);
        binding.marriageError.setVisibility(View.GONE);
        binding.educationError.setVisibility(View.GONE);
        binding.religionError.setVisibility(View.GONE);
        binding.emailError.setVisibility(View.GONE);
        binding.phoneAError.setVisibility(View.GONE);
        binding.typeError.setVisibility(View.GONE);
        binding.companyNameError.setVisibility(View.GONE);
        binding.monthlyIncomeError.setVisibility(View.GONE);
        binding.payDateError.setVisibility(View.GONE);
        binding.companyPhoneError.setVisibility(View.GONE);

        // The first three checks cover the residence block, so an empty province is reported
        // before anything else.
        if (StringUtils.isTextEmpty(binding.provinceValue)) {
            binding.provinceError.setVisibility(View.VISIBLE);
            hideKeyboardAndScroll(binding.provinceValue);
            return false;
        }

        if (StringUtils.isTextEmpty(binding.cityValue)) {
            binding.cityError.setVisibility(View.VISIBLE);
            hideKeyboardAndScroll(binding.cityValue);
            return false;
        }

        if (StringUtils.isTextEmpty(binding.homeAddressEdit)) {
            binding.addressError.setVisibility(View.VISIBLE);
            // Text fields also take focus so the user can type at once; picker fields only scroll
            // and shake.
            binding.homeAddressEdit.requestFocus();
            hideKeyboardAndScroll(binding.homeAddressEdit);
            return false;
        }

        // 1- Validate marital status
        if (StringUtils.isTextEmpty(binding.marriageValue)) {
            binding.marriageError.setVisibility(View.VISIBLE);
            hideKeyboardAndScroll(binding.marriageValue);
            return false;
        }

        // 2- Validate education status
        if (StringUtils.isTextEmpty(binding.educationValue)) {
            binding.educationError.setVisibility(View.VISIBLE);
            hideKeyboardAndScroll(binding.educationValue);
            return false;
        }

        // 3- Validate religion
        if (StringUtils.isTextEmpty(binding.religionValue)) {
            binding.religionError.setVisibility(View.VISIBLE);
            hideKeyboardAndScroll(binding.religionValue);
            return false;
        }

        // 4- Validate email
        String email = binding.emailEdit.getText().toString().replace(" ", "");
        // Spaces are removed first, the same way submitForm removes them. An empty email passes,
        // so only a non-empty, malformed address is rejected.
        if (!StringUtils.isEmpty(email) && !StringUtils.isValidEmail(email)) {
            binding.emailError.setVisibility(View.VISIBLE);
            binding.emailError.requestFocus();
            hideKeyboardAndScroll(binding.emailEdit);
            return false;
        }



        // 5- Validate the alternative phone number
        if (!StringUtils.isEmpty(binding.phoneAEdit.getText().toString())) {
            // The alternative phone is optional: it is checked by StringUtils.isValidPhone only
            // when something was typed.
            if (!StringUtils.isValidPhone(binding.phoneAEdit.getText().toString())) {
                binding.phoneAError.setVisibility(View.VISIBLE);
                binding.phoneAError.requestFocus();
                hideKeyboardAndScroll(binding.phoneAError);
                return false;
            }
        }

        // 6- Job type status
        if (StringUtils.isTextEmpty(binding.companyTypeValue) || jobTypeList == null) {
            // A null jobTypeList fails here as well, so the jobTypeList.get below never runs on a
            // null list.
            binding.typeError.setVisibility(View.VISIBLE);
            hideKeyboardAndScroll(binding.companyTypeValue);
            return false;
        }
        // The checks depend on the chosen entry's job_type code. Codes 0, 3 and 4 need only a
        // valid monthly income; code 1 needs a school name and an income that is not zero; 2 and
        // any other code need company name, phone format, pay day and income.
        switch (jobTypeList.get(jobTypeIndex).getJob_type()) {
            case 0:
            case 3:
            case 4:
                // validateMonthlySalary returns true on failure, which is why its true result
                // leads to returning false here.
                if (validateMonthlySalary()) return false;
                break;
            case 1:
                // School name
                if (StringUtils.isTextEmpty(binding.companyNameEdit)) {
                    binding.companyNameError.setVisibility(View.VISIBLE);
                    binding.companyNameEdit.requestFocus();
                    hideKeyboardAndScroll(binding.companyNameEdit);
                    return false;
                }

                // Dots are removed before the zero check, so "0.000" is compared as "0000". This
                // branch does not apply the 1,000,000 minimum.
                if (StringUtils.isZero(binding.monthlyIncomeEdit.getText().toString().replace(".",""))) {
                    binding.monthlyIncomeError.setText("Pemasukan tidak dapat diisi 0!");
                    binding.monthlyIncomeError.setVisibility(View.VISIBLE);
                    hideKeyboardAndScroll(binding.monthlyIncomeEdit);
                    return false;
                }

                break;
            default:
                // Company name
                if (StringUtils.isTextEmpty(binding.companyNameEdit)) {
                    // In this branch the company name row is required and takes focus when it is
                    // empty.
                    binding.companyPhoneError.setText("Silahkan Masukkan");
                    binding.companyNameError.setVisibility(View.VISIBLE);
                    binding.companyNameEdit.requestFocus();
                    hideKeyboardAndScroll(binding.companyNameEdit);
                    return false;
                }

                // Company Phone Number
                if (!StringUtils.isTextEmpty(binding.companyPhoneEdit)) {
                    // The company phone is optional, but when filled its length must be from 9 to
                    // 16 characters inclusive: 8 digits fail, 16 pass.
                    if (binding.companyPhoneEdit.getText().length() < 9 || binding.companyPhoneEdit.getText().length() > 16) {
                        binding.companyPhoneError.setText("Format salah\uff01");
                        binding.companyPhoneError.setVisibility(View.VISIBLE);
                        binding.companyPhoneEdit.requestFocus();
                        hideKeyboardAndScroll(binding.companyPhoneEdit);
                        return false;
                    }

                }

                // wage day
                if (StringUtils.isTextEmpty(binding.companyPayDateText) || !StringUtils.isNumeric(binding.companyPayDateText.getText().toString())
                        || Integer.parseInt(binding.companyPayDateText.getText().toString()) > 31
                        || Integer.parseInt(binding.companyPayDateText.getText().toString()) <= 0) {
                    // The pay day must be a number from 1 to 31. The || checks stop early, so
                    // parseInt runs only after the text is non-empty and has passed isNumeric; for
                    // example "0" and "32" fail, "15" passes.
                    binding.payDateError.setVisibility(View.VISIBLE);
                    hideKeyboardAndScroll(binding.companyPayDateText);
                    return false;
                }

                // The same income check as for codes 0, 3 and 4 comes last, after the pay day.
                if (validateMonthlySalary()) return false;
                break;
        }

        return true;
    }

    /**
     * Returns true when the monthly income is invalid, after showing the matching message. An
     * empty field asks for input. Otherwise the dots are removed and the text is parsed as a long
     * and compared with 1,000,000: "950.000" becomes 950000 and fails, "1.000.000" becomes 1000000
     * and passes.
     */
    private boolean validateMonthlySalary() {
        if (StringUtils.isTextEmpty(binding.monthlyIncomeEdit)) {
            binding.monthlyIncomeError.setText("Silahkan Masukkan");
            binding.monthlyIncomeError.setVisibility(View.VISIBLE);
            hideKeyboardAndScroll(binding.monthlyIncomeEdit);
            return true;
        } else {
            if (Long.parseLong(binding.monthlyIncomeEdit.getText().toString().replace(".","")) < 1000000){
                binding.monthlyIncomeError.setText("Di bawah 1.000.000, mohon input lagi!");
                binding.monthlyIncomeError.setVisibility(View.VISIBLE);
                hideKeyboardAndScroll(binding.monthlyIncomeEdit);
                return true;
            }
        }
        return false;
    }

    /**
     * Finds a view's vertical offset inside the ScrollView's content by adding getTop of the view
     * and of each ancestor up to, but not including, the ScrollView. A field at top 40 inside a
     * row at top 300 of the scroll content gives 340. The view must sit inside a ScrollView for
     * the climb to stop.
     */
    private int getOffsetTop(View view) {
        if (!(((View) view.getParent()) instanceof ScrollView))
            return (view.getTop() + getOffsetTop((View) view.getParent()));
        else {
            return view.getTop();
        }
    }

    /**
     * Pay-day picker callback: the label shows the chosen day and payDateIndex keeps its row for
     * the next picker.
     */
    private void onPayDateSelected(String str, int index) {
        binding.companyPayDateText.setText(str);
        payDateIndex = index;
    }

    /**
     * Scrolls smoothly so that the top of the view meets the top of the scroll viewport; the
     * horizontal offset is always 0.
     */
    private void scrollToView(View view) {
        int offsetTop = getOffsetTop(view);
        binding.scrollView.smoothScrollTo(0, offsetTop);
    }

    /**
     * The toast shows errorCode. errorMessage is passed as onApiError's apiName argument, so the
     * retry layout appears only when errorMessage is "getInfo".
     */
    @Override
    public void onRequestError(String errorCode, String errorMessage) {
        ToastUtils.showShortToast(errorCode);
        onApiError(errorCode,errorMessage);
    }

    /**
     * Stores the picked code and row for the picker type, then sets the label. Some choices lead
     * straight to the next empty picker: after marriage, education if it is empty, or else
     * religion if it is empty; after education, religion if it is empty. A religion choice opens
     * nothing further.
     */
    private void onOptionSelected(int type, List list, TextView textView, String optionText, int position) {
        switch (type) {
            case marriageType:
                marriageCode = ((EnterTimeAndSalaryBean)list.get(position)).getMarriage();
                marriageIndex = position;
                if (StringUtils.isEmpty(binding.educationValue.getText().toString()))
                    performClick(binding.educationValue);
                else if (StringUtils.isEmpty(binding.religionValue.getText().toString()))
                    performClick(binding.religionValue);
                break;
            case religionType:
                religionCode = ((EnterTimeAndSalaryBean)list.get(position)).getReligion_type();
                religionIndex = position;
                break;
            case educationType:
                educationCode = ((EnterTimeAndSalaryBean)list.get(position)).getEducation();
                educationIndex = position;
                if (StringUtils.isEmpty(binding.religionValue.getText().toString()))
                    performClick(binding.religionValue);
                break;
        }
        textView.setText(optionText);
    }

    /**
     * Province choice (type 1) throws away the city state (list, index, label), enables the city
     * field, and asks for the cities of the chosen province with the picker shown once they
     * arrive. City choice (type 2) only records its row and name.
     */
    private void onDistrictSelected(int type, TextView textView, String optionText, int position) {
        switch (type) {
            case 1:
                provinceIndex = position;
                provinceName = optionText;
                cityList = null;
                cityIndex = -1;
                binding.cityValue.setText("");
                binding.cityValue.setEnabled(true);
                // provinceList is not null here, because the province picker is opened only from a
                // loaded list.
                presenter.loadDistricts(2, provinceList.get(provinceIndex).getDistrictId(), true);
                break;
            case 2:
                cityIndex = position;
                cityName = optionText;
                break;
        }
        textView.setText(optionText);
    }

    /**
     * Sends the form once validateForm passes. Optional keys (marriage, religion, education,
     * mother_name, alternativePhone, job_last) are left out when empty. company_name and
     * company_phone are always sent, even empty, and an empty pay day becomes "0". Monthly income
     * is sent without dots, for example "5.500.000" becomes "5500000", or as "-1" when empty.
     */
    public void submitForm() {
        if (validateForm()) {
            HashMap map = new HashMap<>();
            map.put("address", binding.homeAddressEdit.getText().toString());
            if (!TextUtils.isEmpty(marriageCode)) {
                map.put("marriage", marriageCode);
            }
            // The residence keys go out together and only after a city was picked in this session,
            // because both cityIndex and cityList are needed to read the district id.
            if (cityIndex != -1 && cityList != null) {
                map.put("live_code", cityList.get(cityIndex).getDistrictId());
                map.put("live_province", provinceName);
                map.put("live_regency", cityName);
            }
            if (!StringUtils.isEmpty(religionCode)) {
                map.put("religion", religionCode);
            }
            if (!StringUtils.isEmpty(educationCode)) {
                map.put("user_education", educationCode);
            }
            map.put("user_email", binding.emailEdit.getText().toString().replace(" ", ""));
            if (!StringUtils.isEmpty(binding.nameEdit.getText().toString())) {
                map.put("mother_name", binding.nameEdit.getText().toString());
            }
            if (!StringUtils.isEmpty(binding.phoneAEdit.getText().toString())) {
                map.put("alternativePhone", binding.phoneAEdit.getText().toString());
            }
            map.put("company_name", binding.companyNameEdit.getText().toString());
            map.put("company_phone", binding.companyPhoneEdit.getText().toString());
            if (!StringUtils.isTextEmpty(binding.companyPayDateText)) {
                map.put("salary_day", binding.companyPayDateText.getText().toString());
            } else {
                map.put("salary_day", "0");
            }
            // jobTypeList is not null here, because validateForm has already rejected a null list.
            map.put("job_type", "" + jobTypeList.get(jobTypeIndex).getJob_type());
            if (!StringUtils.isTextEmpty(binding.monthlyIncomeEdit)) {
                map.put("month_salary_input", binding.monthlyIncomeEdit.getText().toString().replace(".", ""));
            } else {
                map.put("month_salary_input", "-1");
            }
            if (!StringUtils.isEmpty(binding.workingTimeValue.getText().toString())) {
                map.put("job_last", jobLastList.get(jobLastIndex).getJob_last());
            }
            // The presenter does the request; onSaveSuccess or onRequestError reports the result.
            presenter.savePersonalInfo(0, map);
        }
    }

    @Override
    public void hideLoading() {
        // Closes the app-wide loading dialog opened by showLoading.
        App.hideLoading();
    }

    @Override
    public void onAppsflyerResult(AppsflyerBean appsflyerBean) {
        // Both tracking events are sent only when the result says a call is needed.
        if (appsflyerBean.isNeedCall()) {
            AppsFlyerTracker.trackEvent(activityContext, "personalinformation");
            ThirdPartyHelper.logFirebaseEvent(activityContext,"fire_personalinformation");
        }
    }

    @Override
    public void loadAuthStep() {
        // Reports step 3 through the separate tracker presenter attached in onPresenterReady.
        eventTracker.reportStep(3);
    }

    @Override
    public void showLoading(String message) {
        // Before the first data arrives, status 4 goes to the full-screen loading layout; after
        // that a loading dialog is shown over the filled form.
        if (personalInfo == null) {
            binding.loadingLayout.setStatus(4);
        } else {
            App.showLoading(self, message);
        }
    }

    @Override
    public void onSaveSuccess() {
        // Each sticky event of the class is removed before a plain post, so subscribers that
        // register later do not get an old cached value.
        EventBus.getDefault().removeStickyEvent(HomeStatusEvent.class);
        EventBus.getDefault().post(new HomeStatusEvent(9));
        ToastUtils.showShortToastRes(R.string.save_success);

        EventBus.getDefault().removeStickyEvent(AuthRefreshEvent.class);
        EventBus.getDefault().post(new AuthRefreshEvent());

        // Unless the loan flow is complete, the emergency-contact screen opens with the same
        // loanStatus and complete flag, and with toNext only when nextStep is below 3. The screen
        // finishes in both cases.
        if (!complete) {
            // Continue with the emergency contact step
            Intent intent = new Intent(activityContext, NewAuthEmergencyContactActivity.class);
            intent.putExtra("loanStatus", loanStatus);
            intent.putExtra("complete", complete);
            if (nextStep < 3) {
                intent.putExtra("toNext", nextStep);
            }
            startActivity(intent);
        }
        self.finish();
    }

    @Override
    public void onDistrictsLoaded(int type, List<DistrictBean> districts, boolean showPickerDialog) {
        // Null or empty results are ignored, so the earlier list and labels stay.
        if (districts == null || districts.size() == 0)
            return;

        TextView textView = null;
        // Type 1 replaces the province list, type 2 the city list; other types store nothing and
        // skip the picker.
        switch (type) {
            case 1:
                provinceList = districts;
                textView = binding.provinceValue;
                break;
            case 2:
                cityList = districts;
                textView = binding.cityValue;
                break;
            default:
                break;
        }

        // When the caller asked for a picker, it opens at the first row, whatever was picked
        // before.
        if (showPickerDialog && districts.size() > 0 && textView != null) {
            showDistrictPicker(type, 0, districts, textView);
        }
    }

    @Override
    public void onPersonalInfoLoaded(PersonalInfoV2RequestBean resultBean) {
        // The loading layout status is set to 0 before the null check, so it changes even when the
        // response has no item.
        binding.loadingLayout.setStatus(0);

        if (resultBean == null || resultBean.getItem() == null) return;
        DialogHelper.dismissPopup();

        // Only the first response is bound. A reload started from onClick when a list was missing
        // leaves the fields, the lists and anything the user typed as they are.
        if (personalInfo != null) return;
        personalInfo = resultBean.getItem();
        bindPersonalInfo(personalInfo);

    }

    /**
     * Intentionally empty: the form stays as it is.
     */
    @Override
    public void onDataEmpty() {
    }

    /**
     * While the form is editable, leaving asks for confirmation through a MessageDialogFragment.
     * Both ways out post the same AuthStatusEvent, after removing any sticky AuthDoneEvent, unless
     * the flow is complete.
     */
    @Override
    public void onBackPressed() {
        // While the form is editable, ask for confirmation before leaving
        if ( binding.button.getVisibility() == View.VISIBLE) {
            new MessageDialogFragment.Builder(self)
                    .setContentRes(R.string.no_changes_have_been_saved)
                    .setLeftTextRes(R.string.sheet_dialog_cancel_tidak)
                    .setRightTextRes(R.string.sheet_dialog_ok_iya)
                    .setRightListener(new MessageDialogFragment.OnRightClickListener() {
                        @Override
                        public void onRightClick() {
                            // Only the confirm button leads here; the cancel button keeps the user
                            // on the screen.
                            if (!complete) {
                                EventBus.getDefault().removeStickyEvent(AuthDoneEvent.class);
                                EventBus.getDefault().post(new AuthStatusEvent(11, nextStep, complete));
                            }
                            finish();
                        }
                    }).build();
        } else {
            if (!complete) {
                EventBus.getDefault().removeStickyEvent(AuthDoneEvent.class);
                EventBus.getDefault().post(new AuthStatusEvent(11, nextStep, complete));
            }
            // Read-only form: this runs the default back behaviour without a dialog.
            super.onBackPressed();
        }
    }

    /**
     * Single click handler for every tappable view; initListeners points them here and the view id
     * picks the action. A missing option list usually causes a load instead of a picker, so the
     * user taps again after the data arrives. District loads can open the picker themselves.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(final View view) {
        // Taps that ClickUtils.isFastClick(600) reports as repeats are dropped, so a double tap
        // cannot open two pickers or submit twice.
        if (ClickUtils.isFastClick(600)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn:
                submitForm();
                break;
            case R.id.i_monthly_t:
                binding.monthlyIncomeEdit.setText("");
                break;
            case R.id.layout_choose_company_type:
                binding.typeError.setVisibility(View.GONE);
                if (jobTypeList != null && jobTypeList.size() > 0) {
                    ArrayList<String> mList = new ArrayList<>();
                    for (PersonalInfoV2RequestBean.PersonalInfoV2Bean.Job_type_list jobBean : jobTypeList) {
                        mList.add(jobBean.getType_name());
                    }

                    showJobTypePicker(jobTypeIndex, mList);
                } else {
                    // The job types come with personal info; after a reload, onPersonalInfoLoaded
                    // binds the response only if nothing was bound yet.
                    presenter.loadPersonalInfo();
                }
                break;
            case R.id.et_company_pay_date:
            case R.id.layout_companyPayDateLabel:
                binding.payDateError.setVisibility(View.GONE);
                // The day labels are built once and kept for later taps.
                if (payDates.isEmpty()) {
                    for (int i = 1; i <= 31; i++) {
                        payDates.add(String.valueOf(i));
                    }
                }
                OptionPickerDialog picker = OptionPickerDialog.newInstance(payDateIndex, payDates, getString(R.string.pay_date));
                picker.setOnValueSelectListener((text, index) -> {
                    onPayDateSelected(text, index);
                });
                picker.show(self.getSupportFragmentManager(), OptionPickerDialog.TAG);
                break;
            case R.id.tv_marriage:
                binding.marriageError.setVisibility(View.GONE);
                if (marriageList != null) {
                    showOptionPicker(marriageType,marriageIndex,marriageList,binding.marriageValue);
                } else {
                    presenter.loadPersonalInfo();
                }
                break;
            case R.id.tv_province:
                binding.provinceError.setVisibility(View.GONE);
                if (provinceList != null) {
                    showDistrictPicker(1, provinceIndex, provinceList, binding.provinceValue);
                } else {
                    // The empty parent id and true ask for the province list with the picker
                    // opened on arrival.
                    presenter.loadDistricts(1, "", true);
                }
                break;
            case R.id.tv_city:
                binding.cityError.setVisibility(View.GONE);
                // The city list already exists
                if (cityList != null) {
                    showDistrictPicker(2, cityIndex, cityList, binding.cityValue);
                } else {
                    // Provincial lists already exist
                    if (provinceList != null && provinceIndex < provinceList.size() && provinceIndex != -1) {
                        // Cities for the province picked in this session, loaded with false, so no
                        // picker opens on arrival and the user taps again.
                        presenter.loadDistricts(2, provinceList.get(provinceIndex).getDistrictId(), false);
                    } else if (!TextUtils.isEmpty(liveCode) && liveCode.length() > 3) {
                        // With no province picked, the first two characters of liveCode serve as
                        // the province id, and the picker opens on arrival; for a code "1234" the
                        // request uses "12".
                        presenter.loadDistricts(2, liveCode.substring(0, 2), true);
                    }
                }
                break;
            case R.id.tv_religion:
                binding.religionError.setVisibility(View.GONE);
                if (religionList != null) {
                    showOptionPicker(religionType,religionIndex,religionList,binding.religionValue);
                } else {
                    presenter.loadPersonalInfo();
                }
                break;

            case R.id.tv_education:
                binding.educationError.setVisibility(View.GONE);
                if (educationList != null) {
                    showOptionPicker(educationType,educationIndex,educationList,binding.educationValue);
                } else {
                    presenter.loadPersonalInfo();
                }
                break;
            case R.id.tv_working_time:
                // No reload happens here: a null or empty work-period list leaves the tap without
                // effect.
                if (jobLastList != null && jobLastList.size() > 0) {
                    ArrayList<String> mList1 = new ArrayList<>();
                    for (PersonalInfoV2RequestBean.PersonalInfoV2Bean.Job_Last_list jobLastBean : jobLastList) {
                        mList1.add(jobLastBean.getJob_last_name());
                    }

                    showWorkPeriodPicker(jobLastIndex, mList1);
                }
                break;
            case R.id.t_company_c:
                binding.companyNameEdit.setText("");
                break;
            case R.id.t_address_c:
                binding.homeAddressEdit.setText("");
                break;
            case R.id.tips:
                // Opens the in-app web view on App.getInstance().tipsUrl, passed through
                // StringUtils.toUrl.
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url", StringUtils.toUrl(App.getInstance().tipsUrl));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // Reads the intent extras before the first load, with defaults: loanStatus 0 (editable),
        // complete false, toNext 3. Then it sets up email autocomplete from the email_suffixes
        // string array through EmailTokenizer, and starts the load that ends in
        // onPersonalInfoLoaded.
        StatisticsUtils.assistActivity(this);
        windowHelper.setTitle(true, this::onToolbarBack, R.string.personal_information);
        windowHelper.setBackVisible(true);

        loanStatus = getIntent().getIntExtra("loanStatus", 0);
        complete = getIntent().getBooleanExtra("complete", false);
        nextStep = getIntent().getIntExtra("toNext", 3);
        EmailTokenizer tokenizer = new EmailTokenizer();
        String[] mailStrs = getResources().getStringArray(R.array.email_suffixes);
        ArrayAdapter<String> mailAdapter = new ArrayAdapter<String>(self, R.layout.item_string, mailStrs);
        binding.emailEdit.setAdapter(mailAdapter);
        binding.emailEdit.setTokenizer(tokenizer);
        presenter.loadPersonalInfo();
    }

    /**
     * Toolbar back uses the same path as the system back key, including the confirmation dialog.
     */
    private void onToolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void initListeners() {
        // Every watcher hides its field's error as soon as the text changes, so an error from the
        // last submit goes away while the user corrects it.
        binding.homeAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.addressError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The address caption (the clear target) appears and the icon hides only from two
                // characters on; one character still shows the icon. The company name watcher
                // below switches at one character.
                binding.addressIcon.setVisibility(s.length() > 1 ? View.GONE : View.VISIBLE);
                binding.addressCaption.setVisibility(s.length() > 1 ? View.VISIBLE : View.GONE);
            }
        });
        binding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.emailError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.phoneAEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.phoneAError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.companyNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.companyNameError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.companyNameIcon.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                binding.companyCaption.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);


            }
        });
        binding.companyPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.companyPhoneError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Puts grouping dots in the monthly income. beforeTextChanged records the old length, and
        // onTextChanged raises the formatting flag only when the length changed and no format is
        // running. afterTextChanged then removes the dots, sets the formatted text and moves the
        // cursor to the end. That setText fires the watcher again: the nested onTextChanged finds
        // the flag set, clears it and returns, so the nested afterTextChanged does nothing and
        // formatting cannot loop.
        binding.monthlyIncomeEdit.addTextChangedListener(new TextWatcher() {
            private int currentLength = 0;
            private int lastLength;
            private boolean formatting = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.monthlyIncomeError.setVisibility(View.GONE);
                currentLength = s.length();
                // The formatting has been completed
                if (currentLength == lastLength || formatting) {
                    formatting = false;
                    return;
                }
                formatting = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    String fStr = binding.monthlyIncomeEdit.getText().toString().replace(".", "");
                    // If only dots were left, nothing is set back, but the cursor still moves to
                    // the end and the flag is cleared.
                    if (!StringUtils.isEmpty(fStr))
                        binding.monthlyIncomeEdit.setText(NumberFormatter.formatNumber(fStr));
                    binding.monthlyIncomeEdit.setSelection(binding.monthlyIncomeEdit.getText().length());
                    formatting = false;
                }
            }
        });


        // The touch is consumed (true) so the field's own touch handling does not run. A touch in
        // the right padding area, where a compound drawable sits, clears the text; any other touch
        // opens the number keyboard unless it is already showing. The listener sees every motion
        // event, and the isNumberKeyboardShown check keeps later events from opening the keyboard
        // again.
        binding.monthlyIncomeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getX() > binding.monthlyIncomeEdit.getWidth() - binding.monthlyIncomeEdit.getTotalPaddingRight()
                        && (event.getX() < binding.monthlyIncomeEdit.getWidth() - binding.monthlyIncomeEdit.getPaddingRight())) {
                    binding.monthlyIncomeEdit.setText("");
                } else {
                    if (!isNumberKeyboardShown()) {
                        showNumberKeyboard(binding.customerKbBinding.getRoot(), NumberKeyboard.InputType.NUMBER, binding.monthlyIncomeEdit);
                    }
                }
                return true;
            }
        });



        // All of these send clicks to onClick, which chooses the action by view id.
        binding.addressCaption.setOnClickListener(this::onClick);
        binding.companyCaption.setOnClickListener(this::onClick);
        binding.marriageValue.setOnClickListener(this::onClick);
        binding.provinceValue.setOnClickListener(this::onClick);
        binding.cityValue.setOnClickListener(this::onClick);
        binding.religionValue.setOnClickListener(this::onClick);
        binding.educationValue.setOnClickListener(this::onClick);
        binding.button.setOnClickListener(this::onClick);
        binding.tipsText.setOnClickListener(this::onClick);
        binding.companyTypeLayout.setOnClickListener(this::onClick);
        binding.monthlyIncomeIcon.setOnClickListener(this::onClick);
        binding.workingTimeValue.setOnClickListener(this::onClick);
        binding.companyPayDateLabelLayout.setOnClickListener(this::onClick);
        binding.companyPayDateText.setOnClickListener(this::onClick);
    }

    /**
     * Focus listener set by setupKeyboardInput; gaining focus does nothing, and losing it hides
     * the number keyboard.
     */
    private void onFieldFocusChanged(View view,boolean isFocus) {
        if (!isFocus) closeNumberKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the tracker presenter is detached here.
        if (eventTracker != null) eventTracker.detachView();
    }

    @Override
    public PersonalInfoBinding inflateBinding(LayoutInflater inflater) {
        // Supplies the view binding to the base activity.
        return PersonalInfoBinding.inflate(inflater);
    }

    @Override
    public void onPresenterReady() {
        // Both presenters get this activity as their view; the calls made from setupViews, onClick
        // and submitForm go through the first one.
        presenter.attachView(this);
        eventTracker = new FaceDataPresenter();
        eventTracker.attachView(this);
    }

    /**
     * Handles only errors for "getInfo"; other names and null are ignored. An error text equal to
     * the no-internet message gets loading status 3, and any other text is shown with status 2.
     * Both set a retry listener that runs the load again.
     */
    public void onApiError(String errorCode, String apiName) {
        if (apiName == null) return;

        switch (apiName) {
            case "getInfo":
                if ("Internet tidak berfungsi".equals(errorCode)) {
                    binding.loadingLayout.setStatus(3);
                } else {
                    binding.loadingLayout.setErrorText(errorCode).setStatus(2);
                }
                binding.loadingLayout.setOnRetryListener(new LoadingLayout.OnRetryListener() {
                    @Override
                    public void onRetry(View view) {
                        presenter.loadPersonalInfo();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shows the custom number keyboard for the given field.
     *
     * @param targetView the keyboard's container view
     * @param inputType  the keyboard input type
     * @param editText   the field that receives the input
     */
    protected void showNumberKeyboard(View targetView,NumberKeyboard.InputType inputType,EditText editText) {

        // Hide the system soft keyboard first
        if (getCurrentFocus() != null) {
            // The system keyboard is hidden first, so it does not appear together with the custom
            // one.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The field takes focus before the listeners are set, so the focus listener added in
        // setupKeyboardInput reacts only to later focus loss.
        editText.requestFocus();
        // A new keyboard is created on each call and the field reference is replaced, which ties
        // key input to the field just passed.
        numberKeyboard = new NumberKeyboard(this, targetView, inputType, editText);
        numberKeyboard.show();
        // Move the button above the number keyboard
        ((RelativeLayout.LayoutParams) binding.button.getLayoutParams()).bottomMargin = ClickUtils.dpToPx(230f);
        // Shakes and scrolls to the monthly income field, whichever field was passed in.
        hideKeyboardAndScroll(binding.monthlyIncomeEdit);
        // Listeners are set last, on the keyboard that was just created.
        setupKeyboardInput(editText);
    }

    protected void closeNumberKeyboard() {
        // Does nothing before the keyboard has been shown once.
        if (numberKeyboard != null) {
            numberKeyboard.hide();
        }
    }

    protected boolean isNumberKeyboardShown() {
        // False before the first show; after that it reports whether the current instance is
        // showing.
        return numberKeyboard != null && numberKeyboard.isShowing();
    }
}
