/*
 * Shows a bottom-sheet loan confirmation with the repay total, the fee and an installment list
 * taken from a ConfirmLoanBean, plus an agreement checkbox whose label holds clickable links.
 * Callers set the bean, and optionally the paid amount, mode and listener, before the view is
 * created, because onViewCreated reads them. Which agreement text appears depends on whether a
 * login token exists, on the mode and on the signV2 flag from ChooseStepStore. The same token and
 * mode test decides whether the confirm button follows the checkbox. Confirmation goes to
 * RepayListener.onConfirm, with a flag that is true when an unchecked box was passed with a token
 * present.
 */
package app.loan.dialog;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.app.App;
import com.ry.sqd.ui.lend.bean.ConfirmLoanBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import app.binding.PrepayDetailDialogBinding;
import app.binding.TripleTextBinding;
import app.util.ChooseStepStore;
import app.util.NumberFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import ui.adapter.HeaderFooterAdapter;

import java.math.BigDecimal;

public class LoanConfirmDialog extends DialogFragment {

    public static String TAG = "RepayDetailDialog";

    /**
     * Read in onViewCreated; if it is null there, the NullPointerException is caught and the
     * remaining setup steps are skipped.
     */
    private ConfirmLoanBean bean;

    /**
     * Zero means nothing has been paid yet: the full repay_money is shown and the struck-through
     * original amount is hidden.
     */
    private int paidAmount;

    private RepayListener listener;

    /**
     * A mode of 1 always selects the single-link text and makes the confirm button follow the
     * checkbox, even when a token exists.
     */
    private int mode;

    private PrepayDetailDialogBinding binding;

    private void setupAgreement() {
        // The listener is attached before setChecked at the end of this method, so if that call
        // changes the box, onCheckedChanged also sets the confirm button's initial state.
        binding.ckAgreement.setOnCheckedChangeListener((button, z) -> onCheckedChanged(button, z));
        // A non-blank token with a mode other than 1 uses signV2 to choose: 1 gives the single
        // link and any other value gives two links. Without a token, or in mode 1, the single link
        // is always used.
        if (!(StringUtils.isBlank(App.getInstance().getToken())) && mode != 1) {
            if (ChooseStepStore.getInstance().getChooseStep().getSignV2() == 1) {
                setupAgreementLink();
            } else {
                setupPolicyLinks();
            }
        } else {
            setupAgreementLink();
        }
        // getText().toString() drops the spans, so the comparison matches exactly when
        // setupPolicyLinks set the label. The two-link text therefore starts unchecked, and the
        // single-link text starts checked.
        binding.ckAgreement.setChecked(!binding.lAgreementTv.getText().toString().equals(getString(R.string.i_have_read_and_agree_new)));
    }

