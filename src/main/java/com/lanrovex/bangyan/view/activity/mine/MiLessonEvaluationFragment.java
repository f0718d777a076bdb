/*
 * Lists the user's learned evaluation results in pages of 20, with a pull-to-refresh, load-more
 * and an edit mode for deleting rows. Requests go out through the presenter with currentPageNo,
 * and answers return via showData or showFailureMessage. showData handles two kinds of answer: a
 * page of results, or any other class, which it treats as a delete result. Edit mode, the
 * select-all toggle and the delete button all share the selection flags on the items and the
 * adapter's select count. The host MiHaveLearnedActivity switches edit mode on, and a delete
 * result switches it off there again.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiLessonEvaluationEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTEvaResultAty;
import com.lanrovex.bangyan.view.adapter.mine.MiLessonEvaluationAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiLessonEvaluationFragment extends BaseFragment<SettingPresenter> implements
        IMainView, AdapterView.OnItemClickListener {

    @BindView(R.id.listView_wenda)
    XListView xListView;

    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    @BindView(R.id.view_not_content)
    CommonNotContentView notContentView;

    @BindView(R.id.ll_operation)
    LinearLayout llOperation;


    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;

    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_input)
    View ll_input;

    /**
     * 1-based page number; load-more increments it, while refresh, resume and a delete result
     * reset it to 1.
     */
    private int currentPageNo = 1;

    /**
     * This same instance backs the adapter, so changes show after notifyDataSetChanged.
     */
    private List<MiLessonEvaluationEntity.EvaluationItem> contentDataList;
    private MiLessonEvaluationAdapter adapter;
    private MiHaveLearnedActivity activity;
    /**
     * True while a pull refresh or load-more is in flight; it hides the full-screen loader and
     * marks when a failed page number must be rolled back.
     */
    private boolean isRefreshing = false;


    @Override
    public void showLoading() {
        // During a pull or load-more the list's own indicator already shows progress, so the
        // overlay stays hidden.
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
        if (clazz.equals(MiLessonEvaluationEntity.class)) {
            MiLessonEvaluationEntity entity = (MiLessonEvaluationEntity) clazz.cast(data);
            // An empty page shows the empty view; an empty later page keeps the rows already loaded.
            // It also leaves load-more in its earlier state, and currentPageNo stays advanced.
            if (entity != null && entity.getQaList() != null && !entity.getQaList().getList().isEmpty()) {
                // Page 1 replaces the rows and later pages append; two full pages of 20 leave 40
                // rows.
                if (currentPageNo == 1) {
                    contentDataList.clear();
                }
                contentDataList.addAll(entity.getQaList().getList());
                adapter.setmDatas(contentDataList);
                adapter.notifyDataSetChanged();
                // hasMore decides whether load-more stays on, which in turn feeds the select-all
                // rule in setSelectAllState.
                xListView.setPullLoadEnable(entity.getQaList().isHasMore());
                notContentView.setVisibility(View.GONE);
            } else {
                if (currentPageNo == 1) {
                    contentDataList.clear();
                    adapter.notifyDataSetChanged();
                }
                notContentView.setVisibility(View.VISIBLE);
            }
            isRefreshing = false;
            xListView.stopLoadMore();
            xListView.stopRefresh();
        } else {
            // Order matters: selection and edit mode are cleared before the list reloads from page
            // 1, so no stale selection survives the reload.
            startEditMode(false);
            //删除结果
            currentPageNo = 1;
            isRefreshing = false;
            activity.setEidtMode(false);
            obtainData();
            // Tells other subscribers that the learned data changed.
            EventBus.getDefault().post(new CommonEvent("eventkey", "refreshminedata"));
            ToastUtil.show("删除成功");
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        ToastUtil.show(msg);
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        // Undoes the increment from onLoadMore: a failed request for page 3 puts currentPageNo
        // back to 2. A failed refresh is already on page 1 and keeps it.
        if (isRefreshing && currentPageNo > 1) {
            currentPageNo--;
        }
        isRefreshing = false;
        xListView.stopLoadMore();
        xListView.stopRefresh();
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_wenda_detail;
    }

    @Override
    protected void initView() {
        ll_input.setVisibility(View.GONE);
        contentDataList = new ArrayList<>();
        // The host activity must be a MiHaveLearnedActivity; it supplies edit-mode control and
        // resource colours.
        activity = (MiHaveLearnedActivity) getActivity();
        adapter = new MiLessonEvaluationAdapter(activity, contentDataList, R.layout.item_articles_psy_station);
        xListView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1.
        currentPageNo = 1;
        obtainData();
    }

    @Override
    protected void obtainData() {
        // Asks for page currentPageNo with 20 items per page.
        mPresenter.fetchHaveLearnedEvaluationData(3, currentPageNo, 20);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(this);
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Setting isRefreshing before the request keeps showLoading from covering the
                // list.
                isRefreshing = true;
                currentPageNo = 1;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                isRefreshing = true;
                // The page is advanced before the request so the next page is fetched;
                // showFailureMessage rolls it back if the request fails.
                currentPageNo++;
                obtainData();
            }
        });

        //全选
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the toggle first, then applies the new state to every loaded row.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                if (tvSelectAll.isSelected()) {
                    //全选
                    for (MiLessonEvaluationEntity.EvaluationItem item : contentDataList) {
                        item.setSelected(true);
                    }
                    // The count covers only the rows loaded so far, e.g. 40 after two pages, even
                    // when more pages remain.
                    adapter.setSelectCount(contentDataList.size());
                    setDeleteState(true);
                    setSelectAllState();
                } else {
                    //取消全选
                    for (MiLessonEvaluationEntity.EvaluationItem item : contentDataList) {
                        item.setSelected(false);
                    }
                    adapter.setSelectCount(0);
                    setDeleteState(false);
                    setSelectAllState();
                }
                adapter.notifyDataSetChanged();
            }
        });


        //删除
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                StringBuffer stringBuffer = new StringBuffer();
                if (tvSelectAll.isSelected()) {
                    //全选
                    mPresenter.deleteLearnedData(6, stringBuffer);
                } else {
                    //非全选
                    for (MiLessonEvaluationEntity.EvaluationItem item : contentDataList) {
                        if (item.isSelected()) {
                            stringBuffer.append(item.getResultId());
                            stringBuffer.append(",");
                        }
                    }

                    mPresenter.deleteLearnedData(5, stringBuffer);
                }

            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // In edit mode a tap does not open the result screen.
        if (!adapter.isEditMode()) {
            Intent intent = new Intent(activity, CTEvaResultAty.class);
            // Rows start at list position 1, so position i maps to index i - 1.
            intent.putExtra("resultId", contentDataList.get(i - 1).getResultId());
            intent.putExtra("onlyResult", true);
            startActivity(intent);
        }

    }

    /**
     * Entering edit mode shows the operation bar and turns pull-to-refresh off; leaving it
     * unselects every row, zeroes the count, disables delete, resets the select-all label and
     * turns refresh back on.
     */
    public void startEditMode(boolean state) {
        if (state) {
            //开启编辑模式
            llOperation.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            xListView.setPullRefreshEnable(false);
            adapter.notifyDataSetChanged();
        } else {
            //关闭编辑模式
            llOperation.setVisibility(View.GONE);
            adapter.setEditMode(false);
            for (MiLessonEvaluationEntity.EvaluationItem item : contentDataList) {
                item.setSelected(false);
            }
            //关闭编辑模式，取消删除按钮，取消全选
            adapter.setSelectCount(0);
            setDeleteState(false);
            setSelectAllState();
            xListView.setPullRefreshEnable(true);
            adapter.notifyDataSetChanged();
        }


    }

    public void setDeleteState(boolean state) {
        tvDelete.setEnabled(state);
        if (state) {
            // The delete button is both enabled and coloured by state: nav_blue when it can be
            // used, light_blue when not.
            tvDelete.setTextColor(activity.getResourceColor(R.color.nav_blue));
        } else {
            tvDelete.setTextColor(activity.getResourceColor(R.color.light_blue));
        }
    }

    private void setSelectAllState() {
        // With no rows and no selection, 0 == 0, so the label still switches to "全不选".
        // Rows picked one by one count as all only with no page left to load, because delete
        // with select-all on removes unloaded records too.
        if (adapter.getSelectCount() == contentDataList.size() && (tvSelectAll.isSelected() || !xListView.isPullLoadEnable())) {
            tvSelectAll.setSelected(true);
            tvSelectAll.setText("全不选");
        } else {
            tvSelectAll.setSelected(false);
            tvSelectAll.setText("全选");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent commonEvent) {
        // A pwd value of "1" enables delete and any other value disables it; either way the
        // select-all label is re-evaluated against the current count.
        if (commonEvent.getPwd().equals("1")) {
            setDeleteState(true);
            setSelectAllState();
        } else {
            setDeleteState(false);
            setSelectAllState();
        }
    }
}
