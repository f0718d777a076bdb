/*
 * Shows the user's own questions as a paged list fetched through SettingPresenter, and lets the
 * user enter an edit mode to select and delete them. The presenter answers through showLoading,
 * hideLoading, showData and showFailureMessage. showData tells a page of questions apart from a
 * delete result by the class it is passed. The XListView listeners and these callbacks share
 * currentPageNo and isRefreshing. Selection lives on each list item and in the adapter's select
 * count. setSelectAllState and setDeleteState keep the select-all and delete buttons in step with
 * that selection, including when a CommonEvent arrives on the main thread.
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
import com.lanrovex.bangyan.model.entity.mine.MiMyQuestionEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiMyQuestionAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiMyQuestionFragment extends BaseFragment<SettingPresenter> implements IMainView, AdapterView.OnItemClickListener {
    @BindView(R.id.listView_wenda)
    XListView xListView;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.view_not_content)
    CommonNotContentView notContentView;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.ll_input)
    View ll_input;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    /**
     * One-based number of the page to request next. Refresh, resume and a finished delete reset it
     * to 1, and load-more advances it.
     */
    private int currentPageNo = 1;
    /**
     * True while a pull-to-refresh or load-more request is pending. It suppresses the full-screen
     * loader and tells showFailureMessage that a failed request came from the list gestures.
     */
    private boolean isRefreshing = false;
    private MiMyQuestionAdapter adapter;
    private MiMyQuestionActivity activity;
    /**
     * The same list instance the adapter is built with in initView. Pages are appended to it and
     * it is cleared in place, so the adapter and the fragment always see the same items.
     */
    private List<MiMyQuestionEntity.QaListBean.ListBean> contentDataList;

    @Override
    public void showLoading() {
        // The full-screen loader is shown only for requests not started by the list's pull
        // gestures, so it does not cover the list during refresh or load-more.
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
        if (clazz.equals(MiMyQuestionEntity.class)) {
            MiMyQuestionEntity entity = (MiMyQuestionEntity) clazz.cast(data);
            // An empty or missing first page clears the list and shows the no-content view; an
            // empty later page leaves the loaded items in place.
            if (entity != null && entity.getQaList() != null && !entity.getQaList().getList().isEmpty()) {
                if (currentPageNo == 1) {
                    contentDataList.clear();
                }
                contentDataList.addAll(entity.getQaList().getList());
                adapter.setmDatas(contentDataList);
                adapter.notifyDataSetChanged();
                // hasMore decides whether load-more stays available. setSelectAllState later reads
                // this back through isPullLoadEnable.
                xListView.setPullLoadEnable(entity.getQaList().isHasMore());
                notContentView.setVisibility(View.GONE);
            } else if (currentPageNo == 1) {
                contentDataList.clear();
                adapter.setmDatas(contentDataList);
                adapter.notifyDataSetChanged();
                notContentView.setVisibility(View.VISIBLE);
            }
            // This runs for both filled and empty pages, so the list's refresh and load-more
            // indicators are stopped either way.
            isRefreshing = false;
            xListView.stopLoadMore();
            xListView.stopRefresh();
        }else {
            startEditMode(false);
            currentPageNo = 1;
            isRefreshing = false;
            activity.setEidtMode(false);
            obtainData();
            EventBus.getDefault().post(new CommonEvent("eventkey","refreshminedata"));
            ToastUtil.show("删除成功");
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        ToastUtil.show(msg);
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        // Only a failed load-more rolls the page back, because a refresh is already on page 1.
        // Example: loading page 3 fails, so currentPageNo returns to 2 and the next load-more asks
        // for 3 again.
        if (isRefreshing && currentPageNo > 1) {
            currentPageNo -= 1;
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
        // The hosting activity must be a MiMyQuestionActivity or this cast fails. setDeleteState
        // later takes its colours from it.
        activity = (MiMyQuestionActivity) getActivity();
        adapter = new MiMyQuestionAdapter(activity, contentDataList, R.layout.item_mi_my_qeustion);
        xListView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again from page 1 every time the fragment resumes, with a page size
        // of 20.
        currentPageNo = 1;
        obtainData();
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchMiMyQuestionData(currentPageNo, 20);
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
                // The page counter moves forward before the request is sent and is rolled back
                // if the request fails.
                currentPageNo += 1;
                obtainData();
            }
        });

        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's flag is flipped first, and setSelectAllState then re-derives it
                // from the count. Example: selecting all 15 loaded rows gives count 15, which
                // equals size 15, so the button stays selected and shows 全不选.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                if (tvSelectAll.isSelected()){
                    for (MiMyQuestionEntity.QaListBean.ListBean item : contentDataList) {
                        item.setSelected(true);
                    }
                    adapter.setSelectCount(contentDataList.size());
                    setDeleteState(true);
                    setSelectAllState();
                }else{
                    for (MiMyQuestionEntity.QaListBean.ListBean item : contentDataList) {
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
                // With select-all on, mode 2 is sent with an empty id buffer. Otherwise mode 1
                // carries only the ids of the checked rows.
                if (tvSelectAll.isSelected()) {
                    mPresenter.deleteMiMyQuestionData(2,stringBuffer);
                } else {
                    for (MiMyQuestionEntity.QaListBean.ListBean item : contentDataList) {
                        if (item.isSelected()) {
                            // Each id is followed by a comma, so ids 12 and 34 give "12,34,". With
                            // nothing checked, the buffer stays empty.
                            stringBuffer.append(item.getQaId());
                            stringBuffer.append(",");
                        }
                    }
                    mPresenter.deleteMiMyQuestionData(1,stringBuffer);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps open a question only outside edit mode. position is one higher than the list index,
        // so position 1 opens contentDataList item 0. Answered questions go to WendaDetailActivity
        // with qaId, and unanswered ones go to MiMyQuestionDetailActivity with param_question_id.
        if (!adapter.isEditMode()){
            if (contentDataList.get(position - 1).hasAns()) {
                Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("qaId", contentDataList.get(position - 1).getQaId());
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), MiMyQuestionDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("param_question_id", contentDataList.get(position - 1).getQaId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Entering edit mode shows the operation bar and turns off pull-to-refresh, so a pull cannot
     * reload page 1 while rows are being picked. Leaving edit mode clears every item's flag and
     * the adapter count, then resets both buttons.
     */
    public void startEditMode(boolean start){
        if (start){
            llOperation.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            xListView.setPullRefreshEnable(false);
            adapter.notifyDataSetChanged();
        }else {
            llOperation.setVisibility(View.GONE);
            adapter.setEditMode(false);
            for (MiMyQuestionEntity.QaListBean.ListBean item : contentDataList) {
                item.setSelected(false);
            }
            adapter.setSelectCount(0);
            setDeleteState(false);
            setSelectAllState();
            xListView.setPullRefreshEnable(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The delete button is enabled only when select is true. It is coloured nav_blue when enabled
     * and light_blue when disabled.
     */
    public void setDeleteState(boolean select) {
        tvDelete.setEnabled(select);
        if (select) {
            tvDelete.setTextColor(activity.getResourceColor(R.color.nav_blue));
        }else{
            tvDelete.setTextColor(activity.getResourceColor(R.color.light_blue));
        }
    }

    private void setSelectAllState() {
        // With an empty list, a count of 0 equals the size, so the button shows the deselect-all
        // text.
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
    public void eventBus(CommonEvent commonEvent){
        // A pwd of "1" enables delete and any other value disables it. In both cases the
        // select-all button is re-checked against the adapter's current count.
        if (commonEvent.getPwd().equals("1")){
            setDeleteState(true);
            setSelectAllState();
        }else {
            setDeleteState(false);
            setSelectAllState();
        }
    }
}
