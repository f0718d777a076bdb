/*
 * Drives the parent home screen: a banner carousel, a three-column grid of top courses, one
 * featured campaign card and a list of career news. All four sections are filled from one
 * ParentHomeRes that the presenter hands to display. Pull-to-refresh goes through fetch, which
 * reloads the whole home response. The batch link goes through onLessonRefresh, which asks for one
 * more page of albums; that page comes back as AlbumListRes and replaces only the grid contents.
 * mBanners, mTopCourse and mTopList hold the latest data, and every click handler reads them by
 * position at the moment of the tap.
 */
package com.lanrovex.bangyan.view.activity.parent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.album.AlbumListRes;
import com.lanrovex.bangyan.model.entity.album.CmnAlbumSummary;
import com.lanrovex.bangyan.model.entity.campaign.CmnCampaignSummary;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;
import com.lanrovex.bangyan.model.entity.parent.ParentHomeRes;
import com.lanrovex.bangyan.presenter.parent.ParentHomePresenter;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.RcvArticleCareerPlanAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlesLessonInstituteAdapter;
import com.lanrovex.bangyan.view.adapter.base.WebImageBannerHolder;
import com.lanrovex.bangyan.view.adapter.decoration.GridSpaceDecoration;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonSeparatorView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 首页 家长 家长首页页面
 */

public class ParentActivity extends RefreshLoadingActivity<ParentHomePresenter> {


