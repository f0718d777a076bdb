/*
 * Wires MiTradeRecordD1Activity's text fields and loading view to the views in its layout, after
 * the base binding has bound the navigation views. unbind() later clears the same fields. Each
 * lookup uses ButterKnife's required-view helpers, which throw if the id is absent or the view has
 * the wrong type, naming the field in the message.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiTradeRecordD1Activity_ViewBinding<T extends MiTradeRecordD1Activity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiTradeRecordD1Activity_ViewBinding(T target, View source) {
    super(target, source);

    // tvTitle is bound to the tv_goods_name view, so text set on tvTitle appears in the goods-name
    // slot of the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvMoneyR = Utils.findRequiredViewAsType(source, R.id.tv_money_rate, "field 'tvMoneyR'", TextView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so that its fields can still be nulled once the
    // base binding has released its own references.
    T target = (T) this.target;
    super.unbind();

    target.tvTitle = null;
    target.tvMoney = null;
    target.tvBuyer = null;
    target.tvBuyTime = null;
    target.tvRate = null;
    target.tvMoneyR = null;
    target.mClvLoading = null;
  }
}
