/*
 * Binds SimulationDownloadActivity's email field, loading view and submit button on top of the
 * bindings made by NavBaseActivity_ViewBinding, which the constructor runs first through super.
 * unbind clears the base bindings, then this class's fields and the submit listener.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class SimulationDownloadActivity_ViewBinding<T extends SimulationDownloadActivity> extends NavBaseActivity_ViewBinding<T> {
  private View submitButtonView;

  @UiThread
  public SimulationDownloadActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input_email, "field 'etInput'", EditText.class);
    target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.v_cloading, "field 'mCvLoading'", DialogLoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_register_submit, "method 'downloadBtnPressed'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so these fields can still be cleared
    // even if the base call drops its reference.
    T target = this.target;
    super.unbind();

    target.etInput = null;
    target.mCvLoading = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
