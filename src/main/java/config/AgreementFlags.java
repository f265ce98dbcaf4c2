package config;

/**
 * 协议/验证流程的全局标记（页面间共享的状态）
 */
public class AgreementFlags {

    /** 已同意借款协议 */
    public static boolean agreed;

    /** 已勾选协议 */
    public static boolean checked;

    /** 已确认 */
    public static boolean confirmed;

    /** 短信直接验证（跳过人脸） */
    public static boolean smsVerifyDirect;

    /** 从登录流程进入 */
    public static boolean fromLogin;

    /** 需要更换手机号 */
    public static boolean phoneChangeRequired;
}
