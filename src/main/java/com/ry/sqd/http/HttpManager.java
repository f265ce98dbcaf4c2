/*
 * Builds and holds the app's single Retrofit API and the OkHttp client behind it. Construction
 * reads the base URL from App and creates a client with two interceptors. The first adds device
 * and app query parameters plus ss, ts and timestamp headers. The second rewrites the JSON
 * response body before Retrofit parses it with a Gson that reads dates as yyyy-MM-dd HH:mm:ss.
 * getApi returns the API from the lazily created instance, and setBaseUrl replaces it when the
 * base URL changes, while getUrl adds similar parameters to plain URLs.
 */
package com.ry.sqd.http;

import android.text.TextUtils;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ry.sqd.app.App;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import app.util.CryptoHelper;
import app.util.DeviceInfo;
import app.util.DeviceUtils;
import app.util.SignatureHelper;
import app.util.StringUtils;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class HttpManager {

    /**
     * Created lazily by getInstance and never reset, so one HttpManager lives for the whole
     * process.
     */
    private static HttpManager instance;

    /**
     * Replaced as a whole by setBaseUrl; HttpApi references fetched earlier keep their old base
     * URL and client.
     */
    private HttpApi mHttpApi;

    private HttpManager() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        this.mHttpApi = new Retrofit.Builder().baseUrl(App.getInstance().getBaseUrl())
                        .client(createOkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build()
                        .create(HttpApi.class);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building an instance.
     */
    public static HttpManager getInstance() {
        if (HttpManager.instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an empty string when there is no app context or the timestamp is empty, so the ts
     * header is then sent empty; otherwise CryptoHelper.encrypt is given the timestamp and the
     * value from SignatureHelper.getSignatureMd5.
     */
    private String getTS(final String timeStamp) {
        if (App.getAppContext() == null) {
            return "";
        }
        final String ts;
        if (StringUtils.isEmpty(timeStamp)) {
            ts = "";
        } else {
            ts = CryptoHelper.encrypt(timeStamp, SignatureHelper.getSignatureMd5(App.getAppContext()));
        }
        return ts;
    }

    /**
     * Appends the device parameters to URLs used outside the OkHttp client, without hardwareid and
     * with osVersionCode added. The substring clientType=a&appVersion= marks a URL as already
     * done, so a second call changes nothing; an empty or null url gives an empty string.
     */
    public static String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("clientType=a&appVersion=")) {
            return url;
        }
        // Example: host/page becomes host/page?clientType=a&..., while host/page?x=1 becomes
        // host/page?x=1&clientType=a&...
        if (url.contains("?")) {
            url += "&";
        } else {
            url += "?";
        }
        url += "clientType=a&appVersion=" +
                DeviceUtils.getAppVersion(App.getAppContext()) +
                "&deviceId=" +
                DeviceUtils.getDeviceId(App.getAppContext()) +
                "&mobilePhone=" +
                App.getInstance().getPhone() +
                "&deviceName=" +
                DeviceUtils.getDeviceName() +
                "&osVersion=" +
                DeviceUtils.getOsVersion() +
                "&appMarket=google_play&appName=" +
                App.getAppName() +
                "&osVersionCode=" +
                DeviceUtils.getOsVersionCode();
        // Values are joined without encoding, so spaces, for example in a device name, are removed
        // from the whole URL rather than escaped.
        url = url.replace(" ", "");
        return url;
    }

    public OkHttpClient createOkHttpClient() {
        // The disk cache holds 1024*1024*100 = 104,857,600 bytes (100 MiB) under the app cache
        // directory.
        final Cache cache = new Cache(new File(App.getAppContext().getCacheDir(), "PinjamDuitCache"), 1024
                * 1024
                * 100);
        //request拦截器，可用于所有请求接口添加公共参数
        Interceptor paramInterceptor = chain -> {
            final Request request = chain.request();
            final Request newRequest;
            // addQueryParameter encodes each value and appends even when the name is already
            // present, so a URL already built by getUrl carries these parameters twice.
            final HttpUrl httpUrl = request.url().newBuilder().addQueryParameter("clientType", "a")
                    .addQueryParameter("appVersion", DeviceUtils.getAppVersion(App.getAppContext()))
                    .addQueryParameter("deviceId", DeviceUtils.getDeviceId(App.getAppContext()))
                    .addQueryParameter("hardwareid", DeviceInfo.getEncodedDeviceInfo())
                    .addQueryParameter("mobilePhone", App.getInstance().getPhone())
                    .addQueryParameter("deviceName", DeviceUtils.getDeviceName().trim())
                    .addQueryParameter("osVersion", DeviceUtils.getOsVersion())
                    .addQueryParameter("appName", App.getAppName())
                    .addQueryParameter("appMarket", "google_play")
                    .build();

            Request.Builder newBuilder = request.newBuilder().url(httpUrl);
            // A single millisecond reading feeds both the plain timestamp header and its encrypted
            // ts form, so the two always describe the same moment; ss encodes a fresh random UUID
            // for each request.
            final String time = System.currentTimeMillis() + "";
            newBuilder.addHeader("ss", CryptoHelper.encode(UUID.randomUUID().toString())).addHeader("ts", getTS(time))
                    .addHeader("timestamp", time);
            newRequest = newBuilder.build();
            return chain.proceed(newRequest);
        };

        //response拦截器，统一处理返回的code和url
        Interceptor responseInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read before the call proceeds: a header value of exactly "true" keeps a -3 code
                // unchanged, and any other value or a missing header turns it into -1.
                String showDialogRequest = chain.request().header("showDialog");
                Response response = chain.proceed(chain.request());
                // string() consumes the body, so the response has to be rebuilt below with a new
                // body, or Retrofit would have nothing left to read.
                String content = response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(content);
                    final String code = json.getString("code");
                    if ("-3".equals(code) && (TextUtils.isEmpty(showDialogRequest) || !"true".equals
                            (showDialogRequest))) {
                        json.put("code", "-1");
                    }
                    // Tests the original code, not the rewritten one. For example,
                    // {code:"-3",data:{url:"u"}} without showDialog true becomes
                    // {code:"-1",data:{...},url:"u"}.
                    if (!"0".equals(code) && json.has("data")) {
                        JSONObject data = json.getJSONObject("data");
                        if (data.has("url")) {
                            json.put("url", data.getString("url"));
                        }
                    }
                } catch (JSONException e) {
                    // If the body is not JSON, json stays null and the original text is passed on.
                    // If it parses but has no code field, json is already set and its
                    // re-serialized form is passed on.
                    e.printStackTrace();
                }
                response = response.newBuilder().body(ResponseBody.create(MediaType.parse("UTF-8"),
                        json != null ? json.toString() : content)).build();
                return response;
            }
        };

        //使用builder模式创建okhttpclient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added. Parameters are therefore attached
        // before the response rewrite runs, and Chucker, added last, sits nearest the network and
        // records the raw body before it is rewritten.
        builder.cache(cache)// 设置cache
                .addInterceptor(paramInterceptor)
                .addInterceptor(responseInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(55, TimeUnit.SECONDS)//设置超时
                .writeTimeout(55, TimeUnit.SECONDS);
        // Only debug builds add the Chucker inspector; it keeps at most 250,000 bytes of content
        // and has alwaysReadResponseBody turned off.
        if (App.getInstance().isDebug()) {
            builder.addInterceptor(new ChuckerInterceptor.Builder(App.getAppContext())
                    .collector(new ChuckerCollector(App.getAppContext()))
                    .maxContentLength(250000L)
                    .alwaysReadResponseBody(false)
                    .build());
        }
        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    /**
     * Rebuilds the API exactly as the constructor does and reads App's base URL again, creating a
     * new OkHttpClient and a new Cache over the same directory.
     */
    public void setBaseUrl() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        this.mHttpApi = new Retrofit.Builder().baseUrl(App.getInstance().getBaseUrl())
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    /**
     * The first call creates the manager, which needs App and its context to be ready.
     */
    public static HttpApi getApi() {
        return HttpManager.getInstance().mHttpApi;
    }

    /**
     * Requests subscribe on the IO pool and deliver results on the main thread; unsubscribing also
     * runs on IO.
     */
    public <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io());
            }
        };
    }
}
