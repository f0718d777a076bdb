/*
 * Builds the home screen: a picture banner, a grid of category shortcuts and seven content
 * sections, all filled from one HomeRes response. obtainData, onRefresh and onErrReload each ask
 * the HomePresenter for home data, passing the device's JPush registration ID. The result comes
 * back through showData and goes to makeData. makeData stores each list in a field, turns it into
 * adapter items, and shows or hides each section together with its header bar and the view above
 * it. Item click listeners read those fields by position at tap time. Banner taps go through
 * skipToConcernPage, which chooses a target screen from the advert's link type.
 */
package com.lanrovex.bangyan.view.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.baidu.autoupdatesdk.UICheckUpdateCallback;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.library.swipetoloadlayout.OnRefreshListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.HomeRes;
import com.lanrovex.bangyan.model.entity.album.CmnAlbumSummary;
import com.lanrovex.bangyan.model.entity.book.CmnBooksSummary;
import com.lanrovex.bangyan.model.entity.campaign.CmnCampaignSummary;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.presenter.HomePresenter;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.book.BooksActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.career.CareerActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.information.InformationActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonInstituteActivity;
import com.lanrovex.bangyan.view.activity.mind.MindActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.parent.ParentActivity;
import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationHomeActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.RcvArticleCareerPlanAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlePsyStationAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlesBookListAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlesClassifyAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlesLessonInstituteAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlesMentorOnlineAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlesParentCourseAdapter;
import com.lanrovex.bangyan.view.adapter.base.WebImageBannerHolder;
import com.lanrovex.bangyan.view.adapter.decoration.GridSpaceDecoration;
import com.lanrovex.bangyan.view.adapter.decoration.GridSpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the IMainView for the HomePresenter and as the pull-to-refresh listener. initEvent
 * attaches a listener to the category adapter that obtainData creates, so obtainData has to run
 * before initEvent or that call hits a null adapter.
 */
