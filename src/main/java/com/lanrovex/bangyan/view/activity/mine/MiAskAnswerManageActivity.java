/*
 * Shows a tutor's questions in a paged pull-to-refresh list, filtered by reply status, and opens
 * the reply screen for a tapped question. obtainData sends the current page, a page size of 20,
 * the tutor id and the filter type to the injected presenter, which answers through showData or
 * showFailureMessage. currentPageNo is shared by refresh, load-more, the filter dialog and the
 * event handler. showData reads it to choose between replacing and appending, and
 * showFailureMessage rolls it back. isRefreshing keeps the full-screen loading view hidden while
 * the list's own indicators are showing.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.TutorQaManageEntity;
import com.lanrovex.bangyan.model.parameter.user.MiQaManageAdapter;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiAskAnswerManageActivity extends NavBaseActivity<SettingPresenter> {

    /**
     * Starts at 1 and only rises through load-more; every other path resets it to 1.
     */
    private int currentPageNo   = 1;
    private int type            = 1;            //1:全部 2:已回复 3：未回复
    private String tutorId;
    private List<TutorQaManageEntity.QaManageItem> contentDataList;
    private MiQaManageAdapter adapter;

    @BindView(R.id.clv_loading)         protected CommonLoadingView mClvLoading;
    @BindView(R.id.listView)            XListView xListView;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_ask_answer_manage);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("问答管理");
        rightText.setText("筛选");
        Bundle b = getIntent().getExtras();
        if (b!=null) {
            // tutorId stays null when the activity is started without extras, and is then sent as
            // null in every request.
            tutorId = b.getString("tutorId");
        }
        contentDataList = new ArrayList<>();
        adapter = new MiQaManageAdapter(getContext(), contentDataList, R.layout.item_search_question);
        xListView.setAdapter(adapter);
        // The right-hand icon is hidden, so only the filter text shows in the title bar.
        findViewById(R.id.icon_right).setVisibility(View.GONE);
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchQaManageData(currentPageNo, 20, tutorId, type);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are offset by one from contentDataList: position 3 opens entry 2.
                TutorQaManageEntity.QaManageItem item = contentDataList.get(position-1);
                Bundle b = new Bundle();
                b.putString("qaId",item.getQaId());
                startActivity(MiTutorReplyActivity.class, b);
            }
        });
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                // The flag stops showLoading from covering the list while the pull indicator is
                // shown.
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request; if it fails, showFailureMessage
                // rolls it back.
                currentPageNo++;
                isRefreshing = true;
                obtainData();
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Dagger builds the component with this activity in MainModule, and inject sets
        // mPresenter, which obtainData needs.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only tv_right opens the filter dialog; super.onClick has already seen every click.
        switch (view.getId()) {
            case R.id.tv_right:
                selectSexDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 按回复状态筛选
     */
    private void selectSexDialog() {
        // Each option below sets type, resets the page and fetches before dismissing. isRefreshing
        // is not set, so the full-screen loading view appears for a filter change.
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
        TextView all = view.findViewById(R.id.tv_dialog_filter_all);
        TextView reply = view.findViewById(R.id.tv_dialog_filter_reply);
        TextView notReply = view.findViewById(R.id.tv_dialog_filter_not_reply);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page number is reset here, so a filter change starts from page 1;
                // showData then clears the list only when it is on page 1.
                type = 1;
                currentPageNo = 1;
                obtainData();
                dialog.dismiss();
            }
        });
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                currentPageNo = 1;
                obtainData();
                dialog.dismiss();
            }
        });
        notReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                currentPageNo = 1;
                obtainData();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void showLoading() {
        // While a pull refresh or load-more is running, the list's own indicator is the only
        // progress shown.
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
        // Every successful result sent here must be a TutorQaManageEntity, since the cast throws
        // otherwise. A null entity leaves the list as it is.
        TutorQaManageEntity entity = (TutorQaManageEntity)clazz.cast(data);
        if(entity !=null){
            // Page 1 replaces the list and later pages append to it.
            if(currentPageNo == 1){
                contentDataList.clear();
            }
            // With a page size of 20, loading page 2 after page 1 grows the list from 20 to 40
            // items.
            contentDataList.addAll(entity.getQuestions().getList());
            // Load-more stays enabled only while the response's isHasMore is true.
            xListView.setPullLoadEnable(entity.getQuestions().isHasMore());
            adapter.notifyDataSetChanged();
        }

        // Indicators are stopped even for a null entity, so the list does not stay in its loading
        // state.
        isRefreshing = false;
        xListView.stopLoadMore();
        xListView.stopRefresh();
    }

    @Override
    public void showFailureMessage(String msg) {
        // Page 1 is never decremented: a failed load-more from page 2 to 3 returns to page 2, and
        // a failed refresh stays on page 1.
        if (currentPageNo > 1) {
            currentPageNo--;
        }
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        isRefreshing = false;

        xListView.stopRefresh();
        xListView.stopLoadMore();
        ToastUtil.show(msg);
    }

    /**
     * Runs on the main thread, so it can reload the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event){
        // This throws if getPwd returns null; "refreshdata" reloads the current filter from page 1.
        if(event.getPwd().equals("refreshdata")){
            currentPageNo = 1;
            obtainData();
        }
    }
}
