/*
 * A small stand-in for the com.wzgiceman.rxretrofitlibrary download manager, written for this app,
 * with only the members the app calls.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.download;

/**
 * 下载状态：未开始、下载中、暂停、停止、出错、完成。
 */
public enum DownState {
    START,
    DOWN,
    PAUSE,
    STOP,
    ERROR,
    FINISH
}
