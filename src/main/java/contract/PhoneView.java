package contract;

import com.ry.sqd.ui.login.bean.CheckNumberBean;

/**
 * 输入手机号的页面（CheckNumberPresenter 的页面）：号码查询结果决定去登录还是注册
 */
public interface PhoneView {

    /** 查询中：显示加载框（没有加载框的页面不必实现） */
    default void showNetworkError(String message) {
    }

    /** 查询结束：关闭加载框 */
    default void dismissLoading() {
    }

    void showErrorMessage(String error, String code);

    /** 服务器答复：s 为盐，isExist 为已注册号码的校验值 */
    void onCheckNumberResult(CheckNumberBean bean);
}
