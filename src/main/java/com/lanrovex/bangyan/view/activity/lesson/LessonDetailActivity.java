/*
 * Shows one lesson of an album: video player, chapter strip, album summary, tutor card, two
 * recommendation cards, up to three comments and a buy bar. It also has slide-in overlays for the
 * brief, the summary, the chapter list, the comment list and the recommendation list. The
 * presenter answers every request through display(), which routes on the result class and redraws
 * from the entity field, so most handlers assume a lesson has loaded. fetch() picks its request
 * from whichever overlay is visible, and the paging counters advance only when the server reports
 * more. Purchases run through WeChat or Alipay and end with a server query for the order state.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.library.util.CommonUtil;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.DownloadState;
import com.lanrovex.bangyan.model.entity.album.LessonDetailEntity;
import com.lanrovex.bangyan.model.entity.album.LessonDetailRecommendEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.simulation.LessonDetailSubmitComEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailConmmentsEntity;
import com.lanrovex.bangyan.presenter.album.LessonInstituteHomePresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.util.PayResult;
import com.lanrovex.bangyan.util.WXPayUtils;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.common.RechargeActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDownloadActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceHorizontalDecoration;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.lesson.RcvLessonChapterAdapter;
import com.lanrovex.bangyan.view.adapter.lesson.RcvLessonChapterListAdapter;
import com.lanrovex.bangyan.view.adapter.lesson.RcvLessonCommentAdapter;
import com.lanrovex.bangyan.view.adapter.lesson.RcvLessonRelatedAdapter;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.DialogListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.HttpDownManager;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for a single lesson, driven by the injected LessonInstituteHomePresenter. getRefreshView,
 * getResultView and getLoadingView return this screen's views to RefreshLoadingActivity.
 * fetch(page, pageSize) issues the requests, and display(Object, Class) receives every answer.
 */
public class LessonDetailActivity extends RefreshLoadingActivity<LessonInstituteHomePresenter> {

    @BindView(R.id.bt_lesson_detail_buy)
    Button btnBuy;
    /**
     * Back arrow for a failed load: display hides it whenever data arrives, and showFailureMessage
     * shows it again so the user can still leave the screen.
     */
    @BindView(R.id.iv_lesson_detail_back)
    ImageView failureBack;

