/*
 * Gives every item except the one at adapter position 0 a top offset of the given pt value,
 * converted to pixels once, so rows get equal gaps and none above the first.
 */
package com.lanrovex.bangyan.view.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrovex.bangyan.library.screenadapter.DensityHelper;

/**
 * 纵向列表的行间距：除第一行外，每行上方留出 space（设计稿 pt）。
 */
public class SpaceVerticalDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpaceVerticalDecoration(Context context, float space) {
        mSpace = (int) DensityHelper.pt2px(context, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A removed or unbound view has a negative position and gets no offset either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mSpace;
        }
    }
}
