/*
 * Binds the category screen's title, tab strip and pager from a root view and wires the back
 * button to onBack. Each lookup is required and checks the view's type, throwing if it fails.
 * unbind clears the three fields, removes the listener and drops the target, so a second call
 * throws.
 */
package com.lanrovex.bangyan.view.activity.mind;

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

public class MindListActivity_ViewBinding<T extends MindListActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public MindListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mStlMindCategory = Utils.findRequiredViewAsType(source, R.id.stl_mind_category, "field 'mStlMindCategory'", SmartTabLayout.class);
    target.mVpMindCategory = Utils.findRequiredViewAsType(source, R.id.vp_mind_category, "field 'mVpMindCategory'", ViewPager.class);
    // Kept in a field so unbind can detach the debouncing click listener, which filters rapid
    // repeat taps.
    backView = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mStlMindCategory = null;
    target.mVpMindCategory = null;

    // Detaching the listener releases its reference to the target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
