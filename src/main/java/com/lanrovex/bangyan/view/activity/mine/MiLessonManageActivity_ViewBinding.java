/*
 * Binds the list view and loading view of MiLessonManageActivity on top of the navigation views
 * bound by NavBaseActivity_ViewBinding, and nulls them again on unbind. Both lookups use the
 * required form, so the layout must contain both ids with the stated view classes.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class MiLessonManageActivity_ViewBinding<T extends MiLessonManageActivity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiLessonManageActivity_ViewBinding(T target, View source) {
    // The base binding runs first, so the navigation views are bound before this class's own
    // fields.
    super(target, source);

    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xListView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the two field resets below still reach the activity after super.unbind()
    // has run.
    T target = this.target;

    super.unbind();

    target.xListView = null;
    target.mClvLoading = null;
  }
}
