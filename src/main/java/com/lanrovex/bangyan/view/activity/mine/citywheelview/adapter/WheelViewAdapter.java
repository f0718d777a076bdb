/*
 * View source for a wheel: item count, item and empty-item views built with an optional cached
 * view, and registration of data set observers for change notices.
 */
package com.lanrovex.bangyan.view.activity.mine.citywheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();
    View getItem(final int index, View cachedView, ViewGroup parent);
    View getEmptyItem(View convertView, ViewGroup parent);
    void registerDataSetObserver(DataSetObserver observer);
    void unregisterDataSetObserver(DataSetObserver observer);
}
