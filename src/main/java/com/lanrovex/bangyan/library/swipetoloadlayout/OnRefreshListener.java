package com.lanrovex.bangyan.library.swipetoloadlayout;

/**
 * description:刷新执行接口
 */
public interface OnRefreshListener {
    /**
     * 刷新操作开始执行时回调
     */
    void onRefresh();
}
