/*
 * Lifecycle stages carried by the PublishSubject that each AlbumModel request passes on.
 */
package com.lanrovex.bangyan.library.net;

/**
 * <p>Description  : 生命周期事件枚举.</p>
 */
public enum  LifeCycleEvent {

    /**
     * 生命周期事件
     */
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY

}
