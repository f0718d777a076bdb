/*
 * Builds the lesson home screen: it requests one home payload through the presenter, then turns it
 * into an auto-scrolling advert banner, a paged grid of categories, and two lists of free and paid
 * albums. fetch starts the request, and display fills every section from the result and hides the
 * empty-content view. The advert list and the category list are kept as fields, because click
 * listeners registered in initEvent, obtainView and the category page holder read them later.
 * Advert clicks pick a detail screen by link type, while album and category clicks open the lesson
 * detail or classify screens.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.album.CmnAlbum;
import com.lanrovex.bangyan.model.entity.album.LessonInstituteHomeRes;
import com.lanrovex.bangyan.presenter.album.LessonInstituteHomePresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.WebImageBannerHolder;
import com.lanrovex.bangyan.view.adapter.decoration.GridSpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.lesson.RcvLessonClassifyAdapter;
import com.lanrovex.bangyan.view.adapter.lesson.RcvLessonClassifyListAdapter;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LessonInstituteActivity extends RefreshLoadingActivity<LessonInstituteHomePresenter> {


    @BindView(R.id.cb_lesson_image_banner)
    ConvenientBanner mCbLessonImageBanner;

    @BindView(R.id.cb_lesson_classify)
    ConvenientBanner mCbLessonClassify;

    @BindView(R.id.rcv_free_list)
    RecyclerView mRcvFreeAlbum;

    @BindView(R.id.rcv_pay_list)
    RecyclerView mRcvPayAlbum;

    @BindView(R.id.icon_right)
    ImageView mIVIconRight;

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;

    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;

    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    @BindView(R.id.sll_lesson_refresh)
    SwipeToLoadLayout mSllLessonRefreshLayout;

    @BindView(R.id.mcs_lesson_pay_more)
    MoreClassifySeperator mMcsPayMore;

    @BindView(R.id.mcs_lesson_free_more)
    MoreClassifySeperator mMcsFreeMore;

    /**
     * Filled by display and read by the banner click listener; the position the banner reports
     * lines up with this list because bannerUrls is built from it in the same order.
     */
    private List<CmnAdvert> mBanners;
    /**
     * Categories from the last payload. They are handed whole to every classify screen opened from
     * here, and their first two entries back the free and paid "more" buttons.
     */
    private List<LessonInstituteHomeRes.AlbumCategory> mCategories;
    /**
     * Categories split into banner pages of at most ten entries each; rebuilt on every display
     * call.
     */
    private List<List<RcvLessonClassifyAdapter.LessonClassify>> mCategoriesShow = null;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_lesson_institute);
    }

    @Override
    protected void initEvent() {
        // Routes an advert click by its link type string "1" to "8", passing getLinkValue as the
        // id under the key each destination expects; any other type does nothing.
        mCbLessonImageBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mBanners.get(position).getLinkType().equals("1")) {
                    Intent intent = new Intent(getContext(), TutorDetailAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tutorId", mBanners.get(position).getLinkValue());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("2")) {
                    Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("selectedCourse", mBanners.get(position).getLinkValue());
                    intent.putExtras(bundle);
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
                    Bundle bundle = new Bundle();
                    bundle.putString("qaId", mBanners.get(position).getLinkValue());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("6")) {
                    Intent intent = new Intent(getContext(), SimulationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("exercisesId", mBanners.get(position).getLinkValue());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("7")) {
                    // Type 7 opens a web test page whose URL carries both the advert's link value
                    // and the current session token from Common.
                    Intent intent = new Intent(getContext(), MindTestActivity.class);
                    intent.putExtra("param_title", "用户行为测试");
                    intent.putExtra("param_url", "https://portal.example/h5/evaluationStart?evaluationId=" + mBanners.get(position).getLinkValue() + "&token=" + Common.getmToken());
                    startActivity(intent);
                }else if (mBanners.get(position).getLinkType().equals("8")) {
                    // Type 8 opens a generic web view for an info page; the link value is used
                    // twice, once as the page's query id and once as busId, and the advert picture
                    // becomes the share cover.
                    Intent intent = new Intent(getContext(), CommonWebView.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "info");
                    bundle.putString("html", "http://portal.example/h5/infoDetails?infoId=" + mBanners.get(position).getLinkValue());
                    bundle.putString("busId", mBanners.get(position).getLinkValue());
                    bundle.putString("shareTitle", "榜眼课堂");
                    bundle.putString("shareContent", "榜眼课堂");
                    bundle.putString("shareCover", mBanners.get(position).getPic());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // The right-hand title icon is turned into a search button; its image is set in
        // obtainView.
        mIVIconRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchHomeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_lesson_institute);
        // The activity itself is the refresh listener, so a pull-to-refresh goes through the base
        // class and ends in fetch.
        mSllLessonRefreshLayout.setOnRefreshListener(this);
        mIVIconRight.setImageResource(R.drawable.ico_articles_search);
        findViewById(R.id.view_common_title_line).setVisibility(View.GONE);
        // Load-more is turned off because the home payload is not paged; fetch ignores its page
        // arguments.
        hasMore(false);
        // Both banners share the same two indicator drawables, centred horizontally.
        mCbLessonImageBanner.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable.ico_blue_point}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mCbLessonClassify.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable.ico_blue_point}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mRcvFreeAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvFreeAlbum.setItemAnimator(new DefaultItemAnimator());
        // Both album lists stack vertically with 30 as the spacing value for
        // SpaceVerticalDecoration.
        mRcvFreeAlbum.addItemDecoration(new SpaceVerticalDecoration(getContext(), 30));
        mRcvPayAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvPayAlbum.setItemAnimator(new DefaultItemAnimator());
        mRcvPayAlbum.addItemDecoration(new SpaceVerticalDecoration(getContext(), 30));

        // The paid section's "more" opens the classify screen on the second category; with fewer
        // than two categories the id extra is left out.
        mMcsPayMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(LessonInstituteActivity.this, LessonClassifyActivity.class);
                // The cast needs the list's runtime type to be serializable; a null list is passed
                // as a null extra.
                intent.putExtra("album_categories_param", (Serializable) mCategories);
                if (mCategories != null && mCategories.size() >= 2)
                    intent.putExtra("album_category_id", mCategories.get(1).getCategoryId());
                startActivity(intent);
            }
        });

        // The free section's "more" does the same with the first category, which needs at least
        // one category to be present.
        mMcsFreeMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(LessonInstituteActivity.this, LessonClassifyActivity.class);
                intent.putExtra("album_categories_param", (Serializable) mCategories);
                if (mCategories != null && mCategories.size() >= 1)
                    intent.putExtra("album_category_id", mCategories.get(0).getCategoryId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void display(Object data, Class clazz) {
        // Only the home payload type is handled; a result of any other class is ignored and leaves
        // the screen unchanged.
        if (clazz.equals(LessonInstituteHomeRes.class)) {
            LessonInstituteHomeRes lessonInstituteHomeRes = (LessonInstituteHomeRes) clazz.cast(data);
            if (lessonInstituteHomeRes != null) {
                mBanners = lessonInstituteHomeRes.getAdverts();
                // Each advert becomes one banner page showing its picture URL; with no adverts the
                // banner is hidden.
                if (mBanners != null && mBanners.size() > 0) {
                    mCbLessonImageBanner.setVisibility(View.VISIBLE);
                    List<String> bannerUrls = new ArrayList<>();
                    for (CmnAdvert adBean : mBanners)
                        bannerUrls.add(adBean.getPic());
                    mCbLessonImageBanner.setPages(new CBViewHolderCreator<WebImageBannerHolder>() {
                        @Override
                        public WebImageBannerHolder createHolder() {
                            return new WebImageBannerHolder();
                        }
                    }, bannerUrls);
                } else
                    mCbLessonImageBanner.setVisibility(View.GONE);
                // With exactly one advert the indicator dots are hidden and auto-scrolling stops,
                // since there is nothing to scroll to.
                if (mBanners != null && mBanners.size() == 1)
                    mCbLessonImageBanner.setPointViewVisible(false).stopTurning();

                mCategories = lessonInstituteHomeRes.getCategories();
                if (mCategories != null && mCategories.size() > 0) {
                    mCbLessonClassify.setVisibility(View.VISIBLE);
                    mCategoriesShow = new ArrayList<List<RcvLessonClassifyAdapter.LessonClassify>>();
                    // categoryInd counts categories across all pages, and a multiple of ten starts
                    // a new page. With 23 categories, indices 0, 10 and 20 start pages, giving
                    // pages of 10, 10 and 3.
                    int categoryInd = 0;
                    List<RcvLessonClassifyAdapter.LessonClassify> categoryShow = new ArrayList<RcvLessonClassifyAdapter.LessonClassify>();
                    // ten categories per banner page
                    for (LessonInstituteHomeRes.AlbumCategory albumCategory : mCategories) {
                        // The first pass always has index 0, so the empty list created before the
                        // loop is replaced before anything is added to it.
                        if (categoryInd % 10 == 0) {
                            categoryShow = new ArrayList<RcvLessonClassifyAdapter.LessonClassify>();
                            mCategoriesShow.add(categoryShow);
                        }
                        categoryShow.add(new RcvLessonClassifyAdapter.LessonClassify(albumCategory.getCategoryId(), albumCategory.getCategoryName(), albumCategory.getCategoryLogo()));
                        categoryInd++;
                    }
                    // Each page is drawn by a LocalClassifyHolderView as a five-column grid, so a
                    // full page of ten shows as two rows.
                    mCbLessonClassify.setPages(new CBViewHolderCreator<LocalClassifyHolderView>() {
                        @Override
                        public LocalClassifyHolderView createHolder() {
                            return new LocalClassifyHolderView();
                        }
                    }, mCategoriesShow);
                    mCbLessonClassify.setPointViewVisible(false);
                    // Ten or fewer categories fit on one page, so manual swiping is switched off.
                    if (mCategories.size() <= 10)
                        mCbLessonClassify.setManualPageable(false);
                } else
                    mCbLessonClassify.setVisibility(View.GONE);

                // A null list leaves the previous adapter in place; an empty list installs an
                // adapter with no rows.
                List<CmnAlbum> freeAlbums = lessonInstituteHomeRes.getFreeList();
                if (freeAlbums != null) {
                    List<RcvLessonClassifyListAdapter.Lesson> lessons = new ArrayList<>();
                    for (CmnAlbum album : freeAlbums) {
                        // A free album (isFree equal to 1) is shown with price 0 whatever its
                        // stored price, so the row displays as free.
                        lessons.add(new RcvLessonClassifyListAdapter.Lesson(album.getAlbumName(), album.getDesc(), album.getRealName(), album.getRecommendNum(), album.getDrama(), album.getIsFree() == 1 ? 0 : album.getPrice(), album.getCover()));
                    }
                    RcvLessonClassifyListAdapter adapter = new RcvLessonClassifyListAdapter(getContext(), lessons);
                    adapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("albumId", freeAlbums.get(position).getAlbumId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    mRcvFreeAlbum.setAdapter(adapter);
                }

                List<CmnAlbum> payAlbums = lessonInstituteHomeRes.getPayList();
                if (payAlbums != null) {
                    List<RcvLessonClassifyListAdapter.Lesson> lessons = new ArrayList<>();
                    for (CmnAlbum album : payAlbums) {
                        // Paid albums pass their price unchanged, with no isFree check.
                        lessons.add(new RcvLessonClassifyListAdapter.Lesson(album.getAlbumName(), album.getDesc(), album.getRealName(), album.getRecommendNum(), album.getDrama(), album.getPrice(), album.getCover()));
                    }
                    RcvLessonClassifyListAdapter adapter = new RcvLessonClassifyListAdapter(getContext(), lessons);
                    adapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("albumId", payAlbums.get(position).getAlbumId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    mRcvPayAlbum.setAdapter(adapter);
                }

                // Reached whenever the payload is non-null, even if every section inside it was
                // empty or hidden.
                mCncNoContent.setVisibility(View.GONE);
            } else
                mCncNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void inject() {
        // Dependency injection through the main component, which supplies mPresenter used by
        // fetch.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // The refresh layout is the content view that the base class swaps with the loading view.
        return mSllLessonRefreshLayout;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scrolling stops while the screen is not visible and resumes in onResume.
        if (mCbLessonImageBanner != null) {
            mCbLessonImageBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCbLessonImageBanner != null) {
            // Restarts auto-scrolling with 2000 as the page interval on every resume, including
            // the first one.
            mCbLessonImageBanner.startTurning(2000);
        }
    }

    @Override
    public void fetch(int page, int pageSize) {
        // Both page and pageSize are ignored; every call requests the whole home payload, and the
        // answer comes back through display.
        mPresenter.getInstituteHomeData();
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllLessonRefreshLayout;
    }

    @OnClick(R.id.ib_back)
    void onBack() {
        onBackPressed();
    }

    /**
     * Builds one category page for the classify banner; it is an inner class so its click handler
     * can read mCategories and start activities from this screen.
     */
    public class LocalClassifyHolderView implements Holder<List<RcvLessonClassifyAdapter.LessonClassify>> {
        /**
         * Set in createView and reused by UpdateUI, so createView must run before UpdateUI for the
         * same holder.
         */
        private RecyclerView mRecyclerView;

        @Override
        public View createView(Context context) {
            mRecyclerView = new RecyclerView(context);
            // Five columns match the grid decoration below and, with ten categories per page, give
            // two rows.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.addItemDecoration(new GridSpaceVerticalDecoration(getContext(), 5, 22, true));
            return mRecyclerView;
        }

        @Override
        public void UpdateUI(Context context, int position, final List<RcvLessonClassifyAdapter.LessonClassify> data) {
            // A new adapter is created every time a page is bound, so the grid shows exactly that
            // page's categories.
            RcvLessonClassifyAdapter adapter = new RcvLessonClassifyAdapter(getContext(), data);
            mRecyclerView.setAdapter(adapter);
            adapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the classify screen with the full category list and selects the tapped
                    // category by its id; position here is within the page, which matches data
                    // because the adapter was built from it.
                    Intent intent = new Intent(LessonInstituteActivity.this, LessonClassifyActivity.class);
                    intent.putExtra("album_categories_param", (Serializable) mCategories);
                    intent.putExtra("album_category_id", data.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }
}
