/*
 * Wraps the campaign endpoints of CampaignApiService: home data, detail, categories, paged lists,
 * enrollment and payment. Every method follows one pattern. It wraps a HeadParameter and an
 * optional body in a BaseParameter, calls the matching mCampaignService method to get an
 * Observable of ResultEntity, and passes it with the caller's CommonHttpObserver and lifecycle
 * PublishSubject to RetrofitUtil.composeToSubscribe. Results come back only through that observer.
 * mCampaignService is set either by CampaignModel_Factory right after the @Inject constructor or
 * by inject(). A request made before either step finds the field null.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.model.entity.campaign.CampaignActivity;
import com.lanrovex.bangyan.model.entity.campaign.CampaignCategory;
import com.lanrovex.bangyan.model.entity.campaign.CampaignDetail;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnroll;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnrollInfo;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnrollInit;
import com.lanrovex.bangyan.model.entity.campaign.CampaignInfos;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;
import com.lanrovex.bangyan.model.parameter.campaign.CampaignCategoryParam;
import com.lanrovex.bangyan.model.parameter.campaign.CampaignEnrollParam;
import com.lanrovex.bangyan.model.parameter.campaign.CampaignIdParam;
import com.lanrovex.bangyan.model.parameter.lesson.PayParam;
import com.lanrovex.bangyan.model.parameter.simulate.PayResultParam;
import com.lanrovex.bangyan.net.CampaignApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class CampaignModel extends AbstractModel {

    /**
     * Package-private so CampaignModel_MembersInjector, in the same package, can assign it without
     * a setter.
     */
    @Inject
    CampaignApiService mCampaignService;

    @Inject
    public CampaignModel() {

    }

    @Override
    public void inject() {
        // A second route to the same field, for instances not built by the factory. It assigns
        // mCampaignService through the component inherited from AbstractModel.
        mCommonApiComponent.inject(this);
    }

    /** 获取活动首页数据 */
    public void getCampaignHomeData(CommonHttpObserver<Campaign, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {
        // No body is set because the method has no inputs to send. The request carries only a
        // default HeadParameter.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());

        Observable<ResultEntity<Campaign, HeadEntity>> observable = mCampaignService.getCampaignHomeData(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleEventPublishSubject);
    }

    /** 获取活动详细 */
    public void getCampaignDetailData(String campaignId, CommonHttpObserver<CampaignDetail, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {
        // The detail, enroll-init and enroll-info requests use the same single-id body shape. Only
        // the service method called differs.
        BaseParameter<CampaignIdParam> parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new CampaignIdParam(campaignId));

        Observable<ResultEntity<CampaignDetail, HeadEntity>> observable = mCampaignService.getCampaignDetail(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleEventPublishSubject);
    }

    /** 获取活动报名 */
    public void getCampaignEnrollInitData(String campaignId, CommonHttpObserver<CampaignEnrollInit, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {
        BaseParameter<CampaignIdParam> parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new CampaignIdParam(campaignId));

        Observable<ResultEntity<CampaignEnrollInit, HeadEntity>> observable = mCampaignService.getCampaignEnrollInit(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleEventPublishSubject);
    }

    /** 提交活动报名信息 */
    public void campaignEnroll(String token, String campaignId, String username, String school, String grade, String persons,
                               String totalCost, CommonHttpObserver<CampaignEnrollInit, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCyclePublishSubject) {
        // This is the only request here whose head carries the caller's token, with null as the
        // second HeadParameter argument. All the others use the no-argument HeadParameter.
        BaseParameter<CampaignEnrollParam> parameter = new BaseParameter<>(new HeadParameter(token, null));
        // The six values are passed as strings in this order. Persons and totalCost are neither
        // parsed nor checked here.
        parameter.setBody(new CampaignEnrollParam(campaignId, username, school, grade, persons, totalCost));

        Observable<ResultEntity<CampaignEnroll, HeadEntity>> observable = mCampaignService.campaignEnroll(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCyclePublishSubject);
    }

    /** 获取活动报名信息 */
    public void getCampaignEnrollInfo(String campaignId, CommonHttpObserver<CampaignEnrollInfo, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCyclePublishSubject) {
        BaseParameter<CampaignIdParam> parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new CampaignIdParam(campaignId));

        Observable<ResultEntity<CampaignEnrollInfo, HeadEntity>> observable = mCampaignService.getCampaignEnrollInfo(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCyclePublishSubject);
    }

    /** 分页获取活动信息列表 */
    public void getCampaignInfos(int pageNo, int pageSize, CommonHttpObserver<CampaignInfos, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        BaseParameter<PageParameter> parameter = new BaseParameter<>(new HeadParameter());
        // pageNo and pageSize go into the body unchanged and are not range-checked here.
        parameter.setBody(new PageParameter(pageNo, pageSize));

        Observable<ResultEntity<CampaignInfos, HeadEntity>> observable = mCampaignService.getCampaignInfos(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleSubject);
    }

    /** 获取活动所有分类 */
    public void getCampaignCategories(CommonHttpObserver<CampaignCategory, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());

        Observable<ResultEntity<CampaignCategory, HeadEntity>> observable = mCampaignService.getCampaignCategories(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleSubject);
    }

    /** 获取活动分类列表 */
    public void getCampaignCategoryActivity(String classifyId, int sortType, int pageNo, int pageSize,
                                            CommonHttpObserver<CampaignActivity, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        BaseParameter<CampaignCategoryParam> parameter = new BaseParameter<>(new HeadParameter());
        // Body fields are passed in the order classifyId, sortType, pageNo, pageSize. sortType is
        // an int forwarded without validation.
        parameter.setBody(new CampaignCategoryParam(classifyId, sortType, pageNo, pageSize));

        Observable<ResultEntity<CampaignActivity, HeadEntity>> observable = mCampaignService.getCampaignActivities(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleSubject);
    }

    /** 获取微信支付参数 */
    public void fetchPayParam(int payType, int classType, String price, String classId, String orderId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // BaseParameter and CommonHttpObserver are raw types here, so the compiler does not match
        // the observer against PayEntity. The caller must supply an observer that expects
        // PayEntity results.
        BaseParameter param = new BaseParameter<>(new HeadParameter());
        // fetchPayParam and fetchAlipayPayParam build an identical PayParam body. Only the service
        // endpoint, and so the entity type that comes back, differs.
        param.setBody(new PayParam(payType, classType, price, classId, orderId));
        Observable<ResultEntity<PayEntity, HeadEntity>> observable = mCampaignService.fetchPayParam(param);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /** 获取支付宝支付参数 */
    public void fetchAlipayPayParam(int payType, int classType, String price, String classId, String orderId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter param = new BaseParameter<>(new HeadParameter());
        param.setBody(new PayParam(payType, classType, price, classId, orderId));
        Observable<ResultEntity<AlipayEntity, HeadEntity>> observable = mCampaignService.fetchAliPayParam(param);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * Sends orderId as a PayResultParam body and delivers the PayResultEntity result to
     * commonObserver. Like the two fetch methods above, the observer is raw-typed, so the caller
     * must pass one that handles PayResultEntity.
     */
    public void fetchPayResult(String orderId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter param = new BaseParameter<>(new HeadParameter());
        param.setBody(new PayResultParam(orderId));
        Observable<ResultEntity<PayResultEntity, HeadEntity>> observable = mCampaignService.fetchPayResult(param);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }


}
