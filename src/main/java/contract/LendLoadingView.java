package contract;

import com.ry.sqd.ui.lend.bean.LoanInfoBean;

/**
 * 申请提交后的等待页（LendLoadingActivity）
 */
public interface LendLoadingView {

    /** 请求中（显示加载框） */
    void showToast(String message);

    void hideLoading();

    void showError(String message, String code);

    void onLoanInfoLoaded(LoanInfoBean loanInfo);

    void onFeedbackSuccess();
}
