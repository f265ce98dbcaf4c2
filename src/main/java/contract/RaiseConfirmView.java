package contract;

import com.ry.sqd.ui.lend.bean.ConfirmLoanBean;

/**
 * 提额借款确认页（RaiseConfirmLoanActivity）
 */
public interface RaiseConfirmView {

    void onConfirmLoanLoaded(ConfirmLoanBean result);

    void hideLoading();

    void showError(String message, String code);

    /** 需要用户知晓的错误（以提示框显示） */
    void showErrorDialog(String message);
}
