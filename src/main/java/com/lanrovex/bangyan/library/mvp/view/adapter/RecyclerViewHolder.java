/*
 * Item view holder that caches child views by id in a SparseArray, so each found id is searched
 * with findViewById once per holder.
 */
package com.lanrovex.bangyan.library.mvp.view.adapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.lanrovex.bangyan.library.util.log.LogUtil;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "Bangyan_" + RecyclerViewHolder.class.getSimpleName();

    private SparseArray<View> mHolder;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        mHolder = new SparseArray<>();
    }
    /**
     * The cast to T is unchecked; requesting the wrong view type fails with ClassCastException
     * where the caller assigns the result.
     */
    public <T extends View> T getView(@IdRes int idRes) {
        View childView = mHolder.get(idRes);
        if (null == childView) {
            childView = itemView.findViewById(idRes);
            // A missing id is logged and returns null without caching, so each later call searches
            // the layout again.
            if (null == childView) {
                LogUtil.e(TAG, "no view that id is " + idRes);
                return null;
            }
            mHolder.put(idRes, childView);
        }

        return (T) childView;
    }

}
