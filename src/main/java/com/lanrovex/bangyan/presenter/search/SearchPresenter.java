/*
 * Presenter for search that sends three requests through SearchModel: loading the initial search
 * page data, clearing search history and fetching paged results. Each call builds a common
 * observer for the injected view, typed with the class its reply is parsed into, and passes the
 * view's lifecycle subject. The class keeps no state between calls, so the calls may come in any
 * order.
 */
package com.lanrovex.bangyan.presenter.search;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.SearchModel;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.search.SearchEntity;
import com.lanrovex.bangyan.model.entity.search.SearchResultEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

/**
 * <des>搜索
 */
public class SearchPresenter extends BasePresenter<IMainView, SearchModel> {

    @Inject
    public SearchPresenter(IMainView iMainView) {
        super(iMainView, SearchModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * 请求搜索初始数据
     */
    public void fetchSearchInitData() {
        mIModel.getSearchInitData(CommonHttpObserver.getCommonObserver(mIView, SearchEntity.class), mIView.getLifeSubject());
    }

    /**
     * 请求清除历史数据
     */
    public void clearSearchHistory() {
        // The reply is typed as the plain BaseEntity, because no payload beyond the base response
        // is read.
        mIModel.clearHistoryData(CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class), mIView.getLifeSubject());
    }

    /**
     * 搜索
     *
     * @param pageNumber
     * @param pageSize
     * @param content
     * @param type       类型
     */
    public void fetchSearchDetailData(Integer pageNumber, Integer pageSize, String content, Integer type) {
        // All four arguments are passed through as they are, so a null page number, page size,
        // type or content reaches the model unchecked.
        mIModel.getSearchResultData(pageNumber, pageSize, content, type, CommonHttpObserver.getCommonObserver(mIView, SearchResultEntity.class), mIView.getLifeSubject());
    }

}
