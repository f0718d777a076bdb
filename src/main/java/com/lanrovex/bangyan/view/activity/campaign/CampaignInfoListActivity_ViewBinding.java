/*
 * Connects a CampaignInfoListActivity's view fields to the views of its inflated layout and sends
 * taps on the back view to its onBack(), debounced. The constructor does every lookup at once and
 * fails there if a required view is missing or has the wrong type. unbind() is then called once to
 * null the fields and detach the click listener.
 */
package com.lanrovex.bangyan.view.activity.campaign;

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

/**
 * Binds the campaign news list views and the back click; unbind clears them.
 */
public class CampaignInfoListActivity_ViewBinding<T extends CampaignInfoListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener, since the activity has no field for this
   * view.
   */
  private View backView;

  @UiThread
  public CampaignInfoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.sll_campaign_info_refresh, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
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
    // A second unbind() fails here instead of touching views that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mClvLoading = null;
    target.mTvTitleBarText = null;
    target.mRecyclerView = null;
    target.mSwipeToLoadLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
