/*
 * Runs one self-reposting task that moves the pager forward a page every INTERVAL ms and wraps
 * after the last page. Attaching to a window or lifting a finger restarts the countdown, and
 * touching down or detaching cancels it.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动翻页的 ViewPager：显示在窗口上且多于一页时，每隔几秒翻到下一页，最后一页之后回到第一页；
 * 手指按住时暂停，松开后重新计时。
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL = 4000;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // With 3 pages and page 2 showing, (2 + 1) % 3 = 0, so the pager wraps back to the
                // first page.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // The task reposts itself even when there are too few pages, so scrolling starts on
            // its own once an adapter with two or more pages is set.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mScrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void restartScroll() {
        // Removing the task first keeps at most one copy pending, so repeated restarts cannot
        // stack up and speed up the paging.
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, INTERVAL);
    }
}
