package account;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;

import base.BasePresenter;
import views.AccountView;

/**
 * 我的：读取首页数据（index），取其中的银行卡、认证与可借款状态
 */
public class AccountPresenter extends BasePresenter<AccountView> {

    public void loadIndex() {
        subscribe(HttpManager.getApi().index(), new AbstractHttpSubscriber<HomeIndexResponseBean>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpCompleted() {
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            protected void onHttpError(String message) {
                if (view != null) {
                    view.showError(message, "index");
                }
            }

            @Override
            protected void onHttpNext(HomeIndexResponseBean bean) {
                if (view != null && bean != null && bean.getItem() != null) {
                    view.showIndex(bean);
                }
            }
        });
    }
}
