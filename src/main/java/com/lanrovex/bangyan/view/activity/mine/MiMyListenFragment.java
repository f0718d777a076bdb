/*
 * Fragment hosted by MiMyQuestionActivity that lists Q&A records from MiMyListenEntity page by
 * page, opens a record's detail on tap and supports batch delete in edit mode. SettingPresenter
 * answers both the list fetch and the delete through showData, which tells them apart by the class
 * argument. contentDataList is the one list given to MiMyListenAdapter. The adapter's per-row
 * selected flags and select count are kept in step by the select-all button, the delete button and
 * EventBus events. currentPageNo and isRefreshing tie together pull refresh, load-more and rolling
 * back a failed page.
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
import com.lanrovex.bangyan.model.entity.mine.MiMyListenEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiMyListenAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiMyListenFragment extends BaseFragment<SettingPresenter> implements IMainView, AdapterView.OnItemClickListener {
    @BindView(R.id.ll_input)
    View ll_input;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.view_not_content)
    CommonNotContentView notContentView;
    @BindView(R.id.listView_wenda)
    XListView xListView;

    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private int currentPageNo = 1;
    private List<MiMyListenEntity.QaListBean.ListBean> contentDataList;
    private MiMyQuestionActivity activity;
    private MiMyListenAdapter adapter;
    /**
     * Set by both pull gestures. While it is true, showLoading leaves the loading view hidden, and
     * showFailureMessage uses it to undo a load-more page step.
     */
    private boolean isRefreshing = false;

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
        // Only MiMyListenEntity is list data; any other class is taken as the reply to a delete
        // request.
        if (clazz.equals(MiMyListenEntity.class)) {
            MiMyListenEntity responseEntity = (MiMyListenEntity) clazz.cast(data);
            // A missing QaList or a null or empty list shows the empty view.
            if (responseEntity == null || responseEntity.getQaList() == null || responseEntity.getQaList().getList() == null || responseEntity.getQaList().getList().isEmpty()) {
                // On page 1 an empty reply clears the shown rows; on a later page the rows already
                // loaded are kept.
                if (currentPageNo == 1) {
                    contentDataList.clear();
                    adapter.setmDatas(contentDataList);
                    adapter.notifyDataSetChanged();
                }
                //  显示内容为空
                notContentView.setVisibility(View.VISIBLE);
            } else {

                if (currentPageNo == 1) {
                    contentDataList.clear();
                }
                contentDataList.addAll(responseEntity.getQaList().getList());
                adapter.setmDatas(contentDataList);
                adapter.notifyDataSetChanged();
                // Load-more is offered only while the reply says more pages exist;
                // setSelectAllState reads this same flag.
                xListView.setPullLoadEnable(responseEntity.getQaList().isHasMore());
                notContentView.setVisibility(View.GONE);
            }
            isRefreshing = false;
            xListView.stopLoadMore();
            xListView.stopRefresh();
        }else {
            // After a delete it leaves edit mode, tells the host activity, and reloads from page 1
            // so the deleted rows disappear.
            startEditMode(false);
            currentPageNo = 1;
            isRefreshing = false;
            activity.setEidtMode(false);
            obtainData();

            //通知父页面更新数据
            EventBus.getDefault().post(new CommonEvent("eventkey", "refreshminedata"));

            ToastUtil.show("删除成功");

        }

    }

    @Override
    public void showFailureMessage(String msg) {
        ToastUtil.show(msg);
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        // Undoes the load-more step: a failed request for page 3 puts currentPageNo back to 2, so
        // the next load-more asks for page 3 again. A failed refresh is already on page 1 and
        // stays there.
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

        // Throws ClassCastException if any other activity hosts the fragment; the adapter and the
        // delete-button colours depend on this reference.
        activity = (MiMyQuestionActivity) getActivity();
        adapter = new MiMyListenAdapter(activity, contentDataList, R.layout.item_mi_my_qeustion);
        xListView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume.
        currentPageNo = 1;
        obtainData();
    }

    @Override
    protected void obtainData() {
        // Reads currentPageNo at call time, so every caller sets the page before calling.
        mPresenter.fetchMiMyListenData(currentPageNo, 20);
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
                // Incremented before the request and rolled back if the request fails.
                currentPageNo++;
                obtainData();
            }
        });
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the button's own selected state, then applies it to every loaded row and
                // sets the adapter's count to match. For example, 20 loaded rows give a count of
                // 20 and enable delete.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                if (tvSelectAll.isSelected()) {
                    //批量选中
                    for (MiMyListenEntity.QaListBean.ListBean entity : contentDataList) {
                        entity.setSelected(true);
                    }
                    adapter.setSelectCount(contentDataList.size());
                    setDeleteState(true);
                    setSelectAllState();

                } else {
                    for (MiMyListenEntity.QaListBean.ListBean entity : contentDataList) {
                        entity.setSelected(false);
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
                // With select-all on, the presenter gets code 2 and an empty buffer. Otherwise it
                // gets code 1 and the selected record ids joined with commas, trailing comma kept:
                // ids 12 and 15 give "12,15,".
                StringBuffer stringBuffer = new StringBuffer();
                if (tvSelectAll.isSelected()) {
                    mPresenter.deleteMiMyListenData(2, stringBuffer);

                } else {
                    for (MiMyListenEntity.QaListBean.ListBean entity : contentDataList) {
                        if (entity.isSelected()) {
                            stringBuffer.append(entity.getRecordId());
                            stringBuffer.append(",");
                        }
                    }
                    mPresenter.deleteMiMyListenData(1, stringBuffer);

                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In edit mode a tap opens nothing. Otherwise position minus one is the data index, so a
        // tap at position 1 reads row 0.
        if (!adapter.isEditMode()) {

            Intent intent = new Intent(getContext(), WendaDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("qaId", contentDataList.get(position - 1).getQaId());
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    /**
     * @param isEdit true 进入编辑模式
     */
    public void startEditMode(boolean isEdit) {
        // Entering edit mode shows llOperation and turns off pull refresh. Leaving it also clears
        // every row's selection, sets the count to 0, disables delete and turns pull refresh back
        // on.
        if (isEdit) {
            llOperation.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            xListView.setPullRefreshEnable(false);
            adapter.notifyDataSetChanged();
        } else {
            llOperation.setVisibility(View.GONE);
            adapter.setEditMode(false);
            for (MiMyListenEntity.QaListBean.ListBean entity : contentDataList) {
                entity.setSelected(false);
            }
            adapter.setSelectCount(0);
            setDeleteState(false);
            setSelectAllState();
            xListView.setPullRefreshEnable(true);
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 设置删除按钮状态是否可点击
     *
     * @param enable
     */
    public void setDeleteState(boolean enable) {
        // The colours are read through the host activity, so this needs initView to have set
        // activity first.
        tvDelete.setEnabled(enable);
        if (enable) {
            tvDelete.setTextColor(activity.getResourceColor(R.color.nav_blue));
        } else {
            tvDelete.setTextColor(activity.getResourceColor(R.color.light_blue));
        }
    }

    private void setSelectAllState() {
        // An empty list with zero selected also counts as all selected.
        // Rows picked one by one count as all only with no page left to load, because delete
        // with select-all on removes unloaded records too.
        if (adapter.getSelectCount() == contentDataList.size() && (tvSelectAll.isSelected() || !xListView.isPullLoadEnable())) {
            tvSelectAll.setSelected(true);
            tvSelectAll.setText("全不选");
        } else {
            // Any other case clears the button, including a partial selection, or every loaded row
            // selected while more pages can still load.
            tvSelectAll.setSelected(false);
            tvSelectAll.setText("全选");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // An event whose getPwd is "1" enables delete, and any other value disables it. Both paths
        // then recompute the select-all button from the adapter's count; for example, 5 of 5
        // loaded rows with no more pages marks it selected.
        if (event.getPwd().equals("1")) {
            setDeleteState(true);
            setSelectAllState();
        } else {
            setDeleteState(false);
            setSelectAllState();
        }

    }
}
