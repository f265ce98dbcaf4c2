package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.LoanInfoBean;

import contract.LendLoadingView;

import base.BasePresenter;

public class LoanInfoPresenter extends BasePresenter<LendLoadingView> {

    public void submitFeedback(String opinion) {
        addSubscription(HttpManager.getApi().feedBack(opinion, 1), new AbstractHttpSubscriber() {
            @Override
            protected void onHttpError(String errorMsg) {
                mView.showErrorMsg(errorMsg, null);
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onFeedbackSuccess();
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }
        });
    }

    public void loadLoanInfo() {
        addSubscription(HttpManager.getApi().getLoanInfo(), new AbstractHttpSubscriber<LoanInfoBean>() {
            @Override
            protected void onHttpNext(LoanInfoBean loanInfoBean) {
                mView.onLoanInfoSuccess(loanInfoBean);
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.showErrorMsg(errorMsg, "");
            }

            @Override
            public void onHttpStart() {
                mView.showLoading("");
            }
        });
    }
}
