/*
 * Binds the information-list activity's views from a root view, wires its back button, and undoes
 * both in unbind. The constructor looks up each required view by id, throwing if one is missing or
 * has the wrong type, and writes it straight into the target's fields. unbind clears those fields,
 * removes the click listener and drops the target, so calling it a second time throws.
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

public class MindInfoMoreActivity_ViewBinding<T extends MindInfoMoreActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public MindInfoMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mRcvParentTop = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvParentTop'", RecyclerView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mSllTopRefresh = Utils.findRequiredViewAsType(source, R.id.sll_parent_top_refresh, "field 'mSllTopRefresh'", SwipeToLoadLayout.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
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
    target.mRcvParentTop = null;
    target.mClvLoading = null;
    target.mSllTopRefresh = null;
    target.mCncNoContent = null;

    // Removing the listener drops its reference to the target before the target itself is
    // released.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