    @BindView(R.id.sll_lesson_detail_refresh)
    SwipeToLoadLayout mSllLessonRefreshLayout;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.ll_ld_content)
    LinearLayout mLlLdContent;

    @BindView(R.id.rl_video_bg)
    RelativeLayout videoBg;
    @BindView(R.id.iv_lesson_praise)
    ImageView ivCollect;
    /*课程内容*/
    @BindView(R.id.tv_lesson_no)
    TextView tvLessonTitle;
    @BindView(R.id.tv_have_bought)
    TextView tvHaveBought;
    @BindView(R.id.tv_lesson_content)
    TextView tvLessondesc;
    @BindView(R.id.tv_lesson_comment)
    TextView tvCommentCount;
    @BindView(R.id.iv_lesson_document)
    ImageView ivDocuments;
    @BindView(R.id.iv_lesson_download)
    ImageView ivDownload;
    /*章节列表*/
    @BindView(R.id.bt_lesson_chapter_hint)
    Button btnChapter;
    @BindView(R.id.rcv_lesson_chapter)
    RecyclerView mRcvLessonChapter;
    /**
     * Horizontal chapter strip adapter, built once over chapterContentDataList; processChapterData
     * refills that same list and calls notifyDataSetChanged instead of creating a new adapter.
     */
    private RcvLessonChapterAdapter chapterAdapter;
    /**
     * The same list instance the chapter strip adapter holds, so it must be cleared and refilled
     * rather than reassigned, or the strip would keep showing the old chapters.
     */
    private List<RcvLessonChapterAdapter.Chapter> chapterContentDataList;
    /*简介摘要*/
    @BindView(R.id.tv_lesson_summary_title1)
    TextView tvAlbumName;
    @BindView(R.id.tv_lesson_summary_episodes)
    TextView tvAlbumCount; //专辑集数
    @BindView(R.id.tv_lesson_summary_person)
    TextView tvAlbumPerson; //专辑学习人数
    @BindView(R.id.tv_lesson_summary_price)
    TextView tvAlbumPrice; //专辑价格
    @BindView(R.id.tv_lesson_summary_content)
    TextView tvAlbumContent; //专辑内容
    /*导师*/
    @BindView(R.id.iv_lesson_detail_mentor_head)
    ImageView ivTutorIcon;
    @BindView(R.id.iv_lesson_detail_mentor_name)
    TextView tvTutorName;
    @BindView(R.id.iv_lesson_detail_mentor_role)
    TextView tvTutorPosition;
    @BindView(R.id.iv_lesson_detail_mentor_skill)
    TextView tvTutorSkill;
    @BindView(R.id.iv_lesson_detail_mentor_interest)
    ImageView tvAttention;
    @BindView(R.id.tv_tutor_fans)
    TextView tvTutorFans;
    /*相关推荐*/
    @BindView(R.id.lesson_detail_relate)
    RelativeLayout mRlLessonRelated;
    @BindView(R.id.lo_item_lesson_free_one)
    View vRemOne;
    @BindView(R.id.lo_item_lesson_free_two)
    View vRemTwo;
    /*用户评论*/
    @BindView(R.id.tv_lesson_detail_comment_num)
    TextView tvAllCommentNum;
    @BindView(R.id.lo_item_lesson_comment_one)
    View vCommentOne;
    @BindView(R.id.lo_item_lesson_comment_two)
    View vCommentTwo;
    @BindView(R.id.lo_item_lesson_comment_three)
    View vCommentThree;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_lesson_detail_price)
    TextView tvPrice;

    @BindView(R.id.view_lesson_summary)
    View mViewLessonSummary;
    @BindView(R.id.view_lesson_comments)
    View mViewLessonComments;
    @BindView(R.id.view_lesson_relateds)
    View mViewLessonRelateds;
    @BindView(R.id.view_lesson_chapters)
    View mViewLessonChapters;
    @BindView(R.id.tv_view_lesson_summary_page_name)
    TextView tvSummaryTitle;
    @BindView(R.id.tv_view_lesson_summary_page_person)
    TextView tvSummaryPerson;
    @BindView(R.id.tv_view_lesson_summary_episodes)
    TextView tvSummaryJi;
    @BindView(R.id.tv_view_lesson_summary_page_price)
    TextView tvSummaryPrice;
    @BindView(R.id.tv_lesson_summary_desc)
    TextView tvSummaryDesc;
    @BindView(R.id.tv_lesson_chapters_now)
    TextView tvChapterListHeader;
    @BindView(R.id.ll_lesson_summary)
    LinearLayout mLlLessonSummary;

    @BindView(R.id.ll_lesson_detail)
    LinearLayout mLlLessonDetail;

    /**
     * Both lists live inside the overlay layouts and are looked up from mViewLessonRelateds and
     * mViewLessonComments in obtainView, not bound with ButterKnife.
     */
    private RecyclerView mRcvLessonRelatedList;
    private RecyclerView mRcvLessonCommentList;

    /**
     * Read from the "from" extra, default false; when true, initVideoPlayer and the player's event
     * 101 skip JCVideoPlayer.clearSavedProgress, so the saved position for the video is kept.
     */
    private boolean fromHaveLearned = false;

    /*章节列表*/
    @BindView(R.id.rcv_lesson_chapters)
    RecyclerView mRcvLessonChapterList;
    @BindView(R.id.swipe_target)
    NestedScrollView mSvBase;
    @BindView(R.id.iv_lesson_comment_bgimage)
    ImageView ivCommentsBg;

    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_comments_input)
    EditText commentAllEtInput;
    private RcvLessonCommentAdapter commentsAllAdapter;
    /**
     * Set when the delete option of a comment dialog is chosen; the next BaseEntity answer in
     * display reloads the whole lesson and clears the flag.
     */
    private boolean deleteClick = false;
    /**
     * Set whenever a row of the full comment list is tapped; the next BaseEntity answer in display
     * reloads that list from page 1 and clears the flag.
     */
    private boolean deleteComments = false;
    @BindView(R.id.btn_submit)
    Button btnReplySubmit;

    @BindView(R.id.et_comments)
    EditText etCommentsInput;

    /**
     * Comment picked in a dialog, stored under the keys "memeberId" and "commentId" with exactly
     * this spelling; both reply paths read the same keys, so any new writer must match them.
     */
    private Map<String, String> cSelectComment = new HashMap<>();

    /**
     * Milliseconds added in 100 ms steps by the trial-watch loop and set back to 0 when that loop
     * stops playback.
     */
    protected int mp3Duration = 0;
    /**
     * Cleared by the trial-watch loop when it stops an unbought lesson, and set to true again by
     * setVideoPlayer and by the player events 2 and 6.
     */
    protected boolean isRecording = true;
    /**
     * Set to true by fetch before each request and back to false when a lesson detail arrives in
     * display.
     */
    private boolean showFailureMsg = false;

    /**
     * Course to request with albumId; stays empty unless the "selectedCourse" extra is non-empty
     * or a chapter is picked from the strip or the chapter overlay.
     */
    private String courseId = "";
    private String albumId;

    /**
     * Next page of the recommendation overlay; fetch with page 1 and obtainAllRecommendData reset
     * it to 1, and display raises it only when the answer reports more data.
     */
    private int mPageNo_Relate = 1;
    /**
     * Next page of the full comment list, kept the same way; processCommentListData clears its
     * lists only while this is still 1.
     */
    private int mPageNo_Comment = 1;

    /**
     * Set by player event 7 and cleared by event 8; while true, the back key and the trial limit
     * first leave full screen through backPress.
     */
    private boolean mIsFullPlay = false;

    /**
     * Both animations are shared by every overlay; each open or close handler replaces the
     * listener before starting, so only the most recently attached callbacks run.
     */
    private Animation mChildPageOutAnimation;
    private Animation mChildPageInAnimation;

    /**
     * Scroll offset of mSvBase saved when an overlay opens; the close handlers scroll back to it
     * so the detail page reappears where the user left it.
     */
    private int mScrollBashLocation = 0;

    /**
     * Last lesson detail from the server; null until the first LessonDetailEntity arrives, and
     * most click handlers dereference it without a check.
     */
    private LessonDetailEntity entity;
    /**
     * Holds whichever list dialog was built last, documents or comment options; the item listeners
     * dismiss through this field, and it is assigned before show, so it is set by the time an item
     * is tapped.
     */
    private MaterialDialog mDialog;

    /**
     * Rows of the recommendation overlay, accumulated across pages and cleared only when page 1
     * arrives.
     */
    private List<LessonDetailRecommendEntity.LessonDetailRecommenItem> recommendAllList = new ArrayList<>();
    /**
     * Display rows of the full comment list. commentsAllItems holds the server items in the same
     * order, so one row position indexes both lists.
     */
    private List<RcvLessonCommentAdapter.Comment> commentsAllList = new ArrayList<>();
    /**
     * Raw server items behind commentsAllList, cleared and filled on the same pages so that the
     * positions line up.
     */
    private List<SiSimulateDetailCommentsItem> commentsAllItems = new ArrayList<>();

    private RcvLessonRelatedAdapter recommendAllAdapter;

    private MaterialDialog mBuyDialog;
    private MaterialDialog mRechargeDialog;
    /**
     * Order id from the last pay-parameter answer; the Alipay result handler and the WeChat event
     * bus callback both query the server with it.
     */
    private String orderId;
    /**
     * Assigned in initVideoPlayer, which obtainView calls, so it is null only before the screen is
     * built.
     */
    LessonDetailPlayer videoPlayer;

    /**
     * Payment channel chosen in the buy dialog: 1 sends the WeChat request and any other value the
     * Alipay one. The radio rows set 1 or 2, and it starts at 1.
     */
    private int actionPayType = 1;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_lesson_detail);
    }

    /**
     * Builds the screen once, with no data request of its own; the lesson arrives later through
     * fetch and display. Order matters: getBundleParamData runs before initVideoPlayer, which
     * reads fromHaveLearned. initBuyDialog runs before initRechargeDialog, which reads
     * mBuyDialog's window.
     */
    @Override
    public void obtainView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initDataList();
        applyForPermission();
        getBundleParamData();
        initAnimation();
        initBuyDialog();
        initRechargeDialog();
        setChapterAdapter();
        addInAoutAnimation();
        initVideoPlayer("");
        // The recommendation overlay holds its paged list under swipe_target_new with a vertical
        // spacing of 34; the comment overlay list below uses 28.
        mRcvLessonRelatedList = mViewLessonRelateds.findViewById(R.id.swipe_target_new);
        mRcvLessonRelatedList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvLessonRelatedList.setItemAnimator(new DefaultItemAnimator());
        mRcvLessonRelatedList.addItemDecoration(new SpaceVerticalDecoration(getContext(), 34));

        mRcvLessonCommentList = mViewLessonComments.findViewById(R.id.rcv_lc_list);
        mRcvLessonCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvLessonCommentList.setItemAnimator(new DefaultItemAnimator());
        mRcvLessonCommentList.addItemDecoration(new SpaceVerticalDecoration(getContext(), 28));
        setTransparentBar(false);
        // Seven visibility values for the player's controls; all but the fifth stay invisible
        // until setVideoPlayer binds a lesson.
        videoPlayer.setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        //相关推荐RecycleView
        recommendAllAdapter = new RcvLessonRelatedAdapter(getContext(), recommendAllList);
        // Opens the tapped album in a new instance of this activity and keeps the current one on
        // the back stack. The two summary recommendation cards instead finish this screen.
        recommendAllAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                intent.putExtra("albumId", recommendAllList.get(position).getAlbumId());
                startActivity(intent);
                for (int i = 0; i < recommendAllAdapter.getItemCount(); i++) {
                }
            }
        });
        mRcvLessonRelatedList.setAdapter(recommendAllAdapter);
    }

    /**
     * Each resume adds a global layout listener that compares the visible window frame with the
     * root height to tell whether the soft keyboard is up. A ratio under 0.8 counts as shown. With
     * a 2000 px root, a 1200 px frame gives 0.6 and counts as shown. A 1900 px frame gives 0.95,
     * and the reply bar llInput is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        final RelativeLayout root = findViewById(R.id.activity_lesson_detail);
        ViewTreeObserver viewTreeObserver = root.getViewTreeObserver();

        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = root.getHeight();
                boolean visible = (double) displayHeight / height < 0.8;
                if (visible) {
                    Log.d("tag", "软键盘显示");
                } else {
                    Log.d("tag", "软键盘隐藏");
                    llInput.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initDataList() {
        chapterContentDataList = new ArrayList<>();
    }

    /**
     * Sets up both chapter views: the strip scrolls horizontally with spacing 23 and the full list
     * vertically with spacing 30. The adapters are attached elsewhere.
     */
    private void addInAoutAnimation() {
        mRcvLessonChapter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRcvLessonChapter.setItemAnimator(new DefaultItemAnimator());
        mRcvLessonChapter.addItemDecoration(new SpaceHorizontalDecoration(getContext(), 23));

        mRcvLessonChapterList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvLessonChapterList.setItemAnimator(new DefaultItemAnimator());
        mRcvLessonChapterList.addItemDecoration(new SpaceVerticalDecoration(getContext(), 30));
    }


    /**
     * Asks for storage, phone-state, Wi-Fi-state and network-state permissions together under
     * request code 1001. This happens only when writing external storage is not yet granted; the
     * other three are not checked on their own.
     */
    private void applyForPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.ACCESS_NETWORK_STATE},
                    1001);
        }
    }

    /**
     * Reads the launch extras. "albumId" stays null when absent, and "from" defaults to false.
     * "selectedCourse" replaces the empty courseId only when it is non-empty.
     */
    private void getBundleParamData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            albumId = b.getString("albumId");
            fromHaveLearned = b.getBoolean("from");
            String _courseId = b.getString("selectedCourse");
            if (GeneralUtils.isNotNullOrZeroLenght(_courseId)) {
                courseId = _courseId;
            }
        }
    }


    /**
     * The out animation slides toward the right and the in animation enters from the right, both
     * over 200 ms. The same two objects serve every overlay.
     */
    private void initAnimation() {
        mChildPageOutAnimation = AnimationUtils.makeOutAnimation(this, true);
        mChildPageOutAnimation.setDuration(200);
        mChildPageInAnimation = AnimationUtils.makeInAnimation(this, false);
        mChildPageInAnimation.setDuration(200);
    }

    //余额充值弹窗初始化
    private void initRechargeDialog() {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .customView(R.layout.view_dialog_recharge, false);
        // Reads mBuyDialog's window, so initBuyDialog must already have run; the value is replaced
        // by the recharge dialog's own attributes two lines later.
        WindowManager.LayoutParams lp = mBuyDialog.getWindow().getAttributes();
        mRechargeDialog = builder.build();
        lp = mRechargeDialog.getWindow().getAttributes();
        lp.width = (int) DensityHelper.pt2px(getContext(), 520);
        mRechargeDialog.getWindow().setAttributes(lp);
        mRechargeDialog.getCustomView().findViewById(R.id.bt_view_dialog_recharge_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeDialog.cancel();
            }
        });
        mRechargeDialog.getCustomView().findViewById(R.id.bt_view_dialog_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LessonDetailActivity.this, RechargeActivity.class);
                startActivity(intent);
            }
        });

        TextView ivRechargeNeedHint = (TextView) mRechargeDialog.getCustomView()
                .findViewById(R.id.bt_view_dialog_recharge_need_hint);

        // The amount in this hint is fixed text, not taken from the lesson price. The spans colour
        // characters 0 to 7 grey, 7 to 11 red (the amount with its spaces), and from 11 up to the
        // last character grey.
        String needHint = "余额不足，还差 50 榜眼币，请先充值";
        SpannableString ssNeedHint = new SpannableString(needHint);
        ssNeedHint.setSpan(new ForegroundColorSpan(getResourceColor(R.color.text_light_gray)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssNeedHint.setSpan(new ForegroundColorSpan(getResourceColor(R.color.red)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssNeedHint.setSpan(new ForegroundColorSpan(getResourceColor(R.color.text_light_gray)), 11, needHint.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ivRechargeNeedHint.setText(ssNeedHint);

    }

    //课程购买弹窗初始化
    private void initBuyDialog() {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .customView(R.layout.view_dialog_buy, false);
        mBuyDialog = builder.build();
        // The attributes are written back unchanged, so this dialog keeps its default width,
        // unlike the 520 pt dialogs elsewhere in the class.
        WindowManager.LayoutParams lp = mBuyDialog.getWindow().getAttributes();
        mBuyDialog.getWindow().setAttributes(lp);
        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyDialog.cancel();
            }
        });
        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both channels pass the same second argument, 2, and an empty last argument. The
                // dialog is cancelled right after the request is sent, before any answer arrives.
                if (1 == actionPayType) {
                    mPresenter.fetchWechatPayParam(actionPayType, 2, entity.getPrice(), entity.getAlbumId(), "");
                } else {
                    mPresenter.fetchAlipayPayParam(actionPayType, 2, entity.getPrice(), entity.getAlbumId(), "");
                }
                mBuyDialog.cancel();
            }
        });
        // The two rows act as a radio pair: each one sets actionPayType and swaps the checked and
        // unchecked drawables on both buttons.
        mBuyDialog.getCustomView().findViewById(R.id.ll_wechatpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionPayType = 1;
                mBuyDialog.getCustomView().findViewById(R.id.btn_weichatpay).setBackgroundResource(R.drawable.ico_radio_checked);
                mBuyDialog.getCustomView().findViewById(R.id.btn_alipay).setBackgroundResource(R.drawable.ico_radio_unchecked);
            }
        });
        mBuyDialog.getCustomView().findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionPayType = 2;
                mBuyDialog.getCustomView().findViewById(R.id.btn_alipay).setBackgroundResource(R.drawable.ico_radio_checked);
                mBuyDialog.getCustomView().findViewById(R.id.btn_weichatpay).setBackgroundResource(R.drawable.ico_radio_unchecked);
            }
        });

        // Purchase notes are set in code: no refund or transfer after buying, check the title and
        // content before ordering, and a support e-mail line.
        TextView purchaseConsiderationsFirst = mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_first);
        purchaseConsiderationsFirst.setText("1.购买后不支持退款、转让");
        TextView purchaseConsiderationsSecond = mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_second);
        purchaseConsiderationsSecond.setText("2.请确认课程标题和课程内容后再提交订单");
        TextView purchaseConsiderationsThird = mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_third);
        purchaseConsiderationsThird.setText("3.若有疑问请联系客服邮箱service@mail.example");
    }

    //视频设置
    private void setVideoPlayer() {
        if (videoPlayer.currentState == 2) {

            isRecording = true;
        } else {
            // The cache path ends in the course id, so each course has its own cached copy, and a
            // missing file falls back to the streamed URL.
            File cacheFile = new File(Environment.getExternalStorageDirectory() + "/com.lanrovex.bangyan/?/?/.?/" + entity.getCourseId());
            if (cacheFile.exists()) {
                videoPlayer.setUp(cacheFile.getAbsolutePath(), 0, "");
            } else {
                videoPlayer.setUp(entity.getVideo(), 0, "");
            }
            videoPlayer.changeUiToNormal();
            Glide.with(this)
                    .load(entity.getFirstFrame())
                    .into(videoPlayer.thumbImageView);
            videoPlayer.thumbImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoPlayer.onClickUiToggle();
                }
            });
            // Free, VIP and bought lessons use the player's own seek listener. An unbought paid
            // lesson gets a temporary listener that swallows the first progress change and then
            // puts the player's listener back. Only later changes reach the player.
            if ("1".equals(entity.getIsFree()) || entity.getIsVip() == 1) {
                videoPlayer.progressBar.setOnSeekBarChangeListener(videoPlayer);
            } else {
                if (entity.getIsBuy().equals("0")) {
                    videoPlayer.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            videoPlayer.progressBar.setOnSeekBarChangeListener(videoPlayer);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                } else {
                    videoPlayer.progressBar.setOnSeekBarChangeListener(videoPlayer);
                }
            }
            //初始化视频播放返回键
            initVideoBackButton();
        }
    }

    /**
     * A tap on a chapter chip marks it selected, switches albumId and courseId to that course and
     * calls fetch(). If the video is in state 2 or 5, it is rewound to 0 and completed before the
     * new lesson is bound.
     */
    private void setChapterAdapter() {
        chapterAdapter = new RcvLessonChapterAdapter(getContext(), chapterContentDataList);
        chapterAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < chapterAdapter.getItemCount(); i++) {
                    if (i == position) {
                        // findViewHolderForAdapterPosition returns a holder only for laid-out
                        // items, so a chip scrolled out of view hands select a null holder.
                        chapterAdapter.select((RecyclerViewHolder) mRcvLessonChapter.findViewHolderForAdapterPosition(i));
                        LessonDetailEntity.CourseList item = entity.getCourseList().get(position);
                        albumId = entity.getAlbumId();
                        courseId = item.getCourseId();
                        fetch();
                        //初始化课程

                        if (videoPlayer != null &&
                                (videoPlayer.currentState == 2 || videoPlayer.currentState == 5)) {
                            videoPlayer.resetProgressAndTime();
                            JCMediaManager.instance().mediaPlayer.seekTo(0);
                            videoPlayer.onCompletion();
                        }
                        break;
                    }
                }
            }
        });
        mRcvLessonChapter.setAdapter(chapterAdapter);
    }

    /**
     * Single entry point for presenter answers, routed on the class. A LessonDetailEntity replaces
     * entity and redraws every section. Recommendation and comment pages update their overlays and
     * return early. BaseEntity answers follow the deleteClick and deleteComments flags. The other
     * branches end in the shared tail, which reads the entity field and so needs a lesson already
     * loaded.
     */
    @Override
    public void display(Object date, Class clazz) {
        JCUtils.getAppCompActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        failureBack.setVisibility(View.GONE);
        if (clazz.equals(LessonDetailEntity.class)) {
            // A lesson replaces the field, and hasMore(false) turns off load-more for the main
            // page.
            entity = (LessonDetailEntity) clazz.cast(date);
            hasMore(false);
            showFailureMsg = false;
            if (entity != null) {
                // Sections are drawn top to bottom. The player is bound last, using the isFree,
                // isVip and isBuy values of the new lesson for its seek rule.
                setTopUIData();
                processChapterData();
                processAlbumData();
                processTutorData();
                processRecommend();
                processComments();
                processPrice();
                setVideoPlayer();
            }
            // Attached only in this branch, so pull-to-refresh has no listener until the first
            // lesson has loaded.
            mSllLessonRefreshLayout.setOnRefreshListener(this);
        } else if (clazz.equals(LessonDetailRecommendEntity.class)) {
            // This local entity shadows the field, which keeps the lesson. Example: page 1 arrives
            // with isHasMore true; processRecommendData still sees page 1 and replaces the list,
            // and then mPageNo_Relate becomes 2 for the next load-more.
            LessonDetailRecommendEntity entity = (LessonDetailRecommendEntity) clazz.cast(date);
            processRecommendData(entity);
            if (entity != null && entity.isHasMore()) {
                mPageNo_Relate++;
                hasMore(true);
            } else {
                hasMore(false);
            }
            return;
        } else if (clazz.equals(SiSimulateDetailConmmentsEntity.class)) {
            // Reached both by loading a comment page and by a submit made with
            // SiSimulateDetailConmmentsEntity.class, so both inputs are cleared and the keyboard
            // hidden in either case.
            final SiSimulateDetailConmmentsEntity entity = (SiSimulateDetailConmmentsEntity) clazz.cast(date);
            hideInput();
            if (etInput != null) {
                etInput.setText("");
            }
            if (commentAllEtInput != null) {
                commentAllEtInput.setText("");
            }
            processCommentListData(entity);
            if (entity != null && entity.getDiscuss() != null && entity.getDiscuss().isHasMore()) {
                mPageNo_Comment++;
                hasMore(true);
            } else {
                hasMore(false);
            }
            return;
        } else if (clazz.equals(BaseEntity.class)) {
            // deleteClick comes from the dialog's delete option and reloads the whole lesson.
            // deleteComments comes from tapping a row in the full list and reloads that list from
            // page 1. After a delete from the full list, both flags are set and both reloads run.
            if (deleteClick) {

                onRefresh();
                deleteClick = false;
            }
            if (deleteComments) {

                obtainAllCommentsdata();
                deleteComments = false;
            }
        } else if (clazz.equals(LessonDetailSubmitComEntity.class)) {
            // Reached after a comment is posted from the main page: the inputs are cleared and the
            // lesson reloaded. 500 ms later, if the lesson then holds exactly one comment, the
            // page scrolls to the bottom.
            LessonDetailSubmitComEntity item = (LessonDetailSubmitComEntity) clazz.cast(date);
            if (item != null) {
                hideInput();
                if (etInput != null) {
                    etInput.setText("");
                }
                if (commentAllEtInput != null) {
                    commentAllEtInput.setText("");
                }
                onRefresh();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (entity != null) {
                            if (entity.getDiscussList() != null && entity.getDiscussList().size() == 1) {
                                mSvBase.fullScroll(View.FOCUS_DOWN);
                            }
                        }
                    }
                }, 500);
            }
        } else if (clazz.equals(PayEntity.class)) {
            // The order id is kept for the later server query before the WeChat client is
            // launched.
            PayEntity en = (PayEntity) clazz.cast(date);
            orderId = en.getOrderId();
            wechatPayAction(en);
        } else if (clazz.equals(AlipayEntity.class)) {
            AlipayEntity en = (AlipayEntity) clazz.cast(date);
            orderId = en.getOrderId();
            aliPayAction(en.getResult());
        } else if (clazz.equals(DownloadState.class)) {
            // Marks the lesson as downloaded locally and updates both download icons. A second tap
            // on either download button then shows the already-downloaded toast instead of sending
            // another request.
            ivDownload.setImageResource(R.drawable.whether_download);
            ivBriefDownload.setImageResource(R.drawable.whether_download);
            Toast.makeText(LessonDetailActivity.this, "已添加到下载列表", Toast.LENGTH_SHORT).show();
            entity.setIsDownload("1");
        } else if (clazz.equals(PayResultEntity.class)) {
            PayResultEntity en = (PayResultEntity) clazz.cast(date);
            // Only order state "2" is acted on: a long toast says receipt may lag, and fetch()
            // reloads the lesson. Every other state is ignored.
            if (en.getOrderState().equals("2")) {
                Toast.makeText(this, "订单系统收款会略有延迟，支付成功后可刷新页面查看结果", Toast.LENGTH_LONG).show();
                fetch();
            }
        }

        //资料
        if (entity.getExercisesStatus() != null && (entity.getExercisesStatus().getResourcesType().equals("1") || entity.getExercisesStatus().getResourcesType().equals("2"))) {
            // The document icon is shown only for exercise resource type "1" or "2", which narrows
            // setTopUIData's rule of showing it for any non-null status.
            findViewById(R.id.iv_lesson_document).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_lesson_document).setVisibility(View.GONE);
        }
        //所有推荐
        if (entity.getRecommendList().size() == 0) {
            // The recommendation cards follow the list size: neither for an empty list, only the
            // first for one item, and both for two or more.
            findViewById(R.id.lo_item_lesson_free_one).setVisibility(View.GONE);
            findViewById(R.id.lo_item_lesson_free_two).setVisibility(View.GONE);
        } else if (entity.getRecommendList().size() == 1) {
            findViewById(R.id.lo_item_lesson_free_one).setVisibility(View.VISIBLE);
            findViewById(R.id.lo_item_lesson_free_two).setVisibility(View.GONE);
        } else {
            findViewById(R.id.lo_item_lesson_free_one).setVisibility(View.VISIBLE);
            findViewById(R.id.lo_item_lesson_free_two).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return mLlLdContent;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    /**
     * Chooses one request from the visible overlay: recommendations 20 per page, comments 4 per
     * page, otherwise the lesson itself. The pageSize argument is not used, and page 1 resets both
     * counters. A pull-to-refresh while the comment overlay is up requests comment page 1. The
     * overlay branches read entity, so they need a loaded lesson.
     */
    @Override
    public void fetch(int page, int pageSize) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showFailureMsg = true;
        if (page == 1) {
            mPageNo_Relate = 1;
            mPageNo_Comment = 1;
        }
        // The close handlers hide their overlay before calling onRefresh, so any fetch that
        // follows falls through to the lesson request.
        if (mViewLessonRelateds.getVisibility() == View.VISIBLE) {
            mPresenter.fetchRecommendData(mPageNo_Relate, 20, entity.getAlbumId());
        } else if (mViewLessonComments.getVisibility() == View.VISIBLE) {
            mPresenter.fetchDetailCommentsData(mPageNo_Comment, 4, 1, entity.getCourseId());
        } else {
            // The lesson request uses albumId and courseId directly, so it works before any lesson
            // has loaded.
            mPresenter.fetchLessonDetailData(albumId, courseId);
        }
    }

    /**
     * Restarts the recommendation overlay at page 1 for the loaded lesson's album.
     */
    private void obtainAllRecommendData() {
        mPageNo_Relate = 1;
        mPresenter.fetchRecommendData(mPageNo_Relate, 20, entity.getAlbumId());
    }

    /**
     * Restarts the full comment list at page 1 for the current course; the answer lands in
     * display's comment branch.
     */
    private void obtainAllCommentsdata() {
        mPageNo_Comment = 1;
        mPresenter.fetchDetailCommentsData(mPageNo_Comment, 4, 1, entity.getCourseId());
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllLessonRefreshLayout;
    }


    /**
     * Finds the player view and registers a static user-action listener that reacts to event types
     * by number. A back-button handler is then set for landscape and floating screens. Because
     * JCVideoPlayer.setJcUserAction is static, the listener applies to players across the process,
     * not only this one.
     */
    private void initVideoPlayer(String url) {
        if (!fromHaveLearned) {
            // Saved progress is cleared unless the screen was opened with the "from" flag set.
            JCVideoPlayer.clearSavedProgress(this, url);
        }
        videoPlayer = findViewById(R.id.videoplayer);
        videoPlayer.bottomProgressBar.setBackgroundColor(getResourceColor(R.color.white));
        videoPlayer.getCurrentPositionWhenPlaying();
        videoPlayer.tinyBackImageView.setVisibility(View.GONE);
        videoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
        JCVideoPlayer.setJcUserAction(new JCUserAction() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                switch (type) {
                    case 0:
                        // Type 0 re-adds the full-screen flag and, for an unbought paid non-VIP
                        // lesson, starts the trial-watch loop.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        // 未购买的付费课程开始试看计时
                        if (entity.getIsBuy().equals("0")
                                && entity.getIsFree().equals("0")
                                && entity.getIsVip() == 0) {
                            // The position and duration are only logged. Each type-0 event starts
                            // a new thread and stores it in the thread field.
                            int time = videoPlayer.getCurrentPositionWhenPlaying();
                            int duration = videoPlayer.getDuration();
                            Log.i("USER_EVENT", "ON_CLICK_RESUME time is : " + time + "duration is:" + duration);
                            thread = new Thread(mGetVoiceLevelRunnable);
                            thread.start();
                        }
                        break;
                    // Types 2 and 6 both report play time, reset the progress display, set
                    // isRecording again and seek the media player to 0. Type 2 also re-adds the
                    // full-screen flag.
                    case 2:
                        uploadPlayTimeToServer();
                        videoPlayer.resetProgressAndTime();
                        isRecording = true;
                        JCMediaManager.instance().mediaPlayer.seekTo(0);
                        JCUtils.getAppCompActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        break;
                    case 6:
                        uploadPlayTimeToServer();
                        videoPlayer.resetProgressAndTime();
                        isRecording = true;
                        JCMediaManager.instance().mediaPlayer.seekTo(0);
                        break;
                    // Types 7 and 8 only track full screen in mIsFullPlay, which dispatchKeyEvent
                    // and the trial loop consult.
                    case 7:
                        mIsFullPlay = true;
                        break;
                    case 8:
                        mIsFullPlay = false;
                        break;
                    case 9:
                        if (JCVideoPlayer.ACTION_BAR_EXIST) {
                            JCUtils.getAppCompActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                        break;
                    // Type 101 clears the saved progress for the given URL under the same rule as
                    // at setup.
                    case 101:
                        if (!fromHaveLearned) {
                            JCVideoPlayer.clearSavedProgress(LessonDetailActivity.this, url);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        initVideoBackButton();
        // FULLSCREEN_ORIENTATION is a static field, so every player in the process enters full
        // screen in landscape.
        JCVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // In landscape, or while the first player floor is full screen or tiny, back resets the
        // current player to normal, clears its floating screen, releases the media player and
        // drops the floor reference. Only otherwise does it leave the screen.
        videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LessonDetailActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    JCVideoPlayerManager.getCurrentJcvd().currentState = CURRENT_STATE_NORMAL;
                    JCVideoPlayerManager.getFirstFloor().clearFloatScreen();
                    JCMediaManager.instance().releaseMediaPlayer();
                    JCVideoPlayerManager.setFirstFloor(null);
                } else if (JCVideoPlayerManager.getFirstFloor() != null &&
                        (JCVideoPlayerManager.getFirstFloor().currentScreen == SCREEN_WINDOW_FULLSCREEN || JCVideoPlayerManager.getFirstFloor().currentScreen == SCREEN_WINDOW_TINY)) {
                    JCVideoPlayerManager.getCurrentJcvd().currentState = CURRENT_STATE_NORMAL;
                    JCVideoPlayerManager.getFirstFloor().clearFloatScreen();
                    JCMediaManager.instance().releaseMediaPlayer();
                    JCVideoPlayerManager.setFirstFloor(null);
                } else {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Compared with the library player's currentScreen and written into currentState, so these
     * values must match the ones the player library uses.
     */
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int SCREEN_WINDOW_TINY = 3;

    /**
     * Called from both initVideoPlayer and setVideoPlayer, so the back arrow stays visible after
     * each rebind.
     */
    private void initVideoBackButton() {
        videoPlayer.backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailureMessage(String msg) {
        // A "请登录" (please log in) message refreshes the stored token and asks for the user token
        // instead of showing an error. Any other message goes to the base class, hides all but one
        // player control and shows the failure back arrow.
        if (msg.equals("请登录")) {
            Common.refreshLoginToken(this, "");
            Common.getUserToken(this);
        } else {
            super.showFailureMessage(msg);
            if (videoPlayer != null) {
                videoPlayer.setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
            failureBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On every pause, the loading view reference is dropped and the playback position reported, so
     * leaving the screen records progress.
     */
    @Override
    public void onPause() {
        super.onPause();
        setmLoadingView(null);
        uploadPlayTimeToServer();
    }

    /**
     * Reports whole seconds: 65432 ms of playback is sent as "65". Nothing is sent without a
     * player, a loaded lesson, a non-empty token or a position above zero.
     */
    private void uploadPlayTimeToServer() {
        String token = Common.getmToken();
        if (videoPlayer != null && entity != null && token != null && token.length() > 0 && videoPlayer.getCurrentPositionWhenPlaying() > 0) {
            mPresenter.uploadPlayTime(entity.getCourseId(), entity.getAlbumId(), videoPlayer.getCurrentPositionWhenPlaying() / 1000 + "");
        }
    }

    /**
     * Releases every player and removes the full-screen flag that the screen kept adding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * The back key closes the top overlay first, in the order summary, brief, chapter list,
     * comment list, recommendation list, and then leaves full-screen video. Returning on the
     * key-down without calling super keeps the activity from treating that press as back
     * navigation.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //判断是Back键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mViewLessonSummary.getVisibility() == View.VISIBLE) {
                onSummaryClose();
                return false;
            }
            if (mLlLessonSummary.getVisibility() == View.VISIBLE) {
                onBriefClose();
                return false;
            }
            if (mViewLessonChapters.getVisibility() == View.VISIBLE) {
                onChapterListClose();
                return false;
            }
            if (mViewLessonComments.getVisibility() == View.VISIBLE) {
                onCommentClose();
                return false;
            }
            if (mViewLessonRelateds.getVisibility() == View.VISIBLE) {
                // The recommendation overlay's close handler is the one named onCommentListClose.
                onCommentListClose();
                return false;
            }

            if (videoPlayer != null) {
                if (mIsFullPlay) {
                    mIsFullPlay = false;
                    videoPlayer.backPress();
                    if (JCVideoPlayer.ACTION_BAR_EXIST) {
                        JCUtils.getAppCompActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                    return false;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the purchase dialog with the album name and the lesson price only for a logged-in
     * user; without a token the tap does nothing.
     */
    private void showBuyView() {
        String token = Common.getUserToken(this);
        if (token != null && token.length() > 0) {
            TextView name = mBuyDialog.getCustomView().findViewById(R.id.tv_course_name);
            TextView money = mBuyDialog.getCustomView().findViewById(R.id.tv_course_money);
            name.setText(entity.getAlbum().getAlbumName());
            money.setText("¥" + entity.getPrice());
            mBuyDialog.show();
        }
    }

    /**
     * Wires the three text inputs. Focusing either comment box hides the reply bar and the
     * keyboard. The main-page box posts a comment on send, and the reply box sends a reply to the
     * comment stored in cSelectComment.
     */
    @Override
    protected void initEvent() {
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideInputAndDialog();
                }
            }
        });
        commentAllEtInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideInputAndDialog();
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean handled = false;
                // Send or Enter posts through submitCommentsData with
                // LessonDetailSubmitComEntity.class, which routes the answer to display's submit
                // branch. Empty text is not sent, and the keyboard is hidden for any editor
                // action.
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    handled = true;
                    if (GeneralUtils.isNotNullOrZeroLenght(etInput.getText().toString())) {
                        if (GeneralUtils.isNotNullOrZeroLenght(etInput.getText().toString())) {
                            mPresenter.submitCommentsData(1, etInput.getText().toString(), entity.getTeach().getTeachId(), entity.getCourseId(), LessonDetailSubmitComEntity.class);
                            ivCommentsBg.setVisibility(View.GONE);
                        } else {
                            ToastUtil.show("请输入评论内容");
                        }
                    }
                    hideInput();
                } else {
                    hideInput();
                }
                return handled;
            }
        });
        etCommentsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean handled = false;
                // A reply goes to the stored member and comment ids; the input is then cleared and
                // the lesson reloaded without waiting for the server. Empty text shows a toast
                // instead.
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    handled = true;
                    if (GeneralUtils.isNotNullOrZeroLenght(etCommentsInput.getText().toString())) {
                        mPresenter.replyComment(1, etCommentsInput.getText().toString(), cSelectComment.get("memeberId"), entity.getCourseId(), cSelectComment.get("commentId"));
                        hideInputAndDialog();
                        etCommentsInput.getText().clear();
                        onRefresh();
                    } else {
                        ToastUtil.show("请输入回复内容");
                    }
                    hideInputAndDialog();
                } else {
                    hideInputAndDialog();
                }
                return handled;
            }
        });
    }

    /**
     * Needs a network. It offers WeChat, WeChat Moments, Weibo, QQ and Qzone, and
     * shareBoardlistener handles whichever platform is tapped.
     */
    @OnClick({R.id.iv_lesson_share, R.id.rl_lesson_share})
    void shareCoursePressed() {
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else {
            new ShareAction(this)
                    .withExtra(new UMImage(this, R.mipmap.ic_launcher))
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(shareBoardlistener)
                    .open();
        }
    }

    /**
     * The icon's selection is flipped first and then becomes the request: becoming selected sends
     * type 1 and becoming unselected sends type 2. Nothing happens without a login token.
     */
    @OnClick(R.id.iv_lesson_detail_mentor_interest)
    void concernButtonPressed() {
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else {
            String token = Common.getUserToken(this);
            if (token != null && token.length() > 0) {
                tvAttention.setSelected(!tvAttention.isSelected());
                sendConcernStateTo();
            }
        }
    }

    @OnClick(R.id.iv_lesson_praise)
    void collectButtonPressed() {
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else {
            String token = Common.getUserToken(this);
            if (token != null && token.length() > 0) {
                ivCollect.setSelected(!ivCollect.isSelected());
                int type;
                // Same toggle pattern for favourites: selected sends collectCourse type 1 with the
                // filled icon, unselected sends type 2 with the outline icon. The UI changes
                // before the server answers.
                if (ivCollect.isSelected()) {
                    type = 1;
                    ivCollect.setImageResource(R.drawable.ico_collect);
                    ToastUtil.show("已添加到我收藏的");
                } else {
                    type = 2;
                    ivCollect.setImageResource(R.drawable.ico_collect_n);
                    ToastUtil.show("已取消收藏");
                }
                mPresenter.collectCourse(entity.getCourseId(), type);
            }
        }
    }

    /**
     * Used after a failed load, when failureBack is the only visible way out.
     */
    @OnClick(R.id.iv_lesson_detail_back)
    void failureBackPressed() {
        onBackPressed();
    }


    @OnClick({R.id.iv_lesson_summary_page_download, R.id.iv_lesson_download})
    void downloadButtonPressed() {
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else {
            String token = Common.getUserToken(this);
            if (token != null && token.length() > 0) {
                // Allowed only when the lesson is not yet downloaded (isDownload "0") and is free,
                // bought or VIP. The presenter's DownloadState answer then updates both icons
                // through display.
                if (entity.getIsDownload().equals("0")) {
                    if (entity.getIsFree().equals("1") || entity.getIsBuy().equals("1") || entity.getIsVip() == 1) {
                        mPresenter.downloadVideo("", 1, entity.getCourseId(), "");
                        HttpDownManager.getInstance();
                    } else {
                        ToastUtil.show("请先购买");
                    }
                } else {
                    ToastUtil.show("课程已下载");
                }
            }
        }
    }

    /**
     * Opens a list dialog for the lesson's material when the lesson is free, bought or VIP; other
     * users get a buy toast. The dialog is sized to 520 pt like the comment options dialog.
     */
    @OnClick(R.id.iv_lesson_document)
    void documentsButtonPressed() {
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else {
            String token = Common.getUserToken(this);
            if (token != null && token.length() > 0) {
                if (entity.getIsFree().equals("1") || entity.getIsBuy().equals("1") || entity.getIsVip() == 1) {
                    boolean isDocument;
                    DialogListView listView;
                    boolean haveDocument = false;
                    boolean haveAnswer = false;
                    // Resource type "1" means exercises: with an answer the items are view answer,
                    // download exercises and cancel; without one, download exercises and cancel.
                    // Any other type offers material download and cancel.
                    if (entity.getExercisesStatus().getResourcesType().equals("1")) {
                        isDocument = false;
                        if (entity.getExercisesStatus().getAnswer() != null) {
                            haveAnswer = true;
                            listView = new DialogListView(getContext(),
                                    new DialogListView.Content("查看答案", R.color.t_black),
                                    new DialogListView.Content("试题下载", R.color.t_black),
                                    new DialogListView.Content("取消", R.color.nav_blue));
                        } else {
                            haveAnswer = false;
                            listView = new DialogListView(getContext(),
                                    new DialogListView.Content("试题下载", R.color.t_black),
                                    new DialogListView.Content("取消", R.color.nav_blue));
                        }
                    } else {
                        isDocument = true;
                        listView = new DialogListView(getContext(),
                                new DialogListView.Content("资料下载", R.color.t_black),
                                new DialogListView.Content("取消", R.color.nav_blue));
                        haveDocument = true;
                    }

                    // Copied into final locals because the anonymous listener can only read
                    // effectively final variables.
                    final boolean finalHaveAnswer = haveAnswer;
                    final boolean finalHaveDocument = haveDocument;
                    final boolean finalIsDocument = isDocument;
                    listView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Download items open SimulationDownloadActivity with the course id
                            // and type "course". The answer item opens CommonWebView with type
                            // "lesson_ans" and the answer HTML.
                            if (finalIsDocument) {
                                if (position == 0) {
                                    if (finalHaveDocument) {
                                        Intent intent = new Intent(LessonDetailActivity.this, SimulationDownloadActivity.class);
                                        Bundle b = new Bundle();
                                        b.putString("bId", entity.getCourseId());
                                        b.putString("type", "course");
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.show("暂时没有资料");
                                    }
                                }
                            } else {
                                if (position == 0) {
                                    if (finalHaveAnswer) {
                                        Intent intent = new Intent(LessonDetailActivity.this, CommonWebView.class);
                                        Bundle b = new Bundle();
                                        b.putString("type", "lesson_ans");
                                        b.putString("html", entity.getExercisesStatus().getAnswer());
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else {
                                        if (GeneralUtils.isNotNullOrZeroLenght(entity.getExercisesStatus().getExercisesId())) {
                                            Intent intent = new Intent(LessonDetailActivity.this, SimulationDownloadActivity.class);
                                            Bundle b = new Bundle();
                                            b.putString("bId", entity.getCourseId());
                                            b.putString("type", "course");
                                            intent.putExtras(b);
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.show("暂时没有资料");
                                        }
                                    }
                                } else if (position == 1) {
                                    if (GeneralUtils.isNotNullOrZeroLenght(entity.getExercisesStatus().getExercisesId())) {
                                        Intent intent = new Intent(LessonDetailActivity.this, SimulationDownloadActivity.class);
                                        Bundle b = new Bundle();
                                        b.putString("bId", entity.getCourseId());
                                        b.putString("type", "course");
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.show("暂时没有资料");
                                    }
                                }
                            }
                            // Every item, cancel included, ends by dismissing mDialog.
                            mDialog.dismiss();
                        }
                    });
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                            .customView(listView, false);
                    mDialog = builder.build();

                    WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
                    lp.width = (int) DensityHelper.pt2px(getContext(), 520);
                    mDialog.getWindow().setAttributes(lp);
                    mDialog.show();
                } else {
                    ToastUtil.show("请先购买");
                }
            }
        }
    }

    /**
     * Checks only the network; the login check happens inside showBuyView.
     */
    @OnClick(R.id.bt_lesson_detail_buy)
    void onBuyClick() {
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else {
            showBuyView();
        }
    }

    @OnClick(R.id.iv_lesson_detail_back)
    void onBackClick() {
        onBackPressed();
    }


    @OnClick(R.id.btn_submit)
    void replyButtonClick() {
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else {
            // Button counterpart of the reply box's send action, with the same steps after a
            // network check.
            if (GeneralUtils.isNotNullOrZeroLenght(etCommentsInput.getText().toString())) {
                mPresenter.replyComment(1, etCommentsInput.getText().toString(), cSelectComment.get("memeberId"), entity.getCourseId(), cSelectComment.get("commentId"));
                hideInputAndDialog();
                etCommentsInput.getText().clear();
                onRefresh();
            } else {
                ToastUtil.show("请输入回复内容");
            }
        }
    }

    /**
     * Slides the brief out. When the animation ends, the brief is hidden, the detail page shown
     * and the saved scroll offset restored.
     */
    @OnClick(R.id.iv_lesson_summary_page_no)
    void onBriefClose() {

        mChildPageOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLlLessonSummary.setVisibility(View.GONE);
                mLlLessonDetail.setVisibility(View.VISIBLE);
                // Posted so that the scroll runs on a later pass of the main loop, after the
                // detail page has been made visible again.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mSvBase.scrollTo(0, mScrollBashLocation);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mLlLessonSummary.startAnimation(mChildPageOutAnimation);
    }

    /**
     * Bound here but filled only by onBriefOpen; display's download branch also updates
     * ivBriefDownload.
     */
    @BindView(R.id.tv_brief_content)
    TextView tvBriefContent;
    @BindView(R.id.tv_lesson_summary_page_praise)
    TextView tvBriefCommentCount;
    @BindView(R.id.iv_lesson_summary_page_download)
    ImageView ivBriefDownload;
    @BindView(R.id.tv_lesson_summary_page_no)
    TextView tvBriefTitle;

    /**
     * Fills the brief from the lesson before showing it: title, comment count, download state and
     * description. The detail page is hidden only once the slide-in ends.
     */
    @OnClick(R.id.lesson_detail_summary)
    void onBriefOpen() {
        tvBriefTitle.setText(entity.getCourseName());
        tvBriefCommentCount.setText(entity.getDiscussNum() + "条评论");
        if (entity.getIsDownload().equals("1")) {
            ivBriefDownload.setImageResource(R.drawable.whether_download);
        } else {
            ivBriefDownload.setImageResource(R.drawable.ico_download);
        }
        tvBriefContent.setText(entity.getDesc());

        mChildPageInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLlLessonDetail.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mLlLessonSummary.setVisibility(View.VISIBLE);
        mLlLessonSummary.startAnimation(mChildPageInAnimation);

        // Saved so that onBriefClose can return the detail page to the same position.
        mScrollBashLocation = mSvBase.getScrollY();
    }

    /* 章节列表*/
    @OnClick(R.id.bt_lesson_chapter_hint)
    void onChapterListOpen() {
        // The current index is the last course flagged isSelect "1", or 0 when none is. With five
        // courses and the third one flagged, the header reads "正在播放：3/5" (now playing 3 of 5).
        int count = 0;
        for (int i = 0; i < entity.getCourseList().size(); i++) {
            LessonDetailEntity.CourseList item = entity.getCourseList().get(i);
            if (item.getIsSelect().equals("1")) {
                count = i;
            }
        }
        tvChapterListHeader.setText("正在播放：" + (count + 1) + "/" + entity.getCourseList().size());
        // A new adapter is built on every open, with the row at the current index preselected by
        // chapterListData.
        final RcvLessonChapterListAdapter adapter = new RcvLessonChapterListAdapter(getContext(), chapterListData(count));
        adapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (i == position) {
                        adapter.select((RecyclerViewHolder) mRcvLessonChapterList.findViewHolderForAdapterPosition(i));
                    }
                }
                tvChapterListHeader.setText("正在播放：" + (position + 1) + "/" + entity.getCourseList().size());
                LessonDetailEntity.CourseList item = entity.getCourseList().get(position);
                albumId = entity.getAlbumId();
                courseId = item.getCourseId();
                // Switches courseId and calls onRefresh. If the video is in state 2 or 5, it is
                // rewound, completed and its thumbnail shown again.
                onRefresh();
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (videoPlayer != null &&
                        (videoPlayer.currentState == 2 || videoPlayer.currentState == 5)) {
                    videoPlayer.resetProgressAndTime();
                    JCMediaManager.instance().mediaPlayer.seekTo(0);
                    videoPlayer.onCompletion();
                    videoPlayer.thumbImageView.setVisibility(View.VISIBLE);
                }
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                JCUtils.getAppCompActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
        mRcvLessonChapterList.setAdapter(adapter);
        // The detail page is hidden before the slide starts, and the scroll view jumps to the top
        // once it begins.
        mLlLessonDetail.setVisibility(View.GONE);
        mChildPageInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mSvBase.scrollTo(0, 0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                mLlLessonDetail.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mViewLessonChapters.setVisibility(View.VISIBLE);
        mViewLessonChapters.startAnimation(mChildPageInAnimation);
        mScrollBashLocation = mSvBase.getScrollY();
    }

    /**
     * Shows the detail page first and restores its scroll offset as the chapter overlay slides
     * out; the overlay is hidden when the animation ends.
     */
    @OnClick(R.id.iv_view_lesson_chapter_close)
    void onChapterListClose() {
        mChildPageOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mSvBase.scrollTo(0, mScrollBashLocation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mViewLessonChapters.setVisibility(View.GONE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mLlLessonDetail.setVisibility(View.VISIBLE);
        mViewLessonChapters.startAnimation(mChildPageOutAnimation);
    }

    /* 我要投诉*/
    @OnClick(R.id.iv_lesson_detail_chapter_feed)
    void onFeedBack() {
        String token = Common.getUserToken(this);
        if (token != null && token.length() > 0) {
            Intent intent = new Intent(this, LessonComplainActivity.class);
            Bundle b = new Bundle();
            b.putString("type", "1");
            b.putString("courseId", entity.getCourseId());
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_lesson_summary_page_feed)
    void summaryFeedBack() {
        onFeedBack();
    }

    /* 摘要*/
    @OnClick(R.id.rl_lesson_summary)
    void onSummaryOpen() {
        mChildPageInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tvSummaryTitle.setText(entity.getAlbum().getAlbumName());
                tvSummaryJi.setText(entity.getAlbum().getDrama());
                tvSummaryPerson.setText(entity.getAlbum().getNum() + "人学习");
                tvSummaryDesc.setText(entity.getAlbum().getAlbumDesc());
                if (entity.getAlbum().getIsFree().equals("1")) {
                    tvSummaryPrice.setText("免费");
                    tvSummaryPrice.setTextColor(getResourceColor(R.color.text_light_gray));
                } else {
                    tvSummaryPrice.setText("¥" + entity.getAlbum().getPrice());
                    tvSummaryPrice.setTextColor(getResourceColor(R.color.red));
                }
                mSvBase.scrollTo(0, 0);
                mLlLessonDetail.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mViewLessonSummary.setVisibility(View.VISIBLE);
        mViewLessonSummary.startAnimation(mChildPageInAnimation);
        mScrollBashLocation = mSvBase.getScrollY();
    }

    /**
     * Restores the saved scroll offset as the summary starts to slide out, then hides it and shows
     * the detail page when the animation ends.
     */
    @OnClick(R.id.iv_view_lesson_summary_delete)
    void onSummaryClose() {
        mChildPageOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mSvBase.scrollTo(0, mScrollBashLocation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mViewLessonSummary.setVisibility(View.GONE);
                mLlLessonDetail.setVisibility(View.VISIBLE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mViewLessonSummary.startAnimation(mChildPageOutAnimation);
    }

    /*  相关推荐*/
    @OnClick(R.id.lesson_detail_relate)
    void onRelateOpen() {
        mLlLessonDetail.setVisibility(View.GONE);
        mChildPageInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                obtainAllRecommendData();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mSvBase.scrollTo(0, 0);
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mViewLessonRelateds.setVisibility(View.VISIBLE);
        mViewLessonRelateds.startAnimation(mChildPageInAnimation);
        mScrollBashLocation = mSvBase.getScrollY();
    }

    /**
     * Opens the first recommended album in a new instance and finishes this one. display shows
     * this card only when the list has at least one item.
     */
    @OnClick(R.id.lo_item_lesson_free_one)
    void recommendOneClick() {
        Intent intent = new Intent(getContext(), LessonDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("albumId", entity.getRecommendList().get(0).getAlbumId());
        intent.putExtras(b);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the second recommended album the same way; its card is visible only with two or more
     * recommendations.
     */
    @OnClick(R.id.lo_item_lesson_free_two)
    void recommendTwoClick() {
        Intent intent = new Intent(getContext(), LessonDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("albumId", entity.getRecommendList().get(1).getAlbumId());
        intent.putExtras(b);
        startActivity(intent);
        finish();
    }

    /*评论列表*/
    @OnClick(R.id.ll_lesson_comments)
    void onCommentOpen() {
        mLlLessonDetail.setVisibility(View.GONE);
        mChildPageInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mSvBase.scrollTo(0, 0);
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                obtainAllCommentsdata();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mViewLessonComments.setVisibility(View.VISIBLE);
        mViewLessonComments.startAnimation(mChildPageInAnimation);

        mScrollBashLocation = mSvBase.getScrollY();
    }

    /**
     * Turns off load-more and hides the reply bar at once. When the slide ends, the overlay is
     * hidden before onRefresh, so any reload sees no overlay and brings the summary comments up to
     * date.
     */
    @OnClick(R.id.iv_view_lesson_comment_delete)
    void onCommentClose() {
        mChildPageOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mViewLessonComments.setVisibility(View.GONE);
                onRefresh();
                mLlLessonDetail.setVisibility(View.VISIBLE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mSvBase.scrollTo(0, mScrollBashLocation);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hasMore(false);
        hideInputAndDialog();
        mViewLessonComments.startAnimation(mChildPageOutAnimation);
    }

    @OnClick(R.id.lo_item_lesson_comment_one)
    void commentOneClick() {
        // Options for the first summary comment. The stored member and comment ids are what a
        // reply from the dialog will use. isDelete follows the comment's isDel flag, and isReply
        // is true when a reply text already exists.
        LessonDetailEntity.DiscussList item = entity.getDiscussList().get(0);
        boolean isDelete = false;
        if (item.getIsDel().equals("1")) {
            isDelete = true;
        }
        cSelectComment.put("memeberId", item.getMemberId());
        cSelectComment.put("commentId", item.getCommentId());
        boolean isReply = GeneralUtils.isNotNullOrZeroLenght(item.getReplyContent());
        showCommentOptionsDialog(isDelete, item.getCommentId(), isReply);
    }

    @OnClick(R.id.lo_item_lesson_comment_two)
    void commentTwoClick() {
        // Only this slot's handler checks for a null lesson or comment list; its view is visible
        // only when the list has a second entry.
        if (entity != null && entity.getDiscussList() != null) {
            LessonDetailEntity.DiscussList item = entity.getDiscussList().get(1);
            boolean isDelete = false;
            if (item.getIsDel().equals("1")) {
                isDelete = true;
            }
            cSelectComment.put("memeberId", item.getMemberId());
            cSelectComment.put("commentId", item.getCommentId());
            boolean isReply = GeneralUtils.isNotNullOrZeroLenght(item.getReplyContent());
            showCommentOptionsDialog(isDelete, item.getCommentId(), isReply);
        }
    }

    @OnClick(R.id.lo_item_lesson_comment_three)
    void commentThreeClick() {
        // Third slot: processComments fills it from the last comment at index 2 or above, while
        // this handler always reads index 2.
        LessonDetailEntity.DiscussList item = entity.getDiscussList().get(2);
        boolean isDelete = false;
        if (item.getIsDel().equals("1")) {
            isDelete = true;
        }
        cSelectComment.put("memeberId", item.getMemberId());
        cSelectComment.put("commentId", item.getCommentId());
        boolean isReply = GeneralUtils.isNotNullOrZeroLenght(item.getReplyContent());
        showCommentOptionsDialog(isDelete, item.getCommentId(), isReply);
    }

    /*导师*/
    @OnClick(R.id.ll_lesson_instructor)
    void onTutorDetai() {
        // Opens the tutor page with the lesson's teach id under the "tutorId" key.
        Intent intent = new Intent(this, TutorDetailAty.class);
        Bundle b = new Bundle();
        b.putString("tutorId", entity.getTeach().getTeachId());
        intent.putExtras(b);
        startActivity(intent);
    }


    /**
     * Top bar: title, description and comment count. The document icon shows for any non-null
     * exercise status, which display narrows later. The download and favourite icons come from
     * their "1" flags, and the favourite's selected state is set so the next tap toggles from the
     * server value.
     */
    private void setTopUIData() {
        tvLessonTitle.setText(entity.getCourseName());
        tvLessondesc.setText(entity.getDesc());
        tvCommentCount.setText(entity.getDiscussNum() + "条评论");
        if (entity.getExercisesStatus() != null) {
            ivDocuments.setVisibility(View.VISIBLE);
        } else {
            ivDocuments.setVisibility(View.GONE);
        }
        if (entity.getIsDownload().equals("1")) {
            ivDownload.setImageResource(R.drawable.whether_download);
        } else {
            ivDownload.setImageResource(R.drawable.ico_download);
        }
        if (entity.getIsCollection().equals("1")) {
            ivCollect.setImageResource(R.drawable.ico_collect);
            ivCollect.setSelected(true);
        } else {
            ivCollect.setImageResource(R.drawable.ico_collect_n);
            ivCollect.setSelected(false);
        }
    }

    /**
     * Turns the already flipped selection into a follow request: selected gives type 1 with the
     * filled icon and a toast, otherwise type 2 with the outline icon.
     */
    private void sendConcernStateTo() {
        Integer concernType = null;
        if (tvAttention.isSelected()) {
            concernType = 1;
            tvAttention.setImageResource(R.drawable.ico_lesson_detail_mentor_interest_s);
            ToastUtil.show("已添加到我关注的");
        } else {
            concernType = 2;
            tvAttention.setImageResource(R.drawable.ico_lesson_detail_mentor_interest);
            ToastUtil.show("已取消关注");
        }
        mPresenter.sendConcernState(entity.getTeach().getTeachId(), concernType);
    }

    /**
     * Rebuilds the chapter strip from the course list and marks one chip selected. The index is
     * the last course flagged "1". When none is flagged, it keeps its start value 1, so the button
     * reads lecture 2 and the second chip is marked.
     */
    private void processChapterData() {
        int count = 1;
        for (int i = 0; i < entity.getCourseList().size(); i++) {
            LessonDetailEntity.CourseList item = entity.getCourseList().get(i);
            if (item.getIsSelect().equals("1")) {
                count = i;
            }
        }
        // Example: index 2 of 5 courses gives "第3讲/共5讲" (lecture 3 of 5).
        btnChapter.setText("第" + (count + 1) + "讲/共" + entity.getCourseList().size() + "讲");

        chapterContentDataList.clear();
        for (LessonDetailEntity.CourseList item : entity.getCourseList()) {
            chapterContentDataList.add(
                    new RcvLessonChapterAdapter.Chapter(item.getTitle(),
                            item.getCourseName(), item.getRecord()));
        }
        RcvLessonChapterAdapter.Chapter chapter = chapterAdapter.getItem(count);
        if (chapter != null) {
            chapter.setSelected(true);
        }
        chapterAdapter.notifyDataSetChanged();
    }

    /**
     * Album section plus the bought badge. Free albums show "免费" in grey and never the badge. Paid
     * albums show a red ¥ price, with the badge only when isBuy is "1".
     */
    private void processAlbumData() {
        tvAlbumName.setText(entity.getAlbum().getAlbumName());
        tvAlbumCount.setText(entity.getAlbum().getDrama());
        tvAlbumPerson.setText(entity.getAlbum().getNum() + "人学习");
        tvAlbumContent.setText(entity.getAlbum().getAlbumDesc());
        if (GeneralUtils.isNotNull(entity)) {
            if ("1".equals(entity.getAlbum().getIsFree())) {
                tvAlbumPrice.setText("免费");
                tvAlbumPrice.setTextColor(getResourceColor(R.color.text_light_gray));
                tvHaveBought.setVisibility(View.GONE);
            } else {
                tvAlbumPrice.setText("¥" + entity.getAlbum().getPrice());
                tvAlbumPrice.setTextColor(getResourceColor(R.color.red));
                if (entity.getIsBuy().equals("1")) {
                    tvHaveBought.setVisibility(View.VISIBLE);
                } else {
                    tvHaveBought.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Tutor card: circular photo with a placeholder, name, job, and a brief prefixed "擅长：" (good
     * at). The fan count follows, and the follow icon and selection come from isConcern.
     */
    private void processTutorData() {
        Glide.with(this)
                .load(entity.getTeach().getPhoto())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.drawable.img_touxiang_moren)
                .into(ivTutorIcon);
        tvTutorName.setText(entity.getTeach().getRealName());
        tvTutorPosition.setText(entity.getTeach().getJobDesc());
        tvTutorSkill.setText("擅长：" + GeneralUtils.getNotNUllText(entity.getTeach().getBrief()));
        tvTutorFans.setText("粉丝：" + entity.getTeach().getFans() + "人");
        if (entity.getIsConcern().equals("1")) {
            tvAttention.setImageResource(R.drawable.ico_lesson_detail_mentor_interest_s);
            tvAttention.setSelected(true);
        } else {
            tvAttention.setImageResource(R.drawable.ico_lesson_detail_mentor_interest);
            tvAttention.setSelected(false);
        }
    }

    /**
     * Fills the two summary recommendation cards. Index 0 goes to the first card, and every later
     * index overwrites the second, so with three items the second card shows the third. The
     * section is hidden when the list is null or empty.
     */
    private void processRecommend() {
        if (entity == null || entity.getRecommendList() == null || entity.getRecommendList().size() == 0) {
            mRlLessonRelated.setVisibility(View.GONE);
        } else {
            mRlLessonRelated.setVisibility(View.VISIBLE);
            for (int i = 0; i < entity.getRecommendList().size(); i++) {
                LessonDetailEntity.RecommendList item = entity.getRecommendList().get(i);
                if (i == 0) {
                    ImageView icon1 = vRemOne.findViewById(R.id.iv_item_lesson_image);
                    TextView tvTitle = vRemOne.findViewById(R.id.tv_item_lesson_title);
                    TextView tvJi = vRemOne.findViewById(R.id.tv_item_lesson_episodes);
                    TextView tvContent = vRemOne.findViewById(R.id.tv_item_lesson_content);
                    TextView tvTeacher = vRemOne.findViewById(R.id.tv_item_lesson_teacher);
                    TextView tvPerson = vRemOne.findViewById(R.id.tv_item_lesson_person);
                    TextView tvPrice = vRemOne.findViewById(R.id.tv_item_lesson_state);

                    Glide.with(this).load(item.getCover())
                            .transform(new CenterCrop(this),
                                    new GlideRoundTransform(this, 5))
                            .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                            .into(icon1);
                    tvTitle.setText(item.getAlbumName());
                    tvJi.setText(item.getDrama());
                    tvContent.setText(item.getRecommendDesc());
                    tvTeacher.setText(item.getRealName());
                    tvPerson.setText(GeneralUtils.getDefaultZeroData(item.getRecommendNum()) + "人学习");
                    // VIP users see every recommendation as free. Otherwise the price string is
                    // parsed as a float and shown with two decimals, so "19.9" becomes "¥19.90",
                    // and a non-numeric price throws NumberFormatException.
                    if (item.getIsFree().equals("1") || entity.getIsVip() == 1) {
                        tvPrice.setText("免费");
                        tvPrice.setTextColor(getResources().getColor(R.color.text_light_gray));
                    } else {
                        tvPrice.setText("¥" + String.format("%.2f", Float.parseFloat(item.getPrice())));
                        tvPrice.setTextColor(getResources().getColor(R.color.red));
                    }
                } else {
                    ImageView icon1 = vRemTwo.findViewById(R.id.iv_item_lesson_image);
                    TextView tvTitle = vRemTwo.findViewById(R.id.tv_item_lesson_title);
                    TextView tvJi = vRemTwo.findViewById(R.id.tv_item_lesson_episodes);
                    TextView tvContent = vRemTwo.findViewById(R.id.tv_item_lesson_content);
                    TextView tvTeacher = vRemTwo.findViewById(R.id.tv_item_lesson_teacher);
                    TextView tvPerson = vRemTwo.findViewById(R.id.tv_item_lesson_person);
                    TextView tvPrice = vRemTwo.findViewById(R.id.tv_item_lesson_state);
                    Glide.with(this).load(item.getCover())
                            .transform(new CenterCrop(this),
                                    new GlideRoundTransform(this, 5))
                            .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                            .into(icon1);
                    tvTitle.setText(item.getAlbumName());
                    tvJi.setText(item.getDrama());
                    tvContent.setText(item.getRecommendDesc());
                    tvTeacher.setText(item.getRealName());
                    tvPerson.setText(GeneralUtils.getDefaultZeroData(item.getRecommendNum()) + "人学习");
                    if (item.getIsFree().equals("1") || entity.getIsVip() == 1) {
                        tvPrice.setText("免费");
                        tvPrice.setTextColor(getResources().getColor(R.color.text_light_gray));
                    } else {
                        tvPrice.setText("¥" + String.format("%.2f", Float.parseFloat(item.getPrice())));
                        tvPrice.setTextColor(getResources().getColor(R.color.red));
                    }
                }
            }
        }
    }

    /**
     * Shows one summary slot per comment. All three slots are hidden first, indexes 0 and 1 fill
     * their own slots, and every later index fills the third. A placeholder image appears when
     * there are no comments.
     */
    private void processComments() {
        tvAllCommentNum.setText("（" + entity.getDiscussNum() + "）");
        /*显示隐藏2条底部线处理*/
        vCommentOne.setVisibility(View.GONE);
        vCommentTwo.setVisibility(View.GONE);
        vCommentThree.setVisibility(View.GONE);
        if (entity.getDiscussList().size() > 0) {
            ivCommentsBg.setVisibility(View.GONE);
        } else {
            ivCommentsBg.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < entity.getDiscussList().size(); i++) {
            LessonDetailEntity.DiscussList item = entity.getDiscussList().get(i);

            if (i == 0) {
                vCommentOne.setVisibility(View.VISIBLE);

                ImageView icon = vCommentOne.findViewById(R.id.iv_item_lesson_comment_head);
                TextView tvTeacher = vCommentOne.findViewById(R.id.iv_item_lesson_comment_name);
                TextView tvTime = vCommentOne.findViewById(R.id.iv_item_lesson_comment_time);
                TextView tvContent = vCommentOne.findViewById(R.id.iv_item_lesson_comment_content);
                TextView tvReply = vCommentOne.findViewById(R.id.etv_item_lesson_comment_content_replay);
                RelativeLayout ll = vCommentOne.findViewById(R.id.rl_item_lesson_comment_content_replay);

                vCommentOne.setVisibility(View.VISIBLE);
                Glide.with(this).load(item.getPhoto())
                        .transform(new CenterCrop(this),
                                new GlideCircleTransform(this))
                        .placeholder(R.drawable.img_touxiang_moren)
                        .into(icon);
                tvTeacher.setText(item.getNickName());
                tvTime.setText(item.getCommentTime());
                tvContent.setText(item.getContent());
                // A non-null replyId shows the reply row. The text is a six-character tutor-reply
                // prefix plus the reply. The spans colour 0 to 2 (the tutor label) blue, 2 to 6
                // (space, reply label and colon) grey, and from 6 up to the last character black.
                if (item != null && item.getReplyId() != null) {
                    ll.setVisibility(View.VISIBLE);
                    String content = "导师 回复：" + item.getReplyContent();
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.nav_blue)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.placeholder_gray)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.t_black_1)), 6, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvReply.setText(spannableString);
                } else {
                    ll.setVisibility(View.GONE);
                }

            } else if (i == 1) {
                vCommentTwo.setVisibility(View.VISIBLE);

                ImageView icon = vCommentTwo.findViewById(R.id.iv_item_lesson_comment_head);
                TextView tvTeacher = vCommentTwo.findViewById(R.id.iv_item_lesson_comment_name);
                TextView tvTime = vCommentTwo.findViewById(R.id.iv_item_lesson_comment_time);
                TextView tvContent = vCommentTwo.findViewById(R.id.iv_item_lesson_comment_content);
                TextView tvReply = vCommentTwo.findViewById(R.id.etv_item_lesson_comment_content_replay);
                RelativeLayout ll = vCommentTwo.findViewById(R.id.rl_item_lesson_comment_content_replay);
                vCommentTwo.setVisibility(View.VISIBLE);

                Glide.with(this).load(item.getPhoto())
                        .transform(new CenterCrop(this),
                                new GlideCircleTransform(this))
                        .placeholder(R.drawable.img_touxiang_moren)
                        .into(icon);
                tvTeacher.setText(item.getNickName());
                tvTime.setText(item.getCommentTime());
                tvContent.setText(item.getContent());
                if (item != null && item.getReplyId() != null) {
                    ll.setVisibility(View.VISIBLE);
                    String content = "导师 回复：" + item.getReplyContent();
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.nav_blue)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.placeholder_gray)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.t_black_1)), 6, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvReply.setText(spannableString);
                } else {
                    ll.setVisibility(View.GONE);
                }
            } else {
                vCommentThree.setVisibility(View.VISIBLE);

                ImageView icon = vCommentThree.findViewById(R.id.iv_item_lesson_comment_head);
                TextView tvTeacher = vCommentThree.findViewById(R.id.iv_item_lesson_comment_name);
                TextView tvTime = vCommentThree.findViewById(R.id.iv_item_lesson_comment_time);
                TextView tvContent = vCommentThree.findViewById(R.id.iv_item_lesson_comment_content);
                TextView tvReply = vCommentThree.findViewById(R.id.etv_item_lesson_comment_content_replay);
                RelativeLayout ll = vCommentThree.findViewById(R.id.rl_item_lesson_comment_content_replay);
                vCommentThree.setVisibility(View.VISIBLE);

                Glide.with(this).load(item.getPhoto())
                        .transform(new CenterCrop(this),
                                new GlideCircleTransform(this))
                        .placeholder(R.drawable.img_touxiang_moren)
                        .into(icon);
                tvTeacher.setText(item.getNickName());
                tvTime.setText(item.getCommentTime());
                tvContent.setText(item.getContent());
                if (item != null && item.getReplyId() != null) {
                    ll.setVisibility(View.VISIBLE);
                    String content = "导师 回复：" + item.getReplyContent();
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.nav_blue)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.placeholder_gray)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.t_black_1)), 6, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvReply.setText(spannableString);
                } else {
                    ll.setVisibility(View.GONE);
                }

                // Only the third slot hides its bottom divider, since it is the last of the three.
                vCommentThree.findViewById(R.id.v_bottom_line).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The buy bar is hidden for free, bought or VIP lessons. Otherwise the price is parsed as a
     * double and shown with two decimals, so "99" appears as "¥99.00".
     */
    private void processPrice() {
        if (entity.getIsFree().equals("1") || entity.getIsBuy().equals("1") || entity.getIsVip() == 1) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            tvPrice.setText("¥" + String.format("%.2f", Double.parseDouble(entity.getPrice())));
        }
    }


    /**
     * Page 1 replaces the overlay's rows and later pages append. An empty page hides the related
     * section on the main page but leaves the rows already loaded.
     */
    private void processRecommendData(LessonDetailRecommendEntity entity) {
        if (entity != null) {
            if (entity.getList() == null || entity.getList().size() == 0) {
                mRlLessonRelated.setVisibility(View.GONE);
            } else {
                mRlLessonRelated.setVisibility(View.VISIBLE);
                if (mPageNo_Relate == 1) {
                    recommendAllList.clear();
                }
                recommendAllList.addAll(entity.getList());
                recommendAllAdapter.setmDataList(recommendAllList);
                recommendAllAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Closes the recommendation overlay. The detail page is shown first; when the slide-out
     * starts, the overlay is hidden and the scroll offset restored.
     */
    @OnClick(R.id.iv_view_lesson_reply_delete)
    void onCommentListClose() {
        mChildPageOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mViewLessonRelateds.setVisibility(View.GONE);
                mSvBase.scrollTo(0, mScrollBashLocation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hasMore(false);
        mLlLessonDetail.setVisibility(View.VISIBLE);
        mViewLessonRelateds.startAnimation(mChildPageOutAnimation);
    }

    /**
     * Posts from the full comment list with SiSimulateDetailConmmentsEntity.class, so the answer
     * comes back as a comment page and redraws this list through display. The empty-list image is
     * hidden at once.
     */
    @OnClick(R.id.tv_view_lesson_submit)
    void addCommentOnList() {
        hideInput();
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else if (GeneralUtils.isNotNullOrZeroLenght(commentAllEtInput.getText().toString())) {
            mPresenter.submitCommentsData(1, commentAllEtInput.getText().toString(), entity.getTeach().getTeachId(), entity.getCourseId(), SiSimulateDetailConmmentsEntity.class);
            mViewLessonComments.findViewById(R.id.iv_not_comments).setVisibility(View.GONE);
        } else {
            ToastUtil.show("请输入评论内容");
        }
    }

    /**
     * Merges a comment page into the full list. Page 1, or a list with no adapter yet, updates the
     * header count, the send-action listener and a new adapter over commentsAllList. Later pages
     * only append and notify the existing adapter.
     */
    private void processCommentListData(final SiSimulateDetailConmmentsEntity _entity) {

        if (_entity != null) {
            if (mPageNo_Comment == 1) {
                commentsAllItems.clear();
            }
            if (_entity.getDiscuss() != null) {
                // commentsData reads the same server list in the same order, so the raw items and
                // the display rows stay aligned position by position.
                commentsAllItems.addAll(_entity.getDiscuss().getList());
            }
            if (mRcvLessonCommentList.getAdapter() == null || mPageNo_Comment == 1) {
                TextView tvCommentAllCount = ButterKnife.findById(this, R.id.tv_view_lesson_comment_num_header);
                tvCommentAllCount.setText("（" + _entity.getDiscussNum() + "）");

                commentAllEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        boolean handled = false;
                        if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            handled = true;
                            if (GeneralUtils.isNotNullOrZeroLenght(commentAllEtInput.getText().toString())) {
                                if (GeneralUtils.isNotNullOrZeroLenght(commentAllEtInput.getText().toString())) {
                                    mPresenter.submitCommentsData(1, commentAllEtInput.getText().toString(), entity.getTeach().getTeachId(), entity.getCourseId(), SiSimulateDetailConmmentsEntity.class);
                                    mViewLessonComments.findViewById(R.id.iv_not_comments).setVisibility(View.GONE);
                                } else {
                                    ToastUtil.show("请输入评论内容");
                                }
                            }
                            hideInput();
                        } else {
                            hideInput();
                        }
                        return handled;
                    }
                });
                ImageView notContents = mViewLessonComments.findViewById(R.id.iv_not_comments);
                /*setData*/
                if (mPageNo_Comment == 1) {
                    commentsAllList.clear();
                }
                commentsAllList.addAll(commentsData(_entity));
                if (GeneralUtils.isNullOrZeroSize(commentsAllList)) {
                    notContents.setVisibility(View.VISIBLE);
                } else {
                    notContents.setVisibility(View.GONE);
                }
                // A tap sets deleteComments before opening the options, so the next BaseEntity
                // answer, for example from a delete, reloads this list from page 1.
                commentsAllAdapter = new RcvLessonCommentAdapter(getContext(), commentsAllList);
                commentsAllAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The tapped row indexes the server items of every page loaded, as the
                        // adapter list does.
                        SiSimulateDetailCommentsItem item = commentsAllItems.get(position);
                        boolean isDelete = false;
                        if (item.getIsDel().equals("1")) {
                            isDelete = true;
                        }
                        deleteComments = true;
                        cSelectComment.put("memeberId", item.getMemberId());
                        cSelectComment.put("commentId", item.getCommentId());
                        boolean isReply = GeneralUtils.isNotNullOrZeroLenght(item.getReplyContent());
                        showCommentOptionsDialog(isDelete, item.getCommentId(), isReply);
                    }
                });
                mRcvLessonCommentList.setAdapter(commentsAllAdapter);
                if (commentsAllAdapter.getItemCount() > 0) {
                    mViewLessonComments.findViewById(R.id.iv_lesson_comment_bg).setVisibility(View.GONE);
                }
            } else {
                if (mPageNo_Comment == 1) {
                    commentsAllList.clear();
                }
                commentsAllList.addAll(commentsData(_entity));
                commentsAllAdapter.setmDataList(commentsAllList);
                commentsAllAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Shows options only when deleting is allowed, by the lesson's deleteState "1" or by the
     * comment's own delete flag; otherwise nothing appears. With replies allowed (replyState "1")
     * and no reply on the comment yet, the dialog offers reply, delete and cancel. In every other
     * allowed case it offers delete and cancel.
     */
    private void showCommentOptionsDialog(boolean delete, final String commentId, final boolean isReply) {
        boolean mayDelete = false;
        boolean mayReply = false;

        /* 删除操作*/
        if (entity.getDeleteState().equals("1")) {
            mayDelete = true;
        }

        /*回复操作*/
        if (entity.getReplyState().equals("1")) {
            mayReply = true;
        }
        if (delete) {
            mayDelete = true;
        }

        DialogListView listView = null;
        if (mayDelete) {
            if (mayReply && !isReply) {
                listView = new DialogListView(getContext(),
                        new DialogListView.Content("回复评论", R.color.t_black),
                        new DialogListView.Content("删除评论", R.color.t_black),
                        new DialogListView.Content("取消", R.color.nav_blue));
                listView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 0) {
                            // Reply opens the input bar, focuses the reply box and toggles the
                            // keyboard. The text is sent later by the reply box or btn_submit with
                            // the ids in cSelectComment.
                            llInput.setVisibility(View.VISIBLE);
                            etCommentsInput.setFocusable(true);
                            etCommentsInput.setFocusableInTouchMode(true);
                            etCommentsInput.requestFocus();
                            CommonUtil.toggleSoftInput(LessonDetailActivity.this);
                            mDialog.dismiss();
                        } else if (position == 1) {
                            // Delete sets deleteClick, so the presenter's BaseEntity answer
                            // reloads the whole lesson.
                            mPresenter.deleteComment(commentId, 1);
                            deleteClick = true;
                            mDialog.dismiss();
                        } else {
                            mDialog.dismiss();
                        }

                    }
                });
            } else if (mayReply) {
                listView = new DialogListView(getContext(),
                        new DialogListView.Content("删除评论", R.color.t_black),
                        new DialogListView.Content("取消", R.color.nav_blue));
                listView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 0) {
                            mPresenter.deleteComment(commentId, 1);
                            deleteClick = true;
                            mDialog.dismiss();
                        } else {
                            mDialog.dismiss();
                        }
                    }
                });
            } else {
                listView = new DialogListView(getContext(),
                        new DialogListView.Content("删除评论", R.color.t_black),
                        new DialogListView.Content("取消", R.color.nav_blue));
                listView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 0) {
                            mPresenter.deleteComment(commentId, 1);
                            deleteClick = true;
                            mDialog.dismiss();
                        } else {
                            mDialog.dismiss();
                        }
                    }
                });
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                    .customView(listView, false);
            mDialog = builder.build();

            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = (int) DensityHelper.pt2px(getContext(), 520);
            mDialog.getWindow().setAttributes(lp);
            mDialog.show();
        }
    }

    /**
     * Hides the reply bar while keeping its space in the layout, then hides the keyboard.
     */
    public void hideInputAndDialog() {
        llInput.setVisibility(View.INVISIBLE);
        hideInput();
    }


    /**
     * Builds the chapter overlay rows from the course list and calls Select only on the row at
     * selectInd.
     */
    private List<RcvLessonChapterListAdapter.Chapter> chapterListData(int selectInd) {
        List<RcvLessonChapterListAdapter.Chapter> data = new ArrayList<>();
        List<LessonDetailEntity.CourseList> courseList = entity.getCourseList();
        for (int i = 0; i < courseList.size(); i++) {
            LessonDetailEntity.CourseList item = courseList.get(i);
            RcvLessonChapterListAdapter.Chapter chapter =
                    new RcvLessonChapterListAdapter.Chapter(item.getCourseName(), item.getRecord(), item.getCover());
            if (selectInd == i) {
                chapter.Select();
            }
            data.add(chapter);
        }
        return data;
    }

    /**
     * Turns a comment page into display rows in server order. Items with a non-empty replyId get a
     * coloured tutor-reply line built on the same prefix as processComments, and the others get an
     * empty reply. A null page or a null discussion gives an empty list.
     */
    private List<RcvLessonCommentAdapter.Comment> commentsData(SiSimulateDetailConmmentsEntity entity) {
        List<RcvLessonCommentAdapter.Comment> comments;
        if (entity != null && entity.getDiscuss() != null) {
            comments = new ArrayList<>();
            for (SiSimulateDetailCommentsItem item : entity.getDiscuss().getList()) {
                if (GeneralUtils.isNotNullOrZeroLenght(item.getReplyId())) {
                    String content = "导师 回复：" + item.getReplyContent();
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.nav_blue)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.placeholder_gray)), 3, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResourceColor(R.color.t_black_1)), 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    comments.add(new RcvLessonCommentAdapter.Comment(item.getNickName(), item.getCommentTime(), item.getContent(), spannableString, item.getPhoto()));
                } else {
                    comments.add(new RcvLessonCommentAdapter.Comment(item.getNickName(), item.getCommentTime(), item.getContent(), "", item.getPhoto()));
                }
            }
        } else {
            comments = new ArrayList<>();

        }
        return comments;
    }

    /**
     * Asks the server for the order state, and display receives the PayResultEntity answer. When
     * offline, only a toast is shown.
     */
    private void fetchPayResultFromServer(String orderId) {
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show("您的网络状况不佳，请检查网络连接");
        } else {
            mPresenter.fetchpayResult(orderId);
        }
    }

    /**
     * The what value that tags Alipay results for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Created while the activity is constructed on the main thread, so results posted from the
     * Alipay thread are handled there and can show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.i("Pay", "Pay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000时向服务端确认支付结果
                    if (TextUtils.equals(resultStatus, "9000")) {
                        fetchPayResultFromServer(orderId);
                    } else {
                        // Status "6001" shows a payment-cancelled toast; any other status besides
                        // 9000 shows payment failed.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(LessonDetailActivity.this, "支付取消", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(LessonDetailActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Stores this activity's class name in the application before launching the WeChat client, so
     * eventBus can tell that the payment callback belongs to this screen.
     */
    private void wechatPayAction(PayEntity en) {
        FXApplication.fxApplication.setPayRecallActivityN(LessonDetailActivity.class.getName());
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(en.getAppid())
                .setPartnerId(en.getPartnerid())
                .setPrepayId(en.getPrepayid())
                .setPackageValue(en.getPackage1())
                .setNonceStr(en.getNoncestr())
                .setTimeStamp(en.getTimestamp())
                .setSign(en.getSign())
                .build()
                .toWXPayNotSign(this, en.getAppid());
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes its result
     * map to mHandler as an SDK_PAY_FLAG message.
     */
    private void aliPayAction(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(LessonDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // Runs on the main thread only for a "buy" event carrying this class's name. The stored
        // name is cleared so later events are not matched again, and the order is then queried
        // with orderId.
        if (event.getPwd().equals("buy") && event.getName().equals(LessonDetailActivity.class.getName())) {
            FXApplication.fxApplication.setPayRecallActivityN("");
            fetchPayResultFromServer(orderId);
        }
    }


    private Thread thread;  //试看时长检测线程
    /**
     * Loops forever in 100 ms steps while the lesson is unbought, paid and not VIP. Whole seconds
     * of the play position decide: 119999 ms gives 119 and the loop continues, while 120000 ms
     * gives 120 and the trial stops.
     */
    private Runnable   mGetVoiceLevelRunnable = new Runnable() {

        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(100);
                    mp3Duration += 100;
                    // 未购买的付费课程试看超过120秒后停止播放
                    if (videoPlayer.getCurrentPositionWhenPlaying()/1000>=120 && entity.getIsBuy().equals("0")
                            && entity.getIsFree().equals("0") && entity.getIsVip() == 0) {
                        // On the UI thread, full screen is left first if active, then the player
                        // is reset to the normal state and a toast asks the user to buy the album.
                        isRecording = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mIsFullPlay) {
                                    videoPlayer.backPress();
                                    if (JCVideoPlayer.ACTION_BAR_EXIST) {
                                        JCUtils.getAppCompActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    }
                                }
                                videoPlayer.resetProgressAndTime();
                                videoPlayer.setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
                                ToastUtil.show("本课程为付费专辑，请购买后继续学习");
                                mp3Duration = 0;
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Empty action listener; initVideoPlayer registers its own anonymous listener instead.
     */
    class MyUserActionStandard implements JCUserAction {

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
        }
    }

    /**
     * Builds the share link from the album and course ids and sets a title and description per
     * platform. The thumbnail is the album cover when it is non-empty, otherwise the launcher
     * icon.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {

                }
            } else {
                String URL = "http://admin.share.example/h5/lessonShare?albumId=" + entity.getAlbumId() + "&courseId=" + entity.getCourseId();
                UMWeb web = new UMWeb(URL);
                switch (share_media) {

                    case WEIXIN:
                        // Titles use the course name from its fifth character on, so "ABCDxyz"
                        // gives "xyz"; a name shorter than four characters makes substring throw.
                        web.setTitle(entity.getCourseName().substring(4));
                        web.setDescription(entity.getDesc());
                        break;
                    case WEIXIN_CIRCLE:
                        web.setTitle("推荐一门好课《" + entity.getCourseName().substring(4) + "》，来自榜眼课堂");
                        break;
                    case SINA:
                        web.setTitle("榜眼课堂");
                        web.setDescription("我在@榜眼课堂 发现了一门好课《" + entity.getCourseName().substring(4) + "》，找名师，到榜眼，你的未来我参与。");
                        break;
                    case QQ:
                        web.setTitle(entity.getCourseName().substring(4));
                        web.setDescription(entity.getDesc());
                        break;
                    case QZONE:
                        web.setTitle(entity.getCourseName().substring(4));
                        web.setDescription(entity.getDesc());
                        break;
                    default:
                        break;
                }
                if (entity.getAlbum().getCover() != null && entity.getAlbum().getCover().length() > 0) {
                    web.setThumb(new UMImage(LessonDetailActivity.this, entity.getAlbum().getCover()));
                } else {
                    web.setThumb(new UMImage(LessonDetailActivity.this, R.mipmap.ic_launcher));
                }
                new ShareAction(LessonDetailActivity.this).setPlatform(share_media).setCallback(shareListener)
                        .withMedia(web)
                        .share();
            }
        }
    };

    /**
     * Only failures and cancellations give feedback, as long toasts; the start and success
     * callbacks do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(LessonDetailActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(LessonDetailActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
