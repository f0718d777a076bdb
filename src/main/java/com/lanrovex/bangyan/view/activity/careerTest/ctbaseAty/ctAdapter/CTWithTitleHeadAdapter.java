/*
 * Merges several item adapters into one list, putting a title row before each section's rows.
 * Positions are flattened in section order, so getItem, getItemViewType and getView all walk the
 * sections the same way, subtracting each section's size until the position falls inside one.
 * Header rows use view type 0 and are disabled; each section's own view types are shifted past
 * those of earlier sections so recycled views never cross sections. Sections must be added with
 * addSection, which keeps the titles and the adapters in the same order.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CTWithTitleHeadAdapter extends BaseAdapter {
    /**
     * Insertion order fixes section order on screen and must match headers, so names should be
     * unique: a repeated name adds a second title but replaces the adapter in its first slot.
     */
    public final Map<String, Adapter> sections = new LinkedHashMap<>();
    /**
     * Kept for callers by section name; a later question for the same name replaces the earlier
     * one.
     */
    public final Map<String, CTEvaQuestion> questionMap = new HashMap<>();
    /**
     * An ArrayAdapter given only a layout id expects that layout's root to be a TextView; it holds
     * section titles in the order added.
     */
    public final ArrayAdapter<String> headers;
    public final static int TYPE_SECTION_HEADER = 0;
    public CTWithTitleHeadAdapter(Context mContext) {
        headers = new ArrayAdapter<String>(mContext, R.layout.header_with_title);
    }
    public void addSection(String section, Adapter adapter) {
        headers.add(section);
        sections.put(section, adapter);
    }


    public void addQuestion(String section, CTEvaQuestion question) {
        questionMap.put(section, question);
    }
    @Override
    public Object getItem(int position) {
        // Example: section A with 2 items, then B with 3. Position 4 skips A (size 3) leaving 1,
        // then falls in B as item 0; position 3 lands on B's header.
        for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;
            if (position == 0) {
                return section;
            }
            if (position < size) {
                return adapter.getItem(position - 1);
            }
            position -= size;
        }
        return null;
    }
    @Override
    public int getCount() {
        // Each section counts its items plus one header row, so an empty section still shows its
        // title.
        int total = 0;
        for (Adapter adapter : this.sections.values()) {
            total += adapter.getCount() + 1;
        }
        return total;
    }

    @Override
    public int getViewTypeCount() {
        // One type for headers plus every section's own types, so no two sections share a type
        // number.
        int total = 1;
        for (Adapter adapter : this.sections.values()) {
            total += adapter.getViewTypeCount();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts one past the header type and advances by each passed section's type count: with
        // two single-type sections, the first section's rows are type 1 and the second's type 2. A
        // position past the end returns -1.
        int type = 1;
        for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;
            if (position == 0) {
                return TYPE_SECTION_HEADER;
            }
            if (position < size) {
                return type + adapter.getItemViewType(position - 1);
            }
            position -= size;
            type += adapter.getViewTypeCount();
        }
        return -1;
    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers are the only disabled rows, so tapping a title does nothing.
        return (getItemViewType(position) != TYPE_SECTION_HEADER);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // sectionnum counts the sections passed to pick the matching title; convertView is passed
        // on unchanged, relying on the list to recycle only views of the same type.
        int sectionnum = 0;
        for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;
            if (position == 0) {
                return headers.getView(sectionnum, convertView, parent);
            }
            if (position < size) {
                return adapter.getView(position - 1, convertView, parent);
            }
            position -= size;
            sectionnum++;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The flat position doubles as the id, so ids are not stable when sections are added.
        return position;
    }

    public Map<String, CTEvaQuestion> getQuestionMap() {
        return questionMap;
    }
}
