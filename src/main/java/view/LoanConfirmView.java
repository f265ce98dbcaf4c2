package view;

import com.ry.sqd.ui.lend.bean.PlusLoanBean;
import com.ry.sqd.ui.lend.bean.PlusLoanConfirmBean;
import com.ry.sqd.ui.lend.bean.SignStartBean;

/**
 * 追加借款确认页（LoanConfirmTimeActivity）
 */
public interface LoanConfirmView {

    /** 请求中（显示带文字的加载框） */
    void showToast(String message);

    void hideLoading();

    void showError(String message, String code);

    /** 追加借款的还款明细（isRefresh：下拉刷新） */
    void onConfirmInfoLoaded(PlusLoanConfirmBean.ConfirmBean bean, boolean isRefresh);

    void onLoanApplied(PlusLoanBean bean);

    void onApplyFailed(String message);

    /** 订单已提交但不能继续（如已有进行中的订单） */
    void onApplyClosed(String message);

    /** 签署完成，申请结束 */
    void onApplyDone();

    /** 签名图片已上传 */
    void onSignSubmitted();

    /** 服务器开始签署：requestId 为订单号，from 为页面类型 */
    void onSignStarted(String requestId, SignStartBean bean, String from);
}
