/*
 * Lists a loan's instalments during renewal. Each row is numbered and shows its original repayment
 * date marked lama and, when renewalInfo is set, the new date from the matching post-renewal
 * entry. The connector lines above and below each row are hidden at the two ends, so lines join
 * only between rows.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import app.util.DateUtil;

/**
 * <p>
 * 续期时分期列表
 */
public class StagesAdapter
        extends base.BaseRecyclerAdapter<StagesAdapter.MyViewHolder, HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> {

    /**
     * Optional; its afterRenewal list is indexed by the same position as data, so it needs at
     * least as many entries.
     */
    private HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.RenewalInfoBean renewalInfo;

    @Override
    public void onBindHolder(MyViewHolder myViewHolder, int i) {
        HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean bean = data.get(i);
        // The last-row check comes first, so a one-item list shows the top line and hides the
        // bottom one.
        if (i == (data.size() - 1)) {
            myViewHolder.topLine.setVisibility(View.VISIBLE);
            myViewHolder.bottomLine.setVisibility(View.GONE);
        } else if (i == 0) {
            myViewHolder.topLine.setVisibility(View.GONE);
            myViewHolder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.topLine.setVisibility(View.VISIBLE);
            myViewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        // Numbers from 1: position 0 shows "Pembayaran ke - 1".
        myViewHolder.titTv.setText(String.format("Pembayaran ke - %s", i + 1));
        // Without renewalInfo dayTv is not set, so a recycled holder keeps its earlier text.
        if (renewalInfo != null) {
            String time = DateUtil.formatTime(DateUtil.PATTERN,
                    renewalInfo.getAfterRenewal().get(i).getRepaymentTime(),
                    "Asia/Jakarta");
            myViewHolder.dayTv.setText(time);
        }
        myViewHolder.oldDayTv.setText(DateUtil.formatTime(DateUtil.PATTERN,
                bean.getRepaymentTime(),
                "Asia/Jakarta") + " （lama）");
    }

    @Override
    public MyViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_renewal_stages, viewGroup, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titTv)
        TextView titTv;
        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.bottomLine)
        View bottomLine;
        @BindView(R.id.oldDayTv)
        TextView oldDayTv;
        @BindView(R.id.dayTv)
        TextView dayTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setRenewalInfo(HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.RenewalInfoBean renewalInfo) {
        // Does not call notifyDataSetChanged, so rows already bound keep their old new-date text
        // until they are rebound.
        this.renewalInfo = renewalInfo;
    }
}
