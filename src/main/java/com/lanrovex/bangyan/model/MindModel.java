/*
 * Builds request envelopes for the mind-evaluation, payment, verification-code and student-binding
 * endpoints and sends them through two injected API services. Each public request method follows
 * the same path. It wraps a fresh HeadParameter in a BaseParameter and attaches a body built from
 * its arguments when the endpoint needs one. It then asks a service for an Observable of
 * ResultEntity and hands that Observable, the caller's observer and the lifecycle subject to
 * RetrofitUtil.composeToSubscribe. Results reach the caller only through the observer: no method
 * returns data, and the class keeps no state beyond the two service fields that inject() fills.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.mind.CmnEvaluations;
import com.lanrovex.bangyan.model.entity.mind.CmnSelfEvaluations;
import com.lanrovex.bangyan.model.entity.mind.MindBindEvaluations;
import com.lanrovex.bangyan.model.entity.mind.MindBindStudent;
import com.lanrovex.bangyan.model.entity.mind.MindEvaluatingIsBind;
import com.lanrovex.bangyan.model.entity.mind.MindHomeRes;
import com.lanrovex.bangyan.model.entity.mind.MindMoreCourseEntity;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;
import com.lanrovex.bangyan.model.parameter.lesson.PayParam;
import com.lanrovex.bangyan.model.parameter.mind.MindBindStudentParameter;
import com.lanrovex.bangyan.model.parameter.mind.MindCategoryListParameter;
import com.lanrovex.bangyan.model.parameter.mind.MindCourseListParameter;
import com.lanrovex.bangyan.model.parameter.mind.MindEvaluationIsBindParameter;
import com.lanrovex.bangyan.model.parameter.mind.MindHomeListParameter;
import com.lanrovex.bangyan.model.parameter.mind.MindInfoParameter;
import com.lanrovex.bangyan.model.parameter.simulate.PayResultParam;
import com.lanrovex.bangyan.model.parameter.user.VerifyCodeParam;
import com.lanrovex.bangyan.net.MindApiService;
import com.lanrovex.bangyan.net.UserApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Extends AbstractModel, which supplies the mCommonApiComponent that inject() uses.
 */
public class MindModel extends AbstractModel {
    /**
     * Serves every request here except getVerCode. It is set only through injection, so a request
     * method that runs before injection has no service to call.
     */
    @Inject
    MindApiService mMindService;
    /**
     * Used only by getVerCode.
     */
    @Inject
    UserApiService mApiService;

    /**
     * Delegates to the shared component so that it assigns mMindService and mApiService on this
     * instance; this has to happen before any request method runs.
     */
    @Override
    public void inject() {
        mCommonApiComponent.inject(this);
    }

