/*
 * Campaign tab of the search results: it keeps a list of Campaign.ActivitysBean, shows it through
 * SCampaignAdapter with the item_campaign_introduce layout, and opens CampaignDetailActivity for a
 * tapped campaign. SearchResultActivity delivers pages through setContentDataList, which replaces
 * or appends depending on the base fragment's currentPage.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.adapter.search.SCampaignAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListCampaignActivity extends SearchResultListBaseActivity {
    /**
     * The same list instance is given to the adapter, so both see the same items.
     */
    private List<Campaign.ActivitysBean> contentDataList = new ArrayList<>();

    @Override
    protected ListAdapter obtainCurrentAdapter() {
        adapter = new SCampaignAdapter(getContext(), contentDataList, R.layout.item_campaign_introduce);
        return adapter;
    }

    /**
     * List position p maps to contentDataList index p - 1; the campaign's activity id travels
     * under the "campaign_id" extra.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
        intent.putExtra("campaign_id", contentDataList.get(position - 1).getActivityId());
        startActivity(intent);
    }

    public List<Campaign.ActivitysBean> getContentDataList() {
        return contentDataList;
    }

    /**
     * Null or empty input only shows the empty view and keeps current items. Non-empty input
     * replaces the list when currentPage is 1 and appends otherwise, so two pages of 20 give 40.
     * Both paths stop the list's refresh and load-more indicators.
     */
    public void setContentDataList(List<Campaign.ActivitysBean> contentDataList) {
        if (null == contentDataList || contentDataList.size() <= 0) {
            notContentView.setVisibility(View.VISIBLE);
        } else {
            if (currentPage == 1) {
                this.contentDataList.clear();
            }
            this.contentDataList.addAll(contentDataList);
            if (adapter == null) {
                adapter = new SCampaignAdapter(getContext(), contentDataList, R.layout.item_campaign_introduce);
            }
            adapter.setmDatas(this.contentDataList);
            notContentView.setVisibility(View.GONE);
        }
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
