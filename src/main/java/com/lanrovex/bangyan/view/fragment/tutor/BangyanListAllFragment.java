package com.lanrovex.bangyan.view.fragment.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.tutor.TutorHomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows all Q&A items, one page per request. Page 1 replaces the list and later pages are
 * appended.
 */
public class BangyanListAllFragment extends BangyanListBaseFragment {

    private List<TutorHomeQAsItem> contentDataList = new ArrayList<>();
    private TutorHomeAdapter adapter;


    @Override
    protected void initView() {
        super.initView();
        adapter = new TutorHomeAdapter(getContext(),contentDataList,R.layout.item_tutor_fragment);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // list positions include the XListView header row
                Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                Bundle b = new Bundle();
                // Subtracting one skips the header row, so the first item is at position 1. Taps
                // on the header or footer rows fall outside the data and are ignored.
                if (i - 1 < 0 || i - 1 >= contentDataList.size()) {
                    return;
                }
                b.putString("qaId",((TutorHomeQAsItem)(adapter.getItem(i-1))).getQaId());
                b.putString("memberId",((TutorHomeQAsItem)(adapter.getItem(i-1))).getMemberId());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }

    public void refreshDataShowTopLoading() {
        listView.startAutoRefresh();
        // This only resets the page counter. The refresh listener in the base fragment also sets
        // the page to 1 and asks the activity for data.
        currentPageNo = 1;
    }

    public List<TutorHomeQAsItem> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(List<TutorHomeQAsItem> contentDataList) {
        // A null or empty first page clears the list and shows the empty view; an empty later page
        // keeps the items already loaded.
        if(contentDataList != null && contentDataList.size() > 0){
            if(currentPageNo == 1){
                this.contentDataList.clear();

            }
            this.contentDataList.addAll(contentDataList);
            adapter.setmDatas(this.contentDataList);
            adapter.notifyDataSetChanged();
            notContentView.setVisibility(View.GONE);
        }else {
            if (currentPageNo == 1) {
                this.contentDataList.clear();
                adapter.setmDatas(this.contentDataList);
            }
            if (this.contentDataList.isEmpty()) {
                notContentView.setVisibility(View.VISIBLE);
            }
        }
        // Both spinners are stopped on every path, so the list does not stay stuck in loading when
        // a page comes back empty.
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
