/*
 * Runs the sign-up screen: it validates phone, verification code and the twice-typed password,
 * asks the injected RegisterPresenter for a code or for registration, and reacts to the
 * presenter's answers in display. A VerifyCode answer starts a MyCountDownTimer that blocks and
 * relabels the fetch-code button each second and restores it at the end. A LoginRes answer toasts
 * success and closes the screen. The agreement image toggles whether the submit button is enabled,
 * and onDestroy cancels the timer.
 */
package com.lanrovex.bangyan.view.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.util.SystemUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.user.LoginRes;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.presenter.user.RegisterPresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class RegisterActivity extends LoadingActivity<RegisterPresenter> {

    private static final String TAG = "Bangyan_" + RegisterActivity.class.getSimpleName();
    @BindView(R.id.cet_register_phone)
    ClearEditText mCetRegisterPhone;
    @BindView(R.id.cet_register_vercode)
    ClearEditText mCetRegisterVercode;
    @BindView(R.id.cet_register_password)
    ClearEditText mCetRegisterPassword;
    @BindView(R.id.cet_register_repassword)
    ClearEditText mCetRegisterRePassword;
    @BindView(R.id.bt_register_submit)
    Button mBtRegisterSubmit;
    @BindView(R.id.dlv_loading)
    DialogLoadingView mDlvLoading;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;

    @BindView(R.id.bt_register_fetch_vercode)
    Button mBtfetchVerCode;
    /**
     * Null until the first verification code is sent; set again on each VerifyCode answer.
     */
    private MyCountDownTimer mTimer;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_register);
    }

    @Override
    public void display(Object t, Class clazz) {
        // Two separate checks, one per answer type; only one matches a given class.
        if (clazz.equals(LoginRes.class)) {
            ToastUtil.show("恭喜您注册成功");
            finish();
        }

        if (clazz.equals(VerifyCode.class)) {
            // 180000 ms in total with a tick every 1000 ms, so the button counts down about 180
            // seconds.
            mTimer = new MyCountDownTimer(180000, 1000);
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
        mMainComponent.inject(RegisterActivity.this);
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
        // Cancelling stops later ticks from updating the button of a destroyed activity; the null
        // check covers the case where no code was ever requested.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * An inner class, so each tick can reach the activity's fetch-code button directly.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Clickable is set false on each tick to block new requests. Example: 59500 ms left
            // gives 59500 / 1000 = 59 by integer division, so the label reads "59s".
            mBtfetchVerCode.setClickable(false);
            mBtfetchVerCode.setBackgroundColor(Color.parseColor("#cccccc"));
            mBtfetchVerCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and background once the full time has passed.
            mBtfetchVerCode.setText("重新获取验证码");
            mBtfetchVerCode.setClickable(true);
            mBtfetchVerCode.setBackgroundResource(R.drawable.ico_reg_vercode_bg);
        }
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.bt_register_fetch_vercode)
    void onVerCode() {

        String phoneNo = mCetRegisterPhone.getText().toString();
        // Only the phone number is needed to request a code.
        if (!Common.isMobileNO(phoneNo)) {
            mCetRegisterPhone.requestFocus();
            ToastUtil.show("手机号格式不正确");
        } else {
            mDlvLoading.setLoadingText("正在获取验证码，请稍后...");
            // Only this path sets the dialog's size before the request.
            mDlvLoading.setLoadingSize(250, 600);
            mPresenter.getVerCode(phoneNo);
        }
    }

    @OnClick(R.id.bt_register_submit)
    void onRegister() {
        String phoneNo = mCetRegisterPhone.getText().toString();
        String verifyCode = mCetRegisterVercode.getText().toString();
        String password = mCetRegisterPassword.getText().toString();
        // Checks run in order and stop at the first failure. Example: valid phone, code "1234",
        // password "abc" (length 3, under 6) focuses the password field and clears the repeat
        // field, so both are typed again.
        if (!Common.isMobileNO(phoneNo)) {
            mCetRegisterPhone.requestFocus();
            ToastUtil.show("手机号格式不正确");
        } else if (TextUtils.isEmpty(verifyCode)) {
            mCetRegisterVercode.requestFocus();
            ToastUtil.show("验证码错误");
        } else if (password.length() < 6) {
            mCetRegisterPassword.requestFocus();
            mCetRegisterRePassword.setText("");
            ToastUtil.show("密码格式不正确");
        } else if (!password.equals(mCetRegisterRePassword.getText().toString())) {
            mCetRegisterRePassword.requestFocus();
            ToastUtil.show("两次输入的密码不一致");
        } else {
            mDlvLoading.setLoadingText("正在注册，请稍后...");
            // Passes device brand and system model from SystemUtil, plus a fixed "2" and an empty
            // string, along with the account data.
            mPresenter.register(phoneNo, password, verifyCode, SystemUtil.getDeviceBrand(), "2", "", SystemUtil.getSystemModel());
        }
    }

    @OnClick(R.id.iv_reg_agreement)
    void onUserAgreement(ImageView v) {
        // The submit button's enabled state itself records whether the agreement is accepted: each
        // tap flips it, together with its background and the agreement image.
        if (mBtRegisterSubmit.isEnabled()) {
            mBtRegisterSubmit.setEnabled(false);
            mBtRegisterSubmit.setBackgroundResource(R.drawable.shape_solid_gray_bg);
            v.setImageResource(R.drawable.ico_reg_agreement_no);
        } else {
            mBtRegisterSubmit.setEnabled(true);
            mBtRegisterSubmit.setBackgroundResource(R.drawable.shape_solid_blue_bg);
            v.setImageResource(R.drawable.ico_reg_agreement_yes);
        }
    }

    @OnClick(R.id.tv_user_agreement_detail)
    void checkUserAgreementDetail() {
        // Opens CommonWebView with the agreement page's address under "html" and "agree" under
        // "type" in the extras bundle.
        Intent intent = new Intent(getContext(), CommonWebView.class);
        Bundle bundle = new Bundle();
        bundle.putString("html", "http://admin.law-portal.example/h5/law");
        bundle.putString("type", "agree");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
