/*
 * Resets a withdrawal password using an SMS code. The phone number comes first from the intent's
 * "phoneNo" extra. obtainData then asks the presenter for section home data, whose account
 * replaces the number and is shown masked. The presenter answers through showLoading, hideLoading,
 * showData and showFailureMessage. showData tells replies apart by class: a VerifyCode starts a
 * three-minute countdown on the fetch button, and a BaseEntity means the password was saved, so
 * the screen closes. mFirstLoading separates the first full-screen load from later actions, whose
 * errors appear only as toasts.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTutorSectionHomeEntity;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiFindPwdActivity extends NavBaseActivity<SettingPresenter> {
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.btn_fetch_vercode)
    Button mBtfetchVerCode;
    /**
     * Becomes true once home data with an account arrives. Until then, loading and errors use the
     * full-screen loader. Afterwards showLoading shows nothing and errors are toasts.
     */
    boolean mFirstLoading = false;
    private String phoneNo;
    /**
     * Countdown for the fetch-code button. A new one is created for each code sent, and the
     * current one is cancelled in onDestroy.
     */
    private MyCountDownTimer mTimer;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_find_pwd);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.findPwd);
        // Extras may be absent, in which case phoneNo stays null until the home data supplies the
        // account.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            phoneNo = b.getString("phoneNo");
        }
        tvPhoneNo.setText("绑定手机号："+GeneralUtils.getNotNUllText(phoneNo));
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchSectionHomeData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
        onPwdChanged();
    }



    @BindView(R.id.gpv_normal)
    GridPasswordView pwdView;
    @BindView(R.id.cet_register_vercode)
    ClearEditText etVercode;

    @OnClick(R.id.btn_fetch_vercode)
    void fetchVercode(){
        // The code goes to phoneNo, so a null or empty number shows a toast instead of calling the
        // presenter.
        if (GeneralUtils.isNullOrZeroLenght(phoneNo)){
            showToast("手机号不能为空");
        }else {
            mPresenter.fetchValidCode(phoneNo, 5);
        }
    }



    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @OnClick(R.id.btn_confirm)
    void confirmButtonPressed() {
        // The grid must hold at least six characters. The verification code text is passed as
        // typed, with no check of its own.
        if (pwdView.getPassWord().length() < 6) {
            ToastUtil.show("请设置正确的提现密码");
        } else {
            mPresenter.setBackWithdrawPwd(pwdView.getPassWord(), etVercode.getText().toString());
        }

    }

    void onPwdChanged() {
        // Both callbacks are empty, so typing in the grid has no effect until confirm is pressed.
        pwdView.setOnPasswordChangedListener(new GridPasswordView
                .OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
            }
        });
    }

    @Override
    public void showLoading() {
        // After the first load succeeds, later presenter calls such as sending a code or saving
        // run without the full-screen loader.
        if (!mFirstLoading) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        if (clazz.equals(VerifyCode.class)) {
            // Three minutes, ticking each second: 3 * 60 * 1000 = 180000 ms, so the button starts
            // near 180s and counts down.
            mTimer = new MyCountDownTimer(3 * 60 * 1000, 1000);
            mTimer.start();
            ToastUtil.show("验证码已发送，请查看手机");
        } else if (clazz.equals(MiTutorSectionHomeEntity.class)) {
            // The account becomes the new phoneNo and is shown as its first three and last four
            // characters around four stars; for example, 12345678901 shows as 123****8901.
            MiTutorSectionHomeEntity entity = (MiTutorSectionHomeEntity) clazz.cast(data);
            if (entity != null){
                phoneNo = entity.getAccount();
                tvPhoneNo.setText("绑定手机号："+phoneNo.substring(0,3)+"****"
                        +phoneNo.substring(phoneNo.length()-4));
                mFirstLoading = true;
            }
        }else if (clazz.equals(BaseEntity.class)){
            // A BaseEntity is taken as the reply to setBackWithdrawPwd, so the screen closes after
            // the toast.
            ToastUtil.show("修改成功");
            finish();
        }
    }

    @BindView(R.id.tv_phoneNo)
    TextView tvPhoneNo;

    @Override
    public void showFailureMessage(String msg) {
        // Before the first load succeeds, a failure puts the loader into its error state with a
        // reload button. Later failures are only toasted.
        if (!mFirstLoading) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.failure(msg);
        } else {
            ToastUtil.show(msg);
        }
    }

    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload() {
        // Reload restarts the loader and repeats the home data request, which is the only call
        // obtainData makes.
        mClvLoading.load();
        obtainData();
    }


    /**
     * 自定义当前类实现计时器,（继承CountDownTimer 实现计时器）
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * millisInFuture 表示以毫秒为单位 倒计时的总数
         * <p>
         * countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()方法
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button, greys it and shows whole seconds left; for example,
            // 65400 ms shows 65s.
            mBtfetchVerCode.setClickable(false);
            mBtfetchVerCode.setBackgroundColor(Color.parseColor("#cccccc"));
            mBtfetchVerCode.setText((millisUntilFinished / 1000) + "s");

        }

        @Override
        public void onFinish() {
            // When time runs out, the button is re-enabled with its normal background so a new
            // code can be requested.
            mBtfetchVerCode.setText("重新获取");
            mBtfetchVerCode.setClickable(true);
            mBtfetchVerCode.setBackgroundResource(R.drawable.ico_reg_vercode_bg);
        }
    }
}
