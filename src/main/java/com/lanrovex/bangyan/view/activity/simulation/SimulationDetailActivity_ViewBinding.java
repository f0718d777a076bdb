/*
 * Connects SimulationDetailActivity's layout to its fields and click handlers. The constructor
 * looks up each required view in source, writes it into the target's fields, and attaches
 * debounced click listeners to the two tabs and the back button. unbind reverses this by clearing
 * those fields and listeners, and it may run only once.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class SimulationDetailActivity_ViewBinding<T extends SimulationDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View llTopQuestionsView;

  private View llTopCommentView;

  private View backView;

  @UiThread
  public SimulationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field or method if the id is missing from the
    // layout or, for typed lookups, has the wrong view type.
    target.tvTopQuestions = Utils.findRequiredViewAsType(source, R.id.tv_questions, "field 'tvTopQuestions'", TextView.class);
    target.tvTopComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvTopComment'", TextView.class);
    target.vTopQuestions = Utils.findRequiredView(source, R.id.v_questions, "field 'vTopQuestions'");
    target.vTopComment = Utils.findRequiredView(source, R.id.v_comment, "field 'vTopComment'");
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_download, "field 'mFlContent'", FrameLayout.class);
    target.iconRightImgV = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'iconRightImgV'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_top_questions, "method 'topButtonSwitchAction'");
    llTopQuestionsView = view;
    // Both tab views route to topButtonSwitchAction with the clicked view, which tells the two
    // tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topButtonSwitchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_comment, "method 'topButtonSwitchAction'");
    llTopCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topButtonSwitchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backButtonPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonPressed();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopQuestions = null;
    target.tvTopComment = null;
    target.vTopQuestions = null;
    target.vTopComment = null;
    target.mFlContent = null;
    target.iconRightImgV = null;

    llTopQuestionsView.setOnClickListener(null);
    llTopQuestionsView = null;
    llTopCommentView.setOnClickListener(null);
    llTopCommentView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
