package app.invest.upload;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.AppsflyerBean;

import base.BasePresenter;
import contract.AirAuthActionListener;

/**
 * 埋点步骤上报（1 安装，2 注册，3 个人信息，4 紧急联系人，...）：服务器答复是否需要上报 AppsFlyer 事件
 */
public class FaceDataPresenter extends BasePresenter<AirAuthActionListener> {

    public void reportStep(int step) {
        subscribe(HttpManager.getApi().appsflyer(String.valueOf(step)), new AbstractHttpSubscriber<AppsflyerBean>() {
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
            protected void onHttpNext(AppsflyerBean bean) {
                if (view != null && bean != null) {
                    view.onAppsflyerResult(bean);
                }
            }
        });
    }
}
