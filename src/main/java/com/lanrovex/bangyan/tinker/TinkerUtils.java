/*
 * Decides whether a patch may be applied by checking heap size first and then free space on the
 * data partition, returning 0 or one of the negative error codes.
 */
package com.lanrovex.bangyan.tinker;

import android.os.Environment;
import android.os.StatFs;

/**
 * 补丁合成前的环境检查.
 */
public class TinkerUtils {

    /** 存储空间不足 */
    public static final int ERROR_PATCH_ROM_SPACE = -21;

    /** 可用内存不足 */
    public static final int ERROR_PATCH_MEMORY_LIMIT = -22;

    /** 合成补丁所需的最小堆内存（MB） */
    private static final int MIN_MEMORY_HEAP_SIZE = 45;

    /**
     * @param roomSize  需要的空闲存储空间（字节）
     * @param maxMemory 应用可用的堆内存（MB）
     * @return 0 可以合成，否则为错误码
     */
    public static int checkForPatchRecover(long roomSize, int maxMemory) {
        if (maxMemory < MIN_MEMORY_HEAP_SIZE) {
            return ERROR_PATCH_MEMORY_LIMIT;
        }
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Example: a roomSize of 50 MB with 30 MB available returns -21, because the memory check
        // has already passed.
        if (stat.getAvailableBytes() < roomSize) {
            return ERROR_PATCH_ROM_SPACE;
        }
        return 0;
    }
}
