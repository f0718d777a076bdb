/*
 * Shows one paged list of bought items, and opens CampaignDetailActivity with the tapped item's
 * activity id. obtainData asks the presenter for page currentPageNo of type 3, twenty items per
 * page. showData replaces the list on page 1, appends on later pages, and turns load-more on or
 * off from the reply. The adapter built in obtainCurrentAdapter reads the same contentDataList
 * that showData fills, so notifyDataSetChanged is enough to redraw.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtCaEntity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiBoughtCaAdapter;

import java.util.ArrayList;
import java.util.List;

public class MiHaveBoughtAcFragment extends MiHaveBoughtBaseFragment {

    /**
     * Shared by reference with the adapter. It is cleared and refilled in place and never
     * replaced, so the adapter keeps seeing it.
     */
    private List<MiBoughtCaEntity.BoughtCaItem> contentDataList = new ArrayList<>();

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        MiBoughtCaAdapter adapter = new MiBoughtCaAdapter(getContext(), contentDataList, R.layout.item_campaign_introduce);
        return adapter;
    }

    @Override
    protected void obtainData() {
        // The type is set to 3 on every request, overwriting any inherited value.
        currentType = 3;
        mPresenter.fetchHaveBoughtCaData(currentType, currentPageNo, 20);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
        // Item positions run one ahead of list indexes here, so position 1 opens
        // contentDataList.get(0).
        intent.putExtra("campaign_id", contentDataList.get(position -1).getActivityId());
        getContext().startActivity(intent);
    }

    @Override
    public void showLoading() {
        // During pull-to-refresh, the list's own indicator is used instead of the full-screen
        // loader.
        if (!isRefreshing) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        MiBoughtCaEntity entity = (MiBoughtCaEntity) clazz.cast(data);
        // An empty or missing page shows the no-content view and keeps the current items, even on
        // page 1.
        if (entity == null || entity.getActivityList() == null || entity.getActivityList().getList().isEmpty()){
            notContentView.setVisibility(View.VISIBLE);
        }else {
            notContentView.setVisibility(View.GONE);
            if (currentPageNo == 1) {
                contentDataList.clear();
            }
            contentDataList.addAll(entity.getActivityList().getList());
        }
        // Load-more stays on while the server reports more pages, so later pages are reachable by
        // scrolling.
        xListView.setPullLoadEnable(entity != null && entity.getActivityList() != null && entity.getActivityList().isHasMore());
        // Refresh state is cleared in both branches, so the next pull or scroll can start a new
        // request.
        adapter.notifyDataSetChanged();
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }

    @Override
    public void showFailureMessage(String msg) {
        // A failure clears the loader and stops the refresh animations but keeps the current items
        // and shows no message; a failed later page is asked for again on the next load-more.
        if (currentPageNo > 1) {
            currentPageNo--;
        }
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }
}
