/*
 * Requests a verification code through the getCode overload that also takes a session id, and
 * reports to a RegisterCodeView. Completion calls hideLoading and failures go to showError tagged
 * "registerCode". A non-null reply calls onCodeSent with the phone number that was requested.
 */
package presenter;

import com.ry.sqd.app.App;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.login.bean.RegisterCodeBean;

import base.BasePresenter;
import contract.RegisterCodeView;

public class RegisterCodeWithSessionPresenter extends BasePresenter<RegisterCodeView> {
    /**
     * Same tag value as RegisterCodePresenter, so a listener cannot tell the two code requests
     * apart by tag alone.
     */
    public final String tag = "registerCode";
    public void requestRegisterCodeWithSession(final String countryCode, final String phone, String sessionId) {
        subscribe(HttpManager.getApi().getCode(countryCode,phone, App.defaultChannel,sessionId), new AbstractHttpSubscriber<RegisterCodeBean>() {
            @Override
            protected void onHttpStart() {
                view.onLoginExpired("");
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
            protected void onHttpNext(RegisterCodeBean item) {
                if (item != null) { view.onCodeSent(phone); }
            }
        });
    }
}
