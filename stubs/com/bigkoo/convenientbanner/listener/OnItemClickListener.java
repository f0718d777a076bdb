/*
 * A small stand-in for the com.bigkoo.convenientbanner banner library, written for this app, with
 * only the members the app calls.
 */
package com.bigkoo.convenientbanner.listener;

/**
 * 轮播页面的点击回调，position 是该页数据在列表中的位置。
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
