package view;

import com.ry.sqd.ui.authentication.bean.PerfectInformationRequestBean;

/**
 * 认证中心（资料清单）页面：PerfectInfoPresenter 的页面
 */
public interface PerfectInfoView {

    /** 请求中（显示加载框） */
    default void showLoading(String message) {
    }

    void hideLoading();

    void showError(String message, String code);

    /** 清单（各步骤是否完成） */
    void onInfoLoaded(PerfectInformationRequestBean request);

    void onLoadFailed(String message);

    /** 取消申请成功 */
    void onCancelSuccess();

    /** 账号预删除成功 */
    default void onUserDeleted() {
    }
}
