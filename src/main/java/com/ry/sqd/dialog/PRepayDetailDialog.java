/*
 * Shows a bottom-anchored dialog that summarises a loan's repayment: the total due, the
 * struck-through original amount when a prepaid sum is deducted, the fee, one row per installment,
 * an agreement checkbox and a confirm button. Which agreement text is shown, whether the box
 * starts checked and how confirm behaves all depend on whether App.getInstance().getSignPicUrl()
 * is non-empty according to AppUrlProvider.isEmpty. That check is repeated at each step rather
 * than stored. The loan and prepaid amount must be set before the view is created, and
 * setAgreementChecked works only after that. Results go to RepayListener.
 */
package com.ry.sqd.dialog;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.app.App;
import com.ry.sqd.ui.lend.bean.ConfirmLoanBean;
import com.ry.sqd.ui.main.WebViewActivity;
import com.stanfordtek.pinjamduit.R;

import base.BaseRecyclerAdapter;

import databinding.DialogPrepayDetailBinding;

import java.math.BigDecimal;

import app.util.AppUrlProvider;
import app.util.MoneyFormatter;
import app.util.ToastUtil;

public class PRepayDetailDialog extends DialogFragment {

    /**
     * Public tag for callers; it is not final, so reassigning it changes the value seen by every
     * reader.
     */
    public static String dialogTag = "RepayDetailDialog";
    private DialogPrepayDetailBinding binding;
    private PrepayItemAdapter adapter;
    /**
     * Supplies the amounts, fee, installments and protocol URL shown here; it must be set before
     * onViewCreated, or the setup there stops at the first access.
     */
    private ConfirmLoanBean loanBean;
    /**
     * Amount deducted from the repay money to give the shown total; zero means no deduction and
     * hides the original amount.
     */
    private int prepaidAmount;
    private RepayListener listener;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_prepay_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a Dialog the fragment is shown as a plain embedded view, so dialog display is
        // switched off.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // A NullPointerException here, for example from an unset loanBean, is printed and every
        // remaining step is skipped, which leaves later views unfilled and their handlers unset.
        try {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new PrepayItemAdapter();
            binding.recyclerView.setAdapter(adapter);
            setupAgreementText();
            // With a prepaid amount, the total is the repay money minus that amount, and intValue
            // drops any fractional part: a repay money of 150000 and a prepaidAmount of 20000 give
            // 130000 to formatAmount. With zero, the repay money is formatted directly.
            binding.totalAmountText.setText(prepaidAmount != 0 ?
                    MoneyFormatter.formatAmount(
                            new BigDecimal(loanBean.getRepay_money())
                                    .subtract(new BigDecimal(prepaidAmount))
                                    .intValue()) :
                    MoneyFormatter.formatMoney(loanBean.getRepay_money()));
            binding.originalAmountText.setVisibility(
                    prepaidAmount != 0 ? View.VISIBLE : View.GONE);
            // The strike-through is set even while the view is hidden, so it is already in place
            // whenever a prepaid amount makes the view visible.
            binding.originalAmountText.setPaintFlags(
                    binding.originalAmountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.originalAmountText.setText(MoneyFormatter.formatMoney(loanBean.getRepay_money()));
            binding.feeText.setText("Rp " + MoneyFormatter.formatMoney(loanBean.getCounter_fee()));

            adapter.clear();
            adapter.setData(loanBean.getInstallments());
            binding.closeView.setFocusable(true);
            binding.closeView.setFocusableInTouchMode(true);
            binding.closeView.requestFocus();
            binding.closeView.setOnClickListener(this::onCloseClicked);
            binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup is skipped when no Dialog exists and showsDialog was turned off.
        if (getDialog() != null) {
            configureDialogWindow();
        }
    }

    /**
     * Anchors the dialog to the bottom of the screen over a transparent background, using the
     * dialogAnim animation, the full display width and two thirds of the height. The integer
     * division happens first, so a 2000 pixel tall display gives 666 * 2 = 1332 pixels.
     */
    private void configureDialogWindow() {
        getDialog().setCancelable(true);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, (dm.heightPixels / 3) * 2);
    }

