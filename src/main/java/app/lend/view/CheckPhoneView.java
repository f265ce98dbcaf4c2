package app.lend.view;

import com.ry.sqd.ui.login.bean.MessageServiceBean;

/**
 * 用当前手机号的短信验证码核实身份：CheckPhoneActivity（换号前）与 OffCheckSmsActivity（注销账号前）
 */
public interface CheckPhoneView {

    void showLoading(String message);

    void hideLoading();

    void showError(String errorMessage, String tag);

    /** 服务器的验证码通道，"1" 短信，"2" WhatsApp，可多个逗号分隔 */
    void onServiceReceived(MessageServiceBean messageServiceBean);

    /** 验证码已发出；type 为请求时的类型（"3" 短信，"8" 语音） */
    void onCodeSent(String verifyType);

    /** 验证码已通过 */
    void submitVerification();
}