    /**
     * Blocking dialog shown while an album batch loads; onLessonRefresh opens it and the
     * AlbumListRes branch of display closes it.
     */
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;
    @BindView(R.id.cb_parent_banner)
    ConvenientBanner mCbParentBanner;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.rcv_parent_excellent)
    RecyclerView mRcvParentExcellent;
    @BindView(R.id.as_parent_top_bar)
    MoreClassifySeperator mMoreClassifySeperator;
    @BindView(R.id.rcv_parent_top)
    RecyclerView mRcvParentTop;
    @BindView(R.id.iv_item_articles_parent_course_image)
    ImageView mIvParentActivityPic;
    @BindView(R.id.tv_item_articles_parent_course_title)
    TextView mTvParentActivityTitle;
    @BindView(R.id.tv_item_articles_parent_course_content)
    TextView mTvParentActivityDesc;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.view_common_title_line)
    View vwTitleLine;
    @BindView(R.id.sll_parent_list_refresh)
    SwipeToLoadLayout mSllParentListRefresh;

    @BindView(R.id.csv_parent_view)
    CommonSeparatorView mCsvParentView;
    @BindView(R.id.parent_separate)
    LinearLayout mParentSeparate;
    @BindView(R.id.vw_parent_activity)
    View mVwParentActivity;

    /**
     * Tap target for onLessonRefresh; hidden when a batch returns no albums and shown again by
     * fetch.
     */
    @BindView(R.id.ll_career_lesson_refresh)
    LinearLayout mLlAlbumRefresh;
    /**
     * Latest banner list; the banner click handler indexes it by pager position, so it must stay
     * in the same order as the URL list given to setPages.
     */
    private List<CmnAdvert> mBanners;
    /**
     * Albums currently shown in the grid, replaced both by home data and by each album batch, so
     * grid taps resolve to the album actually on screen.
     */
    private List<CmnAlbumSummary> mTopCourse;

    /**
     * Career news behind the lower list, read by position in its click handler.
     */
    private List<CmnInformationSummary> mTopList;
    /**
     * Kept as a field so album batches can swap data into the existing adapter instead of building
     * a new one; it is null when home data had no top courses.
     */
    private RcvArticlesLessonInstituteAdapter mRcvArticlesLessonInstituteAdapter;


    /**
     * Featured campaign from the latest home data; the card's click handler reads its activityId
     * from here.
     */
    private CmnCampaignSummary mParentActivity;
    /**
     * Last album page requested; only onLessonRefresh advances it, and display resets it to 0 once
     * no more pages remain.
     */
    private int mAlbumPage = 1;
    /**
     * Three albums per batch, the same as the three spans of the course grid, so one batch fills
     * exactly one row.
     */
    private int mAlbumPageSize = 3;

    @Override
    protected void setContentLayout() {

        setContentView(R.layout.activity_parent);
    }

    @Override
    protected void initEvent() {

        // On each banner tap the handler looks up the advert at that position and returns if it is
        // null. Otherwise it routes by the advert's linkType string to a detail screen and passes
        // linkValue under a key specific to that target; an unmatched linkType opens nothing.
        mCbParentBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final CmnAdvert advert = mBanners.get(position);
                if (advert == null) {
                    return;
                }

                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (mBanners.get(position).getLinkType().equals("1")) {
                            Intent intent = new Intent(getContext(), TutorDetailAty.class);
                            Bundle b = new Bundle();
                            b.putString("tutorId", mBanners.get(position).getLinkValue());
                            intent.putExtras(b);
                            startActivity(intent);
                        } else if (mBanners.get(position).getLinkType().equals("2")) {
                            Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                            Bundle b = new Bundle();
                            b.putString("selectedCourse", mBanners.get(position).getLinkValue());
                            intent.putExtras(b);
                            startActivity(intent);
                        } else if (mBanners.get(position).getLinkType().equals("3")) {
                            Intent intent = new Intent(getContext(), BooksDetailActivity.class);
                            intent.putExtra("param_books_id", mBanners.get(position).getLinkValue());
                            startActivity(intent);
                        } else if (mBanners.get(position).getLinkType().equals("4")) {
                            Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                            intent.putExtra("campaign_id", mBanners.get(position).getLinkValue());
                            startActivity(intent);
                        } else if (mBanners.get(position).getLinkType().equals("5")) {
                            Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                            Bundle b = new Bundle();
                            b.putString("qaId", mBanners.get(position).getLinkValue());
                            intent.putExtras(b);
                            startActivity(intent);
                        } else if (mBanners.get(position).getLinkType().equals("6")) {
                            Intent intent = new Intent(getContext(), SimulationDetailActivity.class);
                            Bundle b = new Bundle();
                            b.putString("exercisesId", mBanners.get(position).getLinkValue());
                            intent.putExtras(b);
                            startActivity(intent);
                        } else if (mBanners.get(position).getLinkType().equals("7")) {
                            // For this target, linkValue and the session token are percent-encoded
                            // with Uri.encode before they go into the query string, and the screen
                            // title is fixed.
                            Intent intent = new Intent(getContext(), MindTestActivity.class);
                            intent.putExtra("param_title", "用户行为测试");
                            intent.putExtra("param_url", "https://admin.app.example/h5/evaluationStart?evaluationId=" + Uri.encode(mBanners.get(position).getLinkValue()) + "&token=" + Uri.encode(Common.getmToken()));
                            startActivity(intent);
                        } else if (mBanners.get(position).getLinkType().equals("8")) {
                            // Opens the shared web view in info mode on a detail page keyed by
                            // linkValue; linkValue is reused as busId and the banner picture
                            // becomes the share cover.
                            Intent intent = new Intent(getContext(), CommonWebView.class);
                            Bundle b = new Bundle();
                            b.putString("type", "info");
                            b.putString("html", "http://admin.app.example/h5/infoDetails?infoId=" + mBanners.get(position).getLinkValue());
                            b.putString("busId", mBanners.get(position).getLinkValue());
                            b.putString("shareTitle", "资讯");
                            b.putString("shareContent", " ");
                            b.putString("shareCover", mBanners.get(position).getPic());
                            intent.putExtras(b);
                            startActivity(intent);
                        }

                    }
                }.onItemClick(position);
            }
        });

        // The "more" link opens ParentTopActivity with top type 3 and the parent-top title string.
        mMoreClassifySeperator.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {

                Intent intent = new Intent(ParentActivity.this, ParentTopActivity.class);
                intent.putExtra("param_top_type", 3);
                intent.putExtra("param_top_title", getContext().getString(R.string.title_activity_parent_top));
                startActivity(intent);
            }
        });

    }

    /**
     * Auto-paging restarts on every resume, turning every 2000 ms, and onPause stops it so the
     * banner does not page while the screen is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mCbParentBanner != null)
            mCbParentBanner.startTurning(2000);
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_parent);
        vwTitleLine.setVisibility(View.GONE);
        // Two drawables supply the indicator dots, which are centred horizontally under the
        // banner.
        mCbParentBanner.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable.ico_blue_point}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // Course grid: three columns, vertical scrolling and spacing decoration; the adapter is
        // attached later in display.
        mRcvParentExcellent.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mRcvParentExcellent.setItemAnimator(new DefaultItemAnimator());
        mRcvParentExcellent.addItemDecoration(new GridSpaceDecoration(getContext(), 3, 28, 20, false));

        // Career news list: a single vertical column with vertical spacing between items.
        mRcvParentTop.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvParentTop.setItemAnimator(new DefaultItemAnimator());
        mRcvParentTop.addItemDecoration(new SpaceVerticalDecoration(getContext(), 27));
    }

    /**
     * Receives each presenter result and branches on its class. ParentHomeRes rebuilds every
     * section, AlbumListRes replaces only the course grid, and any other class is ignored.
     */
    @Override
    public void display(Object data, Class clazz) {


        if (clazz.equals(ParentHomeRes.class)) {
            ParentHomeRes parentHomeRes = (ParentHomeRes) clazz.cast(data);
            mBanners = parentHomeRes.getAdvertList();
            // Banner pages are built from picture URLs in list order, so page i shows
            // mBanners.get(i), which keeps taps and pictures aligned.
            if (mBanners != null && mBanners.size() > 0) {
                List<String> bannerUrls = new ArrayList<>();
                for (CmnAdvert adBean : mBanners) {
                    bannerUrls.add(adBean.getPic());
                }
                mCbParentBanner.setPages(new CBViewHolderCreator<WebImageBannerHolder>() {
                    @Override
                    public WebImageBannerHolder createHolder() {
                        return new WebImageBannerHolder();
                    }
                }, bannerUrls);
                // With a single banner the dots, auto-paging and looping are all switched off so
                // the one page stays still; with two or more, looping is enabled.
                if (mBanners.size() == 1) {
                    mCbParentBanner.setPointViewVisible(false);
                    mCbParentBanner.stopTurning();
                    mCbParentBanner.setCanLoop(false);
                } else {
                    mCbParentBanner.setCanLoop(true);
                }
            } else {

                // A missing or empty advert list hides the banner entirely.
                mCbParentBanner.setVisibility(View.GONE);
            }


            mTopCourse = parentHomeRes.getTopCourseList();
            // Each album becomes one grid item. A free album (isFree == 1) shows price 0 whatever
            // its price field holds, so isFree 1 with price 99 yields 0.
            if (mTopCourse != null && mTopCourse.size() > 0) {
                List<RcvArticlesLessonInstituteAdapter.LessonInstitute> articlesLessonInstitute = new ArrayList<>();
                for (CmnAlbumSummary topCourseListBean : mTopCourse) {
                    articlesLessonInstitute.add(new RcvArticlesLessonInstituteAdapter.LessonInstitute(topCourseListBean.getAlbumName(),
                            topCourseListBean.getNum(),
                            topCourseListBean.getIsFree() == 1 ? 0 : topCourseListBean.getPrice(),
                            topCourseListBean.getCover()));
                }
                mRcvArticlesLessonInstituteAdapter = new RcvArticlesLessonInstituteAdapter(getContext(), articlesLessonInstitute);
                // The listener reads mTopCourse at click time rather than a captured list, so
                // after a batch refresh a tap at position 0 opens the first album of the new
                // batch.
                mRcvArticlesLessonInstituteAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                        Bundle b = new Bundle();
                        b.putString("albumId", mTopCourse.get(position).getAlbumId());
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });
                mRcvParentExcellent.setAdapter(mRcvArticlesLessonInstituteAdapter);
            } else {
                // Dropping the adapter here also makes later album batches skip replaceData,
                // because that call is guarded by a null check.
                mRcvArticlesLessonInstituteAdapter = null;
                mRcvParentExcellent.setAdapter(null);
            }


            mParentActivity = parentHomeRes.getParentActivity();
            // The card and its two separators show only when a campaign exists with a non-empty
            // activityId; its image is centre-cropped and then given rounded corners.
            if (mParentActivity != null && !TextUtils.isEmpty(mParentActivity.getActivityId())) {
                Glide.with(getContext()).load(mParentActivity.getPic()).transform(new
                        CenterCrop(getContext()), new GlideRoundTransform(getContext(), 5)).into(mIvParentActivityPic);
                mTvParentActivityTitle.setText(mParentActivity.getActivityName());
                mTvParentActivityDesc.setText(mParentActivity.getGuidance());
                mVwParentActivity.setVisibility(View.VISIBLE);
                mCsvParentView.setVisibility(View.VISIBLE);
                mParentSeparate.setVisibility(View.VISIBLE);
            } else {
                mVwParentActivity.setVisibility(View.GONE);
                mCsvParentView.setVisibility(View.GONE);
                mParentSeparate.setVisibility(View.GONE);
            }

            // The listener is attached even when the card is hidden; a view set to GONE receives
            // no taps, so it fires only while the card is visible.
            mVwParentActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                    intent.putExtra("campaign_id", mParentActivity.getActivityId());
                    startActivity(intent);
                }
            });


            mTopList = parentHomeRes.getCareerNewsList();
            // Each news item is mapped to its title, guidance, read count, release time, a fixed
            // eye drawable and its picture.
            if (mTopList != null && mTopList.size() > 0) {
                List<RcvArticleCareerPlanAdapter.CareerPlan> articlesCareerPlan = new ArrayList<>();
                for (CmnInformationSummary information : mTopList) {
                    articlesCareerPlan.add(new RcvArticleCareerPlanAdapter.CareerPlan(
                            information.getTitle(), information.getGuidance(),
                            information.getReadNum(),
                            information.getReleaseTime(),
                            R.drawable.ico_campaign_eye, information.getPic()));
                }
                RcvArticleCareerPlanAdapter rcvArticleCareerPlanAdapter = new RcvArticleCareerPlanAdapter(getContext(), articlesCareerPlan);
                rcvArticleCareerPlanAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the web view in info mode on the detail page for that infoId, with
                        // the item's own title, guidance and picture as share data.
                        Intent intent = new Intent(getContext(), CommonWebView.class);
                        Bundle b = new Bundle();
                        b.putString("type", "info");
                        b.putString("html", "http://admin.app.example/h5/infoDetails?infoId=" + mTopList.get(position).getInfoId());
                        b.putString("busId", mTopList.get(position).getInfoId());
                        b.putString("shareTitle", mTopList.get(position).getTitle());
                        b.putString("shareContent", mTopList.get(position).getGuidance());
                        b.putString("shareCover", mTopList.get(position).getPic());

                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });
                mRcvParentTop.setAdapter(rcvArticleCareerPlanAdapter);
            } else {
                // Without news the list is emptied, so stale items from an earlier response do not
                // remain.
                mRcvParentTop.setAdapter(null);
            }
        }

        // Batch result from onLessonRefresh; the null chain skips all updates when the albums
        // object or its page list is missing.
        if (clazz.equals(AlbumListRes.class)) {
            AlbumListRes albumListRes = (AlbumListRes) clazz.cast(data);

            if (albumListRes != null && albumListRes.getAlbums() != null && albumListRes.getAlbums().getPages() != null) {
                List<RcvArticlesLessonInstituteAdapter.LessonInstitute> articlesLessonInstitute = new ArrayList<>();
                // mTopCourse is replaced before mapping, so grid taps follow the new batch.
                mTopCourse = albumListRes.getAlbums().getPages();
                for (CmnAlbumSummary lessonSummary : mTopCourse) {
                    articlesLessonInstitute.add(new RcvArticlesLessonInstituteAdapter.LessonInstitute(lessonSummary.getAlbumName(),
                            lessonSummary.getNum(),
                            lessonSummary.getIsFree() == 1 ? 0 : lessonSummary.getPrice(),
                            lessonSummary.getCover()));
                }

                if (mRcvArticlesLessonInstituteAdapter != null)
                    mRcvArticlesLessonInstituteAdapter.replaceData(articlesLessonInstitute);
                // After the last batch the next pre-increment asks for page 1 again.
                if (!albumListRes.getAlbums().hasMore()) {
                    mAlbumPage = 0;
                }
                // An empty page hides the batch link until fetch shows it again.
                if (articlesLessonInstitute.size() == 0) {
                    mLlAlbumRefresh.setVisibility(View.GONE);
                } else {
                    mLlAlbumRefresh.setVisibility(View.VISIBLE);
                }
            }
            // Closes the dialog opened by onLessonRefresh, even when the response carried no
            // albums.
            mDlvLoading.complete();
        }
    }

    @Override
    public void inject() {
        // Hands this activity to the component so its presenter field gets injected.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // The same swipe layout serves as both the result view and the refresh view.
        return mSllParentListRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @OnClick(R.id.common_back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCbParentBanner != null)
            mCbParentBanner.stopTurning();
    }

    @Override
    public void fetch(int page, int pageSize) {
        mLlAlbumRefresh.setVisibility(View.VISIBLE);
        mPresenter.getHomeData();
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllParentListRefresh;
    }

    @OnClick(R.id.ll_career_lesson_refresh)
    void onLessonRefresh() {
        // The blocking dialog is shown before the request, and the AlbumListRes branch of display
        // closes it.
        mDlvLoading.setLoadingText("正请求数据，请稍候...");
        mDlvLoading.load();
        // Pre-increment means the first tap asks for page 2, with 3 albums per page (pages 2, 3, 4
        // and so on, then page 1 again after the last).
        mPresenter.refreshAlbumBatchData(++mAlbumPage, mAlbumPageSize);
    }
}
