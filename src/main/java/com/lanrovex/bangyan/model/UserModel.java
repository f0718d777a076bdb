/*
 * Sends the user account requests (verification code, registration, login and password retrieval)
 * through the injected UserApiService. Each method wraps its arguments in a BaseParameter body and
 * gets an Observable from the service. It then hands that Observable, with the caller's observer
 * and lifecycle subject, to RetrofitUtil.composeToSubscribe, so results arrive only through the
 * observer and nothing is returned. mApiService must be set, by inject() or UserModel_Factory,
 * before any request method runs.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.user.LoginRes;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.user.LoginParam;
import com.lanrovex.bangyan.model.parameter.user.RegisterParam;
import com.lanrovex.bangyan.model.parameter.user.RetrievePasswordParam;
import com.lanrovex.bangyan.model.parameter.user.VerifyCodeParam;
import com.lanrovex.bangyan.net.UserApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class UserModel extends AbstractModel {

    @Inject
    public UserModel() {
    }

    /**
     * Null until injected; every request method calls it without a check.
     */
    @Inject
    UserApiService mApiService;

    @Override
    public void inject() {
        // Asks the component held by AbstractModel to fill the @Inject fields of this instance,
        // which sets mApiService.
        mCommonApiComponent.inject(this);
    }

    public void getVerCode(String phoneNumber, int operationType,
                           CommonHttpObserver<VerifyCode, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {

        BaseParameter<VerifyCodeParam> param = new BaseParameter<>(new HeadParameter());
        // operationType is passed unchanged into VerifyCodeParam; its values are not interpreted
        // here.
        param.setBody(new VerifyCodeParam(phoneNumber, operationType));
        Observable<ResultEntity<VerifyCode, HeadEntity>> response =
                mApiService.getVerifyCode(param);

        RetrofitUtil.composeToSubscribe(response, observer, lifecycleSubject);
    }

    public void register(String phone, String password, String smsCode, String os, String os_version, String deviceToken, String source,
                         CommonHttpObserver<LoginRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {

        BaseParameter<RegisterParam> param = new BaseParameter<>(new HeadParameter());
        // The seven strings go to RegisterParam in the same order as this method's parameters.
        param.setBody(new RegisterParam(phone, password, smsCode, os, os_version, deviceToken, source));
        Observable<ResultEntity<LoginRes, HeadEntity>> response =
                mApiService.register(param);

        RetrofitUtil.composeToSubscribe(response, observer, lifecycleSubject);
    }

    /**
     * @param deviceToken 推送token
     */
    public void login(String deviceToken, String mobile, String password, int loginType, String unionid, String openid,
                      CommonHttpObserver<LoginRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {

        // Unlike getVerCode and register, the head here is built from deviceToken, so that value
        // travels in the head rather than in LoginParam.
        BaseParameter<LoginParam> param = new BaseParameter<>(new HeadParameter(deviceToken));
        param.setBody(new LoginParam( mobile,  password,  loginType,  unionid,  openid));
        Observable<ResultEntity<LoginRes, HeadEntity>> response =
                mApiService.login(param);

        RetrofitUtil.composeToSubscribe(response, observer, lifecycleSubject);
    }

    public void retrievePassword(String mobile, String password, String verCode, CommonHttpObserver<LoginRes, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // This request is built with the no-argument BaseParameter constructor, so no
        // HeadParameter is passed in here.
        BaseParameter<RetrievePasswordParam> param = new BaseParameter<>();
        param.setBody(new RetrievePasswordParam(mobile, password, verCode));
        Observable<ResultEntity<LoginRes, HeadEntity>> response = mApiService.retrievePassword(param);
        RetrofitUtil.composeToSubscribe(response, observer, lifecycleSubject);
    }
}
