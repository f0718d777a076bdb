/*
 * Shows tutor search results in the shared search result list and opens the tutor detail screen,
 * keyed by member id, when a row is tapped. Each result page is merged into one backing list. The
 * merge depends on the base class page counter, so page 1 resets the rows and higher pages append.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListItem;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.adapter.search.STutorAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListTutorActivity extends SearchResultListBaseActivity {
    private List<TutorCategoryListItem> contentDataList = new ArrayList<>();

    @Override
    protected ListAdapter obtainCurrentAdapter() {
        adapter = new STutorAdapter(getContext(), contentDataList, R.layout.item_search_tutor);
        return adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), TutorDetailAty.class);
        // The member id of the item at position minus one is passed as "tutorId".
        intent.putExtra("tutorId", contentDataList.get(position-1).getMemberId());
        startActivity(intent);
    }

    public List<TutorCategoryListItem> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(List<TutorCategoryListItem> contentDataList) {
        if (contentDataList != null && contentDataList.size() > 0) {
            // Clearing happens only on page 1, so a load-more page keeps the earlier tutors.
            if (currentPage == 1) {
                this.contentDataList.clear();
            }
            // The adapter is created before the new rows are added, in case results arrive before
            // obtainCurrentAdapter. setmDatas then binds it to the merged list.
            if (adapter==null){
                adapter = new STutorAdapter(getContext(), contentDataList, R.layout.item_search_tutor);
            }
            this.contentDataList.addAll(contentDataList);
            adapter.setmDatas(this.contentDataList);
            notContentView.setVisibility(View.GONE);
        } else {
            // Null or empty results show the empty view without touching the current rows.
            notContentView.setVisibility(View.VISIBLE);
        }
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
