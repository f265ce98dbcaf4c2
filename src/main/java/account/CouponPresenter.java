package account;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.my.bean.CouponListBean;

import base.BasePresenter;
import views.CouponView;

/**
 * 我的优惠券：读取当前用户的优惠券（userCouponList）
 */
public class CouponPresenter extends BasePresenter<CouponView> {

    public void loadCoupons(String status, String page, String size) {
        subscribe(HttpManager.getApi().userCouponList(status, page, size), new AbstractHttpSubscriber<CouponListBean>() {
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
                    view.showError(message, "userCouponList");
                }
            }

            @Override
            protected void onHttpNext(CouponListBean bean) {
                if (view != null) {
                    view.showCoupons(bean);
                }
            }
        });
    }
}
