/*
 * Extends the navigation base binding to attach the list view and loading view to GoodTutorAty and
 * to route the reload button to onErrReload. unbind undoes these steps after the base unbind.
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

public class GoodTutorAty_ViewBinding<T extends GoodTutorAty> extends NavBaseActivity_ViewBinding<T> {
  private View btLoadingFailureReloadView;

  @UiThread
  public GoodTutorAty_ViewBinding(final T target, View source) {
    // The base binding runs first, so inherited bindings exist before this screen's own views are
    // looked up.
    super(target, source);

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView_good_tutor, "field 'listView'", XListView.class);
    target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.v_cloading, "field 'mCvLoading'", CommonLoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
    btLoadingFailureReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrReload();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, which may clear the stored reference, so this
    // screen's fields can still be nulled afterwards.
    T target = (T) this.target;

    super.unbind();

    target.listView = null;
    target.mCvLoading = null;

    btLoadingFailureReloadView.setOnClickListener(null);
    btLoadingFailureReloadView = null;
  }
}