    /**
     * Builds the agreement sentence and its links, drawn in theme_color without underline. It
     * picks the two-link resource when getSignPicUrl() is non-empty and the single-link one
     * otherwise. Link bounds come from indexOf on marker substrings that the resource must
     * contain, and each span ends just past its closing marker, hence + 2 or + 1.
     */
    private void setupAgreementText() {
        binding.agreeCheckBox.setOnCheckedChangeListener(this::onAgreeCheckChanged);
        if (!AppUrlProvider.isEmpty(App.getInstance().getSignPicUrl())) {
            String baseLoanAgreement = getString(R.string.i_have_read_and_agree_new);
            SpannableString baseLoanAndRepayAgreement = new SpannableString(baseLoanAgreement);
            // The first link opens the loan protocol page with &insurance=0 appended and passes
            // event and eventFrom extras to WebViewActivity. It then dismisses the dialog, even
            // when loanBean is null and no page opens.
            baseLoanAndRepayAgreement.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (loanBean != null) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", loanBean.getProtocol_url() + "&insurance=0");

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
            }, baseLoanAgreement.indexOf("(P"), baseLoanAgreement.indexOf("n)") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second link only notifies the listener, and the dialog stays open.
            baseLoanAndRepayAgreement.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onLinkClicked();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                    ds.setUnderlineText(false);
                }
            }, baseLoanAgreement.indexOf("(k"), baseLoanAgreement.indexOf("t)") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.agreementText.setText(baseLoanAndRepayAgreement);
            binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String baseLoanAgreement = getString(R.string.i_have_read_and_agree);
            SpannableString baseLoanAndRepayAgreement = new SpannableString(baseLoanAgreement);
            // The single link opens the same page with the same extras and also dismisses the
            // dialog.
            baseLoanAndRepayAgreement.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (loanBean != null) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", loanBean.getProtocol_url() + "&insurance=0");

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
            }, baseLoanAgreement.indexOf("("), baseLoanAgreement.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.agreementText.setText(baseLoanAndRepayAgreement);
            binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The box starts unchecked exactly when the shown text equals the
        // i_have_read_and_agree_new string, which is the two-link case whenever the two resources
        // hold different text; otherwise it starts checked. setChecked calls onAgreeCheckChanged
        // only when the state actually changes.
        binding.agreeCheckBox.setChecked(!binding.agreementText.getText().toString().equals(getString(R.string.i_have_read_and_agree_new)));
    }

    private void onAgreeCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // With a non-empty getSignPicUrl() the confirm button is enabled whatever the box shows,
        // so an unchecked tap still reaches onConfirmClicked; otherwise the button follows the
        // box.
        if (!AppUrlProvider.isEmpty(App.getInstance().getSignPicUrl())) {
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setEnabled(isChecked);
        }

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Outcome by case: a checked box calls onConfirm(false) and dismisses. An unchecked box with a
     * non-empty getSignPicUrl() calls onConfirm(true) and keeps the dialog open. An unchecked box
     * otherwise shows the loan_agree toast and keeps the dialog open.
     */
    private void onConfirmClicked(View view) {
        if (!binding.agreeCheckBox.isChecked()) {
            if(!AppUrlProvider.isEmpty(App.getInstance().getSignPicUrl())){
                // 未勾选协议时交给监听器处理，不弹提示
                if (listener != null)
                    listener.onConfirm(true);
                return;
            }

            ToastUtil.showToast(R.string.loan_agree);
            return;
        }
        if (listener != null) {
            listener.onConfirm(false);
        }
        dismiss();
    }

    /**
     * This needs the binding, so it can only be called after onCreateView. Once the box is checked
     * through here, the next confirm tap takes the checked path and dismisses the dialog.
     */
    public void setAgreementChecked(boolean checked) {
        binding.agreeCheckBox.setChecked(checked);
    }

    public void setLoanBean(ConfirmLoanBean loanBean) {
        this.loanBean = loanBean;
    }

    public void setPrepaidAmount(int prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public void setListener(RepayListener listener) {
        this.listener = listener;
    }


    /**
     * Adapter for the installment rows; items and inflater come from BaseRecyclerAdapter.
     */
    class PrepayItemAdapter extends BaseRecyclerAdapter<PrepayItemAdapter.MyViewHolder, ConfirmLoanBean.InstallmentBean> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(inflater.inflate(R.layout.item_prepay, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            ConfirmLoanBean.InstallmentBean bean = items.get(position);
            // The row label appends the installment number, so installment 3 shows "Pembayaran ke
            // - 3". The amount is formatted and prefixed with "Rp ".
            holder.itemTv.setText("Pembayaran ke - " + bean.getInstallment());
            holder.dayTv.setText(bean.getRepayDay());
            holder.moneyTv.setText("Rp " + MoneyFormatter.formatMoney(bean.getRepayAmount()));
        }

        /**
         * Row holder whose three TextViews are filled by ButterKnife.bind in the constructor from
         * the item_prepay row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.itemTv)
            TextView itemTv;
            @BindView(R.id.moneyTv)
            TextView moneyTv;
            @BindView(R.id.dayTv)
            TextView dayTv;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Callbacks to the host: onLinkClicked fires for the second link. The flag passed to onConfirm
     * is true only for an unchecked tap in the getSignPicUrl() case, where the dialog is not
     * dismissed.
     */
    public interface RepayListener {

        void onLinkClicked();

        void onConfirm(boolean shouldReject);
    }
}
