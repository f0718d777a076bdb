/*
 * Presenter for sign-up: getVerCode asks the model for a code for the phone number, and register
 * then sends that code with the password and device details. Both replies reach the view through
 * the shared observer, read as VerifyCode and LoginRes.
 */
package com.lanrovex.bangyan.presenter.user;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.UserModel;
import com.lanrovex.bangyan.model.entity.user.LoginRes;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<IMainView, UserModel> {

    private final static String TAG = "Bangyan_" + RegisterPresenter.class.getSimpleName();

    @Inject
    public RegisterPresenter(IMainView rootView) {
        super(rootView, UserModel.class);
    }

    public void getVerCode(String phone){
        // Passes 1 as the second argument, whereas RetrievePasswordPresenter passes 2 to the same
        // getVerCode call.
        mIModel.getVerCode(phone, 1, CommonHttpObserver.getCommonObserver(mIView, VerifyCode.class), mIView
                .getLifeSubject());
    }

    public void register(String phone, String password, String verCode, String os, String osVersion, String deviceCode, String mobileType)
    {
        mIModel.register(phone, password, verCode, os, osVersion, deviceCode, mobileType,
                CommonHttpObserver.getCommonObserver(mIView, LoginRes.class), mIView.getLifeSubject());
    }

    @Override
    public void onStart() {
    }
}
