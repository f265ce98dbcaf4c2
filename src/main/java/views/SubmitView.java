package views;

/**
 * 投资人登记页：提交资料（presenters.SubmitPresenter 的页面）
 */
public interface SubmitView {

    /** 请求中（显示加载框） */
    void onDataError(String message);

    void hideLoading();

    void onInfoError(String message, String type);

    /** 提交成功 */
    void onNextStep();
}
