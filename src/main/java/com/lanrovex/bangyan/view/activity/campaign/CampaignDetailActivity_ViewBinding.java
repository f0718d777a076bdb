/*
 * Looks up the tab strip and pager by id, throwing if either is missing, and wires the back and
 * share views to the target's methods through debouncing listeners. The views are kept in fields
 * so unbind can remove those listeners, leaving the views with no reference to the target.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;

/**
 * Binds CampaignDetailActivity's tab strip, pager, title array and its back and share clicks. The
 * back click keeps the class's numeric id 2131755257 as written.
 */
public class CampaignDetailActivity_ViewBinding<T extends CampaignDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear its listener.
   */
  private View view2131755257;

  private View shareView;

  @UiThread
  public CampaignDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStlCampaignDetailTitle = Utils.findRequiredViewAsType(source, R.id.stl_campaign_detail_title, "field 'mStlCampaignDetailTitle'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_campaign_detail, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, 2131755257, "method 'back'");
    view2131755257 = view;
    // Debouncing drops rapid repeat taps, so back runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });

    // Tab titles read from resources at bind time; unbind does not clear them.
    target.mTitles = source.getResources().getStringArray(R.array.campaign_detail_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of dereferencing null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStlCampaignDetailTitle = null;
    target.mViewpager = null;

    view2131755257.setOnClickListener(null);
    view2131755257 = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
