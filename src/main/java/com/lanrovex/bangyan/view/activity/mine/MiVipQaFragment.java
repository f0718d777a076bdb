/*
 * Lists tutor entries page by page, 20 per request, reusing the search tutor adapter and row
 * layout, and opens ToAskActivity for the tapped entry. obtainData sets the type code and asks the
 * injected SettingPresenter for page currentPageNo. showData merges the returned newTeachers page
 * into contentDataList, which the adapter shares, and showFailureMessage reports errors. Both
 * callbacks clear isRefreshing and stop the list's refresh and load-more indicators.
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
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiVipQaListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListItem;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.search.STutorAdapter;

import java.util.ArrayList;
import java.util.List;

public class MiVipQaFragment extends MiVipBaseFragment{

    /**
     * The adapter reads this same list, so it is updated in place and never reassigned.
     */
    private List<TutorCategoryListItem> contentDataList = new ArrayList<>();

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        STutorAdapter adapter = new STutorAdapter(getContext(), contentDataList, R.layout.item_search_tutor);
        return adapter;
    }

    @Override
    protected void obtainData() {
        // Type code for this list, set before each fetch.
        currentType = 2;
        mPresenter.fetchMiVipQaData(currentPageNo,20);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getActivity(), ToAskActivity.class);
        Bundle bundle = new Bundle();
        // Position i is one past the data index, so the first row (i = 1) reads index 0. That
        // entry's member id and real name go into the extras as tutorId and tutorName.
        bundle.putString("tutorId", contentDataList.get(i - 1).getMemberId());
        bundle.putString("tutorName", contentDataList.get(i - 1).getRealName());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // While a refresh runs, the full loading view stays hidden.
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
        MiVipQaListEntity entity = (MiVipQaListEntity) clazz.cast(data);
        if (entity != null && entity.getNewTeachers() != null && !entity.getNewTeachers().getList().isEmpty()) {
            notContentView.setVisibility(View.GONE);
            // Page 1 replaces the rows and later pages append. Unlike the sibling lists, this
            // method does not call setLoadMore; only the pull-load flag follows hasMore.
            if (currentPageNo == 1) {
                contentDataList.clear();
            }
            contentDataList.addAll(entity.getNewTeachers().getList());
        } else {
            notContentView.setVisibility(View.VISIBLE);
        }
        // Pull-to-load stays on only while the server reports more pages.
        xListView.setPullLoadEnable(entity != null && entity.getNewTeachers() != null && entity.getNewTeachers().isHasMore());
        adapter.notifyDataSetChanged();
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }

    @Override
    public void showFailureMessage(String msg) {
        ToastUtil.show(msg);
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        // A failed refresh past page 1 steps the page counter back one, for example from 2 to 1.
        if (isRefreshing && currentPageNo > 1) {
            currentPageNo--;
        }
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }
}
