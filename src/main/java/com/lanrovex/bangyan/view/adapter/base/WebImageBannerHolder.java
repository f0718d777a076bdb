/*
 * Supplies one banner page per image address: createView builds a single full-size ImageView and
 * keeps it, and UpdateUI later loads the page's address into that view with Glide.
 */
package com.lanrovex.bangyan.view.adapter.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * 轮播图的一页：一张铺满的网络图片，数据是图片地址，用 Glide 加载。
 */
public class WebImageBannerHolder implements Holder<String> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Loads into the view kept by createView, so createView must have run on this holder
        // first.
        Glide.with(context).load(data).into(mImageView);
    }
}
