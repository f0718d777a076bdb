package com.lanrovex.bangyan.library.swipetoloadlayout;

/**
 * description:加载更多接口
 */
public interface OnLoadMoreListener {
    /**
     * 加载更多操作开始执行时回调
     */
    void onLoadMore();
}
