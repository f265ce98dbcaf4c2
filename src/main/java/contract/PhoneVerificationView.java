package contract;

/**
 * 手机号码验证页（PhoneVerificationActivity）：核对发往当前手机号的验证码
 */
public interface PhoneVerificationView {

    void showLoading(String message);

    void dismissLoading();

    /** tag "checkSms"：验证码核对失败 */
    void showErrorMessage(String message, String tag);

    /** 验证码已通过 */
    void onVerified();
}
