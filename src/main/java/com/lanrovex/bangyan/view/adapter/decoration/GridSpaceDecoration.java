/*
 * Sets per-item offsets in a grid RecyclerView so the gaps between columns and rows equal the
 * given pt values, converted to pixels once in the constructor, while every column gives up the
 * same width. The column is the adapter position modulo the span count, which holds when every
 * item spans one column.
 */
package com.lanrovex.bangyan.view.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrovex.bangyan.library.screenadapter.DensityHelper;

/**
 * 网格的间距：列与列之间 horizontalSpace、行与行之间 verticalSpace（设计稿 pt），各列宽度保持一致；
 * includeEdge 为 true 时网格四周也留出同样的间距。
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final boolean mIncludeEdge;

    public GridSpaceDecoration(Context context, int spanCount, float horizontalSpace, float verticalSpace,
                               boolean includeEdge) {
        mSpanCount = spanCount;
        mHorizontalSpace = (int) DensityHelper.pt2px(context, horizontalSpace);
        mVerticalSpace = (int) DensityHelper.pt2px(context, verticalSpace);
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has a negative adapter position and gets no
        // offsets.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // With edges, left plus right is space plus space / spanCount in every column.
            // Example: span 3, space 30 px: column 0 gets 30 and 10, column 1 gets 20 and 20,
            // column 2 gets 10 and 30, so every gap, outer ones included, is 30.
            outRect.left = mHorizontalSpace - column * mHorizontalSpace / mSpanCount;
            outRect.right = (column + 1) * mHorizontalSpace / mSpanCount;
            if (position < mSpanCount) {
                outRect.top = mVerticalSpace;
            }
            outRect.bottom = mVerticalSpace;
        } else {
            // Without edges, left plus right is space minus space / spanCount and the outer sides
            // get 0. Example: span 3, space 30 px: column 0 gets 0 and 20, column 1 gets 10 and
            // 10, column 2 gets 20 and 0.
            outRect.left = column * mHorizontalSpace / mSpanCount;
            outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / mSpanCount;
            if (position >= mSpanCount) {
                outRect.top = mVerticalSpace;
            }
        }
    }
}
