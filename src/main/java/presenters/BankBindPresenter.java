package presenters;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.GetBankListBean;
import com.ry.sqd.ui.authentication.bean.BeanBindingBank;
import com.ry.sqd.ui.my.bean.UserInfoBean;

import base.BasePresenter;
import contract.BankBindView;
import contract.BankBindingView;

/**
 * 绑定银行卡：银行列表（getBankList）、已绑卡（getBindInfo）、换卡前确认（getUserInfo）、提交（bindBankCard）
 */
public class BankBindPresenter extends BasePresenter<BankBindView> {

    public final String bindInfoKey = "getBindInfo";
    public final String bankListKey = "getBankList";
    public final String bindKey = "bindBankCard";

    /** 服务器拒绝绑卡的错误码：1001 户名与实名不一致，1003 借款进行中不能换卡 */
    static final int NAME_MISMATCH = 1001;
    static final int BORROWING = 1003;

    public void getBankList() {
        subscribe(HttpManager.getApi().getBankList(), new AbstractHttpSubscriber<GetBankListBean>() {
            @Override
            protected void onHttpStart() {
                if (mView != null) mView.showLoading("");
            }

            @Override
            protected void onHttpCompleted() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                if (mView != null) mView.showError(msg, bankListKey);
            }

            @Override
            protected void onHttpNext(GetBankListBean bean) {
                if (mView != null && bean != null && bean.getItem() != null) mView.onBankListLoaded(bean.getItem());
            }
        });
    }

    public void getBindInfo() {
        subscribe(HttpManager.getApi().getBindInfo(), new AbstractHttpSubscriber<BeanBindingBank>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpCompleted() {
                if (mView != null) mView.onDataRefreshed();
            }

            @Override
            protected void onHttpError(String msg) {
                if (mView != null) mView.showError(msg, bindInfoKey);
            }

            @Override
            protected void onHttpNext(BeanBindingBank bean) {
                if (mView != null && bean != null && bean.getItem() != null) mView.showBoundBank(bean.getItem());
            }
        });
    }

    /** 换卡前确认：check 为 "1" 时需先做人脸验证（认证里的绑卡页；借款页的换卡页自己先问过） */
    public void getUserInfo() {
        subscribe(HttpManager.getApi().getUserInfo(), new AbstractHttpSubscriber<UserInfoBean>() {
            @Override
            protected void onHttpStart() {
                if (mView != null) mView.showLoading("");
            }

            @Override
            protected void onHttpCompleted() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
                if (mView != null) mView.showError(msg, "getUserInfo");
            }

            @Override
            protected void onHttpNext(UserInfoBean bean) {
                if (mView == null || bean == null) return;
                if ("1".equals(bean.getCheck()) && mView instanceof BankBindingView) {
                    ((BankBindingView) mView).onChangeBankRequested();
                } else {
                    mView.onUserInfoLoaded(bean);
                }
            }
        });
    }

    public void bindBankCard(String bankId, String cardNo, String realName) {
        subscribe(HttpManager.getApi().bindBankCard(bankId, cardNo, realName), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
                if (mView != null) mView.showLoading("");
            }

            @Override
            protected void onHttpCompleted() {
                if (mView != null) mView.hideLoading();
            }

            @Override
            protected void onHttpError(String msg) {
            }

            @Override
            protected void onHttpError(String msg, int code) {
                if (mView == null) return;
                if (code == NAME_MISMATCH || code == BORROWING) {
                    mView.showErrorDialog(msg);
                } else {
                    mView.onBindFailed(msg);
                }
            }

            @Override
            protected void onHttpNext(Object o) {
                if (mView != null) mView.onBindingFinished();
            }
        });
    }
}
