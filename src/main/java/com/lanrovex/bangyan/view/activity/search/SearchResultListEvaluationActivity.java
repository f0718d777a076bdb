/*
 * Shows evaluation search results in the shared search result list and opens a detail screen when
 * a row is tapped. Each page of results is merged into one backing list. setContentDataList uses
 * the base class fields currentPage, adapter, listView and notContentView, so obtainCurrentAdapter
 * must have run before results arrive.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.search.SearchEvaluationItem;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.adapter.search.SEvaluationAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListEvaluationActivity extends SearchResultListBaseActivity {
    /**
     * The adapter is built on this list, and every later page is written into this same instance.
     */
    private List<SearchEvaluationItem> contentDataList = new ArrayList<>();

    @Override
    protected ListAdapter obtainCurrentAdapter() {
        adapter = new SEvaluationAdapter(getContext(), contentDataList, R.layout.item_articles_psy_station);
        return adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), MindDetailActivity.class);
        // Subtracts one from the clicked position, so position 1 opens the item at index 0.
        intent.putExtra("mind_info_id_param",contentDataList.get(position-1).getEvaluationId());
        startActivity(intent);
    }

    public List<SearchEvaluationItem> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(List<SearchEvaluationItem> contentDataList) {
        // Null or empty results go to the else branch and show the empty view. Results that arrive
        // before the adapter exists do the same.
        if (contentDataList!=null && contentDataList.size()>0 && adapter!=null){
            // Page 1 replaces earlier rows and later pages append to them. For example, two pages
            // of 20 give 40 rows.
            if (currentPage==1){
                this.contentDataList.clear();
            }
            this.contentDataList.addAll(contentDataList);
            adapter.setmDatas(this.contentDataList);
            notContentView.setVisibility(View.GONE);
        }else {
            notContentView.setVisibility(View.VISIBLE);
            listView.stopRefresh();
            listView.stopLoadMore();
        }
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
