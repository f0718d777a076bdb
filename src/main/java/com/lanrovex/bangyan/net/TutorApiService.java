package com.lanrovex.bangyan.net;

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
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 导师模块接口服务
 */

public interface TutorApiService {

    /**
     * 获取导师模块首页数据
     */
    @POST("teacherHomePage")
    Observable<ResultEntity<TutorHomeEntity, HeadEntity>> getHomeData (@Body BaseParameter module);
    /**
     * 获取导师模块问答列表数据
     */
    @POST("fameTeacherQAs")
    Observable<ResultEntity<TutorHomeQAsListEntity, HeadEntity>> getHomeQAsData (@Body BaseParameter module);

    /**
     * 获取导师模块分类来源数据
     */
    @POST("columnTeachers")
    Observable<ResultEntity<TutorCategoryListEntity, HeadEntity>> getTutorCategoryData (@Body BaseParameter module);
    /**
     * 获取导师模块导师详情数据
     */
    @POST("teacherDetails")
    Observable<ResultEntity<TutorDetailEntity, HeadEntity>> getTutorDetailData (@Body BaseParameter module);

    /**
     * 获取导师详情课程更多界面请求数据
     */
    @POST("teacherDetailsCourses")
    Observable<ResultEntity<TutorDetailCourseEntity, HeadEntity>> getTutorDetailCourseData (@Body BaseParameter module);

    /**
     * 获取导师详情问答页面请求数据
     */
    @POST("teacherDetailsFameQAs")
    Observable<ResultEntity<TutorDetailQAsEntity, HeadEntity>> getTutorDetailQAsData (@Body BaseParameter module);
    /**
     * 获取导师模块好老师数据
     */
    @POST("goldTeachers")
    Observable<ResultEntity<TutorGoodTeacherListEntity, HeadEntity>> getTutorGoodTeacherData (@Body BaseParameter module);
    /**
     * 获取导师模块新老师数据
     */
    @POST("newTeachers")
    Observable<ResultEntity<TutorGoodTeacherListEntity, HeadEntity>> getTutorNewTeacherData (@Body BaseParameter module);

    /**
     *  获取投诉建议提交页初始化数据
     */
    @POST("complaintInit")
    Observable<ResultEntity<FeedbackEntity, HeadEntity>> getFeedbackInitData (@Body BaseParameter module);
    /**
     *  投诉建议提交
     */
    @POST("suggestionSub")
    Observable<ResultEntity<BaseEntity, HeadEntity>> getFeedbackSubmitData (@Body BaseParameter module);
    /**
     *  发送关注状态
     */
    @POST("concern")
    Observable<ResultEntity<BaseEntity, HeadEntity>> sendConcernState (@Body BaseParameter module);
}
