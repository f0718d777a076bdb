/*
 * Runs the login screen: phone-and-password login, plus third-party login through UMShareAPI for
 * QQ, Weibo (SINA) and WeChat, both handed to the injected LoginPresenter together with the JPush
 * registration id. The two text-change handlers keep the submit button enabled only while both
 * fields are non-empty. Third-party authorization reports back through the UMAuthListener
 * callbacks, which drive the DialogLoadingView and, on success, pick a token, an id and a numeric
 * type per platform. The presenter's answer arrives in display, where a LoginRes stores the token,
 * returns it to the caller, posts a refresh event and closes the screen.
 */
package com.lanrovex.bangyan.view.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.jpush.android.api.JPushInterface;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.user.LoginRes;
import com.lanrovex.bangyan.presenter.user.LoginPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.DialogLoadingView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends LoadingActivity<LoginPresenter> implements UMAuthListener {

    private static final String TAG = "Bangyan_" + LoginActivity.class.getSimpleName();

    @BindView(R.id.cet_login_phone)
    ClearEditText mCetLoginPhone;
    @BindView(R.id.cet_login_pass)
    ClearEditText mCetLoginPass;
    @BindView(R.id.btn_login_submit)
    Button mBtLogin;
    @BindView(R.id.rl_login_thirdpart_container)
    RelativeLayout rlLoginThirdpartContainer;
    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.btn_login_reg)
    void register() {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_login_repass)
    void retrievePassword() {
        Intent intent = new Intent(LoginActivity.this, RetrievePassActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_login_submit)
    void onLogin() {
        // Sets the dialog text up front, which also replaces the authorization message onStart may
        // have left there.
        mDlvLoading.setLoadingText("正在登录，请稍候...");
        String phoneNo = mCetLoginPhone.getText().toString();
        String password = mCetLoginPass.getText().toString();
        // Checks stop at the first failure, which focuses that field and shows a toast; only input
        // passing both reaches the presenter. Example: a valid phone with password "abc12" has
        // length 5, which is under 6, so the password field gets focus.
        if (!Common.isMobileNO(phoneNo)) {
            mCetLoginPhone.requestFocus();
            ToastUtil.show("手机号格式不正确");
        } else if (password.length() < 6) {
            mCetLoginPass.requestFocus();
            ToastUtil.show("密码格式不正确");
        } else {
            // The JPush registration id of this device is sent along with the credentials.
            String pushToken = JPushInterface.getRegistrationID(LoginActivity.this);
            mPresenter.login(pushToken, phoneNo, password);
        }
    }

    @OnClick(R.id.ll_login_thirdpart_qq_container)
    void onQQLogin() {
        // Each third-party button requests the platform's user info with this activity as
        // listener, so the outcome comes back through onStart, onComplete, onError or onCancel
        // below.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
    }

    @OnClick(R.id.ll_login_thirdpart_weibo_container)
    void onWeiboLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, this);
    }

    @OnClick(R.id.ll_login_thirdpart_wechat_container)
    void onWechatLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);
    }

    @OnTextChanged(R.id.cet_login_phone)
    void onPhoneTextChanged() {
        // Only emptiness is checked here; format checks wait for onLogin. Example: phone filled
        // and password empty gives a disabled gray button; both filled gives an enabled blue one.
        if (TextUtils.isEmpty(mCetLoginPhone.getText().toString()) ||
                TextUtils.isEmpty(mCetLoginPass.getText().toString())) {
            mBtLogin.setEnabled(false);
            mBtLogin.setBackgroundResource(R.drawable.shape_solid_gray_bg);
        } else {
            mBtLogin.setEnabled(true);
            mBtLogin.setBackgroundResource(R.drawable.shape_solid_blue_bg);
        }
    }

    @OnTextChanged(R.id.cet_login_pass)
    void onPasswordTextChanged() {
        // Reuses the phone handler because that check already reads both fields.
        onPhoneTextChanged();
    }


    /**
     * 授权开始的回调
     */
    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
        // Authorization has begun, so the dialog is shown with a waiting message until one of the
        // other callbacks changes it.
        mDlvLoading.setLoadingText("正在拉起第三方授权，请稍候...");
        mDlvLoading.load();
    }

    /**
     * 授权成功的回调
     *
     * @param shareMedia 平台名称
     * @param i          行为序号，开发者用不上
     * @param map        数据
     */
    @Override
    public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
        mDlvLoading.setLoadingText("正在登录，请稍候...");
        String token;
        String openId;
        int type;
        // Chooses by platform name; each platform keys its data differently. QQ sends access_token
        // and openid with type 3, SINA accessToken and uid with type 4, and WEIXIN refreshToken
        // and openid with type 2.
        if (shareMedia.name().equals("QQ")) {
            token = map.get("access_token");
            openId = map.get("openid");
            type = 3;
        } else if (shareMedia.name().equals("SINA")) {
            token = map.get("accessToken");
            openId = map.get("uid");
            type = 4;
        } else if (shareMedia.name().equals("WEIXIN")) {
            token = map.get("refreshToken");
            openId = map.get("openid");
            type = 2;
        } else {
            // Any other platform leaves without calling the presenter.
            return;
        }

        String pushToken = JPushInterface.getRegistrationID(LoginActivity.this);

        mPresenter.loginThirdPart(pushToken, type, token, openId);
    }

    /**
     * 授权失败的回调
     */
    @Override
    public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
        // Shows the throwable's message as the dialog's failure state.
        mDlvLoading.failure(throwable.getMessage());
    }

    /**
     * 授权取消的回调
     */
    @Override
    public void onCancel(SHARE_MEDIA shareMedia, int i) {
        // A cancelled authorization just ends the loading state.
        mDlvLoading.complete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI must receive the result of the activity it launched, so the authorization can
        // finish and reach this listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void obtainView() {

    }

    @Override
    public void display(Object t, Class clazz) {
        // Matches on the class argument; a LoginRes that turns out null is ignored and the screen
        // stays open.
        if (clazz.equals(LoginRes.class)) {
            LoginRes login = (LoginRes) clazz.cast(t);
            if (login != null) {
                Common.refreshLoginToken(this, login.getToken());
                Intent intent = new Intent();
                intent.putExtra("user_token", login.getToken());
                // Hands the token back to the starting screen as result code 1 under the key
                // "user_token" before finishing.
                setResult(1, intent);
                // Posts a CommonEvent through EventBus with the values "eventkey" and
                // "refreshminedata".
                EventBus.getDefault().post(new CommonEvent("eventkey", "refreshminedata"));
                finish();
            }
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {

    }


    @Override
    public void inject() {
        mMainComponent.inject(LoginActivity.this);
    }

    @Override
    public View getResultView() {
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        // Returns the same dialog the login and authorization paths update.
        return mDlvLoading;
    }
}
