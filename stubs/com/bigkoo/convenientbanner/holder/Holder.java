/*
 * A small stand-in for the com.bigkoo.convenientbanner banner library, written for this app, with
 * only the members the app calls.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播的一页：先创建页面视图，再把该页的数据填进去。
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
