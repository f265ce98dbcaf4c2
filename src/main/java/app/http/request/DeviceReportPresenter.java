/*
 * Sends the device's identifiers (two IMEI values, Android ID, screen resolution and a code) to
 * the server through the API's deviceReport call and passes each stage of the response to the
 * view. Start shows an empty toast, success calls onReportSuccess, an error shows the message, and
 * completion hides the loading state.
 */
package app.http.request;

import base.BasePresenter;
import app.view.DeviceReportView;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

public class DeviceReportPresenter extends BasePresenter<DeviceReportView> {
    public void reportDevice(String imei, String imei2, String androidId,
                               String resolution, String code) {
        subscribe(HttpManager.getApi().deviceReport(imei, imei2, androidId, resolution, code),
                new AbstractHttpSubscriber() {

                    @Override
                    protected void onHttpCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onHttpError(String message) {
                        // The second argument is null, so no tag goes with this error.
                        view.showError(message, null);
                    }

                    @Override
                    protected void onHttpNext(Object object) {
                        view.onReportSuccess();
                    }

                    @Override
                    protected void onHttpStart() {
                        view.showToast("");
                    }

                });
    }
}
