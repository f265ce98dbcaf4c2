package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.my.bean.UserInfoBean;

import app.lend.view.ChangePhoneView;

/**
 * 更换手机号：取验证码通道，给新号码发验证码并核对（同 CheckPhonePresenter），然后把账号换到新号码上
 */
public class ChangePhonePresenter extends CheckPhonePresenter<ChangePhoneView> {

    public ChangePhonePresenter() {
        tag = "changePhone";
    }

    /** 已登录换号：method "1" 旧号码短信验证，"2" 人脸验证 */
    public void changePhone(String phone, String method) {
        subscribe(HttpManager.getApi().changePhone(phone, method), new ChangeSubscriber());
    }

    /** 找回账号换号：oldPhone 为原来的号码 */
    public void changePhone(String phone, String method, String oldPhone) {
        subscribe(HttpManager.getApi().changePhone(phone, method, oldPhone), new ChangeSubscriber());
    }

    private class ChangeSubscriber extends AbstractHttpSubscriber<UserInfoBean> {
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
            view.showErrorDialog(msg);
        }

        @Override
        protected void onHttpNext(UserInfoBean item) {
            view.onChangePhoneSuccess(item);
        }
    }
}