    /**
     * 获取首页数据
     */
    public void getMindHomeData(CommonHttpObserver<MindHomeRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // No body is set, so the request carries only the header; the raw BaseParameter type lets
        // it pass to getMindHomeData without a type argument.
        BaseParameter baseParameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<MindHomeRes, HeadEntity>> observable = mMindService.getMindHomeData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * page and rows are passed as given with no range check, so paging rules, such as whether page
     * starts at 0 or 1, are decided by the server.
     */
    public void getMindHomeCurriculumData(int page, int rows, CommonHttpObserver<MindMoreCourseEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<MindCourseListParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        MindCourseListParameter bodyParameter = new MindCourseListParameter(page, rows);
        baseParameter.setBody(bodyParameter);
        Observable<ResultEntity<MindMoreCourseEntity, HeadEntity>> observable = mMindService.getMindHomeCurriculumData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * MindHomeListParameter takes page, rows, categoryId in that order, which differs from this
     * method's parameter order; keep that order when editing the constructor call.
     */
    public void getMindHomeListData(int categoryId, int page, int rows, CommonHttpObserver<CmnEvaluations, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<MindHomeListParameter> parameter = new BaseParameter<>(new HeadParameter());
        MindHomeListParameter listParameter = new MindHomeListParameter(page, rows, categoryId);
        parameter.setBody(listParameter);
        Observable<ResultEntity<CmnEvaluations, HeadEntity>> observable = mMindService.getMindHomeListData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * categoryId is a String here, unlike the int in getMindHomeListData; all four values go into
     * MindCategoryListParameter in the order categoryId, categoryType, page, rows.
     */
    public void getMindCategoryListData(String categoryId, int categoryType, int page, int rows, CommonHttpObserver<CmnEvaluations, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<PageParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        MindCategoryListParameter categoryParameter = new MindCategoryListParameter(categoryId, categoryType, page, rows);
        baseParameter.setBody(categoryParameter);
        Observable<ResultEntity<CmnEvaluations, HeadEntity>> observable = mMindService.getMindCategoryListData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * mindInfoId is handed to MindInfoParameter without any check.
     */
    public void getMindInfoData(String mindInfoId, CommonHttpObserver<CmnEvaluation, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<MindInfoParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        MindInfoParameter infoParameter = new MindInfoParameter(mindInfoId);
        baseParameter.setBody(infoParameter);
        Observable<ResultEntity<CmnEvaluation, HeadEntity>> observable = mMindService.getMindInfoData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Shares the PageParameter body with getMindEvaluationData and getMindScaleEvaluationData;
     * only the endpoint and the result type differ.
     */
    public void getMindSelfEvaluationData(int page, int rows, CommonHttpObserver<CmnSelfEvaluations, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<PageParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        PageParameter pageParameter = new PageParameter(page, rows);
        baseParameter.setBody(pageParameter);
        Observable<ResultEntity<CmnSelfEvaluations, HeadEntity>> observable = mMindService.getMindSelfEvaluationData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    public void getMindEvaluationData(int page, int rows, CommonHttpObserver<CmnEvaluations, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<PageParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        PageParameter pageParameter = new PageParameter(page, rows);
        baseParameter.setBody(pageParameter);
        Observable<ResultEntity<CmnEvaluations, HeadEntity>> observable = mMindService.getMindEvaluationData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * commonObserver is a raw CommonHttpObserver, so the compiler does not check that it expects a
     * PayEntity result; a mismatch is not caught at compile time. money is a String and is passed
     * through unchanged.
     */
    public void fetchPayParam(int payType, int payStatus, String money, String good_id, String order_id, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter = new BaseParameter<>(new HeadParameter());
        PayParam param = new PayParam(payType, payStatus, money, good_id, order_id);
        baseParameter.setBody(param);
        Observable<ResultEntity<PayEntity, HeadEntity>> observable = mMindService.fetchPayParam(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * Builds the same PayParam as fetchPayParam, with amount in the money slot, but calls
     * fetchAliPayParam and yields an AlipayEntity. Which of the two methods is called, not
     * payType, decides which endpoint is hit.
     */
    public void fetchAlipayPayParam(int payType, int payStatus, String amount, String good_id, String order_id, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter = new BaseParameter<>(new HeadParameter());
        PayParam param = new PayParam(payType, payStatus, amount, good_id, order_id);
        baseParameter.setBody(param);
        Observable<ResultEntity<AlipayEntity, HeadEntity>> observable = mMindService.fetchAliPayParam(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * out_trade_no is wrapped in PayResultParam as given; the observer is raw, as in the two pay
     * methods.
     */
    public void fetchPayResult(String out_trade_no, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter = new BaseParameter<>(new HeadParameter());
        PayResultParam param = new PayResultParam(out_trade_no);
        baseParameter.setBody(param);
        Observable<ResultEntity<PayResultEntity, HeadEntity>> observable = mMindService.fetchPayResult(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * The only method that goes through mApiService rather than mMindService; phoneNumber and type
     * are sent as given.
     */
    public void getVerCode(String phoneNumber, int type, CommonHttpObserver<VerifyCode, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<VerifyCodeParam> baseParameter = new BaseParameter<>(new HeadParameter());
        VerifyCodeParam verifyCodeParam = new VerifyCodeParam(phoneNumber, type);
        baseParameter.setBody(verifyCodeParam);
        Observable<ResultEntity<VerifyCode, HeadEntity>> observable = mApiService.getVerifyCode(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }
    //绑定学员与手机号，查看是否绑定
    public void isEvaluationBindStudent(CommonHttpObserver<MindEvaluatingIsBind, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // The body is created with no arguments, so nothing from the caller shapes this request.
        BaseParameter<MindEvaluationIsBindParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        MindEvaluationIsBindParameter evaluationIsBindParameter = new MindEvaluationIsBindParameter();
        baseParameter.setBody(evaluationIsBindParameter);
        Observable<ResultEntity<MindEvaluatingIsBind, HeadEntity>> observable = mMindService.getIsEvaluationBindStudent(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * role is a boxed Integer and can be null at this point; it goes into MindBindStudentParameter
     * together with appMobile, vCode and studentNum, all unchanged.
     */
    public void evaluationBindStudent(String appMobile, String vCode, String studentNum, Integer role, CommonHttpObserver<MindBindStudent, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<MindBindStudentParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        MindBindStudentParameter bindStudentParameter = new MindBindStudentParameter(appMobile, vCode, studentNum, role);
        baseParameter.setBody(bindStudentParameter);
        Observable<ResultEntity<MindBindStudent, HeadEntity>> observable = mMindService.evaluationBindStudent(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Uses the same paging body as getMindEvaluationData, but the result type is
     * MindBindEvaluations.
     */
    public void getMindScaleEvaluationData(int page, int rows, CommonHttpObserver<MindBindEvaluations, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<PageParameter> baseParameter = new BaseParameter<>(new HeadParameter());
        PageParameter pageParameter = new PageParameter(page, rows);
        baseParameter.setBody(pageParameter);
        Observable<ResultEntity<MindBindEvaluations, HeadEntity>> observable = mMindService.getMindScaleEvaluationData(baseParameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }
}
