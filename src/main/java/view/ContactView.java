package view;

import com.ry.sqd.ui.authentication.bean.MyRelationBean;

/**
 * 紧急联系人页面：ContactPresenter 的页面
 */
public interface ContactView {

    /** 请求中（显示加载框，message 为提示） */
    void showLoading(String message);

    /** 请求结束（关闭加载框） */
    void hideLoading();

    /** type：ContactPresenter.getContactTag / saveContactTag */
    void onError(String message, String type);

    void onRelationLoaded(MyRelationBean bean);

    void onSaveSuccess();

    /** 保存后请求埋点（AppsFlyer 紧急联系人事件） */
    void onRequestAppsflyer();

    void onActionFinished();
}
