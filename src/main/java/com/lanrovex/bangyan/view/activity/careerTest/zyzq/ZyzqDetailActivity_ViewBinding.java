/*
 * ButterKnife binding for the detail activity. The constructor finds the title text, back
 * container and next button in the source view, casts each to its field type, and gives the back
 * view a debouncing listener that calls onBack. unbind clears the fields, the listener and the
 * target, and a second call throws.
 */
package com.lanrovex.bangyan.view.activity.careerTest.zyzq;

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

public class ZyzqDetailActivity_ViewBinding<T extends ZyzqDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same back view.
   */
  private View view2131755208;

  @UiThread
  public ZyzqDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    // A required lookup throws, naming the field and the method, if the layout has no R.id.back.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    view2131755208 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mBackBtn = null;
    target.mNextBtn = null;

    // Removing the listener stops the back view from still referencing the activity after
    // unbinding.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
