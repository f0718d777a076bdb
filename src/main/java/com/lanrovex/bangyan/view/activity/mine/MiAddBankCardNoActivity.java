/*
 * First step of binding a bank card. It pre-fills the holder's name from the section home data,
 * sends the name and card number for verification, and on success passes the name, card number and
 * bank description to MiAddBankCardPhoneNoAty. showData tells the two presenter replies apart by
 * their class. The screen stays open behind the next step and closes when a CommonEvent carrying
 * bind_card_no arrives, which that step posts after binding.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiTutorSectionHomeEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVerifyCardNoEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiAddBankCardNoActivity extends NavBaseActivity<SettingPresenter> {

    @BindView(R.id.et_input_name)
    TextView etName;

    @BindView(R.id.et_input_card_no)
    EditText etCardNo;

    @BindView(R.id.icon_layout)
    RelativeLayout rlIconLayout;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_add_bank_card_no);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.addcard);
    }

    @Override
    protected void obtainData() {
        // Fetches MiTutorSectionHomeEntity only to pre-fill the name field.
        mPresenter.fetchSectionHomeData();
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

    @OnClick(R.id.btn_verify)
    void VerifyButtonPressed() {
        // No local check is made here, so empty fields are sent as empty strings.
        mPresenter.verifyCardNo(etName.getText().toString(), etCardNo.getText().toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {
        // clazz tells the two replies apart; a reply of any other class is ignored.
        if (clazz.equals(MiTutorSectionHomeEntity.class)) {
            MiTutorSectionHomeEntity miTutorSectionHomeEntity = (MiTutorSectionHomeEntity) clazz.cast(data);
            etName.setText(miTutorSectionHomeEntity.getRealName());
        } else if (clazz.equals(MiVerifyCardNoEntity.class)) {
            MiVerifyCardNoEntity entity = (MiVerifyCardNoEntity) clazz.cast(data);
            if (entity != null) {
                Bundle b = new Bundle();
                b.putString("name", etName.getText().toString());
                b.putString("cardNo", etCardNo.getText().toString());
                // Bank name and card type are joined with no separator; a null part appears as the
                // text null.
                b.putString("bank", entity.getBankname() + entity.getCardtype());
                startActivity(MiAddBankCardPhoneNoAty.class, b);
            }
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        showToast(msg);
    }

    /**
     * Runs on the main thread for each posted CommonEvent. Only bind_card_no closes this screen,
     * so after binding the user returns past it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        if (event.getPwd().equals("bind_card_no")) {
            finish();
        }
    }
}
