/*
 * Shows recommended questions in the base class's XListView and opens WendaDetailActivity with the
 * tapped item's qaId. The host activity pushes each fetched page through setContentDataList, which
 * uses the inherited currentPageNo to replace the rows on page 1 or append them on later pages,
 * then ends both the refresh and the load-more animations.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.wenda.WendaCategoryListEntity;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.tutor.WendaRecommendQasAdapter;

import java.util.ArrayList;
import java.util.List;

public class BangyanListQueFragment extends BangyanListBaseFragment {
    private List<WendaCategoryListEntity.RecommenQasItem> contentDataList = new ArrayList<>();
    private WendaRecommendQasAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        adapter = new WendaRecommendQasAdapter(getContext(), contentDataList, R.layout.item_search_question);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions count the XListView header row, so the data index is i - 1; tapping
                // the first question gives i = 1 and index 0, while taps on the header or on rows
                // beyond the adapter's items return early.
                if (i - 1 < 0 || i - 1 >= adapter.getCount()) {
                    return;
                }
                Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                Bundle b = new Bundle();
                b.putString("qaId", ((WendaCategoryListEntity.RecommenQasItem) (adapter.getItem(i - 1))).getQaId());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }


    /**
     * Starts the pull-down animation and resets the counter, so the next setContentDataList call
     * replaces the rows instead of appending.
     */
    public void refreshDataShowTopLoading() {
        listView.startAutoRefresh();
        currentPageNo = 1;
    }

    public List<WendaCategoryListEntity.RecommenQasItem> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(List<WendaCategoryListEntity.RecommenQasItem> contentDataList) {
        // A non-empty page clears the old rows first only when it is page 1; on page 3, for
        // example, it is added after the rows of pages 1 and 2.
        if (contentDataList != null && contentDataList.size() > 0) {
            if (currentPageNo == 1) {
                this.contentDataList.clear();

            }
            this.contentDataList.addAll(contentDataList);
            adapter.setmDatas(this.contentDataList);
            notContentView.setVisibility(View.GONE);
        } else {
            // A null or empty result on page 1 empties the list and shows the empty view; on a
            // later page it keeps what is loaded, and the empty view appears only if nothing is.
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
