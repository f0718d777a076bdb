/*
 * Lists the user's learned Q&A entries page by page and lets them select and delete entries.
 * Presenter results arrive through showData and showFailureMessage, which share the page number,
 * the refreshing flag and the row list with the refresh and load-more handlers. After a delete,
 * the list reloads from page 1. Edit mode, the select-all button and EventBus events keep the
 * delete button and the select-all label in step with the adapter's selection count.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanrovex.bangyan.model.entity.mine.MiLearnedQaEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiLearnedQaAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: Q&A fragment
 */
public class MiLearnedQaFragment extends BaseFragment<SettingPresenter> implements IMainView, AdapterView.OnItemClickListener {

    @BindView(R.id.listView_wenda)
    XListView xListView;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.view_not_content)
    CommonNotContentView notContentView;
    @BindView(R.id.ll_input)
    View ll_input;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;

    /**
     * One-based page number of the latest request. Refresh and a finished delete reset it to 1,
     * and load-more raises it.
     */
    private int currentPageNo = 1;
    /**
     * Rows from every page loaded so far. It is created in initView before the adapter, which
     * receives it.
     */
    private List<MiLearnedQaEntity.LearnedQaItem> contentDataList;
    private MiLearnedQaAdapter adapter;
    /**
     * True while a pull-to-refresh or load-more is pending. It keeps the full-screen loader hidden
     * and allows the page step-back on failure.
     */
    private boolean isRefreshing = false;

    private MiHaveLearnedActivity activity;

    @Override
    public void showLoading() {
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
        // Any other result class is handled as a completed delete.
        if (clazz.equals(MiLearnedQaEntity.class)) {
            MiLearnedQaEntity entity = (MiLearnedQaEntity) clazz.cast(data);
            // Only a first-page result replaces the list; later pages are appended. An empty page
            // shows the empty view, and an empty first page also clears the old rows.
            if (entity != null && entity.getQaList() != null && !entity.getQaList().getList().isEmpty()) {
                // 如果是，则为第一页时清除之前列表的数据
                if (currentPageNo == 1) {
                    contentDataList.clear();
                }
                contentDataList.addAll(entity.getQaList().getList());
                // setPullLoadEnable follows hasMore, so load-more is offered only while the server
                // reports more pages.
                xListView.setPullLoadEnable(entity.getQaList().isHasMore());
                notContentView.setVisibility(View.GONE);
            } else {
                if (currentPageNo == 1) {
                    contentDataList.clear();
                }
                notContentView.setVisibility(View.VISIBLE);
            }
            // One redraw covers both branches.
            adapter.notifyDataSetChanged();

            isRefreshing = false;
            xListView.stopLoadMore();
            xListView.stopRefresh();
        } else {
            // After a delete: leave edit mode here and in the host activity, then reload from page
            // 1. No event or toast is sent here.
            startEditMode(false);
            currentPageNo = 1;
            isRefreshing = false;
            activity.setEidtMode(false);
            obtainData();

        }


    }


    @Override
    public void showFailureMessage(String msg) {
        ToastUtil.show(msg);
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        // Example: a load-more for page 2 fails and the page returns to 1, so the next load-more
        // requests page 2 again. A failure while not refreshing leaves the page unchanged.
        if (isRefreshing && currentPageNo > 1) {
            currentPageNo--;
        }
        isRefreshing = false;
        xListView.stopLoadMore();
        xListView.stopRefresh();
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the component around a MainModule holding this fragment as its view, then injects
        // the presenter used by obtainData and the delete button.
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
        // The shared layout's input row is hidden on this screen.
        ll_input.setVisibility(View.GONE);
        contentDataList = new ArrayList<>();
        // The host must be a MiHaveLearnedActivity, or this cast throws.
        activity = (MiHaveLearnedActivity) getActivity();
        adapter = new MiLearnedQaAdapter(activity, contentDataList, R.layout.item_tutor_detail);
        xListView.setAdapter(adapter);
    }

    @Override
    protected void obtainData() {
        // The first and third arguments are fixed; only the page number varies.
        mPresenter.fetchHaveLearnedQaData(2, currentPageNo, 20);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(this);
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                currentPageNo = 1;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                isRefreshing = true;
                // The page is advanced before the request; a failed load-more steps it
                // back.
                currentPageNo++;
                obtainData();
            }
        });
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before the branch, so the branch acts on the new state.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                if (tvSelectAll.isSelected()) {
                    for (MiLearnedQaEntity.LearnedQaItem item : contentDataList) {
                        item.setSelected(true);
                    }
                    // Only loaded rows are marked, and the count matches them.
                    adapter.setSelectCount(contentDataList.size());
                    setDeleteState(true);
                    setSelectAllState();
                } else {
                    for (MiLearnedQaEntity.LearnedQaItem item : contentDataList) {
                        item.setSelected(false);
                    }
                    adapter.setSelectCount(0);
                    setDeleteState(false);
                    setSelectAllState();
                }
                adapter.notifyDataSetChanged();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer stringBuffer = new StringBuffer();
                // With select-all on, an empty buffer goes out with code 4. Otherwise each
                // selected record id plus a comma is sent with code 2, for example "7,9,".
                if (tvSelectAll.isSelected()) {
                    mPresenter.deleteLearnedData(4, stringBuffer);
                } else {
                    for (MiLearnedQaEntity.LearnedQaItem item : contentDataList) {
                        if (item.isSelected()) {
                            stringBuffer.append(item.getRecordId());
                            stringBuffer.append(",");
                        }
                    }
                    mPresenter.deleteLearnedData(2, stringBuffer);
                }

            }
        });


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the Q&A detail in edit mode too. The position is offset by one, so position 1
        // reads the first row.
        Intent intent = new Intent(getActivity(), WendaDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("qaId", contentDataList.get(position - 1).getQaId());
        intent.putExtras(b);
        startActivity(intent);
    }

    public void startEditMode(boolean state) {
        if (state) {
            llOperation.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
             adapter.notifyDataSetChanged();
        } else {
            llOperation.setVisibility(View.GONE);
            adapter.setEditMode(false);
            for (MiLearnedQaEntity.LearnedQaItem item : contentDataList) {
                item.setSelected(false);
            }
            adapter.setSelectCount(0);
            setDeleteState(false);
            setSelectAllState();
            adapter.notifyDataSetChanged();
        }
    }

    public void setDeleteState(boolean state) {
        // nav_blue marks an enabled delete button and light_blue a disabled one.
        tvDelete.setEnabled(state);
        if (state) {
            tvDelete.setTextColor(activity.getResourceColor(R.color.nav_blue));
        } else {
            tvDelete.setTextColor(activity.getResourceColor(R.color.light_blue));
        }
    }

    private void setSelectAllState() {
        // An empty list with a count of 0 counts as all selected.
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
    public void eventBus(CommonEvent event) {
        // The value "11" enables delete and any other value disables it. Both branches recompute
        // the select-all label.
        if (event.getPwd().equals("11")) {
            setDeleteState(true);
             setSelectAllState();
        } else {
            setDeleteState(false);
             setSelectAllState();
        }
    }
}
