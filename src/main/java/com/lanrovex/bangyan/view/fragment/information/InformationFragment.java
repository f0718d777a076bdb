/*
 * Shows a category's information articles, with an optional auto-scrolling advert banner above
 * them. initView sets up the list and builds the banner in code. fetch asks the presenter for
 * data, and display receives an InformationHomeRes, fills the banner from its adverts and builds a
 * new list adapter from its pages. Banner taps go through skipToConcernPage, which picks a detail
 * screen by link type, and article taps open a web view with share fields. mAdverts is shared
 * between display, the banner click handler and onResume, so clicks and auto-turning use the
 * adverts from the last response.
 */
package com.lanrovex.bangyan.view.fragment.information;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;
import com.lanrovex.bangyan.model.entity.information.InformationHomeRes;
import com.lanrovex.bangyan.presenter.information.InformationHomePresenter;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.WebImageBannerHolder;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.information.RcvInformationAdapter;
import com.lanrovex.bangyan.view.fragment.base.RefreshLoadingFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends RefreshLoadingFragment<InformationHomePresenter> {
    @BindView(R.id.swipe_target)
    RecyclerView mRcvBook;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.sll_book_refresh)
    SwipeToLoadLayout mSllBookRefresh;
    /**
     * Built in initView rather than bound from the layout, because display attaches it to the
     * adapter as a header view instead of placing it in the layout.
     */
    ConvenientBanner mCbBookBanner;
    private String mCategory;
    private String mCategoryName;
    private int mType;
    /**
     * Replaced on each display call; the banner click listener indexes into it by page position,
     * so it must stay in step with the pages passed to setPages.
     */
    private List<CmnAdvert> mAdverts;

    /**
     * Stored and later sent by fetch, so it must be set before the first fetch runs.
     */
    public void setCategory(String category) {
        mCategory = category;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    /**
     * Sent with the category to the presenter in fetch.
     */
    public void setType(int type) {
        mType = type;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_book;
    }

    @Override
    protected void initView() {
        mRcvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvBook.setItemAnimator(new DefaultItemAnimator());
        // The decoration receives 26 along with the context.
        mRcvBook.addItemDecoration(new SpaceVerticalDecoration(getContext(), 26));

        mCbBookBanner = new ConvenientBanner(getContext());

        // The height is 291 pt converted to pixels through DensityHelper, so the banner keeps the
        // same proportion on different screen densities.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityHelper.pt2px(getContext(),
                291));
        mCbBookBanner.setLayoutParams(lp);
        mCbBookBanner.setCanLoop(true);
        mCbBookBanner.setBackgroundResource(R.color.white);
        // This first indicator pair is temporary: display always sets the indicators again once it
        // knows how many adverts there are.
        mCbBookBanner.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable.ico_blue_point}).setPageIndicatorAlign
                (ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mCbBookBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Assumes display has already filled mAdverts; the position is the banner page
                // index, which matches the order of the URLs built from mAdverts.
                CmnAdvert cmnAdvert = mAdverts.get(position);
                skipToConcernPage(cmnAdvert.getLinkType(), cmnAdvert.getLinkValue());
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts auto-turning after onPause stopped it, but only for more than one advert, which
        // matches the rule used in display. The null checks cover a resume before initView or
        // before any data has arrived.
        if (mCbBookBanner != null && mAdverts != null && mAdverts.size() > 1) {
            mCbBookBanner.startTurning(2000);
        }
    }

    @Override
    public void display(Object data, Class clazz) {
        // Handles only InformationHomeRes results; any other class is ignored.
        if (clazz.equals(InformationHomeRes.class)) {
            InformationHomeRes informationHomeRes = InformationHomeRes.class.cast(data);
            if (informationHomeRes != null) {
                mAdverts = informationHomeRes.getAdverts();
                boolean hasBanner;
                // A null or empty advert list hides the banner, and hasBanner stays false so the
                // banner is not added as a list header.
                if (mAdverts == null || mAdverts.size() <= 0) {
                    hasBanner = false;
                    mCbBookBanner.setVisibility(View.GONE);
                } else {
                    hasBanner = true;
                    List<String> bannerUrls = new ArrayList<>();
                    for (CmnAdvert adBean : mAdverts) {
                        bannerUrls.add(adBean.getPic());
                    }
                    // With a single advert, looping is turned off and -1 is passed for both
                    // indicator images. With two or more, looping is on and the normal and focused
                    // indicator drawables are used.
                    if (bannerUrls.size() == 1) {
                        mCbBookBanner.setPageIndicator(new int[]{-1, -1});
                        mCbBookBanner.setCanLoop(false);
                    } else {
                        mCbBookBanner.setCanLoop(true);
                        mCbBookBanner.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable
                                .ico_articles_banner_indicator_focused});
                    }
                    // Each page's holder gets one URL from bannerUrls, so page i shows the picture
                    // of mAdverts.get(i).
                    mCbBookBanner.setPages(new CBViewHolderCreator<WebImageBannerHolder>() {
                        @Override
                        public WebImageBannerHolder createHolder() {
                            return new WebImageBannerHolder();
                        }
                    }, bannerUrls);
                    mCbBookBanner.setVisibility(View.VISIBLE);
                    // Auto-turns every 2000 ms only when there is something to rotate. For
                    // example, three adverts start turning here, and one advert does not.
                    if (mAdverts.size() > 1) {
                        mCbBookBanner.startTurning(2000);
                    }
                }

                // A missing informations object, missing pages, or an empty page list shows the
                // no-content view. In that case the existing adapter is left alone, so any list
                // already shown stays in place.
                if (informationHomeRes.getInformations() == null ||
                        informationHomeRes.getInformations().getPages() == null || informationHomeRes.getInformations().getPages().size() <=
                        0) {
                    mCncNoContent.setVisibility(View.VISIBLE);
                } else {
                    // Tells the refresh base class whether more pages exist, using the response's
                    // hasMore flag.
                    hasMore(informationHomeRes.getInformations().hasMore());
                    // Final so the click listener below can read it, because the adapter only
                    // holds display copies and the listener needs the infoId and share fields from
                    // the source list.
                    final List<CmnInformationSummary> informations = informationHomeRes.getInformations().getPages();
                    List<RcvInformationAdapter.Info> infoShows = new ArrayList<>();
                    for (CmnInformationSummary info : informations) {
                        infoShows.add(new RcvInformationAdapter.Info(info.getTitle(), info.getGuidance(), info.getCategoryName(), info
                                .getReadNum(), info.getPic(), info.getReleaseTime()));
                    }
                    // A new adapter is built on every response, so the list shows only the latest
                    // page set and does not append to earlier results.
                    RcvInformationAdapter rcvInfoAdapter = new RcvInformationAdapter(getContext(), infoShows);
                    if (hasBanner) {
                        rcvInfoAdapter.setHeaderView(mCbBookBanner);
                    }
                    // Opens the article in CommonWebView with type info. The detail URL uses the
                    // encoded infoId, and the title, guidance and picture are passed as share
                    // fields. The position is looked up directly in informations.
                    rcvInfoAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getContext(), CommonWebView.class);
                            Bundle b = new Bundle();
                            b.putString("type", "info");
                            b.putString("html", "http://admin.portal.example/h5/infoDetails?infoId=" + Uri.encode(informations.get(position).getInfoId()));
                            b.putString("busId", informations.get(position).getInfoId());
                            b.putString("shareTitle", informations.get(position).getTitle());
                            b.putString("shareContent", informations.get(position).getGuidance());
                            b.putString("shareCover", informations.get(position).getPic());
                            intent.putExtras(b);
                            startActivity(intent);
                        }
                    });
                    // The no-content view is hidden only after the new adapter is attached.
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
        // Dependency injection, which supplies mPresenter through mMainComponent.
        mMainComponent.inject(this);
    }

    @Override
    public View getContentView() {
        // The swipe layout is returned as both the content view and the refresh view, so the base
        // class toggles and refreshes the same container.
        return mSllBookRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-turning while the fragment is not visible; onResume starts it again.
        if (mCbBookBanner != null) {
            mCbBookBanner.stopTurning();
        }
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllBookRefresh;
    }

    @Override
    public void fetch(int page, int pageSize) {
        // Forwards the page number with a fixed page size of 1000 in place of the pageSize
        // argument, along with the stored category and type.
        mPresenter.getHomeData(mCategory, mType, page, 1000);
    }

    // Opens the detail page that matches the advert's link type.
    private void skipToConcernPage(String linkType, String busId) {
        // linkType is compared as a string code from 1 to 8, and each code starts one detail
        // activity with busId under that screen's own extra key. Any other value does nothing.
        if (linkType.equals("1")) {
            Intent intent = new Intent(getActivity(), TutorDetailAty.class);
            Bundle b = new Bundle();
            b.putString("tutorId", busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("2")) {
            Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("selectedCourse", busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("3")) {
            Intent intent = new Intent(getActivity(), BooksDetailActivity.class);
            intent.putExtra("param_books_id", busId);
            startActivity(intent);
        } else if (linkType.equals("4")) {
            Intent intent = new Intent(getActivity(), CampaignDetailActivity.class);
            intent.putExtra("campaign_id", busId);
            startActivity(intent);
        } else if (linkType.equals("5")) {
            Intent intent = new Intent(getActivity(), WendaDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("qaId", busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("6")) {
            Intent intent = new Intent(getActivity(), SimulationDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("exercisesId", busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("7")) {
            // Code 7 opens MindTestActivity with a fixed title and an evaluation URL. Both the
            // busId and the current token from Common are URL-encoded into that URL.
            Intent intent = new Intent(getActivity(), MindTestActivity.class);
            intent.putExtra("param_title", "用户行为测试");
            intent.putExtra("param_url", "https://admin.portal.example/h5/evaluationStart?evaluationId=" + Uri.encode(busId) + "&token="
                    + Uri.encode(Common.getmToken()));
            startActivity(intent);
        } else if (linkType.equals("8")) {
            // Code 8 reuses the article web view, but with a fixed share title, a single-space
            // share content and no share cover, because an advert carries no article summary.
            Intent intent = new Intent(getContext(), CommonWebView.class);
            Bundle b = new Bundle();
            b.putString("type", "info");
            b.putString("html", "http://admin.portal.example/h5/infoDetails?infoId=" + Uri.encode(busId));
            b.putString("busId", busId);
            b.putString("shareTitle", "资讯");
            b.putString("shareContent", " ");
            intent.putExtras(b);
            startActivity(intent);
        }
    }
}
