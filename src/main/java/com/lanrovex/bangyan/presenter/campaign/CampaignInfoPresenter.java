/*
 * Presenter for a paged list of campaign information. getCampaignInfos forwards page and rows to
 * CampaignModel with a shared observer tied to the view and the CampaignInfos class. Paging state
 * stays with the caller, because the presenter stores neither value between calls.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.CampaignModel;
import com.lanrovex.bangyan.model.entity.campaign.CampaignInfos;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class CampaignInfoPresenter extends BasePresenter<IMainView, CampaignModel> {

    private static final String TAG = "Bangyan_" + CampaignInfoPresenter.class.getSimpleName();

    @Inject
    public CampaignInfoPresenter(IMainView rootView) {
        super(rootView, CampaignModel.class);
    }

    @Override
    public void onStart() {
    }

    public void getCampaignInfos(int page, int rows) {
        mIModel.getCampaignInfos(page, rows, CommonHttpObserver.getCommonObserver(mIView, CampaignInfos.class), mIView.getLifeSubject());
    }
}
