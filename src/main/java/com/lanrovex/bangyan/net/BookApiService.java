/*
 * Declares three Retrofit POST endpoints under bookList/: a home page by category, the detail of
 * one list, and a pay-count update. Each sends a BaseParameter body and returns an Observable of
 * ResultEntity with HeadEntity.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.book.BooksHomeRes;
import com.lanrovex.bangyan.model.entity.book.BooksRes;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BookApiService {

    // Books
    @POST("bookList/homePage")
    Observable<ResultEntity<BooksHomeRes, HeadEntity>> getBookListOfCategory(@Body BaseParameter parameter);
    @POST("bookList/desc")
    Observable<ResultEntity<BooksRes, HeadEntity>> getBookListDetail(@Body BaseParameter parameter);
    /**
     * Replies with a plain BaseEntity, while the other two methods return book-specific entities.
     */
    @POST("bookList/setPayNum")
    Observable<ResultEntity<BaseEntity, HeadEntity>> setBookListPayNum(@Body BaseParameter parameter);
}
