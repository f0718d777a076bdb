/*
 * Adds paged pull-to-refresh and load-more on top of LoadingFragment. A refresh or first load
 * resets to page 1 and calls the subclass's fetch(pageNo, pageSize). Load-more advances the page
 * only while the subclass has reported, through hasMore, that more pages exist. stop, run when
 * loading is hidden, ends whichever swipe animation is active, and a failure rolls back a
 * load-more page step.
 */
package com.lanrovex.bangyan.view.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.swipetoloadlayout.OnLoadMoreListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.OnRefreshListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.presenter.iview.IMainView;

public abstract class RefreshLoadingFragment<T extends BasePresenter> extends LoadingFragment<T>
        implements IMainView, OnRefreshListener, OnLoadMoreListener {

    private SwipeToLoadLayout mSwipeToLoadLayout;

    //是否更多
    private boolean mHasMore = false;

    //当前页码
    protected int mPageNo = 1;

    //每页条目数
    private int mPageSize = 20;

    private boolean mShowRefreshHeader = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mSwipeToLoadLayout = getRefreshView();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setOnRefreshListener(this);
            mSwipeToLoadLayout.setOnLoadMoreListener(this);
        }
        return view;
    }

    @Override
    public void stop() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void fetch() {
        //从第一页开始加载数据
        mPageNo = 1;
        // The refresh header is shown for fetches only after enableRefreshHeader(true); by default
        // the first load relies on the loading view alone.
        if (mSwipeToLoadLayout != null && mShowRefreshHeader) {
            mSwipeToLoadLayout.setRefreshing(true);
        }
        fetch(mPageNo, mPageSize);
    }

    @Override
    public void onLoadMore() {
        if (mHasMore) {
            mPageNo++;
            fetch(mPageNo, mPageSize);
        } else if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

    }

    @Override
    public void onRefresh() {
        fetch();
    }

    public abstract void fetch(int pageNo, int pageSize);

    public void hasMore(boolean hasMore) {
        this.mHasMore = hasMore;
        if (mSwipeToLoadLayout != null) {
            // Turns off the load-more gesture once the last page has been reached, and turns it
            // back on when more pages appear.
            mSwipeToLoadLayout.setLoadMoreEnabled(hasMore);
        }
    }

    protected void enableRefreshHeader(boolean enalbe) {
        this.mShowRefreshHeader = enalbe;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public abstract SwipeToLoadLayout getRefreshView();

    protected void resetPage() {
        mPageNo = 1;
    }

    @Override
    public void showFailureMessage(String msg) {
        super.showFailureMessage(msg);
        // Undoes the increment from onLoadMore. For example, a failed load of page 3 leaves
        // mPageNo at 2, so the next load-more asks for page 3 again.
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore() && mPageNo > 1) {
            mPageNo--;
        }
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }
}
