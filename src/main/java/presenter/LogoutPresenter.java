/*
 * Calls the argument-free logout endpoint and reports to a MessageListener. A "Logout..."
 * indicator shows while it runs, hideLoading runs on completion, and any reply calls
 * onLogoutSuccess with the body ignored.
 */
package presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import base.BasePresenter;
import contract.MessageListener;

public class LogoutPresenter extends BasePresenter<MessageListener> {

    /**
     * Passed with each error so the listener can tell logout failures apart from other requests.
     */
    public final String tag = "loginOut";

    public void logout() {
        subscribe(HttpManager.getApi().loginOut(), new AbstractHttpSubscriber() {
            @Override
            protected void onHttpStart() {
                view.showLoading("Logout...");
            }

            @Override
            protected void onHttpCompleted() {
                view.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                view.showError(msg, tag);
            }

            @Override
            protected void onHttpNext(Object item) {
                view.onLogoutSuccess();
            }
        });
    }
}
