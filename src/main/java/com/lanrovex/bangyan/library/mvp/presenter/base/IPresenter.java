/*
 * Lifecycle and view-binding contract for a presenter bound to view type V.
 */
package com.lanrovex.bangyan.library.mvp.presenter.base;

public interface IPresenter<V> {
    void onStart();

    void onDestroy();

    void attachView(V view);

    void detachView(V view);

    String getName();
}
