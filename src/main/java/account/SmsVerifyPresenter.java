package account;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import base.BasePresenter;
import views.SmsVerifyView;

/**
 * 身份核实（短信或人脸）通过后提交注销账号
 */
public class SmsVerifyPresenter extends BasePresenter<SmsVerifyView> {

    /** 服务器拒绝注销 */
    private static final int ERROR_REFUSED = -4;

    /**
     * @param tag  核实方式：1 短信，2 人脸
     * @param step 注销步骤
     * @param from "info"：从资料页进入
     */
    public void requestVerify(int tag, int step, String from) {
        subscribe(HttpManager.getApi().userDelete(String.valueOf(tag), String.valueOf(step), from),
                new AbstractHttpSubscriber<Object>() {
                    @Override
                    protected void onHttpStart() {
                        view.showLoading("");
                    }

                    @Override
                    protected void onHttpCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onHttpError(String msg, int errorCode) {
                        if (errorCode == ERROR_REFUSED) {
                            view.showNoticeAndExit(msg);
                        } else {
                            view.showError(msg, "");
                        }
                    }

                    @Override
                    protected void onHttpError(String msg) {
                        view.showError(msg, "");
                    }

                    @Override
                    protected void onHttpNext(Object item) {
                        view.onAccountDeleted();
                    }
                });
    }
}
