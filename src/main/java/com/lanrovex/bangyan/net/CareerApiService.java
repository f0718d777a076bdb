/*
 * Declares Retrofit POST endpoints for a career home page and an evaluation flow that saves member
 * info, starts, submits answers and fetches a result. Each of the four evaluation paths is mapped
 * by two methods: one reads the reply as a CT entity, the other as a Tests entity, so which model
 * a reply becomes depends only on the method called. Every method sends a raw BaseParameter body
 * and returns an Observable of ResultEntity with HeadEntity.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.career.CareerHomeRes;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTConfirmInfoData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaResponseData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTResutlData;
import com.lanrovex.bangyan.model.entity.tutor.TestsListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsSaveMeberResultEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsShowResultEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsSubmitResultEntity;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CareerApiService {
    @POST("info/planHomePge")
    Observable<ResultEntity<CareerHomeRes,HeadEntity>> getCareerHomeData(@Body BaseParameter parameter);

    // CareerTest
    @POST("boutique/evaluationMemberInfo")
    Observable<ResultEntity<CTConfirmInfoData, HeadEntity>> saveMemberInfo(@Body BaseParameter parameter);

    @POST("boutique/evaluationStart")
    Observable<ResultEntity<CTEvaResponseData, HeadEntity>> evaluationStart(@Body BaseParameter parameter);

    /**
     * evaAnswerSub and evaluationAnswerResult both parse into CTResutlData, so submit and result
     * replies share one model on this side.
     */
    @POST("boutique/evaluationAnswerSub")
    Observable<ResultEntity<CTResutlData, HeadEntity>> evaAnswerSub(@Body BaseParameter parameter);

    @POST("boutique/evaluationAnswerResult")
    Observable<ResultEntity<CTResutlData, HeadEntity>> evaluationAnswerResult(@Body BaseParameter parameter);

    //获取本测评的答案
    @POST("boutique/evaluationAnswerSub")
    Observable<ResultEntity<TestsSubmitResultEntity, HeadEntity>> evaluationAnswerSub(@Body BaseParameter parameter);

    // The legacy test screens read these replies as their own entities.
    @POST("boutique/evaluationMemberInfo")
    Observable<ResultEntity<TestsSaveMeberResultEntity, HeadEntity>> saveTestsMemberInfo(@Body BaseParameter parameter);

    /**
     * Posts to the same path as evaluationStart, but Retrofit parses the reply into
     * TestsListEntity instead of CTEvaResponseData.
     */
    @POST("boutique/evaluationStart")
    Observable<ResultEntity<TestsListEntity, HeadEntity>> testsStart(@Body BaseParameter parameter);

    /**
     * Twin of evaluationAnswerResult; the reply becomes TestsShowResultEntity rather than
     * CTResutlData.
     */
    @POST("boutique/evaluationAnswerResult")
    Observable<ResultEntity<TestsShowResultEntity, HeadEntity>> testsAnswerResult(@Body BaseParameter parameter);
}
