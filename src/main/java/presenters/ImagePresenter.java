package presenters;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import base.BasePresenter;
import views.InfoView;

/**
 * 删除已上传的照片（deleteImage）
 */
public class ImagePresenter extends BasePresenter<InfoView> {

    public void fetchImage(final String url, String type) {
        subscribe(HttpManager.getApi().deleteImage(url, type), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
                if (mView != null) mView.onDataError("");
            }

            @Override
            protected void onHttpCompleted() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                if (mView != null) mView.onInfoError(msg, "deleteImage");
            }

            @Override
            protected void onHttpNext(Object o) {
                if (mView != null) mView.onImageRemoved(url);
            }
        });
    }
}
