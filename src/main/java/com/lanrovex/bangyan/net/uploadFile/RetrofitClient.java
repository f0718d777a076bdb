/*
 * Sends multipart uploads for pictures, tutor authentication, questions and tutor replies. Each
 * public method has MultipartBuilder build the body, passing the observer along so the body can
 * report progress. It then gets an Observable from UploadFileApi and hands it to subscribe. One
 * lazily made instance holds the single UploadFileApi service.
 */
package com.lanrovex.bangyan.net.uploadFile;

import com.lanrovex.bangyan.library.net.RetrofitUtil;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * 上传文件的客户端：组装multipart请求体，经UploadFileApi发到调用方给出的地址，结果在主线程回调.
 */
public class RetrofitClient {

    /** Retrofit needs a base address; every upload passes its own absolute URL. */
    private static final String BASE_URL = "https://admin.sample-host.example/app/";

    /**
     * Only getInstance writes this, and it does so under the class lock.
     */
    private static RetrofitClient sInstance;

    /**
     * Built once in the constructor, so every upload shares the same service.
     */
    private final UploadFileApi mUploadFileApi;

    private RetrofitClient() {
        mUploadFileApi = RetrofitUtil.getService(UploadFileApi.class, BASE_URL);
    }

    /**
     * synchronized stops two threads from each making an instance on first use.
     */
    public static synchronized RetrofitClient getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitClient();
        }
        return sInstance;
    }

    /** 上传图片 */
    public void upLoadFiles(String url, List<File> files, FileUploadObserver<ResponseBody> observer) {
        // The files go into one multipart body, and the observer both receives the reply and gets
        // progress from that body.
        subscribe(mUploadFileApi.uploadFile(url, MultipartBuilder.filesToMultipartBody(files, observer)), observer);
    }

    /** 导师认证 */
    public void authTutor(String url, String token, String name, String idNo, File idFile, StringBuffer specialty,
                          String age, String position, String brief, File tutorFile,
                          FileUploadObserver<ResponseBody> observer) {
        // Only authTutor uses its own API method, and the other uploads share uploadFile.
        // specialty.toString() is called here, so specialty must not be null.
        subscribe(mUploadFileApi.authTutor(url, MultipartBuilder.tutorAuthMultipartBody(token, name, idNo, idFile,
                specialty.toString(), age, position, brief, tutorFile, observer)), observer);
    }

    /** 提问 */
    public void toAsk(String url, String token, String tutorId, String title, String desc, File[] pics,
                      FileUploadObserver<ResponseBody> observer) {
        // Asking a question reuses uploadFile with its own body, so only the URL and the parts
        // differ from the picture upload.
        subscribe(mUploadFileApi.uploadFile(url, MultipartBuilder.toAskMultipartBody(token, tutorId, title, desc,
                pics, observer)), observer);
    }

    /** 导师回复 */
    public void submitReply(String url, String qaId, String content, List<File> pics, File audio, String audioTime,
                            String origAnsPic, FileUploadObserver<ResponseBody> observer) {
        // Replies go through the same uploadFile call as pictures, with the audio file and its
        // length added as parts.
        subscribe(mUploadFileApi.uploadFile(url, MultipartBuilder.replyMultipartBody(qaId, content, pics, audio,
                audioTime, origAnsPic, observer)), observer);
    }

    private void subscribe(Observable<ResponseBody> observable, FileUploadObserver<ResponseBody> observer) {
        // subscribeOn runs the request on an IO thread, away from the main thread. observeOn then
        // delivers onNext and onError, and so success and failure, on the Android main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
