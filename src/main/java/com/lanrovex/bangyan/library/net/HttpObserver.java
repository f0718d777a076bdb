/*
 * Adapts an RxJava Observer of HttpResult into two abstract callbacks: a result is split into head
 * and body, and any failure is reduced to an int code and message through ExceptionHandler.
 */
package com.lanrovex.bangyan.library.net;

import com.lanrovex.bangyan.library.mvp.model.res.HttpResult;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * <p>Description  : Http请求结果监听器.</p>
 */

public abstract class HttpObserver<T, V> implements Observer<HttpResult<T, V>> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NonNull HttpResult<T, V> result) {
        // The head goes to V and the body to T, so the callback takes the head first even though
        // T, the body, is the first type parameter.
        onNext(result.getHead(), result.getBody());
    }

    @Override
    public void onError(Throwable e) {
        // Throwables that are not Exceptions, such as Errors, skip ExceptionHandler's mapping and
        // get code 1000 directly.
        if (e instanceof Exception) {
            ExceptionHandler.ResponseThrowable responseThrowable = ExceptionHandler.handleException(e);
            onError(responseThrowable.code, responseThrowable.message);
        } else {
            ExceptionHandler.ResponseThrowable responseThrowable = new ExceptionHandler.ResponseThrowable(e, 1000);
            onError(responseThrowable.code, responseThrowable.message);
        }
    }

    public abstract void onNext(@NonNull V head, @NonNull T entity);

    public abstract void onError(int code, String msg);
}
