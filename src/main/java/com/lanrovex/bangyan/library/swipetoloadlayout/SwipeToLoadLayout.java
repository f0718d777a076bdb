/*
 * A ViewGroup that lays out a content view between a header above and a footer below, and shifts
 * all three together by mOffset so that dragging reveals the header or footer. Touch handling runs
 * a small state machine in mStatus: idle, swiping either way, then refreshing or loading. A new
 * swipe or a programmatic start can only begin from idle. Header and footer get state callbacks
 * when they implement the SwipeTrigger interfaces, and listeners run from a posted runnable after
 * the state has changed.
 */
package com.lanrovex.bangyan.library.swipetoloadlayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.bangyan.R;

/**
 * 下拉刷新、上拉加载更多的容器：内容是 id 为 swipe_target 的子 View，刷新头和加载尾取 id 为
 * swipe_refresh_header / swipe_load_more_footer 的子 View，布局里没有时用代码建的文字头尾。
 * 下拉超过刷新头高度松手即刷新，上拉超过加载尾高度松手或列表滑到底即加载更多；
 * setRefreshing(true) / setLoadingMore(true) 也会回调对应的监听。
 */
public class SwipeToLoadLayout extends ViewGroup {

    /**
     * Exactly one state holds at a time. A swiping state becomes refreshing or loading on release
     * past the threshold, and otherwise falls back to default.
     */
    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_SWIPING_TO_REFRESH = 1;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_SWIPING_TO_LOAD_MORE = 3;
    private static final int STATUS_LOADING_MORE = 4;

    /** 手指移动距离与内容移动距离之比的倒数 */
    private static final float DRAG_RATE = 0.5f;

    /**
     * Resolved in onFinishInflate. Header and footer are never null after it, but the target is
     * null when no child has the swipe_target id.
     */
    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /**
     * When false, neither a pull-up nor reaching the end of the list starts loading.
     */
    private boolean mLoadMoreEnabled = true;

    private int mStatus = STATUS_DEFAULT;
    /** 内容的纵向偏移：正数为下拉，负数为上拉 */
    private int mOffset;
    private float mInitDownY;
    private float mLastY;
    /**
     * How far the finger must move from the down point before a swipe starts, so taps and small
     * jitters still reach the content.
     */
    private final int mTouchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up after inflation, so the ids must be set on views in the layout.
        mTargetView = findViewById(R.id.swipe_target);
        mHeaderView = findViewById(R.id.swipe_refresh_header);
        mFooterView = findViewById(R.id.swipe_load_more_footer);
        if (mHeaderView == null) {
            mHeaderView = new TextTrigger(getContext(), "下拉刷新", "松开刷新", "正在刷新...", "刷新完成");
            // Placement in onLayout goes by identity, not child index, so adding these last does
            // not change where they appear.
            addView(mHeaderView);
        }
        if (mFooterView == null) {
            mFooterView = new TextTrigger(getContext(), "上拉加载更多", "松开加载更多", "正在加载...", "加载完成");
            addView(mFooterView);
        }
        if (mTargetView instanceof RecyclerView) {
            ((RecyclerView) mTargetView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Auto load on scroll end: when scrolling stops at the bottom of a list that
                    // can still scroll up, loading starts as if pulled. A list that fits the
                    // screen cannot scroll up, so it never loads this way.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                            && recyclerView.canScrollVertically(-1)) {
                        setLoadingMore(true);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Size of the area inside the padding.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mTargetView) {
                // The content fills the padded area exactly.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                // Header and footer take the full width and whatever height they ask for. That
                // height later serves as the refresh and load threshold.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // A positive mOffset pushes everything down and a negative one lifts it.
        int top = getPaddingTop() + mOffset;
        // Bottom edge of the content area at the current offset.
        int bottom = top + (b - t) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child.getMeasuredHeight();
            if (child == mHeaderView) {
                // The header sits just above the content, so at offset 0 it lies above the padded
                // area.
                child.layout(left, top - h, left + child.getMeasuredWidth(), top);
            } else if (child == mFooterView) {
                // The footer sits just below the content area.
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + h);
            } else {
                // Every other child, including the content, starts at the shifted top with its
                // measured height.
                child.layout(left, top, left + child.getMeasuredWidth(), top + h);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Start point for the slop check. Returning false lets the child keep the down
                // event.
                mInitDownY = ev.getY();
                mLastY = mInitDownY;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture away from the content once a swipe
                // has started.
                return tryStartSwiping(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitDownY = ev.getY();
                mLastY = mInitDownY;
                // Claims the gesture when no child took the down event, so later moves arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mStatus == STATUS_DEFAULT) {
                    // Reached when this layout itself owns the gesture, so the slop check runs
                    // here instead of in onInterceptTouchEvent.
                    tryStartSwiping(ev);
                } else if (mStatus == STATUS_SWIPING_TO_REFRESH) {
                    // Adds half the finger movement since the last event, never going below 0.
                    // With DRAG_RATE 0.5 a 40 px move adds 20 px, and pushing back up stops at
                    // rest instead of turning into a pull-up.
                    setOffset(Math.max(0, mOffset + (int) ((ev.getY() - mLastY) * DRAG_RATE)));
                    trigger(mHeaderView).onMove(mOffset, false, false);
                } else if (mStatus == STATUS_SWIPING_TO_LOAD_MORE) {
                    // Mirror image for pull-up: the offset never rises above 0, and the footer is
                    // given the positive distance.
                    setOffset(Math.min(0, mOffset + (int) ((ev.getY() - mLastY) * DRAG_RATE)));
                    trigger(mFooterView).onMove(-mOffset, false, false);
                }
                // Updated in every state so the next delta is measured from this event.
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mStatus == STATUS_SWIPING_TO_REFRESH) {
                    // The threshold is the header's measured height. With a 120 px header the
                    // finger must travel about 240 px at DRAG_RATE 0.5, and shorter pulls snap
                    // back.
                    if (mOffset >= mHeaderView.getMeasuredHeight()) {
                        trigger(mHeaderView).onRelease();
                        startRefresh();
                    } else {
                        reset(mHeaderView);
                    }
                } else if (mStatus == STATUS_SWIPING_TO_LOAD_MORE) {
                    // Same rule using the footer height and the negated offset.
                    if (-mOffset >= mFooterView.getMeasuredHeight()) {
                        trigger(mFooterView).onRelease();
                        startLoadMore();
                    } else {
                        reset(mFooterView);
                    }
                }
                // Also true when idle, so an up event after a plain tap on this layout is
                // consumed.
                return true;
            default:
                return false;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return mStatus == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == STATUS_LOADING_MORE;
    }

