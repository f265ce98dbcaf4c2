/*
 * Collects two emergency contacts, one immediate-family and one other, each with a relation type,
 * a name and a phone number, and saves them through ContactPresenter. setupViews styles the
 * screen, reads the intent extras and asks the presenter for saved data. onRelationLoaded then
 * fills the form and the two relation lists that both the picker dialogs and the final submit
 * index into. Request codes 110 and 111 tie the contacts-app picker, the relation picker and the
 * result handling to slot 1 or slot 2. validateForm checks slot 1, then slot 2, then cross-field
 * rules before calling saveContacts, and onSaveSuccess posts a sticky refresh event and moves on;
 * the submit button's visibility, set from loanStatus, decides whether the form is editable and
 * whether back asks for confirmation.
 */
package com.ry.sqd.ui.authentication.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.authentication.bean.AppsflyerBean;
import com.ry.sqd.ui.authentication.bean.MyRelationBean;
import com.ry.sqd.ui.authentication.bean.RelationBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.ActivityNewAuthContactBinding;

import app.loan.dialog.OptionPickerDialog;

import java.util.ArrayList;
import java.util.List;

import event.AuthDoneEvent;
import event.AuthRefreshEvent;
import event.AuthStatusEvent;

import app.util.StringUtils;
import app.util.SpanUtils;
import app.util.ToastUtils;
import app.util.ClickUtils;
import app.util.ViewShakeUtil;
import app.util.DialogHelper;
import app.util.StatisticsUtils;

import contract.AirAuthActionListener;
import view.ContactView;

import org.greenrobot.eventbus.EventBus;

import app.invest.upload.ContactPresenter;
import app.invest.upload.FaceDataPresenter;

import thirdparty.AppsFlyerTracker;
import thirdparty.ThirdPartyHelper;

public class NewAuthEmergencyContactActivity extends BaseBindingActivity<ContactPresenter, ActivityNewAuthContactBinding> implements ContactView, AirAuthActionListener {
    /**
     * Set by the first onRelationLoaded; while it is non-null, later loads leave the form alone.
     */
    private MyRelationBean relationData = null;
    /**
     * Relation options for slot 1, null until data loads; showRelationPicker and validateForm both
     * check for that.
     */
    private List<RelationBean> linealList = null;
    private List<RelationBean> otherList = null;
    private String linealName = "";
    private String linealMobile = "";
    private String otherName = "";
    private String otherMobile = "";
    /**
     * Right-hand drawables for the relation fields, swapped between normal and error state by
     * onClick and validateForm.
     */
    private Drawable normalIcon;
    private Drawable errorIcon;
    /**
     * Positions into linealList and otherList, set by the picker callbacks or populateForm and
     * used at submit to look up relation_type.
     */
    private int linealRelationIndex = 0;
    private int otherRelationIndex = 0;
    /**
     * Read from the "complete" extra; when true, saving or confirming back neither opens the next
     * screen nor posts AuthStatusEvent.
     */
    public boolean isComplete = false;
    private int loanStatus;
    /**
     * From the "toNext" extra, default 2; it is passed to the next screen only when below 2, but
     * always goes into AuthStatusEvent.
     */
    private int nextStep;

    /**
     * Second presenter, attached next to the main one in onPresenterReady and detached in
     * onDestroy; here it is used only for reportStep.
     */
    private FaceDataPresenter presenter2;
    @Override
    public void onPresenterReady() {
        this.presenter.attachView(this);
        presenter2 = new FaceDataPresenter();
        presenter2.attachView(this);
    }

