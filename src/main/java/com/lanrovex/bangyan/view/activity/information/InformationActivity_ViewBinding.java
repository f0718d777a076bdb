/*
 * Connects InformationActivity's view fields to views found by id in a source view, wires the back
 * button to onBack, and undoes all of this in unbind. The constructor must run before the activity
 * touches those fields. unbind may run only once, because it clears target and a second call
 * throws.
 */
package com.lanrovex.bangyan.view.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

public class InformationActivity_ViewBinding<T extends InformationActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public InformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so every id below must exist in the layout with the expected class.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mStlBookCategory = Utils.findRequiredViewAsType(source, R.id.stl_book_category, "field 'mStlBookCategory'", SmartTabLayout.class);
    target.mVpBook = Utils.findRequiredViewAsType(source, R.id.vp_book, "field 'mVpBook'", ViewPager.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);

    View view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a quick double
    // tap does not call onBack twice.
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
    // target is set to null at the end of this method, which is how a repeated unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mStlBookCategory = null;
    target.mVpBook = null;
    target.mCncNoContent = null;
    target.mClvLoading = null;
    target.mLlContent = null;

    // Detaching the listener stops the back button from holding this binding, and through it the
    // activity, after unbind.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