    /**
     * 设为 true 时露出刷新头并回调刷新监听（已在刷新或加载时不重复回调）；设为 false 时收起刷新头。
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Ignored while swiping, refreshing or loading, and when there is no refresh listener,
            // so one refresh never calls the listener twice.
            if (mStatus == STATUS_DEFAULT && mRefreshListener != null) {
                trigger(mHeaderView).onPrepare();
                startRefresh();
            }
        } else if (mStatus == STATUS_REFRESHING) {
            // Reached only while refreshing. A false during a swipe or while loading more changes
            // nothing.
            trigger(mHeaderView).onComplete();
            reset(mHeaderView);
        }
    }

    /**
     * 设为 true 时露出加载尾并回调加载更多监听；设为 false 时收起加载尾。
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            // Same guard as setRefreshing plus the enabled flag. The scroll listener also comes
            // through this path.
            if (mStatus == STATUS_DEFAULT && canLoadMore()) {
                trigger(mFooterView).onPrepare();
                startLoadMore();
            }
        } else if (mStatus == STATUS_LOADING_MORE) {
            trigger(mFooterView).onComplete();
            reset(mFooterView);
        }
    }

    /**
     * 内容已到顶时向下拉、已到底时向上拉，移动超过触摸阈值即开始拖动刷新头或加载尾。
     */
    private boolean tryStartSwiping(MotionEvent ev) {
        // Only one gesture can be active at a time, and without content there are no scroll limits
        // to check.
        if (mStatus != STATUS_DEFAULT || mTargetView == null) {
            return false;
        }
        float dy = ev.getY() - mInitDownY;
        // A pull-down needs a refresh listener and content already at its top, so normal upward
        // scrolling is not taken over.
        if (dy > mTouchSlop && mRefreshListener != null && !mTargetView.canScrollVertically(-1)) {
            startSwiping(STATUS_SWIPING_TO_REFRESH, ev.getY());
            return true;
        }
        // A pull-up needs loading enabled and content already at its bottom.
        if (dy < -mTouchSlop && canLoadMore() && !mTargetView.canScrollVertically(1)) {
            startSwiping(STATUS_SWIPING_TO_LOAD_MORE, ev.getY());
            return true;
        }
        return false;
    }

