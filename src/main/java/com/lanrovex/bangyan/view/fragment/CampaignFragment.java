/*
 * Shows the campaign home screen: a banner of adverts, a list of campaign introductions and a list
 * of campaign news, with pull-to-refresh and a full-screen loading view. Loads go through
 * mPresenter.getCampaignHomeData, started by obtainData, pull-to-refresh, the reload button or
 * onResume after an error. Results come back through the IMainView callbacks showLoading, showData
 * and hideLoading, and showData hands a Campaign to makeData, which fills the banner and both
 * adapters. makeData also keeps the advert, campaign and news lists in fields, and every click
 * handler looks up its target in those fields by position. initView must run before initEvent and
 * makeData, because it creates the header views and the banner they use.
 */
package com.lanrovex.bangyan.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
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
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.presenter.campaign.CampaignPresenter;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignInfoListActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignListActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.RcvArticleCareerPlanAdapter;
import com.lanrovex.bangyan.view.adapter.RcvCampaignIntroduceAdapter;
import com.lanrovex.bangyan.view.adapter.base.WebImageBannerHolder;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;
import com.lanrovex.bangyan.view.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CampaignFragment extends BaseFragment<CampaignPresenter> implements IMainView, OnRefreshListener {
    @BindView(R.id.rcv_campaign_introduce)
    RecyclerView mRcvCampaignIntroduce;//活动简介(H)
    @BindView(R.id.rcv_campaign_info)
    RecyclerView mRcvCampaignInfo;//活动资讯(H)

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.back)
    RelativeLayout mRlTitleBack;//左返回键Layout
    @BindView(R.id.icon_right)
    ImageView mIvTitleLeft;

    @BindView(R.id.sll_campaign_refresh)
    SwipeToLoadLayout mSwipeToLoadLayout;//下拉、上拉刷新控件

    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    /**
     * Read in onResume to decide whether to retry the load; onErrReload clears it.
     */
    private boolean mLoadDataError = false;//数据加载是否出错
    /**
     * Becomes true once showData has passed a Campaign to makeData.
     */
    private boolean mFirstLoaded = false;//是否第一次加载

    /**
     * Inflated in initView without a parent and attached later as the introduction adapter's
     * header, so the banner and its title bar scroll with that list.
     */
    View mVwIntroduceHeader;
    ConvenientBanner mCbCampaignImageBanner;//图片轮换控件
    MoreClassifySeperator mAsCampaignIntroduceBar;//活动介绍标题组件

    /**
     * Attached as the news adapter's header each time makeData rebuilds that adapter.
     */
    View mVwInfoHeader;
    MoreClassifySeperator mAsCampaignInfoBar;//活动资讯标题组件

    private RcvCampaignIntroduceAdapter mRcvCampaignIntroduceAdapter;//活动简介Adapter
    private RcvArticleCareerPlanAdapter mRcvArticleCareerPlanAdapter;

    /**
     * These hold the last non-empty lists from makeData, and the click listeners index them by
     * position, so they have to match what the banner and adapters show.
     */
    private List<Campaign.InfosBean> mInfos;
    private List<Campaign.ActivitysBean> mActivities;
    private List<Campaign.AdvertsBean> mBanners;
    private List<Integer> mLocalBanners=null;

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the Dagger component with a MainModule that is given this fragment as its view,
        // then injects this instance; the mPresenter calls elsewhere depend on this having run.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_campaign;
    }

    @Override
    protected void initView() {
        //初始化Title参数
        mTvTitleBarText.setText(R.string.title_activity_campaign_detail);
        mRlTitleBack.setVisibility(View.GONE);
        // This title-bar icon (id icon_right) shows the search image, and initEvent makes it open
        // SearchHomeActivity.
        mIvTitleLeft.setImageResource(R.drawable.ico_articles_search);

        //设置刷新监听
        mSwipeToLoadLayout.setOnRefreshListener(this);

        //活动简介RecyclerView初始化
        mRcvCampaignIntroduce.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRcvCampaignIntroduce.addItemDecoration(new SpaceVerticalDecoration(getContext(), 30));
        mRcvCampaignIntroduce.setItemAnimator(new DefaultItemAnimator());

        //活动资讯RecyclerView初始化
        mRcvCampaignInfo.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRcvCampaignInfo.addItemDecoration(new SpaceVerticalDecoration(getContext(), 30));
        mRcvCampaignInfo.setItemAnimator(new DefaultItemAnimator());

        //活动简介头布局
        mVwIntroduceHeader = LayoutInflater.from(getContext()).inflate(R.layout.item_campaign_introduce_header, null);
        mAsCampaignIntroduceBar = ButterKnife.findById(mVwIntroduceHeader, R.id.as_cb_campaign_introduce_header_bar);
        mCbCampaignImageBanner = ButterKnife.findById(mVwIntroduceHeader, R.id.cb_campaign_introduce_header_banner);
        // The page dots use these two drawables and are centred horizontally; makeData hides them
        // when there is only one advert.
        mCbCampaignImageBanner.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable.ico_blue_point})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        //活动资讯头布局
        mVwInfoHeader = LayoutInflater.from(getContext()).inflate(R.layout.item_campaign_info_header, null);
        mAsCampaignInfoBar = ButterKnife.findById(mVwInfoHeader, R.id.as_cb_campaign_info_header_bar);

    }

    @Override
    protected void obtainData() {
        // Starts the first load; the result arrives through showLoading, showData and hideLoading.
        mPresenter.getCampaignHomeData();
    }

    @Override
    protected void initEvent() {
        //设置活动介绍更多监听
        mAsCampaignIntroduceBar.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), CampaignListActivity.class);
                startActivity(intent);
            }
        });

        //设置资讯更多监听
        mAsCampaignInfoBar.setOnMoreClickListener(new MoreClassifySeperator.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), CampaignInfoListActivity.class);
                startActivity(intent);
            }
        });

        //条转至搜索页面
        mIvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
                startActivity(intent);
            }
        });

        //设置顶部图片监听
        mCbCampaignImageBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mBanners.get(position).getLinkType().equals("1")) {//导师
                    Intent intent = new Intent(getContext(), TutorDetailAty.class);
                    Bundle b = new Bundle();
                    b.putString("tutorId", mBanners.get(position).getLinkValue());
                    intent.putExtras(b);
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("2")) {//讲堂
                    Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("selectedCourse", mBanners.get(position).getLinkValue());
                    intent.putExtras(b);
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("3")) {//好书推荐
                    Intent intent = new Intent(getContext(), BooksDetailActivity.class);
                    intent.putExtra("param_books_id", mBanners.get(position).getLinkValue());
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("4")) {//活动
                    Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                    intent.putExtra("campaign_id", mBanners.get(position).getLinkValue());
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("5")) {//问答
                    Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("qaId", mBanners.get(position).getLinkValue());
                    intent.putExtras(b);
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("6")) {//真题
                    Intent intent = new Intent(getContext(), SimulationDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("exercisesId", mBanners.get(position).getLinkValue());
                    intent.putExtras(b);
                    startActivity(intent);
                } else if (mBanners.get(position).getLinkType().equals("7")) {//心理测试
                    // For type "7", linkValue and the current token from Common are appended as
                    // query parameters to a web address, which is passed as param_url with a fixed
                    // title.
                    Intent intent = new Intent(getContext(), MindTestActivity.class);
                    intent.putExtra("param_title", "用户行为测试");
                    intent.putExtra("param_url", "https://admin.app.example/h5/evaluationStart?evaluationId=" + mBanners.get(position).getLinkValue() + "&token=" + Common.getmToken());
                    startActivity(intent);

                } else if (mBanners.get(position).getLinkType().equals("8")) {//资讯H5
                    // For type "8", the news page address is built from linkValue, which is also
                    // passed as busId; the share title is fixed and the share content is a single
                    // space.
                    Intent intent = new Intent(getContext(), CommonWebView.class);
                    Bundle b = new Bundle();
                    b.putString("type", "info");
                    b.putString("html", "http://admin.app.example/h5/infoDetails?infoId=" + mBanners.get(position).getLinkValue());
                    b.putString("busId",  mBanners.get(position).getLinkValue());
                    b.putString("shareTitle","资讯");
                    b.putString("shareContent"," ");
                    intent.putExtras(b);
                    startActivity(intent);
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //继续图片滚动
        if (mCbCampaignImageBanner != null) {
            // Resumes auto-scrolling, where 2000 is ConvenientBanner's turning interval in
            // milliseconds; the null check guards against the banner not having been created yet.
            mCbCampaignImageBanner.startTurning(2000);
        }

        // If the previous load failed, shows the loader and fetches again when the screen comes
        // back; the null check covers a loading view that is not bound.
        if (mLoadDataError &&mClvLoading!=null) {
            mClvLoading.load();
            mPresenter.getCampaignHomeData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止图片滚动
        if (mCbCampaignImageBanner != null) {
            // Stops the banner while the screen is hidden; this pairs with startTurning in
            // onResume.
            mCbCampaignImageBanner.stopTurning();
        }

        //停止动画刷新
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        //下拉刷新时重新获取活动首页数据
        mPresenter.getCampaignHomeData();
    }

    @Override
    public void showLoading() {
        // The full-screen loader is shown only while the refresh layout is GONE, and makeData sets
        // it VISIBLE once data arrives. After that, pull-to-refresh shows progress, and the loader
        // is not drawn over content.
        if (mClvLoading!=null && mSwipeToLoadLayout.getVisibility()==View.GONE) {
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        // Ends both indicators, whichever one the load started with.
        if (mClvLoading!=null) {
            mClvLoading.complete();
        }

        //停止刷新动画
        if (mSwipeToLoadLayout!=null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void showData(Object data, Class clazz) {
        // Only Campaign results are handled; data of any other class is ignored.
        if (clazz.equals(Campaign.class)) {
            makeData((Campaign) clazz.cast(data));
            mFirstLoaded=true;
        }
    }

    @Override
    public void showFailureMessage(String msg) {

    }

    /**
     * 组织和使用获取的活动首页数据。
     *
     * @param data 活动首页数据
     */
    public void makeData(Campaign data) {

        if (data != null) {
            // Stored even when null or empty, so banner clicks always index the same list that the
            // banner pages were built from.
            mBanners = data.getAdverts();

            //显示轮换图片
            if (mBanners != null && mBanners.size() > 0) {
                // Builds one picture URL per advert in the same order, so banner page N maps to
                // mBanners.get(N).
                List<String> bannerUrls = new ArrayList<>();
                for (Campaign.AdvertsBean adBean : mBanners) {
                    bannerUrls.add(adBean.getPic());
                }
                mCbCampaignImageBanner.setPages(new CBViewHolderCreator<WebImageBannerHolder>() {
                    @Override
                    public WebImageBannerHolder createHolder() {
                        return new WebImageBannerHolder();
                    }
                }, bannerUrls);

                //如果只有一幅图，则静止图片
                if (mBanners.size() == 1) {
                    mCbCampaignImageBanner.setPointViewVisible(false);
                    mCbCampaignImageBanner.setCanLoop(false);
                    mCbCampaignImageBanner.stopTurning();
                }

                mCbCampaignImageBanner.setVisibility(View.VISIBLE);
            }else {
                // With no adverts, the banner is hidden but the introduction header bar stays.
                mCbCampaignImageBanner.setVisibility(View.GONE);
            }


            //活动简介列表
            List<Campaign.ActivitysBean> activitys = data.getActivitys();
            // A null or empty campaign list leaves mActivities and the adapter as they were, so a
            // refresh with no campaigns keeps the old rows.
            if (activitys != null && activitys.size() > 0) {
                mActivities = activitys;
                List<RcvCampaignIntroduceAdapter.CampaignIntroduce> campaignIntroduces = new ArrayList<>();
                RcvCampaignIntroduceAdapter.CampaignIntroduce introduce;
                for (Campaign.ActivitysBean activity : mActivities) {
                    // Copies each campaign's id, name, guidance, type, counts and picture into the
                    // adapter's row model, in the same order as mActivities.
                    introduce = new RcvCampaignIntroduceAdapter.CampaignIntroduce(activity.getActivityId(), activity.getActivityName(), activity.getGuidance(),
                            activity.getType(), activity.getActivityNum(), activity.getDiscussNum(), activity.getPic());
                    campaignIntroduces.add(introduce);
                }
                // The adapter is created once, with its click listener and header; later loads
                // call replaceData, so the header and listener carry over.
                if (mRcvCampaignIntroduceAdapter == null) {
                    mRcvCampaignIntroduceAdapter = new RcvCampaignIntroduceAdapter(getContext(), campaignIntroduces);
                    mRcvCampaignIntroduceAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                            Campaign.ActivitysBean activitysBean = mActivities.get(position);
                            // A null entry still opens CampaignDetailActivity, just without a
                            // campaign_id extra.
                            if (activitysBean != null) {
                                intent.putExtra("campaign_id", activitysBean.getActivityId());
                            }
                            getContext().startActivity(intent);
                        }
                    });
                    mRcvCampaignIntroduce.setAdapter(mRcvCampaignIntroduceAdapter);
                    mRcvCampaignIntroduceAdapter.setHeaderView(mVwIntroduceHeader);
                } else {
                    mRcvCampaignIntroduceAdapter.replaceData(campaignIntroduces);
                }
            }

            //活动资讯列表
            List<Campaign.InfosBean> infos = data.getInfos();
            // Unlike the introduction list, the news adapter is rebuilt on every load that has
            // news; a null or empty list keeps the previous one.
            if (infos != null && infos.size() > 0) {
                mInfos = infos;
                List<RcvArticleCareerPlanAdapter.CareerPlan> campaignInfos = new ArrayList<>();
                RcvArticleCareerPlanAdapter.CareerPlan info;
                for (Campaign.InfosBean infoBean : mInfos) {
                    // The read count arrives as a string and is parsed: "253" becomes 253. A
                    // non-numeric or null value throws NumberFormatException, and that entry is
                    // logged and skipped, so campaignInfos can be shorter than mInfos.
                    try {
                        info = new RcvArticleCareerPlanAdapter.CareerPlan(infoBean.getTitle(), infoBean.getGuidance(), Integer.parseInt(infoBean.getReadNum()), infoBean.getReleaseTime(), R.drawable.ico_campaign_eye,infoBean.getPic());
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                        continue;
                    }
                    campaignInfos.add(info);
                }

                // Creates a new adapter on each load and attaches the same mVwInfoHeader view
                // again.
                mRcvArticleCareerPlanAdapter = new RcvArticleCareerPlanAdapter(getContext(), campaignInfos);
                mRcvArticleCareerPlanAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A tapped news item opens CommonWebView with a page address built from
                        // its infoId, the infoId as busId, and its title and guidance as the share
                        // text.
                        Intent intent = new Intent(getContext(), CommonWebView.class);
                        Bundle b = new Bundle();
                        b.putString("type", "info");
                        b.putString("html", "http://admin.app.example/h5/infoDetails?infoId=" + mInfos.get(position).getInfoId());
                        b.putString("busId",  mInfos.get(position).getInfoId());
                        b.putString("shareTitle", mInfos.get(position).getTitle());
                        b.putString("shareContent", mInfos.get(position).getGuidance());
                        intent.putExtras(b);
                        getContext().startActivity(intent);
                    }
                });
                mRcvCampaignInfo.setAdapter(mRcvArticleCareerPlanAdapter);
                mRcvArticleCareerPlanAdapter.setHeaderView(mVwInfoHeader);
            }

            // Shows the content once non-null data arrives, even if every list was empty; from
            // then on, showLoading leaves the full-screen loader hidden.
            mSwipeToLoadLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Reload button on the loading view: clears the error flag so onResume does not retry as well,
     * shows the loader and fetches again.
     */
    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload() {
        mLoadDataError=false;
        mClvLoading.load();
        mPresenter.getCampaignHomeData();
    }

    /**
     * 本地图片banner的holder
     */
    public class LocalImageHolderView implements Holder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, Integer data) {
            mImageView.setImageResource(data);
        }
    }


}
