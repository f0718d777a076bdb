/*
 * Connects an HldPartActivity's back button, title bar text, part intro texts and start button to
 * the views of its layout, and sends debounced taps on the back button to onBack(). Every lookup
 * is required, so a layout that lacks any of these ids fails in the constructor. unbind() is
 * called once to null the fields and drop the listener.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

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

/**
 * Binds the views of HldPartActivity and wires the back tap to onBack(); unbind() clears them.
 */
public class HldPartActivity_ViewBinding<T extends HldPartActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public HldPartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is found once, then cast, and the
    // untyped reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mStart_btn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'mStart_btn'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice is refused instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackBtn = null;
    target.mTvTitleBarText = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvContent = null;
    target.mStart_btn = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
