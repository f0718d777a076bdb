/*
 * Binds LessonClassifyActivity's title, tab strip and pager fields to views found by id in a
 * source view, and routes back-button clicks to onBack. unbind clears the fields and the click
 * listener. A second unbind throws because target is already null.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;

public class LessonClassifyActivity_ViewBinding<T extends LessonClassifyActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public LessonClassifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mStlLessonClassifyBar = Utils.findRequiredViewAsType(source, R.id.stl_lesson_classify_bar, "field 'mStlLessonClassifyBar'", SmartTabLayout.class);
    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.mVpLessonClassify = Utils.findRequiredViewAsType(source, R.id.vp_lesson_classify, "field 'mVpLessonClassify'", ViewPager.class);

    View view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // The debounced listener drops back clicks that arrive in quick succession, so onBack is not
    // called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mStlLessonClassifyBar = null;
    target.mVpLessonClassify = null;

    // Removing the listener stops the back button from keeping this binding and the activity
    // reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
