package contract;

/**
 * 退出登录的页面（LogoutPresenter 的页面）
 */
public interface MessageListener {

    void showLoading(String message);

    void hideLoading();

    void showError(String msg, String tag);

    void onLogoutSuccess();
}
