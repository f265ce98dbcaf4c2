package app.lend.presenter;

import com.ry.sqd.app.App;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.login.bean.MessageServiceBean;

import app.lend.view.CheckPhoneView;
import base.BasePresenter;

/**
 * 用当前手机号的验证码核实身份：取验证码通道，发验证码，核对
 */
public class CheckPhonePresenter<V extends CheckPhoneView> extends BasePresenter<V> {

    public String tag = "checkPhone";

    public void getMessageService() {
        subscribe(HttpManager.getApi().getMessageService(), new AbstractHttpSubscriber<MessageServiceBean>() {
            @Override
            protected void onHttpStart() {
                view.showLoading("");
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
            protected void onHttpNext(MessageServiceBean item) {
                if (item != null) view.onServiceReceived(item);
            }
        });
    }

    /** 发验证码，通道为 App.defaultChannel */
    public void sendCode(String phone, final String type) {
        subscribe(HttpManager.getApi().sendCode(phone, type, App.defaultChannel), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
                view.showLoading("");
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
                view.onCodeSent(type);
            }
        });
    }

    public void verifyCode(String phone, String code, String type) {
        subscribe(HttpManager.getApi().verifyCode(phone, code, type), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
                view.showLoading("");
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
                view.submitVerification();
            }
        });
    }
}
