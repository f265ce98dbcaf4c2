/*
 * Asks the server to send a verification code, passing the country code, the phone number and the
 * app's default channel. The loading indicator is shown before the request and dismissed after it.
 * Failures go to showErrorMessage tagged "registerCode", and a non-null reply triggers onCodeSent.
 */
package presenter;

import com.ry.sqd.app.App;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.login.bean.RegisterCodeBean;

import base.BasePresenter;
import contract.PhoneVerifyCallback;

public class RegisterCodePresenter extends BasePresenter<PhoneVerifyCallback> {
    public final String tag = "registerCode";
    public void requestRegisterCode(final String countryCode, final String phone) {
        subscribe(HttpManager.getApi().getCode(countryCode,phone, App.defaultChannel), new AbstractHttpSubscriber<RegisterCodeBean>() {
            @Override
            protected void onHttpStart() {
                view.showLoading("");
            }

            @Override
            protected void onHttpCompleted() {
                view.dismissLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                view.showErrorMessage(msg, tag);
            }

            @Override
            protected void onHttpNext(RegisterCodeBean item) {
                // The phone passed to onCodeSent is the captured method argument, not a value from
                // the reply; the reply only has to be non-null.
                if (item != null) { view.onCodeSent(phone); }
            }
        });
    }
}
