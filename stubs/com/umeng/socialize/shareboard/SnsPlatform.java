/*
 * A small stand-in for the com.umeng.socialize share and third-party sign-in library, written for
 * this app, with only the members the app calls.
 */
package com.umeng.socialize.shareboard;

/**
 * 分享面板上的一个按钮，mKeyword 是按钮的关键字（平台按钮为平台名）。
 */
public class SnsPlatform {

    public String mKeyword;

    public SnsPlatform(String keyword) {
        mKeyword = keyword;
    }
}
