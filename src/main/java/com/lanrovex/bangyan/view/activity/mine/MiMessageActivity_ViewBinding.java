/*
 * Binds MiMessageActivity's message list and loading view after the base navigation bindings, and
 * clears both on unbind. The required lookups throw if the layout lacks either id or holds a view
 * of another class.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class MiMessageActivity_ViewBinding<T extends MiMessageActivity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiMessageActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The field is named listView, but it is bound from the listview_message id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_message, "field 'listView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base class clears its own bindings first, and the local target still lets the two fields
    // below be nulled.
    super.unbind();

    target.listView = null;
    target.mClvLoading = null;
  }
}
