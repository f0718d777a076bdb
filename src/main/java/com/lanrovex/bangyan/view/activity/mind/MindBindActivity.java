/*
 * Binds a phone number and a student number for the psychological assessment. Input is checked on
 * the screen first, then the injected presenter is asked for a verification code or for the
 * binding. Results come back through display(), which branches on the result class. A VerifyCode
 * result starts a three-minute countdown on the fetch button. A MindBindStudent result with code 0
 * opens MindScaleActivity and closes this screen.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mind.MindBindStudent;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.presenter.mind.MindBindPresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

/**
 * 功能描述:
 *  心理测评绑定
 */
public class MindBindActivity extends LoadingActivity<MindBindPresenter>{
    private static final String TAG = "Bangyan_" + MindBindActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.cet_bind_phone)
    ClearEditText mCetBindPhone;
    @BindView(R.id.cet_bind_vercode)
    ClearEditText mCetBindVercode;
    @BindView(R.id.cet_bind_studentnum)
    ClearEditText mCetBindStudentNum;
    @BindView(R.id.bt_bind_fetch_vercode)
    Button mBtfetchVerCode;     //获取验证码
    @BindView(R.id.bt_bind_submit)
    Button mBtBindSubmit;       //提交
    @BindView(R.id.dlv_loading)
    DialogLoadingView mDlvLoading;
    @BindView(R.id.content)
    LinearLayout mLLContent;
    /**
     * Null until the first VerifyCode result arrives in display(); onDestroy() cancels it only if
     * it was created.
     */
    private MyCountDownTimer mTimer;


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_bind);
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_mind_bind);
    }

    /**
     * Builds a component whose MainModule wraps this activity and injects it, which fills
     * mPresenter before the click handlers use it.
     */
    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }


    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void inject() {
        mMainComponent.inject(this);          //向MainModule中的mPresenter注入presenter
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void stop() {

    }

    /**
     * The timer is cancelled before teardown so no onTick or onFinish touches the fetch button
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * An invalid number only focuses the phone field and shows a toast. A valid one sets the
     * dialog's text and size (250, 600) and then asks the presenter for a code.
     */
    @OnClick(R.id.bt_bind_fetch_vercode)
    public void onVerCode() {
        String phoneNo = mCetBindPhone.getText().toString();
        if (!(Common.isMobileNO(phoneNo))) {
            mCetBindPhone.requestFocus();
            ToastUtil.show("手机号格式不正确");
        } else {
            mDlvLoading.setLoadingText("正在获取验证码，请稍后...");
            mDlvLoading.setLoadingSize(250, 600);
            mPresenter.getVerCode(phoneNo);
        }
    }

    /**
     * The fields are checked in order: phone, code, student number. The first one that fails gets
     * focus and a toast, and nothing is sent. The code and student number only have to be
     * non-empty, and the trailing 6 goes to the presenter unchanged.
     */
    @OnClick(R.id.bt_bind_submit)
    public void onBindSubmit() {
        String phoneNo = mCetBindPhone.getText().toString();
        String verifyCode = mCetBindVercode.getText().toString();
        String studentNum = mCetBindStudentNum.getText().toString();
        if (!(Common.isMobileNO(phoneNo))) {
            mCetBindPhone.requestFocus();
            ToastUtil.show("手机号格式不正确");
        } else if (TextUtils.isEmpty(verifyCode)) {
            mCetBindVercode.requestFocus();
            ToastUtil.show("验证码错误");
        } else if (TextUtils.isEmpty(studentNum)) {
            mCetBindStudentNum.requestFocus();
            ToastUtil.show("学号不正确");
        } else {
            mDlvLoading.setLoadingText("正在查询，请稍后...");
            mPresenter.evaluationBindStudent(phoneNo, verifyCode, studentNum, 6);
        }

    }


    /**
     * The two class checks are independent ifs, and each handles only its own result type. Any
     * other class is ignored.
     */
    @Override
    public void display(Object data, Class clazz) {
        if (clazz.equals(VerifyCode.class)) {
            // 1000 * 60 * 3 = 180000 ms with a 1000 ms interval, so the button counts down in
            // whole seconds for three minutes.
            mTimer = new MyCountDownTimer(1000 * 60 * 3, 1000);
            mTimer.start();
            ToastUtil.show("验证码已发送，请查看手机");
        }
        if (clazz.equals(MindBindStudent.class)) {
            MindBindStudent lBindStudent = (MindBindStudent) clazz.cast(data);
            // Only codes 0, 50305, 50306 and 50303 have a reaction here. Any other code shows
            // nothing and leaves the form as it is.
            if (lBindStudent.getCode() == 0) {
                Intent intent = new Intent(this, MindScaleActivity.class);
                startActivity(intent);
                finish();
            } else if (lBindStudent.getCode() == 50305) {
                ToastUtil.show("验证码不正确");
            } else if (lBindStudent.getCode() == 50306) {
                ToastUtil.show("学号不存在");
            } else if (lBindStudent.getCode() == 50303) {
                ToastUtil.show("手机号已经绑定过");
            }
        }

    }

    @Override
    public void fetch() {

    }

    @Override
    public View getResultView() {
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mDlvLoading;
    }

    /**
     * Uses the enclosing activity's fetch button. It is locked and greyed while counting, then
     * restored when the count is done.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability and colour are set again on every tick, so the button stays locked for
            // the whole countdown.
            mBtfetchVerCode.setClickable(false);
            mBtfetchVerCode.setBackgroundColor(Color.parseColor("#cccccc"));
            // Integer division drops the fraction, e.g. 5400 ms left shows "5s".
            mBtfetchVerCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the text, clickability and drawable background so a new code can be
            // requested.
            mBtfetchVerCode.setText("重新获取验证码");
            mBtfetchVerCode.setClickable(true);
            mBtfetchVerCode.setBackgroundResource(R.drawable.ico_reg_vercode_bg);
        }
    }
}
