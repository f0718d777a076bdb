/*
 * Presenter for paging through more information items. Unlike the other presenters in this
 * package, it is bound to ParentStudyModel rather than MindModel. It passes page and rows to the
 * model with an observer typed to InformationListRes and the view's lifecycle subject.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.ParentStudyModel;
import com.lanrovex.bangyan.model.entity.information.InformationListRes;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class MindInfoMorePresenter extends BasePresenter<IMainView, ParentStudyModel> {

    private static final String TAG = "Bangyan_" + MindInfoMorePresenter.class.getSimpleName();

    @Inject
    public MindInfoMorePresenter(IMainView rootView) {
        super(rootView, ParentStudyModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * @param page 第几页
     * @param rows 每页显示几项
     */
    public void getMindInfoMoreData(int page, int rows) {

        mIModel.getMindInfoMoreData(page, rows, CommonHttpObserver.getCommonObserver(mIView,
                        InformationListRes.class),mIView.getLifeSubject());
    }
}
