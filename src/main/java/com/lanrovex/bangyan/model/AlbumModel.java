/*
 * Builds and sends course-related requests: listings, lesson details, recommendations, comments
 * and questions, favourites, play-position and download-state reports, payment parameters and
 * results, and concern state. Every method follows one pattern: wrap a parameter object in a
 * BaseParameter, ask the injected AlbumApiService for an Observable of ResultEntity with a
 * HeadEntity head, and hand it with the caller's observer and lifecycle subject to
 * RetrofitUtil.composeToSubscribe. Nothing is returned; results and errors reach the caller only
 * through the observer, and inject() must have run first.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.album.AlbumCategoryListRes;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.DownloadState;
import com.lanrovex.bangyan.model.entity.album.LessonDetailEntity;
import com.lanrovex.bangyan.model.entity.album.LessonDetailRecommendEntity;
import com.lanrovex.bangyan.model.entity.album.LessonInstituteHomeRes;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.simulation.LessonDetailSubmitComEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailConmmentsEntity;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.lesson.AlbumCategoryParameter;
import com.lanrovex.bangyan.model.parameter.lesson.LessonDetailDeleteCommentParam;
import com.lanrovex.bangyan.model.parameter.lesson.LessonDetailParam;
import com.lanrovex.bangyan.model.parameter.lesson.LessonSubmitCommentsParam;
import com.lanrovex.bangyan.model.parameter.lesson.PayParam;
import com.lanrovex.bangyan.model.parameter.lesson.RecommendParam;
import com.lanrovex.bangyan.model.parameter.lesson.courseCollectionParam;
import com.lanrovex.bangyan.model.parameter.lesson.playUploadTime;
import com.lanrovex.bangyan.model.parameter.lesson.replyCommentParam;
import com.lanrovex.bangyan.model.parameter.simulate.PayResultParam;
import com.lanrovex.bangyan.model.parameter.simulate.ReportDownloadStateParam;
import com.lanrovex.bangyan.model.parameter.simulate.SimulateCommentsParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorConcernParam;
import com.lanrovex.bangyan.net.AlbumApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * @description 课程数据(包含获取课程数据，下载课程断点上传课程支付信息等)的Model
 */

public class AlbumModel extends AbstractModel {

    /**
     * Set by field injection through mCommonApiComponent in inject(); it stays null until then, so
     * a request method called earlier throws NullPointerException.
     */
    @Inject
    AlbumApiService mAlbumService;


    /**
     * Hands this instance to the component, which fills mAlbumService; this must have run before
     * the first request.
     */
    @Override
    public void inject() {
        mCommonApiComponent.inject(this);
    }

