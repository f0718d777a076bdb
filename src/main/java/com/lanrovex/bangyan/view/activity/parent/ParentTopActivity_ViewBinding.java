/*
 * Binds ParentTopActivity's title, list, loading, refresh and empty views from a source view, and
 * routes back button clicks to onBack. Each lookup is required, so a missing id or a wrong view
 * type fails in the constructor. unbind clears those fields, removes the back listener and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.activity.parent;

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

public class ParentTopActivity_ViewBinding<T extends ParentTopActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener, since the activity has no field for
   * this view.
   */
  private View view2131755208;

  @UiThread
  public ParentTopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mRcvParentTop = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvParentTop'", RecyclerView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mSllTopRefresh = Utils.findRequiredViewAsType(source, R.id.sll_parent_top_refresh, "field 'mSllTopRefresh'", SwipeToLoadLayout.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131755208 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mRcvParentTop = null;
    target.mClvLoading = null;
    target.mSllTopRefresh = null;
    target.mCncNoContent = null;

    // Removing the listener lets the view release the anonymous class, which holds the target
    // activity.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
