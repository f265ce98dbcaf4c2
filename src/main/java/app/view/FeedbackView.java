package app.view;

/**
 * 意见反馈页面（FeedBackActivity）
 */
public interface FeedbackView {

    /** 提交中（空字符串 = 显示加载框） */
    void showToast(String message);

    void hideLoading();

    void showError(String message, String type);

    void onFeedbackSuccess();
}
