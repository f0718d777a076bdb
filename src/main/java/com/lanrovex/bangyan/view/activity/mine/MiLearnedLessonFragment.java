/*
 * Lists the user's learned lessons page by page and lets them select and delete entries. Presenter
 * results come back through showData and showFailureMessage, which share currentPageNo,
 * isRefreshing and contentDataList with the pull-to-refresh and load-more handlers set in
 * initEvent. initView must run before any data arrives, because it creates the list and the
 * adapter. Edit mode is switched by startEditMode. The select-all and delete buttons, plus
 * EventBus events, keep the delete button and the select-all label in step with the adapter's
 * selection count.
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
import com.lanrovex.bangyan.model.entity.mine.MiLearnedLessonEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiLearnedLessonlAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 播知已学过的课程
 */
public class MiLearnedLessonFragment extends BaseFragment<SettingPresenter> implements IMainView, AdapterView.OnItemClickListener {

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
     * One-based page number of the latest request. Resume, refresh and a finished delete reset it
     * to 1, and load-more raises it.
     */
    private int currentPageNo = 1;
    /**
     * Rows from every page loaded so far. It is created in initView and shared with the adapter,
     * the item click handler and the select and delete handlers.
     */
    private List<MiLearnedLessonEntity.LearnedLessonItem> contentDataList;
    private MiLearnedLessonlAdapter adapter;
    /**
     * True while a pull-to-refresh or load-more request is pending. It keeps the full-screen
     * loader hidden and lets a failed load-more step the page back.
     */
    private boolean isRefreshing = false;
    /**
     * Host activity, cast in initView. Its setEidtMode and getResourceColor are used after deletes
     * and when colouring the delete button.
     */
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
        // A result of any other class is handled as a completed delete in the else branch.
        if (clazz.equals(MiLearnedLessonEntity.class)) {
            MiLearnedLessonEntity entity = (MiLearnedLessonEntity) clazz.cast(data);
            // An empty page shows the empty view, and an empty first page also clears the loaded
            // rows; the load-more and refresh spinners are still stopped below.
            if (entity != null && entity.getCourseList() != null && !entity.getCourseList().getList().isEmpty()) {
                // 如果是，则为第一页时清除之前列表的数据
                if (currentPageNo == 1) {
                    contentDataList.clear();
                }
                contentDataList.addAll(entity.getCourseList().getList());
                // The list is handed to the adapter again and redrawn. setPullLoadEnable then
                // follows the server's hasMore flag, so the footer offers another page only when
                // one exists.
                adapter.setmDatas(contentDataList);
                adapter.notifyDataSetChanged();
                xListView.setPullLoadEnable(entity.getCourseList().isHasMore());
                notContentView.setVisibility(View.GONE);
            } else {
                if (currentPageNo == 1) {
                    contentDataList.clear();
                    adapter.setmDatas(contentDataList);
                    adapter.notifyDataSetChanged();
                }
                notContentView.setVisibility(View.VISIBLE);
            }

            // Both spinners are stopped whichever gesture started the request, and so is the
            // refreshing flag.
            isRefreshing = false;
            xListView.stopLoadMore();
            xListView.stopRefresh();
        } else {
            // After a delete: leave edit mode here and in the host activity, reload from page 1,
            // post the refreshminedata event for other subscribers, then show a success toast.
            startEditMode(false);
            currentPageNo = 1;
            isRefreshing = false;
            activity.setEidtMode(false);
            obtainData();
            EventBus.getDefault().post(new CommonEvent<String>("eventkey", "refreshminedata"));
            ToastUtil.show("删除成功");
        }

    }

    @Override
    public void showFailureMessage(String msg) {
        ToastUtil.show(msg);
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        // Only a pending refresh or load-more past page 1 steps back. For example, a load-more for
        // page 3 fails and the page returns to 2, so the next load-more asks for page 3 again. A
        // failed first-page load keeps page 1.
        if (isRefreshing && currentPageNo > 1) {
            currentPageNo--;
        }
        isRefreshing = false;
        xListView.stopLoadMore();
        xListView.stopRefresh();
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the component around a MainModule that holds this fragment as its view, then
        // injects this fragment so mPresenter is set for obtainData and the delete button.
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
        // The shared layout has an input row this screen does not use.
        ll_input.setVisibility(View.GONE);
        contentDataList = new ArrayList<>();
        // The host must be a MiHaveLearnedActivity, or this cast throws a ClassCastException.
        activity = (MiHaveLearnedActivity) getActivity();
        adapter = new MiLearnedLessonlAdapter(activity, contentDataList, R.layout.item_have_learned);
        xListView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume starting from the first page, which replaces the loaded rows.
        currentPageNo = 1;
        obtainData();
    }

    @Override
    protected void obtainData() {
        // The first and third arguments are fixed; only the page number changes between requests.
        mPresenter.fetchHaveLearnedLessonData(1, currentPageNo, 20);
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
                // The flag is flipped first, so the branch below acts on the new state.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                if (tvSelectAll.isSelected()) {
                    for (MiLearnedLessonEntity.LearnedLessonItem item : contentDataList) {
                        item.setSelected(true);
                    }
                    // The count covers loaded rows only; rows on pages not yet loaded are not
                    // marked.
                    adapter.setSelectCount(contentDataList.size());
                    setDeleteState(true);
                    setSelectAllState();
                } else {
                    for (MiLearnedLessonEntity.LearnedLessonItem item : contentDataList) {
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
                // With select-all on, an empty buffer is sent with code 3. Otherwise each selected
                // record id is followed by a comma, so ids 12 and 15 give "12,15," and are sent
                // with code 1.
                StringBuffer stringBuffer = new StringBuffer();
                if (tvSelectAll.isSelected()) {
                    mPresenter.deleteLearnedData(3, stringBuffer);
                } else {
                    for (MiLearnedLessonEntity.LearnedLessonItem item : contentDataList) {
                        if (item.isSelected()) {
                            stringBuffer.append(item.getRecordId());
                            stringBuffer.append(",");
                        }
                    }
                    mPresenter.deleteLearnedData(1, stringBuffer);
                }

            }
        });


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows open the lesson only outside edit mode. The position is offset by one, so position
        // 1 reads the first element of contentDataList.
        if (!adapter.isEditMode()) {
            Intent intent = new Intent(getContext(), LessonDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("albumId", contentDataList.get(position - 1).getAlbumId());
            b.putBoolean("from", true);
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    public void startEditMode(boolean state) {
        if (state) {
            llOperation.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            // Pull-to-refresh stays off while editing and comes back on when editing ends.
            xListView.setPullRefreshEnable(false);
            adapter.notifyDataSetChanged();
        } else {
            llOperation.setVisibility(View.GONE);
            adapter.setEditMode(false);
            // Leaving edit mode drops every selection and resets the count, the delete button and
            // the select-all label.
            for (MiLearnedLessonEntity.LearnedLessonItem item : contentDataList) {
                item.setSelected(false);
            }
            adapter.setSelectCount(0);
            setDeleteState(false);
            setSelectAllState();
            xListView.setPullRefreshEnable(true);
            adapter.notifyDataSetChanged();
        }
    }

    public void setDeleteState(boolean state) {
        // The enabled state and the colour change together: nav_blue when delete is possible,
        // light_blue when it is not.
        tvDelete.setEnabled(state);
        if (state) {
            tvDelete.setTextColor(activity.getResourceColor(R.color.nav_blue));
        } else {
            tvDelete.setTextColor(activity.getResourceColor(R.color.light_blue));
        }
    }

    private void setSelectAllState() {
        // With an empty list and a count of 0, this reads as all selected and shows "全不选".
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


    /**
     * Receives CommonEvent posts on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // The value "1" enables delete and any other value disables it. Both branches recompute
        // the select-all label from the adapter's current count.
        if (event.getPwd().equals("1")) {
            setDeleteState(true);
             setSelectAllState();
        } else {
            setDeleteState(false);
             setSelectAllState();
        }
    }
}
