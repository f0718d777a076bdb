/*
 * A small stand-in for the com.umeng.socialize share and third-party sign-in library, written for
 * this app, with only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方登录入口。这里没有任何平台客户端，所以取用户信息总是以 onError 结束：平台客户端未安装。
 */
public class UMShareAPI {

    /** 取用户信息的行为序号 */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI sInstance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return sInstance;
    }

    /**
     * Unlike the Umeng library, no authorization runs, so onComplete never delivers profile data.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE,
                new Throwable("没有安装" + platform.getShowWord() + "客户端"));
    }

    /**
     * 没有平台客户端的授权页会返回结果，这里无事可做。
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
