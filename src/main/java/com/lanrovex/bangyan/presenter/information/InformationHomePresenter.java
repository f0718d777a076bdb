/*
 * Presenter for the information screen with two requests, a paged home list filtered by category
 * and type, and a detail lookup by resource id. Each forwards to InformationModel with an observer
 * typed to the expected reply and the view's lifecycle subject, so results reach the view through
 * that observer rather than a return value.
 */
package com.lanrovex.bangyan.presenter.information;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.InformationModel;
import com.lanrovex.bangyan.model.entity.information.InfoDetailEntity;
import com.lanrovex.bangyan.model.entity.information.InformationHomeRes;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class InformationHomePresenter extends BasePresenter<IMainView, InformationModel> {
    private static final String TAG = "Bangyan_" + InformationHomePresenter.class.getSimpleName();

    @Inject
    public InformationHomePresenter(IMainView mIView) {
        super(mIView, InformationModel.class);
    }

    @Override
    public void onStart() {

    }

    public void getHomeData(String category, int type, int page, int rows) {
        // Arguments reach the model in the same order: category, type, page, rows; the reply is
        // decoded as InformationHomeRes.
        mIModel.getHomeData(category, type, page, rows, CommonHttpObserver.getCommonObserver(mIView, InformationHomeRes.class), mIView.getLifeSubject());
    }

    public void fetchInfoDetailData(String resourceId) {
        // Calls the model's getDetailData; the reply is decoded as InfoDetailEntity.
        mIModel.getDetailData(resourceId, CommonHttpObserver.getCommonObserver(mIView, InfoDetailEntity.class), mIView.getLifeSubject());
    }
}
