/*
 * Shows the lesson albums the user has collected, fetched from SettingPresenter as a single page
 * of up to 1000 items. Load-more is turned off from the start, so in practice only pull-to-refresh
 * reloads page 1 through obtainData. showData shows an empty-content view when nothing comes back,
 * and otherwise fills the adapter's list. Tapping a row opens LessonDetailActivity for that album.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiCollectionEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiCollectionAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class MiMyCollectionActivity extends NavBaseActivity<SettingPresenter> implements AdapterView.OnItemClickListener {

    /**
     * The adapter is constructed with this exact list, so changes show after notifyDataSetChanged.
     */
    private List<MiCollectionEntity.CollectionItem> contentDataList;

    @BindView(R.id.lv_my_concern)
    XListView xListView;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView notContentView;

    private MiCollectionAdapter adapter;
    /**
     * 1-based. It stays at 1 unless onLoadMore fires, which it cannot while the footer is
     * disabled.
     */
    private int currentPageNo = 1;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_my_concern);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle();
        contentDataList = new ArrayList<>();
        adapter = new MiCollectionAdapter(getContext(), contentDataList, R.layout.item_my_concern);
        xListView.setAdapter(adapter);
        // With load-more disabled, the whole collection is expected to arrive in the first
        // response.
        xListView.setPullLoadEnable(false);
    }

    private void setTitle() {
        title.setText("我收藏的");
    }

    @Override
    protected void obtainData() {
        // A page size of 1000 fetches the collection in one request.
        mPresenter.fetchMyCollectionData(currentPageNo, 1000);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(getContext(), LessonDetailActivity.class);
                Bundle bundle = new Bundle();
                // Position 1 is the first data row, so it maps to index 0.
                bundle.putString("albumId", contentDataList.get(position - 1).getAlbumId());
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        });
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes showData replace the rows instead of appending them.
                currentPageNo = 1;
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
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
        // Skipped during a pull-to-refresh so the list's own indicator is not covered.
        if (!isRefreshing) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        mClvLoading.complete();
        mClvLoading.setVisibility(View.GONE);
    }

    @Override
    public void showData(Object data, Class clazz) {
        MiCollectionEntity entity = (MiCollectionEntity) clazz.cast(data);
        // A null entity, a null list or an empty list all count as no content. The list view is
        // hidden and the rows are dropped.
        if (entity == null || entity.getList() == null || entity.getList().isEmpty()) { //没有内容
            notContentView.setVisibility(View.VISIBLE);
            xListView.setVisibility(View.GONE);
            contentDataList.clear();
        } else {
            notContentView.setVisibility(View.GONE);
            // Page 1 replaces the rows and later pages append.
            if (currentPageNo == 1) {
                contentDataList.clear();
            }
            contentDataList.addAll(entity.getList());
        }
        // Runs in both branches, so a cleared list is also redrawn.
        adapter.notifyDataSetChanged();
        // Resets the pull state and stops both list indicators whichever branch ran.
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }

    @Override
    public void showFailureMessage(String msg) {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        // The page number is not changed on failure, so a failed refresh simply stays on page 1.
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
