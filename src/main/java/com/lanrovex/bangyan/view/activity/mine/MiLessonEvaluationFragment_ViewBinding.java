/*
 * Binds the views of a MiLessonEvaluationFragment's layout into the fragment's fields, and clears
 * them again later. The constructor looks up each view by id under the source view and stores it
 * on the target. unbind nulls the same seven fields and then drops its own reference to the
 * target, so each binding can be released only once.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class MiLessonEvaluationFragment_ViewBinding<T extends MiLessonEvaluationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MiLessonEvaluationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout missing any of these views fails here rather than later with a null
    // field.
    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView_wenda, "field 'xListView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // Bound with findRequiredView and no class, so ll_input is only guaranteed to be a View and no
    // type check is made.
    target.ll_input = Utils.findRequiredView(source, R.id.ll_input, "field 'll_input'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding reaches this throw, because the end of the first call
    // nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xListView = null;
    target.mClvLoading = null;
    target.notContentView = null;
    target.llOperation = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.ll_input = null;

    // Dropping the reference lets the fragment be collected and marks this binding as spent.
    this.target = null;
  }
}
