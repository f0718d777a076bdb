/*
 * Runs the forgotten-password screen: the user enters a phone number, requests a verification
 * code, then submits a new password with that code. Button handlers validate the input fields.
 * Only when validation passes do they set the loading view's text and size and hand the values to
 * the injected presenter. Results come back through display, keyed by result class, which either
 * finishes the screen or starts a countdown that locks the code button; onDestroy cancels that
 * countdown.
 */
package com.lanrovex.bangyan.view.activity.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.user.LoginRes;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.presenter.user.RetrievePasswordPresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class RetrievePassActivity extends LoadingActivity<RetrievePasswordPresenter> {

    private static final String TAG = "Bangyan_" + RetrievePassActivity.class.getSimpleName();

    @BindView(R.id.dlv_loading)
    DialogLoadingView mDlvLoading;

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;

    @BindView(R.id.cet_retrieve_pass_phone)
    ClearEditText mCetPhone;

    @BindView(R.id.cet_retrieve_pass_vercode)
    ClearEditText mCetVCode;

    @BindView(R.id.cet_retrieve_pass_password)
    ClearEditText mCetPassword;

    @BindView(R.id.cet_retrieve_pass_repassword)
    ClearEditText mCetRePassword;

    @BindView(R.id.bt_retrieve_pass_fetch_vercode)
    Button mBtVercode;
    /**
     * A new timer is created for each code sent, and only the latest instance is kept for
     * cancelling in onDestroy.
     */
    private MyCountDownTimer mTimer;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_retrieve_pass);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Validates only the phone number; a failure focuses the phone field and shows a toast without
     * contacting the presenter.
     */
    @OnClick(R.id.bt_retrieve_pass_fetch_vercode)
    void onVerCode() {
        String phoneNo = mCetPhone.getText().toString();
        if (!Common.isMobileNO(phoneNo)) {
            mCetPhone.requestFocus();
            ToastUtil.show("手机号格式不正确");
        } else {
            mDlvLoading.setLoadingText("正在获取验证码，请稍后...");
            mDlvLoading.setLoadingSize(250, 600);
            mPresenter.getVerCode(phoneNo);
        }
    }

    /**
     * Checks run in order and stop at the first failure: phone format, non-empty code, a password
     * of at least six characters, then a matching repeat. For example, a five-character password
     * fails the third check and clears the repeat field.
     */
    @OnClick(R.id.btn_retrieve_submit)
    void onRetrieve() {
        String phoneNo = mCetPhone.getText().toString();
        String verifyCode = mCetVCode.getText().toString();
        String password = mCetPassword.getText().toString();

        if (!Common.isMobileNO(phoneNo)) {
            mCetPhone.requestFocus();
            ToastUtil.show("手机号格式不正确");
        } else if (TextUtils.isEmpty(verifyCode)) {
            mCetVCode.requestFocus();
            ToastUtil.show("验证码错误");
        } else if (password.length() < 6) {
            mCetPassword.requestFocus();
            mCetRePassword.setText("");
            ToastUtil.show("密码格式不正确");
        } else if (!password.equals(mCetRePassword.getText().toString())) {
            mCetRePassword.requestFocus();
            ToastUtil.show("两次输入的密码不一致");
        } else {
            mDlvLoading.setLoadingText("正在找回密码，请稍后...");
            mDlvLoading.setLoadingSize(250, 600);
            // Note the argument order: phone, password, then code.
            mPresenter.retrievePassword(phoneNo,password,verifyCode);
        }
    }

    @OnClick(R.id.back)
    void onBackClick(){
        onBackPressed();
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_retrieve_password);
    }

    @Override
    public void display(Object data, Class clazz) {
        if (clazz.equals(LoginRes.class)) {
            ToastUtil.show("恭喜您成功找回密码");
            finish();
        }
        if (clazz.equals(VerifyCode.class)) {
            // 180000 ms at 1000 ms per tick gives a three-minute lockout; each tick shows the
            // whole seconds left, so 95400 ms left shows 95s.
            mTimer = new MyCountDownTimer(180000,1000);
            mTimer.start();
            ToastUtil.show("验证码已发送，请查看手机");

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
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mDlvLoading;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls that would touch this screen's button
        // after destruction.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability and the grey background are reapplied on every tick, so the button
            // stays locked for the whole count.
            mBtVercode.setClickable(false);
            mBtVercode.setBackgroundColor(Color.parseColor("#cccccc"));

            mBtVercode.setText( millisUntilFinished / 1000 +"s");
        }

        @Override
        public void onFinish() {
            // Restores the button's text, its clickability and its drawable background once the
            // countdown ends.
            mBtVercode.setText("重新获取验证码");
            mBtVercode.setClickable(true);
            mBtVercode.setBackgroundResource(R.drawable.ico_reg_vercode_bg);

        }
    }
}
