/*
 * Bottom dialog that shows a plus loan's repayment total, loan interest and installment schedule,
 * and collects agreement before confirming. Its setters must run before the view is created,
 * because onViewCreated and initAgreement read confirmBean, prepayAmount, signMode and plusLoanId
 * once; only setAgreed acts on the live checkbox afterwards. Three things decide which agreement
 * text appears, whether the box starts checked and how the confirm button behaves: signMode,
 * whether App holds a non-empty token, and the signV2 flag from ChooseStepStore. Results leave
 * through PlusLoanListener. onConfirm receives false when the box was checked, and true when an
 * unchecked box was accepted because a token exists.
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

import com.ry.sqd.app.App;
import com.ry.sqd.ui.lend.bean.PlusLoanConfirmBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.PrepayDetailDialogBinding;
import app.binding.TripleTextBinding;

import ui.adapter.HeaderFooterAdapter;

import app.util.NumberFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ChooseStepStore;

import java.math.BigDecimal;

public class PlusLoanConfirmDialog extends DialogFragment {
    private PrepayDetailDialogBinding binding;
    private PlusLoanConfirmBean.ConfirmBean confirmBean;
    private int prepayAmount;
    /**
     * Zero lets the token and signV2 choose the agreement text; any other value forces the
     * single-link text.
     */
    private int  signMode = 0;
    private PlusLoanInstallmentAdapter adapter;

    private PlusLoanListener listener;


    /**
     * Used only as the eventPlusLoanId extra on the web page opened from an agreement link.
     */
    private String plusLoanId;


    /**
     * onConfirm may fire while the dialog stays open (the true case), so the caller decides what
     * follows.
     */
    public interface PlusLoanListener {
        void onPolicyClick();

        void onConfirm(boolean isFeeShow);
    }

    /**
     * Three cases show the single-link text and leave the box checked: signMode nonzero, an empty
     * token, or a token with signV2 equal to 1. A token with any other signV2 shows the two-link
     * text and leaves the box unchecked.
     */
    private void initAgreement() {
        binding.ckAgreement.setOnCheckedChangeListener(this::onAgreeChecked);

        if (signMode != 0) {
            showAgreementText();
            // The checked state comes from comparing the displayed plain text with the two-link
            // string: equal means unchecked, anything else means checked.
            binding.ckAgreement.setChecked(!binding.lAgreementTv.getText().toString().equals(getString(R.string.i_have_read_and_agree_new)));
            return;
        }

        if (!StringUtils.isEmpty(App.getInstance().getToken())) {

            // Reached only with a token. getChooseStep() is dereferenced directly, so the store
            // must already hold a choose step.
            if (ChooseStepStore.getInstance().getChooseStep().getSignV2() == 1) {
                showAgreementText();
            } else {
                showNewAgreementText();
            }
        } else {

            showAgreementText();
        }

        binding.ckAgreement.setChecked(!binding.lAgreementTv.getText().toString().equals(getString(R.string.i_have_read_and_agree_new)));
    }

    /**
     * Builds two spans from marker substrings found by indexOf, so the markers must be in the
     * resource text or setSpan throws. The first opens the protocol page with event extras; the
     * second calls onPolicyClick and leaves the dialog open.
     */
    private void showNewAgreementText() {
        final String AGREEMENT = getString(R.string.i_have_read_and_agree_new);
        SpannableString spannableString = new SpannableString(AGREEMENT);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (confirmBean != null) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", confirmBean.getProtocolUrl() + "&insurance=0");
                    intent.putExtra("event", "loan_con_loanterm");
                    intent.putExtra("eventFrom", "repay_popwindow");
                    intent.putExtra("eventPlusLoanId", plusLoanId);
                    startActivity(intent);
                }
                // The dialog closes after this link even when confirmBean is null and no page
                // opens.
                dismiss();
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
        binding.lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A single link from the first opening bracket through the first closing one (+1 to include
     * it), carrying the same extras as the two-link variant.
     */
    private void showAgreementText() {
        final String AGREEMENT = getString(R.string.i_have_read_and_agree);
        SpannableString spannableString = new SpannableString(AGREEMENT);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (confirmBean != null) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", confirmBean.getProtocolUrl() + "&insurance=0");
                    intent.putExtra("event", "loan_con_loanterm");
                    intent.putExtra("eventFrom", "repay_popwindow");
                    intent.putExtra("eventPlusLoanId", plusLoanId);
                    startActivity(intent);
                }
                dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, AGREEMENT.indexOf("("), AGREEMENT.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.lAgreementTv.setText(spannableString);
        binding.lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupDialogWindow() {
        getDialog().setCancelable(true);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer division happens first: a 2400-pixel display gives 2400 / 3 * 2 = 1600.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels / 3 * 2);
    }

    /**
     * With a token, the confirm button stays enabled whatever the box shows, so an unchecked press
     * still reaches the click handler's token branch. Without a token, the button mirrors the box.
     */
    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        if (!StringUtils.isEmpty(App.getInstance().getToken())) {

            binding.tvRentBtn.setEnabled(true);

        }else {
            binding.tvRentBtn.setEnabled(isChecked);
        }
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
        // A NullPointerException from a missing confirmBean or binding is logged and closes the
        // dialog.
        try {
            binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

            adapter = new PlusLoanInstallmentAdapter();
            binding.recycler.setAdapter(adapter);

            initAgreement();

            // A nonzero prepay amount is subtracted and the result truncated to int: 800000 -
            // 100000 = 700000. Zero shows the repay money unchanged.
            binding.allMoneyTv.setText(NumberFormatter.formatNumber(prepayAmount != 0 ? new BigDecimal(confirmBean.getRepayMoney()).subtract(new BigDecimal(prepayAmount)).intValue() : confirmBean.getRepayMoney()));
            binding.allOldMoneyTv.setVisibility(prepayAmount != 0 ? View.VISIBLE : View.GONE);
            // Strike-through and text are always set; visibility alone decides whether the
            // original total shows.
            binding.allOldMoneyTv.setPaintFlags(binding.allOldMoneyTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.allOldMoneyTv.setText(NumberFormatter.formatNumber(confirmBean.getRepayMoney()));

            // This fee line shows the loan interest rather than a counter fee.
            binding.feeTv.setText("Rp " + NumberFormatter.formatNumber(confirmBean.getLoanInterest()));
            adapter.clearItems();
            adapter.addItems(confirmBean.getInstallments());

            binding.close.setFocusable(true);
            binding.close.setFocusableInTouchMode(true);
            binding.close.requestFocus();
            binding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                }
            });

            binding.tvRentBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked: onConfirm(false), then dismiss. Unchecked with a token:
                    // onConfirm(true), and the dialog stays open. Unchecked without a token: only
                    // a toast.
                    if (binding.ckAgreement.isChecked()) {
                        if (listener != null) {
                            listener.onConfirm(false);
                        }
                        PlusLoanConfirmDialog.this.dismiss();
                    } else {

                        if (!StringUtils.isEmpty(App.getInstance().getToken())) {

                            if (listener != null) {
                                listener.onConfirm(true);
                            }
                        } else {

                            ToastUtils.showShortToastRes(R.string.loan_agree);

                        }

                    }

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            dismiss();
        }
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog the fragment is non-cancelable; an existing dialog is made cancelable
        // in setupDialogWindow.
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // All later callbacks and setAgreed use this binding.
        binding = PrepayDetailDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }



    /**
     * Acts on the inflated checkbox, so it works only after onCreateView. Changing the state also
     * runs onAgreeChecked.
     */
    public void setAgreed(boolean isAgree){
        binding.ckAgreement.setChecked(isAgree);
    }

    public void setConfirmBean(PlusLoanConfirmBean.ConfirmBean confirmBean) {
        this.confirmBean = confirmBean;
    }

    public void setPrepayAmount(int prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    /**
     * Same three-text row as the other dialog's adapter, with its own period label prefix before
     * the installment number.
     */
    class PlusLoanInstallmentAdapter extends HeaderFooterAdapter<TripleTextBinding, PlusLoanConfirmBean.ConfirmBean.InstallmentBean> {
        @Override
        public void onBindItem(TripleTextBinding binding, int position) {
            final PlusLoanConfirmBean.ConfirmBean.InstallmentBean item = this.items.get(position);
            binding.secondText.setText("Pembayaran ke - " + item.getInstallment());
            binding.firstText.setText(item.getRepayDay());
            binding.thirdText.setText("Rp " + NumberFormatter.formatAmount(item.getRepayAmount()));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_prepay;
        }
    }

    public void setListener(PlusLoanListener listener) {
        this.listener = listener;
    }

    /**
     * Read only during initAgreement, so a change after the view exists leaves the displayed text
     * as it is.
     */
    public void setSignMode(int signMode) {
        this.signMode = signMode;
    }

    public void setPlusLoanId(String plusLoanId) {
        this.plusLoanId = plusLoanId;
    }
}
