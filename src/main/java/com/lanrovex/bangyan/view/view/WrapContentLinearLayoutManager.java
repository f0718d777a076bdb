/*
 * Offers only the Context constructor, so the manager is always vertical and not reversed.
 * onLayoutChildren hands the work to the parent class and swallows one exception type.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 纵向 LinearLayoutManager：数据在布局过程中被替换、条目数与适配器不一致时，
 * RecyclerView 会抛出 IndexOutOfBoundsException，这里吞掉这次布局，等下一次布局按新数据排列。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 数据与布局不一致，本次布局作废，等适配器通知后重新布局。
        }
    }
}