public class ArticlesFragment extends BaseFragment<HomePresenter>
        implements IMainView, OnRefreshListener {

    //    ------------- 相关初始化参数 --------------------
    @BindArray(R.array.articles_classify_array)
    String[] mClassifyTitleArray;
    /**
     * Paired by index with mClassifyTitleArray. obtainData zips the two arrays, stops at the
     * shorter one, and reads each image entry's resource id with -1 when the entry holds none.
     */
    @BindArray(R.array.articles_classify_image_array)
    TypedArray mClassifyImageArray;

    //    --------------- 控件定义 -----------------------

    //    刷新布局
    @BindView(R.id.sll_articles_refresh)
    SwipeToLoadLayout mSwipeToLoadLayout;
    //    图片轮播控件
    @BindView(R.id.cb_articles_image_banner)
    ConvenientBanner mCbArticlesImageBanner;
    //    内容列表控件父容器
    @BindView(R.id.ll_articles_container)
    LinearLayout mLlArticlesContainer;
    //    分类控件
    @BindView(R.id.rcv_articles_classify)
    RecyclerView mRcvArticlesClassify;
    //    职业平台控件
    @BindView(R.id.rcv_articles_career_station)
    RecyclerView mRcvArticlesCareerStation;
    //    课堂资讯
    @BindView(R.id.rcv_articles_lesson_institute)
    RecyclerView mRcvArticlesLessonInstitute;
    //    亲子课程
    @BindView(R.id.rcv_articles_parent_course)
    RecyclerView mRcvArticlesParentCourse;
    //    心里驿站
    @BindView(R.id.rcv_articles_psychological_station)
    RecyclerView mRcvArticlesPsychologicalStation;
    //    在线导师
    @BindView(R.id.rcv_articles_mentor_online)
    RecyclerView mRcvArticlesMentorOnline;
    //    新高考资讯
    @BindView(R.id.rcv_articles_enrol_info)
    RecyclerView mRcvArticlesEnrolInfo;
    //    读书杂志
    @BindView(R.id.rcv_articles_book_list)
    RecyclerView mRcvArticlesBookList;
    //    加载控件
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    //    分类控件Seperator
    //    档案馆
    @BindView(R.id.as_articles_career_bar)
    MoreClassifySeperator mCareerCareerMore;
    //    课堂资讯
    @BindView(R.id.as_articles_lesson_institute_bar)
    MoreClassifySeperator mLessonInstituteMore;
    //    亲子课程
    @BindView(R.id.as_articles_lesson_parent_course_bar)
    MoreClassifySeperator mParentCourseMore;
    //    心理驿站
    @BindView(R.id.as_articles_psychological_bar)
    MoreClassifySeperator mPsychologicalMore;
    //    在线导师
    @BindView(R.id.as_articles_mentor_online_bar)
    MoreClassifySeperator mMentorOnlineMore;
    //    新高考资讯
    @BindView(R.id.as_articles_enrol_info_bar)
    MoreClassifySeperator mEnrolMore;
    //    必选图书杂志
    @BindView(R.id.as_articles_book_list_bar)
    MoreClassifySeperator mBookMore;

    /**
     * The divider views below are each shown and hidden by makeData in step with the section that
     * follows them, so an empty section leaves no stray gap.
     */
    @BindView(R.id.view_above_articles)
    View mViewAboveArticles;

    @BindView(R.id.view_above_institute)
    View mViewAboveInstitute;

    @BindView(R.id.view_above_parent)
    View mViewAboveParent;

    @BindView(R.id.view_above_psychological)
    View mViewAbovePsychological;

    @BindView(R.id.view_above_online)
    View mViewAboveOnline;

    @BindView(R.id.view_above_enrol)
    View mViewAboveEnrol;

    @BindView(R.id.view_above_book)
    View mViewAboveBook;

    //    ----------------  数据定义 ---------------------
    private List<CmnAdvert> mBanners;
    /**
     * Each list field below holds the most recent section data from makeData. The click listeners
     * created there index into these fields, so a field and its adapter must always be replaced
     * together to keep positions aligned.
     */
    private List<CmnEvaluation> mCareerEvaluations;
    private List<CmnInformationSummary> mPsychologicals;
    private List<CmnInformationSummary> mEnrols;
    /**
     * A single campaign rather than a list. Its section is shown only when the campaign has a
     * non-empty activity ID, and a tap on any row opens that one campaign.
     */
    private CmnCampaignSummary mParentCourse;
    private List<CmnAlbumSummary> mCourses;
    private List<HomeRes.RecommendListBean> mMentors;
    private List<CmnBooksSummary> mBooks;

    /**
     * When true, onResume calls onErrReload to request the home data again; onErrReload clears the
     * flag before reloading.
     */
    private boolean mLoadDataError = false;
    /**
     * Set by showData after a HomeRes response has been applied to the views.
     */
    private boolean mFirstLoaded = false;
    /**
     * Holds the career list's layout height as first read. Integer.MIN_VALUE means it has not been
     * captured yet, so later refreshes scale from the original height instead of compounding the
     * enlargement.
     */
    private int mCareerStationBaseHeight = Integer.MIN_VALUE;

    //    适配器定义
    private List<RcvArticlesClassifyAdapter.ArticlesClassify> mArticlesClassifyData;
    /**
     * Created in obtainData, not in makeData, because the category grid comes from local resources
     * rather than from the server response.
     */
    private RcvArticlesClassifyAdapter mRcvArticlesClassifyAdapter;
    //    布局管理器定义
    private RecyclerView.LayoutManager mLayoutManager;
    //    职业平台
    private RcvArticlePsyStationAdapter mRcvArticleCareerStationAdapter;
    //    心理驿站
    private RcvArticleCareerPlanAdapter mRcvArticlePsychologicalAdapter;
    //    新高考资讯
    private RcvArticleCareerPlanAdapter mRcvEnrolAdapter;
    //    课堂资讯
    private RcvArticlesLessonInstituteAdapter mRcvArticlesLessonInstituteAdapter;
    //    亲子课程
    private RcvArticlesParentCourseAdapter mRcvArticlesParentCourseAdapter;
    //    在线导师
    private RcvArticlesMentorOnlineAdapter mRcvArticlesMentorOnlineAdapter;
    //    读书杂志
    private RcvArticlesBookListAdapter mRcvArticlesBookListAdapter;

    /**
     * DaggerMainComponent builds the graph around a MainModule that holds this fragment as its
     * view, then injects into the fragment.
     */
    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_articles;
    }

    /**
     * Sets up layout managers, animators and spacing for each list once; makeData later only swaps
     * adapters and visibility, so none of this is repeated on refresh.
     */
    @Override
    protected void initView() {
        //指定banner指示器，显示居中
        mCbArticlesImageBanner
                .setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator,
                        R.drawable.ico_articles_banner_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Pulling down calls onRefresh, which repeats the home-data request; the spinner is
        // cleared in hideLoading or onPause.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Four columns, and the decoration below is given the same count of 4 so its spacing lines
        // up with the grid.
        mLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        mRcvArticlesClassify.setLayoutManager(mLayoutManager);
        GridSpaceVerticalDecoration gridSpaceVerticalDecoration = new GridSpaceVerticalDecoration(getContext(),
                4,
                47,
                false);
        mRcvArticlesClassify.addItemDecoration(gridSpaceVerticalDecoration);
        mRcvArticlesClassify.setItemAnimator(new DefaultItemAnimator());

        // The career section is a vertical list. makeData may enlarge its fixed height when three
        // or more entries arrive.
        mRcvArticlesCareerStation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvArticlesCareerStation.setItemAnimator(new DefaultItemAnimator());
        SpaceVerticalDecoration spaceVerticalVerticalDecoration = new SpaceVerticalDecoration(getContext(), 28.0F);
        mRcvArticlesCareerStation.addItemDecoration(spaceVerticalVerticalDecoration);

        // Two-column grid; the decoration's first numeric argument repeats the column count of 2.
        mRcvArticlesLessonInstitute.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mRcvArticlesLessonInstitute.setItemAnimator(new DefaultItemAnimator());
        GridSpaceDecoration gridSpaceDecorationLesson = new GridSpaceDecoration(getContext(),
                2,
                33,
                26,
                false);
        mRcvArticlesLessonInstitute.addItemDecoration(gridSpaceDecorationLesson);

        mRcvArticlesParentCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvArticlesParentCourse.setItemAnimator(new DefaultItemAnimator());

        mRcvArticlesPsychologicalStation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvArticlesPsychologicalStation.setItemAnimator(new DefaultItemAnimator());
        SpaceVerticalDecoration spaceVerticalDecorationMental = new SpaceVerticalDecoration(getContext(), 27.0F);
        mRcvArticlesPsychologicalStation.addItemDecoration(spaceVerticalDecorationMental);

        // Four-column mentor grid, with a matching column count of 4 passed to its decoration.
        mRcvArticlesMentorOnline.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        mRcvArticlesMentorOnline.setItemAnimator(new DefaultItemAnimator());
        GridSpaceDecoration gridSpaceDecorationOnline = new GridSpaceDecoration(getContext(),
                4,
                38,
                38,
                false);
        mRcvArticlesMentorOnline.addItemDecoration(gridSpaceDecorationOnline);

        mRcvArticlesEnrolInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvArticlesEnrolInfo.setItemAnimator(new DefaultItemAnimator());
        SpaceVerticalDecoration spaceVerticalDecoration = new SpaceVerticalDecoration(getContext(), 27.0F);
        mRcvArticlesEnrolInfo.addItemDecoration(spaceVerticalDecoration);

        // Three-column book grid, with a matching column count of 3 passed to its decoration.
        mRcvArticlesBookList.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mRcvArticlesBookList.setItemAnimator(new DefaultItemAnimator());
        GridSpaceDecoration gridSpaceDecorationBook = new GridSpaceDecoration(getContext(),
                3,
                36,
                36,
                false);
        mRcvArticlesBookList.addItemDecoration(gridSpaceDecorationBook);

        //        以下为自动升级相关
        //        检测版本的入口
        try {
            // Starts the update check with the SDK's own UI. Any exception is caught and printed,
            // so a failing check does not stop the view setup above from taking effect.
            BDAutoUpdateSDK.uiUpdateAction(getContext(), new MyUICheckUpdateCallback(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the first request for home data and builds the category grid from the two resource
     * arrays.
     */
    @Override
    protected void obtainData() {
        // JPushInterface supplies the device's registration ID, which is sent with every home-data
        // request in this class.
        String pushToken = JPushInterface.getRegistrationID(getContext());//获取手机推送ID
        mPresenter.getHomeData(pushToken);

        //        分类列表数据
        mArticlesClassifyData = new ArrayList<>();
        // Stops at the shorter of the two arrays. For example, 8 titles and 7 images give 7
        // categories, so a title never pairs with an out-of-range image index.
        for (int i = 0; i < mClassifyTitleArray.length && i < mClassifyImageArray.length(); i++) {
            mArticlesClassifyData.add(
                    new RcvArticlesClassifyAdapter.ArticlesClassify(mClassifyTitleArray[i],
                            mClassifyImageArray.getResourceId(i, -1)));
        }
        // The category adapter is built here, so initEvent can attach its click listener only
        // after this method has run.
        mRcvArticlesClassifyAdapter = new RcvArticlesClassifyAdapter(getContext(), mArticlesClassifyData);
        mRcvArticlesClassify.setAdapter(mRcvArticlesClassifyAdapter);
    }

    /**
     * Attaches tap handling to the banner, the category grid and each section's "more" bar. The
     * per-item listeners for the server-fed lists are attached in makeData instead.
     */
    @Override
    protected void initEvent() {
        //        指定监听事件
        mCbArticlesImageBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position maps straight into mBanners, because makeData builds the banner
                // pages in the same order as that list.
                CmnAdvert bean = mBanners.get(position);
                if (bean != null) {
                    // Passes the advert's link type, target id and picture on; the picture is used
                    // as the share cover for the classroom-info type.
                    skipToConcernPage(bean.getLinkType(), bean.getLinkValue(), bean.getPic());
                }
            }
        });
        // Category taps are handled by position, so the cases below must follow the order of
        // articles_classify_array.
        mRcvArticlesClassifyAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stays null for the tutor case and for any position outside 0–7; the check at the
                // end then skips startActivity.
                Intent intent = null;
                switch (position) {
                    case 0:
                        //                        心理驿站
                        intent = new Intent(getContext(), MindActivity.class);
                        break;
                    case 1:
                        //                        课堂资讯
                        intent = new Intent(getContext(), LessonInstituteActivity.class);
                        break;
                    case 2:
                        //                        亲子课程
                        intent = new Intent(getContext(), ParentActivity.class);
                        break;
                    case 3:
                        //                        在线辅导
                        CampaignEvent event = new CampaignEvent(CampaignEvent.TO_TUTOR);
                        event.setSortVisible(false);
                        EventBus.getDefault().post(event);
                        break;
                    case 4:
                        //                        档案馆
                        intent = new Intent(getContext(), CareerActivity.class);
                        break;
                    case 5:
                        // Opens the information list with type 2, the same extra that the new-exam
                        // "more" bar sends.
                        intent = new Intent(getContext(), InformationActivity.class);
                        intent.putExtra("param_info_type", 2);
                        break;
                    case 6:
                        //                        读书杂志
                        intent = new Intent(getContext(), BooksActivity.class);
                        break;
                    case 7:
                        //                        模拟考场
                        intent = new Intent(getContext(), SimulationHomeActivity.class);
                        break;
                    default:
                        break;
                }
                // Only the cases that create an intent start an activity; the EventBus case has
                // already done its work.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
        //        心理驿站
        mPsychologicalMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), MindActivity.class);
                startActivity(intent);
            }
        });
        //        课堂资讯
        mLessonInstituteMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), LessonInstituteActivity.class);
                startActivity(intent);
            }
        });
        //        亲子课程
        mParentCourseMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), ParentActivity.class);
                startActivity(intent);
            }
        });
        //        档案馆
        mCareerCareerMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), CareerActivity.class);
                startActivity(intent);
            }
        });
        //        在线导师
        mMentorOnlineMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                //                        在线辅导
                CampaignEvent event = new CampaignEvent(CampaignEvent.TO_TUTOR);
                event.setSortVisible(false);
                EventBus.getDefault().post(event);
            }
        });
        //        新高考资讯
        mEnrolMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                // Type 2 matches category position 5. The label handlers at the bottom of the
                // class use types 1 and 3 for the same activity.
                Intent intent = new Intent(getContext(), InformationActivity.class);
                intent.putExtra("param_info_type", 2);
                startActivity(intent);
            }
        });
        //        必备书籍
        mBookMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), BooksActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Resumes banner rotation that onPause stopped, and retries loading if the error flag is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Rotation starts only with two or more banners; makeData disables looping for a single
        // banner. 2000L is the turning interval in milliseconds.
        if (mCbArticlesImageBanner != null && mBanners != null && mBanners.size() > 1) {
            mCbArticlesImageBanner.startTurning(2000L);
        }
        // onErrReload uses mClvLoading without a null check, so this call is guarded here on that
        // view being bound.
        if (mLoadDataError && mClvLoading != null) {
            onErrReload();
        }
    }

    /**
     * Stops the banner timer while the fragment is not visible, and drops any pending
     * pull-to-refresh spinner so it is not left running on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mCbArticlesImageBanner != null) {
            mCbArticlesImageBanner.stopTurning();
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Sends the same request as obtainData; the new response replaces every section through
     * showData and makeData.
     */
    @Override
    public void onRefresh() {
        String pushToken = JPushInterface.getRegistrationID(getContext());//获取手机推送ID
        mPresenter.getHomeData(pushToken);
    }

    /**
     * The full-screen loading view is shown only while the swipe layout is GONE. makeData ends by
     * making it visible, so later pull-to-refresh requests rely on the swipe spinner instead.
     */
    @Override
    public void showLoading() {
        if (mClvLoading != null && mSwipeToLoadLayout.getVisibility() == View.GONE) {
            mClvLoading.load();
        }
    }

    /**
     * Ends both progress indicators, so it works whether the request came from the first load, a
     * reload or a pull-to-refresh.
     */
    @Override
    public void hideLoading() {
        if (mClvLoading != null) {
            mClvLoading.complete();
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void showFailureMessage(String msg) {
    }

    /**
     * Only HomeRes responses are applied; data for any other class is ignored here.
     */
    @Override
    public void showData(Object data, Class clazz) {
        if (clazz.equals(HomeRes.class)) {
            // clazz.cast checks the object against the class and returns it typed before makeData
            // uses it.
            makeData((HomeRes) clazz.cast(data));
            mFirstLoaded = true;
        }
    }

    /**
     * 填充数据
     */
    public void makeData(HomeRes data) {
        // A null response returns at once, leaving every section and the swipe layout as they
        // were.
        if (data == null) {
            return;
        }

//        -------------  首页轮播图  -----------------
        mBanners = data.getAdvertList();
        // Banner URLs are collected in the same order as mBanners, so a page's position also
        // indexes its advert in the banner click handler.
        if (mBanners != null && mBanners.size() > 0) {

            List<String> bannerUrls = new ArrayList<>();
            for (CmnAdvert adBean : mBanners) {
                bannerUrls.add(adBean.getPic());
            }

            // With exactly one image, {-1, -1} is passed as the indicator and looping is turned
            // off. With two or more, the indicator drawables from initView are set again and
            // looping is turned back on, because an earlier single-banner response may have
            // changed both.
            if (bannerUrls.size() == 1) {
                mCbArticlesImageBanner.setPageIndicator(new int[]{-1, -1});
                mCbArticlesImageBanner.setCanLoop(false);
            } else {
                mCbArticlesImageBanner.setCanLoop(true);
                mCbArticlesImageBanner.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator,
                        R.drawable.ico_articles_banner_indicator_focused});
            }

            // Each page is drawn by a new WebImageBannerHolder from the URL list built above.
            mCbArticlesImageBanner.setPages(
                    new CBViewHolderCreator<WebImageBannerHolder>() {
                        @Override
                        public WebImageBannerHolder createHolder() {
                            return new WebImageBannerHolder();
                        }
                    }, bannerUrls);

            mCbArticlesImageBanner.setVisibility(View.VISIBLE);

            // Mirrors the rule in onResume: auto-turning is started only when more than one banner
            // is present.
            if (mBanners.size() > 1) {
                mCbArticlesImageBanner.startTurning(2000L);
            }
        } else {
            // With a null or empty advert list, the whole banner is hidden.
            mCbArticlesImageBanner.setVisibility(View.GONE);
        }

//        ----------- 档案馆视图数据 -----------------
        mCareerEvaluations = data.getCareerEvaluationList();
        // The pattern used by every section below: a non-empty list gets a new adapter, a click
        // listener, and visible list, bar and divider; otherwise all three are set to GONE.
        if (mCareerEvaluations != null && mCareerEvaluations.size() > 0) {
            List<RcvArticlePsyStationAdapter.ArticlesPsyStation> articlesCareerStations = new ArrayList<>();
            for (CmnEvaluation evaluation : mCareerEvaluations) {
                RcvArticlePsyStationAdapter.ArticlesPsyStation articlesCareerStation
                        = new RcvArticlePsyStationAdapter.ArticlesPsyStation(
                        evaluation.getTitle(),
                        evaluation.getContent(),
                        evaluation.getNum(),
                        evaluation.getCover(),
                        evaluation.getPrice(),
                        evaluation.getIsFree());
                articlesCareerStations.add(articlesCareerStation);
            }
            // A new adapter is created on every response instead of updating the old one, and it
            // is attached to the list a few lines below.
            mRcvArticleCareerStationAdapter = new RcvArticlePsyStationAdapter(getContext(), articlesCareerStations);
            mRcvArticleCareerStationAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getContext(), MindDetailActivity.class);
                    // The listener reads mCareerEvaluations at tap time, so it resolves against
                    // the list from the latest response.
                    intent.putExtra("mind_info_id_param", mCareerEvaluations.get(position).getEvaluationId());
                    startActivity(intent);
                }
            });

            // Three or more entries make the list one and a half times its original height,
            // computed as base / 2 * 3 in integer arithmetic. A base of 401 pixels gives 200 * 3 =
            // 600. The base is cached on first use, so a second refresh gives 600 again rather
            // than 900. Fewer than three entries leave the current height unchanged.
            if (mCareerEvaluations.size() >= 3) {
                ViewGroup.LayoutParams lp = mRcvArticlesCareerStation.getLayoutParams();
                if (mCareerStationBaseHeight == Integer.MIN_VALUE) {
                    mCareerStationBaseHeight = lp.height;
                }
                lp.height = mCareerStationBaseHeight / 2 * 3;
                mRcvArticlesCareerStation.setLayoutParams(lp);
            }
            mRcvArticlesCareerStation.setAdapter(mRcvArticleCareerStationAdapter);
            mRcvArticlesCareerStation.setVisibility(View.VISIBLE);
            mCareerCareerMore.setVisibility(View.VISIBLE);
            mViewAboveArticles.setVisibility(View.VISIBLE);
        } else {
            mRcvArticlesCareerStation.setVisibility(View.GONE);
            mCareerCareerMore.setVisibility(View.GONE);
            mViewAboveArticles.setVisibility(View.GONE);
        }

