/*
 * Presenter for one campaign's detail page. getCampaignDetailData sends the campaign id to
 * CampaignModel with a shared observer tied to the view and the CampaignDetail class, plus the
 * view's life subject. It keeps no state of its own, and onStart starts no request.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.CampaignModel;
import com.lanrovex.bangyan.model.entity.campaign.CampaignDetail;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

/**
 * Description：活动详情
 **/
public class CampaignDetailPresenter extends BasePresenter<IMainView, CampaignModel> {

    private static final String TAG = "Bangyan_" + CampaignDetailPresenter.class.getSimpleName();

    @Inject
    public CampaignDetailPresenter(IMainView rootView) {
        super(rootView, CampaignModel.class);
    }

    @Override
    public void onStart() {

    }

    public void getCampaignDetailData(String id) {
        mIModel.getCampaignDetailData(id, CommonHttpObserver.getCommonObserver(mIView, CampaignDetail.class), mIView.getLifeSubject());
    }


}
