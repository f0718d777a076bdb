/*
 * Lets the user have an exercise or a course document sent to an email address. initView reads the
 * item id and a type from the intent, and the submit button validates the address and calls the
 * presenter method that matches the type. The presenter is injected through Dagger in
 * componentInject. The overridden view callbacks showLoading, hideLoading, showData and
 * showFailureMessage drive the loading view and the toasts.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class SimulationDownloadActivity extends NavBaseActivity<SimulatePresenter> {


    private String exerciseId;

    @BindView(R.id.v_cloading)
    DialogLoadingView mCvLoading;

    /**
     * Set from the caller's extras: "exercise" or "course" selects which presenter call
     * downloadBtnPressed makes.
     */
    private String type;

    @BindView(R.id.et_input_email)
    EditText etInput;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_simulation_download);
    }

    @Override
    protected void initView() {

        super.initView();
        title.setText("试题下载");
        Bundle b= getIntent().getExtras();
        if(b!=null){
            exerciseId = b.getString("bId");
            type=b.getString("type");
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the component with a MainModule tied to this activity and injects into it, which
        // fills mPresenter.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        mCvLoading.setLoadingText("正在发送试题");
        mCvLoading.setVisibility(View.VISIBLE);
        mCvLoading.load();
    }

    @Override
    public void hideLoading() {
        mCvLoading.setVisibility(View.GONE);
        mCvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        // Only a BaseEntity result counts as success: the user is told the paper was sent and the
        // screen closes. Results of any other class are ignored.
        if(clazz.equals(BaseEntity.class)){
            showToast("试题已发送至您的邮箱");
            this.onBackPressed();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // A failure stops the loading view the same way hideLoading does, then shows the message.
        mCvLoading.setVisibility(View.GONE);
        mCvLoading.complete();
        ToastUtil.show(msg);
    }

    @OnClick(R.id.bt_register_submit)
    void downloadBtnPressed() {
        // Empty input and malformed addresses are rejected with separate toasts before any request
        // is made. A type other than the two known values sends nothing.
        if(GeneralUtils.isNullOrZeroLenght(etInput.getText().toString())){
            ToastUtil.show("请输入电子邮箱");
            return;
        }
        if(!GeneralUtils.isEmail(etInput.getText().toString())){
            ToastUtil.show("请输入有效的电子邮箱");
            return;
        }
        if(type.equals("exercise")){
            mPresenter.toEmailDownload(exerciseId, etInput.getText().toString());
        }else if(type.equals("course")){
            mPresenter.documentDownload(exerciseId,etInput.getText().toString());
        }

    }
}
