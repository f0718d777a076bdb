/*
 * Purchased-lessons list. It builds its adapter over contentDataList and asks the presenter for
 * type 1 pages of 20 items. In showData it replaces the list for page 1 or appends for later
 * pages, and sets the empty view and load-more from the reply's hasMore flag. Tapping a row opens
 * the lesson detail screen with that row's albumId. showLoading, hideLoading and the failure
 * callback work with the isRefreshing flag that the base class's pull listeners set.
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
import com.lanrovex.bangyan.model.entity.mine.MiBoughtLessonEntity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiBoughtLessonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购课程
 */
public class MiHaveBoughtLessonFragment extends MiHaveBoughtBaseFragment {

    /**
     * This list is shared with the adapter; it is only cleared and appended in place, never
     * replaced, so the adapter keeps seeing it.
     */
    private List<MiBoughtLessonEntity.BoughtLessonItem> contentDataList = new ArrayList<>();

    @Override
    public void componentInject(AppComponent appComponent) {
        // The component is built with this fragment as the view, and it fills mPresenter before
        // obtainData uses it.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        MiBoughtLessonAdapter lessonadapter = new MiBoughtLessonAdapter(getContext(), contentDataList, R.layout.item_search_lesson);
        return lessonadapter;
    }

    @Override
    protected void obtainData() {
        //课程
        currentType = 1;
        // The page size is fixed at 20 and currentPageNo comes from the base class listeners; for
        // example, a refresh followed by two load-more pulls requests page 3.
        mPresenter.fetchHaveBoughtLessonData(currentType, currentPageNo, 20);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), LessonDetailActivity.class);
        Bundle b = new Bundle();
        //position从1开始
        b.putString("albumId", contentDataList.get(position - 1).getAlbumId());
        intent.putExtras(b);
        startActivity(intent);

    }

    @Override
    public void showLoading() {
        // Loads started by a pull gesture set isRefreshing, so this view appears only for other
        // loads.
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
        MiBoughtLessonEntity entity = (MiBoughtLessonEntity) clazz.cast(data);
        // An empty reply shows the empty view even on a later page, but the items already in the
        // list stay.
        if (entity == null || entity.getCourseList() == null || entity.getCourseList().getList().isEmpty()) {
            notContentView.setVisibility(View.VISIBLE);
        } else {
            notContentView.setVisibility(View.GONE);
            //首页清数据
            if (currentPageNo == 1) {
                contentDataList.clear();
            }

            if (entity.getCourseList().isHasMore()) {
                setLoadMore(true);
            }

            contentDataList.addAll(entity.getCourseList().getList());
        }
        // Load-more stays on only when the reply exists and says more pages follow; this call
        // decides the final state whatever the branch above set.
        xListView.setPullLoadEnable(entity != null && entity.getCourseList() != null && entity.getCourseList().isHasMore());
        adapter.notifyDataSetChanged();
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();

    }

    @Override
    public void showFailureMessage(String msg) {
        // On failure of a later page the page number is rolled back, so the next load-more
        // requests the page that failed again.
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
