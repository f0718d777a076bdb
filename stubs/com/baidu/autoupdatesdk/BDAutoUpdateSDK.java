/*
 * A small stand-in for the com.baidu.autoupdatesdk update check, written for this app, with only
 * the members the app calls.
 */
package com.baidu.autoupdatesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 检查应用更新。这里没有更新服务，检查总是没有新版本：在主线程依次回调 onNoUpdateFound 和
 * onCheckComplete。
 */
public class BDAutoUpdateSDK {

    /**
     * 第三个参数在这里不起作用。
     */
    public static void uiUpdateAction(Context context, final UICheckUpdateCallback callback, boolean silence) {
        // The context is ignored and no server is asked; posting to the main looper makes both
        // callbacks run only after this call has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onNoUpdateFound();
                callback.onCheckComplete();
            }
        });
    }
}
