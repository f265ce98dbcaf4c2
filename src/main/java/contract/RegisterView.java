package contract;

import com.ry.sqd.ui.login.bean.ChooseStepBean;
import com.ry.sqd.ui.my.bean.UserInfoBean;

/**
 * 注册页（RegisterPresenter 的页面）：注册，再取认证步骤
 */
public interface RegisterView {

    /** 请求中：显示加载框 */
    void onLoginExpired(String msg);

    void hideLoading();

    void showError(String msg, String tag);

    void onRegisterFailed(String msg);

    /** 注册（或注册后登录）成功：带 token 的用户信息 */
    void onRegisterSuccess(UserInfoBean bean);

    /** 认证步骤已取到 */
    void onChooseStep(ChooseStepBean step);

    /** 取认证步骤结束（成功与否） */
    void onRegisterFinished();

    /** 号码已注册、服务器要求以 check 登录 */
    void onCheckUser(UserInfoBean bean);
}
