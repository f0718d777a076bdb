/*
 * Binds BookCategoryFragment's views once its layout is inflated. The constructor looks up the
 * list, the no-content view, the loading view and the swipe layout by id and casts each one to its
 * field type. A missing view or a view of the wrong type fails with a message naming the field.
 * unbind clears the same fields once.
 */
package com.lanrovex.bangyan.view.fragment.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

public class BookCategoryFragment_ViewBinding<T extends BookCategoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BookCategoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRcvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvBook'", RecyclerView.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mSllBookRefresh = Utils.findRequiredViewAsType(source, R.id.sll_book_refresh, "field 'mSllBookRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRcvBook = null;
    target.mCncNoContent = null;
    target.mClvLoading = null;
    target.mSllBookRefresh = null;

    // Clearing target last means a second unbind call hits the null check and throws.
    this.target = null;
  }
}
