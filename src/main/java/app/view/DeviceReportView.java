package app.view;

/**
 * 设备信息上报（deviceReport）的页面
 */
public interface DeviceReportView {

    void showToast(String message);

    void hideLoading();

    void showError(String message, String type);

    void onReportSuccess();
}
