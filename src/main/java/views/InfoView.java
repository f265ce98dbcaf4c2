package views;

/**
 * 投资人登记页：删除已上传的证件照片（presenters.ImagePresenter 的页面）
 */
public interface InfoView {

    /** 请求中（显示加载框） */
    void onDataError(String message);

    void hideLoading();

    void onInfoError(String message, String type);

    /** 照片已从服务器删除 */
    void onImageRemoved(String url);
}
