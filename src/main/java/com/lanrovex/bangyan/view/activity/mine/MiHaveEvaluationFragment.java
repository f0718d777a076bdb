/*
 * Shows one paged list of bought evaluations under the shared bought-items base fragment.
 * obtainData asks the presenter for type 5 at the current page, 20 items at a time. Results come
 * back through showData, which replaces the list on page 1, appends on later pages and toggles the
 * empty view and pull-to-load. showFailureMessage rolls the page back and stops the list's refresh
 * and load indicators. Tapping a row opens the evaluation detail screen with that row's evaluation
 * id.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtEvaluationEntity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiHaveEvaluationAdapter;

import java.util.ArrayList;
import java.util.List;

public class MiHaveEvaluationFragment extends MiHaveBoughtBaseFragment {

    /**
     * Backing list shared by reference with the adapter, so showData only mutates it and then
     * calls notifyDataSetChanged.
     */
    private List<MiBoughtEvaluationEntity.BoughtLessonItem> contentDataList = new ArrayList<>();

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected XListViewBaseAdapter obtainCurrentAdapter() {
        MiHaveEvaluationAdapter lessonadapter = new MiHaveEvaluationAdapter(getContext(),
                contentDataList, R.layout.item_articles_psy_station);
        return lessonadapter;
    }

    @Override
    protected void obtainData() {
        // Type 5 is fixed for this fragment and overwrites whatever currentType held before each
        // request.
        currentType = 5;
        mPresenter.fetchHaveBoughtEvaluationData(currentType, currentPageNo, 20);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getContext(), MindDetailActivity.class);
        // The click position is shifted down by one before indexing, so position 1 opens the first
        // entry.
        intent.putExtra("mind_info_id_param",contentDataList.get(i-1).getEvaluationId());
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // The full-screen loader is skipped while isRefreshing is set, so a pull-to-refresh shows
        // no second spinner.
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
        MiBoughtEvaluationEntity entity = (MiBoughtEvaluationEntity) clazz.cast(data);
        // A null entity, a null assess list or an empty page all fall to the empty view, and the
        // list keeps whatever it already held.
        if (entity != null && entity.getAssessList() != null && !entity.getAssessList().getList().isEmpty()) {

            notContentView.setVisibility(View.GONE);
            // Page 1 replaces the contents; any later page is appended to them.
            if (currentPageNo == 1)
                contentDataList.clear();
            // This only ever turns load-more on; the setPullLoadEnable call below is what turns it
            // off again.
            if (entity.getAssessList().isHasMore())
                setLoadMore(true);

            contentDataList.addAll(entity.getAssessList().getList());
        } else {
            notContentView.setVisibility(View.VISIBLE);
        }
        // Pull-to-load stays on only while the server reports more pages.
        xListView.setPullLoadEnable(entity != null && entity.getAssessList() != null && entity.getAssessList().isHasMore());
        adapter.notifyDataSetChanged();
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }



    @Override
    public void showFailureMessage(String msg) {
        // Steps the page back by one, so a failed page 3 leaves currentPageNo at 2, while page 1
        // stays at 1.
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
