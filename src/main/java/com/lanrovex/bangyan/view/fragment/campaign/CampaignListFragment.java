/*
 * Shows a paged, sortable list of campaigns for one category and opens a detail screen when an
 * item is tapped. initView reads the category and the starting sort type from the fragment
 * arguments. The base class drives paging through fetch, which records the page and asks the
 * presenter for it; the result comes back through display. display turns each ActivityBean into a
 * CampaignIntroduce and either rebuilds the adapter on page 1 or appends to it on later pages. A
 * sort radio change, or a CampaignEvent that hides the sort bar, starts a new fetch with the
 * current mType.
 */
package com.lanrovex.bangyan.view.fragment.campaign;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.campaign.CampaignActivity;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.presenter.campaign.CampaignCategoryPresenter;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.adapter.RcvCampaignIntroduceAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.fragment.base.RefreshLoadingFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CampaignListFragment extends RefreshLoadingFragment<CampaignCategoryPresenter> {
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.swipe_target)
    RecyclerView mRcvCampaignsView;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.sll_campaign_list_refresh)
    SwipeToLoadLayout mSllCampaignsRefresh;
    @BindView(R.id.rg_sort_title)
    RadioGroup mRgSortTitle;

    /**
     * Rebuilt for the first page and reused for appending on later pages.
     */
    private RcvCampaignIntroduceAdapter mRcvCampaignAdapter;

    /**
     * Argument keys. The sort value is read with getInt and the category with getString, so
     * callers must store matching types.
     */
    public static final String PARAM_CATEGORY_SORT = "param-category_sort_id";
    public static final String PARAM_CATEGORY = "param_category_id";
    /**
     * Sort type sent to the presenter. The initial 1 is replaced in initView from the arguments,
     * and later by the tag of the checked radio button.
     */
    private int mType = 1;
    private String mCategory = "";

    /**
     * Rows per page, handed to the base class in initView.
     */
    private int mPageSize = 10;
    /**
     * Page of the latest request; display reads it to tell a first page (replace) from a later one
     * (append).
     */
    private int mPage = 1;

    @Override
    public void fetch(int page, int rows) {
        // Before injection, a request is skipped silently and mPage is left unchanged.
        if (mPresenter != null) {
            mPage = page;
            mPresenter.getCampaignActivities(mCategory, mType, page, rows);
        }
    }

    @Override
    public void display(Object model, Class clazz) {
        // The no-content view is shown up front and hidden when a page brings or follows items; a
        // null result returns early and leaves it showing.
        mCncNoContent.setVisibility(View.VISIBLE);
        // Only CampaignActivity results are handled; a result of any other class leaves the
        // no-content view visible.
        if (clazz.equals(CampaignActivity.class)) {
            CampaignActivity activitys = (CampaignActivity) clazz.cast(model);
            if (activitys == null || activitys.getActivitys() == null) {
                return;
            }
            // hasMore is reported before the items are checked, so even an empty page updates the
            // paging state.
            hasMore(activitys.getActivitys().hasMore());
            List<CampaignActivity.ActivityBean> campaigns = activitys.getActivitys().getPages();
            if (campaigns != null && campaigns.size() > 0) {
                mCncNoContent.setVisibility(View.GONE);
                mRgSortTitle.setVisibility(View.VISIBLE);

                mRcvCampaignsView.setVisibility(View.VISIBLE);
                List<RcvCampaignIntroduceAdapter.CampaignIntroduce> campaignIntroduces = new ArrayList<>();
                for (CampaignActivity.ActivityBean activity : campaigns) {
                    RcvCampaignIntroduceAdapter.CampaignIntroduce campaignIntroduce = new RcvCampaignIntroduceAdapter.CampaignIntroduce(
                            activity.getActivityId(),
                            activity.getActivityName(),
                            activity.getGuidance(),
                            activity.getType(),
                            activity.getActivityNum() + "",
                            activity.getDiscussNum(),
                            activity.getPic());
                    campaignIntroduces.add(campaignIntroduce);
                }
                // Example: with mPage 1, a new adapter replaces any existing one, so a refresh
                // shows only the fresh items. With mPage 2, the new items are appended through
                // insertItems.
                if (mRcvCampaignAdapter == null || mPage == 1) {
                    mRcvCampaignAdapter = new RcvCampaignIntroduceAdapter(getContext(), campaignIntroduces);
                    mRcvCampaignAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The id is read through the mRcvCampaignAdapter field at click time,
                            // so it always comes from the adapter currently assigned.
                            Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                            intent.putExtra("campaign_id", mRcvCampaignAdapter.getItem(position).getId());
                            getContext().startActivity(intent);
                        }
                    });
                    mRcvCampaignsView.setAdapter(mRcvCampaignAdapter);
                } else {
                    mRcvCampaignAdapter.insertItems(campaignIntroduces);
                }
                // Once items are shown, the refresh header is turned off; a sort change turns it
                // back on.
                enableRefreshHeader(false);
            } else if (mRcvCampaignAdapter == null || mPage == 1) {
                // An empty first page hides the list.
                mRcvCampaignsView.setVisibility(View.GONE);
            } else {
                // An empty later page keeps the items already loaded on screen.
                mCncNoContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void inject() {
        // Runs injection through the base class's component; until mPresenter is set, fetch skips
        // requests.
        mMainComponent.inject(this);
    }

    @Override
    public View getContentView() {
        // The swipe layout serves as both the content view and the refresh view, and initEvent
        // also uses it to reach resources.
        return mSllCampaignsRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllCampaignsRefresh;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_campaign_list;
    }

    @Override
    protected void initView() {
        // Passes 10 as the page size for the base class's paging.
        setPageSize(mPageSize);
        mRcvCampaignsView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvCampaignsView.addItemDecoration(new SpaceVerticalDecoration(getContext(), 29f));
        mRcvCampaignsView.setItemAnimator(new DefaultItemAnimator());

        // getInt yields 0 when the key is absent, which replaces the default of 1; getString
        // yields null for a missing category.
        mType = getArguments().getInt(PARAM_CATEGORY_SORT);
        mCategory = getArguments().getString(PARAM_CATEGORY);

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.rb_sort_type_one).setBackgroundColor(getContentView().getResources().getColor(R.color.transparent));
        findViewById(R.id.rb_sort_type_two).setBackgroundColor(getContentView().getResources().getColor(R.color.transparent));
        findViewById(R.id.rb_sort_type_three).setBackgroundColor(getContentView().getResources().getColor(R.color.transparent));
        mRgSortTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    // The sort type is the checked button's tag parsed as an integer. A tag that
                    // is not a number is logged and the change ignored, so no fetch happens and
                    // the alignment stays as it was.
                    mType = Integer.parseInt(String.valueOf(findViewById(i).getTag()));
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    return;
                }
                // The checked button's text is start-aligned and the other two are centred, which
                // marks the active sort.
                switch (i) {
                    case R.id.rb_sort_type_one:
                        findViewById(R.id.rb_sort_type_one).setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        findViewById(R.id.rb_sort_type_two).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        findViewById(R.id.rb_sort_type_three).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        break;
                    case R.id.rb_sort_type_two:
                        findViewById(R.id.rb_sort_type_one).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        findViewById(R.id.rb_sort_type_two).setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        findViewById(R.id.rb_sort_type_three).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        break;
                    case R.id.rb_sort_type_three:
                        findViewById(R.id.rb_sort_type_one).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        findViewById(R.id.rb_sort_type_two).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        findViewById(R.id.rb_sort_type_three).setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        break;
                    default:
                        break;
                }
                // Re-enables the header that display turned off, then reloads with the new mType.
                enableRefreshHeader(true);
                fetch();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(CampaignEvent event) {
        // event type 0: toggles the sort menu
        if (event.getEventType() == CampaignEvent.ET_RESET_SORT) {
            // Showing the bar only changes its visibility; hiding it also shows the loading view
            // and reloads the list.
            if (event.getSortVisible()) {
                mRgSortTitle.setVisibility(View.VISIBLE);
            } else {
                mRgSortTitle.setVisibility(View.GONE);
                mClvLoading.setVisibility(View.VISIBLE);
                fetch();
            }
        }
    }

}
