package com.lanrovex.bangyan.library.swipetoloadlayout;

/**
 * description:执行刷新/加载更多时，不同状态的回调
 */
public interface SwipeTrigger {

    /**
     * 刚开始滑动
     */
    void onPrepare();


    /**
     * 滑动时回调
     *
     * @param y          当前Y轴位移
     * @param isComplete 是否已完成
     * @param auto       是否由释放触发的自动滑动
     */
    void onMove(int y,boolean isComplete,boolean auto );

    /**
     * 松开手来，自动回滚准备执行刷新操作
     */
    void onRelease();

    /**
     * 开始执行刷新操作,一般在此改变状态提示：比如刷新动画变为显示等等
     */
    void onComplete();

    /**
     * 完成，自动回滚到起始位置，一般重置初始状态:比如加载更多隐藏动画等等
     */
    void onReset();
}
