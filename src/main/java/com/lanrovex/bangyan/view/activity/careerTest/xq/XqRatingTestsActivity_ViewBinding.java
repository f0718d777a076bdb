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

/**
 * Binds the views and the back click of XqRatingTestsActivity. Each id must exist in the layout,
 * because Butter Knife's required lookups throw when a view is missing.
 */
public class XqRatingTestsActivity_ViewBinding<T extends XqRatingTestsActivity> implements Unbinder {
  protected T target;

  private View view2131755208;

  @UiThread
  public XqRatingTestsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvTitlePageNum = Utils.findRequiredViewAsType(source, R.id.page_bg_tv, "field 'mTvTitlePageNum'", TextView.class);
    target.mRlTitlePageNum = Utils.findRequiredViewAsType(source, R.id.page_bg_rl, "field 'mRlTitlePageNum'", RelativeLayout.class);
    target.mTv_tests_type = Utils.findRequiredViewAsType(source, R.id.tv_tests_type, "field 'mTv_tests_type'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    // The back view is kept so that unbind can remove its click listener.
    view2131755208 = view;
    // The debouncing listener drops a repeat click that comes in right after the first, so a quick
    // double tap opens one dialog.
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
    // unbind may run only once. The first call clears target, so a second call throws here.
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

    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
