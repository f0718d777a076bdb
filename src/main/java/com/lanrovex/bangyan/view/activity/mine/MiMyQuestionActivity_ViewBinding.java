/*
 * Wires MiMyQuestionActivity's views after the base bindings. The two tab layouts get both a field
 * assignment and a debounced click listener that calls topBtnPressed. The tab labels, the
 * underline views and the title line are plain field lookups. Each clickable view is also kept in
 * a field so that unbind can detach its listener.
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

public class MiMyQuestionActivity_ViewBinding<T extends MiMyQuestionActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * These two fields are held only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View topLessonView;
  private View topAskView;

  @UiThread
  public MiMyQuestionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.ll_top_lesson, "field 'btnTopLesson' and method 'topBtnPressed'");
    target.btnTopLesson = Utils.castView(view, R.id.ll_top_lesson, "field 'btnTopLesson'", LinearLayout.class);
    topLessonView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs, so
    // a rapid double tap reaches topBtnPressed once.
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
    T target = this.target;
    super.unbind();

    target.btnTopLesson = null;
    target.btnTopAsk = null;
    target.tvTopLesson = null;
    target.tvTopAsk = null;
    target.lineLesson = null;
    target.lineAsk = null;
    target.line = null;

    // Removing the anonymous listeners matters because each one captures the target activity; the
    // views would otherwise keep referencing it after unbind.
    topLessonView.setOnClickListener(null);
    topLessonView = null;
    topAskView.setOnClickListener(null);
    topAskView = null;
  }
}
