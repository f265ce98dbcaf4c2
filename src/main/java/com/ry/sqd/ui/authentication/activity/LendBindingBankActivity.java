/*
 * Screen where the user picks a bank and enters and confirms an account number to bind it as a
 * card. On setup it asks the presenter for the bank list; once the list arrives it requests the
 * current binding, and showBoundBank fills the form from that binding or switches the button to
 * save mode. When no card is bound yet, the save click binds directly through the presenter. When
 * a bound card exists and the bank or number was edited, the user must grant camera access and
 * pass a liveness check first. Presenter callbacks then carry the flow until onUserInfoLoaded
 * issues the bind with the current form values.
 */
package com.ry.sqd.ui.authentication.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.bean.AdvTokenResonse;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.dialog.OnlineActionSheetDialog;
import com.ry.sqd.ui.authentication.bean.AppsflyerBean;
import com.ry.sqd.ui.authentication.bean.BeanBankItem;
import com.ry.sqd.ui.authentication.bean.BeanBindingBankItem;
import com.ry.sqd.ui.authentication.bean.CheckLiveBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.activity.FeedBackActivity;
import com.ry.sqd.ui.my.bean.UserInfoBean;
import com.stanfordtek.pinjamduit.R;

import com.ry.sqd.ui.authentication.adapter.BankHotAdapter;

import auth.AuthView;

import core.PermissionCallback;

import contract.AirAuthActionListener;
import contract.BankBindView;
import contract.ChooseCheckView;

import app.binding.BankBinding;

import app.loan.dialog.BankCardDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import presenters.BankBindPresenter;
import app.invest.upload.FaceDataPresenter;
import app.invest.upload.FaceVerifyPresenter;

import thirdparty.AppsFlyerTracker;
import thirdparty.LivenessDetector;
import thirdparty.ThirdPartyHelper;

import app.util.AppUtils;
import app.util.BankCardFormatter;
import app.util.ChooseStepStore;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.KeyboardListenerView;
import app.util.StatisticsUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.lend.presenter.CheckLiveHelper;

/**
 * 绑定银行卡
 */
public class LendBindingBankActivity extends BaseBindingActivity<BankBindPresenter, BankBinding> implements BankBindView, ChooseCheckView, AirAuthActionListener, AuthView {

    /**
     * Adapter for the grid of common banks only; its data is replaced each time the bank list
     * loads.
     */
    private BankHotAdapter bankListAdapter;
    /**
     * Binding returned by the server; null until showBoundBank runs, and an empty card number
     * inside it means nothing is bound yet.
     */
    private BeanBindingBankItem selectedBankItem;

    /**
     * Bank currently chosen, from the grid, from BankListActivity (request 222) or from the bound
     * record; validateInput rejects an empty value.
     */
    private String selectedBankId;
    /**
     * True when the chosen or bound bank is one of the grid's common banks, in which case the name
     * label shows the placeholder because the grid highlights the bank.
     */
    private boolean isBankInList = false;
    private CheckLiveHelper verifyPresenter;
    private FaceDataPresenter otpPresenter;
    private FaceVerifyPresenter liveCheckPresenter;
    /**
     * Sorts banks by bank code as text, not as numbers; see compareBankCodes.
     */
    private Comparator<BeanBankItem> bankCodeComparator = (item1, item2) -> compareBankCodes(item1, item2);

