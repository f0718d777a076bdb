/*
 * Binds MiTutorTradeRecordActivity's list, loading view and empty-content view to their layout ids
 * after the base navigation bindings, and clears them again on unbind. Each lookup fails with the
 * named field if its id is missing or the view has a different type.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class MiTutorTradeRecordActivity_ViewBinding<T extends MiTutorTradeRecordActivity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiTutorTradeRecordActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xListView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
  }

  @Override
  public void unbind() {
    // Kept as a local because super.unbind() may clear the stored target before these fields are
    // set to null.
    T target = this.target;

    super.unbind();

    target.xListView = null;
    target.mClvLoading = null;
    target.notContentView = null;
  }
}
