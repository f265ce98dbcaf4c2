package app.lend.view;

import com.ry.sqd.ui.my.bean.UserInfoBean;

/**
 * 更换手机号（新号码）页面：ChangePhoneActivity（已登录）与 ChangePhoneOutActivity（未登录找回）；
 * 新号码的验证码流程同 CheckPhoneView（onCodeSent 的 type 为 "4" 短信，"9" 语音）
 */
public interface ChangePhoneView extends CheckPhoneView {

    /** 新号码的验证码已通过：提交更换 */
    void submitChange();

    @Override
    default void submitVerification() {
        submitChange();
    }

    /** 更换成功：新的登录信息 */
    void onChangePhoneSuccess(UserInfoBean userInfoBean);

    /** 更换失败 */
    void showErrorDialog(String message);
}
