/*
 * Presenter that fetches one page of scale evaluations. It forwards page and rows to MindModel
 * with an observer typed to MindBindEvaluations and the view's lifecycle subject, and it keeps no
 * paging state, so the caller tracks which page comes next.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.entity.mind.MindBindEvaluations;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class MindScalePresenter extends BasePresenter<IMainView, MindModel> {
    private static final String TAG = "Bangyan_" + MindScalePresenter.class.getSimpleName();

    @Inject
    public MindScalePresenter(IMainView rootView) {
        super(rootView, MindModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取心理成长量表测评
     * @param page 页码
     * @param rows 每页行数
     */
    public void getMindScaleEvaluationData(int page, int rows) {
        mIModel.getMindScaleEvaluationData(page, rows,
                CommonHttpObserver.getCommonObserver(mIView, MindBindEvaluations.class),
                mIView.getLifeSubject());
    }
}
