/*
 * Lists a loan's installments during renewal, one row per period, showing each installment's old
 * due date and the new date from the renewal info at the same position. The renewal info is set
 * separately and read at bind time, so its afterRenewal list must be at least as long as the
 * installment list.
 */
package app.lend.adapter;

import android.view.View;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.RepaymentItemBaseBinding;

import app.util.DateUtils;
import ui.adapter.HeaderFooterAdapter;

public class RenewalStageAdapter extends HeaderFooterAdapter<RepaymentItemBaseBinding, HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean> {
    private HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.RenewalInfoBean renewalInfo;

    @Override
    public void onBindItem(RepaymentItemBaseBinding binding, int position) {
        HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.InstallmentInfoBean installmentItem = items.get(position);
        // The last row shows only the bottom line, the first only the top, and middle rows both; a
        // one-item list matches the first test and shows only the bottom line.
        if (position == (items.size() - 1)) {
            binding.bottomLine.setVisibility(View.VISIBLE);
            binding.topLine.setVisibility(View.GONE);
        } else if (position == 0) {
            binding.bottomLine.setVisibility(View.GONE);
            binding.topLine.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLine.setVisibility(View.VISIBLE);
            binding.topLine.setVisibility(View.VISIBLE);
        }

        // The label is 1-based: position 0 gives "Periode - 1".
        binding.titleTv.setText(String.format("Periode - %s", (position + 1)));

        // Until renewal info is set, dayTv is left unchanged.
        if (renewalInfo != null) {
            binding.dayTv.setText(DateUtils.formatTimeInZone(DateUtils.FORMAT_DATE_DMY, renewalInfo.getAfterRenewal().get(position).getRepaymentTime(), "Asia/Jakarta"));
        }
        binding.oldDayTv.setText(DateUtils.formatTimeInZone(DateUtils.FORMAT_DATE_DMY, installmentItem.getRepaymentTime(), "Asia/Jakarta") + " （lama）");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_renewal_stages;
    }

    /**
     * Stores the value without refreshing; rows bound earlier keep their old text.
     */
    public void setRenewalInfo(HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean.RenewalInfoBean renewalInfo) {
        this.renewalInfo = renewalInfo;
    }
}
