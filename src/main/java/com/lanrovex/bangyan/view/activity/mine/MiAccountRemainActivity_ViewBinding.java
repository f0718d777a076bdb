/*
 * Binds MiAccountRemainActivity's views and its withdraw button for ButterKnife. The constructor
 * first lets the parent binding handle the navigation views. It then looks up each required view
 * by id, assigns it to the activity's field, and wires the withdraw button to
 * withDrawButtonPressed through a debouncing listener. unbind clears those fields and removes the
 * button's listener.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiAccountRemainActivity_ViewBinding<T extends MiAccountRemainActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Holds the withdraw button so that unbind can detach its listener.
   */
  private View view2131755485;

  @UiThread
  public MiAccountRemainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.tvMoneyRemain = Utils.findRequiredViewAsType(source, R.id.tv_money_remain, "field 'tvMoneyRemain'", TextView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'iconLayout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'withDrawButtonPressed'");
    view2131755485 = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps starts a single
    // withdraw check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDrawButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    // Fields are nulled after the parent unbind so that the activity no longer holds these views.
    target.tvMoneyRemain = null;
    target.mClvLoading = null;
    target.tv_right = null;
    target.iconLayout = null;

    view2131755485.setOnClickListener(null);
    view2131755485 = null;
  }
}
