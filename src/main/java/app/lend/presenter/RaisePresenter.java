package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.RaiseBean;

import base.BasePresenter;
import contract.HomeRefreshView;

/**
 * 提额：放弃（type 2），或接受并按新额度借款（type 3）
 */
public class RaisePresenter extends BasePresenter<HomeRefreshView> {

    public void submitRaise(String orderId, String type) {
        addSubscription(HttpManager.getApi().submitRaise(orderId, type), new AbstractHttpSubscriber<RaiseBean>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpNext(RaiseBean bean) {
                mView.onRaiseResult(orderId, bean);
            }

            @Override
            protected void onHttpError(String msg) {
                mView.showError(msg, "");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    public void rent(String orderId, String type, String couponId, String money) {
        addSubscription(HttpManager.getApi().rent(orderId, type, couponId, money), new AbstractHttpSubscriber<RaiseBean>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpNext(RaiseBean bean) {
                mView.onRentSuccess("Pengajuan pinjaman berhasil");
            }

            @Override
            protected void onHttpError(String msg) {
                mView.showError(msg, "");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }
}
