/*
 * Detail screen for one commission record. It reads `recordId` and `type` from the intent extras,
 * asks `SettingPresenter` for the detail, and fills the goods name, amount, buyer, pay time,
 * commission rate and commission amount. Failures only hide the loading view.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiRecordDetailD1Entity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiTradeRecordD1Activity extends NavBaseActivity<SettingPresenter> {
    @BindView(R.id.tv_goods_name)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_buyer)
    TextView tvBuyer;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_money_rate)
    TextView tvMoneyR;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;

    private String recordId;
    private int type;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_trade_record_d1);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("分成详情");
        Bundle b = this.getIntent().getExtras();
        // Without extras, `recordId` stays null and `type` stays 0 for the request. A `type` extra
        // that is missing or not numeric makes `parseInt` throw.
        if (b != null) {
            recordId = b.getString("recordId");
            type = Integer.parseInt(b.getString("type"));
        }
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchRecordDetailD1Data(recordId, type);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this))
                .build().inject(this);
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
        MiRecordDetailD1Entity entity = (MiRecordDetailD1Entity) clazz.cast(data);
        if (entity != null) {
            tvTitle.setText(entity.getGoodsName());
            // Amounts go through `GeneralUtils.getDefaultZeroData` before the "¥" prefix is added.
            tvMoney.setText("¥" + GeneralUtils.getDefaultZeroData(entity.getCost()));
            tvBuyer.setText(entity.getMemberName());
            tvBuyTime.setText(entity.getPayTime());
            // The ratio is a fraction printed as a whole percent: 0.15 gives 15 and so "15%",
            // while 0.125 gives 12.5, which "%.0f" rounds half-up to "13%". A non-numeric ratio
            // makes `parseFloat` throw.
            float rate = Float.parseFloat(GeneralUtils.getDefaultZeroData(entity.getRatio()));
            String rateStr = String.format("%.0f", 100 * rate);
            tvRate.setText(rateStr + "%");
            tvMoneyR.setText("¥" + GeneralUtils.getDefaultZeroData(entity.getGiveCost()));
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // Failure only hides the loader; no message is shown and the fields keep their layout
        // defaults.
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }
}
