/*
 * Declares Retrofit endpoints for information content: the info home page, a hot list, and further
 * entries from psychology/information. Each sends a BaseParameter body and returns an Observable
 * of ResultEntity with HeadEntity.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.information.InfoDetailEntity;
import com.lanrovex.bangyan.model.entity.information.InformationHomeRes;
import com.lanrovex.bangyan.model.entity.information.InformationListRes;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InformationApiService {

    @POST("info/homePge")
    Observable<ResultEntity<InformationHomeRes, HeadEntity>> getInformationHomeData(@Body BaseParameter parameter);

    @POST("info/hotList")
    Observable<ResultEntity<InformationListRes, HeadEntity>> getInformationData(@Body BaseParameter parameter);

    Observable<ResultEntity<InfoDetailEntity, HeadEntity>> getInforDetailData(@Body BaseParameter parameter);

    /**
     * Shares InformationListRes with getInformationData, so hot-list replies and psychology
     * information replies use one list model.
     */
    @POST("psychology/information")
    Observable<ResultEntity<InformationListRes, HeadEntity>> getMindInfoMoreData(@Body BaseParameter parameter);
}
