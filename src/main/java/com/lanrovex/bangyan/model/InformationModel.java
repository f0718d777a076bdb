/*
 * Loads the information section's list and detail data over the network. Both methods build a
 * BaseParameter with the no-argument constructor, so no HeadParameter is supplied, put a body
 * parameter into it, get an Observable from the injected InformationApiService, and pass it with
 * the caller's observer and lifecycle subject to RetrofitUtil.composeToSubscribe. Results reach
 * callers only through the observer. The model can be created directly or by Dagger through its
 * @Inject constructor, and either way the service field must be filled, by inject() or by the
 * factory, before a request is made.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.information.InfoDetailEntity;
import com.lanrovex.bangyan.model.entity.information.InformationHomeRes;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.information.InfoDetailParameter;
import com.lanrovex.bangyan.model.parameter.information.InformationCategoryParameter;
import com.lanrovex.bangyan.net.InformationApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class InformationModel extends AbstractModel {
    @Inject InformationApiService mInformationService;

    /**
     * Lets Dagger build the model through InformationModel_Factory, which also sets
     * mInformationService right after construction.
     */
    @Inject
    public InformationModel() {
    }

    @Override
    public void inject() {
        mCommonApiComponent.inject(this);
    }

    /**
     * 资讯首页数据
     *
     * @param category         分类
     * @param type             类别
     * @param page             页码
     * @param rows             每页条数
     * @param observer         观察者
     * @param lifecycleSubject 生命周期
     */
    public void getHomeData(String category, int type, int page, int rows, CommonHttpObserver<InformationHomeRes, HeadEntity> observer,
                            PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<InformationCategoryParameter> parameter = new BaseParameter<>();
        // Category, type, page and rows are all passed in the body unchanged.
        parameter.setBody(new InformationCategoryParameter(category, type, page, rows));
        Observable<ResultEntity<InformationHomeRes, HeadEntity>> observable = mInformationService.getInformationHomeData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    /**
     * 获取资讯详情数据
     *
     * @param infoId           资讯id
     * @param observer         观察者
     * @param lifecycleSubject 生命周期
     */
    public void getDetailData(String infoId, CommonHttpObserver observer,
                              PublishSubject<LifeCycleEvent> lifecycleSubject){
        BaseParameter<InfoDetailParameter> parameter = new BaseParameter<>();
        parameter.setBody(new InfoDetailParameter(infoId));
        // observer is a raw CommonHttpObserver, so its type is not checked against
        // InfoDetailEntity; the caller has to pass one that handles that result.
        Observable<ResultEntity<InfoDetailEntity, HeadEntity>> observable = mInformationService.getInforDetailData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

}
