package presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.GetBankListBean;

import base.BasePresenter;
import contract.BankListView;

/**
 * 可绑定的银行列表（getBankList）
 */
public class BankListPresenter extends BasePresenter<BankListView> {

    public final String bankListTag = "getBankList";

    public void loadBanks() {
        subscribe(HttpManager.getApi().getBankList(), new AbstractHttpSubscriber<GetBankListBean>() {
            @Override
            protected void onHttpStart() {
                if (mView != null) mView.showLoading("Memuat...");
            }

            @Override
            protected void onHttpCompleted() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showError(msg, bankListTag);
                }
            }

            @Override
            protected void onHttpNext(GetBankListBean bean) {
                if (mView != null && bean != null && bean.getItem() != null) mView.showBankList(bean.getItem());
            }
        });
    }
}
