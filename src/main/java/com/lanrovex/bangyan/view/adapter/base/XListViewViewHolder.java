/*
 * Holds one row for XListViewBaseAdapter: it inflates the row layout, tags the row with itself so
 * the adapter can get it back when the row is reused, and remembers the current position. Child
 * views are cached by id, so each id is searched with findViewById once per row.
 */
package com.lanrovex.bangyan.view.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * XListViewBaseAdapter 的行：填充行布局，按 id 缓存查到的子 View，并记着当前所在的位置。
 */
public class XListViewViewHolder {

    protected Context mContext;
    protected View mConvertView;
    private int mPosition;
    private final SparseArray<View> mViews = new SparseArray<>();

    public XListViewViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mContext = context;
        mPosition = position;
        // attachToRoot is false because the ListView adds the row itself; the parent is still
        // passed so the layout's root params are applied.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    void setPosition(int position) {
        mPosition = position;
    }

    public int getPositon() {
        return mPosition;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getViewById(int viewId) {
        // An id not found in the row is stored as null, which reads the same as no entry, so that
        // search repeats on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type must match the real view class, or a
        // ClassCastException is thrown where the result is assigned.
        return (V) view;
    }

    public void setTextView(int viewId, CharSequence text) {
        // The id must belong to a TextView, or a subclass of it, in the row layout.
        TextView textView = getViewById(viewId);
        textView.setText(text);
    }
}
