package com.lanrovex.bangyan.library.swipetoloadlayout;

/**
 * description:加载更多触发执行接口
 */
public interface SwipeLoadMoreTrigger {
    /**
     * 加载更多执行时回调
     */
    void onLoadMore();
}
