/*
 * Generic ListView adapter that inflates every row from one layout resource and reuses rows
 * through XListViewViewHolder, which is stored as the row View's tag. getView either makes a new
 * holder or takes the one from the recycled row and updates its position, then passes the holder
 * and the row's item to the subclass's convert, which fills the row.
 */
package com.lanrovex.bangyan.view.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * XListView 用的通用适配器：每行用 itemResId 布局，行 View 复用，子类只在 convert 里把数据填进行。
 */
public abstract class XListViewBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected int itemResId;

    public XListViewBaseAdapter(Context mContext, List<T> mDatas, int itemResId) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.itemResId = itemResId;
    }

    /**
     * 换一份数据并刷新列表。
     */
    public void setmDatas(List<T> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows and has no position to ask
        // getItem for.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        XListViewViewHolder holder;
        if (convertView == null) {
            holder = new XListViewViewHolder(mContext, parent, itemResId, position);
        } else {
            // Every row is made by the holder's constructor, which tags it with that holder, so a
            // recycled row always has one.
            holder = (XListViewViewHolder) convertView.getTag();
            // A recycled row may have shown another position, so the stored position is updated
            // before convert reads it.
            holder.setPosition(position);
        }
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(XListViewViewHolder holder, T item);
}
