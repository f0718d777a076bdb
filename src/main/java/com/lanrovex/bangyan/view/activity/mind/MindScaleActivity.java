/*
 * Shows the user's psychological evaluations as a paged, pull-to-refresh list and opens the result
 * page for the one tapped. fetch passes the page number and size to the presenter, and display
 * turns each MindBindEvaluation in the response into an article-style row with a date.
 * mEvaluations and mArticlesPsyStations grow together, and page 1 clears both, so a row's position
 * also indexes its evaluation. Unlike the information list, a new adapter is built and set on each
 * response.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.content.Intent;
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
import com.lanrovex.bangyan.model.entity.mind.MindBindEvaluation;
import com.lanrovex.bangyan.model.entity.mind.MindBindEvaluations;
import com.lanrovex.bangyan.presenter.mind.MindScalePresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTEvaResultAty;
import com.lanrovex.bangyan.view.adapter.RcvArticlePsyStationAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 心理量表
 *
 */
public class MindScaleActivity extends RefreshLoadingActivity<MindScalePresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.swipe_target)
    RecyclerView mRcvCareerSelf;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClv_loading;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.sll_career_self_refresh)
    SwipeToLoadLayout mSllRefresh;

    /**
     * Raw evaluations kept in row order so that a click position finds the matching resultId.
     */
    private final List<MindBindEvaluation> mEvaluations = new ArrayList<>();
    /**
     * Row data for the adapter; a fresh adapter wraps this list on every response.
     */
    private final List<RcvArticlePsyStationAdapter.ArticlesPsyStation> mArticlesPsyStations = new ArrayList<>();

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_career_self);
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
        mPresenter.getMindScaleEvaluationData(pageNo, pageSize);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllRefresh;
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_mind_scale);
        mRcvCareerSelf.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvCareerSelf.setItemAnimator(new DefaultItemAnimator());
        mRcvCareerSelf.addItemDecoration(new SpaceVerticalDecoration(getContext(), 28.0F));
    }



    @Override
    public void display(Object datas, Class valuesClazz) {
        if (valuesClazz.equals(MindBindEvaluations.class)) {
            final MindBindEvaluations evaluationListRes = (MindBindEvaluations) valuesClazz.cast(datas);
            // A null response, a null evaluations block, null pages or an empty page all show the
            // empty view, and earlier rows stay as they were.
            if (null != evaluationListRes && evaluationListRes.getEvaluations() != null && evaluationListRes.getEvaluations().getPages() != null && evaluationListRes.getEvaluations().getPages().size() != 0) {
                hasMore(evaluationListRes.getEvaluations().hasMore());
                mCncNoContent.setVisibility(View.GONE);
                List<RcvArticlePsyStationAdapter.ArticlesPsyStation> articlesPsyStations = new ArrayList<>();
                final List<MindBindEvaluation> evaluations = evaluationListRes.getEvaluations().getPages();
                for (MindBindEvaluation evaluation : evaluations) {
                    // Keeps the text before the first space, so a date-time value shows only its
                    // date part; a value without a space stays whole.
                    String[] time = evaluation.getCreateTime().split(" ");
                    RcvArticlePsyStationAdapter.ArticlesPsyStation articlesPsyStation = new RcvArticlePsyStationAdapter.ArticlesPsyStation(
                            evaluation.getTitle(),
                            evaluation.getContent(),
                            time[0],
                            evaluation.getCover());
                    articlesPsyStations.add(articlesPsyStation);
                }
                // Page 1 is a refresh and drops the old items, while later pages append. For
                // example, two pages of 10 give 20 rows, and a refresh after them leaves 10.
                if (mPageNo == 1) {
                    mEvaluations.clear();
                    mArticlesPsyStations.clear();
                }
                mEvaluations.addAll(evaluations);
                mArticlesPsyStations.addAll(articlesPsyStations);
                // Each response swaps in a new adapter holding all pages loaded since the last
                // refresh.
                RcvArticlePsyStationAdapter rcvArticlePsyStationAdapter = new RcvArticlePsyStationAdapter(getContext(), mArticlesPsyStations);
                //价格隐藏
                rcvArticlePsyStationAdapter.setHidePrice();
                rcvArticlePsyStationAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Reads the kept list, which lines up with the adapter's rows.
                        String resultId = mEvaluations.get(position).getResultId();
                        // Opens the evaluation result screen for that resultId, with the flag set
                        // to show the result only.
                        Intent intent = new Intent(MindScaleActivity.this, CTEvaResultAty.class);
                        intent.putExtra("resultId", resultId);
                        intent.putExtra("onlyResult", true);
                        startActivity(intent);
                    }
                });
                mRcvCareerSelf.setAdapter(rcvArticlePsyStationAdapter);
            } else {
                mCncNoContent.setVisibility(View.VISIBLE);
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
        return mSllRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClv_loading;
    }

}
