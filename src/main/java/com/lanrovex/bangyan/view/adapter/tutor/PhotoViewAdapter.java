/*
 * Pages through a list of image sources, creating one zoomable PhotoView per page that Glide fills
 * with the image for full-size viewing. Pages are built on demand in instantiateItem and taken out
 * of the container again in destroyItem.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.zoom.PhotoView;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.zoom.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mList;
    private ArrayList<ImageView> mImageViewList;

    /**
     * Keeps the caller's list as given; getCount and instantiateItem read it directly.
     */
    public PhotoViewAdapter(Context context, List<String> photoList) {
        mContext = context;
        mList = photoList;
    }

    //返回item的个数
    @Override
    public int getCount() {
        return mList.size();
    }

    //判断当前页面是否等于对象（官方）
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This test holds because instantiateItem returns the PhotoView itself as the page's key
        // object.
        return view == object;
    }

    //生成Item(官方场景：所有可用视图将被删除后和setAdapter()方法.pageradapter的子类将不得不根据请求生成页面视图,并将其添加到当前ViewGroup容器作为一个单一的重要的视图。)
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //创建一个ImageView控件（未加入容器）
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        //创建一个PhotoView用于大图浏览
        PhotoView photoView = new PhotoView(mContext, null);
        photoView.setZoomable(true);
        // Glide loads the string at this position straight into the PhotoView.
        Glide.with(mContext).load(mList.get(position)).into(photoView);
        // An attacher is wrapped around the PhotoView, and update() is called on it once after the
        // load request.
        PhotoViewAttacher mAttacher = new PhotoViewAttacher(photoView);
        mAttacher.update();
        mImageViewList = new ArrayList<>();
        container.addView(photoView);
        mImageViewList.add(photoView);

        return photoView;

    }

    //页面从容器中移除
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view itself, so it can be removed from the container
        // directly.
        container.removeView((View) object);
    }
}