    /**
     * 只有设置了加载更多监听且没有关闭加载更多时才能上拉加载；刷新同样要先设置刷新监听。
     */
    private boolean canLoadMore() {
        return mLoadMoreEnabled && mLoadMoreListener != null;
    }

    private void startSwiping(int status, float y) {
        mStatus = status;
        // Deltas start from the point where the slop was crossed, so the slop distance itself does
        // not move the content.
        mLastY = y;
        trigger(status == STATUS_SWIPING_TO_REFRESH ? mHeaderView : mFooterView).onPrepare();
        // Stops ancestors such as scroll containers from intercepting the rest of this gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void startRefresh() {
        mStatus = STATUS_REFRESHING;
        // Keeps the header fully shown while refreshing.
        setOffset(mHeaderView.getMeasuredHeight());
        if (mHeaderView instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) mHeaderView).onRefresh();
        }
        // Posted so the listener runs after the current touch handler or call has returned. The
        // status check skips it if the refresh was ended in between.
        post(new Runnable() {
            @Override
            public void run() {
                if (mStatus == STATUS_REFRESHING && mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            }
        });
    }

    private void startLoadMore() {
        mStatus = STATUS_LOADING_MORE;
        // Negative, so the content is lifted by the footer height and the footer stays in view.
        setOffset(-mFooterView.getMeasuredHeight());
        if (mFooterView instanceof SwipeLoadMoreTrigger) {
            ((SwipeLoadMoreTrigger) mFooterView).onLoadMore();
        }
        // Deferred the same way as in startRefresh, and skipped if loading was ended before it
        // runs.
        post(new Runnable() {
            @Override
            public void run() {
                if (mStatus == STATUS_LOADING_MORE && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * Returns to idle and hides the header or footer by moving everything back to offset 0.
     */
    private void reset(View triggerView) {
        mStatus = STATUS_DEFAULT;
        setOffset(0);
        trigger(triggerView).onReset();
    }

    private void setOffset(int offset) {
        mOffset = offset;
        // The offset takes effect only in onLayout, so every change needs a new layout pass.
        requestLayout();
    }

    /**
     * Lets callers invoke trigger methods without checking whether a header or footer implements
     * SwipeTrigger.
     */
    private static SwipeTrigger trigger(View view) {
        if (view instanceof SwipeTrigger) {
            return (SwipeTrigger) view;
        }
        return NO_TRIGGER;
    }

    /**
     * Shared do-nothing trigger for views that do not implement the interface.
     */
    private static final SwipeTrigger NO_TRIGGER = new SwipeTrigger() {
        @Override
        public void onPrepare() {
        }

        @Override
        public void onMove(int y, boolean isComplete, boolean auto) {
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onReset() {
        }
    };

    /**
     * 代码建的刷新头 / 加载尾：一行文字随拉动状态变化。
     */
    private static class TextTrigger extends TextView
            implements SwipeTrigger, SwipeRefreshTrigger, SwipeLoadMoreTrigger {

        private final String mPullText;
        private final String mReleaseText;
        private final String mLoadingText;
        private final String mCompleteText;

        TextTrigger(Context context, String pull, String release, String loading, String complete) {
            super(context);
            mPullText = pull;
            mReleaseText = release;
            mLoadingText = loading;
            mCompleteText = complete;
            setGravity(Gravity.CENTER);
            setTextColor(Color.GRAY);
            // 16 dp above and below, which is 48 px at density 3. This padding adds to the text
            // height to form the measured height and therefore the pull threshold.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setText(pull);
        }

        @Override
        public void onPrepare() {
            setText(mPullText);
        }

        @Override
        public void onMove(int y, boolean isComplete, boolean auto) {
            // Switches to the release text at the same point onTouchEvent uses as its threshold,
            // the view's own measured height.
            setText(y >= getMeasuredHeight() ? mReleaseText : mPullText);
        }

        @Override
        public void onRelease() {
            setText(mLoadingText);
        }

        @Override
        public void onComplete() {
            setText(mCompleteText);
        }

        @Override
        public void onReset() {
            setText(mPullText);
        }

        @Override
        public void onRefresh() {
            // Refresh and load-more both show the loading text, as onRelease does.
            setText(mLoadingText);
        }

        @Override
        public void onLoadMore() {
            setText(mLoadingText);
        }
    }
}
