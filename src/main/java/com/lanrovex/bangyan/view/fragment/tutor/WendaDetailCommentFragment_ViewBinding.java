/*
 * Connects the reply submit button, btn_replay_submit, to replyComment on the comment fragment, on
 * top of the views the parent binding sets up. The constructor calls super first so the inherited
 * fields are bound. unbind releases the parent bindings, then removes this listener and drops the
 * view.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.fragment.simulation.SiCommentFragment_ViewBinding;

public class WendaDetailCommentFragment_ViewBinding<T extends WendaDetailCommentFragment> extends SiCommentFragment_ViewBinding<T> {
  private View view2131755850;

  @UiThread
  public WendaDetailCommentFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_replay_submit, "method 'replyComment'");
    view2131755850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyComment();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();
    view2131755850.setOnClickListener(null);
    view2131755850 = null;
  }
}
