/*
 * Lists campaign news articles in a paged, pull-to-refresh list and opens a tapped article in
 * CommonWebView. fetch passes the page number and the page size set in obtainView to the
 * presenter; each CampaignInfos result reaching display clears the rows on page 1, appends them on
 * later pages, then refreshes the adapter. Two lists grow together: mDataList holds the adapter
 * rows and mShownInfos the entries they came from, so a clicked position maps back to its article.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.campaign.CampaignInfos;
import com.lanrovex.bangyan.presenter.campaign.CampaignInfoPresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.adapter.RcvArticleCareerPlanAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动资讯列表
 */
public class CampaignInfoListActivity extends RefreshLoadingActivity<CampaignInfoPresenter> {
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.sll_campaign_info_refresh)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows once it is notified.
     */
    private List<RcvArticleCareerPlanAdapter.CareerPlan> mDataList = new ArrayList<>();
    private RcvArticleCareerPlanAdapter mRcvArticleCareerPlanAdapter;
    /**
     * Holds only the most recent page, so it cannot be indexed by a list position once more than
     * one page is loaded.
     */
    private List<CampaignInfos.ListBean> mCampaignInfos;
    // Entries backing mDataList, index for index
    private List<CampaignInfos.ListBean> mShownInfos = new ArrayList<>();

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_campaign_info_list);
    }

    @Override
    public void obtainView() {
        // Twenty rows per request; this is the pageSize later handed to fetch.
        setPageSize(20);
        mTvTitleBarText.setText(R.string.title_activity_campaign_info);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceVerticalDecoration(getContext(), 28.0F));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        setAdapter();
    }

    private void setAdapter() {
        mRcvArticleCareerPlanAdapter = new RcvArticleCareerPlanAdapter(getContext(), mDataList);
        mRcvArticleCareerPlanAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), CommonWebView.class);
                Bundle b = new Bundle();
                b.putString("type", "info");
                // Indexes mShownInfos because a click position counts rows across all loaded
                // pages, e.g. position 25 is the sixth row of page 2 when page 1 gave 20 rows.
                b.putString("html", "http://app.example/h5/infoDetails?infoId=" + mShownInfos.get(position).getInfoId());
                b.putString("busId", mShownInfos.get(position).getInfoId());
                b.putString("shareTitle", mShownInfos.get(position).getTitle());
                b.putString("shareContent", mShownInfos.get(position).getGuidance());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mRcvArticleCareerPlanAdapter);
    }

    @Override
    public void display(Object data, Class clazz) {
        if (clazz.equals(CampaignInfos.class)) {
            CampaignInfos campaignInfo = (CampaignInfos) clazz.cast(data);
            if (campaignInfo != null && campaignInfo.getInfos() != null) {
                // Recorded before the emptiness check, so even an empty page still reports whether
                // more pages exist.
                hasMore(campaignInfo.getInfos().hasMore());
                mCampaignInfos = campaignInfo.getInfos().getPages();
                // Page 1 means a fresh load or a refresh, so earlier rows and their entries are
                // dropped from both lists together.
                if (mPageNo == 1) {
                    mDataList.clear();
                    mShownInfos.clear();
                }

                if (mCampaignInfos != null && mCampaignInfos.size() > 0) {
                    for (CampaignInfos.ListBean listBean : mCampaignInfos) {
                        RcvArticleCareerPlanAdapter.CareerPlan careerPlan = null;
                        try {
                            // parseInt throws NumberFormatException on a null or non-numeric read
                            // count; such an entry is skipped before either list is touched,
                            // keeping both the same length. For instance 20 entries with one count
                            // of "n/a" yield 19 rows and 19 entries.
                            careerPlan = new RcvArticleCareerPlanAdapter.CareerPlan(listBean.getTitle(), listBean.getGuidance(), Integer.parseInt(listBean.getReadNum()), listBean.getReleaseTime(), R.drawable.ico_campaign_eye, listBean.getPic());
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                            continue;
                        }
                        mDataList.add(careerPlan);
                        mShownInfos.add(listBean);
                    }
                }
                // Also reached by an empty refresh, so its cleared rows leave the screen.
                mRcvArticleCareerPlanAdapter.setmDataList(mDataList);
                mRcvArticleCareerPlanAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void inject() {
        // Lets the main component fill mPresenter, which fetch relies on.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // The swipe layout serves both as the result view and as the refresh view.
        return mSwipeToLoadLayout;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void fetch(int page, int pageSize) {
        mPresenter.getCampaignInfos(page, pageSize);
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }
}
