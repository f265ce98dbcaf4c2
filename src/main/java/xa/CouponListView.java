package xa;

import com.ry.sqd.ui.my.bean.CouponListBean;

/**
 * 首页的优惠券：按借款金额可用的券（userCanCouponList）与用户的券（userCouponList）
 */
public interface CouponListView {

    /** 当前金额可用的券，第一张可用时自动选中 */
    void onFitCoupons(CouponListBean bean);

    /** 用户的券；toLoan 为 true 时新券弹框引导去借款 */
    void onCouponList(CouponListBean bean, boolean toLoan);
}
