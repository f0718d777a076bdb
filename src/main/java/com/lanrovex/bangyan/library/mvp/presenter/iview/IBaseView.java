/*
 * Views publish lifecycle events through an RxJava PublishSubject that subscribers can observe.
 */
package com.lanrovex.bangyan.library.mvp.presenter.iview;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;

import io.reactivex.subjects.PublishSubject;

public  interface IBaseView {
    PublishSubject<LifeCycleEvent> getLifeSubject();
}
