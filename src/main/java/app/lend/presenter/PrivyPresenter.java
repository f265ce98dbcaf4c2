package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.RegisterVerifyBean;

import base.BasePresenter;
import contract.PrivyView;

/**
 * Privy 电子签名注册：发送 OTP、校验 OTP、查询注册状态
 */
public class PrivyPresenter extends BasePresenter<PrivyView> {

    /** 登录过期 */
    private static final int LANDING_OFF = 3010;
    private static final int NOT_LOGIN = -2;

    public void refreshCaptcha() {
        addSubscription(HttpManager.getApi().privySendOtp(), new PrivySubscriber<Object>() {
            @Override
            protected void onHttpNext(Object o) {
                mView.onOtpSent();
            }
        });
    }

    public void verifyCode(String code) {
        addSubscription(HttpManager.getApi().privyVerify(code), new PrivySubscriber<Object>() {
            @Override
            protected void onHttpNext(Object o) {
                mView.showLoading();
            }
        });
    }

    public void queryStatus() {
        addSubscription(HttpManager.getApi().privyStatus(), new PrivySubscriber<RegisterVerifyBean>() {
            @Override
            protected void onHttpNext(RegisterVerifyBean bean) {
                mView.onStatusResult(bean);
            }
        });
    }

    private abstract class PrivySubscriber<T> extends AbstractHttpSubscriber<T> {

        @Override
        protected void onHttpStart() {
        }

        @Override
        protected void onHttpCompleted() {
        }

        @Override
        protected void onHttpError(String msg) {
            onHttpError(msg, "", 0);
        }

        @Override
        protected void onHttpError(String msg, String errorCodeStr, int errorCode) {
            if (mView == null) {
                return;
            }
            if (errorCode == LANDING_OFF || errorCode == NOT_LOGIN) {
                mView.onSessionExpired();
            } else {
                mView.onError(msg, errorCodeStr);
            }
        }

        @Override
        protected void onHttpError(String msg, int errorCode) {
            onHttpError(msg, String.valueOf(errorCode), errorCode);
        }
    }
}