    @Override
    public ActivityNewAuthContactBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityNewAuthContactBinding.inflate(layoutInflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        StatisticsUtils.assistActivity(this);
        // The title back arrow goes through onBackPressed, so the same confirmation rule applies
        // as for the system back key.
        windowHelper.setTitle(true, this::onBackClick, R.string.emergency_contact);
        windowHelper.showBottomLine(true);
        // Bold spans are laid over the layout's existing tips text, so each phrase below must
        // appear in that text.
        String originalText = binding.tips.getText().toString();
        SpannableString spannableString = new SpannableString(originalText);
        applyBoldSpan(spannableString, originalText, "30%");
        applyBoldSpan(spannableString, originalText, "gagal terverifikasi");
        applyBoldSpan(spannableString, originalText, "kontak darurat tidak dapat dihubungi");
        applyBoldSpan(spannableString, originalText, "kontak darurat yang valid");
        applyBoldSpan(spannableString, originalText, "handphone dalam kondisi aktif");
        binding.tips.setText(spannableString);

        // Colors the first character of each label and hint with personal_color.
        SpanUtils.colorHint(activityContext, binding.contact1, 0, 1, R.color.personal_color);
        SpanUtils.setTextColorSpan(activityContext, binding.contactNameTit, 0, 1, R.color.personal_color);
        SpanUtils.setTextColorSpan(activityContext, binding.contactNumberTit, 0, 1, R.color.personal_color);
        SpanUtils.colorHint(activityContext, binding.contact2, 0, 1, R.color.personal_color);
        SpanUtils.setTextColorSpan(activityContext, binding.contactNameTit2, 0, 1, R.color.personal_color);
        SpanUtils.setTextColorSpan(activityContext, binding.contactNumberTit2, 0, 1, R.color.personal_color);
        normalIcon = getResources().getDrawable(R.drawable.icon_enter_t);
        errorIcon = getResources().getDrawable(R.drawable.icon_enter_r);

        // Defaults when extras are absent: loanStatus 0, complete false, toNext 2.
        loanStatus = getIntent().getIntExtra("loanStatus", 0);
        isComplete = getIntent().getBooleanExtra("complete", false);
        nextStep = getIntent().getIntExtra("toNext", 2);

        binding.steepTv.setText("/3 langkah");
        binding.allSteepTv.setText("+60%");
        binding.tips.setVisibility(View.VISIBLE);
        // The button stays hidden unless loanStatus is 0; onRelationLoaded and onBackPressed later
        // read this visibility to choose read-only mode and the confirm-on-back dialog.
        if (loanStatus == 0) {
            binding.btn.setVisibility(View.VISIBLE);
        }

        // The result arrives in onRelationLoaded, or in onError with type "getContact".
        presenter.loadContacts();
    }

    /**
     * Shows the no-connection popup at the top, whose action calls onRetry to reload the contacts.
     */
    private void showErrorDialog(String message) {
        DialogHelper.showPopupAtTop(this, this::onRetry, message, null);
    }

