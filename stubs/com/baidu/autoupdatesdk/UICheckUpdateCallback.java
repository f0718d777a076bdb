/*
 * A small stand-in for the com.baidu.autoupdatesdk update check, written for this app, with only
 * the members the app calls.
 */
package com.baidu.autoupdatesdk;

/**
 * 检查更新的回调。
 */
public interface UICheckUpdateCallback {

    void onNoUpdateFound();

    void onCheckComplete();
}
