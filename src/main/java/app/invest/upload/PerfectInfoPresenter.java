/*
 * Drives a PerfectInfoView through three independent requests: fetching the saved profile data, a
 * pre-deletion of the user confirmed by password, and cancelling an application of a given type.
 * Each method wraps its API call in an AbstractHttpSubscriber that shows loading at start and
 * forwards success to its own view callback. The subscriber shows failures through showError with
 * a per-request tag and hides loading on completion.
 */
package app.invest.upload;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.PerfectInformationRequestBean;

import base.BasePresenter;
import view.PerfectInfoView;

public class PerfectInfoPresenter extends BasePresenter<PerfectInfoView> {

    public void loadInfo() {
        subscribe(HttpManager.getApi().getV2PertfecInfo(), new AbstractHttpSubscriber<PerfectInformationRequestBean>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("Sedang diperbarui...");
            }

            @Override
            protected void onHttpNext(PerfectInformationRequestBean item) {
                // The item is passed on without a check, so the view receives it even when it is
                // null.
                mView.onInfoLoaded(item);
            }

            @Override
            protected void onHttpError(String ex) {
                mView.showError(ex, "PerfectInformationPresenter");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    public void preDeleteUser(String pwd) {
        // The second argument is always "info"; only the password varies between calls.
        subscribe(HttpManager.getApi().userPreDelete(pwd,"info"), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }

            @Override
            protected void onHttpNext(Object item) {
                mView.onUserDeleted();
            }

            @Override
            protected void onHttpError(String ex) {
                mView.showError(ex,"");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    public void cancelApply(String type) {
        subscribe(HttpManager.getApi().cancelApply(type), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }

            // Any successful response counts as a cancellation; the body is not inspected.
            @Override
            protected void onHttpNext(Object item) {
                mView.onCancelSuccess();
            }

            @Override
            protected void onHttpError(String ex) {
                mView.showError(ex, "cancelApply");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }
}