//        -------------- 课堂资讯视图数据 ---------------
        mCourses = data.getTopCourseList();
        // Course entries feed a two-column grid; each tap opens the lesson detail for the course
        // at that position.
        if (mCourses != null && mCourses.size() > 0) {
            List<RcvArticlesLessonInstituteAdapter.LessonInstitute> articlesLessonInstitute = new ArrayList<>();
            for (CmnAlbumSummary course : mCourses) {
                // The displayed price is the course price when isFree is 0 and 0.0f for any other
                // value. For example, isFree 0 with price 9.9 shows 9.9, while isFree 1 shows 0.0.
                RcvArticlesLessonInstituteAdapter.LessonInstitute lesson
                        = new RcvArticlesLessonInstituteAdapter.LessonInstitute(
                        course.getAlbumName(),
                        course.getNum(),
                        course.getIsFree() == 0 ? course.getPrice() : 0.0f,
                        course.getCover());
                articlesLessonInstitute.add(lesson);
            }
            mRcvArticlesLessonInstituteAdapter = new RcvArticlesLessonInstituteAdapter(getContext(), articlesLessonInstitute);
            mRcvArticlesLessonInstituteAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                    Bundle b = new Bundle();
                    // Lesson details receive the album ID under the "albumId" key inside a Bundle.
                    b.putString("albumId", mCourses.get(position).getAlbumId());//课程详情所需参数（课程ID）
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
            mRcvArticlesLessonInstitute.setAdapter(mRcvArticlesLessonInstituteAdapter);
            mRcvArticlesLessonInstitute.setVisibility(View.VISIBLE);
            mLessonInstituteMore.setVisibility(View.VISIBLE);
            mViewAboveInstitute.setVisibility(View.VISIBLE);
        } else {
            mRcvArticlesLessonInstitute.setVisibility(View.GONE);
            mLessonInstituteMore.setVisibility(View.GONE);
            mViewAboveInstitute.setVisibility(View.GONE);
        }

