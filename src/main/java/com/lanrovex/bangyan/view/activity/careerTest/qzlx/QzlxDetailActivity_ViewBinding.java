/*
 * Binds QzlxDetailActivity's title text, back view and next button from a layout root, and wires
 * the back view's click to onBack; unbind reverses all of it.
 */
package com.lanrovex.bangyan.view.activity.careerTest.qzlx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class QzlxDetailActivity_ViewBinding<T extends QzlxDetailActivity> implements Unbinder {
  protected T target;

  private View view2131755208;

  @UiThread
  public QzlxDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, and the quoted
    // string names the field in that error.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    // The back view is kept so unbind can detach its click listener.
    view2131755208 = view;
    // Repeat taps landing before the next frame are ignored, so a burst of presses runs onBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mBackBtn = null;
    target.mNextBtn = null;

    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
