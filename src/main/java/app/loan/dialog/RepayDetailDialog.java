/*
 * Shows a bottom sheet with a loan's repayment breakdown and lets the user choose early
 * settlement, installment payment or renewal. The host passes the loan, a limit and a
 * RepayDetailListener through setters before the view is built. onViewCreated sorts the
 * installments and derives the total, the discount and the next limit. It also toggles buttons
 * from the repayment flags and feeds the rows to InstallmentAdapter. Each action button calls the
 * listener, marks actionTaken, reports an event and dismisses, and onDismiss reports a close event
 * only when no action was taken.
 */
package app.loan.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.DialogRepayDetailBinding;
import app.binding.ItemBaseBinding;

import ui.adapter.HeaderFooterAdapter;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util.ClickUtils;
import app.util.DateUtils;
import app.util.EventReporter;
import app.util.NumberFormatter;
import app.util.StringUtils;

public class RepayDetailDialog extends DialogFragment {
    public static String TAG = "RepayDetailDialog";
    private DialogRepayDetailBinding binding;
    /**
     * Set by every action handler before dismiss, so onDismiss can tell a chosen action from a
     * plain close.
     */
    private boolean actionTaken;
    private RepayDetailListener listener;
    private HomeIndexResponseBean.ItemBean.MyLoansBean loan;
    /**
     * Base value for the next limit shown in the early-settlement block, where it is multiplied by
     * 8 or 7.
     */
    private long limit;
    private InstallmentAdapter adapter;
    /**
     * Shared by all rows; they are created and given bounds once in onViewCreated, because
     * setCompoundDrawables only draws drawables that have bounds.
     */
    private Drawable redDot,greenDot, blueDot;
    /**
     * Position of the first installment with status 21 or 23 in the sorted list, or -1 when there
     * is none; that row gets the blue dot.
     */
    private int dueIndex = -1;
    
