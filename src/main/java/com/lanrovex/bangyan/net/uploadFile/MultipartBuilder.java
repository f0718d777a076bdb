/*
 * Builds OkHttp multipart bodies for the upload endpoints. Each file becomes a part, wrapped in
 * UploadFileRequestBody with the caller's FileUploadObserver, except in fileToMultipartBody, which
 * takes a prebuilt RequestBody. Text values are added as form fields whose names start with "vo.".
 * Every body is switched to the FORM type before build, so it goes out as multipart/form-data
 * rather than the builder's default mixed type.
 */
package com.lanrovex.bangyan.net.uploadFile;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.util.log.LogUtil;
import com.lanrovex.bangyan.util.GeneralUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MultipartBuilder {

    /**
     * return RequestBody组装的MultipartBody
     */
    public static MultipartBody fileToMultipartBody( File file, RequestBody requestBody) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        /**
         * 为Builder增加表单项目
         * */
        builder.addFormDataPart("vo.photo", file.getName(), requestBody);
        // The token is read from Common when the call is made, so it has to be set before the body
        // is built.
        builder.addFormDataPart("vo.token", Common.getmToken());
        builder.setType(MultipartBody.FORM);
        return builder.build();

    }

    /**
     * return RequestBody组装的MultipartBody
     */
    public static MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> fileUploadObserver) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        JsonArray jsonArray = new JsonArray();
        Gson gson = new Gson();


        // Every file uses the same part name "vo.photo", so the server gets a repeated field. An
        // empty list gives a body holding only the token, and all parts report to the same
        // observer.
        for (File file :files){
            /**
             * 构造上传请求，类似web表单
             * */

            UploadFileRequestBody req = new UploadFileRequestBody(file,fileUploadObserver);

            builder.addFormDataPart("vo.photo", file.getName(), req);



        }


        builder.addFormDataPart("vo.token", Common.getmToken());
        LogUtil.d(gson.toJson(jsonArray));
        builder.setType(MultipartBody.FORM);


        return builder.build();

    }


    /**
     * 数据组装上传导师认证请求的MultipartBody
     */
    public static MultipartBody tutorAuthMultipartBody( String token,String real_name, String idcard,File card_pic,String good,String age,String jobdesc,
                                                        String brief,File  certificate, FileUploadObserver<ResponseBody> fileUploadObserver) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        JsonArray jsonArray = new JsonArray();
        Gson gson = new Gson();


        // A null file is left out, so its part is missing from the form; the text fields below are
        // added in every case.
        if (card_pic != null) {
            UploadFileRequestBody req = new UploadFileRequestBody(card_pic, fileUploadObserver);
            builder.addFormDataPart("vo.idCardPic1", card_pic.getName(), req);
        }
        if (certificate != null) {
            UploadFileRequestBody req_cert = new UploadFileRequestBody(certificate, fileUploadObserver);
            builder.addFormDataPart("vo.certificate", certificate.getName(), req_cert);
        }
        //数据组装
        builder.addFormDataPart("vo.token", token);
        // Parameter names do not match the field names: good is sent as "vo.categorys" and age as
        // "vo.experience".
        builder.addFormDataPart("vo.realName", real_name);
        builder.addFormDataPart("vo.idCard", idcard);
        builder.addFormDataPart("vo.categorys", good);
        builder.addFormDataPart("vo.experience", age);
        builder.addFormDataPart("vo.jobDesc", jobdesc);
        builder.addFormDataPart("vo.brief", brief);

        LogUtil.d(gson.toJson(jsonArray));
        builder.setType(MultipartBody.FORM);


        return builder.build();

    }

    /**
     * 数据组装上传提问请求的MultipartBody
     */
    public static MultipartBody toAskMultipartBody(String token, String tutorId, String title, String desc, File[] pics, FileUploadObserver<ResponseBody> fileUploadObserver) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        JsonArray jsonArray = new JsonArray();
        Gson gson = new Gson();


        // Null slots in the array are skipped, but the array itself must not be null, or the loop
        // throws a NullPointerException.
        for (File file : pics) {
            //说明有上传的文件
            if (file != null) {
                UploadFileRequestBody req = new UploadFileRequestBody(file, fileUploadObserver);
                builder.addFormDataPart("vo.pics", file.getName(), req);
            }
        }

        //文字
        builder.addFormDataPart("vo.token", token);
        // The tutorId argument goes out under the field name "vo.teacherId".
        builder.addFormDataPart("vo.teacherId", tutorId);
        builder.addFormDataPart("vo.qTitle", title);
        builder.addFormDataPart("vo.desc", desc);

        LogUtil.d(gson.toJson(jsonArray));
        builder.setType(MultipartBody.FORM);


        return builder.build();

    }

    /*
    * 导师回复追问提交方法
    *
    * */
    public static MultipartBody replyMultipartBody(String qaId, String ansContent, List<File> ansPics, File ansAudio,
                                                   String ansAudioTime,String origAnsPic, FileUploadObserver<ResponseBody> fileUploadObserver) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        JsonArray jsonArray = new JsonArray();
        Gson gson = new Gson();


        // ansPics must not be null for the loop to run; null entries are skipped, and every
        // picture is sent under the repeated name "vo.ansPics".
        for (File file : ansPics) {
            //说明有上传的文件
            if (file != null) {
                UploadFileRequestBody req = new UploadFileRequestBody(file, fileUploadObserver);
                builder.addFormDataPart("vo.ansPics", file.getName(), req);
            }
        }

        //文字
        builder.addFormDataPart("vo.qaId", qaId);
        builder.addFormDataPart("vo.ansContent", ansContent);
        // ansAudio must not be null, since exists() is called on it. The audio part is only added
        // when the file exists on disk, and it is built with the "mp3" constructor argument.
        // ansAudioTime is still sent when there is no audio.
        if (ansAudio.exists()){
            UploadFileRequestBody req = new UploadFileRequestBody(ansAudio,"mp3",fileUploadObserver);
            builder.addFormDataPart("vo.ansAudio",ansAudio.getName(),req);
        }

        builder.addFormDataPart("vo.ansAudioTime", ansAudioTime);
        // origAnsPic is added only when GeneralUtils.isNotNullOrZeroLenght accepts it, so the
        // field is missing rather than empty.
        if (GeneralUtils.isNotNullOrZeroLenght(origAnsPic)) {
            builder.addFormDataPart("vo.origAnsPic", origAnsPic);
        }
        LogUtil.d(gson.toJson(jsonArray));
        builder.setType(MultipartBody.FORM);


        return builder.build();

    }
}