//        -----------------  亲子课程  ---------------------
        mParentCourse = data.getParentActivity();
        // A campaign without an ID would leave the click handler nothing to open, so such a
        // campaign hides the whole section.
        if (mParentCourse != null && !TextUtils.isEmpty(mParentCourse.getActivityId())) {
            List<RcvArticlesParentCourseAdapter.ParentCourse> parentCourseInstitute = new ArrayList<>();
            // The adapter gets a one-item list built from the campaign's name, guidance text and
            // picture.
            RcvArticlesParentCourseAdapter.ParentCourse parentCourseItem = new
                    RcvArticlesParentCourseAdapter.ParentCourse(mParentCourse.getActivityName(),
                    mParentCourse.getGuidance(),
                    mParentCourse.getPic());
            parentCourseInstitute.add(parentCourseItem);
            mRcvArticlesParentCourseAdapter = new RcvArticlesParentCourseAdapter(getContext(), parentCourseInstitute);
            mRcvArticlesParentCourseAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is ignored, since the list holds only the single campaign
                    // stored in mParentCourse.
                    Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                    intent.putExtra("campaign_id", mParentCourse.getActivityId());
                    startActivity(intent);
                }
            });
            mRcvArticlesParentCourse.setAdapter(mRcvArticlesParentCourseAdapter);
            mRcvArticlesParentCourse.setVisibility(View.VISIBLE);
            mParentCourseMore.setVisibility(View.VISIBLE);
            mViewAboveParent.setVisibility(View.VISIBLE);
        } else {
            mRcvArticlesParentCourse.setVisibility(View.GONE);
            mParentCourseMore.setVisibility(View.GONE);
            mViewAboveParent.setVisibility(View.GONE);
        }


