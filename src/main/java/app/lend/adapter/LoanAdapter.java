/*
 * Renders each of a user's loans as one list row, choosing between a repayment card and a renewal
 * card by the loan's isInRenewal flag. onBindItem hands the row's loan and its repayment info to
 * bindRepaymentItem or bindRenewalItem, which set visibility, text, colored spans and click
 * handlers on the shared binding. Every click first passes a fast-click check, then goes to the
 * optional LoanActionListener with the loan and, for some actions, the overdue flag or the stored
 * limit amount. limitAmount is shared by all rows and only feeds the prerepayment footer and one
 * callback.
 */
package app.lend.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.LendItemsBaseBinding;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import app.util.ClickUtils;
import app.util.DateUtils;
import app.util.NumberFormatter;
import app.util.SpanUtils;
import ui.adapter.HeaderFooterAdapter;

public class LoanAdapter extends HeaderFooterAdapter<LendItemsBaseBinding, HomeIndexResponseBean.ItemBean.MyLoansBean> {
    /**
     * Receiver for every row action; it stays null until setListener, and each click handler
     * checks for null, so taps do nothing before then.
     */
    private LoanActionListener listener3;
    /**
     * Replaced with a new RenewalStageAdapter every time a multi-installment renewal row is bound,
     * so it refers only to the most recently bound such row.
     */
    private RenewalStageAdapter installmentAdapter;
    /**
     * Base amount for the next-limit preview in the prerepayment footer and the value passed to
     * onShowInstallments; 0 until setLimitAmount is called.
     */
    private long limitAmount;

