/*
 * Shows a paged list of evaluations for one category, sorted by one of two choices from a radio
 * group, and opens the detail screen for a tapped item. Checking a sort button stores its code in
 * mType and reloads. fetch sends the category, sort code and page to the presenter, and the answer
 * comes back through display. display adds each page to mEvaluatings, then builds a new adapter
 * from every item loaded so far. For later pages it keeps the user's scroll position. An empty or
 * missing result shows the no-content view.
 */
package com.lanrovex.bangyan.view.fragment.mind;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.mind.CmnEvaluations;
import com.lanrovex.bangyan.presenter.mind.MindCategoryPresenter;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.adapter.RcvArticlePsyStationAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.fragment.base.RefreshLoadingFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

public class MindListFragment extends RefreshLoadingFragment<MindCategoryPresenter> {
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.sll_mind_list_refresh)
    SwipeToLoadLayout mSllMindRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView mRcvList;
    @BindView(R.id.rg_sort_title)
    RadioGroup mRgSortTitle;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContentView;

    private String mCategory;
    /**
     * The sort code sent with each request: 2 is set by the people button and 1 by the time
     * button. It starts at 2, the same value the people button sets.
     */
    private int mType = 2;
    /**
     * Holds every page loaded since the last fresh load, and click positions are looked up in it.
     */
    private List<CmnEvaluation> mEvaluatings;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_mind_list;
    }

    @Override
    protected void initView() {
        mRcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvList.setItemAnimator(new DefaultItemAnimator());
        mRcvList.addItemDecoration(new SpaceVerticalDecoration(getContext(), 28.0F));
    }

    @Override
    protected void initEvent() {
        RadioButton radioButtonByPeople = (RadioButton) findViewById(R.id.rb_sort_type_people);
        RadioButton radioButtonByTime = (RadioButton) findViewById(R.id.rb_sort_type_time);
        radioButtonByPeople.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        radioButtonByTime.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

        mRgSortTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as the -1 that RadioGroup reports when the check is cleared,
                // leaves mType alone and does not reload.
                switch (checkedId) {
                    case R.id.rb_sort_type_people:
                        mType = 2;
                        break;
                    case R.id.rb_sort_type_time:
                        mType = 1;
                        break;
                    default:
                        return;
                }
                // mType is already set at this point, so the reload requests the newly chosen
                // order.
                enableRefreshHeader(true);
                fetch();
            }
        });
    }

    @Override
    public void display(Object data, Class c) {
        if (c.equals(CmnEvaluations.class)) {
            CmnEvaluations mindCategoryListRes = (CmnEvaluations) c.cast(data);
            if (mindCategoryListRes != null && mindCategoryListRes.getEvaluations() != null) {
                // hasMore is taken from every non-null response, even one whose page is empty.
                hasMore(mindCategoryListRes.getEvaluations().hasMore());
                // A later page is added to the field; a fresh load replaces it.
                List<CmnEvaluation> pageItems = mindCategoryListRes.getEvaluations().getPages();
                // A later page is appended only when earlier items exist. For example, with pages
                // of 10, page 2 brings the total to 20. A later page that arrives with a null list
                // clears the field, and the no-content view is shown.
                if (mPageNo > 1 && mEvaluatings != null && pageItems != null) {
                    mEvaluatings.addAll(pageItems);
                } else {
                    // The page is copied, so appending later pages does not change the response's
                    // own list.
                    mEvaluatings = pageItems == null ? null : new ArrayList<>(pageItems);
                }
                if (mEvaluatings != null && mEvaluatings.size() > 0) {
                    mCncNoContentView.setVisibility(View.GONE);
                    List<RcvArticlePsyStationAdapter.ArticlesPsyStation> articlesPsyStations = new ArrayList<>();
                    // All rows are rebuilt from the full list on every response, so loading page 3
                    // with 10 items per page builds 30 rows.
                    for (CmnEvaluation listBean : mEvaluatings) {
                        articlesPsyStations.add(
                                new RcvArticlePsyStationAdapter.ArticlesPsyStation(
                                        listBean.getTitle(),
                                        listBean.getContent(),
                                        listBean.getNum(),
                                        listBean.getCover(),
                                        listBean.getPrice(), listBean.getIsFree()));
                    }
                    // Every response gets a new adapter holding all rows loaded so far.
                    RcvArticlePsyStationAdapter rcvArticlePsyStationAdapter = new RcvArticlePsyStationAdapter(getContext(), articlesPsyStations);
                    rcvArticlePsyStationAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getContext(), MindDetailActivity.class);
                            // The position indexes the full list that this adapter was built from.
                            // An item with no evaluation id opens nothing.
                            final CmnEvaluation listBean = mEvaluatings.get(position);
                            if (listBean != null && !TextUtils.isEmpty(listBean.getEvaluationId())) {
                                intent.putExtra("mind_info_id_param", listBean.getEvaluationId());
                                startActivity(intent);
                            }
                        }
                    });
                    // The scroll state is saved before the adapter is replaced and restored only
                    // for later pages. A next page keeps the user's place, while a fresh load or
                    // sort change does not restore the old position.
                    Parcelable scrollState = mRcvList.getLayoutManager().onSaveInstanceState();
                    mRcvList.setAdapter(rcvArticlePsyStationAdapter);
                    if (mPageNo > 1) {
                        mRcvList.getLayoutManager().onRestoreInstanceState(scrollState);
                    }
                } else {
                    mCncNoContentView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);


    }

    @Override
    public View getContentView() {
        return mLlContent;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    public void fetch(int page, int pageSize) {
        // This method has no null check, so mCategory is passed to the presenter even if
        // setCategory was never called.
        mPresenter.getMindCategoryListData(mCategory, mType, page, pageSize);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllMindRefresh;
    }

    public void setCategory(String category) {
        // Only stores the category, and the next fetch uses it.
        mCategory = category;
    }
}
