/*
 * Binds the evaluation-list activity's title, list, loading view, empty view and refresh layout
 * from a root view, and wires the back button. Each lookup is required and checks the view's type,
 * throwing if the view is missing or differs. unbind sets those five fields back to null, detaches
 * the click listener and drops the target, so a second call throws.
 */
package com.lanrovex.bangyan.view.activity.mind;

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

public class MindScaleActivity_ViewBinding<T extends MindScaleActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public MindScaleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mRcvCareerSelf = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvCareerSelf'", RecyclerView.class);
    target.mClv_loading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClv_loading'", CommonLoadingView.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mSllRefresh = Utils.findRequiredViewAsType(source, R.id.sll_career_self_refresh, "field 'mSllRefresh'", SwipeToLoadLayout.class);
    // backView is kept in a field so unbind can remove its listener later.
    backView = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // The debouncing listener filters rapid repeat taps before calling onBack.
    backView.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mRcvCareerSelf = null;
    target.mClv_loading = null;
    target.mCncNoContent = null;
    target.mSllRefresh = null;

    // Detaching the listener releases its reference to the target before the target is cleared.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
