/*
 * Shows the user's lessons as a paged list, 20 per request, and opens the lesson detail screen for
 * a tapped row. obtainData sets the type code and asks the injected SettingPresenter for page
 * currentPageNo. showData merges a page into contentDataList, which the adapter shares, and
 * showFailureMessage reports errors. Both callbacks reset isRefreshing and stop the list's refresh
 * and load-more indicators.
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
import com.lanrovex.bangyan.model.entity.mine.MiVipLessonEntity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiVipLessonAdapter;

import java.util.ArrayList;
import java.util.List;

public class MiVipLessonFragment extends MiVipBaseFragment{

    /**
     * Same list instance as the adapter's, so it is filled in place and never reassigned.
     */
    private List<MiVipLessonEntity.MiVipLessonItem> contentDataList = new ArrayList<>();

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        MiVipLessonAdapter lessonadapter = new MiVipLessonAdapter(getContext(), contentDataList, R.layout.item_search_lesson);
        return lessonadapter;
    }

    @Override
    protected void obtainData() {
        // Type code for this list, set before each fetch.
        currentType = 1;
        mPresenter.fetchMiVipLessonData(currentPageNo,20);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getContext(), LessonDetailActivity.class);
        Bundle b = new Bundle();
        // Position i maps to index i - 1, so the first data row reads index 0; its album id goes
        // into the extras under "albumId".
        b.putString("albumId",contentDataList.get(i-1).getAlbumId());
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // The full loading view is skipped while a refresh runs.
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
        MiVipLessonEntity entity = (MiVipLessonEntity) clazz.cast(data);
        if (entity != null && entity.getCourses() != null && !entity.getCourses().getList().isEmpty()) {
            notContentView.setVisibility(View.GONE);
            // Page 1 replaces the rows and later pages append: 20 rows, then 15 more, gives 35.
            if (currentPageNo == 1) {
                contentDataList.clear();
            }
            // Load-more is only switched on here, never off. The pull-load flag set after this
            // block follows hasMore alone, even for an empty page.
            if (entity.getCourses().isHasMore()) {
                setLoadMore(true);
            }
            contentDataList.addAll(entity.getCourses().getList());
        } else {
            notContentView.setVisibility(View.VISIBLE);
        }
        // Load-more stays on only while the server reports more pages.
        xListView.setPullLoadEnable(entity != null && entity.getCourses() != null && entity.getCourses().isHasMore());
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
        // A failed refresh past page 1 moves the counter back one, for example from 4 to 3.
        if (isRefreshing && currentPageNo > 1) {
            currentPageNo--;
        }
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }
}
