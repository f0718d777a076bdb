/*
 * Binds LessonComplainActivity's own fields on top of the bindings made by
 * NavBaseActivity_ViewBinding, and wires the submit button to submitButtonPressed. The parent
 * constructor runs first. unbind calls the parent before clearing the fields and the listener
 * added here.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class LessonComplainActivity_ViewBinding<T extends LessonComplainActivity> extends NavBaseActivity_ViewBinding<T> {
  private View submitButtonView;

  @UiThread
  public LessonComplainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    // R.id.back is bound here only as a plain field; the activity sets its click listener itself.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_radio, "field 'radioGroup'", RadioGroup.class);
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);

    View view = Utils.findRequiredView(source, R.id.btn_submit_complaint, "method 'submitButtonPressed'");
    submitButtonView = view;
    // Debounced, so taps on submit that arrive in quick succession are dropped rather than sending
    // the complaint twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target before the parent unbind runs, so the fields below can still be cleared
    // through this local copy.
    T target = this.target;
    super.unbind();

    target.mTvTitleBarText = null;
    target.radioGroup = null;
    target.mDlvLoading = null;
    target.etContact = null;
    target.etContent = null;
    target.back = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
