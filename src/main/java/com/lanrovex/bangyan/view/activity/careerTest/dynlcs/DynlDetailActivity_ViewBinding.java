/*
 * Uses ButterKnife helpers to bind DynlDetailActivity's annotated fields to views found in the
 * source view, and routes the back and test buttons to onBack and onMindTest. The constructor
 * fills all eight fields and sets both click listeners. unbind undoes this by nulling the fields,
 * removing both listeners and dropping the target. It may be called only once, because a second
 * call finds target null and throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class DynlDetailActivity_ViewBinding<T extends DynlDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  protected T target;

  /**
   * Holds the back view so that unbind can remove its listener.
   */
  private View view2131755208;

  /**
   * Holds the test button so that unbind can remove its listener.
   */
  private View view2131755615;

  @UiThread
  public DynlDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain every one of these ids.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvMindTitle = Utils.findRequiredViewAsType(source, R.id.tv_mind_title, "field 'mTvMindTitle'", TextView.class);
    target.mTvMindPeople = Utils.findRequiredViewAsType(source, R.id.tv_mind_detail_people, "field 'mTvMindPeople'", TextView.class);
    target.mTvMindDesc = Utils.findRequiredViewAsType(source, R.id.tv_mind_desc, "field 'mTvMindDesc'", TextView.class);
    target.mIvMindPic = Utils.findRequiredViewAsType(source, R.id.iv_mind_pic, "field 'mIvMindPic'", ImageView.class);
    target.mSllMindDetailRefresh = Utils.findRequiredViewAsType(source, R.id.sll_mind_detail_refresh, "field 'mSllMindDetailRefresh'", SwipeToLoadLayout.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131755208 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mind_test, "method 'onMindTest'");
    view2131755615 = view;
    // The same debouncing keeps a double tap from starting the test screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMindTest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mTvMindTitle = null;
    target.mTvMindPeople = null;
    target.mTvMindDesc = null;
    target.mIvMindPic = null;
    target.mSllMindDetailRefresh = null;
    target.mClvLoading = null;
    target.mTvPrice = null;

    // The listener objects capture target, so they are detached here to drop that reference.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;
    view2131755615.setOnClickListener(null);
    view2131755615 = null;

    this.target = null;
  }
}
