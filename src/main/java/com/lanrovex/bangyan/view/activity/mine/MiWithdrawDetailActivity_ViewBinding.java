package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

/**
 * Binds the withdrawal detail views on top of the title bar ones; every id is required.
 */
public class MiWithdrawDetailActivity_ViewBinding<T extends MiWithdrawDetailActivity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiWithdrawDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_need, "field 'tvMoney'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'tvTradeTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivState = null;
    target.tvMoney = null;
    target.tvBank = null;
    target.tvTradeTime = null;
    target.tvOrderNo = null;
    target.mClvLoading = null;
  }
}
