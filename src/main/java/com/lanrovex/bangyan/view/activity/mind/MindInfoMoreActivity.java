/*
 * Shows a paged, pull-to-refresh list of information articles and opens a web detail page for the
 * one tapped. fetch passes the page number and size to the presenter, and display takes the
 * InformationListRes that comes back and turns each CmnInformation into an adapter row. Two lists
 * grow side by side: mTops holds the raw records and mContentData holds the rows the adapter
 * draws, so one click position indexes both. A response for page 1 replaces both lists, and a
 * later page appends to them.
 */
package com.lanrovex.bangyan.view.activity.mind;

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
import com.lanrovex.bangyan.model.entity.information.CmnInformation;
import com.lanrovex.bangyan.model.entity.information.InformationListRes;
import com.lanrovex.bangyan.presenter.mind.MindInfoMorePresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.parent.RcvParentTopAdapter;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 心理资讯列表
 */
public class MindInfoMoreActivity extends RefreshLoadingActivity<MindInfoMorePresenter> {

    public static final String PARAM_TOP_TITLE = "param_top_title";
    public static final String PARAM_TOP_TYPE = "param_top_type";

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.swipe_target)
    RecyclerView mRcvParentTop;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.sll_parent_top_refresh)
    SwipeToLoadLayout mSllTopRefresh;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;

    /**
     * Raw records in the same order as mContentData; the click handler reads the id, title,
     * guidance and picture from here by position.
     */
    private List<CmnInformation> mTops = new ArrayList<>();
    /**
     * Rows drawn by the adapter. The same list instance is given to the adapter at creation and
     * again on each page, so clearing it and calling notifyDataSetChanged empties the screen.
     */
    private List<RcvParentTopAdapter.Parent> mContentData = new ArrayList<>();
    private RcvParentTopAdapter rcvParentTopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText("心理资讯");
        mRcvParentTop.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvParentTop.setItemAnimator(new DefaultItemAnimator());
        mRcvParentTop.addItemDecoration(new SpaceVerticalDecoration(getContext(), 29.0F));
        // The adapter is created here because display calls rcvParentTopAdapter directly and
        // relies on it already existing.
        setAdapter();
    }

    /**
     * 创建资讯列表的适配器，点击条目打开资讯详情页
     */
    private void setAdapter() {
        rcvParentTopAdapter = new RcvParentTopAdapter(getContext(), mContentData);
        rcvParentTopAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The detail page gets the detail address with the item's infoId appended, plus
                // share fields taken from the same record.
                Intent intent = new Intent(getContext(), CommonWebView.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "info");
                bundle.putString("html", "http://admin.app.example/h5/infoDetails?infoId=" + mTops.get(position).getInfoId());
                bundle.putString("busId", mTops.get(position).getInfoId());
                bundle.putString("shareTitle", mTops.get(position).getTitle());
                bundle.putString("shareContent", mTops.get(position).getGuidance());
                bundle.putString("shareCover", mTops.get(position).getPic());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRcvParentTop.setAdapter(rcvParentTopAdapter);
    }

    @Override
    public void display(Object datas, Class valuesClazz) {
        if(valuesClazz.equals(InformationListRes.class)){
            InformationListRes informationListRes = (InformationListRes) valuesClazz.cast(datas);
            // A null hots block, null pages or an empty page ends paging; a refresh drops the old
            // rows, and the empty view shows only when no rows remain.
            if(informationListRes.getHots() != null && informationListRes.getHots().getPages() != null &&  informationListRes.getHots().getPages().size() > 0){
                // Passes the server's flag to hasMore, which decides whether another page may be
                // loaded.
                hasMore(informationListRes.getHots().hasMore());
                List<CmnInformation> pages = informationListRes.getHots().getPages();
                List<RcvParentTopAdapter.Parent> tops = new ArrayList<>();
                for (CmnInformation content : pages) {
                    // Each record becomes one row with author, title, guidance, read count,
                    // release time and picture, kept in the order of pages.
                    RcvParentTopAdapter.Parent population = new RcvParentTopAdapter.Parent(content.getAuthor(), content.getTitle(), content.getGuidance(),
                            content.getReadNum(), content.getReleaseTime(),content.getPic());
                    tops.add(population);
                }
                // Page 1 means a refresh, so the old rows go before the new ones are added.
                // Example: after pages 1 and 2 of 10 items each, a refresh leaves 10 rows, while
                // loading page 3 instead would make 30.
                if(mPageNo == 1){
                    mContentData.clear();
                    mTops.clear();
                }
                // 与列表数据保持一致，点击位置才能对应到正确的资讯
                mTops.addAll(pages);
                mContentData.addAll(tops);
                // Hands over the same list instance again, then redraws every row.
                rcvParentTopAdapter.setmDataList(mContentData);
                rcvParentTopAdapter.notifyDataSetChanged();
                mCncNoContent.setVisibility(View.GONE);
            }else {
                hasMore(false);
                if(mPageNo == 1){
                    mContentData.clear();
                    mTops.clear();
                    // A redraw is needed only when the rows were cleared; on a later empty page
                    // the list is unchanged.
                    rcvParentTopAdapter.notifyDataSetChanged();
                }
                if(mContentData.isEmpty()){
                    mCncNoContent.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void inject() {
        // Lets the component fill mPresenter, which fetch calls.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // The refresh layout is the result view, paired with the loading view returned below.
        return mSllTopRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_parent_top);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 返回
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void fetch(int pageNo, int pageSize) {
        // Paging is delegated to the presenter; display builds the list from the
        // InformationListRes it receives.
        mPresenter.getMindInfoMoreData(pageNo, pageSize);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllTopRefresh;
    }
}
