package fa;

/**
 * 全局开关（由首页接口下发）
 */
public class GlobalConfig {

    /** 不弹借款协议确认框 */
    public static boolean skipAgreementPopup;
}
