/*
 * Sends the Wenda requests (home list, category list, ask setup, ask submission, detail, concern
 * state, comment delete and reply) plus payment parameter and payment result requests through the
 * injected WendaApiService. Every method follows one path: it builds a BaseParameter with a
 * HeadParameter, sets a body param object from its arguments, gets an Observable from the matching
 * service method, and passes it with the caller's observer and lifecycle subject to
 * RetrofitUtil.composeToSubscribe. Nothing is returned; results reach the observer. mApiService is
 * the only state and must be set, by inject() or WendaModel_Factory, before any request.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.wenda.ToAskInitEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaCategoryListEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaDetailEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaHomeEntity;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.lesson.LessonDetailDeleteCommentParam;
import com.lanrovex.bangyan.model.parameter.lesson.PayParam;
import com.lanrovex.bangyan.model.parameter.lesson.replyCommentParam;
import com.lanrovex.bangyan.model.parameter.simulate.PayResultParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorConcernParam;
import com.lanrovex.bangyan.model.parameter.wenda.SubmitAskParam;
import com.lanrovex.bangyan.model.parameter.wenda.ToAskInitParam;
import com.lanrovex.bangyan.model.parameter.wenda.WendaCategoryListParam;
import com.lanrovex.bangyan.model.parameter.wenda.WendaDetailParam;
import com.lanrovex.bangyan.model.parameter.wenda.WendaHomeParam;
import com.lanrovex.bangyan.net.WendaApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import javax.inject.Inject;

public class WendaModel extends AbstractModel {

    @Inject
    public WendaModel() {
    }

    /**
     * Null until injected; each request method dereferences it.
     */
    @Inject
    WendaApiService mApiService;

    @Override
    public void inject() {
        // Fills this instance's @Inject fields from the component kept by AbstractModel, setting
        // mApiService.
        mCommonApiComponent.inject(this);
    }


    /**
     * Requests one page of the Wenda home list; the observer gets the WendaHomeEntity result.
     */
    public void getWendaHomeData(Integer page, Integer rows,
                                 CommonHttpObserver<WendaHomeEntity, HeadEntity> observer,
                                 PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {
        BaseParameter<WendaHomeParam> baseParameter = new BaseParameter<WendaHomeParam>(new HeadParameter());
        // page and rows go into WendaHomeParam as given; paging limits are not checked here.
        baseParameter.setBody(new WendaHomeParam(page, rows));
        Observable<ResultEntity<WendaHomeEntity, HeadEntity>> observable = mApiService.getWendaHomeData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifeCycleEventPublishSubject);
    }


    /**
     * 获取问答分类列表
     */
    public void getWendaCategoryListData(Integer page, Integer rows, Integer type, String categoryId,
                                         CommonHttpObserver<WendaHomeEntity, HeadEntity> observer,
                                         PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {
        BaseParameter<WendaCategoryListParam> baseParameter = new BaseParameter<WendaCategoryListParam>(new HeadParameter());
        // The four arguments go to WendaCategoryListParam in the same order.
        baseParameter.setBody(new WendaCategoryListParam(page, rows, type, categoryId));
        Observable<ResultEntity<WendaCategoryListEntity, HeadEntity>> observable = mApiService.getWendaCategoryListData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifeCycleEventPublishSubject);
    }


    public void getAskInitData(String tutorId, CommonHttpObserver<ToAskInitEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {
        BaseParameter<ToAskInitParam> baseParameter = new BaseParameter<ToAskInitParam>(new HeadParameter());
        // Only tutorId is sent in the body.
        baseParameter.setBody(new ToAskInitParam(tutorId));
        Observable<ResultEntity<ToAskInitEntity, HeadEntity>> observable = mApiService.getToAskInitData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifeCycleEventPublishSubject);
    }


    /**
     * 提交问答
     */
    public void submitAsk(String tutorId, String title, String desc,
                          File[] files,
                          CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {
        BaseParameter<SubmitAskParam> baseParameter = new BaseParameter<SubmitAskParam>(new HeadParameter());
        // The files array is handed to SubmitAskParam together with the text fields; how it is
        // encoded is left to that param and the service.
        baseParameter.setBody(new SubmitAskParam(tutorId, title, desc, files));
        // The service answers with a BaseEntity result, and the observer is raw, so any
        // CommonHttpObserver is accepted.
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mApiService.submitAskData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifeCycleEventPublishSubject);
    }


    /**
     * 拉取问答详情
     */
    public void fetchWendaDetailData(String qaId, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {
        // Requests one Wenda detail by qaId; the raw observer receives the WendaDetailEntity
        // result.
        BaseParameter<WendaDetailParam> baseParameter = new BaseParameter<WendaDetailParam>(new HeadParameter());
        baseParameter.setBody(new WendaDetailParam(qaId));
        Observable<ResultEntity<WendaDetailEntity, HeadEntity>> observable = mApiService.getWendaDetailData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifeCycleEventPublishSubject);
    }


    /**
     * 获取支付参数
     */
    public void fetchPayParam(int payType, int column, String price, String setId, String ticketId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Uses the same PayParam body as fetchAlipayPayParam; only the service method and the
        // PayEntity response type differ.
        BaseParameter param = new BaseParameter<>(new HeadParameter());
        param.setBody(new PayParam(payType, column, price, setId, ticketId));
        Observable<ResultEntity<PayEntity, HeadEntity>> response = mApiService.fetchPayParam(param);
        RetrofitUtil.composeToSubscribe(response, commonObserver, lifeSubject);
    }

    /**
     * 获取支付宝支付参数
     */
    public void fetchAlipayPayParam(int payType, int column, String price, String setId, String ticketId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter param = new BaseParameter<>(new HeadParameter());
        param.setBody(new PayParam(payType, column, price, setId, ticketId));
        // Same body as fetchPayParam, but the service answers with AlipayEntity.
        Observable<ResultEntity<AlipayEntity, HeadEntity>> response = mApiService.fetchAliPayParam(param);
        RetrofitUtil.composeToSubscribe(response, commonObserver, lifeSubject);
    }

    /**
     * 拉取支付结果
     */
    public void fetchPayResult(String ticketId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter param = new BaseParameter<>(new HeadParameter());
        // The body holds only ticketId, the same value name passed to the two pay parameter
        // requests.
        param.setBody(new PayResultParam(ticketId));
        Observable<ResultEntity<PayResultEntity, HeadEntity>> response = mApiService.fetchPayResult(param);
        RetrofitUtil.composeToSubscribe(response, commonObserver, lifeSubject);
    }


    /**
     * Sends the concern state type for tutorId to the service.
     */
    public void sendConcernState(String tutorId, Integer type, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        // This head is built from Common.getmToken() and a second, empty string instead of the
        // no-argument HeadParameter used by the other requests, so the token read at call time is
        // sent.
        BaseParameter param = new BaseParameter<>(new HeadParameter(Common.getmToken(), ""));
        // TutorConcernParam takes type before tutorId, the reverse of this method's parameter
        // order.
        param.setBody(new TutorConcernParam(type, tutorId));
        Observable<ResultEntity<BaseEntity, HeadEntity>> response = mApiService.sendConcernState(param);
        RetrofitUtil.composeToSubscribe(response, observer, lifeSubject);
    }


    /**
     * 删除问答评论
     */
    public void deleteComment(String commentId, Integer type, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter param = new BaseParameter<>(new HeadParameter());
        // The body reuses the lesson comment delete param; type is passed through unchanged
        // alongside commentId.
        param.setBody(new LessonDetailDeleteCommentParam(commentId, type));
        Observable<ResultEntity<BaseEntity, HeadEntity>> response = mApiService.deleteComment(param);
        RetrofitUtil.composeToSubscribe(response, observer, lifeSubject);
    }

    /**
     * 回复问答评论
     */
    public void replyComment(Integer type, String replyContent, String commentId, String memberId,
                             String businessId, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter param = new BaseParameter<>(new HeadParameter());
        // replyCommentParam receives memberId and businessId before commentId, while this method
        // takes commentId third, so keep the mapping by name when changing either signature.
        param.setBody(new replyCommentParam(type, replyContent, memberId, businessId, commentId));
        Observable<ResultEntity<BaseEntity, HeadEntity>> response = mApiService.replyComment(param);
        RetrofitUtil.composeToSubscribe(response, observer, lifeSubject);
    }

}
