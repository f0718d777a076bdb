/*
 * Declares Retrofit POST calls for account access: registration, verification-code requests,
 * password retrieval and login. Each call sends a BaseParameter that wraps its own parameter type
 * as the request body and emits a ResultEntity with a HeadEntity. Register, retrievePassword and
 * login all yield LoginRes.
 */
package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.user.LoginRes;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.user.LoginParam;
import com.lanrovex.bangyan.model.parameter.user.RegisterParam;
import com.lanrovex.bangyan.model.parameter.user.RetrievePasswordParam;
import com.lanrovex.bangyan.model.parameter.user.VerifyCodeParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths are relative, so they resolve against the base URL of whichever Retrofit instance
 * creates this service. getVerifyCode matches SettingApiService.getVerifyCode in path and types.
 */
public interface UserApiService {
    /**
     * 注册
     */
    @POST("register")
    Observable<ResultEntity<LoginRes, HeadEntity>> register(@Body BaseParameter<RegisterParam> body);

    /**
     * 验证码
     */
    @POST("getVerifyCode")
    Observable<ResultEntity<VerifyCode, HeadEntity>> getVerifyCode(@Body BaseParameter<VerifyCodeParam> body);

    /**
     * 找回密码
     */
    @POST("passwordRetrieval")
    Observable<ResultEntity<LoginRes, HeadEntity>> retrievePassword(@Body BaseParameter<RetrievePasswordParam> body);

    /**
     * 登陆
     */
    @POST("login")
    Observable<ResultEntity<LoginRes, HeadEntity>> login(@Body BaseParameter<LoginParam> body);
}
