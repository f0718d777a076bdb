/*
 * Binds the list and empty-state views of SearchResultListBaseActivity or a subclass from its root
 * view. It fails with a description naming the field when an id is missing or of the wrong type,
 * and clears both fields on unbind.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class SearchResultListBaseActivity_ViewBinding<T extends SearchResultListBaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchResultListBaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.sr_listview, "field 'listView'", XListView.class);
    target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Works once: the target is nulled at the end, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.notContentView = null;

    this.target = null;
  }
}