//        ---------------- 心理驿站数据  ---------------------

        mPsychologicals = data.getMindNewsList();
        // The item list is created even when the section turns out empty; only the branch below
        // uses it.
        List<RcvArticleCareerPlanAdapter.CareerPlan> articlesPsychologicals = new ArrayList<>();
        // The emptiness check here goes through GeneralUtils instead of the inline null-and-size
        // test used by the other sections.
        if (GeneralUtils.isNotNullOrZeroSize(mPsychologicals)) {
            for (CmnInformationSummary psy : mPsychologicals) {
                // Psychology news uses the career-plan row layout with its own indicator drawable;
                // the new-exam section reuses the same adapter with an eye icon.
                RcvArticleCareerPlanAdapter.CareerPlan psychological = new RcvArticleCareerPlanAdapter.CareerPlan(
                        psy.getTitle(),
                        psy.getGuidance(),
                        psy.getReadNum(),
                        psy.getReleaseTime(),
                        R.drawable.ico_articles_career_plan_b_indicator,
                        psy.getPic());
                articlesPsychologicals.add(psychological);
            }
            mRcvArticlePsychologicalAdapter = new RcvArticleCareerPlanAdapter(getContext(), articlesPsychologicals);
            mRcvArticlePsychologicalAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the shared web view in "info" mode with the page address and the share
                    // title, summary and cover for this article.
                    Intent intent = new Intent(getContext(), CommonWebView.class);
                    Bundle b = new Bundle();
                    b.putString("type", "info");//info:点击资讯跳到资讯详情
                    // Uri.encode percent-escapes the info ID, so characters such as & or spaces
                    // cannot break the query string.
                    b.putString("html", "http://admin.lessons.example/h5/infoDetails?infoId=" + Uri.encode(mPsychologicals.get(position).getInfoId()));//信息Url地址
                    b.putString("busId", mPsychologicals.get(position).getInfoId());//资讯ID
                    b.putString("shareTitle", mPsychologicals.get(position).getTitle());//资讯标题
                    b.putString("shareContent", mPsychologicals.get(position).getGuidance());//资讯简介
                    b.putString("shareCover", mPsychologicals.get(position).getPic());//资讯封面
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
            mRcvArticlesPsychologicalStation.setAdapter(mRcvArticlePsychologicalAdapter);
            mRcvArticlesPsychologicalStation.setVisibility(View.VISIBLE);
            mPsychologicalMore.setVisibility(View.VISIBLE);
            mViewAbovePsychological.setVisibility(View.VISIBLE);
        } else {
            mRcvArticlesPsychologicalStation.setVisibility(View.GONE);
            mPsychologicalMore.setVisibility(View.GONE);
            mViewAbovePsychological.setVisibility(View.GONE);
        }

