/*
 * Presenter for the loan screens that turns user actions into API calls and drives a few view
 * helpers. Most public methods follow one pattern: build a request from HttpManager.getApi(),
 * register it with addSubscription, and map the subscriber's start, next, error and completion
 * callbacks onto LendView. That usually means showLoading, then a result callback, then
 * stopLoading. Signature bitmaps are written to temp files off the main thread with RxJava before
 * they are uploaded or remembered in preferences. Two stateful helpers keep fields across calls: a
 * single credit CountDownTimer, which must finish or be cleared by cancelCountdown before a new
 * one can start, and a Timer-driven auto-scroll of a review RecyclerView that pauses while the
 * user drags and stops when the view leaves the window.
 */
package app.lend.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ry.sqd.bean.BaseResponse;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.lend.bean.ApplyLoanBean;
import com.ry.sqd.ui.lend.bean.BadDeptInfoBean;
import com.ry.sqd.ui.lend.bean.ConfirmLoanResponseBean;
import com.ry.sqd.ui.lend.bean.CreditInProcessBean;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.ry.sqd.ui.lend.bean.LowerBean;
import com.ry.sqd.ui.lend.bean.OtherLeanBean;
import com.ry.sqd.ui.lend.bean.PlusLoanConfirmBean;
import com.ry.sqd.ui.lend.bean.RealProcessBean;
import com.ry.sqd.ui.lend.bean.SignStartBean;
import com.ry.sqd.ui.lend.bean.TopCommentBean;
import com.ry.sqd.ui.my.bean.CouponListBean;
import com.stanfordtek.pinjamduit.R;

import app.loan.dialog.SignClauseDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ClickUtils;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.SpUtils;
import app.util.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

import com.ry.sqd.ui.lend.adapter.ReviewAdapter;

import contract.LendView;

