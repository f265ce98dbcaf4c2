/*
 * Turns each loan bean in the list into one full-size card, showing either a renewal section or a
 * repayment section depending on the repayment's isInRenewal flag. onBindViewHolder reads the
 * bean's repayment info and sets text, highlight colors and visibility. It also attaches click
 * handlers that capture that row's bean. Each handler drops fast repeat clicks and forwards the
 * bean to the LoanActionListener given through setListener, if one is set. setMaxAmount stores one
 * amount shared by all rows, which is used in the prepayment text and passed on detail clicks. The
 * views come from MyViewHolder, whose fields ButterKnife fills.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;
import app.util.DensityUtil;
import app.util.MoneyFormatter;
import app.util.TextColorUtil;
import base.BaseRecyclerAdapter;

public class LoanAdapter extends BaseRecyclerAdapter<LoanAdapter.MyViewHolder, HomeIndexResponseBean.ItemBean.MyLoansBean> {

    /**
     * Written only by setMaxAmount and 0 until then, so the prepayment multiples and the amount
     * passed on detail clicks are 0 before it is called.
     */
    private long loanAmount;
    /**
     * May remain null; every click path checks it and then does nothing.
     */
    private LoanAdapter.LoanActionListener listener;

    /**
     * Replaced by a new StagesAdapter each time a renewal row with more than one installment
     * binds, so it refers to the last such row bound.
     */
    private StagesAdapter stagesAdapter;


    /**
     * Inflates item_addloan without attaching it, then replaces its layout params so each card
     * matches both the width and the height of the parent.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_addloan, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyViewHolder(view);
    }

    /**
     * Rebuilds every shown state of a possibly recycled holder from data at pos. Both branches set
     * the visibility of loanLay and of renewalLay, so a holder reused between a renewal loan and a
     * plain loan shows only the matching section. Click listeners are replaced on every bind, so
     * each lambda captures this row's bean.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int pos) {
        // A NullPointerException, for example from a null repayment info or installment list,
        // stops binding at that point; it is printed and not rethrown, so views set before it keep
        // whatever values they had.
        try {
            HomeIndexResponseBean.ItemBean.MyLoansBean entity = data.get(pos);

            HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repayment = entity.getRepaymentInfo();

            // Only a value of exactly 1 shows the renewal section; any other value takes the
            // repayment branch.
            if (repayment.getIsInRenewal() == 1) {
                holder.loanLay.setVisibility(View.GONE);
                holder.renewalLay.setVisibility(View.VISIBLE);

                HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.RenewalInfoBean renewalInfo = repayment.getRenewalInfo();

                // Focus is requested on the time text here and again after the tip and the list
                // are set below.
                holder.renewalTimeTv.setFocusable(true);
                holder.renewalTimeTv.setFocusableInTouchMode(true);
                holder.renewalTimeTv.requestFocus();
                holder.renewalTimeTv.requestFocusFromTouch();
                // The deadline is formatted in the Asia/Jakarta zone, as is every date in this
                // adapter.
                holder.renewalTimeTv.setText("Waktu Bayar：" + DateUtil.format(DateUtil.FORMAT_DEADLINE, renewalInfo.getDeadline(), "Asia/Jakarta"));
                holder.renewalIdTv.setText("Nomor Peminjaman：" + entity.getOutTradeNo());

                // With exactly one installment, the tip is filled with the amount to pay, the due
                // date moved later by the renewal days, and the current due date. For example, 7
                // days adds 7 × 86,400,000 = 604,800,000 ms. The L suffix makes this a long
                // multiplication.
                if (entity.getInstallments() == 1) {
                    // 86400000 ms per day of renewal
                    holder.renewalTipsTv.setText(context.getString(R.string.o_renewal_tip, MoneyFormatter.formatAmount(renewalInfo.getToPayAmount()), DateUtil.format(DateUtil.FORMAT_DATE, repayment.getRepaymentTime() + renewalInfo.getDays() * 86400000L, "Asia/Jakarta"), DateUtil.format(DateUtil.FORMAT_DATE, repayment.getRepaymentTime(), "Asia/Jakarta")));
                } else {
                    // Any other installment count gets only the amount in the tip, and the
                    // schedule is shown in renewalRecycler below.
                    holder.renewalTipsTv.setText(context.getString(R.string.renewal_tip, MoneyFormatter.formatAmount(renewalInfo.getToPayAmount())));
                }

                String content = holder.renewalTipsTv.getText().toString();
                // Highlights from three characters before the first occurrence of the formatted
                // amount in the shown tip to the end of that amount. For example, an amount at
                // index 20 with length 9 gives the range 17 to 29.
                TextColorUtil.colorRange(context, holder.renewalTipsTv, content.indexOf(MoneyFormatter.formatAmount(renewalInfo.getToPayAmount())) - 3, (content.indexOf(MoneyFormatter.formatAmount(renewalInfo.getToPayAmount())) + MoneyFormatter.formatAmount(renewalInfo.getToPayAmount()).length()), R.color.theme_color);

                // A fresh layout manager and StagesAdapter are set on every bind, then filled with
                // the installment list and the renewal info.
                if (entity.getInstallments() > 1) {
                    holder.renewalRecycler.setLayoutManager(new LinearLayoutManager(context));
                    stagesAdapter = new StagesAdapter();
                    holder.renewalRecycler.setAdapter(stagesAdapter);
                    stagesAdapter.clear();
                    stagesAdapter.addAll(repayment.getInstallmentsInfo());
                    stagesAdapter.setRenewalInfo(renewalInfo);
                }

                // Uses the same more-than-one test that filled the list, so the container is shown
                // only when it has content.
                holder.renewalRecyclerLay.setVisibility(entity.getInstallments() > 1 ? View.VISIBLE : View.GONE);

                holder.renewalTimeTv.setFocusable(true);
                holder.renewalTimeTv.setFocusableInTouchMode(true);
                holder.renewalTimeTv.requestFocus();


                // Both renewal buttons drop fast repeat clicks and hand this row's bean to the
                // listener.
                holder.cancelRenewalBtn.setOnClickListener(v -> {
                    if (DensityUtil.isFastClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onCancelRenewal(entity);
                    }
                });


                holder.toRenewalBtn.setOnClickListener(v -> {
                    if (DensityUtil.isFastClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onToRenewal(entity);
                    }
                });


            } else {

                holder.loanLay.setVisibility(View.VISIBLE);
                holder.renewalLay.setVisibility(View.GONE);

                holder.orderTv.setText(entity.getOutTradeNo());
                holder.allMoneyTv.setText(MoneyFormatter.formatString(repayment.getToRepaymentAmount()));
                // Fewer than two installments (so 1, or 0) use the due-date title and the single
                // pay text; two or more use the next-date title and the pay-now text.
                holder.paymentDayTit.setText(entity.getInstallments() < 2 ? "Jatuh Tempo" : "Tanggal Selanjutnya");
                holder.straightwaySBtn.setText(entity.getInstallments() < 2 ? "Pembayaran" : "Bayar Sekarang");

                // detailLay, which holds the remaining-installments count, is shown only for two
                // or more installments.
                holder.detailLay.setVisibility(entity.getInstallments() < 2 ? View.GONE : View.VISIBLE);



                // Filled only in the multi-installment branch. For a single loan it stays empty,
                // so pay clicks report isRepayNow as true.
                List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> overdues = new ArrayList<>();

                if (entity.getInstallments() > 1) {
                    //多期的话，展示 距离最近分期 距离最近分期的 overDue

                    int remainderNearestItem = -1;// Represents the nearest recent payment
                    int remainderItemCount = 0;//Indicates the number of remaining issues

                    // One pass over the installments. A status of 21 or 23 counts as remaining,
                    // and the first such index becomes the nearest. A status of -11 or -20 is
                    // collected as overdue and also counted. For example, statuses [-11, 21, 23,
                    // 1] give one overdue item, nearest index 1 and a remaining count of 3.
                    for (HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean item : repayment.getInstallmentsInfo()) {
                        if (item.getStatus() == 21 || item.getStatus() == 23) {
                            if (remainderNearestItem < 0) {
                                remainderNearestItem = repayment.getInstallmentsInfo().indexOf(item);
                            }
                            remainderItemCount = remainderItemCount + 1;
                        }

                        // overdue stages
                        if (item.getStatus() == -11 || item.getStatus() == -20) {
                            overdues.add(item);
                            remainderItemCount = remainderItemCount + 1;
                        }
                    }


                    // Indicates that some stage needs to be repaid now
                    if (remainderNearestItem >= 0) {
                        HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean recentItem = repayment.getInstallmentsInfo().get(remainderNearestItem);//Get the nearest stage information

                        // goneGroup, which holds the day count and the date, is shown only when
                        // some installment has status 21 or 23.
                        holder.goneGroup.setVisibility(View.VISIBLE);

                        if (recentItem != null) {
                            Date toDay = new Date(System.currentTimeMillis());
                            Date nearDate = new Date(recentItem.getRepaymentTime());

                            int day = DateUtil.daysBetween(toDay, nearDate);
                            // The day count is shown without its sign and padded to two digits: 5
                            // and -5 both become "05", 0 stays "0", and 12 stays "12". Past and
                            // future dates therefore look the same here.
                            String dayStr = String.valueOf(Math.abs(day)).length() == 1 ? (day == 0 ? String.valueOf(day) : "0" + Math.abs(day)) : String.valueOf(Math.abs(day));
                            holder.paymentDay.setText(dayStr + " hari");
                            holder.paymentDayTv.setText(DateUtil.format(DateUtil.FORMAT_DATE, recentItem.getRepaymentTime(), "Asia/Jakarta"));
                        }
                    } else {
                        holder.goneGroup.setVisibility(View.GONE);
                    }

                    // Any overdue installment shows overDueTv and uses background
                    // refactor_shape_body5; with none, the text is hidden and refactor_shape_body4
                    // is used.
                    holder.overDueTv.setVisibility(overdues.isEmpty() ? View.GONE : View.VISIBLE);
                    holder.loanBg.setImageResource(overdues.isEmpty() ? R.drawable.refactor_shape_body4 : R.drawable.refactor_shape_body5);

                    if (!overdues.isEmpty()) {
                        Date toDay = new Date(System.currentTimeMillis());
                        // The day count comes from the first overdue installment in list order,
                        // and the fee from the repayment's late fee.
                        Date payDate = new Date(overdues.get(0).getRepaymentTime());
                        int day = DateUtil.daysBetween(toDay, payDate);
                        String desc = context.getString(R.string.over_money, String.valueOf(Math.abs(day)), MoneyFormatter.formatAmount(repayment.getLateFee()));
                        holder.overDueTv.setText(desc);
                        // Two ranges turn text_red: from index 10 up to the character before "Rp",
                        // and from "hari" to the end of the text.
                        TextColorUtil.colorRanges(holder.overDueTv, desc, new int[]{10, desc.indexOf("Rp") - 1}, new int[]{desc.indexOf("hari"), desc.length()}, R.color.text_red);
                    }

                    // The remaining count fills residue_item, and the first occurrence of its
                    // digits in the resulting text is highlighted. For example, 3 remaining puts
                    // "3" in the text and colors that one character.
                    holder.detailTv.setText(context.getString(R.string.residue_item, String.valueOf(remainderItemCount)));
                    String content = holder.detailTv.getText().toString();
                    TextColorUtil.colorRange(context, holder.detailTv, content.indexOf(String.valueOf(remainderItemCount)), (content.indexOf(String.valueOf(remainderItemCount)) + String.valueOf(remainderItemCount).length()), R.color.theme_color);
                    // lay is always shown for multi-installment loans; for a single installment
                    // its visibility is decided after the buttons are set, below.
                    holder.lay.setVisibility(View.VISIBLE);

                } else {
                    //only a single issue

                    if (entity.getStatus() == -11 || entity.getStatus() == -20) {
                        // A single loan is judged overdue by the loan's own status, using the same
                        // -11 or -20 test that is applied to installments above.
                        Date toDay = new Date(System.currentTimeMillis());
                        Date payDate = new Date(repayment.getRepaymentTime());
                        int day = DateUtil.daysBetween(toDay, payDate);

                        String desc = context.getString(R.string.over_money, String.valueOf(Math.abs(day)), MoneyFormatter.formatAmount(repayment.getLateFee()));

                        holder.overDueTv.setText(desc);

                        TextColorUtil.colorRanges(holder.overDueTv, desc, new int[]{10, desc.indexOf("Rp") - 1}, new int[]{desc.indexOf("hari"), desc.length()}, R.color.text_red);
                    }

                    Date toDay = new Date(System.currentTimeMillis());
                    Date nearDate = new Date(repayment.getRepaymentTime());

                    int day = DateUtil.daysBetween(toDay, nearDate);
                    // Uses the same unsigned, two-digit padding as the multi-installment day
                    // count.
                    String dayStr = String.valueOf(Math.abs(day)).length() == 1 ? (day == 0 ? String.valueOf(day) : "0" + Math.abs(day)) : String.valueOf(Math.abs(day));
                    holder.paymentDay.setText(dayStr + " hari");
                    holder.paymentDayTv.setText(DateUtil.format(DateUtil.FORMAT_DATE, repayment.getRepaymentTime(), "Asia/Jakarta"));

                    // An overdue single loan shows overDueTv and body5 and hides goneGroup;
                    // otherwise the reverse holds.
                    holder.overDueTv.setVisibility(entity.getStatus() == -11 || entity.getStatus() == -20 ? View.VISIBLE : View.GONE);
                    holder.loanBg.setImageResource(entity.getStatus() == -11 || entity.getStatus() == -20 ? R.drawable.refactor_shape_body5 : R.drawable.refactor_shape_body4);

                    holder.goneGroup.setVisibility(entity.getStatus() == -11 || entity.getStatus() == -20 ? View.GONE : View.VISIBLE);
                }

                if (repayment.getIsPrerepayment() == 1) {

                    holder.stagingTip.setVisibility(View.VISIBLE);
                    holder.stagingNBtn.setVisibility(View.VISIBLE);
                    // The prepayment row shows the saving and the extra amount only when
                    // isPrerepayment is 1; otherwise both views are hidden.
                    holder.stagingTip.setText("Diskon：Rp " + MoneyFormatter.formatString(String.valueOf(repayment.getSaveMoney())));

                    // Prepayment stage 1 gives eight times loanAmount and any other stage seven
                    // times. For example, loanAmount 1,000,000 gives 8,000,000 or 7,000,000.
                    long moneySmall = repayment.getPrerepaymentStage() == 1 ? loanAmount * 8 : loanAmount * 7;

                    holder.stagingNBtnTv.setText("Berikutnya dapat pinjam ekstra Rp " + MoneyFormatter.formatLong(moneySmall));

                } else {
                    holder.stagingTip.setVisibility(View.GONE);
                    holder.stagingNBtn.setVisibility(View.GONE);
                }

                // isRenewal == 1 shows straightwayBtn, extensionSBtn and extensionImg and hides
                // straightwaySBtn; otherwise straightwaySBtn is the only one of these shown.
                holder.straightwayBtn.setVisibility(repayment.getIsRenewal() == 1 ? View.VISIBLE : View.GONE);
                holder.extensionSBtn.setVisibility(repayment.getIsRenewal() == 1 ? View.VISIBLE : View.GONE);
                holder.straightwaySBtn.setVisibility(repayment.getIsRenewal() == 1 ? View.GONE : View.VISIBLE);
                holder.extensionImg.setVisibility(repayment.getIsRenewal() == 1 ? View.VISIBLE : View.GONE);

                // Reads the visibilities set just above, before the single-installment rule below
                // may hide straightwaySBtn. Style shape_btn_t with white text is used only when
                // the prepay button is hidden and straightwaySBtn is shown; every other case gets
                // shape_btn_g with text_6_3.
                holder.straightwaySBtn.setBackgroundResource(holder.stagingNBtn.getVisibility() == View.GONE && holder.straightwaySBtn.getVisibility() == View.VISIBLE ? R.drawable.shape_btn_t : R.drawable.shape_btn_g);
                holder.straightwaySBtn.setTextColor(ContextCompat.getColor(context, holder.stagingNBtn.getVisibility() == View.GONE && holder.straightwaySBtn.getVisibility() == View.VISIBLE ? R.color.white : R.color.text_6_3));


                // With exactly one installment and no renewal, straightwaySBtn is hidden when
                // prepayment is offered. lay is then hidden if neither pay button is shown, and
                // its top margin is 35dp when extensionImg is visible, or 15dp otherwise. Any
                // other installment count always uses 15dp.
                if (entity.getInstallments() == 1) {
                    if (repayment.getIsRenewal() != 1) {
                        holder.straightwaySBtn.setVisibility(repayment.getIsPrerepayment() == 1 ? View.GONE : View.VISIBLE);
                    }
                    holder.lay.setVisibility(holder.straightwaySBtn.getVisibility() == View.VISIBLE || holder.straightwayBtn.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    ((ConstraintLayout.LayoutParams) holder.lay.getLayoutParams()).topMargin = DensityUtil.dp2px(holder.extensionImg.getVisibility() == View.VISIBLE ? 35.0F : 15.0F);
                } else {
                    ((ConstraintLayout.LayoutParams) holder.lay.getLayoutParams()).topMargin = DensityUtil.dp2px(15.0F);
                }

                //支付提前结清
                holder.stagingNBtn.setOnClickListener(v -> dispatchStagingClick(entity, v));

                // Both pay buttons pass overdues.isEmpty() as isRepayNow, so a single loan always
                // reports true.
                holder.straightwayBtn.setOnClickListener(v -> dispatchPayClick(entity, overdues, v));

                holder.straightwaySBtn.setOnClickListener(v -> dispatchStraightPayClick(entity, overdues, v));

                holder.extensionSBtn.setOnClickListener(v -> dispatchExtensionClick(entity, v));

                //detail
                holder.detailLay.setOnClickListener(v -> dispatchDetailClick(entity, v));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like every dispatch method, this returns early on a fast repeat click and does nothing when
     * no listener is set; the View argument is not read.
     */
    private void dispatchStagingClick(HomeIndexResponseBean.ItemBean.MyLoansBean entity, View v) {
        if (DensityUtil.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onStagingClick(entity);
        }
    }

    /**
     * isRepayNow is false only when at least one installment of a multi-installment loan had
     * status -11 or -20.
     */
    private void dispatchPayClick(HomeIndexResponseBean.ItemBean.MyLoansBean entity, List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> overdues, View v) {
        if (DensityUtil.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onPayClick(entity, overdues.isEmpty());
        }
    }

    /**
     * Applies the same rule as dispatchPayClick, for straightwaySBtn.
     */
    private void dispatchStraightPayClick(HomeIndexResponseBean.ItemBean.MyLoansBean entity, List<HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> overdues, View v) {
        if (DensityUtil.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onPayClick(entity, overdues.isEmpty());
        }
    }

    private void dispatchExtensionClick(HomeIndexResponseBean.ItemBean.MyLoansBean entity, View v) {
        if (DensityUtil.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onExtensionClick(entity);
        }
    }

    /**
     * loanAmount is read when the click happens, not when the row was bound, so a later
     * setMaxAmount changes what is passed.
     */
    private void dispatchDetailClick(HomeIndexResponseBean.ItemBean.MyLoansBean entity, View v) {
        if (DensityUtil.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onDetailClick(entity, loanAmount);
        }
    }




    /**
     * Every row shows text derived from this amount, so the whole list is rebound to refresh it.
     */
    public void setMaxAmount(long loanAmount) {
        this.loanAmount = loanAmount;
        notifyDataSetChanged();
    }

    /**
     * No rebind is needed, because the handlers read this field at click time; the new listener
     * applies from the next click.
     */
    public void setListener(LoanActionListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the bean of the row whose button was tapped; all calls come from click handlers on
     * the main thread.
     */
    public interface LoanActionListener {
        void onStagingClick(HomeIndexResponseBean.ItemBean.MyLoansBean item);

        /**
         * isRepayNow is true when the row collected no overdue installments.
         */
        void onPayClick(HomeIndexResponseBean.ItemBean.MyLoansBean item, boolean isRepayNow);

        void onExtensionClick(HomeIndexResponseBean.ItemBean.MyLoansBean item);

        /**
         * loanAmount is the value set through setMaxAmount at the moment of the click.
         */
        void onDetailClick(HomeIndexResponseBean.ItemBean.MyLoansBean item, long loanAmount);

        void onCancelRenewal(HomeIndexResponseBean.ItemBean.MyLoansBean item);

        void onToRenewal(HomeIndexResponseBean.ItemBean.MyLoansBean item);
    }


    /**
     * An inner class, so each holder belongs to an adapter instance. Its fields are assigned by
     * LoanAdapter$MyViewHolder_ViewBinding when ButterKnife.bind runs.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.loanLay)
        ConstraintLayout loanLay;
        @BindView(R.id.loanBg)
        ImageView loanBg;
        @BindView(R.id.overDueTv)
        TextView overDueTv;
        @BindView(R.id.orderTv)
        TextView orderTv;
        @BindView(R.id.allMoneyTv)
        TextView allMoneyTv;
        @BindView(R.id.paymentDay)
        TextView paymentDay;
        @BindView(R.id.paymentDayTit)
        TextView paymentDayTit;
        @BindView(R.id.paymentDayTv)
        TextView paymentDayTv;
        /**
         * The Group's member views are shown or hidden together by the day-count logic in
         * onBindViewHolder.
         */
        @BindView(R.id.goneGroup)
        Group goneGroup;
        /**
         * Button row whose visibility and top margin depend on the installment count and on which
         * buttons are shown.
         */
        @BindView(R.id.lay)
        RelativeLayout lay;

        @BindView(R.id.stagingTip)
        TextView stagingTip;
        @BindView(R.id.stagingNBtn)
        RelativeLayout stagingNBtn;
        @BindView(R.id.stagingNBtnTv)
        TextView stagingNBtnTv;

        @BindView(R.id.extensionImg)
        ImageView extensionImg;
        @BindView(R.id.straightwayBtn)
        TextView straightwayBtn;

        @BindView(R.id.extensionSBtn)
        TextView extensionSBtn;
        @BindView(R.id.straightwaySBtn)
        TextView straightwaySBtn;

        @BindView(R.id.detailLay)
        RelativeLayout detailLay;
        @BindView(R.id.detailTv)
        TextView detailTv;

        @BindView(R.id.renewalLay)
        LinearLayout renewalLay;
        @BindView(R.id.renewalTimeTv)
        TextView renewalTimeTv;
        @BindView(R.id.renewalIdTv)
        TextView renewalIdTv;
        @BindView(R.id.renewalTipsTv)
        TextView renewalTipsTv;
        @BindView(R.id.cancelRenewalBtn)
        TextView cancelRenewalBtn;
        @BindView(R.id.toRenewalBtn)
        TextView toRenewalBtn;

        @BindView(R.id.renewalRecyclerLay)
        RelativeLayout renewalRecyclerLay;
        @BindView(R.id.renewalRecycler)
        RecyclerView renewalRecycler;

        /**
         * The binding must finish here, before onBindViewHolder reads any field; a missing or
         * wrongly typed view throws at this point.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