//        --------------- 在线导师 ------------------------
        mMentors = data.getRecommendList();
        List<RcvArticlesMentorOnlineAdapter.MentorOnline> articlesMentorOnline = new ArrayList<>();
        // Mentors fill a four-column grid built from each entry's name, job description and photo.
        if (mMentors != null && mMentors.size() > 0) {
            for (HomeRes.RecommendListBean recommend : mMentors) {
                RcvArticlesMentorOnlineAdapter.MentorOnline mentorOnline
                        = new RcvArticlesMentorOnlineAdapter.MentorOnline(
                        recommend.getRealName(),
                        recommend.getJobDesc(),
                        recommend.getPhoto());
                articlesMentorOnline.add(mentorOnline);
            }
            mRcvArticlesMentorOnlineAdapter = new RcvArticlesMentorOnlineAdapter(getContext(), articlesMentorOnline);
            mRcvArticlesMentorOnlineAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getContext(), TutorDetailAty.class);
                    Bundle b = new Bundle();
                    // The tutor detail screen receives the mentor's member ID under "tutorId", the
                    // same key the banner's type 1 uses.
                    b.putString("tutorId", mMentors.get(position).getMemberId());//导师详情所需参数（导师ID）
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
            mRcvArticlesMentorOnline.setAdapter(mRcvArticlesMentorOnlineAdapter);
            mRcvArticlesMentorOnline.setVisibility(View.VISIBLE);
            mMentorOnlineMore.setVisibility(View.VISIBLE);
            mViewAboveOnline.setVisibility(View.VISIBLE);
        } else {
            mRcvArticlesMentorOnline.setVisibility(View.GONE);
            mMentorOnlineMore.setVisibility(View.GONE);
            mViewAboveOnline.setVisibility(View.GONE);
        }

