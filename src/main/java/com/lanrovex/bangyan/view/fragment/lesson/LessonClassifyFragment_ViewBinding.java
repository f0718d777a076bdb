/*
 * Connects a LessonClassifyFragment to its layout through ButterKnife. The constructor looks up
 * the list, refresh layout, loading view and no-content view by id and stores them in the
 * fragment's fields. unbind nulls those fields and drops the target, so the fragment no longer
 * holds its views.
 */
package com.lanrovex.bangyan.view.fragment.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

public class LessonClassifyFragment_ViewBinding<T extends LessonClassifyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LessonClassifyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view with that id is missing or is not of the given type.
    target.mRcvLessonClassify = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvLessonClassify'", RecyclerView.class);
    target.mSllRefresh = Utils.findRequiredViewAsType(source, R.id.sll_lesson_refresh, "field 'mSllRefresh'", SwipeToLoadLayout.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the target at the end makes unbind work only once, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvLessonClassify = null;
    target.mSllRefresh = null;
    target.mClvLoading = null;
    target.mCncNoContent = null;

    this.target = null;
  }
}
