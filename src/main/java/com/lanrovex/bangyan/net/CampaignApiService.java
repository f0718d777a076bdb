/*
 * Declares Retrofit endpoints for campaigns: the home page, a paged info list, categories,
 * activities by category, detail, the three enrollment steps, and payment. Each method POSTs its
 * parameter as the body and returns an RxJava 2 Observable of ResultEntity with HeadEntity. Most
 * methods take a BaseParameter typed with their payload class, so the compiler rejects a
 * mismatched payload. The home, category and payment methods take the raw type and accept any
 * BaseParameter.
 */
package com.lanrovex.bangyan.net;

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
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;
import com.lanrovex.bangyan.model.parameter.campaign.CampaignCategoryParam;
import com.lanrovex.bangyan.model.parameter.campaign.CampaignEnrollParam;
import com.lanrovex.bangyan.model.parameter.campaign.CampaignIdParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CampaignApiService {
    @POST("activityHomePage")
    Observable<ResultEntity<Campaign, HeadEntity>> getCampaignHomeData(@Body BaseParameter parameter);

    @POST("activityInfos")
    Observable<ResultEntity<CampaignInfos, HeadEntity>> getCampaignInfos(@Body BaseParameter<PageParameter> parameter);

    @POST("activityCategory")
    Observable<ResultEntity<CampaignCategory, HeadEntity>> getCampaignCategories(@Body BaseParameter parameter);

    /**
     * Takes CampaignCategoryParam as its payload type, where getCampaignInfos takes PageParameter,
     * so the two paged lists cannot share one parameter object at compile time.
     */
    @POST("activityCategoryByPage")
    Observable<ResultEntity<CampaignActivity, HeadEntity>> getCampaignActivities(@Body BaseParameter<CampaignCategoryParam> parameter);

    /**
     * getCampaignDetail, getCampaignEnrollInfo and getCampaignEnrollInit all take
     * BaseParameter<CampaignIdParam>, so one payload type serves all three calls.
     */
    @POST("activityDetails")
    Observable<ResultEntity<CampaignDetail, HeadEntity>> getCampaignDetail(@Body BaseParameter<CampaignIdParam> parameter);

    @POST("activityEnrollInfo")
    Observable<ResultEntity<CampaignEnrollInfo, HeadEntity>> getCampaignEnrollInfo(@Body BaseParameter<CampaignIdParam> parameter);

    @POST("activityEnrollInit")
    Observable<ResultEntity<CampaignEnrollInit, HeadEntity>> getCampaignEnrollInit(@Body BaseParameter<CampaignIdParam> parameter);

    @POST("activityEnroll")
    Observable<ResultEntity<CampaignEnroll, HeadEntity>> campaignEnroll(@Body BaseParameter<CampaignEnrollParam> parameter);

    /**
     * fetchPayParam and fetchAliPayParam hit the same payUnifiedOrder path and differ only in the
     * reply model, PayEntity or AlipayEntity. All three payment methods here match
     * AlbumApiService's declarations path for path.
     */
    @POST("payUnifiedOrder")
    Observable<ResultEntity<PayEntity, HeadEntity>> fetchPayParam(@Body BaseParameter parameter);

    @POST("payUnifiedOrder")
    Observable<ResultEntity<AlipayEntity, HeadEntity>> fetchAliPayParam(@Body BaseParameter parameter);

    @POST("payOrdersState")
    Observable<ResultEntity<PayResultEntity, HeadEntity>> fetchPayResult(@Body BaseParameter parameter);
}
