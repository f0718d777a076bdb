/*
 * Shows a paged, pull-to-refresh list of tutors, fetching either gold-teacher or new-teacher data
 * depending on the header title passed in the launching intent's extras. initView sets that title
 * and wires an adapter over contentDataList. obtainData asks the presenter for page currentPageNo,
 * 20 items at a time, and the presenter answers through showLoading, hideLoading, showData or
 * showFailureMessage. currentPageNo is the shared cursor: refresh resets it to 1, load-more bumps
 * it, and a failure steps it back. Tapping a row opens TutorDetailAty with that tutor's member id.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListItem;
import com.lanrovex.bangyan.model.entity.tutor.TutorGoodTeacherListEntity;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.adapter.search.STutorAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class GoodTutorAty extends NavBaseActivity<TutorHomePresenter> implements AdapterView.OnItemClickListener {
    private STutorAdapter tutorAdapter;
    /**
     * Backing list shared with tutorAdapter; it is cleared only when page 1 arrives, so later
     * pages accumulate.
     */
    private List<TutorCategoryListItem> contentDataList;
    /**
     * One-based page cursor; it never drops below 1 because the failure path decrements only above
     * 1.
     */
    private int currentPageNo = 1;
    @BindView(R.id.listView_good_tutor)
    XListView listView;
    /**
     * Set after the first successful showData; it decides whether a failure fills the screen with
     * the loading view's error state or only shows a toast.
     */
    private boolean mFirstLoaded = false;
    @BindView(R.id.v_cloading)
    CommonLoadingView mCvLoading;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_good_tutor_aty);
    }

    private void setheader(String title) {
        this.title.setText(title);
    }
    @Override
    protected void initView() {
        super.initView();
        // Requires a "title" extra; getExtras() returns null for an intent without extras, and the
        // call would then throw here.
        String title = (String) getIntent().getExtras().get("title");
        setheader(title);
        contentDataList = new ArrayList<>();
        tutorAdapter = new STutorAdapter(getContext(), contentDataList, R.layout.item_search_tutor);
        listView.setAdapter(tutorAdapter);
    }

    @Override
    protected void obtainData() {
        // The header text picks the endpoint: an exact match of this fixed string fetches gold
        // teachers, and any other title fetches new teachers. showData repeats the same test to
        // read the matching part of the response.
        if(title.getText().equals("金牌导师")){
            mPresenter.fetchGoodTeacherData(currentPageNo, 20);
        }else {
            mPresenter.fetchNewTeacherData(currentPageNo, 20);
        }
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected void initEvent() {
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                // isRefreshing makes showLoading and hideLoading skip the full-screen loading
                // view, so only the list's own pull indicator shows.
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the fetch; a failed load more rolls it back,
                // so the next attempt asks for the same page again.
                currentPageNo += 1;
                isRefreshing = true;
                obtainData();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(getContext(), TutorDetailAty.class);
        Bundle bundle = new Bundle();
        // the list view's header occupies position 0
        bundle.putString("tutorId", contentDataList.get(position - 1).getMemberId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        if (!isRefreshing) {
            mCvLoading.setVisibility(View.VISIBLE);
            mCvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        if (!isRefreshing) {
            mCvLoading.setVisibility(View.GONE);
            mCvLoading.complete();
        }
    }

    @Override
    public void showData(Object data, Class clazz) {
        TutorGoodTeacherListEntity entity = (TutorGoodTeacherListEntity) clazz.cast(data);
        // Page 1 replaces the list: a refresh after three pages of 20 clears all 60 items before
        // the fresh 20 are added.
        if (currentPageNo == 1) {
            contentDataList.clear();
        }
        if(title.getText().equals("金牌导师")){
            contentDataList.addAll(entity.getGoldTeachers().getList());
            // Positions are renumbered over the whole list, not just the new page, so after two
            // pages the items carry 0 through 39.
            for (int i = 0; i < contentDataList.size(); i++) {
                TutorCategoryListItem item = contentDataList.get(i);
                item.setPosition(i);
            }
            tutorAdapter.setmDatas(contentDataList);
            listView.setPullLoadEnable(entity.getGoldTeachers().isHasMore());
        }else {
            contentDataList.addAll(entity.getNewTeachers().getList());
            for (int i = 0; i < contentDataList.size(); i++) {
                TutorCategoryListItem item = contentDataList.get(i);
                // Every new-teacher item carries -1 instead of a running index, so the two titles
                // hand the adapter differently positioned items.
                item.setPosition(-1);
            }
            tutorAdapter.setmDatas(contentDataList);
            listView.setPullLoadEnable(entity.getNewTeachers().isHasMore());
        }

        mFirstLoaded = true;
        // Both indicators are stopped because this one callback ends either a refresh or a
        // load-more.
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void showFailureMessage(String msg) {
        if (currentPageNo > 1) {
            currentPageNo -= 1;
        }
        listView.stopRefresh();
        listView.stopLoadMore();
        // Before any data has shown, the error replaces the screen through the loading view, whose
        // reload button calls onErrReload; after that the existing rows stay and only a toast
        // appears.
        if (!mFirstLoaded) {
            if (mCvLoading != null) {
                mCvLoading.setVisibility(View.VISIBLE);
                mCvLoading.failure(msg);
            }
        } else {
            ToastUtil.show(msg);
        }
    }

    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload() {
        // Retries with the current cursor, which the failure path has already stepped back.
        mCvLoading.load();
        obtainData();
    }
}
