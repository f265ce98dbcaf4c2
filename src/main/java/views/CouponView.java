package views;

import com.ry.sqd.ui.my.bean.CouponListBean;

/**
 * 我的优惠券页面（CouponActivity）
 */
public interface CouponView {

    void showCoupons(CouponListBean coupons);

    void showError(String message, String type);

    void hideLoading();
}
