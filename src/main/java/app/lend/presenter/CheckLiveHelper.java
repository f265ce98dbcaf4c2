package app.lend.presenter;

import com.ry.sqd.bean.AdvTokenResonse;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import auth.AuthView;
import base.BasePresenter;
import thirdparty.LivenessDetector;

/**
 * 活体检测前向服务器要令牌（type 为 LivenessDetector.BizType 的 label），并据此选择活体厂商
 */
public class CheckLiveHelper extends BasePresenter<AuthView> {

    public void requestLiveToken(String type) {
        subscribe(HttpManager.getApi().getAdvToken(type), new AbstractHttpSubscriber<AdvTokenResonse>() {
            @Override
            protected void onHttpStart() {
                view.showLoading("");
            }

            @Override
            protected void onHttpNext(AdvTokenResonse bean) {
                if (bean == null) {
                    view.onFailure("Pembaruan gagal, silahkan ulangi beberapa saat kemudian");
                    return;
                }
                LivenessDetector.getInstance().configure(bean);
                view.onAdvTokenReceived(bean);
            }

            @Override
            protected void onHttpError(String message) {
                view.onFailure(message);
            }

            @Override
            protected void onHttpCompleted() {
                view.hideLoading();
            }
        });
    }
}
