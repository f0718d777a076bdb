/*
 * Shows evaluations as a paged list with pull-to-refresh. fetch forwards each page request to the
 * presenter, and display handles results of type CmnEvaluations. display appends each page to two
 * parallel lists, one of raw evaluations and one of adapter items, then rebuilds the adapter from
 * them. A tap on a row looks up the evaluation at that position and opens its detail screen. One
 * refresh layout serves as both the refresh view and the result view, beside separate loading and
 * empty-state views.
 */
package com.lanrovex.bangyan.view.activity.career;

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
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.mind.CmnEvaluations;
import com.lanrovex.bangyan.presenter.career.CareerSelfPresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.adapter.RcvArticlePsyStationAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

public class CareerSelfActivity extends RefreshLoadingActivity<CareerSelfPresenter> {
    @BindView(R.id.swipe_target)
    RecyclerView mRcvCareerSelf;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClv_loading;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.sll_career_self_refresh)
    SwipeToLoadLayout mSllRefresh;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;

    /**
     * Parallel to mArticlesPsyStations: index i in both lists describes the same evaluation, so
     * both lists are cleared and extended together.
     */
    private final List<CmnEvaluation> mEvaluations = new ArrayList<>();
    private final List<RcvArticlePsyStationAdapter.ArticlesPsyStation> mArticlesPsyStations = new ArrayList<>();

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_career_self);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    /**
     * page and pageSize pass through unchanged, and the presenter owns the actual request.
     */
    @Override
    public void fetch(int page, int pageSize) {
        mPresenter.getMindEvaluationData(page, pageSize);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllRefresh;
    }

    /**
     * Sets up the list with a vertical LinearLayoutManager, default item animations and spacing
     * between rows.
     */
    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_career_self);
        mRcvCareerSelf.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvCareerSelf.setItemAnimator(new DefaultItemAnimator());
        mRcvCareerSelf.addItemDecoration(new SpaceVerticalDecoration(getContext(), 28));
    }

    @Override
    public void display(Object data, Class clazz) {
        // Results of any other class are ignored. clazz.cast returns null for null data, so the
        // check below covers a missing response as well as one with no evaluations or an empty
        // page.
        if (clazz.equals(CmnEvaluations.class)) {
            final CmnEvaluations evaluationListRes = (CmnEvaluations) clazz.cast(data);
            if (evaluationListRes == null || evaluationListRes.getEvaluations() == null
                    || evaluationListRes.getEvaluations().getPages() == null || evaluationListRes.getEvaluations().getPages().size() == 0) {
                // On an empty result the two lists and the current adapter are left as they were,
                // and hasMore is not updated.
                mCncNoContent.setVisibility(View.VISIBLE);
            } else {
                // Tells the base class whether another page can be requested.
                hasMore(evaluationListRes.getEvaluations().hasMore());
                mCncNoContent.setVisibility(View.GONE);
                List<RcvArticlePsyStationAdapter.ArticlesPsyStation> articlesPsyStations = new ArrayList<>();
                // The click listener maps an adapter position back to its evaluation id through
                // mEvaluations. Positions match because the adapter list is built in the same
                // order.
                final List<CmnEvaluation> evaluations = evaluationListRes.getEvaluations().getPages();
                for (CmnEvaluation evaluation : evaluations) {
                    articlesPsyStations.add(new RcvArticlePsyStationAdapter.ArticlesPsyStation(evaluation.getTitle()
                            , evaluation.getContent(), evaluation.getNum(), evaluation.getCover(), evaluation.getPrice(), evaluation.getIsFree()));
                }
                // Page 1 is a fresh load, so earlier pages are dropped. For example, page 1 with
                // 10 items leaves 10 entries; page 2 with 10 more gives 20, and the rebuilt
                // adapter shows all 20.
                if (mPageNo == 1) {
                    mEvaluations.clear();
                    mArticlesPsyStations.clear();
                }
                mEvaluations.addAll(evaluations);
                mArticlesPsyStations.addAll(articlesPsyStations);
                // Every response rebuilds the adapter from all pages loaded since the last refresh.
                RcvArticlePsyStationAdapter rcvArticlePsyStationAdapter = new RcvArticlePsyStationAdapter(getContext(), mArticlesPsyStations);
                rcvArticlePsyStationAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(CareerSelfActivity.this, MindDetailActivity.class);
                        // The id goes in the mind_info_id_param extra. A tap at position 13 sends
                        // the id of mEvaluations.get(13).
                        intent.putExtra("mind_info_id_param", mEvaluations.get(position).getEvaluationId());
                        startActivity(intent);
                    }
                });
                mRcvCareerSelf.setAdapter(rcvArticlePsyStationAdapter);
            }
        }
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    /**
     * Returns the same refresh layout as getRefreshView.
     */
    @Override
    public View getResultView() {
        return mSllRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClv_loading;
    }
}
