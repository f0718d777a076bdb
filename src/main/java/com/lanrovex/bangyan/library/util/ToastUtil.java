/*
 * Shows short toasts from anywhere through one Context stored by init, so callers pass no Context
 * of their own.
 */
package com.lanrovex.bangyan.library.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具，使用应用启动时传入的全局Context.
 */
public class ToastUtil {

    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application Context so no Activity is held in a static field; init must run
        // before any show, or sContext is still null.
        sContext = context.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(CharSequence message) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }
}
