/*
 * Model layer for the tutor screens, with the same request shape in every method. Each one builds
 * a BaseParameter around a HeadParameter, adds a body parameter object when the request needs
 * arguments, calls the matching TutorApiService endpoint, and passes the Observable, the caller's
 * CommonHttpObserver and the lifecycle subject to RetrofitUtil.composeToSubscribe. Results reach
 * callers only through the observer. mTutorService is null until injection by inject() or Dagger.
 * sendConcernState is the one request whose header is built from Common.getmToken() instead of the
 * no-argument HeadParameter.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.tutor.FeedbackEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailQAsEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorGoodTeacherListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsListEntity;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.tutor.FeedbackInitParam;
import com.lanrovex.bangyan.model.parameter.tutor.FeedbackSubmitParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorCategoryListParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorConcernParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorDetailParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorGoodTeacherParam;
import com.lanrovex.bangyan.net.TutorApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class TutorModel extends AbstractModel {
    /**
     * Null after construction; request methods need inject() or a Dagger factory to have set it
     * first.
     */
    @Inject
    TutorApiService mTutorService;

    @Inject
    public TutorModel() {

    }
    /**
     * Passes this instance to mCommonApiComponent, held by AbstractModel, so that mTutorService
     * gets filled.
     */
    @Override
    public void inject() {
        mCommonApiComponent.inject(this);
    }



    //1.获取导师页面数据
    public void getTutorHomeData(CommonHttpObserver<TutorHomeEntity,HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Home data takes no arguments, so setBody is never called.
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // 请求接口
        Observable<ResultEntity<TutorHomeEntity, HeadEntity>> verifyCode = mTutorService.getHomeData(baseParameter);
        RetrofitUtil.composeToSubscribe(verifyCode, observer, lifecycleSubject);
    }

        //2.获取问答更多
    public void getTutorHomeQAsData(CommonHttpObserver<TutorHomeQAsListEntity,HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Also sent without a body; no paging values are passed from here.
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // 请求接口
        Observable<ResultEntity<TutorHomeQAsListEntity, HeadEntity>> verifyCode = mTutorService.getHomeQAsData(baseParameter);
        RetrofitUtil.composeToSubscribe(verifyCode, observer, lifecycleSubject);
    }

        //3.获取全部导师数据
    public void getTutorCategoryData(Integer page, Integer rows,String categoryId,Integer type, CommonHttpObserver<TutorCategoryListEntity,HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {

        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // TutorCategoryListParam gets its values in call order: page, rows, categoryId, type.
        TutorCategoryListParam param = new TutorCategoryListParam(page,rows,categoryId,type);
        baseParameter.setBody(param);
            // 请求接口
        Observable<ResultEntity<TutorCategoryListEntity, HeadEntity>> verifyCode = mTutorService.getTutorCategoryData(baseParameter);
        RetrofitUtil.composeToSubscribe(verifyCode, observer, lifecycleSubject);
    }

        //4.获取导师详情主页部分
    public void getTutorDetailData(String tutorId,CommonHttpObserver<TutorDetailEntity,HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // Page and row count are fixed at 1 and 20 here. The course and question methods below
        // send the same TutorDetailParam with caller-chosen paging, for example page 2 and 20 rows
        // for the next batch.
        TutorDetailParam param = new TutorDetailParam(tutorId,1,20);
        baseParameter.setBody(param);
        // 请求接口
        Observable<ResultEntity<TutorDetailEntity, HeadEntity>> verifyCode = mTutorService.getTutorDetailData(baseParameter);
        RetrofitUtil.composeToSubscribe(verifyCode, observer, lifecycleSubject);
    }

    //5.获取导师详情课程部分
    public void getTutorDetailCourseData(String tutorId,Integer page,Integer rows,CommonHttpObserver<TutorDetailCourseEntity,HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        TutorDetailParam param = new TutorDetailParam(tutorId, page, rows);
        baseParameter.setBody(param);
        // 请求接口
        Observable<ResultEntity<TutorDetailCourseEntity, HeadEntity>> verifyCode = mTutorService.getTutorDetailCourseData(baseParameter);
        RetrofitUtil.composeToSubscribe(verifyCode, observer, lifecycleSubject);
    }

    //6.获取导师详情问答部分
    public void getTutorDetailQAsData(String tutorId,Integer page,Integer rows,CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // Same TutorDetailParam as the course request, but the raw observer means the compiler
        // does not tie it to TutorDetailQAsEntity.
        TutorDetailParam param = new TutorDetailParam(tutorId, page, rows);
        baseParameter.setBody(param);
        // 请求接口
        Observable<ResultEntity<TutorDetailQAsEntity, HeadEntity>> verifyCode = mTutorService.getTutorDetailQAsData(baseParameter);
        RetrofitUtil.composeToSubscribe(verifyCode, observer, lifeSubject);
    }

    //7.发送关注状态
    public void sendConcernState(String tutorId,Integer type,CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Builds the header from Common.getmToken() with an empty second value, unlike every other
        // request in this class, which all use the no-argument HeadParameter.
        BaseParameter baseParameter = new BaseParameter(new HeadParameter(Common.getmToken(),""));
        // TutorConcernParam takes type before tutorId, the reverse of this method's argument
        // order.
        TutorConcernParam tutorConcernParam = new TutorConcernParam(type,tutorId);
        baseParameter.setBody(tutorConcernParam);
        // 请求接口
        Observable<ResultEntity<BaseEntity, HeadEntity>> verifyCode = mTutorService.sendConcernState(baseParameter);
        RetrofitUtil.composeToSubscribe(verifyCode, observer, lifeSubject);
    }

    //8.获取好评老师的数据
    public void getGoodTeacherData(Integer page, Integer rows, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // The good and new teacher lists send the same TutorGoodTeacherParam paging body and read
        // the same TutorGoodTeacherListEntity; only the endpoint differs.
        TutorGoodTeacherParam tutorGoodTeacherParam = new TutorGoodTeacherParam(page, rows);
        baseParameter.setBody(tutorGoodTeacherParam);
        Observable<ResultEntity<TutorGoodTeacherListEntity, HeadEntity>> sendPhoneCode = mTutorService.getTutorGoodTeacherData(baseParameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifeSubject);
    }

    //9.获取新入驻老师的数据
    public void getNewTeacherData(Integer page, Integer rows, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        TutorGoodTeacherParam tutorNewTeacherParam = new TutorGoodTeacherParam(page, rows);
        baseParameter.setBody(tutorNewTeacherParam);
        Observable<ResultEntity<TutorGoodTeacherListEntity, HeadEntity>> sendPhoneCode = mTutorService.getTutorNewTeacherData(baseParameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifeSubject);
    }

    public void getFeedbackInitData(String courseId, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // Only the course id goes out; the reply is read as FeedbackEntity.
        FeedbackInitParam feedbackInitParam = new FeedbackInitParam(courseId);
        baseParameter.setBody(feedbackInitParam);
        Observable<ResultEntity<FeedbackEntity, HeadEntity>> sendPhoneCode = mTutorService.getFeedbackInitData(baseParameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifeSubject);
    }

    public void getFeedbackSubmitData(String type, String content, String courseId, String remark, String dictionaryId, String value, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter baseParameter = new BaseParameter(new HeadParameter());
        // All six strings go into FeedbackSubmitParam in the order received: type, content,
        // courseId, remark, dictionaryId, value. None of them is checked or converted here, and
        // the reply is a plain BaseEntity.
        FeedbackSubmitParam feedbackSubmitParam = new FeedbackSubmitParam(type,content,courseId,remark,dictionaryId,value);
        baseParameter.setBody(feedbackSubmitParam);
        Observable<ResultEntity<BaseEntity, HeadEntity>> sendPhoneCode = mTutorService.getFeedbackSubmitData(baseParameter);
        RetrofitUtil.composeToSubscribe(sendPhoneCode, observer, lifeSubject);
    }
}
