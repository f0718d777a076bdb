/*
 * Presenter that sends the parent home page requests to ParentStudyModel. The home data request
 * and the album list request each get a common observer bound to the injected view, typed with the
 * response class to parse. Each request also carries the view's lifecycle subject. The class keeps
 * no state of its own beyond what the base presenter holds.
 */
package com.lanrovex.bangyan.presenter.parent;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.ParentStudyModel;
import com.lanrovex.bangyan.model.entity.album.AlbumListRes;
import com.lanrovex.bangyan.model.entity.parent.ParentHomeRes;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class ParentHomePresenter extends BasePresenter<IMainView, ParentStudyModel> {

    private static final String TAG = "Bangyan_" + ParentHomePresenter.class.getSimpleName();

    @Inject
    public ParentHomePresenter(IMainView iMainView) {
        super(iMainView, ParentStudyModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * <des>获取家长首页数据
     */
    public void getHomeData() {
        // The reply is parsed as ParentHomeRes and reported to the same view that owns the
        // lifecycle subject.
        mIModel.getHomeData(CommonHttpObserver.getCommonObserver(mIView, ParentHomeRes.class), mIView.getLifeSubject());
    }

    /**
     * <des>获取产品类型为 3 的专辑列表
     *
     * @param page
     * @param size
     */
    public void refreshAlbumBatchData(int page, int size) {
        // Only page and size come from the caller and are passed on unchecked.
        mIModel.refreshAlbumBatchData(3, page, size,
                CommonHttpObserver.getCommonObserver(mIView, AlbumListRes.class), mIView.getLifeSubject());
    }

}
