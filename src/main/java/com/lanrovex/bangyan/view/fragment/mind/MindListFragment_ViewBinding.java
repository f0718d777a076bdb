/*
 * Connects a MindListFragment to its layout through ButterKnife. The constructor finds six views
 * by id: the loading view, the content container, the refresh layout, the list, the sort radio
 * group and the no-content view. It stores each one in the matching fragment field, and lookups
 * throw if a view is missing or of another type. unbind sets every one of those fields back to
 * null and then drops the target reference.
 */
package com.lanrovex.bangyan.view.fragment.mind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

public class MindListFragment_ViewBinding<T extends MindListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MindListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mSllMindRefresh = Utils.findRequiredViewAsType(source, R.id.sll_mind_list_refresh, "field 'mSllMindRefresh'", SwipeToLoadLayout.class);
    // The list is found under the id swipe_target, the same id the lesson fragment's layout uses
    // for its list.
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvList'", RecyclerView.class);
    target.mRgSortTitle = Utils.findRequiredViewAsType(source, R.id.rg_sort_title, "field 'mRgSortTitle'", RadioGroup.class);
    target.mCncNoContentView = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContentView'", CommonNotContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a repeated call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mClvLoading = null;
    target.mLlContent = null;
    target.mSllMindRefresh = null;
    target.mRcvList = null;
    target.mRgSortTitle = null;
    target.mCncNoContentView = null;

    // With the target dropped, this binding no longer holds the fragment, and any later unbind
    // call throws.
    this.target = null;
  }
}
