package contract;

/**
 * 获取验证码的页面（RegisterCodePresenter 的页面）
 */
public interface PhoneVerifyCallback {

    /** 发送中：显示加载框 */
    void showLoading(String message);

    void dismissLoading();

    void showErrorMessage(String message, String code);

    /** 验证码已发出；type 为请求时的类型（"10" 短信，"11" 语音） */
    void onCodeSent(String type);
}
