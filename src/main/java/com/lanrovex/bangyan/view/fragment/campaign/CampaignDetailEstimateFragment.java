/*
 * Campaign detail comment screen that supplies only its own layout,
 * fragment_campaign_detail_estimate. View setup, event wiring, injection and data loading are
 * overridden with empty bodies, so the parent's versions of those four hooks are not called.
 */
package com.lanrovex.bangyan.view.fragment.campaign;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.view.fragment.simulation.SiCommentFragment;

public class CampaignDetailEstimateFragment extends SiCommentFragment{

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
    }


    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_campaign_detail_estimate;
    }

    @Override
    protected void obtainData() {

    }

}
