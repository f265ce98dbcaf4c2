package contract;

import com.ry.sqd.ui.lend.bean.RegisterVerifyBean;

/**
 * Privy 电子签名注册框（PrivyVerifyDialog）
 */
public interface PrivyView {

    /** OTP 已发出 */
    void onOtpSent();

    /** OTP 通过，等待 Privy 注册结果（开始轮询） */
    void showLoading();

    /** 注册状态：<0 失败，0 处理中，>0 成功 */
    void onStatusResult(RegisterVerifyBean bean);

    void onSessionExpired();

    void onError(String msg, String code);

    void onSuccess(String msg);
}
