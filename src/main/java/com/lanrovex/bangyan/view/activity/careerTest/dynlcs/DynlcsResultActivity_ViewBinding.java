/*
 * Binds DynlcsResultActivity's title text, back button, tutor list and right icon from the source
 * view using ButterKnife, and sends back-button taps to onBack through a debouncing listener.
 * unbind nulls these fields and removes the back listener. It works only once, because a second
 * call throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.XListView;

public class DynlcsResultActivity_ViewBinding<T extends DynlcsResultActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131755208;

  @UiThread
  public DynlcsResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    // A single lookup serves both the mBackBtn field, cast to RelativeLayout, and the onBack
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    view2131755208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView_good_tutor, "field 'listView'", XListView.class);
    // The share listener is not bound here; initEvent sets it on this icon.
    target.iconRightImgV = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'iconRightImgV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mBackBtn = null;
    target.listView = null;
    target.iconRightImgV = null;

    // The listener captures target, so it is detached before the target reference is dropped.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
