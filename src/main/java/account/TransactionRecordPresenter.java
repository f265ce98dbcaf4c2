package account;

import com.ry.sqd.app.App;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.my.bean.TransactionBean;

import base.BasePresenter;
import views.TransactionRecordView;

/**
 * 借款记录：按页读取当前用户的借款订单
 */
public class TransactionRecordPresenter extends BasePresenter<TransactionRecordView> {

    private static final int ERROR_NOT_LOGIN = -2;

    public void loadRecords(String page, String size) {
        subscribe(HttpManager.getApi().recordRequest(page, size, App.getInstance().getUid()),
                new AbstractHttpSubscriber<TransactionBean>() {
                    @Override
                    protected void onHttpStart() {
                    }

                    @Override
                    protected void onHttpCompleted() {
                    }

                    @Override
                    protected void onHttpError(String message) {
                        onHttpError(message, 0);
                    }

                    @Override
                    protected void onHttpError(String message, int errorCode) {
                        if (view == null) {
                            return;
                        }
                        if (errorCode == ERROR_NOT_LOGIN) {
                            view.onRequireLogin(message);
                        } else {
                            view.onFailure(message, String.valueOf(errorCode));
                        }
                        view.onRecordsLoaded(null, message);
                    }

                    @Override
                    protected void onHttpNext(TransactionBean bean) {
                        if (view != null) {
                            view.onRecordsLoaded(bean.getItem(), null);
                        }
                    }
                });
    }
}
