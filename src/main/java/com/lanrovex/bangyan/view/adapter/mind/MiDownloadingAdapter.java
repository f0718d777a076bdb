/*
 * Backs the in-progress download list with one MiDownLoadingHolder per row. getView builds a new
 * holder on every call and ignores convertView, so binding, listener registration and state
 * handling all happen in the holder's constructor and convert stays empty.
 */
package com.lanrovex.bangyan.view.adapter.mind;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;

import java.util.List;

/**
 * 个人中心下载中的列表
 */
public class MiDownloadingAdapter extends XListViewBaseAdapter<DownInfo> {

    public MiDownloadingAdapter(Context mContext, List<DownInfo> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    private AdapterView.OnItemClickListener mItemOnClickListener;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Because a fresh holder is built each call, the item is given a new listener each time
        // and a DOWN item gets another startDown call.
        MiDownLoadingHolder holder =new MiDownLoadingHolder(mContext, parent, itemResId,position,getItem(position));
        return holder.getConvertView();
    }


    @Override
    public void convert(XListViewViewHolder holder, final DownInfo downInfo) {
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(View view);
    }

    public void setmItemOnClickListener(AdapterView.OnItemClickListener listener) {
        this.mItemOnClickListener = listener;
    }
}
