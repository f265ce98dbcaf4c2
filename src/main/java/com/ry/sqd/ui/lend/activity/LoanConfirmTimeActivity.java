/*
 * Runs the screen where a user confirms a loan before applying: it reads a product list and
 * confirmation data from the launching intent, picks the first product after sorting, and lets the
 * user change product in a list and amount on a ruler view. Each amount or product change clears
 * the loaded confirmation and coupon, disables the rent button and, after a short debounce, asks
 * the server again, directly or by loading coupons first when the coupon flag is on. Callbacks
 * from the two presenters fill `confirmBean` and the coupon fields back in and re-enable the
 * button. Applying goes through `submitApplication`, sometimes after a protocol dialog. A finished
 * or closed application removes and posts an `AuthDoneEvent` and ends the screen.
 */
package com.ry.sqd.ui.lend.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ry.sqd.app.App;
import com.ry.sqd.base.BaseBindingActivity;
import com.ry.sqd.dialog.HasSignDialog;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.ry.sqd.ui.lend.bean.PlusLoanBean;
import com.ry.sqd.ui.lend.bean.PlusLoanConfirmBean;
import com.ry.sqd.ui.lend.bean.SignStartBean;
import com.ry.sqd.ui.lend.bean.comparator.ProductBeanDefaultComparator;
import com.ry.sqd.ui.main.WebViewActivity;
import com.ry.sqd.ui.my.bean.CouponListBean;
import com.stanfordtek.pinjamduit.R;

import app.lend.presenter.ChooseCouponPresenter;
import app.lend.presenter.LoanConfirmPresenter;

import app.lend.adapter.ProductAdapter;

import app.binding.NewLendConfirmLoanBinding;

import app.loan.dialog.LoanConfirmDialog;
import app.loan.dialog.PlusLoanConfirmDialog;
import app.loan.dialog.SignClauseDialog;

import app.util.ChooseStepStore;
import app.util.EventReporter;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.NumberFormatter;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UiUtils;

import event.AuthDoneEvent;

import thirdparty.ThirdPartyHelper;

import contract.ChooseCouponView;
import view.LoanConfirmView;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the view for both the confirm presenter and the coupon presenter, and as the
 * pull-to-refresh listener that reloads confirmation data.
 */
