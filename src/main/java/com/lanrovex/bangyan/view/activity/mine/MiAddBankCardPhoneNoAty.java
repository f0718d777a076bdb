/*
 * Second step of binding a bank card. It reads the name, card number and bank description from the
 * intent extras, shows the bank in the first field, and sends the name, card number and typed
 * phone number to bindCard. On a non-null MiBankCardEntity it shows a success toast, posts a
 * CommonEvent with bind_card_no so the earlier screens react, and goes back.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiBankCardEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

import org.greenrobot.eventbus.EventBus;

public class MiAddBankCardPhoneNoAty extends NavBaseActivity<SettingPresenter> {

    /**
     * Bound to et_input_name, but it shows the bank description passed in the extras.
     */
    @BindView(R.id.et_input_name)
    EditText etCardType;

    @BindView(R.id.et_input_phone_no)
    EditText etPhoneNo;

    /**
     * name and cardNo come only from the extras; they stay null if the intent carries none.
     */
    private String name;
    private String cardNo;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_add_bank_card_phone_no_aty);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.addcardinfo);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            name = b.getString("name");
            cardNo = b.getString("cardNo");
            String bank = b.getString("bank");
            etCardType.setText(bank);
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
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_verify)
    void confirmBindBankCard() {
        // The phone number is the only value taken from the screen when the button is pressed.
        mPresenter.bindCard(name, cardNo, etPhoneNo.getText().toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {
        MiBankCardEntity entity = (MiBankCardEntity) clazz.cast(data);
        if (entity != null) {
            showToast("绑定银行卡成功");
            // Posted before going back so that MiAddBankCardNoActivity finishes and
            // MiAddCardActivity reloads its card data.
            EventBus.getDefault().post(new CommonEvent("eventkey", "bind_card_no"));
            onBackPressed();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        showToast(msg);
    }
}
