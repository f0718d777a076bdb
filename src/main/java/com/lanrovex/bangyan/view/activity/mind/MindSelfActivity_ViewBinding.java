/*
 * Binds MindSelfActivity's annotated fields to views under a given root and wires the back button.
 * The constructor looks up each id and installs a debounced click listener that calls onBack.
 * unbind undoes both, nulling the fields and clearing the listener. A binding can be unbound only
 * once.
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

public class MindSelfActivity_ViewBinding<T extends MindSelfActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public MindSelfActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mRcvCareerSelf = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvCareerSelf'", RecyclerView.class);
    target.mClv_loading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClv_loading'", CommonLoadingView.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mSllRefresh = Utils.findRequiredViewAsType(source, R.id.sll_career_self_refresh, "field 'mSllRefresh'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onBack is not called twice in a row.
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
    // target is nulled at the end of unbind, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mRcvCareerSelf = null;
    target.mClv_loading = null;
    target.mCncNoContent = null;
    target.mSllRefresh = null;

    // Clearing the listener drops the closure's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
