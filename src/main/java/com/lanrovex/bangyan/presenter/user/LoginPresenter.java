/*
 * Presenter for signing in that sends both phone-and-password login and third-party login through
 * the single UserModel.login call. In both cases the LoginRes reply goes back to the view through
 * the shared observer, together with the view's life subject.
 */
package com.lanrovex.bangyan.presenter.user;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.UserModel;
import com.lanrovex.bangyan.model.entity.user.LoginRes;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<IMainView, UserModel> {

    private final static String TAG = "Bangyan_" + LoginPresenter.class.getSimpleName();

    @Inject
    public LoginPresenter(IMainView rootView) {
        super(rootView, UserModel.class);
    }

    @Override
    public void onStart() {
    }

    /**
     * 第三方登陆的网络请求实现函数
     *
     * @param type         第三方登录类型
     * @param access_token 第三方平台的token
     * @param openID       第三方平台的openID
     */
    public void loginThirdPart(String deviceCode, int type, String access_token, String openID) {
        // Mobile and password are sent empty, so this call carries only the third-party type,
        // token and openID.
        mIModel.login(deviceCode, "", "", type, access_token, openID, CommonHttpObserver.getCommonObserver(mIView, LoginRes.class), mIView.getLifeSubject());
    }
    
    /**
     * 正常登录的网络请求实现方法
     *
     * @param deviceCode 推送标识
     * @param mobile     输入的手机号码
     * @param password   输入的密码
     */
    public void login(String deviceCode, String mobile, String password) {
        // The type is fixed at 1 here, while third-party login passes the caller's type. The token
        // and openID are sent empty.
        mIModel.login(deviceCode, mobile, password, 1, "", "", CommonHttpObserver.getCommonObserver(mIView, LoginRes.class), mIView.getLifeSubject());
    }
}
