/*
 * Shows a mental-wellness home screen that asks the presenter for one combined response and fills
 * a scale entry image, an advert banner, a lesson list, a self-test list and an info list from it.
 * Results come back through display, which switches on the result class: the home data rebuilds
 * every section, and a bind-status result opens either the scale screen or the binding screen.
 * Pull-to-refresh and the initial load both go through the same presenter call, and mFirstLoaded
 * decides whether a failure fills the screen or shows as a toast. The banner auto-turns only
 * between onResume and onPause.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;
import com.lanrovex.bangyan.model.entity.mind.MindEvaluatingIsBind;
import com.lanrovex.bangyan.model.entity.mind.MindHomeRes;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.presenter.mind.MindPresenter;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.parent.ParentTopActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.RcvArticleCareerPlanAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlePsyStationAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.mind.MiLessonAdapter;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

import java.util.ArrayList;
import java.util.List;

/**
 * 心理加油站
 */
public class MindActivity extends RefreshLoadingActivity<MindPresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.sll_mind_list_refresh)
    SwipeToLoadLayout mSllMindRefresh;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.img_assessment_scale)
    ImageView mImgAsseScale;

    @BindView(R.id.cb_mind_banner)
    ConvenientBanner mCbMindBanner;

    @BindView(R.id.rcv_lesson)
    RecyclerView mLessonView;
    @BindView(R.id.mcs_lesson_free_more)
    MoreClassifySeperator mRlLessonMore;

    @BindView(R.id.rcv_mind_self)
    RecyclerView mRvMindSelf;
    @BindView(R.id.mcs_mind_self)
    MoreClassifySeperator mRlMindSelf;

    @BindView(R.id.rcv_mind_hot)
    RecyclerView mRvMindHot;
    @BindView(R.id.mcs_mind_hot)
    MoreClassifySeperator mRlMindHot;

    /**
     * Set to true after the first home response is drawn, so showFailureMessage shows the full
     * loading-failure view only when nothing has been shown yet.
     */
    private boolean mFirstLoaded = false;
    /**
     * -1 means the lesson list's layout height has not been captured yet; the first load stores it
     * as the base that every later resize divides from.
     */
    private int mLessonViewHeight = -1;
    // Layout height of the self-test list before it is resized
    private int mMindSelfHeight = -1;
    /**
     * Latest home response; the section code reads the evaluation and info lists from it.
     */
    private MindHomeRes mMindEntity;
    /**
     * These lists back the adapters and click handlers, which index into them by adapter position
     * when a row is tapped.
     */
    private List<CmnEvaluation> mEvaluationList;
    private List<CmnInformationSummary> mInfoList;
    private List<Campaign.AdvertsBean> mAdvertList;
    private List<TutorDetailCourseEntity.CourseEntity> mCourseList;

    /**
     * Starts banner auto-scrolling, one page every 2000 ms, each time the screen comes to the
     * front; the null check covers the case where the view is not bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mCbMindBanner != null) {
            mCbMindBanner.startTurning(2000);
        }
    }

    /**
     * Stops the banner timer while the screen is hidden, pairing with the start in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mCbMindBanner != null) {
            mCbMindBanner.stopTurning();
        }
    }

    /**
     * Creates empty lists so later clear and addAll calls have a target, and gives all three lists
     * the same vertical layout, default animator and a 27f vertical spacing decoration.
     */
    @Override
    public void obtainView() {
        mAdvertList = new ArrayList<>();
        mCourseList = new ArrayList<>();
        mEvaluationList = new ArrayList<>();
        mInfoList = new ArrayList<>();

        mTvTitleBarText.setText("心理加油站");

        mLessonView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLessonView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemDecoration lessonSpaceItemDecoration = new SpaceVerticalDecoration(
                getContext(), 27f);
        mLessonView.addItemDecoration(lessonSpaceItemDecoration);

        mRvMindSelf.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMindSelf.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemDecoration mindSelfSpaceItemDecoration = new SpaceVerticalDecoration(
                getContext(), 27f);
        mRvMindSelf.addItemDecoration(mindSelfSpaceItemDecoration);

        mRvMindHot.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMindHot.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemDecoration mindHotSpaceItemDecoration = new SpaceVerticalDecoration(
                getContext(), 27f);
        mRvMindHot.addItemDecoration(mindHotSpaceItemDecoration);
    }

    /**
     * Builds the Dagger component with a module holding this activity and injects the fields,
     * including the presenter.
     */
    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mind);
    }

    /**
     * Initial load; the response reaches display with MindHomeRes as its class.
     */
    @Override
    protected void obtainData() {
        mPresenter.getMindHomeData();
    }

    /**
     * Every presenter result arrives here, and the class argument selects the branch; the loading
     * view is hidden first whichever branch runs.
     */
    @Override
    public void display(Object data, Class clazz) {
        hideLoading();

        // Reply to the scale-image click: an isBind value of 1 opens the scale screen, and any
        // other value opens the binding screen.
        if (clazz.equals(MindEvaluatingIsBind.class)) {
            MindEvaluatingIsBind cIsBind = (MindEvaluatingIsBind) clazz.cast(data);
            if (cIsBind.getIsBind() == 1) {
                Intent i = new Intent(getContext(), MindScaleActivity.class);
                startActivity(i);
            } else {
                Intent i = new Intent(getContext(), MindBindActivity.class);
                startActivity(i);
            }
        } else {
            if (clazz.equals(MindHomeRes.class)) {

                mMindEntity = (MindHomeRes) clazz.cast(data);

                // 量表是否开放
                if (mMindEntity.getIsOpenQuery() != 0) {
                    // The image is shown only when the query flag is non-zero; a tap asks the
                    // presenter for the bind status, and that answer comes back into the branch
                    // above.
                    mImgAsseScale.setVisibility(View.VISIBLE);
                    mImgAsseScale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.isEvaluationBindStudent();
                        }
                    });
                } else {
                    // With the scale closed, the self-test header is made visible and given a
                    // 28-pixel top margin through its margin layout params.
                    mImgAsseScale.setVisibility(View.GONE);
                    mRlMindSelf.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) mRlMindSelf.getLayoutParams();
                    mp.topMargin = 28;
                }

                // 轮播图
                mAdvertList.clear();
                // The list is cleared before it is refilled, so a refresh replaces the banner
                // pages rather than adding to them.
                mAdvertList.addAll(mMindEntity.getAdvertList());

                // The banner is set up and shown only when there is at least one advert; an empty
                // list hides it.
                if (mAdvertList != null && mAdvertList.size() > 0) {
                    mCbMindBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                        @Override
                        public LocalImageHolderView createHolder() {
                            return new LocalImageHolderView();
                        }
                    }, mAdvertList)
                            //设置轮播指示符
                            .setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable.ico_blue_point})
                            //设置指示符方向
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    mCbMindBanner.setVisibility(View.VISIBLE);
                } else {
                    mCbMindBanner.setVisibility(View.GONE);
                }

                //心理课堂
                mCourseList = mMindEntity.getTopCourseList();
                // The field is replaced with the response's list, so item clicks index the same
                // list the adapter was built from.
                if (mCourseList != null && mCourseList.size() > 0) {

                    List<MiLessonAdapter.Lesson> lessons = new ArrayList<>();

                    // Converts each course into an adapter row; a free course (isFree equal to
                    // "1") gets price 0, otherwise the price string is parsed, and num and price
                    // throw NumberFormatException if they are not numeric.
                    for (TutorDetailCourseEntity.CourseEntity album : mCourseList) {
                        lessons.add(new MiLessonAdapter.Lesson(
                                album.getAlbumName(),
                                album.getDesc(),
                                album.getRealName(),
                                Integer.valueOf(album.getNum()),
                                album.getDrama(),
                                album.getIsFree().equals("1")? 0 : Float.valueOf(album.getPrice()),
                                album.getCover()));
                    }

                    MiLessonAdapter adapter = new MiLessonAdapter(getContext(), lessons);
                    adapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getContext(), LessonDetailActivity.class);

                            Bundle b = new Bundle();

                            // The lesson detail screen receives the course's album id under the
                            // key "albumId".
                            b.putString("albumId", mCourseList.get(position).getAlbumId());
                            intent.putExtras(b);
                            startActivity(intent);
                        }
                    });
                    mLessonView.setAdapter(adapter);

                    ViewGroup.LayoutParams params = mLessonView.getLayoutParams();
                    // The height is captured once, so repeated refreshes keep dividing the
                    // original height rather than an already shrunk one.
                    if(-1 == mLessonViewHeight){
                        mLessonViewHeight = params.height;
                    }
                    // Sizes the list to its row count, taking the captured height as three rows:
                    // with a base of 300 px, one course gives 100, two give 300/3*2 = 200, and
                    // three give 300; for any other count the height is left as it was.
                    if(mCourseList.size() == 1){
                        params.height = mLessonViewHeight/3;
                        mLessonView.setLayoutParams(params);
                    }else if(mCourseList.size() == 2){
                        params.height = mLessonViewHeight/3*2;
                        mLessonView.setLayoutParams(params);
                    }else if(mCourseList.size() == 3){
                        params.height = mLessonViewHeight;
                        mLessonView.setLayoutParams(params);
                    }

                    mLessonView.setVisibility(View.VISIBLE);
                    mRlLessonMore.setVisibility(View.VISIBLE);
                } else {
                    mLessonView.setVisibility(View.GONE);
                    mRlLessonMore.setVisibility(View.GONE);
                }
            }

            //心理测试
            mEvaluationList = mMindEntity.getEvaluationList();
            // Runs after the home-data block, so it reads the evaluation list from the stored
            // response.
            if (mEvaluationList != null && mEvaluationList.size() > 0) {
                List<RcvArticlePsyStationAdapter.ArticlesPsyStation> psyList = new ArrayList<>();

                for (CmnEvaluation evaluation : mEvaluationList) {
                    psyList.add(new RcvArticlePsyStationAdapter.ArticlesPsyStation(
                            evaluation.getTitle(),
                            evaluation.getContent(),
                            evaluation.getNum(),
                            evaluation.getCover(),
                            evaluation.getPrice(),
                            evaluation.getIsFree()));
                }

                RcvArticlePsyStationAdapter psyAdapter = new RcvArticlePsyStationAdapter(getContext(), psyList);
                psyAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(MindActivity.this, MindDetailActivity.class);

                        // The detail screen gets the evaluation id under the "mind_info_id_param"
                        // extra.
                        intent.putExtra("mind_info_id_param", mEvaluationList.get(position).getEvaluationId());
                        startActivity(intent);
                    }
                });
                mRvMindSelf.setAdapter(psyAdapter);


                // Three or more tests set the height to half the captured value times three: a
                // base of 400 px becomes 400/2*3 = 600; the integer division happens first, so an
                // odd base of 401 also gives 600.
                if (mEvaluationList.size() >= 3) {
                    ViewGroup.LayoutParams lp = mRvMindSelf.getLayoutParams();
                    if (-1 == mMindSelfHeight) {
                        mMindSelfHeight = lp.height;
                    }
                    lp.height = mMindSelfHeight/2*3;
                    mRvMindSelf.setLayoutParams(lp);
                }else if(mEvaluationList.size() == 2){
                    ViewGroup.LayoutParams lp = mRvMindSelf.getLayoutParams();
                    if (-1 == mMindSelfHeight) {
                        mMindSelfHeight = lp.height;
                    }
                    // Two tests double the captured height, so a 400 px base becomes 800; a single
                    // test keeps whatever height the list currently has.
                    lp.height = mMindSelfHeight*2;
                    mRvMindSelf.setLayoutParams(lp);
                }

                mRlMindSelf.setVisibility(View.VISIBLE);
                mRvMindSelf.setVisibility(View.VISIBLE);
            } else {
                mRlMindSelf.setVisibility(View.GONE);
                mRvMindSelf.setVisibility(View.GONE);
            }


            //心理资讯
            mInfoList = mMindEntity.getCarrerNewList();
            // Each info row uses the shared eye drawable beside its read count.
            if (mInfoList != null && mInfoList.size() > 0) {
                List<RcvArticleCareerPlanAdapter.CareerPlan> infoPlanList = new ArrayList<>();

                for (CmnInformationSummary information : mInfoList) {
                    infoPlanList.add(new RcvArticleCareerPlanAdapter.CareerPlan(
                            information.getTitle(),
                            information.getGuidance(),
                            information.getReadNum(),
                            information.getReleaseTime(),
                            R.drawable.ico_campaign_eye,
                            information.getPic()));
                }

                RcvArticleCareerPlanAdapter infoAdapter = new RcvArticleCareerPlanAdapter(getContext(), infoPlanList);
                infoAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(MindActivity.this, CommonWebView.class);

                        Bundle b = new Bundle();

                        // The web view gets the type "info", a detail page URL built from the info
                        // id, and the title, guidance and picture as share data.
                        b.putString("type", "info");
                        b.putString("html", "http://admin.mind-portal.example/h5/infoDetails?infoId=" +
                                mInfoList.get(position).getInfoId());
                        b.putString("busId", mInfoList.get(position).getInfoId());
                        b.putString("shareTitle", mInfoList.get(position).getTitle());
                        b.putString("shareContent", mInfoList.get(position).getGuidance());
                        b.putString("shareCover", mInfoList.get(position).getPic());
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });
                mRvMindHot.setAdapter(infoAdapter);

                mRlMindHot.setVisibility(View.VISIBLE);
                mRvMindHot.setVisibility(View.VISIBLE);
            } else {
                mRlMindHot.setVisibility(View.GONE);
                mRvMindHot.setVisibility(View.GONE);
            }

            // Marked only after a full home response has been drawn; later failures then go to a
            // toast.
            mFirstLoaded = true;
        }
    }

    /**
     * Wires the banner tap and the three "more" headers; the banner handler reads mAdvertList at
     * tap time, so it follows the latest refresh.
     */
    @Override
    protected void initEvent() {
        //轮播图点击事件
        mCbMindBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The advert's link type picks the target screen, and its link value is passed as
                // that screen's id: 1 tutor, 2 lesson, 3 book, 4 campaign, 5 Q&A, 6 exercise, 7
                // scale test, 8 info page; any other type does nothing.
                if (mAdvertList.get(position).getLinkType().equals("1")) {   //家教
                    Intent intent = new Intent(getContext(), TutorDetailAty.class);
                    Bundle b = new Bundle();
                    b.putString("tutorId", mAdvertList.get(position).getLinkValue());
                    intent.putExtras(b);
                    startActivity(intent);
                } else if (mAdvertList.get(position).getLinkType().equals("2")) {   //课堂
                    // This passes the link value under "selectedCourse", not the "albumId" key
                    // used by the lesson list click.
                    Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("selectedCourse", mAdvertList.get(position).getLinkValue());
                    intent.putExtras(b);
                    startActivity(intent);
                } else if (mAdvertList.get(position).getLinkType().equals("3")) {   //书目
                    Intent intent = new Intent(getContext(), BooksDetailActivity.class);

                    intent.putExtra("param_books_id", mAdvertList.get(position).getLinkValue());
                    startActivity(intent);
                } else if (mAdvertList.get(position).getLinkType().equals("4")) {   //活动
                    Intent intent = new Intent(getContext(), CampaignDetailActivity.class);

                    intent.putExtra("campaign_id", mAdvertList.get(position).getLinkValue());
                    startActivity(intent);
                } else if (mAdvertList.get(position).getLinkType().equals("5")) {   //问答
                    Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("qaId", mAdvertList.get(position).getLinkValue());
                    intent.putExtras(b);
                    startActivity(intent);
                } else if (mAdvertList.get(position).getLinkType().equals("6")) {   //试题
                    Intent intent = new Intent(getContext(), SimulationDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("exercisesId", mAdvertList.get(position).getLinkValue());
                    intent.putExtras(b);
                    startActivity(intent);
                } else if (mAdvertList.get(position).getLinkType().equals("7")) {   //量表
                    // A scale advert opens the test screen with a start URL that carries the
                    // evaluation id and the current user token from Common.
                    Intent intent = new Intent(getContext(), MindTestActivity.class);
                    intent.putExtra("param_title", "用户行为测试");
                    intent.putExtra("param_url", "https://admin.mind-portal.example/h5/evaluationStart?evaluationId=" + mAdvertList.get(position).getLinkValue() + "&token=" + Common.getmToken());
                    startActivity(intent);
                } else if (mAdvertList.get(position).getLinkType().equals("8")) {   //条目
                    Intent intent = new Intent(getContext(), CommonWebView.class);

                    Bundle b = new Bundle();

                    b.putString("type", "info");
                    b.putString("html", "http://admin.mind-portal.example/h5/infoDetails?infoId=" +
                            mAdvertList.get(position).getLinkValue());
                    b.putString("busId", mAdvertList.get(position).getLinkValue());
                    // Info adverts use fixed share title and content strings and the advert's own
                    // picture as the share cover.
                    b.putString("shareTitle", "示例平台");
                    b.putString("shareContent", "示例平台");
                    b.putString("shareCover", mAdvertList.get(position).getPic());
                    intent.putExtras(b);
                    startActivity(intent);
                }
            }
        });

        // Each "more" header opens the full list for its section.
        mRlLessonMore.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(MindActivity.this, MindCourseMoreActivity.class);

                startActivity(intent);
            }
        });

        mRlMindSelf.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), MindSelfActivity.class);

                startActivity(intent);
            }
        });

        mRlMindHot.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(MindActivity.this, ParentTopActivity.class);

                // Opens the top list screen with type 1 and the title string resource for this
                // section.
                intent.putExtra("param_top_type", 1);
                intent.putExtra("param_top_title", getContext().getString(R.string.title_activity_mind_top));
                startActivity(intent);
            }
        });
    }

    /**
     * The title-bar back icon behaves the same as the system back key.
     */
    @OnClick(R.id.iv_back)
    public void onBack() {
        onBackPressed();
    }

    /**
     * Injects through the shared main component that the base class holds.
     */
    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    /**
     * Page and page size are ignored; every refresh reloads the whole home response.
     */
    @Override
    public void fetch(int page, int pageSize) {
        mPresenter.getMindHomeData();
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllMindRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    /**
     * Until the first successful load, the failure is shown in the loading view, since the content
     * sections are still empty.
     */
    @Override
    public void showFailureMessage(String msg) {
        if (!mFirstLoaded) {
            if (mClvLoading != null) {
                mClvLoading.setVisibility(View.VISIBLE);
                mClvLoading.failure(msg);
            }
        } else {
            // When the message is the login prompt, the token is reset to an empty string and
            // fetched again instead of being toasted; any other message is shown as a toast.
            if(msg.equals("请登录")){
                Common.refreshLoginToken(this,"");
                Common.getUserToken(this);
            }else{
                ToastUtil.show(msg);
            }
        }
    }

    /**
     * The refresh layout is the view the base class treats as the result content.
     */
    @Override
    public View getResultView() {
        return mSllMindRefresh;
    }

    /**
     * Banner page holder; the banner creates one per page through the creator given to setPages,
     * and each keeps its own ImageView.
     */
    public class LocalImageHolderView implements Holder<Campaign.AdvertsBean> {
        private ImageView mImageView;

        /**
         * The image is stretched with FIT_XY to fill the banner page, whatever the picture's
         * aspect ratio.
         */
        @Override
        public View createView(Context context) {
            mImageView = new ImageView(context);

            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }

        /**
         * Loads the advert picture through Glide with a placeholder while it loads and a
         * rounded-corner transform with a value of 5.
         */
        @Override
        public void UpdateUI(Context context, int position, Campaign.AdvertsBean data) {
            Glide.with(context).load(data.getPic())
                    .placeholder(R.drawable.bg_shiti_morentu)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(mImageView);
        }
    }
}
