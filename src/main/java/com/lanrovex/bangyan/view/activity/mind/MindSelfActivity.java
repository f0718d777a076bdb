/*
 * Shows a paged list of self-evaluations in a RecyclerView inside a SwipeToLoadLayout. fetch hands
 * the paging window to the presenter. Results come back through display, which shows or hides the
 * no-content view and reports whether more pages exist. It then gathers each page into two
 * index-aligned lists and sets a new adapter over them. Tapping a row opens MindDetailActivity
 * with the evaluation id at that position.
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
import com.lanrovex.bangyan.model.entity.mind.CmnSelfEvaluation;
import com.lanrovex.bangyan.model.entity.mind.CmnSelfEvaluations;
import com.lanrovex.bangyan.presenter.mind.MindSelfPresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.adapter.RcvArticlePsyStationAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

public class MindSelfActivity extends RefreshLoadingActivity<MindSelfPresenter> {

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
     * Kept index-aligned with mArticlesPsyStations: the evaluation at position i produced row i,
     * so a click position from the adapter can index this list directly.
     */
    private final List<CmnSelfEvaluation> mEvaluations = new ArrayList<>();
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

    @Override
    public void fetch(int startIndex, int onceRequestNumber) {
        mPresenter.getMindSelfEvaluationData(startIndex, onceRequestNumber);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllRefresh;
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_mind_self);
        mRcvCareerSelf.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvCareerSelf.setItemAnimator(new DefaultItemAnimator());
        mRcvCareerSelf.addItemDecoration(new SpaceVerticalDecoration(getContext(), 28.0F));
    }

    @Override
    public void display(Object data, Class clazz) {
        if (clazz.equals(CmnSelfEvaluations.class)) {
            final CmnSelfEvaluations evaluationListRes = CmnSelfEvaluations.class.cast(data);
            if (evaluationListRes == null || evaluationListRes.getGoldTeachers() == null || evaluationListRes.getGoldTeachers().getPages() == null || evaluationListRes.getGoldTeachers().getPages().size() == 0) {
                mCncNoContent.setVisibility(View.VISIBLE);
            } else {
                // The server's hasMore flag goes to the base class before the lists change.
                hasMore(evaluationListRes.getGoldTeachers().hasMore());
                mCncNoContent.setVisibility(View.GONE);
                // A first page replaces the kept items; a later page is appended to them.
                List<RcvArticlePsyStationAdapter.ArticlesPsyStation> articlesPsyStations = mArticlesPsyStations;
                final List<CmnSelfEvaluation> evaluations = mEvaluations;
                // mPageNo comes from the base class; only page 1 resets, so page 2 with 10 items
                // after page 1 with 10 leaves 20 rows.
                if (mPageNo == 1) {
                    articlesPsyStations.clear();
                    evaluations.clear();
                }
                evaluations.addAll(evaluationListRes.getGoldTeachers().getPages());
                for (CmnSelfEvaluation evaluation : evaluationListRes.getGoldTeachers().getPages()) {
                    articlesPsyStations.add(new RcvArticlePsyStationAdapter.ArticlesPsyStation(evaluation.getTitle(), evaluation.getContent(), evaluation.getNum(), evaluation.getCover(), evaluation.getPrice(), evaluation.getIsFree()));
                }
                // A new adapter over the whole accumulated list is set for every page, so the
                // RecyclerView always shows all rows kept so far.
                RcvArticlePsyStationAdapter rcvArticlePsyStationAdapter = new RcvArticlePsyStationAdapter(getContext(), articlesPsyStations);
                rcvArticlePsyStationAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(MindSelfActivity.this, MindDetailActivity.class);
                        // evaluations is the same object as mEvaluations, so rows added by later
                        // pages are reachable here; position must be within its size.
                        intent.putExtra("mind_info_id_param", evaluations.get(position).getEvaluationId());
                        startActivity(intent);
                    }

                });
                mRcvCareerSelf.setAdapter(rcvArticlePsyStationAdapter);
            }
        }

    }

    @Override
    public void inject() {
        // Injection through the component is what sets mPresenter, which fetch depends on.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // The refresh layout serves as both the refresh view and the result view.
        return mSllRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClv_loading;
    }

}
