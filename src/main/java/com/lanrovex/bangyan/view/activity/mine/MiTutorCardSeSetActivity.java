/*
 * Screen for setting a six-digit withdrawal password that is confirmed by an SMS verification code
 * sent to the phone number passed in the launching Intent. Taps on the fetch and confirm buttons
 * go to the injected SettingPresenter, which reports back through showData or showFailureMessage.
 * A VerifyCode result starts a three-minute countdown on the fetch button, and any other result is
 * treated as a successful password save. On success the screen posts an event, opens
 * MiAddCardActivity and closes itself.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.ClearEditText;

import org.greenrobot.eventbus.EventBus;

public class MiTutorCardSeSetActivity extends NavBaseActivity<SettingPresenter> {
    @BindView(R.id.cet_register_vercode)
    ClearEditText etVercode;
    @BindView(R.id.gpv_normal)
    GridPasswordView pwdView;
    @BindView(R.id.tv_phoneNo)
    TextView tvPhoneNo;

    @BindView(R.id.btn_fetch_vercode)
    Button mBtfetchVerCode;
    /**
     * Read from the "phoneNo" extra in initView; it stays null when the Intent has no extras, and
     * fetchVercode then refuses to request a code.
     */
    private String phoneNo;
    /**
     * Created anew for each VerifyCode result and cancelled in onDestroy; it stays null until the
     * first code is sent.
     */
    private MyCountDownTimer mTimer;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_tutor_card_se_set);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.securitysetting);

        Bundle b = getIntent().getExtras();
        if(b != null) {
            phoneNo = b.getString("phoneNo");
        }
        // The length check of at least 4 keeps both substring calls in range. For example,
        // "13812345678" gives pre "138" and last "5678", shown as "138****5678".
        if (phoneNo != null && phoneNo.length() >= 4) {
            String pre = phoneNo.substring(0,3);
            String last = phoneNo.substring(phoneNo.length() - 4, phoneNo.length());
            tvPhoneNo.setText("绑定手机号：" + pre + "****" + last);
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        onPwdChanged();
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_confirm)
    void confirmButtonPressed() {
         // Only the length of the grid password is checked here; the verification code text is
         // passed to the presenter unchecked.
         if (pwdView.getPassWord().length() < 6) {
            ToastUtil.show("请设置正确的提现密码");
        } else {
            mPresenter.setWithdrawPwd(pwdView.getPassWord(),etVercode.getText().toString());
        }
    }

    @OnClick(R.id.btn_fetch_vercode)
    void fetchVercode() {
        // The presenter is asked for a code only when phoneNo is non-empty; the second argument 4
        // is passed through as given.
        if (GeneralUtils.isNullOrZeroLenght(phoneNo)) {
            showToast("手机号不能为空");
        } else {
            mPresenter.fetchValidCode(phoneNo, 4);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick/onFinish calls, which would otherwise keep updating the
        // button after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    void onPwdChanged() {
        // 监听密码发生变化
        pwdView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            public void onTextChanged(String psw) {
            }

            // 密码输入完成回调
            public void onInputFinish(String psw) {
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {
        // The class token tells the two presenter results apart: a VerifyCode means the SMS was
        // sent, and anything else is taken as the password save succeeding.
        if (clazz.equals(VerifyCode.class)) {
            // 3 * 60 * 1000 = 180000 ms, ticking once per second.
            mTimer = new MyCountDownTimer(3 * 60 * 1000, 1000);
            mTimer.start();
            ToastUtil.show("验证码已发送，请查看手机");
        } else {
            // MiTutorSectionActivity's subscriber reloads its home data when an event's getPwd()
            // equals "finish".
            EventBus.getDefault().post(new CommonEvent("eventkey","finish"));
            startActivity(MiAddCardActivity.class, null);
            finish();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        showToast(msg);
    }

    /*
        定义 一个倒计时的内部类
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and grey and shows the whole seconds left. For
            // example, millisUntilFinished 179400 displays "179s".
            mBtfetchVerCode.setClickable(false);
            mBtfetchVerCode.setBackgroundColor(Color.parseColor("#cccccc"));
            mBtfetchVerCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and the original drawable background so another
            // code can be requested.
            mBtfetchVerCode.setText("重新获取");
            mBtfetchVerCode.setClickable(true);
            mBtfetchVerCode.setBackgroundResource(R.drawable.ico_reg_vercode_bg);
        }
    }
}
