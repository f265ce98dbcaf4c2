package app.lend.view;

import com.ry.sqd.ui.login.bean.MessageServiceBean;
import com.ry.sqd.ui.my.bean.UserInfoBean;

/**
 * 更换手机号（新号码）页面：ChangePhoneActivity（已登录）与 ChangePhoneOutActivity（未登录找回）
 */
public interface ChangePhoneView {

    void showLoading(String message);

    void hideLoading();

    void showError(String errorMessage, String tag);

    /** 服务器的验证码通道，"1" 短信，"2" WhatsApp，可多个逗号分隔 */
    void onServiceReceived(MessageServiceBean messageServiceBean);

    /** 新号码的验证码已发出；type 为请求时的类型（"4" 短信，"9" 语音） */
    void onCodeSent(String verifyType);

    /** 新号码的验证码已通过：提交更换 */
    void submitChange();

    /** 更换成功：新的登录信息 */
    void onChangePhoneSuccess(UserInfoBean userInfoBean);

    /** 更换失败 */
    void showErrorDialog(String message);
}
