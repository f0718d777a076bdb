/*
 * Shows the user's evaluation items as a paged list inside a pull-to-refresh list view, 20 per
 * request, and opens a detail screen for a tapped row. obtainData sets the type code and asks the
 * injected SettingPresenter for page currentPageNo; results come back through showData and errors
 * through showFailureMessage. Both callbacks share contentDataList with the adapter, reset
 * isRefreshing and stop the list's refresh and load-more indicators, so the list does not stay
 * spinning after either outcome.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiVipEvaluationEntity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiVipEvaluationAdapter;

import java.util.ArrayList;
import java.util.List;

public class MiVipEvaluationFragment extends MiVipBaseFragment{

    /**
     * The adapter holds this same list, so it is filled in place and never reassigned;
     * notifyDataSetChanged makes the changes visible.
     */
    private List<MiVipEvaluationEntity.BoughtLessonItem> contentDataList = new ArrayList<>();

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        MiVipEvaluationAdapter lessonadapter = new MiVipEvaluationAdapter(getContext(), contentDataList, R.layout.item_articles_psy_station);
        return lessonadapter;
    }

    @Override
    protected void obtainData() {
        // Type code for this list, set before each fetch; the sibling lists set 1 and 2.
        currentType = 5;
        mPresenter.fetchMiVipEvaluationData(currentPageNo,20);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getContext(), MindDetailActivity.class);
        // List positions are offset by one, so the first data row arrives as i = 1 and reads index
        // 0.
        intent.putExtra("mind_info_id_param",contentDataList.get(i-1).getEvaluationId());
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // While a refresh runs, the full loading view is not shown.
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
        MiVipEvaluationEntity entity = (MiVipEvaluationEntity) clazz.cast(data);
        if (entity != null && entity.getEvaluations() != null && !entity.getEvaluations().getList().isEmpty()) {
            notContentView.setVisibility(View.GONE);
            // Page 1 replaces the rows and later pages append: page 1 with 20 items gives 20 rows,
            // and page 2 with 12 more gives 32.
            if (currentPageNo == 1) {
                contentDataList.clear();
            }
            // Load-more is only switched on here; this method never switches it off.
            if (entity.getEvaluations().isHasMore()) {
                setLoadMore(true);
            }
            contentDataList.addAll(entity.getEvaluations().getList());
        } else {
            notContentView.setVisibility(View.VISIBLE);
        }
        // Pull-to-load stays on only while the server reports more pages for a non-empty list.
        xListView.setPullLoadEnable(entity != null && entity.getEvaluations() != null && !entity.getEvaluations().getList().isEmpty() && entity.getEvaluations().isHasMore());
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
        // A failed refresh past page 1 moves the page counter back one, for example from 3 to 2.
        if (isRefreshing && currentPageNo > 1) {
            currentPageNo--;
        }
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }
}
