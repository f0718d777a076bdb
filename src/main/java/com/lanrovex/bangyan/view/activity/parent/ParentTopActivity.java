/*
 * Shows a paged list of information items whose kind comes from the launching intent;
 * pull-to-refresh and load-more are handled by RefreshLoadingActivity. obtainView reads the title
 * and type from the intent and sets up the RecyclerView and its adapter. fetch asks the presenter
 * for a page, and display merges each InformationListRes reply into the list. Two lists are kept
 * in step: mTops holds the raw items used when a row is tapped, and mContentData holds the
 * adapter's row models, built from the same items in the same order.
 */
package com.lanrovex.bangyan.view.activity.parent;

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
import com.lanrovex.bangyan.presenter.parent.ParentTopPresenter;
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
 * 热门资讯列表
 */
public class ParentTopActivity extends RefreshLoadingActivity<ParentTopPresenter> {

    /**
     * Intent extra keys a caller sets before starting this activity: the text for the title bar
     * and the int type passed to the presenter.
     */
    public static final String PARAM_TOP_TITLE = "param_top_title";
    public static final String PARAM_TOP_TYPE = "param_top_type";
    @BindView(R.id.sll_parent_top_refresh)
    SwipeToLoadLayout mSllTopRefresh;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.swipe_target)
    RecyclerView mRcvParentTop;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    private RcvParentTopAdapter rcvParentTopAdapter;
    /**
     * Raw items from every page loaded so far. It stays null until the first reply, and index i
     * matches row i of mContentData.
     */
    private List<CmnInformation> mTops;
    private List<RcvParentTopAdapter.Parent> mContentData = new ArrayList<>();
    /**
     * Type sent with every fetch. It stays 3 unless the intent supplies PARAM_TOP_TYPE.
     */
    private int mType=3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(getIntent().getStringExtra(PARAM_TOP_TITLE));
        mRcvParentTop.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvParentTop.setItemAnimator(new DefaultItemAnimator());
        mRcvParentTop.addItemDecoration(
                new SpaceVerticalDecoration(getContext(), 29.0F));
        mType=getIntent().getIntExtra(PARAM_TOP_TYPE,3);
        setAdapter();
    }

    /**
     * The adapter is built over mContentData itself, so later changes to that list appear after
     * notifyDataSetChanged. display uses this adapter, so the method must run before the first
     * reply is handled.
     */
    private void setAdapter() {
        rcvParentTopAdapter = new RcvParentTopAdapter(getContext(), mContentData);

        rcvParentTopAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Builds the extras CommonWebView reads: a type tag, the detail page address
                // formed from the item's id, and the id, title, guidance and picture used for
                // sharing.
                Intent intent = new Intent(getContext(), CommonWebView.class);
                Bundle b=new Bundle();
                b.putString("type","info");
                b.putString("html", "http://admin.example/h5/infoDetails?infoId="
                        +mTops.get(position).getInfoId());
                b.putString("busId",mTops.get(position).getInfoId());
                b.putString("shareTitle",mTops.get(position).getTitle());
                b.putString("shareContent",mTops.get(position).getGuidance());
                b.putString("shareCover",mTops.get(position).getPic());
                intent.putExtras(b);
                startActivity(intent);
            }

        });
        mRcvParentTop.setAdapter(rcvParentTopAdapter);
    }

    @Override
    public void display(Object data, Class clazz) {
        // Replies of any other class are ignored.
        if (clazz.equals(InformationListRes.class)) {
            InformationListRes informationListRes = (InformationListRes) clazz.cast(data);
            // A null hots block, null pages or an empty page ends loading; on page 1 it also
            // clears the lists and shows the no-content view.
            if (informationListRes.getHots() == null || informationListRes.getHots().getPages() == null || informationListRes.getHots().getPages().size() <= 0) {
                hasMore(false);
                if (mPageNo == 1) {
                    mTops = new ArrayList<>();
                    mContentData.clear();
                    rcvParentTopAdapter.notifyDataSetChanged();
                    mCncNoContent.setVisibility(View.VISIBLE);
                }
                return;
            }
            // The flag from the hots block decides whether load-more stays enabled after this
            // page.
            hasMore(informationListRes.getHots().hasMore());

            List<CmnInformation> pages = informationListRes.getHots().getPages();
            // keep every loaded page so click positions match the adapter's list
            if (mPageNo == 1 || mTops == null) {
                mTops = new ArrayList<>();
            }
            mTops.addAll(pages);
            List<RcvParentTopAdapter.Parent> tops = new ArrayList<>();
            for (CmnInformation cmnInformation : pages) {
                tops.add(new RcvParentTopAdapter.Parent(
                        cmnInformation.getAuthor(), cmnInformation.getTitle(),
                        cmnInformation.getGuidance(), cmnInformation.getReadNum(), cmnInformation.getReleaseTime(), cmnInformation.getPic()));
            }
            // Page 1 replaces the rows, as on pull-to-refresh; later pages are appended to the
            // end.
            if (mPageNo == 1) {
                mContentData.clear();
            }
            mContentData.addAll(tops);
            rcvParentTopAdapter.setmDataList(mContentData);
            rcvParentTopAdapter.notifyDataSetChanged();
            // Hides the empty view that an earlier empty page 1 may have shown.
            mCncNoContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    /**
     * getResultView and getRefreshView both return the same swipe layout.
     */
    @Override
    public View getResultView() {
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

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void fetch(int pageNo, int pageSize) {
        // pageNo and pageSize come from the caller; this method only adds the type read from the
        // intent.
        mPresenter.getTopData(mType,pageNo, pageSize);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllTopRefresh;
    }

}
