/*
 * Writes debug and error lines whose tag and text both come from one varargs array: tag chooses
 * the tag, and message joins the remaining arguments with single spaces.
 */
package com.lanrovex.bangyan.library.util.log;

import android.util.Log;

import com.lanrovex.bangyan.library.util.ConstantsUtil;

/**
 * 日志工具：只有一个参数时它就是内容，使用默认TAG；多个参数时第一个是TAG，其余拼接成内容.
 */
public class LogUtil {

    private static final String DEFAULT_TAG = ConstantsUtil.TAG_PREFIX + "Log";

    public static void d(Object... args) {
        Log.d(tag(args), message(args));
    }

    public static void e(Object... args) {
        Log.e(tag(args), message(args));
    }

    private static String tag(Object[] args) {
        // d("Net", "code", 200) logs "code 200" under tag "Net"; d("hello") logs "hello" under
        // DEFAULT_TAG; d() logs empty text under DEFAULT_TAG.
        return args.length > 1 ? String.valueOf(args[0]) : DEFAULT_TAG;
    }

    private static String message(Object[] args) {
        StringBuilder sb = new StringBuilder();
        // Starts at 1 only when args[0] was used as the tag, the same test tag applies.
        for (int i = args.length > 1 ? 1 : 0; i < args.length; i++) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(args[i]);
        }
        return sb.toString();
    }
}