public class LoanConfirmTimeActivity
        extends BaseBindingActivity<LoanConfirmPresenter, NewLendConfirmLoanBinding>
        implements LoanConfirmView, ChooseCouponView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the "OTP" extra with a default of 0; any non-zero value sends both the rent button
     * and the detail dialog through the protocol dialog instead of submitting directly.
     */
    private int otpMode;
    /**
     * Coupon presenter, created and attached in `onPresenterReady` and detached in `onDestroy`.
     */
    private ChooseCouponPresenter presenter3;

    private List<HomeIndexResponseBean.ProductBean> productList;
    private ProductAdapter productAdapter;
    private HomeIndexResponseBean.ProductBean selectedProduct;
    private String plusLoanId;
    /**
     * Chosen amount, in the same units as the product limits after dividing them by 100; it is
     * sent as a string in every confirm, coupon and apply request.
     */
    private int loanAmount;
    /**
     * Value of one ruler step: step 15 gives 15 * 100000 = 1,500,000.
     */
    private final int amountStep = 100000;
    private String fromPage;

    private PlusLoanConfirmBean.ConfirmBean confirmBean;
    private CouponListBean.CouponBean couponBean;

    /**
     * Fixed loan type passed to every confirm and apply request and to the agreement URL.
     */
    private int loanType = 2;
    private int couponCount;
    /**
     * Empty means no coupon is applied; it is sent as-is to `applyLoan`.
     */
    private String couponId = "";

    /**
     * The handler and runnable together debounce server requests after amount or product changes.
     */
    private Handler handler = new Handler();
    private Runnable submitTask;

    /**
     * Both presenters must be attached before `setupViews` triggers any request through
     * `initContent`.
     */
    @Override
    public void onPresenterReady() {
        presenter.attachView(this);
        presenter3 = new ChooseCouponPresenter();
        presenter3.attachView(this);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        windowHelper.setTitle(R.string.my_app_name);
        windowHelper.setBackVisible(true);
        initContent();
    }

    @Override
    public void initListeners() {
        binding.rentButton.setOnClickListener(this::onClick);
        binding.mainContent.toDownTv.setOnClickListener(this::onClick);
        binding.mainContent.newDetailLayout.setOnClickListener(this::onClick);
        binding.mainContent.couponLayout.setOnClickListener(this::onClick);
        binding.mainContent.toNewUpTv.setOnClickListener(this::onClick);
    }

    @Override
    public NewLendConfirmLoanBinding inflateBinding(LayoutInflater inflater) {
        return NewLendConfirmLoanBinding.inflate(inflater);
    }

    /**
     * Resume passes 0 and pause passes the current time, so each visible period is reported as a
     * pair of calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventReporter.reportStayTime(0L, plusLoanId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventReporter.reportStayTime(System.currentTimeMillis(), plusLoanId);
    }

    /**
     * Chooses which agreement text to show, then sets the checkbox from it: the box starts checked
     * for the plain agreement text and unchecked when the sign text is shown. The listener is
     * attached first so this initial `setChecked` also updates the rent button.
     */
    private void setupAgreement() {
        binding.ckAgreement.setOnCheckedChangeListener(this::onAgreeChanged);
        if (otpMode != 0) {
            setupAgreementLink();
            binding.ckAgreement.setChecked(!binding.agreementText.getText().toString().equals(getString(R.string.i_have_read_and_agree_new)));
        } else {
            // With `otpMode` at 0, the `signV2` flag decides between the plain link and the
            // two-link sign text.
            if (ChooseStepStore.getInstance().getChooseStep().getSignV2() == 1) {
                setupAgreementLink();
            } else {
                setupSignAgreementLink();
            }
            binding.ckAgreement.setChecked(!binding.agreementText.getText().toString().equals(getString(R.string.i_have_read_and_agree_new)));
        }
    }

    /**
     * Builds the agreement text with two clickable ranges: one opens the protocol page, the other
     * opens a signature dialog whose bitmap is uploaded by the presenter.
     */
    private void setupSignAgreementLink() {
        String str = getString(R.string.i_have_read_and_agree_new);
        SpannableString spannableString = new SpannableString(str);
        // Range bounds come from marker substrings in the resource string; if a marker is missing,
        // `indexOf` gives -1 and `setSpan` throws, so the translated text must keep them.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // `confirmBean` can be null between an amount change and the next confirm
                // response; the catch turns that tap into a logged no-op.
                try {
                    Intent intent = new Intent(LoanConfirmTimeActivity.this.activityContext, WebViewActivity.class);
                    intent.putExtra("url", confirmBean.getProtocolUrl());
                    intent.putExtra("event", "loan_con_loanterm");
                    intent.putExtra("eventFrom", "homepage");
                    intent.putExtra("eventPlusLoanId", LoanConfirmTimeActivity.this.plusLoanId);
                    LoanConfirmTimeActivity.this.startActivity(intent);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoanConfirmTimeActivity.this.activityContext, R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, str.indexOf("(P"), str.indexOf("n)") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second range covers the marker pair "(k" to "t)" inclusive, hence the +2.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HasSignDialog hasSignDialog = new HasSignDialog(activityContext);
                hasSignDialog.setToken(App.getInstance().getToken());
                hasSignDialog.setOnSignListener(this::handleBitmap);
                hasSignDialog.show();
            }

            private void handleBitmap(Bitmap bitmap) {
                presenter.uploadSignImage(activityContext, bitmap);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoanConfirmTimeActivity.this.activityContext, R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, str.indexOf("(k"), str.indexOf("t)") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // `LinkMovementMethod` is needed for clicks on the spans to reach their `onClick`
        // handlers.
        binding.agreementText.setText(spannableString);
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Single-link variant: the span runs from the first "(" through the first ")".
     */
    private void setupAgreementLink() {
        String str = getString(R.string.i_have_read_and_agree);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Intent intent = new Intent(LoanConfirmTimeActivity.this.activityContext, WebViewActivity.class);
                    // Appends the current amount, product loan days and loan type as query
                    // parameters so the page reflects the current selection; a null
                    // `selectedProduct` or `confirmBean` falls into the catch below.
                    intent.putExtra("url", confirmBean.getProtocolUrl() + "?loanMoney=" + loanAmount + "&period=" + selectedProduct.getLoanDay() + "&loanType=" + loanType + "&insurance=0");
                    intent.putExtra("event", "loan_con_loanterm");
                    intent.putExtra("eventFrom", "homepage");
                    intent.putExtra("eventPlusLoanId", LoanConfirmTimeActivity.this.plusLoanId);
                    LoanConfirmTimeActivity.this.startActivity(intent);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoanConfirmTimeActivity.this.activityContext, R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, str.indexOf("("), str.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementText.setText(spannableString);
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Redraws the amount, coupon label and totals from `loanAmount`, `selectedProduct` and
     * `couponBean`.
     */
    private void refreshAmountDisplay() {
        // Fee is rate times amount: a rate of 0.1 on 1,000,000 gives 100,000.
        BigDecimal poundage = new BigDecimal(selectedProduct.getRate()).multiply(BigDecimal.valueOf(this.loanAmount));
        binding.mainContent.handLayoutTv.setText("Rp " + NumberFormatter.formatAmount(loanAmount));
        binding.mainContent.couponTv.setText(couponBean == null ? (couponCount + " Kupon tersedia") : ("Gunakan Kupon Rp " + NumberFormatter.formatAmount(couponBean.getCouponAmount())));
        binding.mainContent.oldPayAmountTv.setVisibility(couponBean != null ? View.VISIBLE : View.GONE);
        if (couponBean != null) {
            // With a coupon, the struck-through old total is amount plus fee and the shown total
            // also subtracts the coupon: 1,000,000 + 100,000 - 50,000 = 1,050,000. `intValue`
            // drops any fraction.
            binding.mainContent.oldPayAmountTv.setText("Rp " + NumberFormatter.formatAmount(BigDecimal.valueOf(loanAmount).add(poundage).intValue()));
            binding.mainContent.payAmountTv.setText("Rp " + NumberFormatter.formatAmount(BigDecimal.valueOf(loanAmount).add(poundage).subtract(BigDecimal.valueOf(couponBean.getCouponAmount())).intValue()));
        } else {
            binding.mainContent.payAmountTv.setText("Rp " + NumberFormatter.formatAmount(BigDecimal.valueOf(loanAmount).add(poundage).intValue()));
            // Without a coupon bean, any coupon id left over is cleared so it is not sent with the
            // application.
            couponId = "";
        }
        refreshCouponHint();
    }

    /**
     * Reads intent extras and sets up the views. It fails if "plusLoanInfo" or "data" is missing,
     * because their results are dereferenced without checks.
     */
    private void initContent() {
        plusLoanId = getIntent().getStringExtra("plusId");
        otpMode = getIntent().getIntExtra("OTP", 0);
        HomeIndexResponseBean.ItemBean.PlusLoanInfoBean loanInfo = JsonUtils.fromJson(getIntent().getStringExtra("plusLoanInfo"), HomeIndexResponseBean.ItemBean.PlusLoanInfoBean.class);
        productList = loanInfo.getProductList();

        // After sorting, index 0 becomes the initial selection, so the comparator decides the
        // default product; an empty list makes `get(0)` throw.
        Collections.sort(productList, new ProductBeanDefaultComparator());

        selectedProduct = productList.get(0);
        confirmBean = (PlusLoanConfirmBean.ConfirmBean) getIntent().getSerializableExtra("data");
        binding.refreshLayout.setOnRefreshListener(this);

        binding.mainContent.productRecycler.setVisibility(productList.size() < 2 ? View.GONE : View.VISIBLE);
        binding.mainContent.productRecycler.setLayoutManager(new LinearLayoutManager(activityContext));
        productAdapter = new ProductAdapter();
        binding.mainContent.productRecycler.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this::onProductSelected);

        // If several products have `isDefault` 1, the last one's reason wins.
        HomeIndexResponseBean.ProductBean.RecommendReason defaultReason = null;
        for (HomeIndexResponseBean.ProductBean bean : productList) {
            if (bean.getIsDefault() == 1) {
                defaultReason = bean.getRecommendReason();
            }
        }

        productAdapter.clearItems();
        productAdapter.addItems(productList);

        productAdapter.setRecommendReason(defaultReason);

        // The agreement setup runs after `confirmBean` is read from the intent, so the checkbox
        // listener sees it as non-null on its first call.
        setupAgreement();
        binding.mainContent.contentLayout.setPadding(0, 0, 0, UiUtils.dpToPx(25.0F));
        submitTask = this::submitLoanRequest;

        binding.mainContent.rulerView.setSpace(UiUtils.dpToPxWithContext(activityContext, 10.0F));
        binding.mainContent.rulerView.setRuleListener(this::onAmountChanged);
        binding.mainContent.couponLayout.setVisibility(App.getInstance().getCouponFlag() == 1 ? View.VISIBLE : View.GONE);
        binding.mainContent.oldPayAmountTv.setVisibility(App.getInstance().getCouponFlag() == 1 && couponBean != null ? View.VISIBLE : View.GONE);

        // Bank text is taken from the intent's `confirmBean` here, before `refreshProductInfo`
        // sets that field to null.
        binding.mainContent.bankTv.setCompoundDrawables(null, null, null, null);
        binding.mainContent.bankTv.setText(confirmBean.getBank_name() + "\n" + confirmBean.getCard_no());
        binding.mainContent.oldPayAmountTv.setPaintFlags(binding.mainContent.oldPayAmountTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Clears `confirmBean` and disables the button; the debounced task then fetches fresh
        // confirmation data.
        refreshProductInfo();
        // Resets the stored signature path so a path from an earlier session is not submitted with
        // this order.
        SpUtils.putString("sign_path", "");
    }

    /**
     * A logged-in user always gets an enabled button; otherwise the box must be checked and
     * confirmation data loaded.
     */
    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        if (!StringUtils.isEmpty(App.getInstance().getToken()))
            binding.rentButton.setEnabled(true);
        else
            binding.rentButton.setEnabled(isChecked && confirmBean != null);
    }

    /**
     * Position indexes the adapter's items, which are the sorted `productList`.
     */
    private void onProductSelected(View view, int position) {
        selectedProduct = productAdapter.getItems().get(position);
        refreshProductInfo();
    }

    /**
     * Entry point of the debounced task. With the coupon flag on, coupons load first and
     * `showCoupons` then requests confirmation data, so both paths end in `loadConfirmInfo`.
     */
    private void submitLoanRequest() {
        try {
            if (App.getInstance().getCouponFlag() != 1) {
                presenter.loadConfirmInfo(plusLoanId, String.valueOf(selectedProduct.getId()), String.valueOf(selectedProduct.getLoanDay()), String.valueOf(loanType), String.valueOf(loanAmount), "", false);
            } else {
                presenter3.loadCoupons(String.valueOf(loanAmount));
            }
        } finally {
            // Runs in `finally`, so the amount change is reported even when a request call throws.
            EventReporter.reportAmountChange(selectedProduct != null ? String.valueOf(selectedProduct.getId()) : "", String.valueOf(loanAmount), plusLoanId);
        }
    }

    /**
     * Ruler callback. Only a real change of amount clears the coupon and confirmation, disables
     * the button and re-arms the 1 s debounce, so a fast drag sends one request after it settles.
     */
    private void onAmountChanged(int oldStep, int newStep) {
        int amount = newStep * amountStep;
        if (amount != loanAmount) {
            loanAmount = amount;
            binding.mainContent.moneyTv.setText(NumberFormatter.formatAmount(amount));
            couponBean = null;
            confirmBean = null;
            refreshAmountDisplay();
            binding.rentButton.setEnabled(false);
            // Removing first keeps at most one pending submit in the queue.
            handler.removeCallbacks(submitTask);
            handler.postDelayed(submitTask, 1000);
        }
    }

    /**
     * Sets coupon label colour and text from `couponCount`; with no usable coupons it also hides
     * the old total.
     */
    private void refreshCouponHint() {
        if (couponCount > 0) {
            binding.mainContent.couponTv.setTextColor(ContextCompat.getColor(activityContext, R.color.theme_color));
            if (couponBean == null)
                binding.mainContent.couponTv.setText(couponCount + " Kupon tersedia");
        } else {
            binding.mainContent.couponTv.setTextColor(ContextCompat.getColor(activityContext, R.color.text_6_c));
            binding.mainContent.couponTv.setText("Tidak ada kupon tersedia");
            binding.mainContent.oldPayAmountTv.setVisibility(View.GONE);
        }
    }

    /**
     * Applies `selectedProduct` to the views and ruler. The server data no longer matches, so
     * confirmation is cleared and the button stays off until `onConfirmInfoLoaded`.
     */
    private void refreshProductInfo() {
        confirmBean = null;
        binding.rentButton.setEnabled(false);
        productAdapter.setSelectedId(selectedProduct.getId());

        // Single-installment products show the bank layout at once and hide the expand control.
        binding.mainContent.toDownTv.setVisibility(selectedProduct.getInstallments() == 1 ? View.GONE : View.VISIBLE);
        binding.mainContent.bankLayout.setVisibility(selectedProduct.getInstallments() == 1 ? View.VISIBLE : View.GONE);
        binding.mainContent.toNewUpTv.setVisibility(View.GONE);

        binding.mainContent.loanDayTv.setText(selectedProduct.getLoanDay() + " hari");
        // Limits are divided by 100 for display, as for `loanAmount`.
        binding.mainContent.minMoneyTv.setText(NumberFormatter.formatLongAmount(selectedProduct.getMinAmount() / 100L));
        binding.mainContent.maxMoneyTv.setText(NumberFormatter.formatLongAmount(selectedProduct.getMaxAmount() / 100L));
        // Already at the maximum amount: no slider change will fire, so load directly
        if ((int) (selectedProduct.getMaxAmount() / 100L) == loanAmount) {
            handler.removeCallbacks(submitTask);
            handler.postDelayed(submitTask, 800);
        }

        // All values are limits divided by the product pace, which must be non-zero. For example,
        // min 100,000,000, max 500,000,000 and pace 10,000,000 give 10, 250, 50 and 50.
        binding.mainContent.rulerView.setRange((int) (selectedProduct.getMinAmount() / selectedProduct.getPace()),
                (int) (selectedProduct.getMaxAmount() * 5L / selectedProduct.getPace()),
                (int) (selectedProduct.getMaxAmount() / selectedProduct.getPace()),
                Math.max((int) (selectedProduct.getMaxAmount() / selectedProduct.getPace()), (int) (selectedProduct.getMinAmount() / selectedProduct.getPace())));

        refreshAmountDisplay();
        EventReporter.reportProductShow(String.valueOf(selectedProduct.getId()), String.valueOf(selectedProduct.getMaxAmount() / 100L), plusLoanId);
    }

    /**
     * Single click handler for the views wired in `initListeners`.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Drops the click when `isFastClick` reports a repeated tap.
        if (UiUtils.isFastClick()) return;

        switch (view.getId()) {
            // Collapses the detail section: shows the expand control again and hides the bank
            // layout.
            case R.id.toNewUp:
                binding.mainContent.toDownTv.setVisibility(View.VISIBLE);
                binding.mainContent.bankLayout.setVisibility(View.GONE);
                binding.mainContent.toNewUpTv.setVisibility(View.GONE);
                break;
            case R.id.toDown:
                binding.mainContent.toDownTv.setVisibility(View.GONE);
                binding.mainContent.bankLayout.setVisibility(View.VISIBLE);
                binding.mainContent.toNewUpTv.setVisibility(View.VISIBLE);
                EventReporter.reportExpandDetail(plusLoanId);
                break;
            // The detail dialog opens only once confirmation data for the current amount and
            // product has loaded.
            case R.id.lNewDetailLay:
                if (confirmBean != null) {
                    EventReporter.reportDetailClick(plusLoanId);
                    PlusLoanConfirmDialog plusLoanDialog = new PlusLoanConfirmDialog();
                    plusLoanDialog.setConfirmBean(confirmBean);
                    plusLoanDialog.setSignMode(otpMode);
                    // The prepay amount is passed only when both a coupon id and a coupon bean are
                    // set.
                    if (!StringUtils.isEmpty(couponId) && couponBean != null)
                        plusLoanDialog.setPrepayAmount(couponBean.getCouponAmount());
                    plusLoanDialog.setPlusLoanId(plusLoanId);

                    plusLoanDialog.setListener(new PlusLoanConfirmDialog.PlusLoanListener() {
                        @Override
                        public void onPolicyClick() {
                            HasSignDialog hasSignDialog = new HasSignDialog(activityContext);
                            hasSignDialog.setToken(App.getInstance().getToken());
                            hasSignDialog.setOnSignListener(this::handleBitmap);
                            hasSignDialog.show();
                        }

                        private void handleBitmap(Bitmap bitmap) {
                            presenter.uploadSignImage(activityContext, bitmap);
                        }

                        @Override
                        public void onConfirm(boolean isSelect) {
                            fromPage = "repay_popwindow";
                            // `isSelect` true means agreement is still needed. Consent is asked
                            // first, and accepting marks the dialog agreed before taking the same
                            // route as the rent button.
                            if (isSelect) {
                                new MessageDialogFragment.Builder(self)
                                        .setContentRes(R.string.agree_sign)
                                        .setLeftTextRes(R.string.not_allowed)
                                        .setRightText("Setuju dan Pinjam")
                                        .setRightListener(new MessageDialogFragment.OnRightClickListener() {
                                            @Override
                                            public void onRightClick() {
                                                plusLoanDialog.setAgreed(true);
                                                if (otpMode != 0) {
                                                    showProtocolDialog();
                                                } else {
                                                    if (ChooseStepStore.getInstance().getChooseStep().getSignV2() == 1) {
                                                        showProtocolDialog();
                                                    } else {
                                                        submitApplication();
                                                    }
                                                }
                                            }
                                        }).build();
                            } else {
                                // Route choice: a non-zero `otpMode` or `signV2` equal to 1 goes
                                // through the protocol dialog, and anything else submits directly.
                                if (otpMode != 0) {
                                    showProtocolDialog();
                                } else {
                                    if (ChooseStepStore.getInstance().getChooseStep().getSignV2() == 1) {
                                        showProtocolDialog();
                                    } else {
                                        submitApplication();
                                    }
                                }
                            }
                        }
                    });
                    plusLoanDialog.show(this.getSupportFragmentManager(), LoanConfirmDialog.TAG);
                }
                break;
            case R.id.tv_rent_btn:
                // If the box is unchecked, asks for consent; accepting checks the box and hands
                // the rent button to `performClick`.
                if (!binding.ckAgreement.isChecked()) {
                    new MessageDialogFragment.Builder(self)
                            .setContentRes(R.string.agree_sign)
                            .setLeftTextRes(R.string.not_allowed)
                            .setRightText("Setuju dan Pinjam")
                            .setRightListener(new MessageDialogFragment.OnRightClickListener() {
                                @Override
                                public void onRightClick() {
                                    binding.ckAgreement.setChecked(true);
                                    performClick(binding.rentButton);
                                }
                            }).build();
                    return;
                }
                // Recorded as the source of the apply event, as opposed to "repay_popwindow" from
                // the detail dialog.
                fromPage = "homepage";

                if (otpMode != 0) {
                    showProtocolDialog();
                } else {
                    if (ChooseStepStore.getInstance().getChooseStep().getSignV2() == 1) {
                        showProtocolDialog();
                    } else {
                        submitApplication();
                    }
                }
                break;
            // Opens the coupon chooser with the current coupon id and amount; the result comes
            // back in `onActivityResult` with request code 3.
            case R.id.lcouponLay:
                Bundle bundle = new Bundle();
                bundle.putString("couponUniqueId", couponId);
                bundle.putString("loanMoney", String.valueOf(loanAmount));
                navigateForResult(ChooseCouponActivity.class, bundle, 3);
                break;
        }
    }

    /**
     * Shows the protocol dialog. Only its agree action submits, and closing it does nothing.
     */
    private void showProtocolDialog() {
        SignClauseDialog signClauseDialog = new SignClauseDialog();

        // Without loaded confirmation the dialog gets no URL.
        if (confirmBean != null) signClauseDialog.setUrl(confirmBean.getProtocolUrl());

        signClauseDialog.setOnWebClickListener(new SignClauseDialog.OnAgreeListener() {
            @Override
            public void onAgree() {
                submitApplication();
            }

            @Override
            public void close() {}
        });
        signClauseDialog.show(getSupportFragmentManager(), SignClauseDialog.TAG);
    }


    /**
     * Sends the application with the current product, amount, loan type and coupon id. The apply
     * event is reported in `finally`, so it is sent even if the call throws.
     */
    private void submitApplication() {
        try {
            presenter.applyLoan(plusLoanId, String.valueOf(selectedProduct.getId()), String.valueOf(selectedProduct.getLoanDay()), String.valueOf(loanType), String.valueOf(loanAmount), "1", couponId);
        } finally {
            EventReporter.reportApply(fromPage, plusLoanId);
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, which `onRefresh` starts.
     */
    @Override
    public void hideLoading() {
        App.hideLoading();
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String code, String msg) {
        ToastUtils.showShortToast(code);
    }

    /**
     * Shows the message in the app loading overlay, and skips this when one is already on screen
     * so overlays do not stack.
     */
    @Override
    public void showToast(String message) {
        if (!App.isLoadingShowing()) {
            App.showLoading(self, message);
        }
    }

    /**
     * After a successful apply, a logged-in user's stored signature path is submitted with the new
     * order id; a missing item in the response is caught as `NullPointerException`.
     */
    @Override
    public void onLoanApplied(PlusLoanBean bean) {
        ThirdPartyHelper.logFirebaseEvent(activityContext, "fire_add_applyloan");
        EventReporter.reportStayTime(System.currentTimeMillis(), plusLoanId);
        try {
            if (this.isLoggedIn()) {
                presenter.submitSign(bean.getItem().getOrder_id(), SpUtils.getString("sign_path"));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores fresh confirmation data; a pull-to-refresh load also restarts the stay-time report.
     */
    @Override
    public void onConfirmInfoLoaded(PlusLoanConfirmBean.ConfirmBean bean, boolean isRefresh) {
        confirmBean = bean;
        if (isRefresh) {
            EventReporter.reportStayTime(0L, plusLoanId);
        }
        // Same rule as `onAgreeChanged`, since confirmation is now known to be loaded.
        if (!StringUtils.isEmpty(App.getInstance().getToken()))
            binding.rentButton.setEnabled(true);
        else
            binding.rentButton.setEnabled(binding.ckAgreement.isChecked());
    }

    /**
     * Closed outcome: shows the message, then ends the screen the same way as `onApplyDone`.
     */
    @Override
    public void onApplyClosed(String msg) {
        // The sticky event is removed before posting, so later subscribers do not receive a stale
        // one.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(AuthDoneEvent.class);
        org.greenrobot.eventbus.EventBus.getDefault().post(new AuthDoneEvent(2));

        ToastUtils.showShortToast(msg);
        App.hideLoading();
        finish();
    }

    /**
     * A non-empty token counts as logged in.
     */
    private boolean isLoggedIn() {
        return !StringUtils.isEmpty(App.getInstance().getToken());
    }

    /**
     * On success, notifies subscribers with an `AuthDoneEvent` of 2, hides loading and finishes.
     */
    @Override
    public void onApplyDone() {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(AuthDoneEvent.class);
        org.greenrobot.eventbus.EventBus.getDefault().post(new AuthDoneEvent(2));

        App.hideLoading();
        finish();
    }

    /**
     * Pull-to-refresh reloads confirmation data with `isRefresh` true.
     */
    @Override
    public void onRefresh() {
        presenter.loadConfirmInfo(plusLoanId, String.valueOf(selectedProduct.getId()), String.valueOf(selectedProduct.getLoanDay()), String.valueOf(loanType), String.valueOf(loanAmount), "", true);
    }

    /**
     * Coupon response handler in the coupon-flag path of `submitLoanRequest`. Confirmation is
     * requested first, then usable coupons are counted.
     */
    @Override
    public void showCoupons(CouponListBean couponResponse) {
        presenter.loadConfirmInfo(plusLoanId, String.valueOf(selectedProduct.getId()), String.valueOf(selectedProduct.getLoanDay()), String.valueOf(loanType), String.valueOf(loanAmount), "", false);
        couponCount = 0;
        if (couponResponse.getList() != null && !couponResponse.getList().isEmpty()) {
            for (CouponListBean.CouponBean bean : couponResponse.getList()) {
                if (bean.isFit()) couponCount++;
            }
            // Only the first coupon is auto-applied, and only if it fits: [fit, unfit, fit] gives
            // count 2 with the first one applied, while [unfit, fit] gives count 1 with none
            // applied.
            if (couponResponse.getList().get(0).isFit()) {
                couponBean = couponResponse.getList().get(0);
                couponId = couponBean.getCouponUniqueId();
                refreshAmountDisplay();
                return;
            }
        }
        // No coupon was applied, so only the hint is refreshed and the coupon id is cleared.
        refreshCouponHint();
        couponId = "";
    }

    @Override
    public void onApplyFailed(String message) {
        ToastUtils.showShortToast(message);
        App.hideLoading();
    }


    /**
     * Code 3 is the coupon chooser; `data` is assumed present on `RESULT_OK`.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                couponId = data.getStringExtra("couponUniqueId");
                String sCouponBean = data.getStringExtra("couponBean");
                // An empty "couponBean" string means no coupon was chosen, which also clears
                // `couponId` in `refreshAmountDisplay`.
                couponBean = StringUtils.isEmpty(sCouponBean) ? null : JsonUtils.fromJson(sCouponBean, CouponListBean.CouponBean.class);
                refreshAmountDisplay();
            }
        }
    }

    /**
     * After the signature is submitted, the stored path and camera cache are cleared so neither is
     * reused for a later order.
     */
    @Override
    public void onSignSubmitted() {
        SpUtils.putString("sign_path", "");
        ImageUtils.clearCameraCache(activityContext);
    }

    /**
     * Forwards the request id and source to the presenter to confirm the signature.
     */
    @Override
    public void onSignStarted(String requestId, SignStartBean bean, String from) {
        presenter.confirmSign(requestId, from);
    }

    /**
     * Only the coupon presenter created in `onPresenterReady` is detached here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter3 != null) {
            presenter3.detachView();
        }
    }
}
