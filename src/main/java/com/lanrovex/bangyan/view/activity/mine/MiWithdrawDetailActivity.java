/*
 * Shows one withdrawal record. initView reads the record id from the launching intent, obtainData
 * asks the injected presenter for its details, and the presenter answers through showData,
 * showLoading, hideLoading or showFailureMessage. showData fills in the amount, a masked bank
 * card, the apply time, the trade number and a status icon from the entity. The presenter comes
 * from the Dagger component built in componentInject.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiRecordDetailEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiWithdrawDetailActivity extends NavBaseActivity<SettingPresenter>{


    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_money_need)
    TextView tvMoney;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_trade_time)
    TextView tvTradeTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;

    /**
     * Stays null when the intent carries no extras or no "recordId" key, and is then passed to the
     * presenter as is.
     */
    private String recordId;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_withdraw_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("提现详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            recordId = bundle.getString("recordId");
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {
        mPresenter.fetchRecordDetailData(recordId,1);
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        mClvLoading.setVisibility(View.VISIBLE);
        mClvLoading.load();
    }

    @Override
    public void hideLoading() {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        // clazz.cast throws if data is not an instance of clazz; null data passes through and
        // leaves every view unchanged.
        MiRecordDetailEntity entity = (MiRecordDetailEntity)clazz.cast(data);
        if (entity!=null){
            tvMoney.setText("¥"+ GeneralUtils.getDefaultZeroData(entity.getCost()));
            String cardNo = GeneralUtils.getNotNUllText(entity.getCardNo());
            // Only the last four card digits are shown, so "6222021234567890" becomes "7890".
            // Math.max keeps substring from getting a negative index, so a short number such as
            // "12" is shown whole.
            tvBank.setText(GeneralUtils.getNotNUllText(entity.getBankName())+"( **** **** **** "+
                    cardNo.substring(Math.max(0, cardNo.length()-4))+" )");
            tvTradeTime.setText(entity.getApplyTime());
            tvOrderNo.setText(entity.getTradeNo());
            // Statuses "1", "2" and "3" each pick their own drawable; null or any other value
            // leaves the icon as it was.
            if (entity.getStatus()!=null){
                if (entity.getStatus().equals("1")){
                    ivState.setBackgroundResource(R.drawable.check);
                }else if (entity.getStatus().equals("2")){
                    ivState.setBackgroundResource(R.drawable.dakuanzhong);
                }else if (entity.getStatus().equals("3")){
                    ivState.setBackgroundResource(R.drawable.withdrawsuc);
                }
            }
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // The message is ignored; a failure only stops and hides the loading view, the same as
        // hideLoading.
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }
}
