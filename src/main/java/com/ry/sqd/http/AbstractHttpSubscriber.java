/*
 * Adapts an RxJava Subscriber to a set of onHttp* callbacks and turns every failure into a user
 * message plus a numeric code. onStart, onNext and onCompleted forward directly to onHttpStart,
 * onHttpNext and onHttpCompleted. onError first checks connectivity, then sorts the throwable into
 * ApiException business codes, HttpException status codes, timeout, unknown-host or SSL failures,
 * or a generic fallback, and then calls onHttpCompleted. The login-related branches replace the
 * sticky PhoneChangedEvent with a freshly posted one before reporting. The wider onHttpError
 * overloads fall back to narrower ones and end at the abstract single-argument version, except the
 * URL variant, which does nothing unless overridden.
 */
package com.ry.sqd.http;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.greenrobot.eventbus.EventBus;

import com.ry.sqd.app.App;

import tracker.ActivityTracker;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import event.PhoneChangedEvent;

import util.NetworkUtils;
import app.util.StringUtils;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class AbstractHttpSubscriber<T> extends Subscriber<T> {

    /** 服务器错误 **/
    private static final int SERVICE_ERROR = 500;

    /** 登录失效 **/
    private static final int LOGIN_LOSE = 401;

    /**
     * Local codes are negative so they cannot clash with the positive server codes handled below;
     * they reach subclasses as the errorCode argument.
     */
    private static final int ERROR_DEFAULT = -1;
    private static final int ERROR_NOT_LOGIN = -2;
    private static final int ERROR_BUSY = -3;
    private static final int ERROR_NETWORK = -4;
    private static final int ERROR_TIME_OUT = -5;
    private static final int ERROR_HOST_NETWORK = -6;

    /** 升级返回码 **/
    // 强制升级
    private static final int FORCED_UPGRADE = 3020;
    // 登录过期
    private static final int LANDING_OFF = 3010;

    @Override
    public void onStart() {
        super.onStart();
        onHttpStart();
    }

    @Override
    public void onCompleted() {
        onHttpCompleted();
    }

    @Override
    public void onError(Throwable e) {

        // This check runs before any type test, so while offline every throwable, even an
        // ApiException, is reported as ERROR_NETWORK.
        if (!NetworkUtils.isNetworkAvailable(App.getAppContext())) {
            // 未连接网络
            onHttpError("Internet tidak berfungsi", ERROR_NETWORK);
        } else {

            if (e instanceof ApiException) {
                // 业务异常
                if (((ApiException) e).getCode() == ERROR_NOT_LOGIN) {
                    // 没有登录
                    EventBus.getDefault().removeStickyEvent(PhoneChangedEvent.class);
                    // The sticky event is removed before a plain post, so no sticky
                    // PhoneChangedEvent remains afterwards; 0 is the value passed on every
                    // logout-style branch.
                    EventBus.getDefault().post(new PhoneChangedEvent(App.getAppContext(), 0));
                    onHttpError("silahkan masuk", ERROR_NOT_LOGIN);
                } else if (((ApiException) e).getCode() == FORCED_UPGRADE
                        || ((ApiException) e).getCode() == -FORCED_UPGRADE) {
                    // 升级APP
                    Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                    if (activity != null) {
                        // Both 3020 and -3020 open the page URL in an ACTION_VIEW intent; no
                        // onHttpError is sent here, only the final onHttpCompleted, and with no
                        // current activity nothing is shown at all.
                        Uri uri = Uri.parse(HttpManager.getUrl(StringUtils.safeString(App.getInstance().pageUrl)));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    }
                } else if (((ApiException) e).getCode() == LANDING_OFF) {
                    // 登录过期
                    EventBus.getDefault().removeStickyEvent(PhoneChangedEvent.class);
                    EventBus.getDefault().post(new PhoneChangedEvent(App.getAppContext(), 0));
                    // Clears the session the same way as the not-logged-in case, but reports
                    // LANDING_OFF (3010) so subclasses can tell an expired login apart.
                    onHttpError("Login kedaluwarsa, silahkan login lagi！", LANDING_OFF);
                } else if (((ApiException) e).getCode() == 0) {
                    // 错误码返回
                    if (!StringUtils.isEmpty(((ApiException) e).getCodeStr())) {
                        // Code 0 with a non-empty code string uses the three-argument overload; by
                        // default that collapses to onHttpError(msg, 0).
                        onHttpError(e.getMessage(), ((ApiException) e).getCodeStr(), ((ApiException) e).getCode());
                    } else {
                        onHttpError(e.getMessage(), ((ApiException) e).getCode());
                    }
                } else if (!StringUtils.isEmpty(((ApiException) e).getUrl())) {
                    // 返回错误地址
                    onHttpError(e.getMessage(), ((ApiException) e).getCode(), ((ApiException) e).getUrl());
                } else {
                    // 错误消息返回
                    if (StringUtils.isEmpty(((ApiException) e).getMessage())) {
                        // 只是错误码提示
                        onHttpError(e.getMessage(), ((ApiException) e).getCode());
                    } else {
                        // 提示错误消息
                        onHttpError(((ApiException) e).getMessage(), ((ApiException) e).getCode());
                    }
                }
            } else if (e instanceof HttpException) {
                // http异常
                HttpException exception = (HttpException) e;

                // HTTP 401 is treated exactly like the ApiException not-logged-in case and
                // reported with ERROR_NOT_LOGIN (-2).
                if (exception.code() == LOGIN_LOSE) {
                    // 401登录过期，重新登录
                    EventBus.getDefault().removeStickyEvent(PhoneChangedEvent.class);
                    EventBus.getDefault().post(new PhoneChangedEvent(App.getAppContext(), 0));
                    onHttpError("silahkan masuk", ERROR_NOT_LOGIN);
                } else if (exception.code() == SERVICE_ERROR) {
                    // 服务器错误
                    onHttpError("Pembaruan gagal, silahkan ulangi beberapa saat kemudian", ERROR_DEFAULT);
                } else {
                    // 其他状态码提示网络异常
                    onHttpError("Internet tidak berfungsi", ERROR_DEFAULT);
                }

            } else if (e instanceof SocketTimeoutException) {
                // 请求超时异常
                onHttpError("Waktu pengajuan berakhir", ERROR_TIME_OUT);
            } else if (e instanceof UnknownHostException) {
                // 未知主机
                onHttpError("Waktu pengajuan berakhir", ERROR_HOST_NETWORK);
            } else if (e instanceof SSLHandshakeException) {
                // ssl
                onHttpError("Waktu pengajuan berakhir", ERROR_HOST_NETWORK);
            } else {
                // Any throwable not matched above, including runtime errors thrown from onNext,
                // ends up here with ERROR_DEFAULT.
                onHttpError("Pembaruan gagal, silahkan ulangi beberapa saat kemudian", ERROR_DEFAULT);
            }

        }

        // Runs after every branch, so subclasses can close loading state on failure as well as on
        // success.
        onHttpCompleted();
    }

    @Override
    public void onNext(T t) {
        onHttpNext(t);
    }

    /**
     * 开始
     */
    protected abstract void onHttpStart();

    /**
     * 完成
     */
    protected abstract void onHttpCompleted();

    /**
     * 出现错误
     */
    protected abstract void onHttpError(String msg);

    /**
     * 出现错误url
     * @param msg
     * @param errorUrl
     */
    protected void onHttpError(String msg, int errorCode, String errorUrl) {}

    /**
     * 出现错误码
     * @param msg
     */
    protected void onHttpError(String msg, int errorCode) {
        // By default the code is dropped and only the message reaches the abstract callback.
        onHttpError(msg);
    }

    /**
     * 出现错误码字符串
     * @param msg
     * @param errorCodeStr
     */
    protected void onHttpError(String msg, String errorCodeStr, int errorCode) {
        // By default the code string is dropped and handling continues with the message and
        // integer code.
        onHttpError(msg, errorCode);
    }

    /**
     * 下一步
     */
    protected abstract void onHttpNext(T t);

    protected final int RAISE_TIME_OUT = -7;
}
