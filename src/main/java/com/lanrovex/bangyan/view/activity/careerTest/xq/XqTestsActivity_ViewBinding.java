/*
 * Binds the views of an XqTestsActivity from its inflated layout: the constructor looks up nine
 * views by resource id, stores each into a field of the target, and makes a click on the back view
 * call the target's onBack. unbind reverses this by clearing those fields and the listener. It may
 * run only once per binding, because a second call throws.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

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

public class XqTestsActivity_ViewBinding<T extends XqTestsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach the back view and remove its click listener after the target's
   * mBackBtn field has been nulled.
   */
  private View backView;

  @UiThread
  public XqTestsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvTitlePageNum = Utils.findRequiredViewAsType(source, R.id.page_bg_tv, "field 'mTvTitlePageNum'", TextView.class);
    target.mRlTitlePageNum = Utils.findRequiredViewAsType(source, R.id.page_bg_rl, "field 'mRlTitlePageNum'", RelativeLayout.class);
    target.mTv_tests_type = Utils.findRequiredViewAsType(source, R.id.tv_tests_type, "field 'mTv_tests_type'", TextView.class);
    View view;
    // The back view is looked up once, then cast into mBackBtn and reused for the listener;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap does not call onBack twice.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, so a repeated unbind fails fast
    // instead of working on nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mTvTitlePageNum = null;
    target.mRlTitlePageNum = null;
    target.mTv_tests_type = null;
    target.mBackBtn = null;
    target.mListView = null;
    target.mNextBtn = null;
    target.mPreBtn = null;
    target.mMainCkb = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
