/*
 * Binds a MiHaveLearnedActivity to its layout on top of the nav-base bindings. The two top tab
 * containers are each looked up once, cast into the activity's LinearLayout fields and given
 * debounced listeners that call topBtnPressed with the clicked view. The tab labels, the two
 * underline views and the title line are bound into the matching fields. unbind clears the base
 * bindings first, then this class's fields and listeners.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MiHaveLearnedActivity_ViewBinding<T extends MiHaveLearnedActivity> extends NavBaseActivity_ViewBinding<T> {
  private View topLessonView;

  private View topAskView;

  @UiThread
  public MiHaveLearnedActivity_ViewBinding(final T target, View source) {
    // The super constructor binds the shared title-bar views that initView and onClick in the
    // activity depend on.
    super(target, source);

    View view;
    // A single lookup serves both the field and the click handler. The description string names
    // both, so an error from a missing id points at each use.
    view = Utils.findRequiredView(source, R.id.ll_top_lesson, "field 'btnTopLesson' and method 'topBtnPressed'");
    target.btnTopLesson = Utils.castView(view, R.id.ll_top_lesson, "field 'btnTopLesson'", LinearLayout.class);
    topLessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topBtnPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_ask, "field 'btnTopAsk' and method 'topBtnPressed'");
    target.btnTopAsk = Utils.castView(view, R.id.ll_top_ask, "field 'btnTopAsk'", LinearLayout.class);
    topAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topBtnPressed(p0);
      }
    });
    target.tvTopLesson = Utils.findRequiredViewAsType(source, R.id.tv_tutor_detail_lesson, "field 'tvTopLesson'", TextView.class);
    target.tvTopAsk = Utils.findRequiredViewAsType(source, R.id.tv_tutor_detail_ask, "field 'tvTopAsk'", TextView.class);
    target.lineLesson = Utils.findRequiredView(source, R.id.v_tutor_detail_lesson, "field 'lineLesson'");
    target.lineAsk = Utils.findRequiredView(source, R.id.v_tutor_detail_ask, "field 'lineAsk'");
    target.line = Utils.findRequiredView(source, R.id.view_common_title_line, "field 'line'");
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs. The field clearing below then uses
    // that saved reference.
    T target = this.target;

    super.unbind();

    target.btnTopLesson = null;
    target.btnTopAsk = null;
    target.tvTopLesson = null;
    target.tvTopAsk = null;
    target.lineLesson = null;
    target.lineAsk = null;
    target.line = null;

    // Each tab's listener is detached before its reference is dropped, so the views stop pointing
    // back to the activity.
    topLessonView.setOnClickListener(null);
    topLessonView = null;
    topAskView.setOnClickListener(null);
    topAskView = null;
  }
}
