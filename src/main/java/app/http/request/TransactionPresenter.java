/*
 * Records a transaction for a resource and user ID through recordRequest. A returned item goes to
 * the view together with the link URL; otherwise a fixed failure message is shown.
 */
package app.http.request;

import base.BasePresenter;
import app.view.TransactionView;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.my.bean.TransactionBean;

public class TransactionPresenter extends BasePresenter<TransactionView> {
    public void recordTransaction(String resId, String uid) {
        subscribe(HttpManager.getApi().recordRequest(resId, uid), new AbstractHttpSubscriber<TransactionBean>() {

            @Override
            protected void onHttpCompleted() {
            }

            // Both transport errors and completion are left empty. A failed request therefore
            // produces no error and no loading change in the view.
            @Override
            protected void onHttpError(String message) {
            }

            @Override
            protected void onHttpNext(TransactionBean object) {
                // Only the item is checked. getLink_url is passed as it is, even when empty or
                // null.
                if(object.getItem()!=null){
                    view.showTransaction(object.getItem(),object.getLink_url());
                }else{
                    view.showError("Pembaruan gagal, silahkan ulangi beberapa saat kemudian",null);
                }
            }

            @Override
            protected void onHttpStart() {
                view.showToast("");
            }

        });
    }
}
