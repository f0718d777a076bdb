/*
 * Binds CareerDetailActivity's title text, right-hand title icon and WebView to views in its
 * layout, and routes clicks on the back control to onBack through a debounced listener. unbind
 * nulls those fields and removes the listener, and it can be called only once.
 */
package com.lanrovex.bangyan.view.activity.career;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class CareerDetailActivity_ViewBinding<T extends CareerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener, which keeps a reference to the activity.
   */
  private View backView;

  @UiThread
  public CareerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mIvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'mIvTitleBarRight'", ImageView.class);
    target.mWvCareerDetail = Utils.findRequiredViewAsType(source, R.id.wv_career_detail, "field 'mWvCareerDetail'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mIvTitleBarRight = null;
    target.mWvCareerDetail = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
