/*
 * Adds WendaHomeActivity's list view, loading view and reload button to the bindings of the
 * navigation base class. The base binding runs first in both the constructor and unbind.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class WendaHomeActivity_ViewBinding<T extends WendaHomeActivity> extends NavBaseActivity_ViewBinding<T> {
  private View view2131756255;

  @UiThread
  public WendaHomeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_bangyan_ask, "field 'listView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    View view;
    // Clicks on the reload button are debounced and passed to onErrReload.
    view = Utils.findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
    view2131756255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrReload();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind() runs, and the fields below are cleared
    // through that local reference.
    T target = this.target;
    super.unbind();

    target.listView = null;
    target.mClvLoading = null;

    view2131756255.setOnClickListener(null);
    view2131756255 = null;
  }
}
