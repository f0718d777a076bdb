/*
 * ButterKnife binding for NavBaseActivity's title bar. The constructor looks up the five views in
 * the source view and stores them in the activity's fields, and unbind clears those fields and
 * drops the target.
 */
package com.lanrovex.bangyan.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class NavBaseActivity_ViewBinding<T extends NavBaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NavBaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has the wrong type, and names the field
    // in the message, so every layout bound this way needs all five views.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightText'", TextView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'iconLayout'", RelativeLayout.class);
    target.iconRightImgV = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'iconRightImgV'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.rightText = null;
    target.iconLayout = null;
    target.iconRightImgV = null;

    this.target = null;
  }
}
