package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import base.BasePresenter;
import contract.PhoneVerificationView;

/**
 * 手机号码验证：核对发往当前手机号的验证码（验证码由 RegisterCodePresenter 发出）
 */
public class LoanPresenter extends BasePresenter<PhoneVerificationView> {

    public final String tag = "checkSms";

    public void verifyCode(String phone, String code, String type) {
        subscribe(HttpManager.getApi().verifyCode(phone, code, type), new AbstractHttpSubscriber<Object>() {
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
            protected void onHttpNext(Object item) {
                view.onVerified();
            }
        });
    }
}
