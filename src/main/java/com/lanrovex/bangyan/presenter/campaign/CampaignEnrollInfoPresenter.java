/*
 * Presenter that loads the enrollment information of one campaign. getCampaignEnrollInfo passes
 * the campaign id to CampaignModel with a shared observer tied to the view and the
 * CampaignEnrollInfo class. Because onStart is empty, the load begins only when the view calls it.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.CampaignModel;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnrollInfo;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class CampaignEnrollInfoPresenter extends BasePresenter<IMainView, CampaignModel> {
    @Inject
    public CampaignEnrollInfoPresenter(IMainView rootView) {
        super(rootView, CampaignModel.class);
    }

    @Override
    public void onStart() {

    }

    public void getCampaignEnrollInfo(String campaignId) {
        mIModel.getCampaignEnrollInfo(campaignId, CommonHttpObserver.getCommonObserver(mIView, CampaignEnrollInfo.class), mIView.getLifeSubject());
    }
}
