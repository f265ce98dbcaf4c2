package app.lend.presenter;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.OrderBean;
import com.ry.sqd.ui.repayment.bean.RepaymentItemBean;

import base.BasePresenter;
import contract.LoanView;

/**
 * 还款与展期：待还款订单的还款页、订单详情
 */
public class RepayPresenter extends BasePresenter<LoanView> {

    public void getRepaymentList() {
        addSubscription(HttpManager.getApi().getRepaymentList(), new AbstractHttpSubscriber<RepaymentItemBean>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpNext(RepaymentItemBean bean) {
                mView.onRepaymentList(bean);
            }

            @Override
            protected void onHttpError(String msg) {
                mView.onError(msg, "repayment");
            }

            @Override
            protected void onHttpCompleted() {
            }
        });
    }

    /** method：""（订单详情）、"renewalBank"、"renewalAlfamart"（展期支付方式） */
    public void getOrderDetail(String orderId, String method) {
        addSubscription(HttpManager.getApi().getOrderDetail(orderId, method), new AbstractHttpSubscriber<OrderBean>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpNext(OrderBean order) {
                mView.onOrderDetail(order, method);
            }

            @Override
            protected void onHttpError(String msg) {
                mView.onError(msg, "orderDetail");
            }

            @Override
            protected void onHttpCompleted() {
            }
        });
    }
}