import base.BasePresenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class LendPresenter extends BasePresenter<LendView> {

    /**
     * Tags passed as the second onError argument so the view can tell a failed home-index load
     * from a failed loan confirmation.
     */
    public final String indexTag = "index";
    public final String toLoanTag = "toLoan";
    public final String failedTag = "failed";
    /**
     * Auto-scroll state: the timer, the view whose listeners are registered, and those listeners
     * are kept so that a later startAutoScroll or a detach can cancel or unregister them.
     */
    private Timer autoScrollTimer;
    private RecyclerView autoScrollView;
    private RecyclerView.OnScrollListener autoScrollListener;
    private View.OnAttachStateChangeListener autoScrollAttachListener;
    /**
     * Non-null while a credit countdown runs; startCreditCountdown returns early in that case.
     */
    private CountDownTimer countDownTimer;
    /**
     * Cleared while the user drags the list and set again when it settles; timer ticks that find
     * it false post nothing.
     */
    private boolean autoScrollEnabled = true;
    /**
     * Index of the review item the auto-scroll treats as current; the timer advances it and
     * onScrolled overwrites it with the first visible item.
     */
    private int currentPage = 0;
    /**
     * Created without a looper argument, so it runs posted work on the thread that built the
     * presenter; the timer thread uses it to move scrolling onto that thread.
     */
    private Handler handler = new Handler();

    /**
     * Writes the bitmap to a new temp image file at quality 85, recycles it, and emits the file's
     * absolute path once. Any exception from creating or writing the file goes to onError instead.
     * The caller must not use the bitmap afterwards.
     */
    private static void saveBitmapForShare(Context context, Bitmap bitmap, Subscriber<? super String> emitter) {
        try {
            File file = ImageUtils.createTempImageFile(context);
            String path = file.getAbsolutePath();
            JsonUtils.saveBitmap(path, bitmap, 85);
            if (bitmap != null) {
                bitmap.recycle();
            }
            emitter.onNext(path);
            emitter.onCompleted();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Same steps as saveBitmapForShare; saveSignImage uses this one.
     */
    private static void saveBitmapForSign(Context context, Bitmap bitmap, Subscriber<? super String> emitter) {
        try {
            File file = ImageUtils.createTempImageFile(context);
            String path = file.getAbsolutePath();
            JsonUtils.saveBitmap(path, bitmap, 85);
            if (bitmap != null) {
                bitmap.recycle();
            }
            emitter.onNext(path);
            emitter.onCompleted();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Remembers the last saved signature file under the preference key sign_path.
     */
    private static void saveSignPath(String path) {
        SpUtils.put("sign_path", path);
    }

    /**
     * Applies for a loan. The TreeMap keeps parameters in sorted key order; td_type, loanType,
     * usage and insurance are fixed values, and the rest come from the caller.
     */
    public void applyLoan(final String productId, String money, String period, String latitude, String longitude, String adId,
                          String clientInfo, String deviceState, String coupon, String skipCardcheck) {
        Map<String, String> params = new TreeMap<>();
        params.put("productId", productId);
        params.put("money", money);
        params.put("period", period);
        params.put("td_type", "1");
        params.put("loanType", "2");
        params.put("usage", "1");
        params.put("insurance", "0");
        params.put("couponId", coupon);
        params.put("skipCardcheck", skipCardcheck);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("adId", adId);
        params.put("clientInfo", clientInfo);
        params.put("deviceState", deviceState);
        addSubscription(HttpManager.getApi().applyLoan(params), new AbstractHttpSubscriber<ApplyLoanBean>() {

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, null);
            }

            // Overload that carries a status code: it runs the base handling first, then reports
            // the code and message to onRequestFailed.
            @Override
            protected void onHttpError(String errorMsg, int code) {
                super.onHttpError(errorMsg, code);
                mView.onRequestFailed(code, errorMsg);
            }

            @Override
            protected void onHttpNext(ApplyLoanBean bean) {
                mView.onApplyLoanSuccess(bean);
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("Sedang diperbarui...");
            }
        });
    }

    /**
     * Durations above 48 become whole days by integer division, otherwise they stay in hours: 72
     * gives 3 hari, 50 gives 2 hari, 48 gives 48 jam.
     */
    public String formatDuration(int duration) {
        if (duration > 48)
            return duration / 24 + " hari";
        else
            return duration + " jam";
    }

    /**
     * Saves the signature bitmap on the io scheduler and hands the file path to the listener on
     * the main thread. A null listener drops the path, and a failure shows the exception message
     * as a toast.
     */
    public void uploadSign(Context context, Bitmap bitmap, SignPathListener listener) {
        rx.Observable.create((Subscriber<? super String> emitter) -> saveBitmapForShare(context, bitmap, emitter))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> notifySignPath(listener, path),
                        LendPresenter::toastShareError);
    }

    /**
     * Same off-thread save as uploadSign, but the resulting path is stored in preferences instead
     * of being passed to a listener.
     */
    public void saveSignImage(Context context, Bitmap bitmap) {
        rx.Observable.create((Subscriber<? super String> emitter) -> saveBitmapForSign(context, bitmap, emitter))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LendPresenter::saveSignPath,
                        LendPresenter::toastSignError);
    }

    /**
     * Synchronized together with the null check so only one countdown exists; a call while one
     * runs is ignored. The first argument is handed to CountDownTimer as its total length in
     * milliseconds, with one tick per second.
     */
    public synchronized void startCreditCountdown(long second, final List<TextView> views, View container) {
        if (countDownTimer != null) return;
        countDownTimer = new CountDownTimer(second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining whole seconds are formatted by AppUtils and split on colons. Each
                // piece fills the view at the same index, so the list must not hold more views
                // than there are pieces.
                String[] time = AppUtils.formatDuration(millisUntilFinished / 1000).split(":");
                for (int i = 0; i < views.size(); i++) {
                    views.get(i).setText(time[i]);
                }
            }

            @Override
            public void onFinish() {
                container.setVisibility(View.GONE);
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * Confirms a signature for the order. Without a file at path, the request sends only orderId
     * and pageType. With a file, it sends a multipart body with the image as part file plus both
     * ids as text parts.
     */
    public void startSign(String orderId, String path, String pageType) {
        rx.Observable<BaseResponse> observable;
        if (!ImageUtils.fileExists(path)) {
            observable = HttpManager.getApi().sign(orderId, pageType);
        } else {
            Map<String, RequestBody> body = new HashMap<>();
            RequestBody orderIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), orderId);
            RequestBody pageTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), pageType);
            body.put("orderId", orderIdBody);
            body.put("pageType", pageTypeBody);
            observable = HttpManager.getApi().sign(createFilePart("file", path), body);
        }
        addSubscription(observable, new AbstractHttpSubscriber() {

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onSignSuccess();
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("Sedang diperbarui...");
            }
        });
    }

    /**
     * Starts signing through the privy endpoint when privyCode has content and through the plain
     * endpoint otherwise. orderId, api2 and from are passed back unchanged with the result so the
     * view can continue the flow.
     */
    public void signStart2(final String orderId, final String api2, final String from, String privyCode) {
        addSubscription(StringUtils.isEmpty(privyCode)
                        ? HttpManager.getApi().signStart(orderId)
                        : HttpManager.getApi().privySignStart(orderId, privyCode),
                new AbstractHttpSubscriber<SignStartBean>() {
                    @Override
                    protected void onHttpNext(SignStartBean bean) {
                        mView.onSignStart(orderId, bean, api2, from);
                    }

                    @Override
                    protected void onHttpCompleted() {
                        mView.stopLoading();
                    }

                    @Override
                    protected void onHttpError(String errorMsg) {
                        mView.onError(errorMsg, "");
                    }

                    @Override
                    public void onHttpStart() {
                        mView.showLoading("");
                    }
                });
    }

    /**
     * Advances the review list one item every four seconds. Any earlier timer is cancelled and its
     * listeners are removed from the previously used view first. Calling this again, including
     * from the attach listener, therefore does not leave two timers or duplicate listeners.
     */
    public void startAutoScroll(RecyclerView rv, ReviewAdapter adapter) {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
        if (autoScrollView != null) {
            autoScrollView.removeOnScrollListener(autoScrollListener);
            autoScrollView.removeOnAttachStateChangeListener(autoScrollAttachListener);
        }
        autoScrollView = rv;
        currentPage = 0;

        autoScrollTimer = new Timer();
        // Runs on the Timer's background thread; the scroll itself is posted to the handler so the
        // RecyclerView is only touched on the handler's thread.
        autoScrollTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (autoScrollEnabled) {
                    handler.post(() -> scrollLoop(adapter, rv));
                }
            }

            private void scrollLoop(ReviewAdapter adapter, RecyclerView rv) {
                // With 5 items, currentPage goes 1, 2, 3, 4. At 4 the list jumps back to 0 without
                // animation and 50 ms later slides to 1, so the wrap-around looks like a forward
                // step.
                if (currentPage == adapter.getData().size() - 1) {
                    // at the last item: jump back to the start, then move on to the next one
                    currentPage = 0;
                    rv.scrollToPosition(currentPage);
                    handler.postDelayed(() -> scrollToNext(rv), 50);
                } else {
                    currentPage++;
                    rv.smoothScrollToPosition(currentPage);
                }
            }

            private void scrollToNext(RecyclerView rv) {
                currentPage++;
                rv.smoothScrollToPosition(currentPage);
            }
        }, 4000, 4000);

        autoScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A user drag pauses auto-scroll, and it resumes only when the list comes to rest;
                // an auto-scroll that settles also sets the flag again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    autoScrollEnabled = false;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScrollEnabled = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Keeps currentPage in step with manual scrolling. The catch covers a layout
                    // manager that is null or not linear, leaving currentPage unchanged.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    currentPage = layoutManager.findFirstVisibleItemPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rv.addOnScrollListener(autoScrollListener);

        // Detaching cancels and nulls the timer but keeps the listeners. Reattaching restarts
        // through startAutoScroll, which swaps in fresh listeners and restarts from item 0.
        autoScrollAttachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (autoScrollTimer == null) {
                    startAutoScroll(rv, adapter);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (autoScrollTimer != null) {
                    autoScrollTimer.cancel();
                    autoScrollTimer = null;
                }
            }
        };
        rv.addOnAttachStateChangeListener(autoScrollAttachListener);
    }

    /**
     * Fills tkb with the four bad-debt rates, each with its decimal point turned into a comma and
     * a percent sign added, so 12.5 becomes 12,5%. It then styles the result, relying on the
     * R.string.tkb text to start with a five-character label and to contain TKB0, TKB30 and TKB60,
     * each preceded by a full-width bar. A null rate throws before the first setText, so the view
     * keeps its old text.
     */
    public void showBadDebt(TextView tkb, Context mContext, BadDeptInfoBean tkbModel) {
        try {
            tkb.setText(mContext.getString(R.string.tkb,
                    tkbModel.getTkb90().replace(".", ",") + "%",
                    tkbModel.getTkb0().replace(".", ",") + "%",
                    tkbModel.getTkb30().replace(".", ",") + "%",
                    tkbModel.getTkb60().replace(".", ",") + "%"));
            String tips = tkb.getText().toString();
            Spannable span = new SpannableString(tips);
            // Shrinks the leading five characters and the TKB0, TKB30 and TKB60 labels (4, 5 and 5
            // characters long) to the size ClickUtils.toPx gives for 11.
            span.setSpan(new AbsoluteSizeSpan(ClickUtils.toPx(11.0F)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(ClickUtils.toPx(11.0F)), tips.indexOf("TKB0"), tips.indexOf("TKB0") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(ClickUtils.toPx(11.0F)), tips.indexOf("TKB30"), tips.indexOf("TKB30") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(ClickUtils.toPx(11.0F)), tips.indexOf("TKB60"), tips.indexOf("TKB60") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Colors only the single bar character in front of each label.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tkb_line)), tips.indexOf("｜TKB0"), tips.indexOf("｜TKB0") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tkb_line)), tips.indexOf("｜TKB30"), tips.indexOf("｜TKB30") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tkb_line)), tips.indexOf("｜TKB60"), tips.indexOf("｜TKB60") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tkb.setText(span);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the running countdown and clears the field so startCreditCountdown can start again;
     * does nothing when no countdown runs.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private static void notifySignPath(SignPathListener listener, String path) {
        if (listener != null) {
            listener.onPathReady(path);
        }
    }

    private static void toastShareError(Throwable t) {
        ToastUtils.showShortToast(t.getMessage());
    }

    private static void toastSignError(Throwable t) {
        ToastUtils.showShortToast(t.getMessage());
    }

    /**
     * Asks whether credit review is still in progress. No loading is shown at start, yet
     * stopLoading still runs at completion, and a null body is dropped.
     */
    public void checkCreditProcess() {
        addSubscription(HttpManager.getApi().creditInProcess(), new AbstractHttpSubscriber<CreditInProcessBean>() {
            @Override
            protected void onHttpNext(CreditInProcessBean bean) {
                if (bean != null) mView.onCreditInProcess(bean);
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpStart() {

            }
        });
    }

    /**
     * Receives the temp file path of a saved signature on the main thread.
     */
    public interface SignPathListener {
        void onPathReady(String path);
    }

    /**
     * Sends the text as feedback with the fixed type 1.
     */
    public void submitFeedback(String content) {
        addSubscription(HttpManager.getApi().feedBack(content, 1), new AbstractHttpSubscriber() {
            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, null);
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onFeedbackSuccess();
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }
        });
    }

    /**
     * Loads the home screen data; tip decides whether a loading message is shown. A response
     * without a bean or item is reported as an error tagged indexTag, the same way a request error
     * is.
     */
    public void getHomeIndex(boolean tip) {
        addSubscription(HttpManager.getApi().index(), new AbstractHttpSubscriber<HomeIndexResponseBean>() {

            @Override
            protected void onHttpNext(HomeIndexResponseBean bean) {
                if (bean != null && bean.getItem() != null) {
                    mView.onHomeIndex(bean);
                } else {
                    mView.onError("Pembaruan gagal, silahkan ulangi beberapa saat kemudian", indexTag);
                }
            }

            @Override
            public void onHttpStart() {
                if (tip)
                    mView.showLoading("Sedang diperbarui...");
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, indexTag);
            }
        });
    }

    /**
     * api2 is sent with the request and handed back to the view with the result.
     */
    public void loadLowerConfirm(String api2, String productId, String periods, String couponMoney) {
        addSubscription(HttpManager.getApi().lowerConfirm(api2, productId, periods, couponMoney), new AbstractHttpSubscriber<LowerBean>() {

            @Override
            protected void onHttpNext(LowerBean bean) {
                mView.onLowerConfirmSuccess(bean, api2);
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }
        });
    }

    /**
     * Loads a page of other loans by offset and limit. Completion ends the load-more state through
     * onLoadMoreFinish instead of stopLoading, and errors go to onOtherLoansFailed.
     */
    public void getOtherLoans(int offset, int limit) {
        addSubscription(HttpManager.getApi().otherLean(offset, limit), new AbstractHttpSubscriber<OtherLeanBean>() {

            @Override
            protected void onHttpNext(OtherLeanBean otherLeanBean) {
                if (otherLeanBean != null)
                    mView.onOtherLoans(otherLeanBean);
            }

            @Override
            protected void onHttpCompleted() {
                mView.onLoadMoreFinish();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onOtherLoansFailed(errorMsg);
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }
        });
    }

    /**
     * A null bean or item is ignored without any error callback.
     */
    public void confirmPlusLoan(String productId, String money, String period, String couponId) {
        addSubscription(HttpManager.getApi().plusLoanConfirm(productId, money, period, couponId), new AbstractHttpSubscriber<PlusLoanConfirmBean>() {

            @Override
            protected void onHttpNext(PlusLoanConfirmBean bean) {
                if (bean == null || bean.getItem() == null) return;
                mView.onPlusLoanConfirm(bean.getItem());
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }
        });
    }

    public void checkRealVerify() {
        addSubscription(HttpManager.getApi().realProcess(), new AbstractHttpSubscriber<RealProcessBean>() {

            @Override
            protected void onHttpNext(RealProcessBean bean) {
                if (bean != null) mView.onRealProcess(bean);
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }
        });
    }

    /**
     * On success the view is only asked to refresh; the response body is not read.
     */
    public void applyRenewal(String orderId) {
        addSubscription(HttpManager.getApi().renewalToRepayment(orderId), new AbstractHttpSubscriber() {
            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onNeedRefresh();
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }
        });
    }

    /**
     * Loads the loan confirmation, and an empty result is reported under toLoanTag. The error
     * overload with an extra code passes that code to onRejectTip after the base handling.
     */
    public void getConfirmLoan(String productId, String money, String period, String couponMoney) {
        addSubscription(HttpManager.getApi().toLoan(productId, money, period, couponMoney), new AbstractHttpSubscriber<ConfirmLoanResponseBean>() {

            @Override
            protected void onHttpNext(ConfirmLoanResponseBean bean) {
                if (bean != null && bean.getItem() != null) {
                    mView.onConfirmLoan(bean.getItem());
                } else {
                    mView.onError("Pembaruan gagal, silahkan ulangi beberapa saat kemudian", toLoanTag);
                }
            }

            @Override
            protected void onHttpError(String errorMsg, int code, String mCode) {
                super.onHttpError(errorMsg, code, mCode);
                mView.onRejectTip(errorMsg, mCode);
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, toLoanTag);
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            public void onHttpStart() {
                mView.showLoading("Sedang dikirim...");
            }
        });
    }

    /**
     * Fetches top comments without a loading indicator at start; a result without a comment list
     * is ignored.
     */
    public void getTopComments() {
        addSubscription(HttpManager.getApi().topComments(), new AbstractHttpSubscriber<TopCommentBean>() {

            @Override
            protected void onHttpNext(TopCommentBean bean) {
                if (bean != null && bean.getComments() != null)
                    mView.onTopComments(bean.getComments());
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpStart() {

            }
        });
    }

    /**
     * Lists coupons usable for the given amount; a null body is dropped.
     */
    public void getFitCoupons(String money) {
        addSubscription(HttpManager.getApi().userCanCouponList(money), new AbstractHttpSubscriber<CouponListBean>() {
            @Override
            protected void onHttpNext(CouponListBean bean) {
                if (bean != null) {
                    mView.onFitCoupons(bean);
                }
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }
        });
    }

    /**
     * showLoading does not decide whether the loading indicator appears, since it is always shown;
     * the flag is only passed through to onCouponList.
     */
    public void getCoupons(String page, String size, String orderBy, boolean showLoading) {
        addSubscription(HttpManager.getApi().userCouponList(page, size, orderBy), new AbstractHttpSubscriber<CouponListBean>() {
            @Override
            protected void onHttpNext(CouponListBean bean) {
                if (bean != null) {
                    mView.onCouponList(bean, showLoading);
                }
            }

            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }
        });
    }

    /**
     * Requests account pre-deletion details with the fixed type info.
     */
    public void preDeleteUser(String api2) {
        addSubscription(HttpManager.getApi().userPreDelete(api2, "info"), new AbstractHttpSubscriber() {
            @Override
            protected void onHttpCompleted() {
                mView.stopLoading();
            }

            @Override
            protected void onHttpError(String errorMsg) {
                mView.onError(errorMsg, "");
            }

            @Override
            protected void onHttpNext(Object o) {
                mView.onPreDeleteSuccess();
            }

            @Override
            protected void onHttpStart() {
                mView.showLoading("");
            }
        });
    }

    /**
     * Builds HTML with str1 in #333333 and str2 in the text_forget color. That color is written as
     * the signed decimal ARGB int from ContextCompat, so opaque black would appear as -16777216
     * rather than as a hex code.
     */
    public String buildContactText(Context context, String str1, String str2) {
        String color1 = "#333333";
        String color2 = "" + ContextCompat.getColor(context, R.color.text_forget);
        return "<font color=" + color1 + ">" + str1 + "</font>" + "<font color=" + color2 + ">" + str2 + "</font>";
    }


    public SignClauseDialog signClauseDialog;
}