//        ------------- 新高考资讯 -------------------
        mEnrols = data.getExamNewsList();
        // Same row type and click handling as the psychology section, driven by mEnrols.
        List<RcvArticleCareerPlanAdapter.CareerPlan> articlesEnrolInfo = new ArrayList<>();
        if (mEnrols != null && mEnrols.size() > 0) {
            for (CmnInformationSummary enrolNew : mEnrols) {
                RcvArticleCareerPlanAdapter.CareerPlan enrol = new RcvArticleCareerPlanAdapter.CareerPlan(
                        enrolNew.getTitle(),
                        enrolNew.getGuidance(),
                        enrolNew.getReadNum(),
                        enrolNew.getReleaseTime(),
                        R.drawable.ico_campaign_eye,
                        enrolNew.getPic());
                articlesEnrolInfo.add(enrol);
            }
            mRcvEnrolAdapter = new RcvArticleCareerPlanAdapter(getContext(), articlesEnrolInfo);
            mRcvEnrolAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getContext(), CommonWebView.class);
                    Bundle b = new Bundle();
                    b.putString("type", "info");//info:点击资讯跳到资讯详情
                    // The info ID is encoded before being appended to the address, as in the
                    // psychology section.
                    b.putString("html", "http://admin.lessons.example/h5/infoDetails?infoId=" + Uri.encode(mEnrols.get(position).getInfoId()));//信息Url地址
                    b.putString("busId", mEnrols.get(position).getInfoId());//资讯ID
                    b.putString("shareTitle", mEnrols.get(position).getTitle());//资讯标题
                    b.putString("shareContent", mEnrols.get(position).getGuidance());//资讯简介
                    b.putString("shareCover", mEnrols.get(position).getPic());//资讯封面
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
            mRcvArticlesEnrolInfo.setAdapter(mRcvEnrolAdapter);
            mRcvArticlesEnrolInfo.setVisibility(View.VISIBLE);
            mEnrolMore.setVisibility(View.VISIBLE);
            mViewAboveEnrol.setVisibility(View.VISIBLE);
        } else {
            mRcvArticlesEnrolInfo.setVisibility(View.GONE);
            mEnrolMore.setVisibility(View.GONE);
            mViewAboveEnrol.setVisibility(View.GONE);
        }

