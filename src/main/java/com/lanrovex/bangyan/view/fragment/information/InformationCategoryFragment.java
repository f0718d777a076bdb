/*
 * Shows one information category as a paged, pull-to-refresh list. The base refresh fragment calls
 * fetch with a page number and size, and fetch hands the stored category and type to the
 * presenter. The result comes back through display, which appends each page to two parallel lists,
 * rebuilds the adapter over them and switches the no-content view on or off. The three setters
 * must run before the first fetch, because fetch and display read those fields directly. Clicking
 * an item opens the web view with the summary at the same position in the raw list.
 */
package com.lanrovex.bangyan.view.fragment.information;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;
import com.lanrovex.bangyan.model.entity.information.InformationHomeRes;
import com.lanrovex.bangyan.presenter.information.InformationHomePresenter;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.information.RcvInformationAdapter;
import com.lanrovex.bangyan.view.fragment.base.RefreshLoadingFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

public class InformationCategoryFragment extends RefreshLoadingFragment<InformationHomePresenter> {
    @BindView(R.id.swipe_target)
    RecyclerView mRcvBook;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.sll_book_refresh)
    SwipeToLoadLayout mSllBookRefresh;
    private String mCategory;
    private String mCategoryName;
    private int mType;
    /**
     * Raw summaries collected across pages. It stays index-aligned with mInfoShows, so a click
     * position maps back to its summary.
     */
    private final List<CmnInformationSummary> mInformations = new ArrayList<>();
    /**
     * Display rows for the adapter, one for each entry in mInformations and in the same order.
     */
    private final List<RcvInformationAdapter.Info> mInfoShows = new ArrayList<>();

    public void setCategory(String category) {
        mCategory = category;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_book_category;
    }

    @Override
    protected void initView() {
        mRcvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvBook.setItemAnimator(new DefaultItemAnimator());
        mRcvBook.addItemDecoration(new SpaceVerticalDecoration(getContext(), 26));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void fetch(int page, int pageSize) {
        mPresenter.getHomeData(mCategory, mType, page, pageSize);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllBookRefresh;
    }

    @Override
    public void display(Object data, Class clazz) {
        // Results of any other class are ignored, and the views stay as they were.
        if (clazz.equals(InformationHomeRes.class)) {
            InformationHomeRes informationHomeRes = InformationHomeRes.class.cast(data);
            if (informationHomeRes != null) {
                // A null wrapper, a null page list or an empty page shows the no-content view. The
                // lists and the current adapter keep whatever was loaded before.
                if (informationHomeRes.getInformations() == null ||
                        informationHomeRes.getInformations().getPages() == null || informationHomeRes.getInformations().getPages().size() <=
                        0) {
                    mCncNoContent.setVisibility(View.VISIBLE);
                } else {
                    hasMore(informationHomeRes.getInformations().hasMore());
                    // On page 1 both lists are cleared, so a refresh replaces the content while
                    // later pages append. For example, pages of 10 give 10 rows, then 20 after
                    // page 2, then 10 again after a refresh.
                    if (mPageNo == 1) {
                        mInformations.clear();
                        mInfoShows.clear();
                    }
                    final List<CmnInformationSummary> informations = mInformations;
                    informations.addAll(informationHomeRes.getInformations().getPages());
                    List<RcvInformationAdapter.Info> infoShows = mInfoShows;
                    for (CmnInformationSummary info : informationHomeRes.getInformations().getPages()) {
                        // Every row uses this fragment's mCategoryName rather than a category
                        // taken from the item.
                        infoShows.add(new RcvInformationAdapter.Info(info.getTitle(), info.getGuidance(), mCategoryName, info.getReadNum(), info
                                .getPic(), info.getReleaseTime()));
                    }
                    // A new adapter is built over the whole accumulated list for every page. It
                    // replaces the previous adapter rather than notifying it of the added rows.
                    RcvInformationAdapter rcvInfoAdapter = new RcvInformationAdapter(getContext(), infoShows);
                    rcvInfoAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getContext(), CommonWebView.class);
                            // The position is looked up in mInformations, which matches the
                            // adapter's row order. Only the title is passed to the web view.
                            intent.putExtra("title", informations.get(position).getTitle());
                            startActivity(intent);
                        }
                    });
                    mRcvBook.setAdapter(rcvInfoAdapter);
                    mCncNoContent.setVisibility(View.GONE);
                }
            } else {
                mCncNoContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getContentView() {
        return mSllBookRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }
}
