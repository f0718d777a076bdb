/*
 * Sends a view's request for one page of albums in a category to the album model, which replies as
 * an AlbumCategoryListRes through a common observer built for this same view.
 */
package com.lanrovex.bangyan.presenter.album;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.AlbumModel;
import com.lanrovex.bangyan.model.entity.album.AlbumCategoryListRes;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class AlbumCategoryPresenter extends BasePresenter<IMainView,AlbumModel>{


    private static final String TAG = "Bangyan_" + AlbumCategoryPresenter.class.getSimpleName();

    @Inject
    public AlbumCategoryPresenter(IMainView view) {
        super(view, AlbumModel.class);
    }



    @Override
    public void onStart() {


    }

    /**
     * 获取教你版列表
     */
    public void getAlbums(String type, int pageNo, int pageSize){
        mIModel.getAlbumsOfCategory(type,pageNo,pageSize,CommonHttpObserver.getCommonObserver(mIView,AlbumCategoryListRes.class),mIView.getLifeSubject());
    }

}
