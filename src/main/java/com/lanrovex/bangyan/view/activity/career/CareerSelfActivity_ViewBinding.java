/*
 * Attaches CareerSelfActivity to its layout. The constructor stores the title text, list, loading
 * view, empty-state view and refresh layout in the activity's fields, and sends back-control
 * clicks to onBack through a debounced listener. unbind nulls those fields, detaches the listener
 * and clears the target, so it works once per binding.
 */
package com.lanrovex.bangyan.view.activity.career;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

public class CareerSelfActivity_ViewBinding<T extends CareerSelfActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public CareerSelfActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    // The list is bound from the swipe_target id, so the layout must give the RecyclerView that
    // id.
    target.mRcvCareerSelf = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvCareerSelf'", RecyclerView.class);
    target.mClv_loading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClv_loading'", CommonLoadingView.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mSllRefresh = Utils.findRequiredViewAsType(source, R.id.sll_career_self_refresh, "field 'mSllRefresh'", SwipeToLoadLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when an earlier call has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mRcvCareerSelf = null;
    target.mClv_loading = null;
    target.mCncNoContent = null;
    target.mSllRefresh = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
