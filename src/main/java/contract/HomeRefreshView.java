package contract;

import com.ry.sqd.ui.lend.bean.RaiseBean;

/**
 * 提额（接受 / 放弃）的结果，之后首页刷新（LendFragment、RaiseConfirmLoanActivity）
 */
public interface HomeRefreshView {

    /** 提额申请已处理：orderId 为订单号 */
    void onRaiseResult(String orderId, RaiseBean bean);

    /** 接受提额并按新额度借款成功 */
    default void onRentSuccess(String message) {
    }

    default void showError(String message, String code) {
    }

    default void hideLoading() {
    }
}
