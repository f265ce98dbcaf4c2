/*
 * Logs a user in through the login endpoint and reports to the OtpView. The request carries the
 * mobile number, code, token, login type, session id and a Firebase instance id read from shared
 * preferences. A loading indicator wraps the request, failures become an error message, and on
 * success the reply's inner item is handed to onLoginSuccess.
 */
package presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.login.bean.LoginBean;

import base.BasePresenter;
import contract.OtpView;
import app.util.SpUtils;

public class LoginPresenter extends BasePresenter<OtpView> {

    public void login2(final String mobile, String code, final String token, String loginType, String sessionId, String reCaptchaToken) {
        // Read on every call, so the most recently stored id is the one sent.
        String firebaseID = SpUtils.getString("firebase_instance_id");
        subscribe(HttpManager.getApi().login(mobile, code, token, loginType, sessionId, "", firebaseID), new AbstractHttpSubscriber<LoginBean>() {
            @Override
            public void onHttpStart() {
                view.showLoading("");
            }

            @Override
            protected void onHttpCompleted() {
                view.dismissLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                view.showErrorMessage(msg, null);
            }

            @Override
            protected void onHttpNext(LoginBean item) {
                view.onLoginSuccess(item.getItem());
            }
        });
    }

}
