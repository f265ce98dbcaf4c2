package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.my.bean.CouponListBean;

import base.BasePresenter;
import contract.ChooseCouponView;

/**
 * 本次借款金额可用的优惠券（可用的排在前面）
 */
public class ChooseCouponPresenter extends BasePresenter<ChooseCouponView> {

    public void loadCoupons(String loanMoney) {
        addSubscription(HttpManager.getApi().userCanCouponList(loanMoney), new AbstractHttpSubscriber<CouponListBean>() {
            @Override
            protected void onHttpStart() {
                mView.showToast("");
            }

            @Override
            protected void onHttpNext(CouponListBean couponListBean) {
                mView.showCoupons(couponListBean);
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
