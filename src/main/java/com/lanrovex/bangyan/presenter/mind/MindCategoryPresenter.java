/*
 * Presenter that loads one page of evaluations for an evaluation type id and a module category.
 * Its single request forwards the arguments to MindModel with an observer typed to CmnEvaluations
 * and the view's lifecycle subject. The result reaches the view through that observer, not through
 * a return value.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.entity.mind.CmnEvaluations;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class MindCategoryPresenter extends BasePresenter<IMainView, MindModel> {
    private static final String TAG = "Bangyan_" + MindCategoryPresenter.class.getSimpleName();

    @Inject
    public MindCategoryPresenter(IMainView rootView) {
        super(rootView, MindModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取心理成长--分页获取测评具体内容
     * @param evaluationtypeid 类别id
     * @param category 模块类别
     * @param page 页码
     * @param rows 每页行数
     */
    public void getMindCategoryListData(String evaluationtypeid, int category, int page,
                                        int rows) {
        // page and rows are forwarded as given, with no range check here, so the paging limits are
        // whatever the model side enforces.
        mIModel.getMindCategoryListData(evaluationtypeid, category, page, rows,
                CommonHttpObserver.getCommonObserver(mIView, CmnEvaluations.class),
                mIView.getLifeSubject());
    }
    
}
