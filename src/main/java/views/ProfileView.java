package views;

import model.UserProfile;

/**
 * 投资人登记页：读取已登记资料（presenters.InfoPresenter 的页面）
 */
public interface ProfileView {

    /** 请求中（显示加载框） */
    void onDataError(String message);

    void hideLoading();

    void onInfoError(String message, String type);

    void showProfile(UserProfile profile);
}
