/*
 * Turns the head/body split of the base HTTP observer into two abstract callbacks: onResult when
 * the head status is the string "200", and onError for every other status and for transport
 * exceptions. The two static factories build anonymous observers that send those callbacks to an
 * IMainView, passing the body together with its class to showData.
 */
package com.lanrovex.bangyan.net.observer;

import com.lanrovex.bangyan.library.net.HttpObserver;
import com.lanrovex.bangyan.library.util.log.LogUtil;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import io.reactivex.annotations.NonNull;

public abstract class CommonHttpObserver<T, V extends HeadEntity> extends HttpObserver<T, V> {
    private static final String TAG = "Bangyan_" + CommonHttpObserver.class.getSimpleName();


    public abstract void onResult(T res, String _msg);

    public abstract void onError(String _msg);


    @Override
    public void onNext(@NonNull V headRes,@NonNull T bodyRes) {
        // The constant is compared first, so a null status goes to onError instead of throwing;
        // any other status, even "201", counts as a failure and only the head message is passed
        // on.
        if ("200".equals(headRes.getStatus())) {
            onResult(bodyRes, headRes.getMessage());
        } else {
            onError(headRes.getMessage());
        }
    }

    @Override
    public void onError(int exceptionType, String eMsg) {
        LogUtil.e(TAG, "发生异常",  exceptionType, eMsg);
        onError(eMsg);

    }

    /** 构建一个网络请求公用的Observer
     * @param view : IMainView
     */
    public static  <T> CommonHttpObserver getCommonObserver(@NonNull IMainView view, final Class<T> entityClazz) {
        // The loading indicator is shown when the observer is built, before any request
        // subscribes; of the two callbacks, only onResult hides it again.
        view.showLoading();
        return new CommonHttpObserver<T, HeadEntity>() {
            @Override
            public void onError(String message) {
                view.showFailureMessage(message);
            }

            @Override
            public void onResult(T res, String message) {
                view.hideLoading();
                view.showData(res, entityClazz);
            }
        };
    }

    /** 构建一个不需要转圈加载动画的网络请求公用的Observer
     * @param view : IMainView
     */
    public static  <T> CommonHttpObserver getNotShowLoadingCommonObserver(@NonNull IMainView view, final Class<T> entityClazz) {
        // Unlike getCommonObserver, nothing is shown here, but onResult still calls hideLoading.
        return new CommonHttpObserver<T, HeadEntity>() {
            @Override
            public void onError(String message) {
                view.showFailureMessage(message);
            }

            @Override
            public void onResult(T res, String message) {
                view.hideLoading();
                view.showData(res, entityClazz);
            }
        };
    }
}
