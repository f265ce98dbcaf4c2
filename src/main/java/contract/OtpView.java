package contract;

import com.ry.sqd.ui.my.bean.UserInfoBean;

/**
 * 用验证码登录的页面（LoginPresenter 的页面）
 */
public interface OtpView {

    /** 登录中：显示加载框 */
    void showLoading(String message);

    void dismissLoading();

    void showErrorMessage(String message, String code);

    /** 登录成功：带 token 的用户信息 */
    void onLoginSuccess(UserInfoBean bean);
}