    /**
     * Set dialog to pop-up at the bottom of the window.
     */
    private void setupWindow() {
        getDialog().setCancelable(true);
        // Back press can close the sheet because it is cancelable, and such a close is reported by
        // onDismiss as close; dialogAnim is applied through the window attributes.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        //bottom
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the full screen width, and height is a quarter of the screen height rounded
        // down, times three: 2340 px gives 585 * 3 = 1755 px.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels / 4 * 3);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            setupWindow();
        }
    }
    
    /**
     * The listener goes first, then actionTaken is set before dismiss so the close event is not
     * sent as well; a loan that was never set reports an empty id.
     */
    private void onPayAllClicked(View v) {
        if (listener != null) listener.onPayAll();
        actionTaken = true;
        EventReporter.reportInstallmentWindowPage(loan != null ? loan.getId() : "", "all", System.currentTimeMillis());
        dismiss();
    }
    
    /**
     * Puts status 30 and 34 after every other status and orders by installment number within each
     * group: [status 30 #1, 21 #2, -11 #3] sorts to #2, #3, #1.
     */
    private static int compareInstallments(HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean current,
            HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean next) {
        if (current.getStatus() == 30 || current.getStatus() == 34) {
            if (next.getStatus() == 30 || next.getStatus() == 34) {
                return current.getInstallment() - next.getInstallment();
            } else {
                return 1;
            }
        } else if (next.getStatus() == 30 || next.getStatus() == 34) {
            return -1;
        } else {
            return current.getInstallment() - next.getInstallment();
        }
    }
    
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every step reads loan and the binding; a NullPointerException, for example when setLoan
        // was never called, stops the remaining setup and is only printed, leaving later views in
        // their layout defaults.
        try {
            // Collects the installments with status -11 or -20; only whether this list is empty
            // reaches the listener, through onInstallment.
            List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> listSTZ = new ArrayList<>();
            
            // Sorting comes before the scan so that dueIndex indexes the same order the adapter
            // later shows, which onBindItem compares with the row position.
            HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repaymentInfo = loan.getRepaymentInfo();
            //sort
            Collections.sort(repaymentInfo.getInstallmentsInfo(), installmentComparator);
            //filter periodic information
            for (HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean item : repaymentInfo.getInstallmentsInfo()) {
                // Remember the first installment with status 21 or 23
                if ((item.getStatus() == 21 || item.getStatus() == 23) && dueIndex < 0)
                    dueIndex = repaymentInfo.getInstallmentsInfo().indexOf(item);
                // Collect installments with status -11 or -20
                if (item.getStatus() == -11 || item.getStatus() == -20) {
                    listSTZ.add(item);
                }
            }
            //Gets the small red/green/blue dot icons shown next to the installment state
            redDot = getResources().getDrawable(R.drawable.s_r_point);
            // Each dot is a 6 dp square; without these bounds the drawables would not appear next
            // to the state text.
            redDot.setBounds(0, 0, ClickUtils.dpToPx(6), ClickUtils.dpToPx(6));
            greenDot = getResources().getDrawable(R.drawable.s_g_point);
            greenDot.setBounds(0, 0, ClickUtils.dpToPx(6), ClickUtils.dpToPx(6));
            blueDot = getResources().getDrawable(R.drawable.s_b_point);
            blueDot.setBounds(0, 0, ClickUtils.dpToPx(6), ClickUtils.dpToPx(6));
    
            //Installment list
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is an inner class, so its rows read dueIndex and the dot drawables of
            // this dialog.
            adapter = new InstallmentAdapter();
            binding.recyclerView.setAdapter(adapter);
            //总金额-（提前结清标识 ==1 ？结清减免费 ：0）
            binding.allMoneyText.setText(NumberFormatter.formatNumber(
                    //Total amount - (deferred reduction)
                    new BigDecimal(repaymentInfo.getToRepaymentAmountAll())
                            //Fee reduction
                            .subtract(new BigDecimal(repaymentInfo.getIsPrerepayment() == 1 ? repaymentInfo.getSaveMoney() : 0L))
                            .intValue()));
            
            //Struck-through total before the reduction
            binding.allOldMoneyText.setPaintFlags(binding.allOldMoneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The struck-through text shows the full amount, while allMoneyText shows it minus
            // saveMoney when isPrerepayment is 1: 1500000 and 50000 give 1450000 after intValue;
            // otherwise nothing is subtracted.
            binding.allOldMoneyText.setText(NumberFormatter.formatAmount(repaymentInfo.getToRepaymentAmountAll()));
            // Only shown when early settlement applies
            binding.allOldMoneyText.setVisibility(repaymentInfo.getIsPrerepayment() == 1 ? View.VISIBLE : View.GONE);
            
            //Handling Charges
            binding.feeText.setText("Rp " + NumberFormatter.formatNumber(repaymentInfo.getFee()));
            //Late fee
            binding.overText.setText("Rp " + NumberFormatter.formatAmount(repaymentInfo.getLateFeeAll()));
            // Hide the late fee when it is 0
            binding.overTitleText.setVisibility("0".equals(StringUtils.nullToZero(repaymentInfo.getLateFeeAll())) ? View.GONE : View.VISIBLE);
            // Title and value use the same test, so they always appear or disappear together.
            binding.overText.setVisibility("0".equals(StringUtils.nullToZero(repaymentInfo.getLateFeeAll())) ? View.GONE : View.VISIBLE);
            //Clear footer data
            adapter.clearFooters();
            adapter.addItems(repaymentInfo.getInstallmentsInfo());
            //Optional reduction in payments
            if (repaymentInfo.getIsPrerepayment() == 1) {
                // The discount tip and early-settlement button appear only when isPrerepayment is
                // 1, the same case in which saveMoney was subtracted from the total.
                binding.stagingTipText.setVisibility(View.VISIBLE);
                binding.stagingNextButton.setVisibility(View.VISIBLE);
                //Can be reduced
                binding.stagingTipText.setText("Diskon:Rp " + NumberFormatter.formatMoney(repaymentInfo.getSaveMoney()));
                //Next limit increase
                long temp = repaymentInfo.getPrerepaymentStage() == 1 ? (limit * 8) : (limit * 7);
                // Stage 1 shows eight times limit and any other stage seven times: a limit of
                // 500000 gives 4000000 or 3500000.
                binding.stagingNextButtonText.setText("Tambahan limit berikutnya Rp " + NumberFormatter.formatMoney(temp));
            } else {
                binding.stagingTipText.setVisibility(View.GONE);
                binding.stagingNextButton.setVisibility(View.GONE);
            }
            // Top margin depends on whether the discount tip is shown
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.stagingNextButton.getLayoutParams();
            // Reads the tip visibility set just above, giving a 23 dp gap only when the tip is
            // shown.
            params.topMargin = ClickUtils.dpToPx(binding.stagingTipText.getVisibility() == View.VISIBLE ? 23 : 0);
            binding.stagingNextButton.setLayoutParams(params);
            // Buttons depend on whether renewal is available
            binding.straightwayButton.setVisibility(repaymentInfo.getIsRenewal() == 1 ? View.VISIBLE : View.GONE);
            binding.extensionImage.setVisibility(repaymentInfo.getIsRenewal() == 1 ? View.VISIBLE : View.GONE);
            // With isRenewal 1, straightwayButton, the renewal image and extensionSecondaryButton
            // are shown and straightwaySecondaryButton is hidden; otherwise
            // straightwaySecondaryButton replaces straightwayButton as the installment action.
            binding.straightwaySecondaryButton.setVisibility(repaymentInfo.getIsRenewal() == 1 ? View.GONE : View.VISIBLE);
            binding.extensionSecondaryButton.setVisibility(repaymentInfo.getIsRenewal() == 1 ? View.VISIBLE : View.GONE);
            //Secondary button style
            binding.straightwaySecondaryButton.setBackgroundResource(binding.stagingNextButton.getVisibility() == View.GONE && binding.straightwaySecondaryButton.getVisibility() == View.VISIBLE ? R.drawable.shape_btn_t : R.drawable.shape_btn_g);
            // The secondary button gets shape_btn_t with white text only when it is visible and
            // the early-settlement button is gone; in every other case it gets shape_btn_g with
            // text_6_3.
            binding.straightwaySecondaryButton.setTextColor(ContextCompat.getColor(getContext(), binding.stagingNextButton.getVisibility() == View.GONE && binding.straightwaySecondaryButton.getVisibility() == View.VISIBLE ? com.megvii.lv5.sdk.R.color.white : R.color.text_6_3));
            //Close button
            binding.closeImage.setOnClickListener(this::onCloseClicked);
            // The close image takes focus so the sheet opens focused on it; closing through it
            // does not set actionTaken, so onDismiss reports close.
            binding.closeImage.setFocusable(true);
            binding.closeImage.setFocusableInTouchMode(true);
            binding.closeImage.requestFocus();
            //Set Button Clicking
            // All settled 提前结清
            binding.stagingNextButton.setOnClickListener(this::onPayAllClicked);
            // Split installments
            binding.straightwayButton.setOnClickListener(v -> onInstallPayClicked(listSTZ, v));
            //List installment
            binding.straightwaySecondaryButton.setOnClickListener(v -> onInstallPayListClicked(listSTZ, v));
            //Renewal
            binding.extensionImage.setOnClickListener(this::onRenewalClicked);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Installment repayment
     **/
    private void onInstallPayClicked(List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> list, View v) {
        // The flag tells the listener whether any installment had status -11 or -20, using the
        // list captured when the view was set up.
        if (listener != null) listener.onInstallment(list.isEmpty());
        actionTaken = true;
        EventReporter.reportInstallmentWindowPage(loan != null ? loan.getId() : "", "install", System.currentTimeMillis());
        dismiss();
    }
    
    /**
     * Installment repayment
     **/
    private void onInstallPayListClicked(List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> list, View v) {
        // Same flow as onInstallPayClicked, for the secondary button shown when renewal is off;
        // both report the install event.
        if (listener != null) listener.onInstallment(list.isEmpty());
        actionTaken = true;
        EventReporter.reportInstallmentWindowPage(loan != null ? loan.getId() : "", "install", System.currentTimeMillis());
        dismiss();
    }
    
    /**
     * Renewal
     **/
    private void onRenewalClicked(View v) {
        // Reports the renewal event and, like the other actions, suppresses the later close event.
        if (listener != null) listener.onRenewal();
        actionTaken = true;
        EventReporter.reportInstallmentWindowPage(loan != null ? loan.getId() : "", "renewal", System.currentTimeMillis());
        dismiss();
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog the fragment is told not to show one, so its view is used as a plain
        // embedded view.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }
    
    
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal not preceded by an action handler, such as the close image or back press,
        // reports close with the same empty-id fallback.
        if (!actionTaken) {
            EventReporter.reportInstallmentWindowPage(loan != null ? loan.getId() : "", "close", System.currentTimeMillis());
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        //Set up layout binding
        binding = DialogRepayDetailBinding.inflate(inflater, container, false);
        // Only inflation happens here; all content is filled in onViewCreated once this binding
        // exists.
        return binding.getRoot();
    }
    
    /**
     * Closes the dialog
     **/
    private void onCloseClicked(View v) {
        dismiss();
    }
    
    public void setListener(RepayDetailListener listener) {
        this.listener = listener;
    }
    
    /**
     * Must be set before the view is created, since onViewCreated reads the repayment info from
     * it.
     */
    public void setLoan(HomeIndexResponseBean.ItemBean.MyLoansBean loan) {
        this.loan = loan;
    }
    
    /**
     * Read only during view setup, to compute the next-limit amount.
     */
    public void setLimit(long limit) {
        this.limit = limit;
    }
    
    /**
     * Dialog callbacks
     */
    public interface RepayDetailListener {
        /**
         * Early settlement
         */
        void onPayAll();
        
        /**
         * Installment repayment
         */
        void onInstallment(boolean isEmpty);
        
        /**
         * Renewal
         */
        void onRenewal();
        
    }
    
    //Settled installments (status 30/34) last, otherwise by installment number
    private Comparator<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> installmentComparator = (current, next) -> compareInstallments(current, next);
    
    /**
     * Adapter for the installment rows
     **/
    class InstallmentAdapter extends HeaderFooterAdapter<ItemBaseBinding, HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> {
        @Override
        public void onBindItem(ItemBaseBinding binding, int position) {
            // items and context come from HeaderFooterAdapter; the position indexes the item list
            // directly and is the value compared with dueIndex.
            HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean installmentInfo = items.get(position);
            //Title Periode - n
            binding.itemText.setText("Periode - " + installmentInfo.getInstallment());
            //Repayment date
            binding.dayText.setText(DateUtils.formatTime(DateUtils.FORMAT_DATE_DMY, installmentInfo.getRepaymentTime()));
            //Installment amount
            binding.moneyText.setText("Rp " + NumberFormatter.formatAmount(installmentInfo.getRepaymentAmount()));
            //1. Late tip for status 34
            binding.lateTipsText.setVisibility(installmentInfo.getStatus() == 34 ? View.VISIBLE : View.GONE);
            //Text colors: settled installments are greyed out
            binding.itemText.setTextColor(ContextCompat.getColor(context, installmentInfo.getStatus() == 30 || installmentInfo.getStatus() == 34 ? R.color.text_6_c : R.color.text_6_3));
            // Statuses 30 and 34 count as settled throughout: grey text_6_c, 14 sp money text and
            // a 13 dp margin, against text_6_3, 17 sp and 15 dp for the rest.
            binding.moneyText.setTextColor(ContextCompat.getColor(context, installmentInfo.getStatus() == 30 || installmentInfo.getStatus() == 34 ? R.color.text_6_c : R.color.text_6_3));
            binding.stateText.setTextColor(ContextCompat.getColor(context, installmentInfo.getStatus() == 30 || installmentInfo.getStatus() == 34 ? R.color.text_6_c : R.color.text_6_3));
            //3. Money size 17 Settlement 14
            binding.moneyText.setTextSize(installmentInfo.getStatus() == 30 || installmentInfo.getStatus() == 34 ? 14 : 17);
            //4.The margins (calculated) are offset at the top of the money when not settled
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.moneyText.getLayoutParams();
            // The margin follows the size change: 13 dp with the 14 sp text, 15 dp with the 17 sp
            // text.
            params.topMargin = ClickUtils.dpToPx(installmentInfo.getStatus() == 30 || installmentInfo.getStatus() == 34 ? 13 : 15);
            binding.moneyText.setLayoutParams(params);
            //Number of days interval between current date and installment repayment date
            binding.intervalDayText.setVisibility(installmentInfo.getStatus() == -11 ||
                    installmentInfo.getStatus() == -20 ||
                    installmentInfo.getStatus() == 21 ||
                    installmentInfo.getStatus() == 23 ? View.VISIBLE : View.GONE);
            //Status -11/-20: red dot and red day text
            if (installmentInfo.getStatus() == -11 || installmentInfo.getStatus() == -20) {
                //State Title
                binding.stateText.setText("Bayar Segera");
                //Days between today and the repayment date
                int day = DateUtils.daysBetween(new Date(System.currentTimeMillis()), new Date(installmentInfo.getRepaymentTime()));
                // Only the size of the day difference is shown, so dates three days ahead and
                // three days past both show 3; statuses -11 and -20 use interval_day, while 21 and
                // 23 use interval_day2.
                binding.intervalDayText.setText(getString(R.string.interval_day, String.valueOf(Math.abs(day))));
                //Text Color Red
                binding.intervalDayText.setTextColor(ContextCompat.getColor(context, R.color.text_red));
                //leftPoint
                binding.stateText.setCompoundDrawables(redDot, null, null, null);
                //Dominant color of right picture
                binding.imgBg.setBackgroundResource(R.drawable.refactor_shape_body7);
            }
            //Status 21/23: blue dot for the first such installment, green for the others
            if (installmentInfo.getStatus() == 21 || installmentInfo.getStatus() == 23) {
                //State Title
                binding.stateText.setText("Bayar Segera");
                //Days between today and the repayment date
                int day = DateUtils.daysBetween(new Date(System.currentTimeMillis()), new Date(installmentInfo.getRepaymentTime()));
                binding.intervalDayText.setText(getString(R.string.interval_day2, String.valueOf(Math.abs(day))));
                binding.intervalDayText.setTextColor(ContextCompat.getColor(context, R.color.text_6_3));
                // Among rows with status 21 or 23, only the one at dueIndex, the first after
                // sorting, gets the blue dot; later ones get green.
                if (dueIndex == position) {
                    //leftPoint
                    binding.stateText.setCompoundDrawables(blueDot, null, null, null);
                } else {
                    //leftPoint
                    binding.stateText.setCompoundDrawables(greenDot, null, null, null);
                }
                //Dominant color of right picture
                binding.imgBg.setBackgroundResource(R.drawable.refactor_shape_body7);
            }
            //settled installment
            if (installmentInfo.getStatus() == 30 || installmentInfo.getStatus() == 34) {
                //State Title
                binding.stateText.setText("Lunas");
                // Settled rows clear the dot, since a recycled row view may still carry one from
                // an unsettled installment.
                binding.stateText.setCompoundDrawables(null, null, null, null);
                //Dominant color of right picture
                binding.imgBg.setBackgroundResource(R.drawable.refactor_shape_body8);
            }
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.item_repay;
        }
    }
}
