package presenters;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;

import base.BasePresenter;
import views.SubmitView;

/**
 * 提交投资人登记资料（saveInvestInfo；证件照片此前已上传，image_type 10）
 */
public class SubmitPresenter extends BasePresenter<SubmitView> {

    public void submit(String name, String ktp, String npwp, String kota) {
        subscribe(HttpManager.getApi().saveInvestInfo(name, ktp, npwp, kota), new AbstractHttpSubscriber<Object>() {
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
                if (mView != null) mView.onInfoError(msg, "saveInvestInfo");
            }

            @Override
            protected void onHttpNext(Object o) {
                if (mView != null) mView.onNextStep();
            }
        });
    }
}
