/*
 * Binds the views of the basic-info layout to the HldUserInfoActivity fields by id, checking that
 * each one is present and of the expected type. It also routes clicks on the back view to onBack.
 * The constructor must run once, on the UI thread, before obtainView reads these fields. The other
 * click handlers are attached later by the activity itself, so only the back view's listener is
 * tracked here. unbind clears every field, detaches that listener and drops the target, and a
 * second unbind throws.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class HldUserInfoActivity_ViewBinding<T extends HldUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so that unbind can detach its listener; unbind then clears it.
   */
  private View view2131755208;

  @UiThread
  public HldUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    // The back view is looked up once and then cast, so a single instance serves both as mBackBtn
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    view2131755208 = view;
    // The debouncing listener ignores taps that arrive while a click is still being handled, so
    // one burst of taps calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mBoyRb = Utils.findRequiredViewAsType(source, R.id.boy_rb, "field 'mBoyRb'", RadioButton.class);
    target.mGirlRb = Utils.findRequiredViewAsType(source, R.id.girl_rb, "field 'mGirlRb'", RadioButton.class);
    target.mYesRb = Utils.findRequiredViewAsType(source, R.id.yes_rb, "field 'mYesRb'", RadioButton.class);
    target.mNoRb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'mNoRb'", RadioButton.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.ll_birthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'll_birthday'", RelativeLayout.class);
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mBackBtn = null;
    target.mBoyRb = null;
    target.mGirlRb = null;
    target.mYesRb = null;
    target.mNoRb = null;
    target.mSaveBtn = null;
    target.tvBirthday = null;
    target.tv_class = null;
    target.ll_birthday = null;
    target.ll_class = null;

    // The listener is detached before the reference is dropped, so a late tap cannot call onBack
    // on an unbound activity.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
