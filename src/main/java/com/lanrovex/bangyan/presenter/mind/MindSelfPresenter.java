/*
 * Presenter that fetches one page of self-test evaluations. It forwards page and rows to MindModel
 * with an observer typed to CmnSelfEvaluations and the view's lifecycle subject, and it stores no
 * paging state, so the caller chooses each page.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.entity.mind.CmnSelfEvaluations;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class MindSelfPresenter extends BasePresenter<IMainView, MindModel> {
    private static final String TAG = "Bangyan_" + MindSelfPresenter.class.getSimpleName();

    @Inject
    public MindSelfPresenter(IMainView rootView) {
        super(rootView, MindModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取心理成长心理自测
     * @param page 页码
     * @param rows 每页行数
     */
    public void getMindSelfEvaluationData(int page, int rows) {
        mIModel.getMindSelfEvaluationData(page, rows,
                CommonHttpObserver.getCommonObserver(mIView, CmnSelfEvaluations.class),
                mIView.getLifeSubject());
    }
}
