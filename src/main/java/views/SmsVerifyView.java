package views;

/**
 * 注销账号前的身份核实结果（短信或人脸已通过后提交注销）
 */
public interface SmsVerifyView {

    void showLoading(String message);

    void hideLoading();

    void showError(String message, String tag);

    /** 账号已注销 */
    void onAccountDeleted();

    /** 服务器拒绝注销（例如仍有未结清的借款） */
    void showNoticeAndExit(String error);
}
