package gb;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import base.BasePresenter;
import contract.LendView;

/**
 * 上报借款时的位置（首页借款表单显示时）
 */
public class LocationPresenter extends BasePresenter<LendView> {

    public void uploadLocation(String longitude, String latitude, String address, String time) {
        addSubscription(HttpManager.getApi().uploadLocation(longitude, latitude, address, time), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpNext(Object o) {
                if (mView != null) mView.onLocationUploaded();
            }

            @Override
            protected void onHttpError(String msg) {
            }

            @Override
            protected void onHttpCompleted() {
            }
        });
    }
}
