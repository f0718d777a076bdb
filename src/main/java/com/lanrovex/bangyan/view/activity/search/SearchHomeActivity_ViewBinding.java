/*
 * Wires SearchHomeActivity to its inflated layout with Butter Knife. The constructor looks up six
 * views by id and stores them in the activity's fields. It attaches debounced click listeners to
 * the back and delete buttons that call backBtnPressed and deleteBtnPressed. unbind reverses every
 * step: it nulls the fields, detaches the listeners and drops the target.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.FXFlowLayout;

public class SearchHomeActivity_ViewBinding<T extends SearchHomeActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131755208;

  private View view2131755660;

  @UiThread
  public SearchHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.flowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flowLayoutHistory'", FXFlowLayout.class);
    target.flowLayoutHot = Utils.findRequiredViewAsType(source, R.id.fl_everybody_search, "field 'flowLayoutHot'", FXFlowLayout.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'historyLayout'", LinearLayout.class);
    target.etSearchBar = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchBar'", EditText.class);
    target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.v_cloading, "field 'mCvLoading'", CommonLoadingView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backBtnPressed'");
    view2131755208 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back calls
    // backBtnPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'deleteBtnPressed'");
    view2131755660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBtnPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than on the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flowLayoutHistory = null;
    target.flowLayoutHot = null;
    target.historyLayout = null;
    target.etSearchBar = null;
    target.mCvLoading = null;
    target.tvSearch = null;

    view2131755208.setOnClickListener(null);
    view2131755208 = null;
    view2131755660.setOnClickListener(null);
    view2131755660 = null;

    // Dropping the target last lets the checks above detect repeated unbinding.
    this.target = null;
  }
}