    @Override
    public BankBinding inflateBinding(LayoutInflater inflater) {
        return BankBinding.inflate(inflater);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        StatisticsUtils.assistActivity(this);
        windowHelper.setTitle("Rekening Bank");
        windowHelper.setBackVisible(false);
        // Lifts the feedback button one eighth of the screen height from the bottom, e.g. 300 px
        // on a 2400 px tall screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.feedbackView.getLayoutParams();
        params.bottomMargin = DeviceUtils.getScreenHeight(activityContext) / 8;
        binding.feedbackView.setLayoutParams(params);

        // 设置银行卡号自动格式化
        new BankCardFormatter(binding.bankNumberEdit, 21).setType(BankCardFormatter.CardNumberType.bankCardNumberType);

        // 初始化银行列表
        binding.recycler.setLayoutManager(new LinearLayoutManager(activityContext));
        bankListAdapter = new BankHotAdapter();
        binding.recycler.setAdapter(bankListAdapter);

        // Picking a grid item replaces any bank chosen through the full list.
        bankListAdapter.setOnItemClickListener((v, position) -> onBankItemSelected(v, position));

        // The feedback button is shown only while the soft keyboard is open.
        new KeyboardListenerView(self).setOnSoftKeyBoardChangeListener(new KeyboardListenerView.SoftKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // 键盘弹出时显示反馈视图
                binding.feedbackView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // 键盘收起时隐藏反馈视图
                binding.feedbackView.setVisibility(View.GONE);
            }
        });
        // Starts the load chain: onBankListLoaded fills the grid and then asks for the bound card.
        presenter.getBankList();
    }

    @Override
    public void initListeners() {
        binding.bankNameLayout.setOnClickListener(this::onClick);
        binding.loginText.setOnClickListener(this::onClick);
        binding.feedbackView.setOnClickListener(this::onClick);
        binding.bankNumberText.setOnClickListener(this::onClick);
        binding.tipsText.setOnClickListener(this::onClick);
    }

    /**
     * 点击事件
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Request code 222 returns a bank picked from the full list in onActivityResult; the flag
        // is cleared first so that result decides it again.
        switch (v.getId()) {
            case R.id.layout_bankname:
                isBankInList = false;
                navigateForResult(BankListActivity.class, 222);
                break;

            case R.id.etBanknoA:
                // Clears focus from the number field, then opens a dialog preset with the current
                // confirmation text; the entered value comes back through fillCardNumber.
                binding.bankNumberEdit.clearFocus();
                new BankCardDialog.Builder(self).setCancelable(false)
                        .setContent(binding.bankNumberText.getText().toString())
                        .setTitle("Konfirmasi No. Rekening").setListener(text -> fillCardNumber(text)).build();
                break;

            case R.id.tips:
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url", StringUtils.buildTipsUrl(App.getInstance().serverUrl));
                startActivity(intent);
                break;

            case R.id.feedbackImg:
                // Action sheet with WhatsApp, email and feedback entries; the first two labels are
                // HTML strings from buildColoredLabel.
                OnlineActionSheetDialog dialog = new OnlineActionSheetDialog(self).build();
                dialog.addItem(buildColoredLabel("Whatsapp：", StringUtils.getWhatsapp()), OnlineActionSheetDialog.ItemColor.Black, i -> openWhatsapp(i));
                dialog.addItem(buildColoredLabel("Email CS：", StringUtils.getEmail()), OnlineActionSheetDialog.ItemColor.Black, i -> openEmail(i));
                dialog.addItemRes(R.string.suggestions, OnlineActionSheetDialog.ItemColor.Black, i -> openFeedback(i));
                dialog.show();
                break;

            case R.id.tv_login:
                try {

                    // A failed check has already shown its own toast, so the click just ends.
                    if (!validateInput()) return;

                    // With a card already bound, a resubmit is allowed only after a change, and a
                    // change needs a liveness check started from the dialog's right button.
                    if (selectedBankItem != null && !StringUtils.isEmpty(selectedBankItem.getBankCard())) {
                        if (hasBankChanged()) {
                            new MessageDialogFragment.Builder(self).setTitle(getString(R.string.tip)).
                                    setContentRes(R.string.change_bank_from_lend).setLeftTextRes(R.string.sheet_dialog_cancel_batal)
                                    .setRightText("Verifikasi")
                                    .setRightListener(() -> startCameraCheck()).build();
                        } else
                            ToastUtils.showShortToast("Informasi tidak ada perubahan, tidak perlu kirim ulang!");
                    } else {
                        // Nothing bound yet, so bind at once; spaces are stripped from the number,
                        // e.g. "1234 5678 90" is sent as "1234567890".
                        presenter.bindBankCard(selectedBankId, binding.bankNumberEdit.getText().toString().replaceAll(" ", ""), binding.nameText.getText().toString());
                    }
                } catch (NullPointerException e) {
                    // Any NullPointerException during validation or binding is only printed, and
                    // the click ends with no message to the user.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: bank chosen, number not
     * empty, 7 to 17 digits once spaces are removed, and a match with the confirmation field.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(selectedBankId)) {
            ToastUtils.showShortToast("Silahkan pilih bank");
            return false;
        }

        if (StringUtils.isEditTextEmpty(binding.bankNumberEdit)) {
            ToastUtils.showShortToast("Masukkan nomor rekening!");
            return false;
        }

        String bankNo = binding.bankNumberEdit.getText().toString().replaceAll(" ", "");
        if (bankNo.length() < 7) {
            ToastUtils.showShortToast("Nomor kartu bank salah!");
            return false;
        }

        if (bankNo.length() > 17) {
            ToastUtils.showShortToast("Nomor kartu bank salah!");
            return false;
        }

        // Compares the raw texts, spaces included, so "1234 5678" and "12345678" count as
        // different.
        if (!binding.bankNumberEdit.getText().toString().equals(binding.bankNumberText.getText().toString())) {
            ToastUtils.showShortToast("No. Rekening yang dimasukkan tidak sama");
            return false;
        }

        return true;
    }

    private void onBankItemSelected(View v, int position) {
        selectedBankId = bankListAdapter.getData().get(position).getBankId();
        bankListAdapter.setSelectedBankId(selectedBankId);

        // The grid now shows the choice, so the full-list label returns to its placeholder look.
        binding.bankNameTextView.setText("Pilih bank");
        binding.bankNameTextView.setTextColor(ContextCompat.getColor(activityContext, R.color.text_6_3));
        binding.bankNameImage.setImageResource(R.drawable.icon_enter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled liveness screen or bank picker changes nothing.
        if (resultCode != RESULT_OK) return;
        // 333 is the request code passed to startLiveness in onAdvTokenReceived; a passed check
        // sends the best image to checkLive2.
        if (requestCode == 333) {
            LivenessDetector.getInstance().handleResult(LivenessDetector.BizType.BIND_CARD, new LivenessDetector.LivenessCallback() {
                @Override
                public void onSuccess(LivenessDetector.BizType bizType, String bizTokenLast, Bitmap bmp, byte[] imgBest) {
                    liveCheckPresenter.checkLive2(bizTokenLast, LivenessDetector.LivenessType.adv, imgBest, "", bizType);
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.showShortToast(msg);
                }
            });
        }

        if (requestCode == 222) {
            try {
                //获取选择的银行的数据
                BeanBankItem item = (BeanBankItem) data.getSerializableExtra("bankItem");
                if (item != null) {
                    selectedBankId = item.getBankId();
                    bankListAdapter.setSelectedBankId(selectedBankId);
                    // Sets isBankInList only when a binding is already loaded and the picked bank
                    // is among the common banks; it never clears the flag here.
                    for (BeanBankItem bank : bankListAdapter.getData()) {
                        if (bank.getIsCommon() == 1) {
                            if (selectedBankItem != null && bank.getBankId().equals(selectedBankId)) {
                                isBankInList = true;
                            }
                        }
                    }

                    // A bank outside the grid is named on the label in the theme color with the
                    // other arrow icon; a grid bank keeps the placeholder.
                    binding.bankNameTextView.setText(isBankInList ? "Pilih bank" : item.getBankName());
                    binding.bankNameImage.setImageResource(isBankInList ? R.drawable.icon_enter : R.drawable.icon_enter_t);
                    binding.bankNameTextView.setTextColor(ContextCompat.getColor(activityContext, isBankInList ? R.color.text_6_3 : R.color.theme_color));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showError(String msg, String tag) {
        if ("check_Live".equals(tag)) App.hideLoading();

        // Errors while loading the binding block the screen: network or timeout messages show a
        // retry popup, and any other message shows a dialog whose left button closes the activity.
        if (presenter.bindInfoKey.equals(tag)) {
            if ("Internet tidak berfungsi".equals(msg) || "Waktu pengajuan berakhir".equals(msg)) {
                showRetryDialog(DialogHelper.tagNoConnect, msg);
            } else {
                MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
                builder.setContentText(msg);
                builder.setLeftText("Kembali ke").setLeftListener(() -> {
                    finish();
                });
                builder.build();
            }
        } else if (!presenter.bindInfoKey.equals(tag)) {
            // Errors for any other request are only toasted.
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (otpPresenter != null) otpPresenter.detachView();
        if (liveCheckPresenter != null) liveCheckPresenter.detachView();
    }

    /**
     * 已绑定的卡号或银行是否被修改
     */
    private boolean hasBankChanged() {
        // True only when a card is bound and either the stripped number or the bank differs, e.g.
        // bound "12345678" at the same bank with "1234 5678" typed gives false.
        return selectedBankItem != null && !StringUtils.isEmpty(selectedBankItem.getBankCard()) &&
                (!selectedBankItem.getBankCard().equals(binding.bankNumberEdit.getText().toString().replaceAll(" ", "")) ||
                        !selectedBankItem.getBankId().equals(selectedBankId));
    }

    /**
     * The helper presenters are created here and are used by later clicks and callbacks; onDestroy
     * detaches the face data and face verify ones.
     */
    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        liveCheckPresenter = new FaceVerifyPresenter();
        liveCheckPresenter.attachView(this);
        otpPresenter = new FaceDataPresenter();
        otpPresenter.attachView(this);
        verifyPresenter = new CheckLiveHelper();
        verifyPresenter.attachView(this);
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }

    @Override
    public void onAppsflyerResult(AppsflyerBean bean) {
        // The tracking events are sent only when the server result asks for it.
        if (bean.isNeedCall()) {
            AppsFlyerTracker.trackEvent(activityContext, "tiedcard");
            ThirdPartyHelper.logFirebaseEvent(activityContext, "fire_tiedcard");
        }
    }

    @Override
    public void showLoading(String tag) {
        // Skips showing a second loading dialog while one is already up.
        if (!App.isLoadingShowing()) App.showLoading(this, tag);
    }

    @Override
    public void onFailure(String msg) {
        App.hideLoading();
        ToastUtils.showShortToast(msg);
    }

    /**
     * The adv path sends the image bytes for the similarity check; the other path sends the task
     * id from the liveness result.
     */
    @Override
    public void onLiveCheckResult(CheckLiveBean liveBean, LivenessDetector.LivenessType type, LivenessDetector.BizType bizType, byte[] imgBest) {

        // 如果是ADV 人脸识别就单独做接口请求
        if (type == LivenessDetector.LivenessType.adv)
            liveCheckPresenter.checkSimilarityWithFile(imgBest, bizType.getLabel(), "", String.valueOf(type.getValue()), "", "");
        else
            liveCheckPresenter.checkSimilarity2(bizType.getLabel(), "", String.valueOf(type.getValue()), "", liveBean.getTaskId());

    }

    @Override
    public void showErrorDialog(String msg) {
        App.hideLoading();
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
        builder.setContentText(msg);
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.build();
    }

    @Override
    public void onDataRefreshed() {
    }

    @Override
    public void onBankListLoaded(List<BeanBankItem> banks) {
        // The binding is requested before the grid is refilled below.
        presenter.getBindInfo();

        // Sorting by bank code happens only when the stored step flag bindV2 is 1; otherwise the
        // server order is kept.
        if (ChooseStepStore.getInstance().
                getChooseStep().getBindV2() == 1) Collections.sort(banks, bankCodeComparator);

        List<BeanBankItem> commonBanks = new ArrayList<>();
        for (BeanBankItem bank : banks) {
            if (bank.getIsCommon() == 1) {
                commonBanks.add(bank);
            }
        }

        // The grid holds only banks marked common; the rest are reached through BankListActivity.
        bankListAdapter.clear();
        bankListAdapter.addAll(commonBanks);
    }

    @Override
    public void onAdvTokenReceived(AdvTokenResonse result) {
        // The adv type runs liveness as a separate screen whose result returns with code 333; the
        // other type runs detection in place with callbacks.
        if (LivenessDetector.getInstance().getLivenessType() == LivenessDetector.LivenessType.adv) {
            LivenessDetector.getInstance().startLiveness(self, result, 333);
        } else {
            LivenessDetector.getInstance().startDetect2(activityContext, new LivenessDetector.DetectCallback() {
                @Override
                public void start() {
                    // Loading appears when detection starts and is hidden in close.
                    App.showLoading(self);
                }

                @Override
                public void onSuccess() {
                    // The faceID path sends the stored biz token and no image.
                    liveCheckPresenter.checkLive2(LivenessDetector.getInstance().getBizToken(),
                            LivenessDetector.LivenessType.faceID, null, "", LivenessDetector.BizType.BIND_CARD);
                }

                @Override
                public void onError(String msg, boolean dismiss) {
                    ToastUtils.showShortToast(msg);
                }

                @Override
                public void cancel() {

                }

                @Override
                public void close() {
                    App.hideLoading();
                }
            });
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfo) {
        // Binds with whatever bank, number and name the form holds at this moment, spaces removed
        // from the number.
        presenter.bindBankCard(selectedBankId, binding.bankNumberEdit.getText().toString().replaceAll(" ", ""), binding.nameText.getText().toString());
    }

    @Override
    public void onBindingFinished() {
        finish();
    }

    @Override
    public void showBoundBank(BeanBindingBankItem bindingInfo) {
        // Gives focus to the tag view and closes any retry popup left from a failed load.
        binding.tagText.setFocusable(true);
        binding.tagText.setFocusableInTouchMode(true);
        binding.tagText.requestFocus();
        DialogHelper.dismissPopup();
        selectedBankItem = bindingInfo;
        showBindingInfo();
    }

    /**
     * A binding with an empty card number is treated like no binding: the button reads save and
     * the name is masked.
     */
    private void showBindingInfo() {

        if (selectedBankItem != null) {
            if (StringUtils.isEmpty(selectedBankItem.getBankCard())) {
                showSaveButton();
                return;
            }

            // Fills the form with the bound card: the raw number goes in the editable field and
            // the formatted number in the confirmation field.
            bankListAdapter.setSelectedBankId(selectedBankItem.getBankId());
            binding.nameText.setText(selectedBankItem.getRealName());
            binding.bankNumberEdit.setText(selectedBankItem.getBankCard());
            binding.bankNumberEdit.setFocusable(true);
            binding.bankNumberEdit.setFocusableInTouchMode(true);
            binding.bankNumberEdit.requestFocus();
            binding.bankNumberText.setText(StringUtils.formatCardNumber(selectedBankItem.getBankCard()));

            selectedBankId = selectedBankItem.getBankId();

            // The button reads change, so a later click goes down the change-check path in
            // onClick.
            binding.loginText.setText(R.string.change);
            refreshBankSelection();
        } else {
            showSaveButton();
        }
    }

    private void showSaveButton() {
        binding.loginText.setText(R.string.save);
        showMaskedRealName();
    }

    /**
     * Masks the real name from the binding; does nothing when there is no binding.
     */
    private void showMaskedRealName() {
        if (selectedBankItem != null) {
            String realName = selectedBankItem.getRealName();
            binding.nameText.setText(StringUtils.maskRealName(realName));
        }
    }

    /**
     * Checks the bound bank against the grid data, so it depends on the bank list having been
     * loaded; the flag is only ever set true here.
     */
    private void refreshBankSelection() {
        for (BeanBankItem bank : bankListAdapter.getData()) {
            if (selectedBankItem != null && bank.getBankId().equals(selectedBankItem.getBankId())) {
                isBankInList = true;
            }
        }

        if (selectedBankItem != null) {
            binding.bankNameTextView.setText(isBankInList ? "Pilih bank" : selectedBankItem.getBankName());
            binding.bankNameTextView.setTextColor(ContextCompat.getColor(activityContext, isBankInList ? R.color.text_6_3 : R.color.theme_color));
        }

        // The icon is updated even when no binding exists, following the current flag.
        binding.bankNameImage.setImageResource(isBankInList ? R.drawable.icon_enter : R.drawable.icon_enter_t);
    }

    @Override
    public void onBindFailed(String msg) {
        // Reports step 7 before showing the failure; an empty message shows no toast.
        otpPresenter.reportStep(7);
        if (!StringUtils.isEmpty(msg)) ToastUtils.showShortToast(msg);
    }

    @Override
    public void onLoginExpired(String tips) {
        App.hideLoading();
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
        builder.setContentText(tips);
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.build();
    }

    /**
     * Compares bank codes character by character, so "008" comes before "014", and "2" comes after
     * "14".
     */
    private static int compareBankCodes(BeanBankItem o1, BeanBankItem o2) {
        return o1.getBankCode().compareTo(o2.getBankCode());
    }

    /**
     * description：显示错误码弹框
     */
    private void showRetryDialog(String tag, String message) {
        // The popup's retry action loads the binding again through reloadBindInfo.
        DialogHelper.showPopupAtTop(this, () -> reloadBindInfo(), tag, message);
    }

    /**
     * Builds HTML for an action sheet item: the label in a dark grey font tag and the value in a
     * font tag holding the theme color resource's value.
     */
    private String buildColoredLabel(String label, String value) {
        return "<font color=#333333>" + label + "</font>" +
                "<font color=" + ContextCompat.getColor(activityContext, R.color.theme_color) + ">" + value + "</font>";
    }

    private void reloadBindInfo() {
        presenter.getBindInfo();
    }

    private void startCameraCheck() {
        requestCameraPermission();
    }

    /**
     * Once access is granted, requests a liveness token for card binding, and its reply arrives in
     * onAdvTokenReceived.
     */
    private void requestCameraPermission() {
        // 申请相机权限
        requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onGranted() {
                verifyPresenter.requestLiveToken(LivenessDetector.BizType.BIND_CARD.getLabel());
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // A normal denial does nothing, so the user can tap again; only a permanent denial
                // shows the settings dialog.
                if (never) {
                    showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
                }
            }
        });
    }

    private void openWhatsapp(int position) {
        AppUtils.openWhatsApp(activityContext, StringUtils.getWhatsappNumber());
    }

    private void openEmail(int position) {
        AppUtils.sendEmail(activityContext, "", "", StringUtils.getEmailAddress());
    }

    private void openFeedback(int position) {
        navigateTo(FeedBackActivity.class);
    }

    /**
     * Receives the number confirmed in the dialog; validateInput later compares it with the
     * editable field.
     */
    private void fillCardNumber(String number) {
        binding.bankNumberText.setText(number);
    }
}
