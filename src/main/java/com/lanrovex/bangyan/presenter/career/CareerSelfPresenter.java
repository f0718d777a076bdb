/*
 * Presenter for the self-exploration list that, despite its package, drives MindModel. Its one
 * request passes the page and row count to the model with an observer expecting CmnEvaluations and
 * the view's lifecycle subject, so results come back through that observer.
 */
package com.lanrovex.bangyan.presenter.career;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.entity.mind.CmnEvaluations;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class CareerSelfPresenter extends BasePresenter<IMainView, MindModel> {
    private static final String TAG = "Bangyan_" + CareerSelfPresenter.class.getSimpleName();

    @Inject
    public CareerSelfPresenter(IMainView rootView) {
        // MindModel.class, not CareerModel, is handed to the base class together with the view.
        super(rootView, MindModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * desc：
     * 自我探索列表
     */
    public void getMindEvaluationData(final int page, final int rows) {
        mIModel.getMindEvaluationData(page, rows, CommonHttpObserver.getCommonObserver(mIView, CmnEvaluations.class),
                mIView.getLifeSubject());
    }
}
