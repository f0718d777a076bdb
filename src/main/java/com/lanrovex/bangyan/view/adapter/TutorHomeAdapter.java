/*
 * Adapts TutorHomeQAsItem entries for an XListView, handing the context, data list and item layout
 * resource id straight to XListViewBaseAdapter, which calls convert for each row.
 */
package com.lanrovex.bangyan.view.adapter;

import android.content.Context;

import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class TutorHomeAdapter extends XListViewBaseAdapter<TutorHomeQAsItem> {
    public TutorHomeAdapter(Context mContext, List<TutorHomeQAsItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, TutorHomeQAsItem tutorHomeListItem) {

    }
}
