/*
 * Requests the extra profile info through getInfo and hands its item list to the listener. The
 * start stage shows a progress toast, and every error is tagged "getInfo".
 */
package app.http.request;

import base.BasePresenter;
import app.view.HelperListener;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.my.bean.MoreBean;

public class PerfectInformationHelper extends BasePresenter<HelperListener> {
    public void loadMoreContent() {
        subscribe(HttpManager.getApi().getInfo(), new AbstractHttpSubscriber<MoreBean>() {

            @Override
            protected void onHttpCompleted() {
                view.hideLoading();
            }

            @Override
            protected void onHttpError(String message) {
                view.showError(message, "getInfo");
            }

            @Override
            protected void onHttpNext(MoreBean object) {
                // A null body or a missing item counts as a failure. It gets the same "getInfo"
                // tag as transport errors, so the view handles both through one error path.
                if(object==null || object.getItem()==null){
                    view.showError("Pembaruan gagal, silahkan ulangi beberapa saat kemudian", "getInfo");
                    return;
                }
                view.onMoreContent(object.getItem());
            }

            @Override
            protected void onHttpStart() {
                view.showToast("Sedang diperbarui...");
            }

        });
    }
}
