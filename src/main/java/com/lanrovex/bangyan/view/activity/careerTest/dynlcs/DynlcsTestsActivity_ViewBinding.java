/*
 * Connects the activity's view fields to the views with matching ids inside a source view, then
 * later disconnects them. The constructor looks up each required view with a cast to the field's
 * type. It also wires the back view to onBack through a debouncing click listener. unbind nulls
 * every field, detaches that listener and drops the target, so each binding can be released once.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class DynlcsTestsActivity_ViewBinding<T extends DynlcsTestsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View backView;

  @UiThread
  public DynlcsTestsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvTitlePageNum = Utils.findRequiredViewAsType(source, R.id.page_bg_tv, "field 'mTvTitlePageNum'", TextView.class);
    target.mRlTitlePageNum = Utils.findRequiredViewAsType(source, R.id.page_bg_rl, "field 'mRlTitlePageNum'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click handler, and the description string names
    // both for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops taps that arrive in quick succession, so rapid taps on back
    // open one confirm dialog rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", Button.class);
    target.mPreBtn = Utils.findRequiredViewAsType(source, R.id.pre_btn, "field 'mPreBtn'", Button.class);
    target.mMainCkb = Utils.findRequiredViewAsType(source, R.id.ckb_main, "field 'mMainCkb'", CheckBox.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mTvTitlePageNum = null;
    target.mRlTitlePageNum = null;
    target.mBackBtn = null;
    target.mListView = null;
    target.mNextBtn = null;
    target.mPreBtn = null;
    target.mMainCkb = null;
    target.mClvLoading = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
