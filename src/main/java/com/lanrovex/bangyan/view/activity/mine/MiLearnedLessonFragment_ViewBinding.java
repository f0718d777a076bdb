/*
 * Binds MiLearnedLessonFragment's @BindView fields to views found by id in a root view, and clears
 * them again on unbind. The constructor fills every field at once. unbind nulls them and can run
 * only once per binding.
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

public class MiLearnedLessonFragment_ViewBinding<T extends MiLearnedLessonFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public MiLearnedLessonFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that error.
    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView_wenda, "field 'xListView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // This one is looked up without a type check, so it stays a plain View.
    target.ll_input = Utils.findRequiredView(source, R.id.ll_input, "field 'll_input'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xListView = null;
    target.mClvLoading = null;
    target.notContentView = null;
    target.llOperation = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.ll_input = null;

    this.target = null;
  }
}
