/*
 * A small stand-in for the com.wzgiceman.rxretrofitlibrary download manager, written for this app,
 * with only the members the app calls.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

/**
 * 一个下载的进度回调，全部在主线程调用。完成时先 onNext（参数为该下载的 DownInfo）再 onComplete。
 */
public abstract class HttpDownOnNextListener<T> {

    public abstract void onNext(T t);

    public abstract void onStart();

    public abstract void onComplete();

    /**
     * 已读字节数与总字节数（总数未知时为 -1）。
     */
    public abstract void updateProgress(long readLength, long countLength);

    public void onError(Throwable e) {
    }

    public void onPuase() {
    }

    public void onStop() {
    }
}
