/*
 * Holds one mutable platform string, "all" by default.
 */
package com.lanrovex.bangyan.app;

/**
 * 构建信息：补丁的platform属性须与PLATFORM一致才会被加载.
 */
public class BuildInfo {

    public static String PLATFORM = "all";
}
