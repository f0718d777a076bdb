/*
 * Binds the views of a paged rating-test screen to fields of ZyzqRatingTestsActivity and routes
 * taps on the back view to target.onBack() through a debouncing listener; unbind() reverses every
 * step. The constructor must run on the UI thread with the already inflated root as source, and
 * each required lookup fails at once if its id is missing or has the wrong widget type. unbind()
 * can succeed only once per binding, because it ends by dropping the target reference.
 */
package com.lanrovex.bangyan.view.activity.careerTest.zyzq;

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

public class ZyzqRatingTestsActivity_ViewBinding<T extends ZyzqRatingTestsActivity> implements Unbinder {
  protected T target;

  private View mBackView;

  @UiThread
  public ZyzqRatingTestsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvTitlePageNum = Utils.findRequiredViewAsType(source, R.id.page_bg_tv, "field 'mTvTitlePageNum'", TextView.class);
    target.mRlTitlePageNum = Utils.findRequiredViewAsType(source, R.id.page_bg_rl, "field 'mRlTitlePageNum'", RelativeLayout.class);
    target.mTv_tests_type = Utils.findRequiredViewAsType(source, R.id.tv_tests_type, "field 'mTv_tests_type'", TextView.class);
    // The back view is looked up once and cast separately so the same instance can both fill
    // mBackBtn and be kept in mBackView for detaching its listener later.
    View view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    mBackView = view;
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
    // A second unbind() lands here, since the last step below sets this.target to null.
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
    target.mClvLoading = null;

    // Clearing the listener drops the anonymous class that captures the activity, so the view no
    // longer keeps it reachable.
    mBackView.setOnClickListener(null);
    mBackView = null;

    this.target = null;
  }
}
