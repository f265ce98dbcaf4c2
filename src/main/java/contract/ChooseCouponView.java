package contract;

import com.ry.sqd.ui.my.bean.CouponListBean;

/**
 * 可用于本次借款的优惠券（ChooseCouponActivity、LoanConfirmTimeActivity、RaiseConfirmLoanActivity）
 */
public interface ChooseCouponView {

    /** 请求中（显示加载框） */
    default void showToast(String message) {
    }

    void showCoupons(CouponListBean couponListBean);

    void hideLoading();

    void showError(String message, String code);
}
