/*
 * Generic item source: count, item by index, and index of an item.
 */
package com.lanrovex.bangyan.view.activity.mine.datewheelview.adapter;

public interface WheelAdapter<T> {

    public int getItemsCount();

    public T getItem(int index);

    public int indexOf(T o);

}
