/*
 * Extends Tinker's DefaultPatchListener with extra checks before a patch is applied. The base
 * check runs first. While the result is still 0, three more checks run in order: the TinkerUtils
 * recover check with a 60 MB space minimum and the heap class, then a crash-count limit per patch
 * MD5, then the patch's platform metadata. The first nonzero code is kept and returned, and
 * TinkerReport learns whether every check passed.
 */
package com.lanrovex.bangyan.tinker.reporter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanrovex.bangyan.app.BuildInfo;
import com.lanrovex.bangyan.tinker.TinkerUtils;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;

/**
 * 继承DefaultPatchListener，实现补丁的检测与加载
 */

public class TinkerPatchListener extends DefaultPatchListener {
    /**
     * 60 * 1024 * 1024 = 62,914,560 bytes, passed to TinkerUtils.checkForPatchRecover as the space
     * minimum.
     */
    protected static final long NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN = 60 * 1024 * 1024;

    private static final String TAG = "BangYan.TinkerPatchListener";

    private final int maxMemory;

    public TinkerPatchListener(Context context) {
        super(context);

        // getMemoryClass gives the app's heap limit in megabytes; it is read once here and reused
        // for every patch check.
        maxMemory = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        TinkerLog.i(TAG, "application maxMemory:" + maxMemory);
    }

    @Override
    public int patchCheck(String path, String patchMD5) {
        File patchFile = new File(path);

        TinkerLog.i(TAG, "receive a patch file: %s, file size:%d", path, SharePatchFileUtil.getFileOrDirectorySize(patchFile));

        // 0 means the patch passed; each later stage runs only while returnCode is still 0.
        int returnCode = super.patchCheck(path, patchMD5);

        if (returnCode == 0) {
            returnCode = TinkerUtils.checkForPatchRecover(NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN, maxMemory);
        }

        if (returnCode == 0) {
            // reject a patch that has already crashed the app too often
            SharedPreferences sp = context.getSharedPreferences("tinker_share_config", Context.MODE_MULTI_PROCESS);
            // Counts are keyed by the patch MD5 and default to 0, so a patch with no entry passes
            // this stage.
            int fastCrashCount = sp.getInt(patchMD5, 0);
            if (fastCrashCount >= 3) {
                returnCode = -23;
            }
        }

        if (returnCode == 0) {
            Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
            if (properties == null) {
                // Missing metadata and a missing or mismatched platform both give the same code.
                returnCode = -24;
            } else {
                String platform = properties.getProperty("platform");
                TinkerLog.i(TAG, "get platform:" + platform);
                // check patch platform require
                if (platform == null || !platform.equals(BuildInfo.PLATFORM)) {
                    returnCode = -24;
                }
            }

        }
        // Reports true only when all stages passed; the code goes back to the caller unchanged.
        TinkerReport.onTryApply(returnCode == 0);
        return returnCode;
    }

}
