/*
 * Binds the empty-state and loading views of a MiHaveBoughtBaseFragment from a root view in the
 * constructor, and clears both fields in unbind. The required-view lookup throws if either id is
 * missing or of another type.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

public class MiHaveBoughtBaseFragment_ViewBinding<T extends MiHaveBoughtBaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MiHaveBoughtBaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notContentView = null;
    target.mClvLoading = null;

    this.target = null;
  }
}