    private void onRetry() {
        presenter.loadContacts();
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Bolds only the first occurrence of textToBold. If the phrase is absent, indexOf returns -1
     * and setSpan throws, so the tips text and these phrases have to stay in step. Example: "30%"
     * found at index 12 gives the span 12 to 15.
     */
    private void applyBoldSpan(Spannable spannableString, String originalText, String textToBold) {
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), originalText.indexOf(textToBold),
                originalText.indexOf(textToBold) + textToBold.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Debounces rapid taps so one click does not open two pickers or submit twice.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.autoLay1:
                try {
                    // Opens the system contact picker on phone rows; the pick returns to
                    // onActivityResult with code 110 for slot 1. A device with no picker app
                    // throws ActivityNotFoundException, which is only logged.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 110);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.autoLay2:
                try {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 111);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.contact1:
                // Clears any earlier error styling on this field before opening its relation
                // picker.
                binding.contact1.setHintTextColor(ContextCompat.getColor(activityContext, R.color.theme_color));
                binding.contact1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, normalIcon, null);
                showRelationPicker(110);
                break;
            case R.id.contact2:
                binding.contact2.setHintTextColor(ContextCompat.getColor(activityContext, R.color.theme_color));
                binding.contact2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, normalIcon, null);
                showRelationPicker(111);
                break;
            case R.id.btn:
                validateForm();
                break;
            case R.id.tips2:
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                // Opens the app's web head URL, passed through StringUtils.formatUrl, in
                // WebViewActivity.
                intent.putExtra("url", StringUtils.formatUrl(App.getInstance().webHead));
                startActivity(intent);
                break;
        }
    }

    /**
     * Shakes the field at once and scrolls it into view 500 ms later.
     */
    private void focusViewWithDelay(View errorView) {
        ViewShakeUtil.shake(errorView);
        errorView.postDelayed(() -> scrollToView(errorView), 500);
    }

    private void scrollToView(View view) {
        int offset = getOffsetToScrollView(view);
        this.binding.scroll.smoothScrollTo(0, offset);
    }

    // Sums the view's top offsets up to the enclosing ScrollView
    private int getOffsetToScrollView(View view) {
        // Recursion stops at the direct child of the ScrollView, whose top is already in scroll
        // coordinates. Example: a field at top 20 inside a row at top 300 that sits directly in
        // the ScrollView gives 320. The view must have a ScrollView ancestor, or the walk reaches
        // a parent that is not a View and the cast fails.
        if (view.getParent() instanceof ScrollView) {
            return view.getTop();
        }
        return view.getTop() + getOffsetToScrollView((View) view.getParent());
    }

    /**
     * Checks fields in on-screen order and stops at the first failure, marking only that field;
     * when all pass it submits both contacts.
     */
    private void validateForm() {
        // Clears every error mark from the previous attempt first, so only the current failure is
        // shown.
        binding.contact1.setHintTextColor(ContextCompat.getColor(activityContext, R.color.theme_color));
        binding.contact1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, normalIcon, null);
        binding.nameError1.setVisibility(View.GONE);
        binding.phoneError1.setVisibility(View.GONE);

        binding.contact2.setHintTextColor(ContextCompat.getColor(activityContext, R.color.theme_color));
        binding.contact2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, normalIcon, null);
        binding.nameError2.setVisibility(View.GONE);
        binding.phoneError2.setVisibility(View.GONE);
        if (StringUtils.isTextEmpty(binding.contact1)) {
            binding.contact1.setHintTextColor(ContextCompat.getColor(activityContext, R.color.personal_color));
            binding.contact1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, errorIcon, null);
            focusViewWithDelay(binding.contact1);
            return;
        }
        if (StringUtils.isTextEmpty(binding.etName1)) {
            binding.nameError1.setText("Silahkan Masukkan");
            binding.nameError1.setVisibility(View.VISIBLE);
            binding.etName1.requestFocus();
            focusViewWithDelay(binding.etName1);
            return;
        }
        // A '*' in a name counts as a format error; onActivityResult applies the same rule to
        // names picked from contacts.
        if (binding.etName1.getText().toString().contains("*")) {
            binding.nameError1.setText("Format salah！");
            binding.nameError1.setVisibility(View.VISIBLE);
            binding.etName1.requestFocus();
            focusViewWithDelay(binding.etName1);
            return;
        }
        // Both numbers are read here, before slot 2 is checked, because the cross-field checks
        // below compare them.
        linealMobile = binding.etPhone1.getText().toString();
        otherMobile = binding.etPhone2.getText().toString();
        if (StringUtils.isEmpty(linealMobile)) {
            binding.phoneError1.setText("Silahkan Masukkan");
            binding.phoneError1.setVisibility(View.VISIBLE);
            binding.etPhone1.requestFocus();
            focusViewWithDelay(binding.etPhone1);
            return;
        } else if (!StringUtils.isValidPhone(linealMobile)) {
            binding.phoneError1.setText("Format salah！");
            binding.phoneError1.setVisibility(View.VISIBLE);
            binding.etPhone1.requestFocus();
            focusViewWithDelay(binding.etPhone1);
            return;
        }
        if (StringUtils.isTextEmpty(binding.contact2)) {
            binding.contact2.setHintTextColor(ContextCompat.getColor(activityContext, R.color.personal_color));
            binding.contact2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, errorIcon, null);
            focusViewWithDelay(binding.contact2);
            return;
        }
        if (StringUtils.isTextEmpty(binding.etName2)) {
            binding.nameError2.setText("Silahkan Masukkan");
            binding.nameError2.setVisibility(View.VISIBLE);
            binding.etName2.requestFocus();
            focusViewWithDelay(binding.etName2);
            return;
        }
        if (binding.etName2.getText().toString().contains("*")) {
            binding.nameError2.setText("Format salah！");
            binding.nameError2.setVisibility(View.VISIBLE);
            binding.etName2.requestFocus();
            focusViewWithDelay(binding.etName2);
            return;
        }
        if (StringUtils.isEmpty(otherMobile)) {
            binding.phoneError2.setText("Silahkan Masukkan");
            binding.phoneError2.setVisibility(View.VISIBLE);
            binding.etPhone2.requestFocus();
            focusViewWithDelay(binding.etPhone2);
            return;
        } else if (!StringUtils.isValidPhone(otherMobile)) {
            binding.phoneError2.setText("Format salah！");
            binding.phoneError2.setVisibility(View.VISIBLE);
            binding.etPhone2.requestFocus();
            focusViewWithDelay(binding.etPhone2);
            return;
        }

        // The user's own number, compared below so that neither contact reuses it.
        String mobile = App.getInstance().getPhone();
        // The same number in both slots is rejected; unlike the next two checks, this toast does
        // not move focus to a field.
        if (linealMobile.equals(otherMobile)) {
            ToastUtils.showText("Nomor kontak darurat 1 dan 2 sama, silahkan pilih ulang");
            return;
        }
        if (linealMobile.equals(mobile)) {
            ToastUtils.showText("Nomor kontak darurat 1 dengan nomor pribadi sama, silahkan pilih ulang");
            focusViewWithDelay(binding.etPhone1);
            return;
        }
        if (otherMobile.equals(mobile)) {
            ToastUtils.showText("Nomor kontak darurat 2 dengan nomor pribadi sama, silahkan pilih ulang");
            focusViewWithDelay(binding.etPhone2);
            return;
        }
        // Relation types come from the stored indices; for example, otherRelationIndex 1 sends
        // String.valueOf(otherList.get(1).getRelation_type()). If either list is null because
        // loading failed, nothing is sent and a toast asks the user to retry later.
        if (linealList != null && otherList != null) {
            presenter.saveContacts(String.valueOf(linealList.get(linealRelationIndex).getRelation_type()),
                    linealMobile.trim(), binding.etName1.getText().toString().trim(), String.valueOf(otherList.get(otherRelationIndex).getRelation_type()),
                    otherMobile.trim(), binding.etName2.getText().toString().trim());
        } else {
            ToastUtils.showText("Pembaruan gagal, silahkan ulangi beberapa saat kemudian");
        }

    }

    /**
     * Callback from the slot 1 relation picker; stores the chosen index for submit and shows the
     * chosen name.
     */
    private void onLinealRelationSelected(String value, int index) {
        this.linealRelationIndex = index;
        binding.contact1.setText(value);
    }

    private void onOtherRelationSelected(String value, int index) {
        this.otherRelationIndex = index;
        binding.contact2.setText(value);
    }

    /**
     * Fills both slots from the loaded data and maps each stored relation code to its list
     * position. Example: lineal_relation "2" matching the entry with relation_type 2 at index 1
     * sets linealRelationIndex to 1 and shows that entry's name. With an empty code or no match,
     * the index and the relation text keep their current values. Needs linealList and otherList,
     * which onRelationLoaded sets first, and a non-empty code must parse as an integer.
     */
    private void populateForm() {
        binding.etPhone1.setText(relationData.getLineal_mobile());
        binding.etName1.setText(relationData.getLineal_name());
        linealName = relationData.getLineal_name();
        linealMobile = relationData.getLineal_mobile();
        binding.etPhone2.setText(relationData.getOther_mobile());
        binding.etName2.setText(relationData.getOther_name());
        otherName = relationData.getOther_name();
        otherMobile = relationData.getOther_mobile();
        for (int i = 0; i < linealList.size(); i++) {
            RelationBean bean = linealList.get(i);
            if (!StringUtils.isEmpty(relationData.getLineal_relation()) && Integer.parseInt(relationData.getLineal_relation()) == bean.getRelation_type()) {
                linealRelationIndex = i;
                binding.contact1.setText(bean.getRelation_name());
            }
        }
        for (int i = 0; i < otherList.size(); i++) {
            RelationBean bean = otherList.get(i);
            if (!StringUtils.isEmpty(relationData.getOther_relation()) && Integer.parseInt(relationData.getOther_relation()) == bean.getRelation_type()) {
                otherRelationIndex = i;
                binding.contact2.setText(bean.getRelation_name());
            }
        }
    }

    @Override
    public void onError(String message, String type) {
        // Only "getContact" and "saveContact" are handled; any other type is ignored.
        if (type.equals("getContact")) {
            // The two network messages get the retry popup; any other load error shows a dialog
            // whose left button closes the screen.
            if (!"Internet tidak berfungsi".equals(message) && !"Waktu pengajuan berakhir".equals(message)) {
                MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
                builder.setContentText(message);
                builder.setLeftText("Kembali ke").setLeftListener(this::finish);
                builder.build();
            } else {
                showErrorDialog(DialogHelper.tagNoConnect);
            }
        } else if (type.equals("saveContact")) {
            ToastUtils.showText(message);
        }
    }

    @Override
    public void onRelationLoaded(MyRelationBean bean) {
        // Removes the retry popup if it is showing, before the guard below.
        DialogHelper.dismissPopup();
        // Later loads, such as a retry or a reload from showRelationPicker, do not overwrite a
        // form that is already filled.
        if (relationData != null) return;
        relationData = bean;
        linealList = relationData.getLineal_list();
        otherList = relationData.getOther_list();
        populateForm();
        // A hidden button means loanStatus was not 0, so every input and picker trigger is
        // disabled and the data stays read-only.
        if (binding.btn.getVisibility() == View.GONE) {
            binding.etName1.setEnabled(false);
            binding.etName2.setEnabled(false);
            binding.etPhone1.setEnabled(false);
            binding.etPhone2.setEnabled(false);
            binding.contact1.setEnabled(false);
            binding.contact2.setEnabled(false);
            binding.autoLay1.setEnabled(false);
            binding.autoLay2.setEnabled(false);
        }
    }

    @Override
    public void onAppsflyerResult(AppsflyerBean bean) {
        // Sends the AppsFlyer and Firebase events only when the result asks for them.
        if (bean.isNeedCall()) {
            AppsFlyerTracker.trackEvent(activityContext, "emergencycontact");
            ThirdPartyHelper.logFirebaseEvent(activityContext, "fire_emergencycontact");
        }
    }

    @Override
    public void showLoading(String message) {
        // A null or empty message shows no loading indicator.
        if (!TextUtils.isEmpty(message)) {
            App.showLoading(self, message);
        }
    }

    @Override
    public void onSaveSuccess() {
        // Removes any pending sticky AuthRefreshEvent and posts a fresh one, so a screen that
        // subscribes later still receives it.
        EventBus.getDefault().removeStickyEvent(AuthRefreshEvent.class);
        EventBus.getDefault().postSticky(new AuthRefreshEvent());
        ToastUtils.showRes(R.string.save_success);
        // Unless complete, opens NewAirAuthenticationActivity with the same loanStatus and
        // complete flag. Example: nextStep 1 adds "toNext" 1, while the default 2 leaves the extra
        // out.
        if (!isComplete) {
            Intent intent = new Intent(activityContext, NewAirAuthenticationActivity.class);
            intent.putExtra("loanStatus", loanStatus);
            intent.putExtra("complete", isComplete);
            if (nextStep < 2) {
                intent.putExtra("toNext", nextStep);
            }
            startActivity(intent);
        }
        self.finish();
    }

    @Override
    public void onActionFinished() {

    }

    @Override
    public void onRequestAppsflyer() {
        // Reports step 4 through the second presenter; its reply arrives in onAppsflyerResult.
        presenter2.reportStep(4);
    }

    @Override
    public void initListeners() {
        // Editing a field hides that field's error text at once, without running the validation
        // again.
        binding.etName1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.nameError1.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPhone1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.phoneError1.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.nameError2.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPhone2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.phoneError2.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Every tap target goes through onClick, which dispatches on view id.
        binding.btn.setOnClickListener(this::onClick);
        binding.contact1.setOnClickListener(this::onClick);
        binding.contact2.setOnClickListener(this::onClick);
        binding.tips2.setOnClickListener(this::onClick);
        binding.autoLay1.setOnClickListener(this::onClick);
        binding.autoLay2.setOnClickListener(this::onClick);
    }

    /**
     * Builds the options from relation names and opens the picker preselected at the slot's
     * current index: code 110 uses linealList and 111 uses otherList. If either list is missing,
     * it reloads instead and the user has to tap again.
     */
    private void showRelationPicker(int requestCode) {
        if (linealList == null || otherList == null) {
            presenter.loadContacts();
            return;
        }

        if (requestCode == 110) {
            ArrayList<String> options = new ArrayList<>();
            for (int i = 0; i < linealList.size(); i++) {
                options.add(linealList.get(i).getRelation_name());
            }
            OptionPickerDialog relationPicker = OptionPickerDialog.newInstance(linealRelationIndex, options, getString(R.string.Immediate_family_contact));
            relationPicker.setOnValueSelectListener(this::onLinealRelationSelected);
            relationPicker.show(self.getSupportFragmentManager(), OptionPickerDialog.TAG);
        } else if (requestCode == 111) {
            ArrayList<String> options = new ArrayList<>();
            for (int i = 0; i < otherList.size(); i++) {
                options.add(otherList.get(i).getRelation_name());
            }
            OptionPickerDialog relationPicker = OptionPickerDialog.newInstance(otherRelationIndex, options, getString(R.string.other_contact));
            relationPicker.setOnValueSelectListener(this::onOtherRelationSelected);
            relationPicker.show(self.getSupportFragmentManager(), OptionPickerDialog.TAG);
        }
    }

    /**
     * Runs when the user confirms leaving from the back dialog. Unless complete, it removes any
     * sticky AuthDoneEvent and posts a sticky AuthStatusEvent carrying 11, nextStep and the
     * complete flag, then closes.
     */
    private void closeAndNotify() {
        if (!isComplete) {
            EventBus.getDefault().removeStickyEvent(AuthDoneEvent.class);
            EventBus.getDefault().postSticky(new AuthStatusEvent(11, nextStep, isComplete));
        }
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the two contact-picker results; a cancelled pick, null data or a missing
        // URI leaves the form as it is.
        if ((requestCode == 110 || requestCode == 111) && resultCode == RESULT_OK) {
            if (data == null) return;
            try {
                Uri uri = data.getData();
                if (uri == null) return;
                // Reads the number and display name of the picked phone row.
                String[] proj = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
                Cursor cursor_phone = activityContext.getContentResolver().query(uri, proj, null, null, null);
                if (cursor_phone != null && cursor_phone.moveToFirst()) {
                    int numberColumn = cursor_phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameColumn = cursor_phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String phoneNumber = cursor_phone.getString(numberColumn);
                    String contactName = cursor_phone.getString(nameColumn);
                    // StringUtils cleans the name and number before they fill the slot; later
                    // edits by hand still go through validateForm.
                    String revisedContactName = StringUtils.filterName(contactName);
                    String revisedContactNum = StringUtils.filterPhone(phoneNumber);
                    switch (requestCode) {
                        case 110:
                            linealName = revisedContactName;
                            linealMobile = revisedContactNum;
                            binding.etName1.setText(linealName);
                            binding.etPhone1.setText(linealMobile);
                            // Shows the format error at once when the cleaned name still contains
                            // '*', matching the rule in validateForm.
                            if (linealName.contains("*")) {
                                binding.nameError1.setText("Format salah！");
                                binding.nameError1.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 111:
                            otherName = revisedContactName;
                            otherMobile = revisedContactNum;
                            binding.etName2.setText(otherName);
                            binding.etPhone2.setText(otherMobile);
                            if (otherName.contains("*")) {
                                binding.nameError2.setText("Format salah！");
                                binding.nameError2.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                    if (!cursor_phone.isClosed()) {
                        cursor_phone.close();
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the contact ends in one generic failure toast.
                ToastUtils.showRes(R.string.contact_get_fail);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // A visible button means the form is editable, so leaving first shows a confirmation whose
        // right button runs closeAndNotify.
        if (binding.btn.getVisibility() == View.VISIBLE) {
            new MessageDialogFragment.Builder(self)
                    .setContentRes(R.string.no_changes_have_been_saved)
                    .setLeftTextRes(R.string.sheet_dialog_cancel_tidak)
                    .setRightTextRes(R.string.sheet_dialog_ok_iya)
                    .setRightListener(this::closeAndNotify)
                    .build();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onPresenterReady never ran.
        if (presenter2 != null) {
            presenter2.detachView();
        }
    }
}
