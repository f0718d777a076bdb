/*
 * Binds the fragment's annotated view fields to views in the inflated layout and attaches the
 * submit button's click handler. unbind undoes both. ButterKnife's findRequiredView lookups throw
 * if an id is absent from the layout or the view has another type, so the layout must hold every
 * listed view.
 */
package com.lanrovex.bangyan.view.fragment.simulation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class SiCommentFragment_ViewBinding<T extends SiCommentFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View submitButton;

  @UiThread
  public SiCommentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.xListView = Utils.findRequiredViewAsType(source, R.id.listview_comment, "field 'xListView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    target.llReply = Utils.findRequiredView(source, R.id.ll_input_replay, "field 'llReply'");
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_replay, "field 'etReply'", EditText.class);
    target.btnReplySubmit = Utils.findRequiredViewAsType(source, R.id.btn_replay_submit, "field 'btnReplySubmit'", Button.class);
    target.llInputComment = Utils.findRequiredView(source, R.id.ll_input_comment, "field 'llInputComment'");
    submitButton = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitButtonPressed'");
    // The debouncing listener drops taps that arrive before the previous tap has been handled.
    // This keeps a quick double tap from calling submitButtonPressed twice.
    submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressed();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xListView = null;
    target.mClvLoading = null;
    target.etComments = null;
    target.llReply = null;
    target.etReply = null;
    target.btnReplySubmit = null;
    target.llInputComment = null;

    submitButton.setOnClickListener(null);
    submitButton = null;

    this.target = null;
  }
}
