/*
 * Binds the loading view and empty-content view shared by every MiVipBaseFragment page, and clears
 * them on unbind. CallSuper marks unbind, so subclass bindings that override it have to call it.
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

public class MiVipBaseFragment_ViewBinding<T extends MiVipBaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MiVipBaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing fields on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notContentView = null;
    target.mClvLoading = null;

    // Clearing the target is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}
