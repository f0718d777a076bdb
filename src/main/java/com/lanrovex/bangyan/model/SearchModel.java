/*
 * Sends search requests through one injected SearchApiService: initial search data, clearing the
 * history, and paged result lookups. Every method wraps a new HeadParameter in a BaseParameter and
 * adds a SearchDetailParam body only for result lookups. It then hands the service's Observable,
 * the caller's observer and the lifecycle subject to RetrofitUtil.composeToSubscribe.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.search.SearchEntity;
import com.lanrovex.bangyan.model.entity.search.SearchResultEntity;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.search.SearchDetailParam;
import com.lanrovex.bangyan.net.SearchApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class SearchModel extends AbstractModel {
    @Inject
    SearchApiService searchApiService;

    /**
     * Injectable constructor used by SearchModel_Factory; it leaves searchApiService unset until
     * injection.
     */
    @Inject
    public SearchModel() {
    }

    @Override
    public void inject() {
        mCommonApiComponent.inject(this);
    }

    /**
     * Header-only request with no body.
     */
    public void getSearchInitData(CommonHttpObserver<SearchEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter baseParameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<SearchEntity, HeadEntity>> observable = searchApiService.getSearchInitData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Also header-only; the response is typed as a plain BaseEntity.
     */
    public void clearHistoryData(CommonHttpObserver<BaseEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter baseParameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = searchApiService.clearHistoryData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * The four boxed parameters can be null and reach SearchDetailParam unchanged, in the order
     * page, rows, content, type.
     */
    public void getSearchResultData(Integer page, Integer rows, String content, Integer type, CommonHttpObserver<SearchResultEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter baseParameter = new BaseParameter<>(new HeadParameter());
        SearchDetailParam detailParam = new SearchDetailParam(page, rows, content, type);
        baseParameter.setBody(detailParam);
        Observable<ResultEntity<SearchResultEntity, HeadEntity>> observable = searchApiService.getSearchResultData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }
}