    /**
     * 获取课程机构全部课程首页数据
     *
     * @param observer        观察者对象
     * @param lifecycleSubject 生命周期观察对象
     */
    public void getInstituteHomeData(CommonHttpObserver<LessonInstituteHomeRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // No body is set and the no-argument constructor is used, so the request carries only what
        // BaseParameter's own constructor puts in it.
        BaseParameter parameter = new BaseParameter();
        Observable<ResultEntity<LessonInstituteHomeRes, HeadEntity>> observable = mAlbumService.getInstituteHomeData(parameter);
        // This method keeps no Disposable, so it cannot cancel the request itself; the observable,
        // observer and lifecycle subject all go to composeToSubscribe together.
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 根据课程类别获取相应的课程表列表
     *
     * @param category        课程的类型
     * @param observer        观察者对象
     * @param lifecycleSubject 生命周期观察对象
     */
    public void getAlbumsOfCategory(String category, int pagesize, int pageno, CommonHttpObserver<AlbumCategoryListRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Arguments pass straight through in the same order: category "x", pagesize 10, pageno 2
        // becomes AlbumCategoryParameter("x", 10, 2). Nothing checks the range, so zero or
        // negative page values reach the server unchanged.
        BaseParameter<AlbumCategoryParameter> parameter = new BaseParameter<>();
        parameter.setBody(new AlbumCategoryParameter(category, pagesize, pageno));
        Observable<ResultEntity<AlbumCategoryListRes, HeadEntity>> observable = mAlbumService.getAlbumsOfCategory(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }



    /**
     * 获取课程间详情
     *
     * @param albumId          课程表id
     * @param courseId         当前课程id
     * @param commonObserver   数据层交互观察者对象
     * @param lifeSubject      生命周期观察者对象
     */
    public void getLessonDetailData(String albumId, String courseId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Like the two methods above, this uses the generic no-argument BaseParameter instead of
        // passing a HeadParameter, unlike the comment, favourite, payment and report methods
        // below.
        BaseParameter<LessonDetailParam> parameter = new BaseParameter<>();
        parameter.setBody(new LessonDetailParam(albumId, courseId));
        Observable<ResultEntity<LessonDetailEntity, HeadEntity>> observable = mAlbumService.getLessonDetail(parameter);
        // The observer is raw, so nothing checks that it expects LessonDetailEntity; the caller
        // must pair it with the right result type.
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取推荐课程
     *
     * @param page           当前页码
     * @param rows           被请求显示的条数
     * @param albumId        课程表id
     * @param commonObserver 数据层交互观察者对象
     * @param lifeSubject    生命周期观察者对象
     */
    public void getRecommendData(int page, int rows, String albumId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Order is page, rows, then albumId, matching RecommendParam's constructor; since page and
        // rows are both int, swapping them would still compile.
        BaseParameter<RecommendParam> parameter = new BaseParameter<>();
        parameter.setBody(new RecommendParam(page, rows, albumId));
        Observable<ResultEntity<LessonDetailRecommendEntity, HeadEntity>> observable = mAlbumService.getRecommendData(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取课程问答列表
     *
     * @param page           当前页码
     * @param rows           被请求显示的条数
     * @param courseId       当前课程id
     * @param type           0 课程评论 　 1课程提问
     * @param commonObserver 数据层交互观察者对象
     * @param lifeSubject    生命周期观察者对象
     */
    public void getLessonDetailCommentsData(int page, int rows, int type, String courseId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // From here on the parameter is built with an explicit new HeadParameter(), whose contents
        // come from its own no-argument constructor.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // type comes third and courseId fourth, both here and in SimulateCommentsParam; type is
        // forwarded without checking that it is 0 or 1.
        parameter.setBody(new SimulateCommentsParam(page, rows, type, courseId));
        // Reuses the service call and result entity of the simulation comment list, so a change to
        // that endpoint or to SiSimulateDetailConmmentsEntity affects this lesson list too.
        Observable<ResultEntity<SiSimulateDetailConmmentsEntity, HeadEntity>> observable = mAlbumService.getSimulateDetailCommentsData(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 双击收藏/取消收藏课程
     *
     * @param courseId       当前课程id
     * @param isCollect      0：取消收藏     1：收藏
     * @param commonObserver 数据层交互观察者对象
     * @param lifeSubject    生命周期观察者对象
     */
    public void collectCourse(String courseId, int isCollect, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // isCollect is forwarded as given; values other than 0 or 1 are not rejected here.
        parameter.setBody(new courseCollectionParam(courseId, isCollect));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mAlbumService.courseCollection(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 提交评论提问
     *
     * @param type           0 评论　１　提问
     * @param content        评论或提问的内容
     * @param teachId        老师的id
     * @param courseId       课程id
     * @param commonObserver 数据层交互观察者对象
     * @param lifeSubject    生命周期观察者对象
     */
    public void submitComments(int type, String content, String teachId, String courseId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Values go in the order type, content, teachId, courseId, and content is not checked for
        // empty here. The reply is parsed as LessonDetailSubmitComEntity, not the BaseEntity used
        // by delete and reply.
        parameter.setBody(new LessonSubmitCommentsParam(type, content, teachId, courseId));
        Observable<ResultEntity<LessonDetailSubmitComEntity, HeadEntity>> observable = mAlbumService.submitComment(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 删除还评论提问
     *
     * @param id             当前请求删除评论提问的id
     * @param type           0评论 1提问
     * @param commonObserver 数据层交互观察者对象
     * @param lifeSubject    生命周期观察者对象
     */
    public void deleteComment(String id, int type, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Only the id and the 0/1 type go into the body; no course id is sent.
        parameter.setBody(new LessonDetailDeleteCommentParam(id, type));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mAlbumService.deleteComment(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 回复评论提问
     *
     * @param type                评论，提问 0评论 1提问
     * @param content             回复的内容
     * @param repliedId           回复指定的member id
     * @param courseId            当前课程id
     * @param submitCommnetdetail 当前回复提问或评论的id
     * @param commonObserver      数据层交互观察者对象
     * @param lifeSubject         生命周期观察者对象
     */
    public void replyComment(int type, String content, String repliedId, String courseId, String submitCommnetdetail, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Five values are forwarded in this order; repliedId, courseId and submitCommnetdetail are
        // all Strings, so mixing up their order compiles and would only show at the server.
        parameter.setBody(new replyCommentParam(type, content, repliedId, courseId, submitCommnetdetail));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mAlbumService.replyComment(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 修改播放记录，（即断点上传
     *
     * @param courseId                  当前播放课程id
     * @param albumId                   课程表id
     * @param currentPositionWhenPlaying 当前播放课程时间
     * @param commonObserver            数据层交互观察者对象
     * @param lifeSubject               生命周期观察者对象
     */
    public void uploadPlayTime(String courseId, String albumId, String currentPositionWhenPlaying, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // The playback position is a String, so the caller decides its format and unit; it is sent
        // with courseId and albumId unchanged.
        parameter.setBody(new playUploadTime(courseId, albumId, currentPositionWhenPlaying));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mAlbumService.uploadPlayTime(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取微信支付参数
     *
     * @param feeModel 服务商名称
     * @param goodType 收费模式
     * @param fee      费用
     * @param goodId   商品id
     * @param albumId  课程表id(>0 打包 =0 其他
     */
    public void fetchPayParam(int feeModel, int goodType, String fee, String goodId, String albumId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new PayParam(feeModel, goodType, fee, goodId, albumId));
        Observable<ResultEntity<PayEntity, HeadEntity>> observable = mAlbumService.fetchPayParam(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取支付宝支付参数
     *
     * @param feeModel 服务商名称
     * @param goodType 收费模式
     * @param fee      费用
     * @param goodId   商品id
     * @param albumId  课程表id(>0 打包 =0 其他
     */
    public void fetchAlipayPayParam(int feeModel, int goodType, String fee, String goodId, String albumId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Same PayParam body as fetchPayParam; only the service call and the result type,
        // AlipayEntity instead of PayEntity, differ, so a change to the shared parameters must
        // suit both.
        parameter.setBody(new PayParam(feeModel, goodType, fee, goodId, albumId));
        Observable<ResultEntity<AlipayEntity, HeadEntity>> observable = mAlbumService.fetchAliPayParam(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }
    /**
     * 上报离线下载状态
     *  @param downtileid    下载id
     * @param downloadStatus 更改后的下载状态
     * @param courseId       当前课程的id
     * @param currentSize    当前已下载的大小
     * @param commonObserver 数据层交互观察者对象
     * @param lifeSubject    生命周期观察者对象
     */
    public void reportDownloadState(String downtileid, int downloadStatus, String courseId ,String currentSize, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // currentSize is a String and downloadStatus an int, both forwarded as they are; the reply
        // is parsed as DownloadState.
        parameter.setBody(new ReportDownloadStateParam(downtileid,downloadStatus,courseId,currentSize));
        Observable<ResultEntity<DownloadState, HeadEntity>> observable = mAlbumService.reportState(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 查询支付结果
     *
     * @param orderId         支付id
     * @param commonObserver 数据层交互观察者对象
     * @param lifeSubject    生命周期观察者对象
     */
    public void fetchPayResult(String orderId , CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Each call sends a single query with just the order id; repeating it until the payment
        // settles is up to the caller.
        parameter.setBody(new PayResultParam(orderId));
        Observable<ResultEntity<PayResultEntity, HeadEntity>> observable = mAlbumService.fetchPayResult(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    public void sendConcernState(String courseId, Integer concernState, CommonHttpObserver homeFragmentHttpObserver, PublishSubject<LifeCycleEvent> onEventSubject) {
        // The only method that builds the head from Common.getmToken(), read at call time, instead
        // of the no-argument HeadParameter.
        BaseParameter parameter = new BaseParameter(new HeadParameter(Common.getmToken(), ""));
        // TutorConcernParam takes concernState first and courseId second, the reverse of this
        // method's parameters; the boxed Integer is passed on without a null check.
        parameter.setBody(new TutorConcernParam(concernState, courseId));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mAlbumService.sendConcernState(parameter);
        RetrofitUtil.composeToSubscribe(observable, homeFragmentHttpObserver, onEventSubject);
    }
}
