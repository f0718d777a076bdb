/*
 * Binds MindBindActivity's views for Butter Knife. The constructor finds eight required views and
 * stores them in the activity's fields. It attaches debounced clicks to the fetch-code button
 * (onVerCode), the submit button (onBindSubmit) and the back view (onBackClick). Each clicked view
 * is also kept here so unbind() can detach its listener. unbind() then nulls the fields and the
 * target, and it may run only once.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class MindBindActivity_ViewBinding<T extends MindBindActivity> implements Unbinder {
  protected T target;

  /**
   * Fetch-code button, kept so unbind() can remove its click listener.
   */
  private View view2131755236;

  /**
   * Submit button, kept so unbind() can remove its click listener.
   */
  private View view2131755238;

  /**
   * Back view, which has a click handler but no field in the activity.
   */
  private View view2131755208;

  @UiThread
  public MindBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so the lookup is done once
    // per id.
    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mCetBindPhone = Utils.findRequiredViewAsType(source, R.id.cet_bind_phone, "field 'mCetBindPhone'", ClearEditText.class);
    target.mCetBindVercode = Utils.findRequiredViewAsType(source, R.id.cet_bind_vercode, "field 'mCetBindVercode'", ClearEditText.class);
    target.mCetBindStudentNum = Utils.findRequiredViewAsType(source, R.id.cet_bind_studentnum, "field 'mCetBindStudentNum'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_bind_fetch_vercode, "field 'mBtfetchVerCode' and method 'onVerCode'");
    // castView checks the found view's type, and the same instance then serves as the field and as
    // the click source.
    target.mBtfetchVerCode = Utils.castView(view, R.id.bt_bind_fetch_vercode, "field 'mBtfetchVerCode'", Button.class);
    view2131755236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bind_submit, "field 'mBtBindSubmit' and method 'onBindSubmit'");
    target.mBtBindSubmit = Utils.castView(view, R.id.bt_bind_submit, "field 'mBtBindSubmit'", Button.class);
    view2131755238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindSubmit();
      }
    });
    // Plain field bindings; a missing id or wrong type raises an exception naming the field.
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mLLContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131755208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind(), so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mCetBindPhone = null;
    target.mCetBindVercode = null;
    target.mCetBindStudentNum = null;
    target.mBtfetchVerCode = null;
    target.mBtBindSubmit = null;
    target.mDlvLoading = null;
    target.mLLContent = null;

    // Each listener is detached so the views stop referencing the activity through the anonymous
    // listeners.
    view2131755236.setOnClickListener(null);
    view2131755236 = null;
    view2131755238.setOnClickListener(null);
    view2131755238 = null;
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
