/*
 * Lets the user bind a phone number: one button requests a verification code for the typed number,
 * and another sends the number and code to the presenter. Both inputs are checked locally first,
 * and each failed check shows a toast and stops. showData tells the two replies apart by their
 * class. A VerifyCode reply starts a three-minute countdown on the fetch button, and a BaseEntity
 * reply announces the binding on the event bus and closes the screen. The timer is cancelled in
 * onDestroy.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机
 */
public class MiBindPhoneNoActivity extends NavBaseActivity<SettingPresenter> {
    @BindView(R.id.et_input_phoneNo) EditText etPhoneNo;
    @BindView(R.id.et_input_validCode) EditText etValidCode;
    @BindView(R.id.btn_fetch_validcode) Button btnValidcode;
    /**
     * Null until the first code is sent; kept so onDestroy can cancel it.
     */
    private MyCountDownTimer mTimer;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_bind_phone_no);


    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("绑定手机号");
    }

    @OnClick(R.id.btn_bind_phoneNo)
    void bindPhoneNoPressed(){
        // Checks run in order: empty number, malformed number, then empty code, and the request
        // goes out only when all pass. Nothing here requires a code to have been fetched first.
        if (GeneralUtils.isNullOrZeroLenght(etPhoneNo.getText().toString())) {
            showToast("请输入手机号");
        } else if (!GeneralUtils.isTel(etPhoneNo.getText().toString())) {
            showToast("请输入正确的手机号");
        } else if (GeneralUtils.isNullOrZeroLenght(etValidCode.getText().toString())) {
            showToast("请输入验证码");
        }else{
            mPresenter.bindPhoneNo(etPhoneNo.getText().toString(),etValidCode.getText().toString());
        }
    }

    @OnClick(R.id.btn_fetch_validcode)
    void fetchValidCodePressed(){
        if (GeneralUtils.isNullOrZeroLenght(etPhoneNo.getText().toString())) {
            showToast("请输入手机号");
        } else if (!GeneralUtils.isTel(etPhoneNo.getText().toString())) {
            showToast("请输入正确的手机号");
        }else{
            mPresenter.fetchValidCode(etPhoneNo.getText().toString(), 3);//3绑定手机号
        }
    }

    /**
     * Nothing is loaded when the screen opens.
     */
    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * No progress view is shown for either request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {
        if(clazz.equals(VerifyCode.class)) {
            // A new timer is created for each code sent, and the button stays unclickable from the
            // ticks until onFinish.
            mTimer = new MyCountDownTimer(3*60*1000, 1000);//总共3分钟，每秒钟
            mTimer.start();
            ToastUtil.show("验证码已发送，请查看手机");
        } else if(clazz.equals(BaseEntity.class)){
            // Success is announced with key "eventkey" and value "bind_phone_no" before the screen
            // closes.
            EventBus.getDefault().post(new CommonEvent("eventkey", "bind_phone_no"));
            finish();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Non-static, so it reads btnValidcode from the enclosing activity.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnValidcode.setClickable(false);
            btnValidcode.setBackgroundColor(Color.parseColor("#cccccc"));
            // Integer division cuts off the seconds: 179500 ms left shows "179s".
            btnValidcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button so a new code can be requested.
            btnValidcode.setText("重新获取");
            btnValidcode.setClickable(true);
            btnValidcode.setBackgroundResource(R.drawable.ico_reg_vercode_bg);
        }
    }

}
