/*
 * Binds the question list and the loading view of MiAskAnswerManageActivity by id, failing if
 * either is missing, and sets both fields back to null in unbind after the base binding is
 * released.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class MiAskAnswerManageActivity_ViewBinding<T extends MiAskAnswerManageActivity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiAskAnswerManageActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xListView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind so the same activity's fields are cleared afterwards.
    T target = this.target;

    super.unbind();

    target.xListView = null;
    target.mClvLoading = null;
  }
}
