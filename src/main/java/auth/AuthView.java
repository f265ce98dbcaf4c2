package auth;

import com.ry.sqd.bean.AdvTokenResonse;

/**
 * 请求活体检测令牌的页面：CheckLiveHelper 的页面
 */
public interface AuthView {

    /** 请求中（显示加载框） */
    void showLoading(String message);

    void hideLoading();

    /** 令牌已到（LivenessDetector 已按 livenessSwitch 选好厂商） */
    void onAdvTokenReceived(AdvTokenResonse bean);

    /** 请求失败 */
    void onFailure(String message);
}
