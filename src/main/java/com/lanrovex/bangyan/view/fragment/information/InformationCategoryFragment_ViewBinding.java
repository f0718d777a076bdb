/*
 * Binds the four views that InformationCategoryFragment marks with @BindView. The constructor
 * looks up each id under the given root view and assigns the view to the fragment field; it fails
 * if a view is absent or of the wrong type. unbind clears those fields and the stored target, so
 * the fragment no longer holds the views. A second unbind throws because target is already null.
 */
package com.lanrovex.bangyan.view.fragment.information;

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

public class InformationCategoryFragment_ViewBinding<T extends InformationCategoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InformationCategoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error that is raised when the id cannot be
    // found.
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

    this.target = null;
  }
}
