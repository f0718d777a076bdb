/*
 * Purchased Q&A list. It requests type 2 pages of 20 items and fills contentDataList, which backs
 * its MiBoughtQaAdapter, clearing the list first when page 1 arrives. Tapping a row opens
 * WendaDetailActivity with that row's qaId. After every reply, load-more is switched on or off
 * from the hasMore flag, and the isRefreshing flag set by the base class's pull listeners keeps
 * pull loads from showing the full-screen loading view.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtQaEntity;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiBoughtQaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购问答
 */
public class MiHaveBoughtQaFragment extends MiHaveBoughtBaseFragment {

    /**
     * The adapter holds this same list instance, so it is only cleared and appended in place.
     */
    private List<MiBoughtQaEntity.BoughtQaItem> contentDataList = new ArrayList<>();

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        MiBoughtQaAdapter adapter = new MiBoughtQaAdapter(getContext(), contentDataList, R.layout.item_bought_qa);
        return adapter;
    }

    @Override
    protected void obtainData() {
        //问答
        currentType = 2;
        // For example, a refresh and then one load-more request page 1 and then page 2, each
        // asking for 20 items.
        mPresenter.fetchHaveBoughtQaData(currentType, currentPageNo, 20);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is shifted down by one before indexing contentDataList, so tapped
        // position 3 reads item 2.
        Intent intent = new Intent(getActivity(), WendaDetailActivity.class);
        Bundle b = new Bundle();
        //position从1开始
        b.putString("qaId", contentDataList.get(position - 1).getQaId());
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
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
        MiBoughtQaEntity entity = (MiBoughtQaEntity) clazz.cast(data);
        // A missing or empty reply shows the empty view without clearing pages already loaded.
        if (entity == null || entity.getQaList() == null || entity.getQaList().getList().isEmpty()) {
            notContentView.setVisibility(View.VISIBLE);
        } else {
            notContentView.setVisibility(View.GONE);
            //首页清数据
            if (currentPageNo == 1) {
                contentDataList.clear();
            }

            contentDataList.addAll(entity.getQaList().getList());
        }
        // This runs for every reply, so a null reply or a false hasMore turns load-more off.
        xListView.setPullLoadEnable(entity != null && entity.getQaList() != null && entity.getQaList().isHasMore());
        adapter.notifyDataSetChanged();
        // Cleared before the list's indicators stop, so the next load that is not a pull shows the
        // loading view again.
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }

    @Override
    public void showFailureMessage(String msg) {
        // On failure of a later page the page number is rolled back, and the loaded items are kept.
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
