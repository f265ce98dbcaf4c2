package tracking;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import base.BasePresenter;

/**
 * 上报安装来源（Google Play Install Referrer 的 utm 参数）
 */
public class UtmTracker extends BasePresenter<Object> {

    public void reportUtm(String source, String medium, String term, String content, String campaign,
                          String deviceId, String deviceInfo) {
        subscribe(HttpManager.getApi().reportUtm(source, medium, term, content, campaign, deviceId, deviceInfo),
                new AbstractHttpSubscriber<Object>() {
                    @Override
                    protected void onHttpStart() {
                    }

                    @Override
                    protected void onHttpCompleted() {
                    }

                    @Override
                    protected void onHttpError(String msg) {
                    }

                    @Override
                    protected void onHttpNext(Object o) {
                    }
                });
    }
}
