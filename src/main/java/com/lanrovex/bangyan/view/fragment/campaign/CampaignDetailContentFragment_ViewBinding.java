/*
 * Connects a CampaignDetailContentFragment's view fields to widgets in an inflated layout and
 * later cuts those links. The constructor looks up each id under source, checks the widget's type
 * and writes it into the fragment. It also wires the sign button's clicks to the fragment's sign
 * method. unbind nulls the same fields, detaches that click listener and forgets the fragment, so
 * it can succeed only once per binding.
 */
package com.lanrovex.bangyan.view.fragment.campaign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.FitnessWebview;

public class CampaignDetailContentFragment_ViewBinding<T extends CampaignDetailContentFragment> implements Unbinder {
  /**
   * Bound fragment; it becomes null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Holds the sign button so unbind can remove the click listener set on it.
   */
  private View view2131755809;

  @UiThread
  public CampaignDetailContentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message. The rl_content id is read as a LinearLayout, so the layout must
    // declare that type for it.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mLlContent'", LinearLayout.class);
    target.mWvCampaignDetail = Utils.findRequiredViewAsType(source, R.id.wv_campaign_detail, "field 'mWvCampaignDetail'", FitnessWebview.class);
    target.mTvCampaignDetailState = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_state, "field 'mTvCampaignDetailState'", TextView.class);
    target.mTvCampaignDetailStateEnd = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_state_end, "field 'mTvCampaignDetailStateEnd'", TextView.class);
    target.mTvCampaignDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_price, "field 'mTvCampaignDetailPrice'", TextView.class);
    target.mTvCampaignDetailPriceEnd = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_price_end, "field 'mTvCampaignDetailPriceEnd'", TextView.class);
    // The button is found once and used for both the field and the listener, so the error message
    // names the method as well as the field.
    view = Utils.findRequiredView(source, R.id.bt_campaign_detail_sign, "field 'mBtCampaignDetailSign' and method 'sign'");
    target.mBtCampaignDetailSign = Utils.castView(view, R.id.bt_campaign_detail_sign, "field 'mBtCampaignDetailSign'", Button.class);
    view2131755809 = view;
    // DebouncingOnClickListener forwards a click to doClick, which calls sign(); rapid repeat taps
    // are dropped by that base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mRlStateContainer = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_state_container, "field 'mRlStateContainer'", RelativeLayout.class);
    target.mRlStateContainerEnd = Utils.findRequiredViewAsType(source, R.id.tv_campaign_detail_state_container_end, "field 'mRlStateContainerEnd'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here rather than touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlContent = null;
    target.mWvCampaignDetail = null;
    target.mTvCampaignDetailState = null;
    target.mTvCampaignDetailStateEnd = null;
    target.mTvCampaignDetailPrice = null;
    target.mTvCampaignDetailPriceEnd = null;
    target.mBtCampaignDetailSign = null;
    target.mClvLoading = null;
    target.mRlStateContainer = null;
    target.mRlStateContainerEnd = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131755809.setOnClickListener(null);
    view2131755809 = null;

    this.target = null;
  }
}
