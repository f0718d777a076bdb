/*
 * Declares one Retrofit endpoint that POSTs a BaseParameter body to boutique/homePage and returns
 * an RxJava 2 Observable of ResultEntity with HomeRes and HeadEntity.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.HomeRes;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApiService {
    @POST("boutique/homePage")
    Observable<ResultEntity<HomeRes, HeadEntity>> getHomeData(@Body BaseParameter parameter);
}
