/*
 * Bottom-sheet DialogFragment that shows a loan's repayment total, fee and installment schedule,
 * and asks the user to accept an agreement before confirming. Callers must call setConfirmBean,
 * setPrepayAmount, setPrepayMode and setListener before the view is created, because onViewCreated
 * reads them once to fill the views. If confirmBean is missing, that fill throws and the dialog
 * dismisses itself. The agreement text gets clickable spans that open a web page or call back
 * through LoanConfirmListener, and the checkbox gates the confirm button. onStart then sizes the
 * window to full width and two thirds of the screen height, anchored at the bottom.
 */
package app.loan.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.ui.lend.bean.ConfirmLoanBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.PrepayDetailDialogBinding;
import app.binding.TripleTextBinding;

import ui.adapter.HeaderFooterAdapter;

import app.util.NumberFormatter;
import app.util.ToastUtils;

import java.math.BigDecimal;

public class LoanConfirmDialog2 extends DialogFragment {
    private PrepayDetailDialogBinding binding;
    private ConfirmLoanBean confirmBean;
    /**
     * Amount subtracted from the repayment total. Zero means no deduction and hides the
     * struck-through original total.
     */
    private int prepayAmount;
    /**
     * Chooses which agreement string and how many links initAgreement builds. It is read only
     * there, so it must be set before the view is created.
     */
    private boolean prepayMode;
    private LoanInstallmentAdapter adapter;

    /**
     * Every call site checks for null, so without a listener the policy link does nothing and
     * confirm only dismisses.
     */
    private LoanConfirmListener listener;

    /**
     * onPolicyClick comes from the second link in prepay mode only; onConfirm fires only when the
     * confirm button is pressed with the agreement box checked.
     */
    public interface LoanConfirmListener {
        void onPolicyClick();

        void onConfirm();
    }

    /**
     * The checkbox listener is registered before the final setChecked(true), so that call, when it
     * changes the state, also enables the confirm button through onAgreeChecked.
     */
    private void initAgreement() {
        binding.ckAgreement.setOnCheckedChangeListener(this::onAgreeChecked);

        if (prepayMode) {
            final String AGREEMENT = getString(R.string.i_have_read_and_agree_new);
            SpannableString spannableString = new SpannableString(AGREEMENT);

            // Span ranges are found by searching the resource text for marker substrings, so the
            // string must contain them; a missing marker makes indexOf return -1 and setSpan
            // throw.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (confirmBean != null) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", confirmBean.getProtocol_url() + "&insurance=0");
                        startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    ds.setUnderlineText(false);
                }
            }, AGREEMENT.indexOf("(P"), AGREEMENT.indexOf("n)") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onPolicyClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    ds.setUnderlineText(false);
                }
            }, AGREEMENT.indexOf("(k"), AGREEMENT.indexOf("t)") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.lAgreementTv.setText(spannableString);
            // LinkMovementMethod is needed for taps to reach ClickableSpan.onClick; without it the
            // links are coloured but inert.
            binding.lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            final String AGREEMENT = getString(R.string.i_have_read_and_agree);
            SpannableString spannableString = new SpannableString(AGREEMENT);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (confirmBean != null) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", confirmBean.getProtocol_url() + "&insurance=0");
                        startActivity(intent);
                    }
                    // Unlike the prepay-mode link, this one always closes the dialog, even when
                    // confirmBean is null and no page opens.
                    LoanConfirmDialog2.this.dismiss();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    ds.setUnderlineText(false);
                }
            }, AGREEMENT.indexOf("("), AGREEMENT.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.lAgreementTv.setText(spannableString);
            binding.lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        binding.ckAgreement.setChecked(true);
    }

    private void setupDialogWindow() {
        // Dereferences getDialog() and its window directly; onStart calls this only after checking
        // that the dialog exists.
        getDialog().setCancelable(true);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer division happens first: a 1920-pixel display gives 1920 / 3 * 2 = 1280, and 1000
        // gives 333 * 2 = 666.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels / 3 * 2);
    }

    private void onConfirmClick(View v) {
        // With the box unchecked, a toast asks for agreement, no callback fires and the dialog
        // stays open.
        if (!binding.ckAgreement.isChecked()) {
            ToastUtils.showShortToastRes(R.string.loan_agree);
            return;
        }
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            setupDialogWindow();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every fill below dereferences confirmBean or binding. A NullPointerException here, such
        // as when setConfirmBean was never called, is logged and closes the dialog.
        try {
            binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

            adapter = new LoanInstallmentAdapter();
            binding.recycler.setAdapter(adapter);

            initAgreement();

            // With a prepay amount, the shown total is repay money minus prepayAmount, truncated
            // to int: 1500000 - 200000 = 1300000. With zero, the raw repay money is formatted.
            binding.allMoneyTv.setText(prepayAmount != 0 ? NumberFormatter.formatNumber(new BigDecimal(confirmBean.getRepay_money()).subtract(new BigDecimal(prepayAmount)).intValue()) : NumberFormatter.formatAmount(confirmBean.getRepay_money()));
            binding.allOldMoneyTv.setVisibility(prepayAmount != 0 ? View.VISIBLE : View.GONE);
            // The original total always gets strike-through and text, but it is visible only when
            // a prepay amount reduced the shown total.
            binding.allOldMoneyTv.setPaintFlags(binding.allOldMoneyTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.allOldMoneyTv.setText(NumberFormatter.formatAmount(confirmBean.getRepay_money()));

            binding.feeTv.setText("Rp " + NumberFormatter.formatAmount(confirmBean.getCounter_fee()));
            adapter.clearItems();
            // One row per entry of the bean's installment list, bound by LoanInstallmentAdapter.
            adapter.addItems(confirmBean.getInstallments());

            binding.close.setFocusable(true);
            binding.close.setFocusableInTouchMode(true);
            binding.close.requestFocus();
            binding.close.setOnClickListener(this::onCloseClick);
            binding.tvRentBtn.setOnClickListener(this::onConfirmClick);
        } catch (NullPointerException e) {
            e.printStackTrace();
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog the fragment is marked non-cancelable; when a dialog exists,
        // setupDialogWindow later makes it cancelable.
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Every later callback uses this binding, so none of them may run before onCreateView.
        binding = PrepayDetailDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        // The confirm button is enabled exactly while the agreement box is checked.
        binding.tvRentBtn.setEnabled(isChecked);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void setConfirmBean(ConfirmLoanBean confirmBean) {
        this.confirmBean = confirmBean;
    }

    public void setPrepayAmount(int prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    /**
     * Binds each installment into a three-text row: the due day first, the labelled period number
     * second and the Rp-prefixed amount third.
     */
    class LoanInstallmentAdapter extends HeaderFooterAdapter<TripleTextBinding, ConfirmLoanBean.InstallmentBean> {
        @Override
        public void onBindItem(TripleTextBinding binding, int position) {
            final ConfirmLoanBean.InstallmentBean item = this.items.get(position);
            binding.secondText.setText("Periode - " + item.getInstallment());
            binding.firstText.setText(item.getRepayDay());
            binding.thirdText.setText("Rp " + NumberFormatter.formatAmount(item.getRepayAmount()));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_prepay;
        }
    }

    public void setListener(LoanConfirmListener listener) {
        this.listener = listener;
    }

    public void setPrepayMode(boolean prepayMode) {
        this.prepayMode = prepayMode;
    }
}
