/*
 * Adds only vertical gaps between grid rows, converted from pt to pixels once, and leaves
 * horizontal offsets at zero. The first row is taken to be the first spanCount adapter positions,
 * which holds when every item spans one column.
 */
package com.lanrovex.bangyan.view.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrovex.bangyan.library.screenadapter.DensityHelper;

/**
 * 网格只留行间距：行与行之间 space（设计稿 pt），列宽由条目自己决定；
 * includeEdge 为 true 时第一行上方和最后一行下方也留出 space。
 */
public class GridSpaceVerticalDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpace;
    private final boolean mIncludeEdge;

    public GridSpaceVerticalDecoration(Context context, int spanCount, float space, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpace = (int) DensityHelper.pt2px(context, space);
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        if (mIncludeEdge) {
            // With edges, each item gets space below and the first row also gets space above, so
            // every gap, outer ones included, is one space.
            if (position < mSpanCount) {
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace;
        } else if (position >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
