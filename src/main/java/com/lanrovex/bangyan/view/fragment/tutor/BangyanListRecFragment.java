/*
 * Lists recommended items from BangyanListRecommenItem pages in the base class's XListView and
 * opens WendaDetailActivity with the tapped item's qaId. setContentDataList receives each page
 * from the host activity, replaces the rows when the inherited currentPageNo is 1 and appends them
 * otherwise, shows the empty view only when no rows remain, and ends both the refresh and
 * load-more animations. refreshDataShowTopLoading resets the counter to page 1.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.BangyanListRecommenItem;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.tutor.BangyanRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public class BangyanListRecFragment extends BangyanListBaseFragment {

    private List<BangyanListRecommenItem> contentDataList = new ArrayList<>();
    private BangyanRecommendAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new BangyanRecommendAdapter(getContext(), contentDataList, R.layout.item_bangyan_list_recommend);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                Bundle b = new Bundle();
                // i - 1 turns the XListView position, which counts the header row, into the
                // adapter index; the first item is at position 1, index 0.
                b.putString("qaId", ((BangyanListRecommenItem) (adapter.getItem(i - 1))).getQaId());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }

    public void refreshDataShowTopLoading() {
        listView.startAutoRefresh();
        // Resetting to page 1 makes the next setContentDataList replace the current rows.
        currentPageNo = 1;
        listView.stopRefresh();
    }

    public List<BangyanListRecommenItem> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(List<BangyanListRecommenItem> contentDataList) {
        // A non-empty page 1 clears the list before adding; a non-empty page 2 or later is
        // appended after the rows already shown.
        if (contentDataList != null && contentDataList.size() > 0) {
            if (currentPageNo == 1) {
                this.contentDataList.clear();

            }
            this.contentDataList.addAll(contentDataList);
            adapter.setmDatas(this.contentDataList);
            notContentView.setVisibility(View.GONE);
        } else {
            // A null or empty page 1 clears the rows; an empty later page keeps them, and the
            // empty view shows only when the list ends up empty.
            if (currentPageNo == 1) {
                this.contentDataList.clear();
                adapter.setmDatas(this.contentDataList);
            }
            if (this.contentDataList.isEmpty()) {
                notContentView.setVisibility(View.VISIBLE);
            }
        }
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
