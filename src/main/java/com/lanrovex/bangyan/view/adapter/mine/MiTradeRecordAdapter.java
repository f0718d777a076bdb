/*
 * Flattens month sections into one ListView list. Each section is a header row followed by all
 * rows of its own adapter. Every lookup walks the sections in insertion order and subtracts each
 * section's size (its count plus one for the header) until the position falls inside a section.
 * Header rows come from mHeaders, an ArrayAdapter of the month strings kept in the same order, so
 * a header's section index is also its index in mHeaders.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.lanrovex.bangyan.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Trade records grouped by month: each month gives one header row (the month text) followed by
 * the rows of that month's adapter, in the order the months were added.
 */
public class MiTradeRecordAdapter extends BaseAdapter {
    private static final int TYPE_SECTION_HEADER = 0;
    /**
     * LinkedHashMap keeps insertion order, which every position walk relies on. Months are the
     * keys: adding a month again replaces its adapter without moving it, while mHeaders gains
     * another entry.
     */
    private final Map<String, Adapter> mSections = new LinkedHashMap<>();
    private final ArrayAdapter<String> mHeaders;

    public MiTradeRecordAdapter(Context context) {
        mHeaders = new ArrayAdapter<String>(context, R.layout.item_trade_record_month);
    }

    /**
     * Does not notify observers, so a list that is already showing this adapter only sees the new
     * section after notifyDataSetChanged.
     */
    public void addSection(String month, Adapter sectionAdapter) {
        mHeaders.add(month);
        mSections.put(month, sectionAdapter);
    }

    @Override
    public int getCount() {
        int total = 0;
        for (Adapter adapter : mSections.values()) {
            // The plus one is the header, so a month with no records still shows its header row.
            total += adapter.getCount() + 1;
        }
        return total;
    }

    /**
     * The month text for a header row, otherwise the record from that month's adapter; e.g. with
     * months of 2 and 3 records, position 4 is the first record of the second month.
     */
    @Override
    public Object getItem(int position) {
        for (Map.Entry<String, Adapter> section : mSections.entrySet()) {
            int size = section.getValue().getCount() + 1;
            if (position == 0) {
                return section.getKey();
            }
            if (position < size) {
                return section.getValue().getItem(position - 1);
            }
            position -= size;
        }
        // A position past the last row gives null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the header, and each section gets its own block of types after it, so rows
        // from different sections never share a view type.
        int total = 1;
        for (Adapter adapter : mSections.values()) {
            total += adapter.getViewTypeCount();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        for (Adapter adapter : mSections.values()) {
            int size = adapter.getCount() + 1;
            if (position == 0) {
                return TYPE_SECTION_HEADER;
            }
            if (position < size) {
                // A row's type is shifted by the types of all earlier sections. Example: sections
                // with 1 and 2 view types: headers are 0, rows of the first section 1, rows of the
                // second 2 or 3, and getViewTypeCount returns 4.
                return type + adapter.getItemViewType(position - 1);
            }
            position -= size;
            type += adapter.getViewTypeCount();
        }
        // IGNORE_ITEM_VIEW_TYPE for a position past the end tells the list not to recycle that
        // view.
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be clicked or selected; all other rows can.
        return getItemViewType(position) != TYPE_SECTION_HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int sectionIndex = 0;
        for (Adapter adapter : mSections.values()) {
            int size = adapter.getCount() + 1;
            if (position == 0) {
                // convertView is passed on as it is; because headers have their own view type, the
                // list only offers a header row's old view here.
                return mHeaders.getView(sectionIndex, convertView, parent);
            }
            if (position < size) {
                // position - 1 skips the header and gives the index inside this section's adapter.
                return adapter.getView(position - 1, convertView, parent);
            }
            position -= size;
            sectionIndex++;
        }
        return null;
    }
}
