/*
 * Logs through TinkerLog, under a fixed tag, whether a received patch passed its checks.
 */
package com.lanrovex.bangyan.tinker.reporter;

import com.tencent.tinker.lib.util.TinkerLog;

/**
 * 热修复事件记录.
 */
public class TinkerReport {

    private static final String TAG = "BangYan.TinkerReport";

    /** 收到补丁后是否通过检查并开始合成 */
    public static void onTryApply(boolean success) {
        TinkerLog.i(TAG, "try to apply patch, pass check: %b", success);
    }
}
