/*
 * Binds the five view fields of a CampaignListFragment to widgets in an inflated layout and clears
 * them again. The constructor looks up each id under source, checks the widget's type and stores
 * it in the fragment. unbind nulls the same fields and drops the fragment reference, after which a
 * second unbind throws IllegalStateException. No click listeners are attached here, so unbind has
 * nothing to detach.
 */
package com.lanrovex.bangyan.view.fragment.campaign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

public class CampaignListFragment_ViewBinding<T extends CampaignListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CampaignListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    // The list is bound under the swipe_target id rather than a list-specific id, so the layout
    // must use that id for the RecyclerView.
    target.mRcvCampaignsView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRcvCampaignsView'", RecyclerView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mSllCampaignsRefresh = Utils.findRequiredViewAsType(source, R.id.sll_campaign_list_refresh, "field 'mSllCampaignsRefresh'", SwipeToLoadLayout.class);
    target.mRgSortTitle = Utils.findRequiredViewAsType(source, R.id.rg_sort_title, "field 'mRgSortTitle'", RadioGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCncNoContent = null;
    target.mRcvCampaignsView = null;
    target.mClvLoading = null;
    target.mSllCampaignsRefresh = null;
    target.mRgSortTitle = null;

    this.target = null;
  }
}
