/*
 * Connects CampaignFragment to its layout. The constructor finds each required view by id, stores
 * it in the fragment's fields and sends taps on the reload button to onErrReload. unbind sets
 * those fields and the listener back to null so the fragment no longer holds the views. unbind may
 * run only once per binding.
 */
package com.lanrovex.bangyan.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class CampaignFragment_ViewBinding<T extends CampaignFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the reload button so that unbind can remove its click listener.
   */
  private View view2131756255;

  @UiThread
  public CampaignFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so the layout must contain every bound view.
    target.mRcvCampaignIntroduce = Utils.findRequiredViewAsType(source, R.id.rcv_campaign_introduce, "field 'mRcvCampaignIntroduce'", RecyclerView.class);
    target.mRcvCampaignInfo = Utils.findRequiredViewAsType(source, R.id.rcv_campaign_info, "field 'mRcvCampaignInfo'", RecyclerView.class);
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mRlTitleBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mRlTitleBack'", RelativeLayout.class);
    target.mIvTitleLeft = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'mIvTitleLeft'", ImageView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.sll_campaign_refresh, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    view2131756255 = Utils.findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so quick repeat taps do not start several reloads.
    view2131756255.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrReload();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment's fields are null, which is why its lifecycle and loading methods
    // null-check mClvLoading and mSwipeToLoadLayout.
    target.mRcvCampaignIntroduce = null;
    target.mRcvCampaignInfo = null;
    target.mTvTitleBarText = null;
    target.mRlTitleBack = null;
    target.mIvTitleLeft = null;
    target.mSwipeToLoadLayout = null;
    target.mClvLoading = null;

    view2131756255.setOnClickListener(null);
    view2131756255 = null;

    this.target = null;
  }
}
