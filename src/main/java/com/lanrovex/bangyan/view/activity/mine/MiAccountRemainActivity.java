/*
 * Shows the teacher balance and allows withdrawal only when a bank card is bound. obtainData asks
 * the SettingPresenter for the balance, and the presenter answers through showLoading,
 * hideLoading, showData or showFailureMessage. showData writes the balance and stores the bind
 * flag, which the withdraw button reads later. A press before any data arrives therefore finds the
 * empty default and shows the bind-card toast. The right-hand text opens the trade record screen.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiRemainMoneyEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiAccountRemainActivity extends NavBaseActivity<SettingPresenter> {

    @BindView(R.id.tv_money_remain)
    TextView tvMoneyRemain;

    @BindView(R.id.icon_layout)
    RelativeLayout iconLayout;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;
    @BindView(R.id.tv_right)
    TextView tv_right;

    // "1" when the user has a bank card bound
    private String isBindCard = "";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_account_remain);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.accountremain);
        rightText.setText(R.string.dealRecord);
        tv_right.setText("交易记录");
        // The icon area of the navigation bar is not used on this screen.
        iconLayout.setVisibility(View.GONE);
    }

    @Override
    protected void obtainData() {
        // The reply comes back through the view callbacks below, and showData expects a
        // MiRemainMoneyEntity.
        mPresenter.fetchRemainMoneyData();
    }

    @Override
    protected void initEvent() {
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MiTutorTradeRecordActivity.class, null);
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter. This must happen before obtainData uses the presenter.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_withdraw)
    void withDrawButtonPressed() {
        // Comparing on the literal keeps a null isBindCard from the entity from throwing on this
        // call.
        if ("1".equals(isBindCard)) {
            startActivity(MiWithDrawActivity.class, null);
        } else {
            ToastUtil.show("请先绑定银行卡");
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; only tv_right is handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity(MiTutorTradeRecordActivity.class, null);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows the loading view and starts it; hideLoading undoes both steps.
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
        // The cast does not check clazz first, so data of any other type would throw
        // ClassCastException here.
        MiRemainMoneyEntity entity = (MiRemainMoneyEntity) clazz.cast(data);
        // The balance goes through GeneralUtils.getDefaultZeroData, and the yuan sign is put in
        // front of the result.
        tvMoneyRemain.setText("¥" + GeneralUtils.getDefaultZeroData(entity.getTeacherBalance()));
        // Kept for withDrawButtonPressed; it may be null when the entity lacks it.
        isBindCard = entity.getIsBindCard();
    }

    @Override
    public void showFailureMessage(String msg) {
        // Hides the loading view as hideLoading does, then shows the message as a toast.
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        ToastUtil.show(msg);
    }
}
