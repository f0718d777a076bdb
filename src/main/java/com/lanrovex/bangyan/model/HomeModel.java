/*
 * Fetches the home data over the network. getHomeData puts the push token into the request header
 * through HeadParameter and sends no body; the Observable from the injected HomeApiService goes
 * with the caller's observer and lifecycle subject to RetrofitUtil.composeToSubscribe, so the
 * result reaches the caller only through the observer. The service field is set when inject()
 * passes this model to the shared API component.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.HomeRes;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.net.HomeApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class HomeModel extends AbstractModel {
    @Inject
    HomeApiService mHomeService;


    /**
     * 获取首页数据
     *
     * @param pushToken        推送token
     * @param observer         观察者
     * @param lifecycleSubject 生命周期
     */
    public void getHomeData(String pushToken,
                            CommonHttpObserver<HomeRes, HeadEntity> observer,
                            PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // The token travels in the header, whereas the career requests build HeadParameter with no
        // argument.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter(pushToken));
        Observable<ResultEntity<HomeRes, HeadEntity>> observable
                = mHomeService.getHomeData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    @Override
    public void inject() {
        // Must have run before getHomeData, which calls through mHomeService.
        mCommonApiComponent.inject(this);
    }
}
