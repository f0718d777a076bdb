/*
 * Sends parent-study home, information-list and album-batch requests, each through one of three
 * injected services, and delivers results through the caller's observer via
 * RetrofitUtil.composeToSubscribe. Each method builds a BaseParameter, sets a paging body where
 * the endpoint takes one, and passes the service's Observable on unchanged. The class keeps no
 * state beyond the three service references.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.album.AlbumListRes;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.information.InformationListRes;
import com.lanrovex.bangyan.model.entity.parent.ParentHomeRes;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.information.TopInfoParameter;
import com.lanrovex.bangyan.model.parameter.lesson.LessonBatchParameter;
import com.lanrovex.bangyan.model.parameter.mind.MindInfoMoreParameter;
import com.lanrovex.bangyan.net.AlbumApiService;
import com.lanrovex.bangyan.net.InformationApiService;
import com.lanrovex.bangyan.net.ParentStudyApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ParentStudyModel extends AbstractModel {
    @Inject
    ParentStudyApiService mParentService;
    @Inject
    InformationApiService mInfoService;
    @Inject
    AlbumApiService mLessonService;

    /**
     * Marked for injection so that ParentStudyModel_Factory can build it; the constructor sets
     * nothing and leaves the services to field injection.
     */
    @Inject
    public ParentStudyModel() {
    }

    /**
     * Fills the three service fields through the shared component; every request method
     * dereferences one of them.
     */
    @Override
    public void inject() {
        mCommonApiComponent.inject(this);
    }

    public void getHomeData(CommonHttpObserver<ParentHomeRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Uses the no-argument BaseParameter constructor and sets no body, unlike
        // refreshAlbumBatchData, which passes a new HeadParameter.
        BaseParameter baseParameter = new BaseParameter();
        Observable<ResultEntity<ParentHomeRes, HeadEntity>> observable = mParentService.getHomeData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * page and rows are passed to MindInfoMoreParameter unchanged; this request also uses the
     * no-argument BaseParameter.
     */
    public void getMindInfoMoreData(int page, int rows, CommonHttpObserver<InformationListRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<MindInfoMoreParameter> baseParameter = new BaseParameter<>();
        MindInfoMoreParameter moreParameter = new MindInfoMoreParameter(page, rows);
        baseParameter.setBody(moreParameter);
        Observable<ResultEntity<InformationListRes, HeadEntity>> observable = mInfoService.getMindInfoMoreData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Uses the same information service as getMindInfoMoreData but a different endpoint,
     * getInformationData, and adds infoType to the paging body; TopInfoParameter takes infoType
     * first.
     */
    public void getTopData(int infoType, int page, int rows, CommonHttpObserver<InformationListRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<TopInfoParameter> baseParameter = new BaseParameter<>();
        TopInfoParameter topInfoParameter = new TopInfoParameter(infoType, page, rows);
        baseParameter.setBody(topInfoParameter);
        Observable<ResultEntity<InformationListRes, HeadEntity>> observable = mInfoService.getInformationData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Goes through mLessonService, the AlbumApiService field; batchId, page and rows go into
     * LessonBatchParameter in that order.
     */
    public void refreshAlbumBatchData(int batchId, int page, int rows, CommonHttpObserver<AlbumListRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<LessonBatchParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        LessonBatchParameter batchParameter = new LessonBatchParameter(batchId, page, rows);
        baseParameter.setBody(batchParameter);
        Observable<ResultEntity<AlbumListRes, HeadEntity>> observable = mLessonService.refreshAlbumBatchData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }
}
