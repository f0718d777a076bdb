/*
 * Presenter for resetting a password: getVerCode requests a code for the phone number, then
 * retrievePassword sends the phone, new password and code. The reply is read as a LoginRes.
 */
package com.lanrovex.bangyan.presenter.user;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.UserModel;
import com.lanrovex.bangyan.model.entity.user.LoginRes;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class RetrievePasswordPresenter extends BasePresenter<IMainView, UserModel> {

    private final static String TAG = "Bangyan_" + RetrievePasswordPresenter.class.getSimpleName();

    @Inject
    public RetrievePasswordPresenter(IMainView rootView) {
        super(rootView, UserModel.class);
    }

    public void getVerCode(String phone){
        // Passes 2 where RegisterPresenter passes 1 to the same model call.
        mIModel.getVerCode(phone, 2, CommonHttpObserver.getCommonObserver(mIView, VerifyCode.class), mIView
                .getLifeSubject());
    }

    public void retrievePassword(String mobile, String password, String verCode)
    {
        mIModel.retrievePassword(mobile, password, verCode, CommonHttpObserver.getCommonObserver(mIView, LoginRes.class), mIView.getLifeSubject());
    }

    @Override
    public void onStart() {
    }
}