    @Override
    protected void onItemViewCreated(View view) {
        // The item root is made to match the parent in both directions, replacing whatever layout
        // params the inflated view had.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBindItem(LendItemsBaseBinding binding, int position) {
        // A null anywhere in the loan data, for example a missing repayment info, stops binding
        // this row with a logged stack trace; views already set keep their values, which may still
        // be those of a recycled row.
        try {
            HomeIndexResponseBean.ItemBean.MyLoansBean loan = items.get(position);
            HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repaymentInfoBean = loan.getRepaymentInfo();
            // Only the value 1 selects the renewal card; any other value shows the repayment card.
            // Each bind method shows its own sub-layout and hides the other, which matters because
            // rows are recycled.
            if (repaymentInfoBean.getIsInRenewal() == 1) {
                bindRenewalItem(binding, loan, repaymentInfoBean);
            } else {
                bindRepaymentItem(binding, loan, repaymentInfoBean);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Triggers a full rebind because every prerepayment footer's preview is derived from this
     * value.
     */
    public void setLimitAmount(long limitAmount) {
        this.limitAmount = limitAmount;
        notifyDataSetChanged();
    }

    /**
     * Bound to the footer layout; forwards to onPrerepay.
     */
    private void onRepayClick(HomeIndexResponseBean.ItemBean.MyLoansBean loan, View v) {
        // When isFastClick returns true the tap is dropped here and the listener is not called.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (listener3 != null) {
            listener3.onPrerepay(loan);
        }
    }

    /**
     * Bound to footerDayText. noAction is true when no installment had status -11 or -20; for
     * loans with one installment the list is never filled, so it is always true.
     */
    private void onInstallmentsToggle(HomeIndexResponseBean.ItemBean.MyLoansBean loan, List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> overDueList, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (listener3 != null) {
            listener3.onRepay(loan, overDueList.isEmpty());
        }
    }

    /**
     * Same callback and argument as onInstallmentsToggle, but bound to the action button.
     */
    private void onDetailsToggle(HomeIndexResponseBean.ItemBean.MyLoansBean loan, List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> overDueList, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (listener3 != null) {
            listener3.onRepay(loan, overDueList.isEmpty());
        }
    }

    /**
     * Bound to dayText, which is shown only when isRenewal is 1; forwards to onRenew.
     */
    private void onRenewClick(HomeIndexResponseBean.ItemBean.MyLoansBean loan, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (listener3 != null) {
            listener3.onRenew(loan);
        }
    }

    /**
     * Bound to dayLayout, which is visible only for loans with two or more installments; passes
     * the current limitAmount along with the loan.
     */
    private void onPrerepaymentClick(HomeIndexResponseBean.ItemBean.MyLoansBean loan, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (listener3 != null) {
            listener3.onShowInstallments(loan, limitAmount);
        }
    }

    /**
     * Multi-installment loans take their due date, remaining count and overdue badge from the
     * installment list; other loans take them from the repayment info and the loan status. Footer
     * and button state then follow the prerepayment and renewal flags, and click handlers are
     * bound last so they capture this row's overDueList.
     */
    private void bindRepaymentItem(LendItemsBaseBinding binding, HomeIndexResponseBean.ItemBean.MyLoansBean loan, HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repaymentInfoBean) {
        binding.lendItemStaging.getRoot().setVisibility(View.VISIBLE);
        binding.lendItemRenewal.getRoot().setVisibility(View.GONE);

        binding.lendItemStaging.goodRateText.setText(loan.getOutTradeNo());
        binding.lendItemStaging.titleText.setText(NumberFormatter.formatAmount(repaymentInfoBean.getToRepaymentAmount()));

        // Hidden for 0 or 1 installments, so the onPrerepaymentClick handler bound below can only
        // be reached on multi-installment loans.
        binding.lendItemStaging.dayLayout.setVisibility(loan.getInstallments() < 2 ? View.GONE : View.VISIBLE);

        // Filled only in the multi-installment branch; whether it is empty drives the badge, the
        // icon and the listener's noAction flag.
        List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> overDueList = new ArrayList<>();

        // nums counts installments with status 21, 23, -11 or -20; days holds the list index of
        // the first installment with status 21 or 23.
        int nums = 0;
        int days = 0;
        if (loan.getInstallments() > 1) {
            HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean current = null;

            // Count the remaining installments and collect the overdue ones
            for (HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean installmentInfoBean : repaymentInfoBean.getInstallmentsInfo()) {
                // The first 21 or 23 entry is the one whose due date is shown; later matches only
                // add to the count. Example: statuses [1, 21, 23] give days = 1 and nums = 2.
                if ((installmentInfoBean.getStatus() == 21) || (installmentInfoBean.getStatus() == 23)) {
                    if (current == null) {
                        current = installmentInfoBean;
                        days = repaymentInfoBean.getInstallmentsInfo().indexOf(current);
                    }
                    nums++;
                }
                // Each -11 or -20 entry also counts toward nums and is kept for the overdue text.
                if ((installmentInfoBean.getStatus() == -11) || (installmentInfoBean.getStatus() == -20)) {
                    nums++;
                    overDueList.add(installmentInfoBean);
                }
            }

            // dayGroup appears only when some installment had status 21 or 23; otherwise the date
            // row is hidden.
            if (current != null) {
                current = repaymentInfoBean.getInstallmentsInfo().get(days);
                binding.lendItemStaging.dayGroup.setVisibility(View.VISIBLE);
                if (current != null) {
                    int dayNum = DateUtils.daysBetween(new Date(System.currentTimeMillis()), new Date(current.getRepaymentTime()));
                    String dayNuma;
                    // Pads one-digit nonzero magnitudes and drops the sign: dayNum -3 or 3 becomes
                    // "03", 0 stays "0", and 12 or -12 becomes "12".
                    if (String.valueOf(Math.abs(dayNum)).length() == 1) {
                        if (dayNum != 0) {
                            dayNuma = "0" + Math.abs(dayNum);
                        } else {
                            dayNuma = String.valueOf(dayNum);
                        }
                    } else {
                        dayNuma = String.valueOf(Math.abs(dayNum));
                    }
                    binding.lendItemStaging.normalRateText.setText(dayNuma + " hari");
                    // The due date is formatted in the Asia/Jakarta zone whatever the device zone
                    // is.
                    binding.lendItemStaging.offText.setText(DateUtils.formatTimeInZone(DateUtils.FORMAT_DATE_DMY, current.getRepaymentTime(), "Asia/Jakarta"));
                }
            } else {
                binding.lendItemStaging.dayGroup.setVisibility(View.GONE);
            }

            // Any overdue entry shows the red text and swaps the status icon.
            binding.lendItemStaging.goodRateTitleText.setVisibility(overDueList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.lendItemStaging.rateImage.setImageResource(overDueList.isEmpty() ? R.drawable.refactor_shape_body4 : R.drawable.refactor_shape_body5);
            if (!overDueList.isEmpty()) {
                // Only the first overdue entry, in list order, sets the days shown; the late fee
                // comes from the loan's repayment info, not from that entry.
                HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean overDue = overDueList.get(0);
                int overDuesa = DateUtils.daysBetween(new Date(System.currentTimeMillis()), new Date(overDue.getRepaymentTime()));
                String sText = context.getString(R.string.over_money,
                        String.valueOf(Math.abs(overDuesa)), NumberFormatter.formatNumber(repaymentInfoBean.getLateFee()));
                binding.lendItemStaging.goodRateTitleText.setText(sText);

                // Colors two ranges red: from index 6 up to one character before "Rp", and from
                // "hari" to the end of the text; both depend on the wording of the over_money
                // string.
                SpanUtils.colorRanges(binding.lendItemStaging.goodRateTitleText, sText, new int[]{6, sText.indexOf("Rp") - 1},
                        new int[]{sText.indexOf("hari"), sText.length()}, R.color.text_red);
            }

            // The span colors the first occurrence of the count's digits in the resulting text;
            // with nums 3, the first "3" is colored.
            binding.lendItemStaging.dayTitleText.setText(context.getString(R.string.residue_item, String.valueOf(nums)));
            String dayTitle = binding.lendItemStaging.dayTitleText.getText().toString();
            SpanUtils.colorRange(context, binding.lendItemStaging.dayTitleText, dayTitle.indexOf(String.valueOf(nums)), dayTitle.indexOf(String.valueOf(nums)) + String.valueOf(nums).length(), R.color.theme_color);

            // For multi-installment loans rateLayout is always visible here; the
            // single-installment check further down does not apply to them.
            binding.lendItemStaging.rateLayout.setVisibility(View.VISIBLE);
        } else {
            // Loans with at most one installment use the loan's own status: -11 or -20 shows the
            // overdue text, using the repayment info's date and late fee.
            if ((loan.getStatus() == -11) || (loan.getStatus() == -20)) {
                int overDue = DateUtils.daysBetween(new Date(System.currentTimeMillis()), new Date(repaymentInfoBean.getRepaymentTime()));
                String sText = context.getString(R.string.over_money,
                        String.valueOf(Math.abs(overDue)), NumberFormatter.formatNumber(repaymentInfoBean.getLateFee()));
                binding.lendItemStaging.goodRateTitleText.setText(sText);

                SpanUtils.colorRanges(binding.lendItemStaging.goodRateTitleText, sText, new int[]{6, sText.indexOf("Rp") - 1},
                        new int[]{sText.indexOf("hari"), sText.length()}, R.color.text_red);
            }
            // Same zero-padding as the multi-installment branch, here from the repayment info's
            // own due date.
            int dayNum = DateUtils.daysBetween(new Date(System.currentTimeMillis()), new Date(repaymentInfoBean.getRepaymentTime()));
            String dayNuma;
            if (String.valueOf(Math.abs(dayNum)).length() == 1) {
                if (dayNum != 0) {
                    dayNuma = "0" + Math.abs(dayNum);
                } else {
                    dayNuma = String.valueOf(dayNum);
                }
            } else {
                dayNuma = String.valueOf(Math.abs(dayNum));
            }
            binding.lendItemStaging.normalRateText.setText(dayNuma + " hari");
            binding.lendItemStaging.offText.setText(DateUtils.formatTimeInZone(DateUtils.FORMAT_DATE_DMY, repaymentInfoBean.getRepaymentTime(), "Asia/Jakarta"));
            // For status -11 or -20 the overdue text and icon replace the due-date group; any
            // other status shows the date group instead.
            binding.lendItemStaging.goodRateTitleText.setVisibility((loan.getStatus() == -20 || loan.getStatus() == -11) ? View.VISIBLE : View.GONE);
            binding.lendItemStaging.rateImage.setImageResource((loan.getStatus() == -20 || loan.getStatus() == -11) ? R.drawable.refactor_shape_body5 : R.drawable.refactor_shape_body4);
            binding.lendItemStaging.dayGroup.setVisibility((loan.getStatus() == -20 || loan.getStatus() == -11) ? View.GONE : View.VISIBLE);
        }

        if (repaymentInfoBean.getIsPrerepayment() == 1) {
            binding.lendItemStaging.footerRateText.setVisibility(View.VISIBLE);
            binding.lendItemStaging.footerLayout.setVisibility(View.VISIBLE);

            binding.lendItemStaging.footerRateText.setText("Diskon:Rp " + NumberFormatter.formatGrouped(repaymentInfoBean.getSaveMoney()));
            // The next limit preview depends on the prerepayment stage
            long money;
            // Example: limitAmount 500000 previews 4000000 at stage 1 and 3500000 at any other
            // stage, computed as a long.
            if (repaymentInfoBean.getPrerepaymentStage() == 1) {
                money = limitAmount * 8;
            } else {
                money = limitAmount * 7;
            }
            binding.lendItemStaging.footerTitleText.setText("Tambahan limit berikutnya Rp " + NumberFormatter.formatGrouped(money));
        } else {
            binding.lendItemStaging.footerRateText.setVisibility(View.GONE);
            binding.lendItemStaging.footerLayout.setVisibility(View.GONE);
        }

        // isRenewal 1 shows the renew entry points (footerDayText, dayText, dayImage) and hides
        // the action button; any other value does the reverse.
        binding.lendItemStaging.footerDayText.setVisibility((repaymentInfoBean.getIsRenewal() == 1) ? View.VISIBLE : View.GONE);
        binding.lendItemStaging.dayText.setVisibility((repaymentInfoBean.getIsRenewal() == 1) ? View.VISIBLE : View.GONE);
        binding.lendItemStaging.actionButton.setVisibility((repaymentInfoBean.getIsRenewal() == 1) ? View.GONE : View.VISIBLE);
        binding.lendItemStaging.dayImage.setVisibility((repaymentInfoBean.getIsRenewal() == 1) ? View.VISIBLE : View.GONE);

        // Must run after the footer and button visibility above: the button gets shape_btn_t with
        // white text only when the footer is hidden and the button is visible, otherwise
        // shape_btn_g with text_6_3.
        binding.lendItemStaging.actionButton.setBackgroundResource((binding.lendItemStaging.footerLayout.getVisibility() == View.GONE && binding.lendItemStaging.actionButton.getVisibility() == View.VISIBLE) ? R.drawable.shape_btn_t : R.drawable.shape_btn_g);
        binding.lendItemStaging.actionButton.setTextColor(ContextCompat.getColor(context, (binding.lendItemStaging.footerLayout.getVisibility() == View.GONE && binding.lendItemStaging.actionButton.getVisibility() == View.VISIBLE) ? com.megvii.lv5.sdk.R.color.white : R.color.text_6_3));

        // For a single installment with no renewal, the action button is hidden while prerepayment
        // is offered, leaving the footer as the action; the style chosen just above is not
        // recomputed.
        if (loan.getInstallments() == 1) {
            if (repaymentInfoBean.getIsRenewal() != 1) {
                binding.lendItemStaging.actionButton.setVisibility((repaymentInfoBean.getIsPrerepayment() == 1) ? View.GONE : View.VISIBLE);
            }
            // rateLayout stays only if the button or the renew text is visible, and its top margin
            // grows from 15dp to 35dp when dayImage shows.
            binding.lendItemStaging.rateLayout.setVisibility((binding.lendItemStaging.actionButton.getVisibility() == View.VISIBLE || binding.lendItemStaging.footerDayText.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);

            ((ConstraintLayout.LayoutParams) binding.lendItemStaging.rateLayout.getLayoutParams()).topMargin = ClickUtils.dp2px((binding.lendItemStaging.dayImage.getVisibility() == View.VISIBLE) ? 35.0F : 15.0F);
        } else {
            ((ConstraintLayout.LayoutParams) binding.lendItemStaging.rateLayout.getLayoutParams()).topMargin = ClickUtils.dp2px(15.0F);
        }

        // Handlers are reassigned on every bind so a recycled view never acts on a previous row's
        // loan; each lambda captures this row's loan and overDueList.
        binding.lendItemStaging.footerLayout.setOnClickListener(v -> onRepayClick(loan, v));
        binding.lendItemStaging.footerDayText.setOnClickListener(v -> onInstallmentsToggle(loan, overDueList, v));
        binding.lendItemStaging.actionButton.setOnClickListener(v -> onDetailsToggle(loan, overDueList, v));
        binding.lendItemStaging.dayText.setOnClickListener(v -> onRenewClick(loan, v));
        binding.lendItemStaging.dayLayout.setOnClickListener(v -> onPrerepaymentClick(loan, v));
    }

    /**
     * Fills the renewal card: deadline, transaction number, a tip whose amount is highlighted and,
     * for multi-installment loans, a nested list comparing old and new due dates.
     */
    private void bindRenewalItem(LendItemsBaseBinding binding, HomeIndexResponseBean.ItemBean.MyLoansBean loan, HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repaymentInfoBean) {
        binding.lendItemStaging.getRoot().setVisibility(View.GONE);
        binding.lendItemRenewal.getRoot().setVisibility(View.VISIBLE);

        // Expected to be non-null when isInRenewal is 1; a null here makes the deadline call
        // throw, and onBindItem's catch ends the bind.
        HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.RenewalInfoBean renewalInfoBean = repaymentInfoBean.getRenewalInfo();

        binding.lendItemRenewal.deadlineText.setFocusable(true);
        binding.lendItemRenewal.deadlineText.setFocusableInTouchMode(true);
        binding.lendItemRenewal.deadlineText.requestFocus();
        binding.lendItemRenewal.deadlineText.requestFocusFromTouch();

        // Uses FORMAT_DATETIME_DMY, where the other dates in this adapter use FORMAT_DATE_DMY,
        // also in the Asia/Jakarta zone.
        binding.lendItemRenewal.deadlineText.setText("Bayar Sebelum:" + DateUtils.formatTimeInZone(DateUtils.FORMAT_DATETIME_DMY, renewalInfoBean.getDeadline(), "Asia/Jakarta"));
        binding.lendItemRenewal.transactionNumberText.setText("Nomor Transaksi: " + loan.getOutTradeNo());

        if (loan.getInstallments() == 1) {
            // The tip names the amount, the new due date and the old one. The new date adds days
            // times 86400000 ms (one day) to the old repayment time as a long, so days 7 adds
            // 604800000 ms.
            binding.lendItemRenewal.renewalTipText.setText(context.getString(R.string.o_renewal_tip, NumberFormatter.formatNumber(renewalInfoBean.getToPayAmount()),
                    DateUtils.formatTimeInZone(DateUtils.FORMAT_DATE_DMY, (repaymentInfoBean.getRepaymentTime() + (renewalInfoBean.getDays() * 86400000L)), "Asia/Jakarta"),
                    DateUtils.formatTimeInZone(DateUtils.FORMAT_DATE_DMY, repaymentInfoBean.getRepaymentTime(), "Asia/Jakarta")));
        } else {
            binding.lendItemRenewal.renewalTipText.setText(context.getString(R.string.renewal_tip, NumberFormatter.formatNumber(renewalInfoBean.getToPayAmount())));
        }
        String change = binding.lendItemRenewal.renewalTipText.getText().toString();
        // Colors from three characters before the first occurrence of the formatted amount through
        // its end, so the characters just before the amount are highlighted with it.
        SpanUtils.colorRange(context, binding.lendItemRenewal.renewalTipText,
                change.indexOf(NumberFormatter.formatNumber(renewalInfoBean.getToPayAmount())) - 3, change.indexOf(NumberFormatter.formatNumber(renewalInfoBean.getToPayAmount())) + NumberFormatter.formatNumber(renewalInfoBean.getToPayAmount()).length(), R.color.theme_color);

        // A fresh adapter is created and attached on each bind; clearItems then addItems loads the
        // installments, and the renewal info supplies the new dates matched by position.
        if (loan.getInstallments() > 1) {
            binding.lendItemRenewal.installmentsList.setLayoutManager(new LinearLayoutManager(context));
            installmentAdapter = new RenewalStageAdapter();
            binding.lendItemRenewal.installmentsList.setAdapter(installmentAdapter);
            installmentAdapter.clearItems();
            installmentAdapter.addItems(repaymentInfoBean.getInstallmentsInfo());
            installmentAdapter.setRenewalInfo(renewalInfoBean);
        }
        // The list section shows only for two or more installments, matching the condition above.
        binding.lendItemRenewal.installmentsLayout.setVisibility((loan.getInstallments() > 1) ? View.VISIBLE : View.GONE);

        binding.lendItemRenewal.deadlineText.setFocusable(true);
        binding.lendItemRenewal.deadlineText.setFocusableInTouchMode(true);
        binding.lendItemRenewal.deadlineText.requestFocus();
        // setPaintFlags replaces the existing paint flags with the underline flag alone.
        binding.lendItemRenewal.noticeText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Notice and help taps use the same fast-click and null-listener checks as the staging
        // card's handlers.
        binding.lendItemRenewal.noticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener3 != null) {
                    listener3.onRenewalNotice(loan);
                }
            }
        });
        binding.lendItemRenewal.helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener3 != null) {
                    listener3.onRenewalHelp(loan);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_addloan;
    }

    public void setListener(LoanActionListener listener) {
        this.listener3 = listener;
    }

    /**
     * onPrerepay comes from the footer, onRepay from the action button and footerDayText,
     * onShowInstallments from dayLayout, onRenew from dayText, and onRenewalNotice and
     * onRenewalHelp from the renewal card.
     */
    public interface LoanActionListener {
        void onPrerepay(HomeIndexResponseBean.ItemBean.MyLoansBean loan);

        void onRepay(HomeIndexResponseBean.ItemBean.MyLoansBean loan, boolean noAction);

        void onShowInstallments(HomeIndexResponseBean.ItemBean.MyLoansBean item, long limitAmount);

        void onRenew(HomeIndexResponseBean.ItemBean.MyLoansBean item);

        void onRenewalHelp(HomeIndexResponseBean.ItemBean.MyLoansBean item);

        void onRenewalNotice(HomeIndexResponseBean.ItemBean.MyLoansBean item);
    }
}
