/*
 * Binds the views of an XqUserInfoActivity: the constructor finds eleven required views by id,
 * assigns them to the target's fields, and makes a click on the back view call the target's
 * onBack. unbind clears those fields, detaches the back listener and drops the target, and it
 * throws on any second call.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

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

public class XqUserInfoActivity_ViewBinding<T extends XqUserInfoActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public XqUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If any id is missing from source, or a view has the wrong type, the lookup throws, so the
    // layout must contain all eleven views.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    // The raw back view is kept because unbind nulls mBackBtn and still needs a reference to
    // detach the listener.
    backView = view;
    // Only the back view gets a listener here; the activity wires the save button and the two
    // selector rows itself in obtainView.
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is null once the first call has finished.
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

    // Detaching the listener removes the anonymous class's hold on the target from the back view.
    backView.setOnClickListener(null);
    backView = null;

    // Nulling target lets the binding stop referencing the activity and arms the guard above.
    this.target = null;
  }
}
