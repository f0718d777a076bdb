/*
 * Holds the Application and a Context in public static fields, which stay null until assigned.
 */
package com.lanrovex.bangyan.tinker;

import android.app.Application;
import android.content.Context;

/**
 * 热修复上下文，让各个组件都可以统一获取全局Application
 */
public class TinkerApplicationContext {

    public static Application application = null;

    public static Context context = null;

}
