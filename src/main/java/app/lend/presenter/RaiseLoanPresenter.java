package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.ConfirmLoanResponseBean;

import base.BasePresenter;
import contract.RaiseConfirmView;

/**
 * 提额后的借款确认：按新额度计算还款明细
 */
public class RaiseLoanPresenter extends BasePresenter<RaiseConfirmView> {

    public void loadConfirmLoan(String orderId, String money, String loanDay, String loanType) {
        addSubscription(HttpManager.getApi().raiseConfirmLoan(orderId, money, loanDay, loanType),
                new AbstractHttpSubscriber<ConfirmLoanResponseBean>() {
                    @Override
                    protected void onHttpStart() {
                    }

                    @Override
                    protected void onHttpNext(ConfirmLoanResponseBean bean) {
                        if (bean != null && bean.getItem() != null) {
                            mView.onConfirmLoanLoaded(bean.getItem());
                        }
                    }

                    @Override
                    protected void onHttpError(String msg) {
                        mView.showErrorDialog(msg);
                    }

                    @Override
                    protected void onHttpCompleted() {
                        mView.hideLoading();
                    }
                });
    }
}
