/*
 * Contract for a list adapter over items of type T: refreshing ranges, removing, inserting at the
 * end or a position, replacing all data, and reading the data list, single items and Context.
 */
package com.lanrovex.bangyan.library.mvp.view.adapter;

import android.content.Context;

import java.util.List;

public interface IRecyclerAdapter<T> {

    void updateAll();

    void updateItems(int start, int count);

    void removeAll();

    void removeItem(int position);

    void insertItem(T item);

    void insertItem(T item, int position);

    void insertItems(List<T> dataList);

    void insertItems(List<T> dataList, int position);

    void replaceData(List<T> dataList);

    List<T> getDataList();

    T getItem(int position);

    Context getContext();
}
