package contract;

/**
 * 注册页获取验证码（RegisterCodeWithSessionPresenter 的页面）
 */
public interface RegisterCodeView {

    /** 发送中：显示加载框 */
    void onLoginExpired(String msg);

    void hideLoading();

    void showError(String msg, String tag);

    /** 验证码已发出；type 为请求时的类型（"0" 短信，"5" 语音） */
    void onCodeSent(String type);
}
