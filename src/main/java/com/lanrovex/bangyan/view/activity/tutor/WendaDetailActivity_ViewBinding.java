/*
 * Connects WendaDetailActivity's annotated fields and click handlers to views found under the
 * given source view, and undoes this in unbind. The constructor assigns the two tab labels and the
 * two tab underline views. It then gives each of the three clickable views a
 * DebouncingOnClickListener that calls topButtonSwitchAction or backButtonPressed. The clickable
 * views are stored in fields so that unbind can remove their listeners.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class WendaDetailActivity_ViewBinding<T extends WendaDetailActivity> implements Unbinder {
  protected T target;

  private View view2131755209;

  private View view2131755212;

  private View view2131755208;

  @UiThread
  public WendaDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_wenda_detail_comment, "field 'tvComment'", TextView.class);
    target.tvQue = Utils.findRequiredViewAsType(source, R.id.tv_wenda_detail_que, "field 'tvQue'", TextView.class);
    target.vQue = Utils.findRequiredView(source, R.id.v_wenda_detail_que, "field 'vQue'");
    target.vComment = Utils.findRequiredView(source, R.id.v_wenda_detail_comment, "field 'vComment'");
    view = Utils.findRequiredView(source, R.id.ll_top_que, "method 'topButtonSwitchAction'");
    view2131755209 = view;
    // Both tab rows call the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topButtonSwitchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_comment, "method 'topButtonSwitchAction'");
    view2131755212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topButtonSwitchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backButtonPressed'");
    view2131755208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvComment = null;
    target.tvQue = null;
    target.vQue = null;
    target.vComment = null;

    // Removing the listeners stops these views from holding references to the activity after
    // unbinding.
    view2131755209.setOnClickListener(null);
    view2131755209 = null;
    view2131755212.setOnClickListener(null);
    view2131755212 = null;
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
