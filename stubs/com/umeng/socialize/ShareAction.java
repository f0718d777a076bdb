/*
 * A small stand-in for the com.umeng.socialize share and third-party sign-in library, written for
 * this app, with only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 一次分享。open() 弹出分享面板，每个平台一行；点一行时交给面板回调，没有面板回调就直接分享到该
 * 平台。share() 没有平台客户端可用，总是以回调的 onError 结束：平台客户端未安装。分享内容不保存。
 */
public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mCallback;
    private ShareBoardlistener mShareBoardListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withExtra(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mCallback = listener;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mShareBoardListener = listener;
        return this;
    }

    /**
     * The platforms appear as a plain AlertDialog list titled with a fixed string, whereas the
     * Umeng library opens its own share board with platform icons.
     */
    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].getShowWord();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA platform = mDisplayList[which];
                        if (mShareBoardListener != null) {
                            mShareBoardListener.onclick(new SnsPlatform(platform.name()), platform);
                        } else {
                            mPlatform = platform;
                            share();
                        }
                    }
                })
                .show();
    }

    /**
     * Unlike the Umeng library, nothing is handed to a platform client, so onResult and onCancel
     * never fire, and without a callback the call has no effect at all.
     */
    public void share() {
        if (mCallback == null) {
            return;
        }
        mCallback.onStart(mPlatform);
        mCallback.onError(mPlatform, new Throwable("没有安装" + mPlatform.getShowWord() + "客户端"));
    }
}
