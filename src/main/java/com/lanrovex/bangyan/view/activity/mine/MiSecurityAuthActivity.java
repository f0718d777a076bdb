/*
 * Checks the withdrawal password before letting the user add a bank card. When six characters are
 * typed, a loading dialog appears and SettingPresenter verifies the password. A true flag in
 * showData opens MiAddBankCardNoActivity and closes this screen; a false flag shows an error
 * toast, and a failed request shows its message. The forget-password link opens MiFindPwdActivity.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiVerifyWithdrawPwdEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

/**
 * 安全验证
 */

public class MiSecurityAuthActivity extends NavBaseActivity<SettingPresenter> {

    @BindView(R.id.gpv_normal)
    GridPasswordView pwdView;

    @BindView(R.id.tv_forget_password)
    TextView forgetWithdrawPwd;

    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_security_auth);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("安全验证");
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        pwdView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // A request is sent each time the entry reaches six characters, including after
                // the user deletes and retypes a character. onInputFinish takes no part in this.
                if (psw.length() == 6) {
                    mDlvLoading.setLoadingText("验证提现密码");
                    mDlvLoading.load();
                    mPresenter.verifyWithdrawPwd(pwdView.getPassWord());
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_forget_password)
    void forgetpwdButtonPressed() {
        Intent intent = new Intent(this, MiFindPwdActivity.class);
        startActivity(intent);
    }

    /**
     * Left empty because the dialog is started directly in the password listener.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mDlvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        if (clazz.equals(MiVerifyWithdrawPwdEntity.class)) {
            MiVerifyWithdrawPwdEntity entity = (MiVerifyWithdrawPwdEntity) clazz.cast(data);
            // finish() removes this screen, so Back from the bank-card page does not return to the
            // password entry.
            if (entity.getFlag()) {
                Intent intent = new Intent(this, MiAddBankCardNoActivity.class);
                startActivity(intent);
                finish();
            } else if (!entity.getFlag()){
                ToastUtil.show("提现密码输入错误");
            }

        }
        // The dialog is closed for every response, whatever its class.
        mDlvLoading.complete();
    }

    @Override
    public void showFailureMessage(String msg) {
        mDlvLoading.complete();
        showToast(msg);
    }
}
