/*
 * getService goes through getRetrofit, which fills the cache the first time an endpoint is used.
 * composeToSubscribe is where threading and lifecycle are attached to a request, using the subject
 * from a BaseActivity or BaseFragment.
 */
package com.lanrovex.bangyan.library.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>Description  : Retrofit工具：每个地址一个Retrofit（Gson解析、RxJava2适配，共用一个OkHttp），
 * 请求在io线程执行、主线程回调，页面DESTROY时停止.</p>
 */
public class RetrofitUtil {

    private static final long TIMEOUT_SECONDS = 15;

    /**
     * Keyed by the exact endpoint string, so two spellings of one host get two instances. Access
     * is guarded by the synchronized getRetrofit.
     */
    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();

    private static OkHttpClient sClient;

    public static synchronized Retrofit getRetrofit(String endPoint) {
        Retrofit retrofit = sRetrofits.get(endPoint);
        if (retrofit == null) {
            // Built once on first use and shared, so every endpoint uses one connection pool and
            // the same connect, read and write limits.
            if (sClient == null) {
                sClient = new OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build();
            }
            // Retrofit requires the base URL to end with a slash and throws
            // IllegalArgumentException otherwise.
            retrofit = new Retrofit.Builder()
                    .baseUrl(endPoint)
                    .client(sClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sRetrofits.put(endPoint, retrofit);
        }
        return retrofit;
    }

    public static <T> T getService(Class<T> clazz, String endPoint) {
        // Creates a new service proxy on each call; only the Retrofit is cached.
        return getRetrofit(endPoint).create(clazz);
    }

    /**
     * Raw types on purpose: some models pair an observable with an observer declared for another
     * body type.
     */
    @SuppressWarnings("unchecked")
    public static void composeToSubscribe(Observable observable, Observer observer,
                                          PublishSubject<LifeCycleEvent> lifecycleSubject) {
        Observable<LifeCycleEvent> destroy = lifecycleSubject.filter(new Predicate<LifeCycleEvent>() {
            @Override
            public boolean test(LifeCycleEvent event) {
                return event == LifeCycleEvent.DESTROY;
            }
        });
        // subscribeOn moves the call to an io thread and observeOn delivers results on the main
        // thread. takeUntil disposes the request and completes the observer once DESTROY arrives.
        // PAUSE and STOP fail the filter, so requests keep running while the page is in the
        // background.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroy)
                .subscribe(observer);
    }
}
