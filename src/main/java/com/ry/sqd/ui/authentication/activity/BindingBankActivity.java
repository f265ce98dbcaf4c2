/*
 * Binds a bank account: the user picks a bank, enters an account number and confirms it, and the
 * main presenter submits the binding. setupViews asks for the bank list. onBankListLoaded then
 * asks for the existing binding and fills the list with common banks, and showBoundBank pre-fills
 * the form and locks it while a loan is active. On save, the input is validated; if an already
 * bound card or bank differs, user info is fetched first and onUserInfoLoaded submits. Changing a
 * bound card goes through camera permission, a liveness token, liveness detection and a similarity
 * check. selectedBankId, boundBankItem and hasMatchingBank are shared across these callbacks.
 */
package com.ry.sqd.ui.authentication.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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

import app.binding.BankBinding;
import presenters.BankBindPresenter;
import app.invest.upload.FaceDataPresenter;
import app.invest.upload.FaceVerifyPresenter;
import app.lend.presenter.CheckLiveHelper;
import app.loan.dialog.BankCardDialog;

import app.util.AppUtils;
import app.util.BankCardFormatter;
import app.util.ChooseStepStore;
import app.util.ClickUtils;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.KeyboardListenerView;
import app.util.StatisticsUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import tracker.ActivityTracker;
import core.PermissionCallback;
import event.AuthRefreshEvent;
import event.HomeStatusEvent;
import event.PerfectInfoEvent;
import com.ry.sqd.ui.authentication.adapter.BankHotAdapter;
import contract.AirAuthActionListener;
import contract.BankBindingView;
import contract.ChooseCheckView;
import thirdparty.AppsFlyerTracker;
import thirdparty.LivenessDetector;
import thirdparty.ThirdPartyHelper;
import auth.AuthView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BindingBankActivity extends BaseBindingActivity<BankBindPresenter, BankBinding> implements BankBindingView, ChooseCheckView, AirAuthActionListener, AuthView {

    /**
     * Holds the banks whose isCommon is 1. It is created in setupViews, so every callback that
     * reads it depends on setupViews having run first.
     */
    private BankHotAdapter bankAdapter;
    /**
     * Binding returned by the server through showBoundBank, null until then. A nonzero
     * getIsBorrowing blocks bank taps and disables the form.
     */
    private BeanBindingBankItem boundBankItem;
    /**
     * Sends liveness results onward: checkLive2 after detection, then checkSimilarity or
     * checkSimilarityWithFile from onLiveCheckResult.
     */
    private FaceVerifyPresenter liveCheckPresenter;
    /**
     * Bank id passed to bindBankCard. It is set from a list tap, from the bank picker result or
     * from the existing binding, and validateInput rejects it while empty.
     */
    private String selectedBankId;
    /**
     * Used here only to call reportStep when binding fails.
     */
    private FaceDataPresenter bankListPresenter;
    /**
     * Requests the liveness token once camera permission is granted; the token arrives in
     * onAdvTokenReceived.
     */
    private CheckLiveHelper cameraPresenter;
    /**
     * True once the chosen or bound bank id is found in the common-bank list, which switches the
     * header to the placeholder text. Only a tap on the bank name layout sets it back to false.
     */
    private boolean hasMatchingBank = false;

    /**
     * Orders banks by bank code with String.compareTo, which compares character by character, so
     * "014" sorts before "2".
     */
    private Comparator<BeanBankItem> bankCodeComparator = (o1, o2) -> o1.getBankCode().compareTo(o2.getBankCode());

    /**
     * Checks run in order; the first failure shows a toast and returns false, so only one message
     * appears per tap.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(selectedBankId)) {
            ToastUtils.showShortToast("Silahkan pilih bank");
            return false;
        }

        if (StringUtils.isEmptyText(binding.bankNumberEdit)) {
            ToastUtils.showShortToast("Masukkan nomor rekening!");
            return false;
        }

        // Spaces are stripped because the formatter on the edit field inserts them while typing.
        String cardNumber = binding.bankNumberEdit.getText().toString().replaceAll(" ", "");

        // Only digit counts from 7 to 17 pass. For example, "1234 5678 9012" strips to 12 digits
        // and passes, while "123 456" strips to 6 and fails.
        if (cardNumber.length() < 7) {
            ToastUtils.showShortToast("Nomor kartu bank salah!");
            return false;
        }

        if (cardNumber.length() > 17) {
            ToastUtils.showShortToast("Nomor kartu bank salah!");
            return false;
        }

        // Compares the raw texts, spaces included, of the entry field and the confirmation field,
        // so both must be formatted the same way to match.
        if (!binding.bankNumberEdit.getText().toString().equals(binding.bankNumberText.getText().toString())) {
            ToastUtils.showShortToast("No. Rekening yang dimasukkan tidak sama");
            return false;
        }

        return true;
    }

    /**
     * A list tap changes the selection only when there is no binding or no active loan. The header
     * goes back to the placeholder because the chosen bank is then highlighted in the list.
     */
    private void onBankItemClick(View view, int position) {
        if (boundBankItem == null || boundBankItem.getIsBorrowing() == 0) {
            BeanBankItem beanBankItem = bankAdapter.getData().get(position);
            selectedBankId = beanBankItem.getBankId();
            bankAdapter.setSelectedBankId(selectedBankId);
            binding.bankNameTextView.setText("Pilih bank");
            binding.bankNameTextView.setTextColor(ContextCompat.getColor(activityContext, R.color.text_6_3));
            binding.bankNameImage.setImageResource(R.drawable.icon_enter);
        }
    }


    /**
     * Asks for the camera before liveness starts. On grant it requests a token labelled BIND_CARD.
     * On denial a dialog appears only if the user chose never to be asked again; otherwise nothing
     * happens.
     */
    private void requestCameraPermission() {
        final String[] permissions = {Manifest.permission.CAMERA};
        requestPermissions(permissions, new PermissionCallback() {
            @Override
            public void onGranted() {
                cameraPresenter.requestLiveToken(LivenessDetector.BizType.BIND_CARD.getLabel());
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean neverAsk) {
                if (neverAsk) showPermissionDialog("Izin akses kamera dinonaktifkan.", false);
            }
        });
    }

    /**
     * Scans the adapter for the bound bank id. If the id is found, the list highlight is enough
     * and the header shows the placeholder. If it is not, the header shows the bound bank's name
     * in the theme colour with the alternate icon.
     */
    private void updateBankSelection() {
        for (BeanBankItem item : bankAdapter.getData()) {
            if (boundBankItem != null && item.getBankId().equals(boundBankItem.getBankId())) {
                hasMatchingBank = true;
            }
        }

        if (boundBankItem != null) {
            binding.bankNameTextView.setText(hasMatchingBank ? "Pilih bank" : boundBankItem.getBankName());
            binding.bankNameTextView.setTextColor(ContextCompat.getColor(activityContext, hasMatchingBank ? R.color.text_6_3 : R.color.theme_color));
        }

        binding.bankNameImage.setImageResource(hasMatchingBank ? R.drawable.icon_enter : R.drawable.icon_enter_t);
    }


    /**
     * An empty bound card, or no binding at all, leaves the form in save mode with a masked name.
     * Otherwise both number fields are pre-filled so validateInput's equality check passes
     * unchanged, and the button reads "change".
     */
    private void fillBankInfo() {
        if (boundBankItem != null) {
            if (StringUtils.isEmpty(boundBankItem.getBankCard()))
                showSaveState();
            else {
                bankAdapter.setSelectedBankId(boundBankItem.getBankId());
                binding.nameText.setText(boundBankItem.getRealName());
                binding.bankNumberEdit.setText(boundBankItem.getBankCard());
                binding.bankNumberEdit.setFocusable(true);
                binding.bankNumberEdit.setFocusableInTouchMode(true);
                // Moves focus onto the pre-filled number field, after showBoundBank first gave
                // focus to the container.
                binding.bankNumberEdit.requestFocus();
                // The confirmation text comes from formatBankCard and must equal the formatter's
                // output in the entry field for validateInput to accept it.
                binding.bankNumberText.setText(StringUtils.formatBankCard(boundBankItem.getBankCard()));
                selectedBankId = boundBankItem.getBankId();
                binding.loginText.setText(R.string.change);
                updateBankSelection();
            }
        } else {
            showSaveState();
        }
    }

    private void showSaveState() {
        binding.loginText.setText(R.string.save);
        showMaskedRealName();
    }


    /**
     * Shows the bound real name through StringUtils.maskName; with no binding the name field is
     * left as it is.
     */
    private void showMaskedRealName() {
        if (boundBankItem != null) {
            String realName = boundBankItem.getRealName();
            binding.nameText.setText(StringUtils.maskName(realName));
        }
    }

    @Override
    public void hideLoading() {
        App.hideLoading();
    }



    /**
     * Hides any loading indicator before showing a one-button message dialog.
     */
    @Override
    public void showErrorDialog(String errorMessage) {
        App.hideLoading();
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
        builder.setContentText(errorMessage);
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.build();
    }

    /**
     * When a card is already bound, changing it first needs verification: the dialog's left button
     * starts the camera-permission and liveness chain. With no bound card, the header is cleared
     * and the button switches to save.
     */
    @Override
    public void onChangeBankRequested() {
        if (boundBankItem != null && !StringUtils.isEmpty(boundBankItem.getBankCard())) {
            MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(self);
            builder.setContentRes(R.string.change_bank_from_lend)
                    .setLeftText("Verifikasi")
                    .setRightTextRes(R.string.sheet_dialog_cancel_batal)
                    .setLeftListener(() -> startVerification());
            builder.build();
        } else {
            binding.bankNameTextView.setText("");
            binding.loginText.setText(R.string.save);
            showMaskedRealName();
        }
    }

    /**
     * The key names the failed request. Errors from bindInfoKey that are network or timeout
     * messages show a top popup whose action calls getBindInfo again. Other bind-info errors show
     * a dialog that closes the screen, since the form cannot be filled without binding info.
     * Errors for any other key only show a toast.
     */
    @Override
    public void showError(String tag, String key) {
        if ("check_Live".equals(key)) App.hideLoading();

        if (presenter.bindInfoKey.equals(key)) {
            if ("Internet tidak berfungsi".equals(tag) || "Waktu pengajuan berakhir".equals(tag)) {
                showConfirmDialog(DialogHelper.tagNoConnect, tag);
            } else {
                MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
                builder.setContentText(tag);
                builder.setLeftText("Kembali ke").setLeftListener(this::finish);
                builder.build();
            }
        } else ToastUtils.showShortToast(tag);
    }

    /**
     * Attaches this view to the main presenter and creates the three helper presenters; later
     * callbacks dereference them, so this must run before any request completes.
     */
    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        liveCheckPresenter = new FaceVerifyPresenter();
        liveCheckPresenter.attachView(this);
        bankListPresenter = new FaceDataPresenter();
        bankListPresenter.attachView(this);
        cameraPresenter = new CheckLiveHelper();
        cameraPresenter.attachView(this);
    }

    /**
     * Events are logged only when the result says a call is needed.
     */
    @Override
    public void onAppsflyerResult(AppsflyerBean bean) {
        if (bean.isNeedCall()) {
            AppsFlyerTracker.trackEvent(activityContext, "tiedcard");
            ThirdPartyHelper.logFirebaseEvent(activityContext, "fire_tiedcard");
        }
    }

    /**
     * Each sticky event is removed before being posted again, so late subscribers receive only the
     * newest one. If PerfectInformationActivity is in the tracker, it is also notified and every
     * tracked activity is finished; otherwise only this screen closes.
     */
    @Override
    public void onBindingFinished() {
        EventBus.getDefault().removeStickyEvent(HomeStatusEvent.class);
        EventBus.getDefault().postSticky(new HomeStatusEvent(7));
        EventBus.getDefault().removeStickyEvent(AuthRefreshEvent.class);
        EventBus.getDefault().postSticky(new AuthRefreshEvent());
        if (ActivityTracker.getInstance().contains(PerfectInformationActivity.class)) {
            EventBus.getDefault().removeStickyEvent(PerfectInfoEvent.class);
            EventBus.getDefault().postSticky(new PerfectInfoEvent());
            ActivityTracker.getInstance().finishAll();
        } else {
            finish();
        }
    }


    /**
     * Shows the loading indicator only when none is already showing, which avoids stacking
     * dialogs.
     */
    @Override
    public void showLoading(String message) {
        if (!App.isLoadingShowing())
            App.showLoading(this, message);
    }

    @Override
    public BankBinding inflateBinding(LayoutInflater inflater) {
        return BankBinding.inflate(inflater);
    }

    @Override
    public void onFailure(String errorMessage) {
        App.hideLoading();
        ToastUtils.showShortToast(errorMessage);
    }

    /**
     * The adv type uploads the captured image bytes. Other types send the taskId from
     * checkLiveBean instead.
     */
    @Override
    public void onLiveCheckResult(CheckLiveBean checkLiveBean, LivenessDetector.LivenessType livenessType, LivenessDetector.BizType bizType, byte[] data) {
        if (livenessType == LivenessDetector.LivenessType.adv) {
            liveCheckPresenter.checkSimilarityWithFile(data, bizType.getLabel(), "", String.valueOf(livenessType.getValue()), "", "");
        } else {
            liveCheckPresenter.checkSimilarity2(bizType.getLabel(), "", String.valueOf(livenessType.getValue()), "", checkLiveBean.getTaskId());
        }
    }

    /**
     * reportStep(7) is sent on every failure, but a toast appears only when a message is present.
     */
    @Override
    public void onBindFailed(String errorMessage) {
        bankListPresenter.reportStep(7);
        if (!StringUtils.isEmpty(errorMessage)) {
            ToastUtils.showShortToast(errorMessage);
        }
    }

    @Override
    public void showAlertDialog(String message) {
        App.hideLoading();
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
        builder.setContentText(message);
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.build();
    }


    @Override
    public void onDataRefreshed() {

    }

    /**
     * Reached after save calls getUserInfo because the bound card or bank changed. It submits the
     * current form with spaces stripped, as validateInput checked it.
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean userInfo) {
        // Proceed with binding user bank
        presenter.bindBankCard(selectedBankId, binding.bankNumberEdit.getText().toString().replaceAll(" ", ""), binding.nameText.getText().toString());
    }


    /**
     * The adv type opens the liveness screen with request code 333, and its result returns through
     * onActivityResult. Other types run startDetect2: start and close show and hide loading, and
     * success calls checkLive2 with the faceID type and no image bytes.
     */
    @Override
    public void onAdvTokenReceived(AdvTokenResonse advTokenResponse) {
        if (LivenessDetector.getInstance().getLivenessType() == LivenessDetector.LivenessType.adv) {
            LivenessDetector.getInstance().startLiveness(self, advTokenResponse, 333);
        } else {
            LivenessDetector.getInstance().startDetect2(activityContext, new LivenessDetector.DetectCallback() {
                @Override
                public void onSuccess() {
                    liveCheckPresenter.checkLive2(LivenessDetector.getInstance().getBizToken(), LivenessDetector.LivenessType.faceID, null, "", LivenessDetector.BizType.BIND_CARD);
                }

                @Override
                public void onError(String errorMessage, boolean flag) {
                    ToastUtils.showShortToast(errorMessage);
                }

                @Override
                public void cancel() {
                }

                @Override
                public void close() {
                    App.hideLoading();
                }

                @Override
                public void start() {
                    App.showLoading(self);
                }
            });
        }
    }

    @Override
    public void showBoundBank(BeanBindingBankItem bankItem) {

        // Focus goes to the container first. fillBankInfo then moves it to the number field only
        // when a bound card exists.
        binding.compatLayout.setFocusable(true);
        binding.compatLayout.setFocusableInTouchMode(true);
        binding.compatLayout.requestFocus();

        // Dismisses any retry popup left by showConfirmDialog now that binding info has arrived.
        DialogHelper.dismissPopup();
        boundBankItem = bankItem;
        fillBankInfo();
        // A nonzero isBorrowing disables both number fields and the bank picker and hides the save
        // button.
        binding.bankNumberEdit.setEnabled(boundBankItem.getIsBorrowing() == 0);
        binding.bankNumberText.setEnabled(boundBankItem.getIsBorrowing() == 0);
        binding.bankNameLayout.setEnabled(boundBankItem.getIsBorrowing() == 0);
        binding.loginText.setVisibility(boundBankItem.getIsBorrowing() == 0 ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.feedbackView.getLayoutParams();
        // The feedback button's bottom margin is 78dp while the save button is visible and 15dp
        // when it is hidden, converted to pixels by dp2px.
        layoutParams.bottomMargin = ClickUtils.dp2px(binding.loginText.getVisibility() == View.VISIBLE ? 78.0F : 15.0F);
        binding.feedbackView.setLayoutParams(layoutParams);
    }

    @Override
    public void onLoginExpired(String errorMessage) {
        App.hideLoading();
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(this);
        builder.setContentText(errorMessage);
        builder.setRightTextRes(R.string.sheet_dialog_ok_iya);
        builder.build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Result of the liveness screen started in onAdvTokenReceived; a successful result
        // forwards the token and image bytes to checkLive2.
        if (requestCode == 333) {

            LivenessDetector.getInstance().handleResult(LivenessDetector.BizType.BIND_CARD, new LivenessDetector.LivenessCallback() {
                @Override
                public void onSuccess(LivenessDetector.BizType bizType, String bizToken, Bitmap bitmap, byte[] imageBytes) {
                    liveCheckPresenter.checkLive2(bizToken, LivenessDetector.LivenessType.adv, imageBytes, "", bizType);
                }

                @Override
                public void onFailure(String errorMessage) {
                    ToastUtils.showShortToast(errorMessage);
                }
            });
        }

        // Result of BankListActivity, launched from the bank name layout with code 222, carrying
        // the picked bank under "bankItem". A NullPointerException, such as one from a null
        // intent, is caught and printed.
        if (requestCode == 222) {
            try {
                BeanBankItem beanBankItem = (BeanBankItem) data.getSerializableExtra("bankItem");
                if (beanBankItem != null) {
                    selectedBankId = beanBankItem.getBankId();
                    bankAdapter.setSelectedBankId(selectedBankId);
                    // The flag turns true only when a binding exists and the picked id is in the
                    // common list; the click that opened the picker had already reset it to false.
                    for (BeanBankItem item : bankAdapter.getData()) {
                        if (boundBankItem != null && item.getBankId().equals(selectedBankId)) {
                            hasMatchingBank = true;
                        }
                    }

                    // A bank found in the list shows the placeholder and the list highlight; any
                    // other bank's name is written into the header in the theme colour.
                    binding.bankNameTextView.setText(hasMatchingBank ? "Pilih bank" : beanBankItem.getBankName());
                    binding.bankNameTextView.setTextColor(ContextCompat.getColor(activityContext, hasMatchingBank ? R.color.text_6_3 : R.color.theme_color));
                    binding.bankNameImage.setImageResource(hasMatchingBank ? R.drawable.icon_enter : R.drawable.icon_enter_t);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that happens before onPresenterReady created the helpers.
        if (bankListPresenter != null) bankListPresenter.detachView();
        if (liveCheckPresenter != null) liveCheckPresenter.detachView();
    }

    @Override
    public void onBankListLoaded(List<BeanBankItem> bankList) {
        // Binding info is requested only here, so it is always fetched after the bank list
        // arrives.
        presenter.getBindInfo();
        // Sorting by bank code applies only when getBindV2() returns 1; otherwise the server order
        // is kept.
        if (ChooseStepStore.getInstance().getChooseStep().getBindV2() == 1) {
            Collections.sort(bankList, bankCodeComparator);
        }

        List<BeanBankItem> commonBanks = new ArrayList<>();
        for (BeanBankItem item : bankList) {
            if (item.getIsCommon() == 1) {
                commonBanks.add(item);
            }
        }

        // Replaces the whole list, so a reload never duplicates entries.
        bankAdapter.clear();
        bankAdapter.addAll(commonBanks);
    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {
        StatisticsUtils.assistActivity(this);
        // Title set with the back button hidden.
        windowHelper.setTitle("Rekening Bank");
        windowHelper.setBackVisible(false);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tipsText.getLayoutParams();
        // Lifts the tips text by one eighth of the screen height; a 2400px screen gives a 300px
        // margin.
        layoutParams.bottomMargin = DeviceUtils.getScreenHeight(activityContext) / 8;
        binding.tipsText.setLayoutParams(layoutParams);

        BankCardFormatter cardFormatter = new BankCardFormatter(binding.bankNumberEdit, 21);
        cardFormatter.setType(BankCardFormatter.CardNumberType.bankCardNumberType);

        binding.recycler.setLayoutManager(new LinearLayoutManager(activityContext));
        bankAdapter = new BankHotAdapter();
        binding.recycler.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener((view, position) -> onBankItemClick(view, position));

        KeyboardListenerView keyboardListenerView = new KeyboardListenerView(self);
        // Tips text shows only while the soft keyboard is open.
        keyboardListenerView.setOnSoftKeyBoardChangeListener(new KeyboardListenerView.SoftKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                binding.tipsText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                binding.tipsText.setVisibility(View.GONE);
            }
        });
        // Starts the chain: bank list, then bind info, then showBoundBank.
        presenter.getBankList();
    }

    @Override
    public void initListeners() {
        binding.bankNameLayout.setOnClickListener(this::onClick);
        binding.loginText.setOnClickListener(this::onClick);
        binding.tipsText.setOnClickListener(this::onClick);
        binding.bankNumberText.setOnClickListener(this::onClick);
        binding.feedbackView.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_bankname:
                // Clears the match flag so the picker result is judged on its own.
                hasMatchingBank = false;
                navigateForResult(BankListActivity.class, 222);
                break;
            case R.id.etBanknoA:
                // The confirmation number is typed in a dialog, and its result is written back
                // through setBankCardText.
                binding.bankNumberEdit.clearFocus();
                new BankCardDialog.Builder(self).setCancelable(false).setContent(binding.bankNumberText.getText().toString()).setTitle("Konfirmasi No. Rekening")
                        .setListener(cardCode -> setBankCardText(cardCode)).build();

                break;
            case R.id.feedbackImg:
                // Builds a sheet with WhatsApp, email and suggestion entries; each label uses
                // formatLabel's HTML colouring.
                OnlineActionSheetDialog actionSheetDialog = new OnlineActionSheetDialog(self).build();
                String contactInfo1 = formatLabel("Whatsapp：", StringUtils.getWhatsapp());
                String contactInfo2 = formatLabel("Email CS：", StringUtils.getEmail());
                OnlineActionSheetDialog.ItemColor itemColor = OnlineActionSheetDialog.ItemColor.Black;
                actionSheetDialog.addItem(contactInfo1, itemColor, index -> openWhatsapp(index));
                actionSheetDialog.addItem(contactInfo2, itemColor, index -> openEmail(index));
                actionSheetDialog.addItemRes(R.string.suggestions, itemColor, index -> openSuggestions(index));
                actionSheetDialog.show();
                break;
            case R.id.tv_login:
                // If validation passes and the bound card or bank changed, user info is fetched
                // first and binding continues in onUserInfoLoaded. Otherwise the card is bound at
                // once. For example, a bound card that keeps its number but switches from bank A
                // to bank B goes through getUserInfo.
                if (validateInput()) {
                    if (hasBankInfoChanged()) {
                        presenter.getUserInfo();
                    } else {
                        presenter.bindBankCard(
                                selectedBankId,
                                binding.bankNumberEdit.getText().toString().replaceAll(" ", ""),
                                binding.nameText.getText().toString()
                        );
                    }
                }
                break;
            case R.id.tips:
                // Opens the tips page in the in-app web view, using the full URL built from the
                // app's tipsUrl.
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("url", StringUtils.getFullUrl(App.getInstance().tipsUrl));
                startActivity(intent);
                break;
        }
    }

    private void showConfirmDialog(String title, String content) {
        // Shows the top popup; its action repeats the bind-info request.
        DialogHelper.showPopupAtTop(this, () -> refreshBankList(), title, content);
    }

    /**
     * Builds HTML font markup: the label in a fixed grey and the value in the theme colour. The
     * colour int from getColor is concatenated as a signed decimal number.
     */
    private String formatLabel(String label, String value) {
        return "<font color=#333333>" + label + "</font><font color=" +
                ContextCompat.getColor(activityContext, R.color.theme_color) +
                ">" + value + "</font>";
    }

    /**
     * True only when a card is already bound and either the stripped number or the bank id
     * differs. With no binding it returns false, so save binds directly.
     */
    private boolean hasBankInfoChanged() {
        return boundBankItem != null &&
                !StringUtils.isEmpty(boundBankItem.getBankCard()) &&
                (!boundBankItem.getBankCard().equals(binding.bankNumberEdit.getText().toString().replaceAll(" ", "")) ||
                        !boundBankItem.getBankId().equals(selectedBankId));
    }

    private void refreshBankList() {
        presenter.getBindInfo();
    }

    private void startVerification() {
        // Verification begins with the camera permission request.
        requestCameraPermission();
    }

    private void openWhatsapp(int index) {
        AppUtils.openWhatsapp(activityContext, StringUtils.getWhatsapp());
    }

    private void openEmail(int index) {
        AppUtils.sendEmail(activityContext, "", "", StringUtils.getEmail());
    }

    private void openSuggestions(int index) {
        navigateTo(FeedBackActivity.class);
    }

    /**
     * Writes the confirmed number that validateInput compares with the entry field.
     */
    private void setBankCardText(String cardCode) {
        binding.bankNumberText.setText(cardCode);
    }

}
