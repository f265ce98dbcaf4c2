/*
 * Presenter that loads loan info and submits feedback through HttpManager, reporting each request
 * to a LendLoadingView. Both requests call showToast with an empty message when they start and
 * hideLoading when they finish. Results and errors go to the view's result callbacks and to
 * showError.
 */
package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.LoanInfoBean;

import contract.LendLoadingView;

import base.BasePresenter;

public class LoanInfoPresenter extends BasePresenter<LendLoadingView> {

    /**
     * Sends feedback with the fixed type 1; its errors carry a null tag, while loadLoanInfo passes
     * an empty one.
     */
    public void submitFeedback(String opinion) {
        addSubscription(HttpManager.getApi().feedBack(opinion, 1), new AbstractHttpSubscriber() {
            @Override
            protected void onHttpError(String errorMsg) {
                mView.showError(errorMsg, null);
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onFeedbackSuccess();
            }

            @Override
            protected void onHttpStart() {
                mView.showToast("");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    /**
     * The bean is passed on as received, without a null check.
     */
    public void loadLoanInfo() {
        addSubscription(HttpManager.getApi().getLoanInfo(), new AbstractHttpSubscriber<LoanInfoBean>() {
            @Override
            protected void onHttpNext(LoanInfoBean loanInfoBean) {
                mView.onLoanInfoLoaded(loanInfoBean);
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.showError(errorMsg, "");
            }

            @Override
            public void onHttpStart() {
                mView.showToast("");
            }
        });
    }
}
