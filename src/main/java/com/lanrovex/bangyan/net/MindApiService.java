/*
 * Declares Retrofit POST endpoints for the psychology section: home and curriculum data,
 * evaluation lists, evaluation detail, self-evaluations, binding evaluations to a student, and
 * payment. Every method sends a raw BaseParameter body and returns an RxJava 2 Observable of
 * ResultEntity with HeadEntity. The paths mix psychology/, boutique/ and info/ prefixes, each
 * resolved against the same base URL.
 */
package com.lanrovex.bangyan.net;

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
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MindApiService {
    @POST("psychology/homePage")
    Observable<ResultEntity<MindHomeRes, HeadEntity>> getMindHomeData(@Body BaseParameter parameter);

    @POST("psychology/curriculum")
    Observable<ResultEntity<MindMoreCourseEntity, HeadEntity>> getMindHomeCurriculumData(@Body BaseParameter parameter);

    // Evaluation
    @POST("boutique/gasStationHomeListCategory")
    Observable<ResultEntity<CmnEvaluations, HeadEntity>> getMindCategoryListData(@Body BaseParameter BaseParameter);

    /**
     * Three different paths, gasStationHomeListCategory, planList and gasStationHomeList, all
     * parse into CmnEvaluations, so one list model covers category, evaluation and home lists.
     */
    @POST("info/planList")
    Observable<ResultEntity<CmnEvaluations, HeadEntity>> getMindEvaluationData(@Body BaseParameter BaseParameter);

    @POST("boutique/gasStationHomeList")
    Observable<ResultEntity<CmnEvaluations, HeadEntity>> getMindHomeListData(@Body BaseParameter BaseParameter);

    @POST("boutique/evaluationDesc")
    Observable<ResultEntity<CmnEvaluation, HeadEntity>> getMindInfoData(@Body BaseParameter BaseParameter);

    /**
     * Self-evaluations come from psychology/evaluation as CmnSelfEvaluations, a different model
     * from the CmnEvaluations lists above.
     */
    @POST("psychology/evaluation")
    Observable<ResultEntity<CmnSelfEvaluations, HeadEntity>> getMindSelfEvaluationData(@Body BaseParameter BaseParameter);

    /**
     * getMindScaleEvaluationData, evaluationBindStudent and getIsEvaluationBindStudent all sit
     * under boutique/, and each returns its own Mind entity.
     */
    @POST("boutique/getEvaluationBindList")
    Observable<ResultEntity<MindBindEvaluations, HeadEntity>> getMindScaleEvaluationData(@Body BaseParameter BaseParameter);

    @POST("boutique/evaluationBindStudent")
    Observable<ResultEntity<MindBindStudent, HeadEntity>> evaluationBindStudent(@Body BaseParameter BaseParameter);

    @POST("boutique/isEvaluationBindStudent")
    Observable<ResultEntity<MindEvaluatingIsBind, HeadEntity>> getIsEvaluationBindStudent(@Body BaseParameter BaseParameter);

    /*----------------------支付---------------------------*/
    @POST("payUnifiedOrder")
    Observable<ResultEntity<PayEntity, HeadEntity>> fetchPayParam(@Body BaseParameter baseParameter);
    /**
     * Same payUnifiedOrder path as fetchPayParam; only the reply model changes, to AlipayEntity.
     * These payment methods match the Album and Campaign services path for path.
     */
    @POST("payUnifiedOrder")
    Observable<ResultEntity<AlipayEntity, HeadEntity>> fetchAliPayParam(@Body BaseParameter baseParameter);
    @POST("payOrdersState")
    Observable<ResultEntity<PayResultEntity, HeadEntity>> fetchPayResult(@Body BaseParameter baseParameter);

}
