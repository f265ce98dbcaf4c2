/*
 * Turns Retrofit streams of BaseResponse into streams of their data for screens. Both result
 * transformers unwrap each response through createData and end the stream when the given lifecycle
 * event appears on the subject. They run the request on the IO pool and deliver results on the
 * main thread. handleResult also turns failed responses into ApiException errors chosen by code
 * and url, while handleOtherResult passes data through whatever the response reports.
 * bindUntilEvent applies only the lifecycle cutoff to any stream.
 */
package com.ry.sqd.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ry.sqd.bean.BaseResponse;

import rx.functions.Func1;

import app.util.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;

import rx.subjects.PublishSubject;

public class RxHelper {

    /**
     * On subscribe, emits data once and completes; a null data value is still emitted as a null
     * item, not an error.
     */
    private static <T> Observable<T> createData(final T data) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public static <T> Observable.Transformer<BaseResponse<T>, T> handleOtherResult(
            final ActivityLifeCycleEvent event,
            final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return new Observable.Transformer<BaseResponse<T>, T>() {

            @Override
            public Observable<T> call(Observable<BaseResponse<T>> httpResponseObservable) {
                // Only the matching event ends the stream; other events on the same subject leave
                // it running.
                final Observable<ActivityLifeCycleEvent> lifeCycleObservable =
                        lifecycleSubject.filter(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent otherEvent) {
                        return otherEvent.equals(event);
                    }
                });
                // Success is not checked, so failed responses also reach the subscriber, as their
                // data, which may be null.
                return httpResponseObservable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> httpResponse) {
                        return RxHelper.createData(httpResponse.getData());
                    }
                }).takeUntil(lifeCycleObservable).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult(
            final ActivityLifeCycleEvent event,
            final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        // The subscribeOn(io) nearest the source decides where the request runs; the trailing
        // subscribeOn(mainThread) only sets the thread of the subscribe call up to that point.
        return new Observable.Transformer<BaseResponse<T>, T>() {

            @Override
            public Observable<T> call(Observable<BaseResponse<T>> httpResponseObservable) {
                final Observable<ActivityLifeCycleEvent> lifeCycleObservable =
                        lifecycleSubject.filter(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent otherEvent) {
                        return otherEvent.equals(event);
                    }
                });
                return httpResponseObservable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> httpResponse) {
                        if (httpResponse.success()) {
                            return createData(httpResponse.getData());
                        } else {
                            // An empty code gives an ApiException carrying only the message.
                            if (TextUtils.isEmpty(httpResponse.getCode())) {
                                return Observable.error(new ApiException(httpResponse.getMessage()));
                            }
                            // A code that parses to 0 but has more than one character, such as
                            // "00" or "-0", also keeps its text form. A non-numeric code makes
                            // parseInt throw, which flatMap delivers as onError instead of an
                            // ApiException.
                            if (Integer.parseInt(httpResponse.getCode()) == 0 && httpResponse.getCode().length() > 1) {
                                return Observable.error(new ApiException(httpResponse.getMessage(), httpResponse.getCode(),
                                        Integer.parseInt(httpResponse.getCode()), httpResponse.getTime()));
                            } else if (!StringUtils.isEmpty(httpResponse.getUrl())) {
                                // A non-empty url travels with the error alongside the numeric
                                // code and time.
                                return Observable.error(new ApiException(httpResponse.getMessage(), Integer.parseInt(httpResponse
                                        .getCode()), httpResponse.getTime(), httpResponse.getUrl()));
                            }
                            // Any other failure, for example code "-1" with no url, carries the
                            // message, numeric code and time.
                            return Observable.error(new ApiException(httpResponse.getMessage(), Integer.parseInt(httpResponse.getCode()), httpResponse.getTime()));
                        }
                    }
                }).takeUntil(lifeCycleObservable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 在指定生命周期进行取消订阅
     */
    @NonNull
    public <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull final ActivityLifeCycleEvent event,
                                                  final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        // Unlike the static transformers, this is an instance method and switches no threads; the
        // source completes when the matching event is emitted.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> sourceOb) {
                return sourceOb.takeUntil(lifecycleSubject.filter(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent activityLifeCycleEvent) {
                        return activityLifeCycleEvent.equals(event);
                    }
                }));
            }
        };
    }
}
