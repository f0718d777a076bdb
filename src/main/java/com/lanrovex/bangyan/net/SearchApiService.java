/*
 * Declares three Retrofit POST endpoints for search: initial data, results, and clearing history.
 * Each sends a BaseParameter body and returns an RxJava 2 Observable of ResultEntity with
 * HeadEntity.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.search.SearchEntity;
import com.lanrovex.bangyan.model.entity.search.SearchResultEntity;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApiService {

    @POST("searchInit")
    Observable<ResultEntity<SearchEntity, HeadEntity>> getSearchInitData(@Body BaseParameter parameter);

    @POST("searchResult")
    Observable<ResultEntity<SearchResultEntity, HeadEntity>> getSearchResultData(@Body BaseParameter parameter);

    /**
     * Clearing history replies with only BaseEntity, while the other two methods return
     * search-specific entities.
     */
    @POST("clearSearchHistory")
    Observable<ResultEntity<BaseEntity, HeadEntity>> clearHistoryData(@Body BaseParameter parameter);
}
