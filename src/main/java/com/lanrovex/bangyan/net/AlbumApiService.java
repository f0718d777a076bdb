/*
 * Declares Retrofit endpoints for courses and albums: list, category and home data, lesson detail
 * and recommendations, comment handling, follow and collect actions, play and download reports,
 * and payment. Every method POSTs a BaseParameter as the request body and returns an RxJava 2
 * Observable of ResultEntity that pairs a typed body entity with HeadEntity. The interface holds
 * no state, and the shown code fixes no order between the calls.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.album.AlbumCategoryListRes;
import com.lanrovex.bangyan.model.entity.album.AlbumListRes;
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
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AlbumApiService {
    /**
     * No path here starts with a slash, so Retrofit appends each one to the base URL's path
     * instead of replacing that path.
     */
    @POST("info/parentHomeCourse")
    Observable<ResultEntity<AlbumListRes, HeadEntity>> refreshAlbumBatchData(@Body BaseParameter parameter);

    @POST("boutique/categoryList")
    Observable<ResultEntity<AlbumCategoryListRes, HeadEntity>> getAlbumsOfCategory(@Body BaseParameter parameter);

    @POST("boutique/classStudyHome")
    Observable<ResultEntity<LessonInstituteHomeRes, HeadEntity>> getInstituteHomeData(@Body BaseParameter parameter);

    @POST("boutique/courseDesc")
    Observable<ResultEntity<LessonDetailEntity, HeadEntity>> getLessonDetail(@Body BaseParameter parameter);

    /**
     * The comment paths discussList, discussSub, discussDelete and discussReply sit at the root,
     * not under the boutique/ prefix that the lesson calls use.
     */
    @POST("discussList")
    Observable<ResultEntity<SiSimulateDetailConmmentsEntity, HeadEntity>> getSimulateDetailCommentsData(@Body BaseParameter parameter);

    /**
     * BaseEntity is the body type here and also for courseCollection, uploadPlayTime,
     * deleteComment and replyComment, so none of these replies has fields specific to its
     * endpoint.
     */
    @POST("concern")
    Observable<ResultEntity<BaseEntity, HeadEntity>> sendConcernState(@Body BaseParameter parameter);

    @POST("discussSub")
    Observable<ResultEntity<LessonDetailSubmitComEntity, HeadEntity>> submitComment(@Body BaseParameter parameter);

    //课程收藏
    @POST("courseCollection")
    Observable<ResultEntity<BaseEntity, HeadEntity>> courseCollection(@Body BaseParameter parameter);

    @POST("boutique/recommendList")
    Observable<ResultEntity<LessonDetailRecommendEntity, HeadEntity>> getRecommendData(@Body BaseParameter parameter);


    //    上传播放
    @POST("play")
    Observable<ResultEntity<BaseEntity, HeadEntity>> uploadPlayTime(@Body BaseParameter parameter);

    /*
         下载课程状态上报
    */
    @POST("my/downloadState")
    Observable<ResultEntity<DownloadState, HeadEntity>> reportState(@Body BaseParameter parameter);

    /*
         删除评论
    */
    @POST("discussDelete")
    Observable<ResultEntity<BaseEntity, HeadEntity>> deleteComment(@Body BaseParameter parameter);

    /*
         评论回复
    */
    @POST("discussReply")
    Observable<ResultEntity<BaseEntity, HeadEntity>> replyComment(@Body BaseParameter parameter);

    /**
     * This method and fetchAliPayParam both post to payUnifiedOrder. The caller's choice of method
     * decides whether Retrofit parses the reply into PayEntity or AlipayEntity.
     */
    @POST("payUnifiedOrder")
    Observable<ResultEntity<PayEntity, HeadEntity>> fetchPayParam(@Body BaseParameter parameter);

    /**
     * Same path as fetchPayParam; only the reply model changes, here to AlipayEntity.
     */
    @POST("payUnifiedOrder")
    Observable<ResultEntity<AlipayEntity, HeadEntity>> fetchAliPayParam(@Body BaseParameter parameter);

    @POST("payOrdersState")
    Observable<ResultEntity<PayResultEntity, HeadEntity>> fetchPayResult(@Body BaseParameter parameter);


}
