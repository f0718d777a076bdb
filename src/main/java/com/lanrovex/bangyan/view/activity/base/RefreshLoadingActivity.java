/*
 * Adds paged pull-to-refresh and load-more to LoadingActivity. The subclass supplies the
 * SwipeToLoadLayout and the fetch(pageNo, pageSize) request: refresh restarts at page 1 and
 * load-more advances the page. The subclass reports back through hasMore or showFailureMessage,
 * and both clear the pending flag and settle the page number. The layout may be null, so every use
 * checks it.
 */
package com.lanrovex.bangyan.view.activity.base;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.swipetoloadlayout.OnLoadMoreListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.OnRefreshListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.presenter.iview.IMainView;

public abstract class RefreshLoadingActivity<T extends BasePresenter> extends LoadingActivity<T> implements IMainView,
        OnRefreshListener, OnLoadMoreListener {

    private SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Starts false, so load-more requests nothing until a subclass calls hasMore(true).
     */
    private boolean mHasMore = false;
    protected int mPageNo = 1;
    private int mPageSize = 20;
    private boolean mShowRefreshHeader = false;
    private boolean mLoadMorePending = false;

    /**
     * Called after a page arrives. It records whether another page exists and ends the pending
     * load-more, so a later failure won't roll the page back. It also turns the layout's load-more
     * gesture on or off to match.
     */
    public void hasMore(boolean hasMore) {
        mHasMore = hasMore;
        mLoadMorePending = false;
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(hasMore);
        }
    }

    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing clears any load-more or refresh indicator still showing.
        stop();
    }

    @Override
    protected void initView() {
        super.initView();

        mSwipeToLoadLayout = getRefreshView();

        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setOnRefreshListener(this);
            mSwipeToLoadLayout.setOnLoadMoreListener(this);
        }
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
        mPageNo = 1;
        // The header spinner shows only after enableRefreshHeader(true) has been called.
        if (mSwipeToLoadLayout != null && mShowRefreshHeader) {
            mSwipeToLoadLayout.setRefreshing(true);
        }
        fetch(mPageNo, mPageSize);
    }

    public abstract void fetch(int pageNo, int pageSize);

    @Override
    public void onLoadMore() {
        if (mHasMore) {
            // The page number advances before the request; on failure it is rolled back, so
            // the next load retries that page.
            mPageNo++;
            mLoadMorePending = true;
            fetch(mPageNo, mPageSize);
        } else {
            if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                mSwipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        fetch();
    }

    public abstract SwipeToLoadLayout getRefreshView();

    protected void enableRefreshHeader(boolean refresh) {
        mShowRefreshHeader = refresh;
    }

    protected void resetPage() {
        mPageNo = 1;
    }

    @Override
    public void showFailureMessage(String msg) {
        super.showFailureMessage(msg);
        // Example: with page 3 loaded, load-more sets page 4 and the pending flag, and a failure
        // drops it back to 3. The guard keeps the page at 1 or more.
        if (mLoadMorePending && mPageNo > 1) {
            mPageNo--;
        }
        mLoadMorePending = false;
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }
}
