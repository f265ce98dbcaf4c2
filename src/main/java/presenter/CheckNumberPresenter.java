package presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.login.bean.CheckNumberBean;

import base.BasePresenter;
import contract.PhoneView;

public class CheckNumberPresenter extends BasePresenter<PhoneView> {

    public void requestCheckNumber(final String tel) {
        subscribe(HttpManager.getApi().checkNumber(tel), new AbstractHttpSubscriber<CheckNumberBean>() {

            @Override
            protected void onHttpStart() {
                view.showLoading("");
            }

            @Override
            protected void onHttpCompleted() {
                view.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                view.showError(msg, "");
            }

            @Override
            protected void onHttpNext(CheckNumberBean item) {
                if (item != null) view.showCheckNumber(item);
            }
        });
    }


}
