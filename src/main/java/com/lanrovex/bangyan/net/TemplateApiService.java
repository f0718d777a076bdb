/*
 * Declares Retrofit calls that return RxJava Observables: two multipart uploads that send text as
 * URL query parameters and files as request parts, a form-encoded POST built from a field map, and
 * a streamed GET download. The first three are parsed into HttpResult, while the download yields
 * the raw ResponseBody.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.library.mvp.model.res.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface TemplateApiService {

    /**
     * 上传文本和文件
     *
     * @param textValue 文本对应的值
     * @param file      文件RequestBody
     */
    @Multipart
    @POST("请求地址")    //emptyService 换成对应的interFaceService
    Observable<HttpResult> upLoadTextAndFile(@Query("textKey") String textValue, @Part("fileKey\"; filename=\"test.png") RequestBody file);

    /**
     * 上传多个文本和多个文件
     *
     * @param textValues 作为查询参数的文本键值对
     * @param files      map形式的文件数据
     */
    @Multipart
    @POST("请求地址") //emptyService 换成对应的interFaceService
    Observable<HttpResult> upLoadTextsAndFiles(@QueryMap Map<String, String> textValues, @PartMap Map<String, RequestBody> files);


    /**
     * 获取数据
     *
     * @param fields 需要的字段
     */
    @FormUrlEncoded
    @POST("请求地址")    //emptyService 换成对应的interFaceService
    Observable<HttpResult> getInfo(@FieldMap Map<String, String> fields);


    /**
     * 下载文件
     *
     * @param fileUrl 下载地址
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
