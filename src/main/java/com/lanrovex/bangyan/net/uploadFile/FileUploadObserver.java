/*
 * Turns an RxJava observer into upload callbacks. onNext becomes onUploadSuccess and onError
 * becomes onUploadFail, and byte counts from the request body are turned into a percentage for
 * onProgress.
 */
package com.lanrovex.bangyan.net.uploadFile;

import io.reactivex.observers.DefaultObserver;

/**
 * 上传文件的回调：成功、失败，以及写出请求体时的进度（0-100，在上传线程回调）.
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T t) {
        onUploadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUploadFail(e);
    }

    @Override
    public void onComplete() {
    }

    /** 由UploadFileRequestBody在写出数据时调用 */
    public void onProgressChange(long bytesWritten, long contentLength) {
        // Multiplying by 100 before dividing keeps the percentage from rounding down to zero: 512
        // of 2048 bytes gives 51200 / 2048 = 25.
        onProgress((int) (bytesWritten * 100 / contentLength));
    }

    public abstract void onUploadSuccess(T t);

    public abstract void onUploadFail(Throwable e);

    public abstract void onProgress(int progress);
}
