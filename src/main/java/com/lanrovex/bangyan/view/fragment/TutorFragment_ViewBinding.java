/*
 * Binds a TutorFragment's views once its layout is inflated. The constructor looks up the search
 * button and the loading view by id and stores them in the fragment's fields. It also gives the
 * error view a debounced click listener that calls onErrReload. unbind clears these fields and
 * removes the listener, and a second unbind call throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class TutorFragment_ViewBinding<T extends TutorFragment> implements Unbinder {
  protected T target;

  private View mReloadView;

  @UiThread
  public TutorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", RelativeLayout.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clv_error, "method 'onErrReload'");
    mReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnSearch = null;
    target.mClvLoading = null;

    // The error view is held only in this binding, because the fragment keeps no field for it, so
    // this is the only place its listener can be detached.
    mReloadView.setOnClickListener(null);
    mReloadView = null;

    this.target = null;
  }
}
