/*
 * Drives the registration screen through three independent requests, each reporting to a
 * RegisterView: a login whose outcome is reported as registration success or failure, a
 * registration form submission, and a branch lookup that returns the next step. Login and
 * registration both end with hideLoading and send failures to onRegisterFailed. The branch lookup
 * instead ends with onRegisterFinished and sends failures to showError. No state is kept between
 * calls apart from the shared view.
 */
package presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.login.bean.ChooseStepBean;
import com.ry.sqd.ui.login.bean.LoginBean;
import com.ry.sqd.ui.login.bean.RegisterBean;

import java.util.TreeMap;

import base.BasePresenter;
import contract.RegisterView;
import app.util.SpUtils;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public final String tag = "register";

    /**
     * Sends the same login request as LoginPresenter, including the stored Firebase instance id,
     * but hands the reply's inner item to onRegisterSuccess, so this screen treats a successful
     * login as a completed registration.
     */
    public void loginWithCheck(String mobile, String code, String token, String loginType, String sessionId, String reCaptchaToken) {
        String firebaseID = SpUtils.getString("firebase_instance_id");
        subscribe(HttpManager.getApi().login(mobile, code, token, loginType, sessionId, "", firebaseID), new AbstractHttpSubscriber<LoginBean>() {
            @Override
            public void onHttpStart() {
                view.onLoginExpired("");
            }

            @Override
            protected void onHttpCompleted() {
                view.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                view.onRegisterFailed(msg);
            }

            @Override
            protected void onHttpNext(LoginBean item) {
                view.onRegisterSuccess(item.getItem());
            }
        });
    }

    public void register2(String phone, String smsCode, String idNumber, String sessionId, String userFrom) {
        // A TreeMap iterates its keys in sorted order, so the form fields come out alphabetically
        // whatever order they are put in.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("phone",phone);
        map.put("sms_code",smsCode);
        map.put("password",idNumber);
        map.put("black_box","");
        map.put("user_from",userFrom);
        subscribe(HttpManager.getApi().register(map), new AbstractHttpSubscriber<RegisterBean>() {
            @Override
            protected void onHttpStart() {
                view.onLoginExpired("Sedang registrasi...");
            }

            @Override
            protected void onHttpCompleted() {
                view.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                view.onRegisterFailed(msg);
            }

            @Override
            protected void onHttpNext(RegisterBean item) {
                // The reply and its inner item must both be present; if either is null, a fixed
                // failure message goes to onRegisterFailed instead of a success.
                if (item != null && item.getItem() != null){
                    view.onRegisterSuccess(item.getItem());
                }
                else {
                    view.onRegisterFailed("Informasi registrasi tidak benar,silahkan ulangi");
                }
            }
        });
    }

    /**
     * Fetches the step-choice data. It passes the whole ChooseStepBean unchecked to onChooseStep
     * and signals the end through onRegisterFinished rather than hideLoading.
     */
    public void getChooseStep(){
        subscribe(HttpManager.getApi().branch(), new AbstractHttpSubscriber<ChooseStepBean>() {

            @Override
            protected void onHttpStart() {
                view.onLoginExpired("");
            }

            @Override
            protected void onHttpCompleted() {
                view.onRegisterFinished();
            }

            @Override
            protected void onHttpError(String msg) {
                view.showError(msg,"");
            }

            @Override
            protected void onHttpNext(ChooseStepBean item) {
                view.onChooseStep(item);
            }
        });
    }
}
