/*
 * Purchased exercises list for mock exams. It requests type 4 pages of 20 items, fills
 * contentDataList for its MiBoughtSmAdapter, and clears that list only when page 1 arrives.
 * Tapping a row opens SimulationDetailActivity with the row's exercisesId. Each reply or failure
 * stops both list indicators and resets isRefreshing, and the reply's hasMore flag alone decides
 * whether load-more stays on.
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
import com.lanrovex.bangyan.model.entity.mine.MiBoughtSmEntity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiBoughtSmAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购试题 （模拟考试）
 */
public class MiHaveBoughtSmFragment extends MiHaveBoughtBaseFragment {

    /**
     * This list is shared with the adapter and is only mutated in place, so notifyDataSetChanged
     * is enough to show new items.
     */
    private List<MiBoughtSmEntity.BoughtSmItem> contentDataList = new ArrayList<>();

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        MiBoughtSmAdapter adapter = new MiBoughtSmAdapter(getContext(), contentDataList, R.layout.item_bought_questions);
        return adapter;
    }

    @Override
    protected void obtainData() {
        // Type code 4 goes with every request from this list, and the page size is fixed at 20.
        currentType = 4;
        mPresenter.fetchHaveBoughtSmData(currentType, currentPageNo, 20);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions are one above list indices; for example, tapped position 1 opens the first
        // item's exercisesId.
        Intent intent = new Intent(getContext(), SimulationDetailActivity.class);
        Bundle b = new Bundle();
        //position从1开始
        b.putString("exercisesId", contentDataList.get(position - 1).getExercisesId());
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Skipped while a pull gesture drives the load, so only loads not started by a pull show
        // the full-screen loading view.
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
        MiBoughtSmEntity entity = (MiBoughtSmEntity) clazz.cast(data);
        // An empty or missing reply shows the empty view but leaves earlier pages in the list.
        if (entity == null || entity.getExercisesList() == null || entity.getExercisesList().getList().isEmpty()) {
            notContentView.setVisibility(View.VISIBLE);
        } else {
            notContentView.setVisibility(View.GONE);
            //首页清数据
            if (currentPageNo == 1) {
                contentDataList.clear();
            }

            contentDataList.addAll(entity.getExercisesList().getList());
        }
        // This runs for every reply, so a null reply or a false hasMore disables load-more.
        xListView.setPullLoadEnable(entity != null && entity.getExercisesList() != null && entity.getExercisesList().isHasMore());
        adapter.notifyDataSetChanged();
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
