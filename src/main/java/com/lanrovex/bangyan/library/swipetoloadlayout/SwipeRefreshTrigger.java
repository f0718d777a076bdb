package com.lanrovex.bangyan.library.swipetoloadlayout;

/**
 * description:刷新触发执行接口
 */
public interface SwipeRefreshTrigger {
    /**
     * 刷新执行时回调
     */
    void onRefresh();
}
