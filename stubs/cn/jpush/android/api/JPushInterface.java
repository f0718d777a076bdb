/*
 * A small stand-in for the cn.jpush.android.api push interface, written for this app, with only
 * the members the app calls.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * 推送接口。这里没有推送服务，设备没有注册 ID。
 */
public class JPushInterface {

    /**
     * 注册 ID，这里总是空字符串。
     */
    public static String getRegistrationID(Context context) {
        // The context is ignored and no push service is contacted; in JPush the value comes from
        // the device's registration with the service.
        return "";
    }
}
