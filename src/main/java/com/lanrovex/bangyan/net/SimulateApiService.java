package com.lanrovex.bangyan.net;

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
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 模拟模块接口服务
 */

public interface SimulateApiService {

    /**
     *  获取模拟首页数据
     */
    @POST("exercisesHomePage")
    Observable<ResultEntity<SiSimulateHomeEntity, HeadEntity>> getSimulateHomeData(@Body BaseParameter module);

    /**
     *  获取模拟列表数据
     */
    @POST("exercisesHomePageAllExercises")
    Observable<ResultEntity<SiSimulateAllDataEntity, HeadEntity>> getSimulateListData(@Body BaseParameter module);

    /**
     *  获取模拟课程更多请求数据
     */
    @POST("exercisesHomePageCourseAlbums")
    Observable<ResultEntity<TutorDetailCourseEntity, HeadEntity>> getSimulateCourseMoreData(@Body BaseParameter module);

    /**
     *  获取模拟课程搜索筛选数据
     */
    @POST("exercisesSearchOption")
    Observable<ResultEntity<SiSimulateSearchOptionsEntity, HeadEntity>> getSimulateSearchOptionsData(@Body BaseParameter module);
    /**
     *  获取模拟课程详情数据
     */
    @POST("exercisesDetails")
    Observable<ResultEntity<SiSimulateDetailEntity, HeadEntity>> getSimulateDetailData(@Body BaseParameter module);

    /**
     *  获取模拟课课程详情评论数据
     */
    @POST("discussList")
    Observable<ResultEntity<SiSimulateDetailConmmentsEntity, HeadEntity>> getSimulateDetailCommentsData(@Body BaseParameter module);
    /**
     *  提交模拟课课程详情评论数据
     */
    @POST("discussSub")
    Observable<ResultEntity<SiSimulateDetailConmmentsEntity, HeadEntity>> submitSimulateDetailCommentsData(@Body BaseParameter module);
    /**
     *  删除模拟课课程详情评论数据
     */
    @POST("discussDelete")
    Observable<ResultEntity<BaseEntity, HeadEntity>> deleteCampaignComment(@Body BaseParameter module);
    /**
     * 回复模拟课课程详情评论数据
     */
    @POST("discussReply")
    Observable<ResultEntity<BaseEntity, HeadEntity>> replyComment(@Body BaseParameter module);
    /**
     * 模拟课 文档下载
     */
    @POST("courseExercisesDownload")
    Observable<ResultEntity<BaseEntity, HeadEntity>> documentDownload(@Body BaseParameter module);
    /**
     * 模拟课 习题下载
     */
    @POST("exercisesDownload")
    Observable<ResultEntity<BaseEntity, HeadEntity>> exerciseDownload(@Body BaseParameter module);
    /**
     * 查询支付参数接口
     */
    @POST("payUnifiedOrder")
    Observable<ResultEntity<PayEntity, HeadEntity>> fetchPayParam(@Body BaseParameter module);
    /**
     * 查询支付参数接口(支付宝)
     */
    @POST("payUnifiedOrder")
    Observable<ResultEntity<AlipayEntity, HeadEntity>> fetchAliPayParam(@Body BaseParameter module);
    /**
     * 查询支付结果接口
     */
    @POST("payOrdersState")
    Observable<ResultEntity<PayResultEntity, HeadEntity>> fetchPayResult(@Body BaseParameter module);
}
