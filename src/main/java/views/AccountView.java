package views;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;

/**
 * 我的（MoreFragment）：首页数据里的银行卡与可否借款
 */
public interface AccountView {

    void showIndex(HomeIndexResponseBean index);

    void showError(String message, String type);

    void hideLoading();
}
