/*
 * Sends a phone number to the checkNumber endpoint and routes the reply to the attached PhoneView.
 * Errors become an error message, completion dismisses the loading indicator, and a non-null
 * result goes to onCheckNumberResult.
 */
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
                view.showNetworkError("");
            }

            @Override
            protected void onHttpCompleted() {
                view.dismissLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                view.showErrorMessage(msg, "");
            }

            @Override
            protected void onHttpNext(CheckNumberBean item) {
                // A null body is dropped, so in that case the view gets no result callback at all.
                if (item != null) view.onCheckNumberResult(item);
            }
        });
    }


}
