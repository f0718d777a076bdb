/*
 * Article tab of the search results: it keeps its own item list, shows it through SArticleAdapter,
 * and opens CommonWebView for a tapped article. SearchResultActivity pushes each page of results
 * into setContentDataList. That method replaces the list on page 1 and appends on later pages,
 * going by the currentPage that the base fragment moves on refresh and load-more.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.search.SearchArticleItem;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.adapter.search.SArticleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListArticleActivity extends SearchResultListBaseActivity {

    /**
     * This same list instance is handed to the adapter in obtainCurrentAdapter and again through
     * setmDatas, so adapter and fragment see the same items.
     */
    private List<SearchArticleItem> contentDataList = new ArrayList<>();

    @Override
    protected ListAdapter obtainCurrentAdapter() {
        adapter = new SArticleAdapter(getContext(), contentDataList, R.layout.item_search_article);
        return adapter;
    }

    /**
     * List positions are one ahead of contentDataList, so position 1 maps to index 0. The bundle
     * carries type "info", a detail page address built from infoId, infoId as busId, and title,
     * guidance and pic as share fields.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(getContext(), CommonWebView.class);
        Bundle b = new Bundle();
        b.putString("type", "info");
        b.putString("html", "http://h5.portal.example/h5/infoDetails?infoId=" + contentDataList.get(position - 1).getInfoId());
        b.putString("busId", contentDataList.get(position - 1).getInfoId());
        b.putString("shareTitle", contentDataList.get(position - 1).getTitle());
        b.putString("shareContent", contentDataList.get(position - 1).getGuidance());
        b.putString("shareCover", contentDataList.get(position - 1).getPic());
        intent.putExtras(b);
        startActivity(intent);
    }

    public List<SearchArticleItem> getContentDataList() {
        return contentDataList;
    }

    /**
     * Null or empty input only shows the empty view; items already held stay. Otherwise, for
     * example, page 1 with 20 items clears and holds 20, and page 2 with 20 more gives 40. Both
     * paths stop the refresh and load-more indicators.
     */
    public void setContentDataList(List<SearchArticleItem> contentDataList) {
        if (null == contentDataList || contentDataList.size() <= 0) {
            notContentView.setVisibility(View.VISIBLE);
        } else {
            if (currentPage == 1) {
                this.contentDataList.clear();
            }
            this.contentDataList.addAll(contentDataList);
            // The adapter normally exists from obtainCurrentAdapter; one is built here only if it
            // is null, and setmDatas then points it at the member list.
            if (adapter == null) {
                adapter = new SArticleAdapter(getContext(), contentDataList, R.layout.item_search_article);
            }
            adapter.setmDatas(this.contentDataList);
            notContentView.setVisibility(View.GONE);
        }
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
