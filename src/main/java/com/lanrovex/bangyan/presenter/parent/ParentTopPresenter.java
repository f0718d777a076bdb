/*
 * Presenter that forwards paged top-list requests to ParentStudyModel. The reply is parsed as
 * InformationListRes and reported to the injected view through a common observer. The view's
 * lifecycle subject is passed along with each request.
 */
package com.lanrovex.bangyan.presenter.parent;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.ParentStudyModel;
import com.lanrovex.bangyan.model.entity.information.InformationListRes;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class ParentTopPresenter extends BasePresenter<IMainView, ParentStudyModel> {

    private static final String TAG = "Bangyan_" + ParentTopPresenter.class.getSimpleName();

    @Inject
    public ParentTopPresenter(IMainView iMainView) {
        super(iMainView, ParentStudyModel.class);
    }

    @Override
    public void onStart() {
    }

    /**
     * @param type       类型
     * @param pageNumber 当前页数
     * @param pageSize   每页条数
     */
    public void getTopData(int type, int pageNumber, int pageSize) {
        // The type, page number and page size go to the model as given, with no range check here,
        // so invalid values are left to the model or server.
        mIModel.getTopData(type, pageNumber, pageSize,
                CommonHttpObserver.getCommonObserver(mIView, InformationListRes.class), mIView.getLifeSubject());
    }
}
