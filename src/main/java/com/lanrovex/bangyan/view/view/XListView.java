/*
 * Extends ListView with pull-to-refresh and pull-up-to-load-more. The header's visible height is
 * the layout height of an inner container. Move events grow that height as the finger drags down,
 * and a release either snaps it to the full header height and starts a refresh, or collapses it to
 * zero. Pull-up is tracked as a distance while the footer row is the last visible item; releasing
 * past the footer hint's height, or tapping the hint, starts loading. The list is its own scroll
 * listener, so it can learn the total item count and forward events to the caller's listeners, and
 * mPullRefreshing and mPullLoading stay set until the caller invokes stopRefresh or stopLoadMore.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 带下拉刷新和上拉加载更多的 ListView。刷新头是列表的第一个头部（位置 0，不可点击），
 * 加载尾在 setAdapter 时加在列表末尾；头尾都在代码里建。
 * 下拉超过刷新头高度松手即刷新，上拉超过一定距离松手或点击加载尾即加载更多，
 * 结果通过 {@link IXListViewListener} 回调，数据回来后调用 stopRefresh / stopLoadMore 收起。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** 手指移动距离与刷新头拉开距离之比 */
    private static final float OFFSET_RADIO = 1.8f;
    /** 上拉超过这个距离（dp）松手才加载更多 */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Full header height in dp, scaled to pixels into mHeaderHeight; a pull beyond it arms the
     * refresh.
     */
    private static final int HEADER_HEIGHT = 60;

    /**
     * -1 means no previous y is known; onTouchEvent fills it from the first event it sees and
     * resets it on release.
     */
    private float mLastY = -1;
    /**
     * Accumulated upward pull in pixels, already divided by OFFSET_RADIO and never negative; it is
     * compared with the footer hint's height.
     */
    private float mPullUpDistance;
    /**
     * Total item count from the latest onScroll, including the header and footer rows; it stays 0
     * until the first onScroll.
     */
    private int mTotalItemCount;

    private OnScrollListener mScrollListener;
    private OnScrollChangeLIstener mScrollChangeListener;
    private IXListViewListener mListViewListener;

    private LinearLayout mHeaderContainer;
    private TextView mHeaderHint;
    private int mHeaderHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private LinearLayout mFooterView;
    private TextView mFooterHint;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    /**
     * Guards setAdapter so the footer view is added once, even if the adapter is replaced.
     */
    private boolean mIsFooterReady = false;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        // Registers through super because the override below only stores the caller's listener;
        // this instance must get scroll events itself to keep mTotalItemCount current and to
        // forward them.
        super.setOnScrollListener(this);
        float density = context.getResources().getDisplayMetrics().density;
        // With a density of 2.0, for example, the fully shown header is 60 * 2.0 = 120 px tall.
        mHeaderHeight = (int) (HEADER_HEIGHT * density);

        // 刷新头：外层随内容高度，内层容器的高度就是露出的高度，文字贴底显示。
        mHeaderHint = createHint(context, "下拉刷新");
        mHeaderContainer = new LinearLayout(context);
        mHeaderContainer.setGravity(Gravity.BOTTOM);
        mHeaderContainer.addView(mHeaderHint, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, mHeaderHeight));
        LinearLayout headerView = new LinearLayout(context);
        // The container starts at height 0, so the header stays hidden until a pull or
        // startAutoRefresh gives it height.
        headerView.addView(mHeaderContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerView, null, false);

        mFooterHint = createHint(context, "查看更多");
        mFooterView = new LinearLayout(context);
        // The footer hint is PULL_LOAD_MORE_DELTA dp tall, and that height is the pull-up
        // threshold used in onTouchEvent.
        mFooterView.addView(mFooterHint, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (PULL_LOAD_MORE_DELTA * density)));
        // Hidden until setPullLoadEnable(true) shows it.
        mFooterHint.setVisibility(View.GONE);
    }

    private static TextView createHint(Context context, String text) {
        TextView hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(Color.GRAY);
        hint.setText(text);
        return hint;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 加载尾只加一次，且要在 setAdapter 之前加，列表才会包装出头尾。
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    /**
     * 开关下拉刷新：关闭时刷新头里的文字不再显示，也不能下拉。
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        mHeaderHint.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 开关加载更多：关闭时加载尾隐藏，打开时显示“查看更多”，点击或上拉即加载。
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            mFooterHint.setVisibility(View.GONE);
            mFooterHint.setOnClickListener(null);
        } else {
            // Enabling clears any in-flight load flag, so the hint can start a new load right
            // away.
            mPullLoading = false;
            mFooterHint.setVisibility(View.VISIBLE);
            mFooterHint.setText("查看更多");
            mFooterHint.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    public boolean isPullLoadEnable() {
        return mEnablePullLoad;
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        mHeaderHint.setText("下拉刷新");
        // Collapses the header fully, whatever its current height.
        setHeaderVisibleHeight(0);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFooterHint.setText("查看更多");
    }

    /**
     * 不用手势直接进入刷新：露出刷新头并回调 onRefresh。
     */
    public void startAutoRefresh() {
        if (mPullRefreshing) {
            return;
        }
        // Scrolls to the top so the header row is on screen before it is expanded.
        setSelection(0);
        setHeaderVisibleHeight(mHeaderHeight);
        startRefresh();
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    /**
     * 滚动时回调列表的纵向滚动距离，和普通的 OnScrollListener 可以同时设置。
     */
    public void setOnScrollListener(OnScrollChangeLIstener l) {
        mScrollChangeListener = l;
    }

    private void setHeaderVisibleHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContainer.getLayoutParams();
        // The clamp turns negative heights from an upward drag into 0; a raw -1 or -2 would be
        // read as MATCH_PARENT or WRAP_CONTENT.
        lp.height = Math.max(0, height);
        mHeaderContainer.setLayoutParams(lp);
    }

    private void startRefresh() {
        mPullRefreshing = true;
        mHeaderHint.setText("正在刷新...");
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Ignores repeat triggers, since both a tap and a release call this, while a load is
        // running or loading is off.
        if (mPullLoading || !mEnablePullLoad) {
            return;
        }
        mPullLoading = true;
        mFooterHint.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            // Handles a move that arrives with no down seen here: the first delta is then 0.
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullUpDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down; mLastY is updated on every move, so each
                // delta covers one event.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int visibleHeight = mHeaderContainer.getLayoutParams().height;
                // The header branch takes the event while the header is partly open or the drag is
                // downward, so dragging back up shrinks an open header before the list scrolls.
                if (getFirstVisiblePosition() == 0 && mEnablePullRefresh && !mPullRefreshing
                        && (visibleHeight > 0 || deltaY > 0)) {
                    // 列表在顶部：刷新头随手指拉开，超过自身高度时提示松手刷新。
                    setHeaderVisibleHeight(visibleHeight + (int) (deltaY / OFFSET_RADIO));
                    // Compares the height from before this move, so the hint changes one event
                    // late.
                    mHeaderHint.setText(visibleHeight > mHeaderHeight ? "松开刷新数据" : "下拉刷新");
                    // Keeps the list pinned to its first row while the header stretches.
                    setSelection(0);
                } else if (getLastVisiblePosition() == mTotalItemCount - 1 && mEnablePullLoad
                        && !mPullLoading && (mPullUpDistance > 0 || deltaY < 0)) {
                    // Upward moves have a negative deltaY, so subtracting adds distance: a 90 px
                    // upward drag adds 90 / 1.8 = 50 px, and moving back down lowers it again.
                    mPullUpDistance = Math.max(0, mPullUpDistance - deltaY / OFFSET_RADIO);
                    // The threshold is the footer hint's laid-out height.
                    mFooterHint.setText(mPullUpDistance > mFooterHint.getHeight() ? "松开载入更多" : "查看更多");
                }
                break;
            // Any action other than down and move, such as up or cancel, ends the gesture.
            default:
                mLastY = -1;
                // On release at the top, a header pulled past its full height snaps to that height
                // and refreshes, and any shorter pull collapses; a header that is already
                // refreshing is left as it is.
                if (getFirstVisiblePosition() == 0 && !mPullRefreshing) {
                    if (mEnablePullRefresh && mHeaderContainer.getLayoutParams().height > mHeaderHeight) {
                        setHeaderVisibleHeight(mHeaderHeight);
                        startRefresh();
                    } else {
                        setHeaderVisibleHeight(0);
                    }
                }
                // mPullUpDistance only grows while loading is enabled, and startLoadMore checks
                // the flags again.
                if (mPullUpDistance > mFooterHint.getHeight()) {
                    startLoadMore();
                } else if (!mPullLoading) {
                    mFooterHint.setText("查看更多");
                }
                mPullUpDistance = 0;
                break;
        }
        // The base class still gets every event, so normal scrolling and item clicks work
        // alongside the pull logic.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        if (mScrollChangeListener != null) {
            View first = getChildAt(0);
            // Estimates the offset by assuming every row is as tall as the first visible one: with
            // 100 px rows, first visible item 3 and a top of -40, the result is 3 * 100 + 40 =
            // 340.
            int scrollY = first == null ? 0 : firstVisibleItem * first.getHeight() - first.getTop();
            mScrollChangeListener.onScroll(scrollY);
        }
    }

    /**
     * 下拉刷新与加载更多的回调。
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 列表滚动的回调，参数是估算的纵向滚动距离（首个可见行以上的高度）。
     */
    public interface OnScrollChangeLIstener {
        void onScroll(int scrollY);
    }
}
