/*
 * Binds the list and loading view of MiLessonDetailManager on top of the base navigation bindings,
 * and routes clicks on the reload button to onErrReload. unbind() undoes both after the base class
 * unbinds.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class MiLessonDetailManager_ViewBinding<T extends MiLessonDetailManager> extends NavBaseActivity_ViewBinding<T> {
  private View reloadView;

  @UiThread
  public MiLessonDetailManager_ViewBinding(T target, View source) {
    super(target, source);

    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xListView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
    reloadView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a fast
    // double tap sends only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrReload();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy of target is taken before super.unbind() runs, and the fields below are cleared
    // through that copy.
    T target = this.target;

    super.unbind();

    target.xListView = null;
    target.mClvLoading = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
