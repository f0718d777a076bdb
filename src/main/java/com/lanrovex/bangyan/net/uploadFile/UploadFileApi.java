/*
 * Declares Retrofit calls whose full target URL is passed in at call time, plus the endpoint URLs
 * callers use for them. Each URL is the "app.server" system property, or a fixed default when it
 * is unset, followed by an endpoint path.
 */
package com.lanrovex.bangyan.net.uploadFile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 上传文件的服务接口
 * */
public interface UploadFileApi {

    /**
     * These constants are set once when the interface is initialized, so changing "app.server"
     * afterwards does not change them.
     */
    public final static String  UPLOAD_FILE_URL = System.getProperty("app.server", "https://admin.sample-host.example/app/") + "my/uploadPhoto";
    public final static String  AUTH_TUTOR = System.getProperty("app.server", "https://admin.sample-host.example/app/") + "teacherAuthentication";
    public final static String  AUTH_TUTOR_AGAIN = System.getProperty("app.server", "https://admin.sample-host.example/app/") + "teacherAgainAuthentication";
    public final static String  TO_ASK = System.getProperty("app.server", "https://admin.sample-host.example/app/") + "qASubmit";
    public final static String  TUtOR_SUBMIT_REPLY = System.getProperty("app.server", "https://admin.sample-host.example/app/") + "qATeacherAnswer";

    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Body MultipartBody user);

    @POST
    Observable<ResponseBody> authTutor(@Url String url, @Body MultipartBody user);
    @POST
    Observable<ResponseBody> authTutorAgain(@Url String url, @Body MultipartBody user);


}
