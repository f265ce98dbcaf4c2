package contract;

import com.ry.sqd.ui.lend.bean.OrderBean;
import com.ry.sqd.ui.repayment.bean.RepaymentItemBean;

/**
 * 还款与展期（LendFragment 的借款卡片）
 */
public interface LoanView {

    /** 待还款订单及其还款页 */
    void onRepaymentList(RepaymentItemBean data);

    /** 订单详情；method 为 ""、"renewalBank" 或 "renewalAlfamart" */
    void onOrderDetail(OrderBean order, String method);

    void onError(String message, String action);
}
