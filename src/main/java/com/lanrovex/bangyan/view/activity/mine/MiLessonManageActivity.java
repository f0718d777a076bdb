/*
 * Shows the tutor's lesson albums as a paged list loaded through SettingPresenter, 20 per page.
 * Pull-to-refresh resets to page 1 and load-more advances the page, and both go through
 * obtainData. The presenter answers with showData or showFailureMessage. On page 1, showData
 * replaces the list, and on later pages it appends. The inherited isRefreshing flag keeps the
 * full-screen loading view hidden while the list's own indicators are spinning. Tapping a row
 * opens MiLessonDetailManager with the album's id.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.model.parameter.user.TutorLessonManageEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiLessonManagerAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class MiLessonManageActivity extends NavBaseActivity<SettingPresenter> {

    /**
     * Same list instance the adapter was built with, so the adapter sees in-place changes after
     * notifyDataSetChanged.
     */
    private List<TutorDetailCourseEntity.CourseEntity> contentDataList;

    @BindView(R.id.listView)
    XListView xListView;
    private MiLessonManagerAdapter lessonadapter;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;
    /**
     * 1-based page number. The listeners and showFailureMessage change it, and showData reads it.
     */
    private int currentPageNo = 1;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_lesson_manage);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("课程管理");
        contentDataList = new ArrayList<>();
        // The adapter is handed the list itself, which is why showData mutates the list instead of
        // replacing it.
        lessonadapter = new MiLessonManagerAdapter(getContext(), contentDataList, R.layout.item_mi_lesson_manage);
        xListView.setAdapter(lessonadapter);
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchLessonManageData(currentPageNo, 20);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions are one ahead of contentDataList indexes, so the first data row,
                // at position 1, maps to index 0.
                TutorDetailCourseEntity.CourseEntity item = contentDataList.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("albumId", item.getAlbumId());
                startActivity(MiLessonDetailManager.class, bundle);
            }
        });
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showData clear the list before adding the fresh rows.
                currentPageNo = 1;
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request, and showFailureMessage rolls it back when the
                // request fails.
                currentPageNo++;
                isRefreshing = true;
                obtainData();
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        // The overlay only appears when no pull gesture is in progress, such as on the first load.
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
        // clazz.cast throws ClassCastException if data is not an instance of clazz.
        TutorLessonManageEntity entity = (TutorLessonManageEntity) clazz.cast(data);
        if (entity != null) {
            // Page 1 replaces the rows and later pages append. For example, 20 rows plus a 20-row
            // page 2 gives 40.
            if (currentPageNo == 1) {
                contentDataList.clear();
            }
            contentDataList.addAll(entity.getAllCourseAlbums().getList());
            //是否还有更多
            xListView.setPullLoadEnable(entity.getAllCourseAlbums().isHasMore());
            lessonadapter.notifyDataSetChanged();
            isRefreshing = false;
            xListView.stopRefresh();
            xListView.stopLoadMore();
        }

    }

    @Override
    public void showFailureMessage(String msg) {
        // The floor of 1 means a failed refresh stays on page 1. A failed load-more of page 3
        // drops back to 2, so the next attempt asks for page 3 again.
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
