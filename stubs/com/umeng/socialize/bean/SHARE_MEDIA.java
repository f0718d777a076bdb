/*
 * A small stand-in for the com.umeng.socialize share and third-party sign-in library, written for
 * this app, with only the members the app calls.
 */
package com.umeng.socialize.bean;

/**
 * 分享和第三方登录的平台，带在分享面板上显示的名称。
 */
public enum SHARE_MEDIA {
    /**
     * Only five platforms exist here; the Umeng enum lists many more.
     */
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    SINA("新浪微博"),
    QQ("QQ"),
    QZONE("QQ空间");

    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    public String getShowWord() {
        return mShowWord;
    }
}
