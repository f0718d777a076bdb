/*
 * Base adapter that maps adapter positions onto a data list with an optional header row in front.
 * Subclasses bind data items through bindDataForView and always receive the data position, not the
 * adapter position.
 */
package com.lanrovex.bangyan.library.mvp.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * RecyclerView适配器基类。设置了头部时，头部是位置0、viewType为0，数据位置为布局位置减1；
 * 子类在onCreateViewHolder里为viewType 0返回getHeaderView()。
 */
public abstract class RecyclerBaseAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private static final int TYPE_HEADER = 0;

    private static final int TYPE_NORMAL = 1;

    protected Context mContext;

    private List<T> mDataList;

    protected OnRecyclerViewListener OnRcvViewListener;

    private View mHeaderView;

    public RecyclerBaseAdapter(Context context, List<T> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    /** 绑定数据位置position上的item */
    protected abstract void bindDataForView(RecyclerViewHolder holder, T item, int position);

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The header row has no data item, so nothing is bound for it.
        if (mHeaderView != null && position == 0) {
            return;
        }
        // With a header and three items, adapter position 2 binds data index 1.
        int realPosition = mHeaderView == null ? position : position - 1;
        bindDataForView(holder, mDataList.get(realPosition), realPosition);
    }

    @Override
    public int getItemViewType(int position) {
        return mHeaderView != null && position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Three items plus a header give a count of 4. An empty list with a header still shows the
        // header row.
        return mHeaderView == null ? mDataList.size() : mDataList.size() + 1;
    }

    /** 数据位置；头部或未绑定时为-1 */
    public int getRealPosition(RecyclerViewHolder holder) {
        // Uses the layout position, so the result matches what is drawn even while adapter updates
        // are pending.
        int position = holder.getLayoutPosition();
        if (mHeaderView == null) {
            return position;
        }
        return position > 0 ? position - 1 : -1;
    }

    public T getItem(int position) {
        // Takes a data position, such as the one from getRealPosition, not an adapter position.
        return mDataList.get(position);
    }

    public Context getContext() {
        return mContext;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public void setmDataList(List<T> dataList) {
        // Keeps the caller's list by reference, so later changes to it show up after the next
        // notify.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void replaceData(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /** 追加到列表末尾 */
    public void insertItems(List<T> dataList) {
        // Taken before addAll. With a header and three items, start is 4, and the new rows are
        // announced from adapter position 4 onward. The list must accept addAll.
        int start = getItemCount();
        mDataList.addAll(dataList);
        notifyItemRangeInserted(start, dataList.size());
    }

    public void addOnRecyclerViewLisener(OnRecyclerViewListener listener) {
        OnRcvViewListener = listener;
    }
}
