package contract;

import com.ry.sqd.ui.authentication.bean.CheckLiveBean;
import com.ry.sqd.ui.my.bean.UserInfoBean;

import thirdparty.LivenessDetector;

/**
 * 活体检测结果提交的页面：FaceVerifyPresenter 的页面
 */
public interface ChooseCheckView {

    /** 请求中（显示加载框） */
    void showLoading(String message);

    void hideLoading();

    void showError(String message, String code);

    /** 登录已过期（服务器 code -4） */
    void onLoginExpired(String message);

    /** checkLive 的结果：之后比对人脸（FaceID 用 faceidKey，ADV 用照片） */
    void onLiveCheckResult(CheckLiveBean bean, LivenessDetector.LivenessType type, LivenessDetector.BizType bizType, byte[] data);

    /** 人脸比对通过：服务器答复的用户信息 */
    void onUserInfoLoaded(UserInfoBean bean);
}
