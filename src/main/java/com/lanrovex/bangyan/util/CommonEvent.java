/*
 * Immutable event: both strings are fixed at construction and only read through getters, so one
 * instance can go to several subscribers.
 */
package com.lanrovex.bangyan.util;

/**
 * 通用EventBus事件：name区分事件（或目标页面类名），pwd携带值（如"buy"、"refreshminedata"、录音秒数）.
 */
public class CommonEvent<T> {

    private final String mName;

    private final String mPwd;

    public CommonEvent(String name, String pwd) {
        mName = name;
        mPwd = pwd;
    }

    public String getName() {
        return mName;
    }

    public String getPwd() {
        return mPwd;
    }
}
