/*
 * Model layer for the simulation screens. Each public method turns its arguments into a
 * BaseParameter request, calls the matching SimulateApiService endpoint, and passes the
 * Observable, the caller's observer and the lifecycle subject to RetrofitUtil.composeToSubscribe.
 * Every request starts from a fresh BaseParameter around a new HeadParameter, and methods that
 * need arguments put one parameter object into it with setBody. Results never come back as return
 * values, only through the CommonHttpObserver. The service field must be injected, by inject() or
 * SimulateModel_Factory, before any request method runs.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateAllDataEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailConmmentsEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateHomeEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateSearchOptionsEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.lesson.DocumentDownloadParam;
import com.lanrovex.bangyan.model.parameter.lesson.ExerciseDownloadParam;
import com.lanrovex.bangyan.model.parameter.lesson.LessonDetailDeleteCommentParam;
import com.lanrovex.bangyan.model.parameter.lesson.PayParam;
import com.lanrovex.bangyan.model.parameter.lesson.replyCommentParam;
import com.lanrovex.bangyan.model.parameter.simulate.PayResultParam;
import com.lanrovex.bangyan.model.parameter.simulate.SimulateAllDataParam;
import com.lanrovex.bangyan.model.parameter.simulate.SimulateCommentsParam;
import com.lanrovex.bangyan.model.parameter.simulate.SimulateDetailParam;
import com.lanrovex.bangyan.model.parameter.simulate.SubmitSimulateCommentsParam;
import com.lanrovex.bangyan.model.parameter.wenda.WendaHomeParam;
import com.lanrovex.bangyan.net.SimulateApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

//仿真模块的Model层
public class SimulateModel extends AbstractModel {
    /**
     * Set only by injection; the constructor leaves it null, so a request method called before
     * injection throws a NullPointerException.
     */
    @Inject
    SimulateApiService simulateApiService;
    @Inject
    public SimulateModel() {

    }
    /**
     * Asks mCommonApiComponent, held by AbstractModel, to inject this instance; every request
     * method below depends on simulateApiService having been filled.
     */
    @Override
    public void inject() {
        mCommonApiComponent.inject(this);
    }

    //1.获取仿真数据
    public void getSimulateHomeData(CommonHttpObserver<SiSimulateHomeEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject){
        // 参数
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // setBody is never called, so this request carries only the HeadParameter.
        Observable<ResultEntity<SiSimulateHomeEntity, HeadEntity>> sendPhoneCode = simulateApiService.getSimulateHomeData(parameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifecycleSubject);
    }

    //2.获取搜索选项数据
    public void getSimulateSearchOptionsData(CommonHttpObserver<SiSimulateSearchOptionsEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject){
        // 参数
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        Observable<ResultEntity<SiSimulateSearchOptionsEntity, HeadEntity>> sendPhoneCode = simulateApiService.getSimulateSearchOptionsData(parameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifecycleSubject);
    }

    //3.获取更多其他数据
    public void getSimulateMoreData(CommonHttpObserver<SiSimulateSearchOptionsEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject){
        // 参数
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Calls the same search-options endpoint and reads the same entity type as
        // getSimulateSearchOptionsData, so both methods send an identical request.
        Observable<ResultEntity<SiSimulateSearchOptionsEntity, HeadEntity>> simulateMoreData = simulateApiService.getSimulateSearchOptionsData(parameter);
        RetrofitUtil.composeToSubscribe(simulateMoreData, observer, lifecycleSubject);
    }

    //4.获取仿真列表
    public void getSimulateListData(Integer pageNo, Integer pageSize, String selectSchoolId, String selectSubjectId, String selectGradeId, CommonHttpObserver<SiSimulateAllDataEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject){
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // SimulateAllDataParam receives the grade id before the subject id, the reverse of this
        // method's argument order; for example getSimulateListData(1, 10, "s", "sub", "g", ...)
        // builds SimulateAllDataParam(1, 10, "s", "g", "sub").
        parameter.setBody(new SimulateAllDataParam(pageNo,pageSize,selectSchoolId,selectGradeId,selectSubjectId));
        Observable<ResultEntity<SiSimulateAllDataEntity, HeadEntity>> simulateAllData = simulateApiService.getSimulateListData(parameter);
        RetrofitUtil.composeToSubscribe(simulateAllData, observer, lifecycleSubject);
    }

    //5.获取仿真全部的更多的数据
    public void getSimulateCourseMoreData(Integer currentPageNo , int commonPageSize , CommonHttpObserver<TutorDetailCourseEntity,HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // The body reuses WendaHomeParam with just the page number and page size, and the reply is
        // read as TutorDetailCourseEntity.
        WendaHomeParam wendaHomeParam = new WendaHomeParam(currentPageNo, commonPageSize);
        baseParameter.setBody(wendaHomeParam);
        // 请求接口
        Observable<ResultEntity<TutorDetailCourseEntity, HeadEntity>> courseMoreData = simulateApiService.getSimulateCourseMoreData(baseParameter);
        RetrofitUtil.composeToSubscribe(courseMoreData, observer, lifecycleSubject);
    }

    //6.获取仿真的详情的数据
    public void getSimulateDetailData(String exercisesId,CommonHttpObserver<SiSimulateDetailEntity,HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject){
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // The body holds only the exercise id whose details are fetched.
        SimulateDetailParam simulateDetailParam = new SimulateDetailParam(exercisesId);
        baseParameter.setBody(simulateDetailParam);
        Observable<ResultEntity<SiSimulateDetailEntity, HeadEntity>> simulateDetailData = simulateApiService.getSimulateDetailData(baseParameter);
        RetrofitUtil.composeToSubscribe(simulateDetailData,observer,lifecycleSubject);
    }

    //7.获取仿真详情评价的数据
    public void getSimulateDetailCommentsData(Integer page,Integer rows,Integer type,String businessId,CommonHttpObserver<SiSimulateDetailConmmentsEntity,HeadEntity> observer,PublishSubject<LifeCycleEvent> lifecycleSubject){
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // Arguments go into SimulateCommentsParam in call order: page, rows, type, businessId.
        SimulateCommentsParam simulateCommentsParam = new SimulateCommentsParam(page,rows,type,businessId);
        baseParameter.setBody(simulateCommentsParam);
        Observable<ResultEntity<SiSimulateDetailConmmentsEntity, HeadEntity>> simulateDetailCommentsData = simulateApiService.getSimulateDetailCommentsData(baseParameter);
        RetrofitUtil.composeToSubscribe(simulateDetailCommentsData,observer,lifecycleSubject);
    }

    //8.提交仿真的评论
    public void submitCommentsData(Integer type, String content, String exercisesId, CommonHttpObserver<SiSimulateDetailConmmentsEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // This overload puts an empty string in the member id slot; the overload below sends the
        // same request with a caller-supplied member id.
        parameter.setBody(new SubmitSimulateCommentsParam(type,content,exercisesId,""));
        Observable<ResultEntity<SiSimulateDetailConmmentsEntity, HeadEntity>> sendPhoneCode = simulateApiService.submitSimulateDetailCommentsData(parameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifecycleSubject);
    }

    public void submitCommentsData(Integer type, String content, String exercisesId, String memberId, CommonHttpObserver<SiSimulateDetailConmmentsEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Same endpoint and result type as the overload above; only the member id differs.
        parameter.setBody(new SubmitSimulateCommentsParam(type, content, exercisesId, memberId));
        Observable<ResultEntity<SiSimulateDetailConmmentsEntity, HeadEntity>> sendPhoneCode = simulateApiService.submitSimulateDetailCommentsData(parameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifecycleSubject);
    }

    //9.回复评论
    public void replyComments( Integer type,String content,String memberId,String businessId,String commentId,CommonHttpObserver<BaseEntity,HeadEntity> observer,PublishSubject<LifeCycleEvent> lifecycleSubject){
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // replyCommentParam takes the five values in the order this method receives them: type,
        // content, memberId, businessId, commentId.
        parameter.setBody(new replyCommentParam(type,content,memberId,businessId,commentId));
        Observable<ResultEntity<BaseEntity, HeadEntity>> sendPhoneCode = simulateApiService.replyComment(parameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifecycleSubject);
    }

    /**
     * 请求支付加密参数
     * @param payType 支付类型
     * @param goodType 商品类型
     * @param price  支付金额
     * @param albumId  商品id
     * @param orderId  订单id
     */
    public void fetchPayParam(int payType, int goodType, String price, String albumId, String orderId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // The raw CommonHttpObserver is not checked by the compiler against PayEntity, so callers
        // must pass an observer that expects that result type. The price stays a String and is
        // neither parsed nor formatted here.
        parameter.setBody(new PayParam(payType, goodType, price, albumId, orderId));
        Observable<ResultEntity<PayEntity, HeadEntity>> observable = simulateApiService.fetchPayParam(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 请求支付宝加密参数
     * @param payType 支付类型
     * @param goodType 商品类型
     * @param price  支付金额
     * @param albumId  商品id
     * @param orderId  订单id
     */
    public void fetchAlipayPayParam(int payType, int goodType, String price, String albumId, String orderId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Builds exactly the same PayParam as fetchPayParam; only the endpoint differs, and its
        // reply is read as AlipayEntity instead of PayEntity.
        parameter.setBody(new PayParam(payType, goodType, price, albumId, orderId));
        Observable<ResultEntity<AlipayEntity, HeadEntity>> observable = simulateApiService.fetchAliPayParam(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /*    下载仿真  */
    public void downloadExercise(String exerciseId, String text, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject){
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Sends the exercise id together with the caller's text; the reply is read as a plain
        // BaseEntity.
        parameter.setBody(new ExerciseDownloadParam(exerciseId,text));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = simulateApiService.exerciseDownload(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /*    获取支付结果  */
    public void fetchPayResult(String orderId,CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject){
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Only the order id is sent, and the reply is read as PayResultEntity.
        parameter.setBody(new PayResultParam(orderId));
        Observable<ResultEntity<PayResultEntity, HeadEntity>> observable = simulateApiService.fetchPayResult(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 删除评论
     * @param compaignId 仿真ID
     * @param type 类型
     */
    public void deleteCampaignComment(String compaignId, Integer type, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter;
        baseParameter = new BaseParameter(new HeadParameter());
        // The body is the lesson package's LessonDetailDeleteCommentParam, with the id first and
        // the type second, sent to the simulation service's deleteCampaignComment endpoint.
        LessonDetailDeleteCommentParam param = new LessonDetailDeleteCommentParam(compaignId, type);
        baseParameter.setBody(param);
        Observable<ResultEntity<BaseEntity, HeadEntity>> verifyCode = simulateApiService.deleteCampaignComment(baseParameter);
        RetrofitUtil.composeToSubscribe(verifyCode, commonObserver, lifeSubject);
    }

    /*    资料下载   */
    public void documentDownload(String courseId, String email, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject){
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // The body pairs the course id with the email address given by the caller; the reply is a
        // plain BaseEntity.
        parameter.setBody(new DocumentDownloadParam(courseId,email));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = simulateApiService.documentDownload(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }
}
