/*
 * Presenter for campaign categories that forwards two requests from the view to CampaignModel: the
 * category list and a paged list of activities within one category. Each call builds a shared HTTP
 * observer tied to the view and the expected entity class, and passes the view's life subject with
 * it.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.CampaignModel;
import com.lanrovex.bangyan.model.entity.campaign.CampaignActivity;
import com.lanrovex.bangyan.model.entity.campaign.CampaignCategory;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

/**
 * Description：活动分类Presenter
 **/

public class CampaignCategoryPresenter extends BasePresenter<IMainView, CampaignModel> {


    private static final String TAG = "Bangyan_" + CampaignCategoryPresenter.class.getSimpleName();

    @Inject
    public CampaignCategoryPresenter(IMainView rootView) {
        super(rootView, CampaignModel.class);
    }

    /**
     * Left empty, so nothing is fetched until the view calls one of the methods below.
     */
    @Override
    public void onStart() {
    }


    public void getCampaignCategories() {
        mIModel.getCampaignCategories(CommonHttpObserver.getCommonObserver(mIView, CampaignCategory.class), mIView.getLifeSubject());
    }


    /**
     * The presenter stores no paging state, so the caller supplies page and rows on every call.
     */
    public void getCampaignActivities(String category, int type, int page, int rows) {
        mIModel.getCampaignCategoryActivity(category, type, page, rows, CommonHttpObserver.getCommonObserver(mIView, CampaignActivity.class), mIView.getLifeSubject());
    }
}
