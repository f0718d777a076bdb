/*
 * ButterKnife binding for BooksActivity. The constructor finds the six required views, stores them
 * in the activity, then wires the back view's click to onBack. unbind undoes both steps and leaves
 * the binding unusable.
 */
package com.lanrovex.bangyan.view.activity.book;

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

public class BooksActivity_ViewBinding<T extends BooksActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public BooksActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, and
    // names the field or method in the message.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mStlBookCategory = Utils.findRequiredViewAsType(source, R.id.stl_book_category, "field 'mStlBookCategory'", SmartTabLayout.class);
    target.mVpBook = Utils.findRequiredViewAsType(source, R.id.vp_book, "field 'mVpBook'", ViewPager.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // The back view is kept so that unbind can remove the listener it gets below.
    backView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled, so a quick
    // double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mStlBookCategory = null;
    target.mVpBook = null;
    target.mCncNoContent = null;
    target.mClvLoading = null;
    target.mLlContent = null;

    // Clearing the listener stops later clicks from reaching the activity after its fields are
    // nulled.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