//        ------------- 读书杂志 -------------------
        mBooks = data.getBookList();
        // Books fill a three-column grid; each tap passes that book's ID to the detail screen.
        List<RcvArticlesBookListAdapter.BookList> articlesBookList = new ArrayList<>();
        if (mBooks != null && mBooks.size() > 0) {
            for (CmnBooksSummary book : mBooks) {
                RcvArticlesBookListAdapter.BookList bookList = new RcvArticlesBookListAdapter.BookList(
                        book.getTitle(),
                        book.getReferee(),
                        book.getCover());
                articlesBookList.add(bookList);
            }
            mRcvArticlesBookListAdapter = new RcvArticlesBookListAdapter(getContext(), articlesBookList);
            mRcvArticlesBookListAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getContext(), BooksDetailActivity.class);
                    // Uses the same "param_books_id" extra as the banner's type 3, so both paths
                    // open the detail screen the same way.
                    intent.putExtra("param_books_id", mBooks.get(position).getBooksId());
                    startActivity(intent);
                }
            });
            mRcvArticlesBookList.setAdapter(mRcvArticlesBookListAdapter);
            mRcvArticlesBookList.setVisibility(View.VISIBLE);
            mBookMore.setVisibility(View.VISIBLE);
            mViewAboveBook.setVisibility(View.VISIBLE);
        } else {
            mRcvArticlesBookList.setVisibility(View.GONE);
            mBookMore.setVisibility(View.GONE);
            mViewAboveBook.setVisibility(View.GONE);
        }

        // Shown only after every section has been set up. Before this point showLoading still
        // treats the screen as a first load.
        mSwipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 实现UICheckUpdateCallback接口
     */
    private class MyUICheckUpdateCallback implements UICheckUpdateCallback {

        /**
         * Completion and no-update results need no handling here; the update SDK shows its own UI
         * when an update is found.
         */
        @Override
        public void onCheckComplete() {
        }

        @Override
        public void onNoUpdateFound() {

        }

    }

    /**
     * 跳转到相应页面
     *
     * @param linkType 类型（1.导师详情 2.讲座详情 3.书籍详情 4.活动详情 5.真题详情 6.模拟考场 7.用户档案 8.课堂资讯）
     * @param busId    业务ID
     * @param pic      分享封面图片
     */
    private void skipToConcernPage(String linkType, String busId, String pic) {
        // linkType is compared as a string from "1" to "8"; any other value opens nothing. Most
        // branches send busId under the extra key that their target screen reads.
        if (linkType.equals("1")) {
            //导师详情
            Intent intent = new Intent(getActivity(), TutorDetailAty.class);
            Bundle b = new Bundle();
            b.putString("tutorId", busId);//导师详情所需参数（老师ID）
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("2")) {
            //讲座详情
            Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("selectedCourse", busId);//课程详情所需参数（课程ID）
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("3")) {
            //书籍详情
            Intent intent = new Intent(getActivity(), BooksDetailActivity.class);
            // Books take their ID as a direct intent extra rather than inside a Bundle.
            intent.putExtra("param_books_id", busId);
            startActivity(intent);
        } else if (linkType.equals("4")) {
            //活动详情
            Intent intent = new Intent(getActivity(), CampaignDetailActivity.class);
            intent.putExtra("campaign_id", busId);
            startActivity(intent);
        } else if (linkType.equals("5")) {
            //真题详情
            Intent intent = new Intent(getActivity(), WendaDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("qaId", busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("6")) {
            //模拟考场
            Intent intent = new Intent(getActivity(), SimulationDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("exercisesId", busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("7")) {
            //用户档案
            Intent intent = new Intent(getActivity(), MindTestActivity.class);
            // Opens a titled web test page; the title text is fixed rather than taken from the
            // advert.
            intent.putExtra("param_title", "用户行为测试");//标题
            // Both the evaluation ID and the current token from Common are percent-encoded before
            // being joined into the query string.
            intent.putExtra("param_url", "https://admin.lessons.example/h5/evaluationStart?evaluationId=" + Uri.encode(busId) + "&token=" + Uri.encode(Common.getmToken()));//地址
            startActivity(intent);
        } else if (linkType.equals("8")) {
            //课堂资讯
            Intent intent = new Intent(getContext(), CommonWebView.class);
            Bundle b = new Bundle();
            b.putString("type", "info");//info:点击资讯跳到资讯详情
            // Builds the same info-detail address as the list sections, with busId as the info ID.
            b.putString("html", "http://admin.lessons.example/h5/infoDetails?infoId=" + Uri.encode(busId));//信息Url地址
            b.putString("busId", busId);//资讯ID
            // Adverts carry no article title or summary, so a fixed app name fills both share
            // fields and only the cover comes from the advert's picture.
            b.putString("shareTitle", "示例学堂");//资讯标题
            b.putString("shareContent", "示例学堂");//资讯简介
            b.putString("shareCover", pic);//资讯封面
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    //    --------------- 控件点击事件定义 ------------------
    @OnClick(R.id.fab_search)
    void searchBtnPressed() {
        // Bound by ButterKnife to the floating search button.
        Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
        startActivity(intent);
    }

    /**
     * Bound to the error view's reload button, and also called from onResume when mLoadDataError
     * is set.
     */
    @OnClick(R.id.clv_err_reload)
    void onErrReload() {
        // The flag is cleared before the request, so onResume does not start a second reload while
        // this one is running.
        mLoadDataError = false;
        // Shows the loading view directly rather than through showLoading, so it appears even when
        // the swipe layout is already visible.
        mClvLoading.load();//初始数据错误重新加载
        String pushToken = JPushInterface.getRegistrationID(getContext());//获取手机推送ID
        mPresenter.getHomeData(pushToken);
    }

    /**
     * Opens the information list with type 1; the category grid and the new-exam bar use type 2.
     */
    @OnClick(R.id.ll_articles_label_jxzx)
    void onJxzxClick() {
        //        教学资讯
        Intent intent = new Intent(getContext(), InformationActivity.class);
        intent.putExtra("param_info_type", 1);
        startActivity(intent);
    }

    /**
     * Opens the same information list with type 3.
     */
    @OnClick(R.id.ll_articles_label_xfmw)
    void onXfmwClick() {
        //       选科测试
        Intent intent = new Intent(getContext(), InformationActivity.class);
        intent.putExtra("param_info_type", 3);
        startActivity(intent);
    }

}
