/*
 * Shows the user's bound bank card or an empty state, and starts the binding flow through
 * MiSecurityAuthActivity. obtainData requests the card, and showData keeps the reply in entity.
 * The card panel shows only when the bank name is non-empty, and the button text switches between
 * bind and rebind. setBankCard fills the panel from entity, so it must run after entity is set. A
 * bind_card_no CommonEvent, posted when binding finishes, triggers a fresh fetch so the new card
 * appears.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiAddCardActivity extends NavBaseActivity<SettingPresenter> {

    @BindView(R.id.iv_back_icon)
    ImageView ivIcon;

    @BindView(R.id.rl_bank_card)
    RelativeLayout rlBankCard;

    @BindView(R.id.ll_add_card)
    RelativeLayout rlAddCard;
    @BindView(R.id.tv_bind_card)
    TextView tvBindCard;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;
    /**
     * The last reply from the presenter; it may be null or hold an empty bank name.
     */
    private MiBankCardEntity entity;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.tv_card_type)
    TextView tvBankType;

    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_add_card);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("我的银行卡");
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchMyBankCardData();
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
     * Called only from showData after entity has been checked to be non-null with a non-empty bank
     * name.
     */
    private void setBankCard() {
        tvBankName.setText(entity.getBankName());
        // Card type "1" shows as a savings card; any other value shows as a credit card.
        if (entity.getCardType().equals("1")) {
            tvBankType.setText("储蓄卡");
        } else {
            tvBankType.setText("信用卡");
        }
        tvBankNo.setText(entity.getCardNo());
    }

    @OnClick(R.id.btn_add_card)
    void addCardButtonPressed() {
        startActivity(MiSecurityAuthActivity.class, null);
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
        entity = (MiBankCardEntity) clazz.cast(data);
        // Null entity, null name and empty name all lead to the empty state, so setBankCard never
        // sees a null entity.
        if (entity != null && entity.getBankName() != null && entity.getBankName().length() > 0) {
            rlBankCard.setVisibility(View.VISIBLE);
            tvBindCard.setText("重新绑定银行卡");
            setBankCard();
        } else {
            rlBankCard.setVisibility(View.GONE);
            tvBindCard.setText("绑定银行卡");
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // Only hides the loading view; the message is not shown, so the panel keeps its previous
        // state.
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        if (event.getPwd().equals("bind_card_no")) {
            // Fetches again, so the loading and data callbacks run once more with the new card.
            obtainData();
        }
    }
}
