/*
 * Binds RechargeActivity's title text and grid by id and sends debounced clicks on the back view
 * to onBackward; unbind clears those fields and the listener.
 */
package com.lanrovex.bangyan.view.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  private View view2131755208;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mRcvRecharge = Utils.findRequiredViewAsType(source, R.id.rcv_recharge, "field 'mRcvRecharge'", RecyclerView.class);
    View view;
    // findRequiredView throws if the layout lacks the back view; the debounced listener drops taps
    // in rapid succession.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackward'");
    view2131755208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mRcvRecharge = null;

    // The listener captures target, so removing it drops that reference.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
