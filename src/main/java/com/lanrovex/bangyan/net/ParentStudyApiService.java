/*
 * Declares one Retrofit endpoint that POSTs a BaseParameter body to info/parentHomePge and returns
 * an Observable of ResultEntity carrying ParentHomeRes and HeadEntity. HomeApiService also has a
 * method named getHomeData, but it posts to a different path.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.parent.ParentHomeRes;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ParentStudyApiService {
    @POST("info/parentHomePge")
    Observable<ResultEntity<ParentHomeRes, HeadEntity>> getHomeData(@Body BaseParameter parameter);
}
