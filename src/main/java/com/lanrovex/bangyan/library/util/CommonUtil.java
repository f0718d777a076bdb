/*
 * Two static helpers with no shared state: one flips the soft keyboard through the activity's
 * InputMethodManager, and the other checks a class by reflection so callers know whether an object
 * may be registered with EventBus.
 */
package com.lanrovex.bangyan.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

/**
 * 通用工具：软键盘切换、EventBus订阅方法检查.
 */
public class CommonUtil {

    /** 切换软键盘的显示与隐藏 */
    public static void toggleSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Whether the class or a superclass has a public @Subscribe method, the condition EventBus
     * needs to register an instance.
     */
    public static boolean hasSubscribeMethod(Class<?> clazz) {
        // Stops at the first annotated method; a class with none, such as plain Object, falls
        // through to false.
        for (Method method : clazz.getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
