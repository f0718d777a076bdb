/*
 * Shows question-and-answer search results in the shared search result list and opens the answer
 * detail screen when a row is tapped. Each result page is merged into one backing list. The base
 * class supplies currentPage, adapter, listView and notContentView. If the adapter does not exist
 * when results arrive, setContentDataList creates it.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.search.SearchQuestionItem;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.search.SQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListQAsActivity extends SearchResultListBaseActivity {
    private List<SearchQuestionItem> contentDataList = new ArrayList<>();

    @Override
    protected ListAdapter obtainCurrentAdapter() {
        adapter = new SQuestionAdapter(getContext(), contentDataList, R.layout.item_search_question);
        return adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), WendaDetailActivity.class);
        Bundle b = new Bundle();
        // The question id goes into a Bundle under "qaId". Position 1 maps to list index 0.
        b.putString("qaId", contentDataList.get(position-1).getQaId());
        intent.putExtras(b);
        startActivity(intent);
    }

    public List<SearchQuestionItem> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(List<SearchQuestionItem> contentDataList) {
        if (contentDataList != null && contentDataList.size() > 0) {
            // Page 1 replaces the list and later pages extend it, so page 2 with 10 items after 20
            // gives 30.
            if (currentPage == 1) {
                this.contentDataList.clear();
            }
            this.contentDataList.addAll(contentDataList);
            // This lazily builds the adapter if results come before obtainCurrentAdapter.
            // setmDatas then hands it the merged list instead of the raw page.
            if (adapter==null){
                adapter = new SQuestionAdapter(getContext(),  contentDataList, R.layout.item_search_question);
            }
            adapter.setmDatas(this.contentDataList);
            notContentView.setVisibility(View.GONE);
            listView.stopRefresh();
            listView.stopLoadMore();
        } else {
            // With no results, the rows already shown stay in the list behind the empty view. Both
            // branches stop the refresh and load-more indicators.
            notContentView.setVisibility(View.VISIBLE);
            listView.stopRefresh();
            listView.stopLoadMore();
        }
    }
}
