/*
 * Connects CampaignListActivity's view fields and back button to the inflated layout, and undoes
 * that later. The constructor looks up each required view by id, failing with an exception that
 * names the field if one is missing, and sets a click listener on the back view that calls onBack;
 * unbind clears those fields and the listener, and may run only once.
 */
package com.lanrovex.bangyan.view.activity.campaign;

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

public class CampaignListActivity_ViewBinding<T extends CampaignListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener from the back view.
   */
  private View view2131755208;

  @UiThread
  public CampaignListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mCncContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncContent'", CommonNotContentView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_campaign_classify_content, "field 'mLlContent'", LinearLayout.class);
    target.mStlCategory = Utils.findRequiredViewAsType(source, R.id.stl_campaign_category_bar, "field 'mStlCategory'", SmartTabLayout.class);
    target.mVpCampaignCategory = Utils.findRequiredViewAsType(source, R.id.vp_campaign_category, "field 'mVpCampaignCategory'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131755208 = view;
    // DebouncingOnClickListener filters repeat clicks arriving together, so one burst of taps does
    // not run onBack twice.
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
    // A second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mClvLoading = null;
    target.mCncContent = null;
    target.mLlContent = null;
    target.mStlCategory = null;
    target.mVpCampaignCategory = null;

    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
