package app.view;

import com.ry.sqd.ui.my.bean.MoreContentBean;

/**
 * 用户资料（已绑银行卡）页面：PerfectInformationHelper 的页面
 */
public interface HelperListener {

    /** 请求中 */
    default void showToast(String message) {
    }

    void hideLoading();

    void showError(String message, String code);

    /** 用户资料：card_info 为已绑定的银行卡 */
    void onMoreContent(MoreContentBean bean);
}