    /**
     * Relies on the resource text containing the markers "(P" … "n)" and "(k" … "t)". Each span
     * ends two characters past the closing marker, so that marker is included: with "(P" at index
     * 10 and "n)" at 25, the span covers 10 to 26.
     */
    private void setupPolicyLinks() {
        String agreeString = getString(R.string.i_have_read_and_agree_new);
        SpannableString spannableString = new SpannableString(agreeString);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The protocol link opens only when a bean exists, but the dialog is dismissed in
                // either case.
                if (bean != null) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", bean.getProtocol_url()+"&insurance=0");
                    intent.putExtra("event", "loan_con_loanterm");
                    intent.putExtra("eventFrom", "repay_popwindow");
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
        }, agreeString.indexOf("(P"), agreeString.indexOf("n)") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Unlike the protocol link, this link leaves the dialog open and hands the tap to
                // the listener.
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
        }, agreeString.indexOf("(k"), agreeString.indexOf("t)") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.lAgreementTv.setText(spannableString);
        // ClickableSpans receive taps only when the TextView uses LinkMovementMethod.
        binding.lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The single span runs from the first "(" through the first ")", because the end is one past
     * the closing bracket.
     */
    private void setupAgreementLink() {
        String agreeString = getString(R.string.i_have_read_and_agree);
        SpannableString spannableString = new SpannableString(agreeString);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (bean != null) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", bean.getProtocol_url()+"&insurance=0");
                    intent.putExtra("event", "loan_con_loanterm");
                    intent.putExtra("eventFrom", "repay_popwindow");
                    startActivity(intent);
                }
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, agreeString.indexOf("("), agreeString.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.lAgreementTv.setText(spannableString);
        binding.lAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void configureWindow() {
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.dialogAnim;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer arithmetic: a 2400 px screen gives 800 * 2 = 1600 px, and a 1000 px screen gives
        // 333 * 2 = 666 px.
        window.setLayout(dm.widthPixels, dm.heightPixels / 3 * 2);
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A logged-in user outside mode 1 keeps the button enabled whatever the box shows;
        // otherwise the button's enabled state follows the box.
        if (!(StringUtils.isBlank(App.getInstance().getToken())) && mode != 1) {
            binding.tvRentBtn.setEnabled(true);
            return;
        }
        binding.tvRentBtn.setEnabled(isChecked);
    }

    private void onConfirmClick(View view) {
        // With the box unchecked and a token present, onConfirm(true) is sent and the dialog stays
        // open. Without a token, only a toast is shown. A checked box sends onConfirm(false) and
        // dismisses.
        if (!binding.ckAgreement.isChecked()) {
            if (!StringUtils.isBlank(App.getInstance().getToken())) {
                if (listener != null) {
                    listener.onConfirm(true);
                }
                return;
            }
            ToastUtils.show(R.string.loan_agree);
            return;
        }
        if (listener != null) {
            listener.onConfirm(false);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            configureWindow();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is created here on every view creation, replacing any earlier one.
            adapter = new InstallmentAdapter();
            binding.recycler.setAdapter(adapter);
            setupAgreement();

            // With a paid amount, the remainder is computed in BigDecimal and truncated by
            // intValue: a repay_money of 1500000 minus 200000 shows 1300000.
            binding.allMoneyTv.setText(paidAmount != 0
                    ? NumberFormatter.formatInteger(new BigDecimal(bean.getRepay_money()).subtract(new BigDecimal(paidAmount)).intValue())
                    : NumberFormatter.formatNumber(bean.getRepay_money()));

            binding.allOldMoneyTv.setVisibility(paidAmount != 0 ? View.VISIBLE : View.GONE);
            // OR-ing the flag adds the strike-through while keeping the paint flags already set.
            binding.allOldMoneyTv.setPaintFlags(binding.allOldMoneyTv.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            binding.allOldMoneyTv.setText(NumberFormatter.formatNumber(bean.getRepay_money()));
            binding.feeTv.setText("Rp "+NumberFormatter.formatNumber(bean.getCounter_fee()));
            // Clearing first keeps the installments from being added twice if this runs again.
            adapter.clearItems();
            adapter.addItems(bean.getInstallments());

            // The close control is made focusable and given the initial focus.
            binding.close.setFocusable(true);
            binding.close.setFocusableInTouchMode(true);
            binding.close.requestFocus();
            binding.close.setOnClickListener(view1 -> onCancelClick(view1));
            binding.tvRentBtn.setOnClickListener(view1 -> onConfirmClick(view1));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = PrepayDetailDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Needs the binding, so it can be called only after onCreateView. A change in the box also
     * runs onCheckedChanged.
     */
    public void setAgreeChecked(boolean checked) {
        binding.ckAgreement.setChecked(checked);
    }

    /**
     * Binds each installment to three text fields: the period label, the repay day and the amount
     * with an "Rp " prefix.
     */
    class InstallmentAdapter extends HeaderFooterAdapter<TripleTextBinding, ConfirmLoanBean.InstallmentBean> {

        @Override
        public void onBindItem(TripleTextBinding binding, int i) {
            ConfirmLoanBean.InstallmentBean bean = items.get(i);
            binding.secondText.setText("Periode - "+bean.getInstallment());
            binding.firstText.setText(bean.getRepayDay());
            binding.thirdText.setText("Rp "+NumberFormatter.formatNumber(bean.getRepayAmount()));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_prepay;
        }
    }

    public interface RepayListener {

        void onPolicyClick();

        /**
         * direct is true only when confirm was pressed with the box unchecked while a token was
         * present.
         */
        void onConfirm(boolean direct);
    }

    public void setBean(ConfirmLoanBean bean) {
        this.bean = bean;
    }

    public void setPaidAmount(int integer) {
        paidAmount = integer;
    }

    public void setListener(RepayListener listener) {
        this.listener = listener;
    }

    /**
     * Assigned in onViewCreated, so it stays null until the view exists.
     */
    private InstallmentAdapter adapter;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
