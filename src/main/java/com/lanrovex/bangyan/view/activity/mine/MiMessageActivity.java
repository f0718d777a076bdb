/*
 * Lists the user's notifications from SettingPresenter, 20 per page, with pull-to-refresh and
 * load-more. Tapping a message clears its bold title and reports it read. It then opens a screen
 * chosen by the message's type code, passing the business id. The tap also sets needRefresh, so
 * when the user returns, onResume reloads page 1 and the read state shown comes from the server.
 * loadingMore records that the pending request was a load-more, so a failure rolls the page back
 * only in that case. On success, showData clears the list on page 1 and appends on later pages.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiMessageEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiMessageAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class MiMessageActivity extends NavBaseActivity<SettingPresenter> {

    /**
     * Shared with the adapter, which is built with it and handed it again in showData.
     */
    private List<MiMessageEntity.MessageItem> contentDataList;

    @BindView(R.id.listview_message)
    XListView listView;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;

    /**
     * 1-based page number sent with every fetch.
     */
    private int currentPageNo = 1;
    /**
     * True only between onLoadMore and the response. It lets showFailureMessage tell a failed
     * load-more from a failed refresh.
     */
    private boolean loadingMore = false;

    private MiMessageAdapter adapter;
    /**
     * Set by a message tap and consumed by onResume to reload page 1 once.
     */
    private boolean needRefresh = false;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_message);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.message);
        contentDataList = new ArrayList<>();
        adapter = new MiMessageAdapter(this, contentDataList, R.layout.item_message);
        listView.setAdapter(adapter);
    }

    @Override
    protected void obtainData() {
        // The page size of 20 matches the other paged lists in this package.
        mPresenter.fetchNotificationData(currentPageNo, 20);
    }

    @Override
    protected void initEvent() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView mTvMessageTitle = view.findViewById(R.id.tv_message_title);
                // Unbolds the tapped row at once, before the server confirms the read.
                mTvMessageTitle.getPaint().setFakeBoldText(false);
                // Positions are one ahead of contentDataList, so position 1 is index 0.
                MiMessageEntity.MessageItem item = contentDataList.get(position - 1);
                ((SettingPresenter) mPresenter).messageRead(item.getMessageId());
                // isRefreshing keeps showLoading from covering the screen during the reload that
                // onResume starts after the detail screen closes.
                isRefreshing = true;
                needRefresh = true;
                // The type code picks the target screen, and busId is that screen's key. A code
                // outside 1 to 8 opens nothing, but the message is still marked read.
                String type = item.getType();
                String busId = item.getBusinessId();
                if (type.equals("1")) {  //跳转到课程详情
                    Intent mIntent = new Intent(MiMessageActivity.this, LessonDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("albumId", busId);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                } else if (type.equals("2")) {  //跳转到导师详情
                    Intent mIntent = new Intent(MiMessageActivity.this, TutorDetailAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tutorId", busId);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                } else if (type.equals("3")) { //跳转到问答详情
                    Intent mIntent = new Intent(MiMessageActivity.this, WendaDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("qaId", busId);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                } else if (type.equals("4")) {  //跳转到测评页面
                    Intent mIntent = new Intent(MiMessageActivity.this, MindTestActivity.class);
                    mIntent.putExtra("param_title", "用户行为测试");
                    // Both the id and the session token are passed through Uri.encode, so
                    // characters such as & or = in them cannot break the query string.
                    String url = "https://admin.app-host.example/h5/evaluationStart?evaluationId=" + Uri.encode(busId) + "&token=" + Uri.encode(Common.getmToken());
                    mIntent.putExtra("param_url", url);
                    startActivity(mIntent);
                } else if (type.equals("5")) { //活动
                    Intent mIntent = new Intent(MiMessageActivity.this, CampaignDetailActivity.class);
                    mIntent.putExtra("campaign_id", busId);
                    startActivity(mIntent);
                } else if (type.equals("6")) { //书籍
                    Intent mIntent = new Intent(MiMessageActivity.this, BooksDetailActivity.class);
                    mIntent.putExtra("param_books_id", busId);
                    startActivity(mIntent);
                } else if (type.equals("7")) { //资讯
                    Intent mIntent = new Intent(MiMessageActivity.this, CommonWebView.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "info");
                    // Unlike the other branches, this one opens a generic web view with a built
                    // page address and share labels instead of a native detail screen.
                    bundle.putString("html", "http://admin.app-host.example/h5/infoDetails?infoId=" + Uri.encode(busId));
                    bundle.putString("busId", busId);
                    bundle.putString("shareTitle", "资讯");
                    bundle.putString("shareContent", " ");
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                } else if (type.equals("8")) {  //跳转到习题页面
                    Intent mIntent = new Intent(MiMessageActivity.this, SimulationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("exercisesId", busId);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }

            }
        });
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. If the request fails,
                // showFailureMessage steps it back, guided by loadingMore.
                currentPageNo++;
                loadingMore = true;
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
        // Only message-list results are handled here. A response of any other class leaves the
        // list untouched.
        if (clazz.equals(MiMessageEntity.class)) {
            MiMessageEntity entity = (MiMessageEntity) clazz.cast(data);
            // Page 1 replaces the rows and later pages append. For example, 20 rows plus a 20-row
            // page 2 gives 40.
            if (currentPageNo == 1) {
                contentDataList.clear();
            }
            loadingMore = false;
            listView.stopRefresh();
            listView.stopLoadMore();
            contentDataList.addAll(entity.getMes().getList());
            // hasMore from the server decides whether the load-more footer stays enabled.
            listView.setPullLoadEnable(entity.getMes().isHasMore());
            // Passes the same list the adapter already holds.
            adapter.setmDatas(contentDataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        isRefreshing = false;
        // Only a failed load-more is rolled back. For example, loading page 2 fails and the page
        // returns to 1, so the next load-more retries page 2. A failed refresh leaves page 1 as it
        // is.
        if (loadingMore && currentPageNo > 1) {
            currentPageNo--;
        }
        loadingMore = false;
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so the list is replaced rather than appended to.
        if (needRefresh) {
            currentPageNo = 1;
            obtainData();
            // Cleared after the reload starts, so later resumes without a new tap do not fetch
            // again.
            needRefresh = false;
        }
    }
}
