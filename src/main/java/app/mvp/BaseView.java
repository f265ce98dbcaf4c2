package app.mvp;

/**
 * 页面的基本回调
 */
public interface BaseView {

    /** 加载框已关闭 */
    void onLoadingHidden();

    /** 本地会话数据已清除 */
    void onDataCleared();
}
