package app.lend.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.ry.sqd.bean.BaseResponse;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.PlusLoanBean;
import com.ry.sqd.ui.lend.bean.PlusLoanConfirmBean;
import com.ry.sqd.ui.lend.bean.SignStartBean;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.SpUtils;
import base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import view.LoanConfirmView;

/**
 * 追加借款：还款明细、提交申请、签署借款合同
 */
public class LoanConfirmPresenter extends BasePresenter<LoanConfirmView> {

    /** 订单已有进行中的借款，不能再追加 */
    public static final int CODE_APPLY_CLOSED = 2;

    /** 签署页面类型：借款 */
    private static final String PAGE_BORROW = "borrow";

    public void loadConfirmInfo(String plusId, String productId, String loanDay, String loanType, String money,
                                String couponId, boolean isRefresh) {
        addSubscription(HttpManager.getApi().plusLoanConfirm(plusId, productId, loanDay, loanType),
                new AbstractHttpSubscriber<PlusLoanConfirmBean>() {
                    @Override
                    protected void onHttpStart() {
                        mView.showToast("");
                    }

                    @Override
                    protected void onHttpNext(PlusLoanConfirmBean bean) {
                        if (bean != null && bean.getItem() != null) {
                            mView.onConfirmInfoLoaded(bean.getItem(), isRefresh);
                        }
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

    public void applyLoan(String plusId, String productId, String loanDay, String loanType, String money,
                          String usage, String couponId) {
        Map<String, String> params = new TreeMap<>();
        params.put("plusId", plusId);
        params.put("productId", productId);
        params.put("period", loanDay);
        params.put("loanType", loanType);
        params.put("money", money);
        params.put("usage", usage);
        params.put("couponId", couponId == null ? "" : couponId);
        addSubscription(HttpManager.getApi().applyPlusLoan(params), new AbstractHttpSubscriber<PlusLoanBean>() {
            @Override
            protected void onHttpStart() {
                mView.showToast("Sedang diproses...");
            }

            @Override
            protected void onHttpNext(PlusLoanBean bean) {
                mView.onLoanApplied(bean);
            }

            @Override
            protected void onHttpError(String msg) {
                mView.onApplyFailed(msg);
            }

            @Override
            protected void onHttpError(String msg, int code) {
                if (code == CODE_APPLY_CLOSED) {
                    mView.onApplyClosed(msg);
                } else {
                    mView.onApplyFailed(msg);
                }
            }

            @Override
            protected void onHttpCompleted() {
            }
        });
    }

    /** 提交签名：有本地签名图片则上传，否则先取服务器上的签名再确认 */
    public void submitSign(String orderId, String signPath) {
        if (!ImageUtils.fileExists(signPath)) {
            addSubscription(HttpManager.getApi().signStart(orderId), new AbstractHttpSubscriber<SignStartBean>() {
                @Override
                protected void onHttpStart() {
                }

                @Override
                protected void onHttpNext(SignStartBean bean) {
                    mView.onSignStarted(orderId, bean, PAGE_BORROW);
                }

                @Override
                protected void onHttpError(String msg) {
                    mView.onApplyFailed(msg);
                }

                @Override
                protected void onHttpCompleted() {
                }
            });
            return;
        }
        Map<String, RequestBody> body = new HashMap<>();
        body.put("orderId", RequestBody.create(MediaType.parse("multipart/form-data"), orderId));
        body.put("pageType", RequestBody.create(MediaType.parse("multipart/form-data"), PAGE_BORROW));
        addSubscription(HttpManager.getApi().sign(createFilePart("file", signPath), body), new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onSignSubmitted();
                mView.onApplyDone();
            }

            @Override
            protected void onHttpError(String msg) {
                mView.onApplyFailed(msg);
            }

            @Override
            protected void onHttpCompleted() {
            }
        });
    }

    /** 以服务器上已有的签名签署合同 */
    public void confirmSign(String orderId, String pageType) {
        Observable<BaseResponse> observable = HttpManager.getApi().sign(orderId, pageType);
        addSubscription(observable, new AbstractHttpSubscriber<Object>() {
            @Override
            protected void onHttpStart() {
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onApplyDone();
            }

            @Override
            protected void onHttpError(String msg) {
                mView.onApplyFailed(msg);
            }

            @Override
            protected void onHttpCompleted() {
            }
        });
    }

    /** 把手写签名存成图片，路径记在 sign_path，申请成功后随合同上传 */
    public void uploadSignImage(Context context, Bitmap bitmap) {
        Observable.<String>create(subscriber -> {
            try {
                String path = ImageUtils.createTempImageFile(context).getAbsolutePath();
                JsonUtils.saveBitmap(path, bitmap, 85);
                subscriber.onNext(path);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> SpUtils.putString("sign_path", path),
                        error -> {
                            if (mView != null) {
                                mView.showError(error.getMessage(), "");
                            }
                        });
    }
}
