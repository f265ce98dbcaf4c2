package contract;

import com.ry.sqd.ui.lend.bean.ApplyLoanBean;
import com.ry.sqd.ui.lend.bean.ConfirmLoanBean;
import com.ry.sqd.ui.lend.bean.CreditInProcessBean;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.ry.sqd.ui.lend.bean.LowerBean;
import com.ry.sqd.ui.lend.bean.OtherLeanBean;
import com.ry.sqd.ui.lend.bean.PlusLoanConfirmBean;
import com.ry.sqd.ui.lend.bean.RealProcessBean;
import com.ry.sqd.ui.lend.bean.SignStartBean;
import com.ry.sqd.ui.lend.bean.TopCommentBean;

import java.util.List;

import xa.CouponListView;

/**
 * 首页（LendFragment）：首页数据、评论、其他贷款、借款确认与申请、签名
 */
public interface LendView extends CouponListView {

    /** action："index"（首页加载失败）、"toLoan"（试算失败）、"failed"（需刷新）或 "" */
    void onError(String message, String action);

    void showLoading(String message);

    void stopLoading();

    void onHomeIndex(HomeIndexResponseBean bean);

    void onTopComments(List<TopCommentBean.CommentBean> list);

    void onOtherLoans(OtherLeanBean bean);

    void onOtherLoansFailed(String message);

    void onLoadMoreFinish();

    void onCreditInProcess(CreditInProcessBean bean);

    void onRealProcess(RealProcessBean bean);

    /** 试算结果（toLoan） */
    void onConfirmLoan(ConfirmLoanBean bean);

    /** 试算被拒：提示并可打开 url */
    void onRejectTip(String tips, String url);

    void onApplyLoanSuccess(ApplyLoanBean bean);

    void onRequestFailed(int code, String message);

    void onPlusLoanConfirm(PlusLoanConfirmBean.ConfirmBean bean);

    void onSignStart(String orderId, SignStartBean bean, String signPath, String pageType);

    void onSignSuccess();

    void onSignFailed();

    /** 展期已改回还款等操作完成后刷新首页 */
    void onNeedRefresh();

    void onActionSuccess(String message);

    void onNotice(String message);

    void onTokenInvalid();

    void onLocationUploaded();

    /** 接受降额（api 为订单号）后刷新首页 */
    void onLowerConfirmSuccess(LowerBean bean, String api);

    /** 首页没有反馈、注销入口，这两个结果无须展示 */
    default void onFeedbackSuccess() {
    }

    default void onPreDeleteSuccess() {
    }
}
