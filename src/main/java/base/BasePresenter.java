package base;

import com.ry.sqd.bean.BaseResponse;
import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.ActivityLifeCycleEvent;
import com.ry.sqd.http.RxHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 页面与接口之间的 Presenter 基类：持有页面，发起请求，页面销毁时取消请求
 */
public class BasePresenter<V> {

    protected V mView;

    protected V view;

    private final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public void attachView(V view) {
        this.mView = view;
        this.view = view;
    }

    public void detachView() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        this.mView = null;
        this.view = null;
    }

    /**
     * 发起请求：code 为 0 时把 data 交给 subscriber，否则以 ApiException 交给 onError
     */
    @SuppressWarnings("unchecked")
    protected <T> void subscribe(Observable<? extends BaseResponse> observable, AbstractHttpSubscriber<T> subscriber) {
        ((Observable<BaseResponse<T>>) observable)
                .compose(RxHelper.<T>handleResult(ActivityLifeCycleEvent.DESTROY, lifecycleSubject))
                .subscribe(subscriber);
    }

    protected <T> void addSubscription(Observable<? extends BaseResponse> observable, AbstractHttpSubscriber<T> subscriber) {
        subscribe(observable, subscriber);
    }

    protected MultipartBody.Part createFilePart(String name, String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    protected MultipartBody.Part createBytePart(String name, byte[] data) {
        return MultipartBody.Part.createFormData(name, name + ".jpg",
                RequestBody.create(MediaType.parse("image/*"), data));
    }
}
