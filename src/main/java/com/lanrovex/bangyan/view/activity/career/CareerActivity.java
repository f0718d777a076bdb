/*
 * Shows a career home screen with a rotating ad banner, a three-column course grid, a featured
 * campaign card, a self-evaluation list and a hot-information list, and each item opens its own
 * detail screen when tapped. A pull-to-refresh cycle calls fetch, which asks the presenter for the
 * home data. The presenter hands each result back through display, which branches on the response
 * class. A home response rebuilds every section, while an album response from the "change batch"
 * button swaps only the course grid's contents. The lists are kept in fields so click listeners
 * index whatever the latest response stored, and banner auto-rotation follows onResume and
 * onPause.
 */
package com.lanrovex.bangyan.view.activity.career;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.album.AlbumListRes;
import com.lanrovex.bangyan.model.entity.album.CmnAlbumSummary;
import com.lanrovex.bangyan.model.entity.campaign.CmnCampaignSummary;
import com.lanrovex.bangyan.model.entity.career.CareerHomeRes;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.parent.ParentTopActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.RcvArticleCareerPlanAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlePsyStationAdapter;
import com.lanrovex.bangyan.view.adapter.RcvArticlesLessonInstituteAdapter;
import com.lanrovex.bangyan.view.adapter.base.WebImageBannerHolder;
import com.lanrovex.bangyan.view.adapter.decoration.GridSpaceDecoration;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CareerActivity extends RefreshLoadingActivity<CareerHomePresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.rcv_career_lesson)
    RecyclerView mRcvCareerLesson;
    @BindView(R.id.iv_item_articles_parent_course_image)
    ImageView mIvPlanLifePic;
    @BindView(R.id.tv_item_articles_parent_course_title)
    TextView mTvPlanLifeTitle;
    @BindView(R.id.tv_item_articles_parent_course_content)
    TextView mTvPlanLifeDesc;
    @BindView(R.id.rcv_career_self)
    RecyclerView mRcvCareerSelf;
    @BindView(R.id.rcv_career_hot)
    RecyclerView mRcvCareerHot;
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoadingView;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.vw_career_plan_life)
    View mVwPlanLife;
    @BindView(R.id.sll_career_list_refresh)
    SwipeToLoadLayout mSllCareerRefresh;
    @BindView(R.id.mcs_career_self)
    MoreClassifySeperator mMcsCareerSelf;
    @BindView(R.id.mcs_career_hot)
    MoreClassifySeperator mMcsCareerHot;
    @BindView(R.id.cb_career_banner)
    ConvenientBanner mCbCareerBanner;
    @BindView(R.id.ll_career_lesson_refresh)
    LinearLayout mLlAlbumRefresh;
    @BindView(R.id.lv_plan_life)
    LinearLayout mLvPlanLife;

    // 广告列表
    private List<CmnAdvert> mBanners;

    //知自我列表
    private List<CmnEvaluation> mEvaluations;

    //优秀课程
    private List<CmnAlbumSummary> mCourses;
    /**
     * Kept as a field so the batch branch of display can call replaceData on it. It stays null
     * until a home response with a non-null course list arrives, so a batch response before then
     * only replaces mCourses.
     */
    RcvArticlesLessonInstituteAdapter mRcvArticlesLessonInstituteAdapter;

    //生涯活动
    private CmnCampaignSummary mCampaign;

    //生涯课堂换一批时 请求的分页
    private int mAlbumPage = 1;

    //生涯课堂分页大小
    private int mAlbumPageSize=3;
    //热点资讯
    private List<CmnInformationSummary> mHotTops;

    //知自我列表布局中的原始高度
    private int mSelfBaseHeight = -1;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_career);

    }

    @Override
    protected void initEvent() {

        mMcsCareerSelf.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {

                //跳转知自我页面
                Intent intent = new Intent(getContext(),CareerSelfActivity.class);
                startActivity(intent);
            }
        });

        // The "more" link on the hot section opens the shared top-list screen with type 5 and the
        // career-top string as its header; the extra keys must match what that screen reads.
        mMcsCareerHot.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(CareerActivity.this, ParentTopActivity.class);
                intent.putExtra("param_top_type",5);
                intent.putExtra("param_top_title",getContext().getString(R.string.title_activity_career_top));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts auto-paging every 2000 ms when the screen comes back, the same interval display
        // uses. It pairs with stopTurning in onPause so the banner does not page while the screen
        // is not in front.
        if(mCbCareerBanner!=null){
            mCbCareerBanner.startTurning(2000);

        }
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_career);

        //优秀课程
        mRcvCareerLesson.setLayoutManager(new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false));
        mRcvCareerLesson.setItemAnimator(new DefaultItemAnimator());
        // The column count given to the decoration must stay equal to the grid's span count of 3,
        // or the spacing will not line up with the columns.
        mRcvCareerLesson.addItemDecoration(new GridSpaceDecoration(getContext(),3,38,19,false));

        //知自我列表
        mRcvCareerSelf.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvCareerSelf.setItemAnimator(new DefaultItemAnimator());
        mRcvCareerSelf.addItemDecoration(new SpaceVerticalDecoration(getContext(),27));

        //热点咨询
        mRcvCareerHot.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvCareerHot.setItemAnimator(new DefaultItemAnimator());
        mRcvCareerHot.addItemDecoration(new SpaceVerticalDecoration(getContext(),27));

        // The two drawables are the indicator images for normal and selected pages, and the row of
        // dots is centered horizontally.
        mCbCareerBanner.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable.ico_blue_point})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    @Override
    public void display(Object data, Class clazz) {
        // The two class checks are independent, and each response type matches only one of them:
        // the full home payload or a batch of albums for the course grid.
        if(clazz.equals(CareerHomeRes.class)){
            CareerHomeRes careerHomeRes = (CareerHomeRes) clazz.cast(data);
            // A null home response shows the no-content placeholder and returns early. It skips
            // the evaluation and hot sections, so those views keep whatever they showed before.
            if(careerHomeRes!=null){

                //获取Banner
                mBanners=careerHomeRes.getAdvertList();
                if(mBanners!=null&&mBanners.size()>0){
                    // The URLs are collected in the same order as mBanners, so the page position
                    // passed to the click listener indexes the matching advert.
                    List<String> bannerUrls = new ArrayList<>();
                    for(CmnAdvert adBean:mBanners){
                        bannerUrls.add(adBean.getPic());
                    }
                    mCbCareerBanner.setPages(new CBViewHolderCreator<WebImageBannerHolder>() {
                        @Override
                        public WebImageBannerHolder createHolder() {
                            return new WebImageBannerHolder();
                        }
                    },bannerUrls);

                    // With one image the dots are hidden and looping and paging stop. With two or
                    // more, the banner loops and pages every 2000 ms.
                    if(bannerUrls.size()==1){
                        mCbCareerBanner.setPointViewVisible(false);
                        mCbCareerBanner.stopTurning();
                        mCbCareerBanner.setCanLoop(false);
                    }else{
                        mCbCareerBanner.setCanLoop(true);
                        mCbCareerBanner.startTurning(2000);
                    }

                }else{
                    mCbCareerBanner.setVisibility(View.GONE);
                }

                // The listener is attached even when the banner is hidden and reads mBanners at
                // click time. The string link type picks the target screen, and each target takes
                // the same link value under its own extra key. A type outside the handled ones
                // does nothing.
                mCbCareerBanner.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //跳转
                        if(mBanners.get(position).getLinkType().equals("1")){
                            //教师
                            Intent intent = new Intent(getContext(),TutorDetailAty.class);
                            Bundle b = new Bundle();
                            b.putString("tutorId",mBanners.get(position).getLinkValue());
                            intent.putExtras(b);
                            startActivity(intent);
                        }else if(mBanners.get(position).getLinkType().equals("2")){
                            //课程
                            Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                            Bundle b = new Bundle();
                            b.putString("selectedCourse", mBanners.get(position).getLinkValue());
                            intent.putExtras(b);
                            startActivity(intent);
                        }else if(mBanners.get(position).getLinkType().equals("3")){
                            //书籍
                            //传书籍ID
                            Intent intent = new Intent(getContext(), BooksDetailActivity.class);
                            intent.putExtra("param_books_id",mBanners.get(position).getLinkValue());
                            startActivity(intent);
                        }else if(mBanners.get(position).getLinkType().equals("4")){
                            //活动
                            Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                            intent.putExtra("campaign_id",mBanners.get(position).getLinkValue());
                            startActivity(intent);
                        }else if(mBanners.get(position).getLinkType().equals("5")){
                            //问答
                            Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                            Bundle b = new Bundle();
                            b.putString("qaId",mBanners.get(position).getLinkValue());
                            intent.putExtras(b);
                            startActivity(intent);
                        }else if(mBanners.get(position).getLinkType().equals("6")){
                            //模拟
                            Intent intent = new Intent(getContext(), SimulationDetailActivity.class);
                            Bundle b = new Bundle();
                            b.putString("exercisesId",mBanners.get(position).getLinkValue());
                            intent.putExtras(b);
                            startActivity(intent);
                        }else if(mBanners.get(position).getLinkType().equals("7")){
                            //心理测评
                            Intent intent = new Intent(getContext(), MindTestActivity.class);
                            intent.putExtra("param_title","用户行为测试");
                            // The evaluation ID and the session token are URL-encoded before they
                            // are appended as query parameters, so characters such as & or = in
                            // them cannot split the query string.
                            intent.putExtra("param_url","https://admin.edu-app.example/h5/evaluationStart?evaluationId="+encodeQueryValue(mBanners.get(position).getLinkValue())+"&token="+ encodeQueryValue(Common.getmToken()));
                            startActivity(intent);
                        }else if(mBanners.get(position).getLinkType().equals("8")){
                            //资讯 跳转WebView
                            Intent intent = new Intent(getContext(), CommonWebView.class);
                            Bundle b = new Bundle();
                            b.putString("type","info");
                            // The info ID is encoded only inside the page URL and is passed raw as
                            // busId. The share fields use fixed text and the banner image.
                            b.putString("html","http://admin.edu-app.example/h5/infoDetails?infoId="+encodeQueryValue(mBanners.get(position).getLinkValue()));
                            b.putString("busId",mBanners.get(position).getLinkValue());
                            b.putString("shareTitle","榜眼课堂");
                            b.putString("shareContent","榜眼课堂");
                            b.putString("shareCover",mBanners.get(position).getPic());
                            intent.putExtras(b);
                            startActivity(intent);
                        }
                    }
                });

                //热门课程
                mCourses =careerHomeRes.getCourseList();
                // A null course list leaves the grid and its adapter as they were. An empty list
                // still builds an adapter that has no items.
                if(mCourses!=null) {
                    List<RcvArticlesLessonInstituteAdapter.LessonInstitute> articlesLessonInstitute = new ArrayList<>();
                    for (CmnAlbumSummary lessonSummary : mCourses) {
                        // Free albums are shown with price 0 whatever their stored price: isFree 1
                        // with price 9.9 displays 0, and any other isFree value displays 9.9.
                        articlesLessonInstitute.add(new RcvArticlesLessonInstituteAdapter.LessonInstitute(lessonSummary.getAlbumName()
                                , lessonSummary.getNum(),lessonSummary.getIsFree() == 1 ? 0 : lessonSummary.getPrice(), lessonSummary.getCover()));
                    }
                    mRcvArticlesLessonInstituteAdapter = new RcvArticlesLessonInstituteAdapter(getContext(), articlesLessonInstitute);
                    mRcvArticlesLessonInstituteAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //跳转课程详情
                            Intent intent = new Intent(CareerActivity.this, LessonDetailActivity.class);
                            // mCourses is read at click time, so after a batch response replaces
                            // it, positions map to the new batch and not to the first one.
                            intent.putExtra("albumId",mCourses.get(position).getAlbumId());
                            startActivity(intent);
                        }
                    });
                    mRcvCareerLesson.setAdapter(mRcvArticlesLessonInstituteAdapter);
                }


                //生涯活动
                mCampaign=careerHomeRes.getCampaign();
                // The card is shown only when the campaign has a non-empty activity ID, because
                // that ID is what the click sends to the detail screen.
                if(mCampaign!=null&&!TextUtils.isEmpty(mCampaign.getActivityId())){
                    Glide.with(getContext()).load(mCampaign.getPic()).transform(new BitmapTransformation[]{new GlideRoundTransform(getContext(),5)}).into(mIvPlanLifePic);
                    mTvPlanLifeTitle.setText(mCampaign.getActivityName());
                    mTvPlanLifeDesc.setText(mCampaign.getGuidance());
                    mLvPlanLife.setVisibility(View.VISIBLE);
                }else{
                    mLvPlanLife.setVisibility(View.GONE);
                }

                // The click listener goes on the outer view whether or not the card is visible,
                // and it reads mCampaign at click time.
                mVwPlanLife.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转生涯活动详情页面
                        Intent intent = new Intent(getContext(),CampaignDetailActivity.class);
                        intent.putExtra("campaign_id",mCampaign.getActivityId());
                        startActivity(intent);
                    }
                });


                // Any non-null home response clears the no-content placeholder that a previous
                // null response may have shown.
                mCncNoContent.setVisibility(View.GONE);

            }else{
                mCncNoContent.setVisibility(View.VISIBLE);
                return;
            }

            //知自我
            mEvaluations=careerHomeRes.getEvaluations();
            if(mEvaluations!=null&&mEvaluations.size()>0){
                List<RcvArticlePsyStationAdapter.ArticlesPsyStation> articlesPsyStations = new ArrayList<>();
                for(CmnEvaluation evaluation:mEvaluations){
                    articlesPsyStations.add(new RcvArticlePsyStationAdapter.ArticlesPsyStation(evaluation.getTitle(),evaluation.getContent(),evaluation.getNum(),evaluation.getCover(),evaluation.getPrice(),evaluation.getIsFree()));
                }
                RcvArticlePsyStationAdapter rcvArticlePsyStationAdapter = new RcvArticlePsyStationAdapter(getContext(),articlesPsyStations);

                rcvArticlePsyStationAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The evaluation ID comes from mEvaluations, which is in the same order as
                        // the adapter items, so the position maps to the right evaluation.
                        Intent intent = new Intent(CareerActivity.this,MindDetailActivity.class);
                        intent.putExtra("mind_info_id_param",mEvaluations.get(position).getEvaluationId());
                        startActivity(intent);
                    }
                });
                mRcvCareerSelf.setAdapter(rcvArticlePsyStationAdapter);

                //如果数据有三条则给列表高度加空间
                if(mEvaluations.size()>=3){
                    ViewGroup.LayoutParams lp = mRcvCareerSelf.getLayoutParams();
                    // The -1 sentinel makes the layout height be captured only once, so repeated
                    // home responses resize from the original height and do not grow it each time.
                    // If the layout height is a negative special value, it is stored, read again
                    // on the next call, and the resize below is skipped.
                    if(mSelfBaseHeight<0){
                        mSelfBaseHeight=lp.height;
                    }
                    if(mSelfBaseHeight>0){
                        // The division comes first because of integer math: a base of 200 gives
                        // 300, and 201 gives 100 * 3 = 300. The list is made 1.5 times its
                        // original height.
                        lp.height=mSelfBaseHeight/2*3;
                        mRcvCareerSelf.setLayoutParams(lp);
                    }
                }

                mRcvCareerSelf.setVisibility(View.VISIBLE);
            }else{
                mRcvCareerSelf.setVisibility(View.GONE);
            }

            //热点资讯
            mHotTops=careerHomeRes.getHotTops();
            // Like the other sections, an empty hot list hides the view.
            if(mHotTops!=null&&mHotTops.size()>0){
                List<RcvArticleCareerPlanAdapter.CareerPlan> articlesCareerPlan = new ArrayList<>();


                for(CmnInformationSummary information:mHotTops){
                    // Each hot item passes the eye drawable as its read-count icon together with
                    // the read count, release time and picture.
                    articlesCareerPlan.add(new RcvArticleCareerPlanAdapter.CareerPlan(information.getTitle(),information.getGuidance(),information.getReadNum(),information.getReleaseTime(),R.drawable.ico_campaign_eye,information.getPic()));
                }

                RcvArticleCareerPlanAdapter rcvArticleCareerPlanAdapter = new RcvArticleCareerPlanAdapter(getContext(),articlesCareerPlan);
                rcvArticleCareerPlanAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(CareerActivity.this, CommonWebView.class);
                        Bundle b = new Bundle();
                        b.putString("type","info");
                        // The share title, content and cover come from the tapped item, unlike the
                        // banner path, which uses fixed share text.
                        b.putString("html","http://admin.edu-app.example/h5/infoDetails?infoId="+encodeQueryValue(mHotTops.get(position).getInfoId()));
                        b.putString("busId",mHotTops.get(position).getInfoId());
                        b.putString("shareTitle",mHotTops.get(position).getTitle());
                        b.putString("shareContent",mHotTops.get(position).getGuidance());
                        b.putString("shareCover",mHotTops.get(position).getPic());
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });

                mRcvCareerHot.setAdapter(rcvArticleCareerPlanAdapter);
                mRcvCareerHot.setVisibility(View.VISIBLE);
            }else{
                mRcvCareerHot.setVisibility(View.GONE);
            }

        }

        //如果是生涯课堂
        if(clazz.equals(AlbumListRes.class)){
            AlbumListRes albumListRes = (AlbumListRes) clazz.cast(data);
            // All three levels must be non-null. Otherwise the response is ignored and both
            // mCourses and the page counter stay unchanged.
            if(albumListRes!=null&&albumListRes.getAlbums()!=null&&albumListRes.getAlbums().getPages()!=null){
                List<RcvArticlesLessonInstituteAdapter.LessonInstitute> articlesLessonInstitute = new ArrayList<>();
                mCourses=albumListRes.getAlbums().getPages();
                for(CmnAlbumSummary lessonSummary:mCourses){
                    articlesLessonInstitute.add(new RcvArticlesLessonInstituteAdapter.LessonInstitute(lessonSummary.getAlbumName()
                            ,lessonSummary.getNum(),lessonSummary.getIsFree() == 1 ? 0 : lessonSummary.getPrice(),lessonSummary.getCover()));
                }

               // Without an adapter from an earlier home response, the grid is not updated, but
               // mCourses already holds the new batch.
               if(mRcvArticlesLessonInstituteAdapter!=null){
                   mRcvArticlesLessonInstituteAdapter.replaceData(articlesLessonInstitute);
               }

                // Resetting to 0 makes the next pre-increment in onLessonRefresh request page 1,
                // so batches cycle. For example, pages 2 and 3 are fetched, page 3 reports no
                // more, the counter becomes 0, and the next tap asks for page 1.
                if(!albumListRes.getAlbums().hasMore()){
                   mAlbumPage=0;
               }

            }
        }

    }

    @Override
    public void inject() {
        // The component fills mPresenter in before fetch or onLessonRefresh can call the
        // presenter.
        mMainComponent.inject(this);
    }

    /**
     * The refresh layout serves as both the result view and the refresh view, so the base class
     * shows and hides the whole content area through it.
     */
    @Override
    public View getResultView() {
        return mSllCareerRefresh;
    }

    /**
     * The loading view is kept separate from the result view, which lets the base class switch
     * between a loading state and content.
     */
    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoadingView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mCbCareerBanner!=null){
            mCbCareerBanner.stopTurning();
        }
    }

    @Override
    public void fetch(int page, int pageSize) {

        // The page and pageSize arguments are ignored because the home data is always loaded in
        // one piece. The change-batch button is shown again on each fetch.
        mLlAlbumRefresh.setVisibility(View.VISIBLE);
        mPresenter.getCareerHomeData();

    }

    @Override
    public void showFailureMessage(String msg) {
        // The failure message is only passed to the base class, with no handling specific to this
        // screen.
        super.showFailureMessage(msg);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllCareerRefresh;
    }

    @OnClick(R.id.iv_back)
    void onBack(){
        // The back icon behaves exactly like the system back key.
        onBackPressed();
    }

    /**
     * A null value passes through as null. The catch returns the raw value as a fallback, but
     * UTF-8 is always supported on Java platforms, so encode is expected to succeed.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * 用于换一批课程数据
     */
    @OnClick(R.id.ll_career_lesson_refresh)
    void onLessonRefresh(){
        // The counter is pre-incremented, so it moves even if the request fails. A page-size
        // change here changes how many courses each batch replaces in the grid.
        mPresenter.refreshAlbumBatchData(++mAlbumPage, mAlbumPageSize);
    }

}
